/*
 * Gives native ads a narrow front over an AdEventController, forwarding lifecycle, tracking and
 * event-report calls to it. Listeners set through setEventListener, setCommonAdListener and
 * clearEventListener go into an AdEventListenerHolder that the controller received at
 * construction. setAdEventListener goes straight to the controller.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.common.CommonAdListener;
import com.yandex.mobile.ads.impl.AdEvent;
import com.yandex.mobile.ads.impl.AdEventController;
import com.yandex.mobile.ads.impl.AdEventListenerHolder;
import com.yandex.mobile.ads.impl.AdEventSource.AdEventObserver;
import com.yandex.mobile.ads.impl.AdEventWrapper;
import com.yandex.mobile.ads.impl.AdUnitData;

/**
 * This class encapsulates handling of ad events.
 */
public final class NativeAdEventController implements AdEventObserver {

    /**
     * Initialised at its declaration, which runs before the constructor body, so it already exists
     * when it is passed to the AdEventController.
     */
    @NonNull
    private final AdEventListenerHolder listenerHolder = new AdEventListenerHolder();

    @NonNull
    private final AdEventController eventController;

    public NativeAdEventController(@NonNull Context context, @NonNull AdUnitData adData) {
        eventController = new AdEventController(context, adData, listenerHolder);
    }

    final void setEventListener(@Nullable final NativeAdEventListener eventListener) {
        listenerHolder.setEventListener(eventListener);
    }

    /**
     * stop and setEventListener are package-private, unlike the other controls.
     */
    final void stop() {
        eventController.stop();
    }

    public final void pause() {
        eventController.pause();
    }

    public final void resume() {
        eventController.resume();
    }

    public final void onAdAppear() {
        eventController.onAdAppear();
    }

    public final void startTracking() {
        eventController.startTracking();
    }

    public final void reportAdEvent(@NonNull AdEventWrapper eventWrapper) {
        // Only the wrapped event data is reported; the wrapper itself is not passed on.
        eventController.reportEvent(eventWrapper.getEventData());
    }

    public final void setAdEventListener(@NonNull AdEvent.AdEventListener eventListener) {
        eventController.setAdEventListener(eventListener);
    }

    @Override
    public final void setCommonAdListener(@Nullable CommonAdListener commonAdListener) {
        listenerHolder.setCommonAdListener(commonAdListener);
    }

    public final void clearEventListener() {
        listenerHolder.clear();
    }

}
