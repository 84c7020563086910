/*
 * Takes an event type with its data map for reporting; AdClickHandler passes one along with each
 * click.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

import java.util.Map;

public interface AdEventReporter {

    void report(@NonNull AdEvent.AdEventType type, @NonNull Map<String, Object> data);
}
