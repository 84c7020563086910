/*
 * Sits at the end of AdEventController's reporting path and maps event types onto app callbacks.
 * An event whose matching listener is null is dropped, and any other type is ignored.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.common.CommonAdListener;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;

/**
 * Tells the app's listeners of an ad's events: impressions to the native ad listener, clicks to
 * the common one.
 */
public final class AdEventListenerHolder implements AdEvent.AdEventListener {

    @Nullable
    private NativeAdEventListener eventListener;

    @Nullable
    private CommonAdListener commonAdListener;

    public void setEventListener(@Nullable final NativeAdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setCommonAdListener(@Nullable final CommonAdListener commonAdListener) {
        this.commonAdListener = commonAdListener;
    }

    /**
     * After clear, events still arrive here but reach no app listener.
     */
    public void clear() {
        eventListener = null;
        commonAdListener = null;
    }

    @Override
    public void onAdEvent(@NonNull final AdEvent event) {
        // Each branch checks both the type and its own listener, so an IMPRESSION with no native
        // listener is simply dropped.
        if (event.type == AdEvent.AdEventType.IMPRESSION && eventListener != null) {
            eventListener.onImpression();
        } else if (event.type == AdEvent.AdEventType.CLICK && commonAdListener != null) {
            commonAdListener.onAdClicked();
        }
    }
}
