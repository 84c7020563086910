package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class lm {

    private static final lm INSTANCE = new lm();

    @NonNull
    private final Map<ll, Set<Object>> running = new EnumMap<>(ll.class);

    @NonNull
    public static lm a() {
        return INSTANCE;
    }

    public synchronized void a(@NonNull final ll kind, @NonNull final Object item) {
        running.computeIfAbsent(kind, k -> new HashSet<>()).add(item);
    }

    public synchronized void b(@NonNull final ll kind, @NonNull final Object item) {
        if (running.containsKey(kind)) {
            running.get(kind).remove(item);
        }
    }
}
