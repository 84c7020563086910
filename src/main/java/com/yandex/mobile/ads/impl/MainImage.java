/*
 * Wraps an optional ImageAsset; b() builds a new ImageHolder around it on every call, or returns
 * null when there is no image.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.ImageHolder;

public final class MainImage {

    @Nullable
    private final ImageAsset image;

    public MainImage(@Nullable final ImageAsset image) {
        this.image = image;
    }

    @Nullable
    public ImageHolder b() {
        return image != null ? new ImageHolder(image) : null;
    }
}
