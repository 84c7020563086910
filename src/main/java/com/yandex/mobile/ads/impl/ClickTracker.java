package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

/**
 * The click tracker of one ad, in its tracking context; nothing here calls it yet.
 */
public final class ClickTracker {

    public ClickTracker(@NonNull final TrackingContext trackingContext) {
    }
}
