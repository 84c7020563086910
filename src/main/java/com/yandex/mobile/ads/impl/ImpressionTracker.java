package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

/**
 * The impression tracker of a slider, in its tracking context; nothing here calls it yet.
 */
public final class ImpressionTracker {

    public ImpressionTracker(@NonNull final TrackingContext trackingContext) {
    }
}
