/*
 * Process-wide registry of objects with an operation in progress, grouped by Operation. Both
 * methods synchronize on the single instance, so registration and removal from different threads
 * don't interleave.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RunningOperations {

    private static final RunningOperations INSTANCE = new RunningOperations();

    @NonNull
    private final Map<Operation, Set<Object>> running = new EnumMap<>(Operation.class);

    @NonNull
    public static RunningOperations a() {
        return INSTANCE;
    }

    public synchronized void a(@NonNull final Operation kind, @NonNull final Object item) {
        // The set for a kind is created on first use, and registering the same object twice keeps
        // one entry.
        running.computeIfAbsent(kind, k -> new HashSet<>()).add(item);
    }

    public synchronized void b(@NonNull final Operation kind, @NonNull final Object item) {
        if (running.containsKey(kind)) {
            running.get(kind).remove(item);
        }
    }
}
