/*
 * An ad event of one type with a data map. The nested listener is how AdEventController and
 * AdEventListenerHolder pass events along.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

import java.util.Map;

public final class AdEvent {

    @NonNull
    public final AdEventType type;

    @NonNull
    public final Map<String, Object> data;

    public AdEvent(@NonNull final AdEventType type, @NonNull final Map<String, Object> data) {
        this.type = type;
        this.data = data;
    }

    public enum AdEventType {
        IMPRESSION, CLICK
    }

    public interface AdEventListener {

        void onAdEvent(@NonNull AdEvent event);
    }
}
