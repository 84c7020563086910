/*
 * Wraps one AdEvent and returns it unchanged from getEventData.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

public final class AdEventWrapper {

    @NonNull
    private final AdEvent event;

    public AdEventWrapper(@NonNull final AdEvent event) {
        this.event = event;
    }

    @NonNull
    public AdEvent getEventData() {
        return event;
    }
}
