/*
 * Measures how long events take: a records the start, and b removes it and logs the elapsed
 * milliseconds under the Ads tag. A b with no matching a logs nothing, and a second a restarts the
 * clock.
 */
package com.yandex.mobile.ads.impl;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.EnumMap;
import java.util.Map;

public final class EventTimer {

    @NonNull
    private final Map<TimedEvent, Long> started = new EnumMap<>(TimedEvent.class);

    public synchronized void a(@NonNull final TimedEvent event) {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
        started.put(event, SystemClock.elapsedRealtime());
    }

    public synchronized void b(@NonNull final TimedEvent event) {
        final Long start = started.remove(event);
        if (start != null) {
            Log.d("Ads", event + " took " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
