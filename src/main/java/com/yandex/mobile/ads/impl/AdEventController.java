/*
 * Keeps five flags that together gate a single impression report. resume, onAdAppear and
 * startTracking each set their flag and then re-check the gate, so they may come in any order. The
 * impression fires on whichever call completes the conditions. Only the Context-free holder is
 * kept from the constructor.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * Reports an ad's impression once it has appeared while tracking runs and is not paused, and
 * passes every event to its listener and the app's.
 */
public final class AdEventController {

    @NonNull
    private final AdEventListenerHolder listenerHolder;

    @Nullable
    private AdEvent.AdEventListener listener;

    /**
     * impressed latches once set and nothing resets it, so an ad reports at most one impression.
     */
    private boolean appeared, tracking, paused, stopped, impressed;

    public AdEventController(@NonNull final Context context, @NonNull final AdUnitData adData,
                             @NonNull final AdEventListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    public void stop() {
        // Nothing here clears stopped, so once stopped an unreported impression never fires.
        stopped = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        // For example, if onAdAppear and startTracking arrive while paused, the impression waits,
        // and this resume is what fires it.
        reportImpression();
    }

    public void onAdAppear() {
        appeared = true;
        reportImpression();
    }

    public void startTracking() {
        tracking = true;
        reportImpression();
    }

    public void setAdEventListener(@Nullable final AdEvent.AdEventListener listener) {
        this.listener = listener;
    }

    public void reportEvent(@NonNull final AdEvent event) {
        // The controller's own listener hears the event first, then the holder that forwards it to
        // the app.
        if (listener != null) {
            listener.onAdEvent(event);
        }
        listenerHolder.onAdEvent(event);
    }

    private void reportImpression() {
        if (appeared && tracking && !paused && !stopped && !impressed) {
            // Set before reporting, so a listener that calls back into this controller cannot
            // trigger a second impression.
            impressed = true;
            reportEvent(new AdEvent(AdEvent.AdEventType.IMPRESSION, Collections.<String, Object>emptyMap()));
        }
    }
}
