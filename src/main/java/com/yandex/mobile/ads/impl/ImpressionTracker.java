/*
 * Holds no state; the constructor takes a TrackingContext and keeps no reference to it.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

public final class ImpressionTracker {

    public ImpressionTracker(@NonNull final TrackingContext trackingContext) {
    }
}
