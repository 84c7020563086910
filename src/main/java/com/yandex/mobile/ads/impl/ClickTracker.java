/*
 * Takes a TrackingContext on construction but keeps nothing and has no methods.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

public final class ClickTracker {

    public ClickTracker(@NonNull final TrackingContext trackingContext) {
    }
}
