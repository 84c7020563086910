package com.yandex.mobile.ads.impl;

import androidx.annotation.Nullable;

/**
 * The value of an ad's "feedback" asset: the image of its feedback button.
 */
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
