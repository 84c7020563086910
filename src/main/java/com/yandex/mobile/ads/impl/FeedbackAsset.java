/*
 * Marks an image as feedback, as AdUnitRequest does for assets of that type; the image may be
 * null.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.Nullable;

public final class FeedbackAsset {

    @Nullable
    private final ImageAsset image;

    public FeedbackAsset(@Nullable final ImageAsset image) {
        this.image = image;
    }

    @Nullable
    public ImageAsset getImage() {
        return image;
    }
}
