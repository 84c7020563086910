/*
 * Immutable holder of an optional ImageAsset, read by ImageAssetCollector to gather an ad's
 * images.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.Nullable;

public final class MediaItem {

    @Nullable
    private final ImageAsset image;

    public MediaItem(@Nullable final ImageAsset image) {
        this.image = image;
    }

    @Nullable
    public ImageAsset getImage() {
        return image;
    }
}
