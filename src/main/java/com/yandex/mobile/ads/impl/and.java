package com.yandex.mobile.ads.impl;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.bf;

public final class and {

    @Nullable
    private final ImageAsset image;

    public and(@Nullable final ImageAsset image) {
        this.image = image;
    }

    @Nullable
    public bf b() {
        return image != null ? new bf(image) : null;
    }
}
