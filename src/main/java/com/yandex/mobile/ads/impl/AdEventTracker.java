/*
 * Ties view binding to a NativeAdEventController: binding starts impression tracking and unbinding
 * pauses it. Listeners set here go straight to that controller; nothing is stored in this class.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.NativeAdEventController;

public final class AdEventTracker {

    @NonNull
    private final NativeAdEventController eventController;

    public AdEventTracker(@NonNull final NativeAdEventController eventController) {
        this.eventController = eventController;
    }

    public void onBind() {
        eventController.startTracking();
    }

    public void onUnbind() {
        eventController.pause();
    }

    public void setAdEventListener(@NonNull final AdEvent.AdEventListener listener) {
        eventController.setAdEventListener(listener);
    }
}
