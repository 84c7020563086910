/*
 * Wraps one image asset for public use, and hands it back inside the package through a().
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.ImageAsset;

public final class ImageHolder {

    @NonNull
    private final ImageAsset image;

    public ImageHolder(@NonNull final ImageAsset image) {
        this.image = image;
    }

    @NonNull
    ImageAsset a() {
        return image;
    }
}
