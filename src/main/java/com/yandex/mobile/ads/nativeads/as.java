package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.AdResponse;
import com.yandex.mobile.ads.impl.ImageAsset;
import com.yandex.mobile.ads.impl.and;

import java.util.List;

final class as {

    @NonNull
    a_2 viewTag = a_2.CUSTOM;

    as(@NonNull final List<and> images, @NonNull final AdResponse adResponse) {
    }

    void a(@NonNull final ImageAsset mainImage) {
    }

    void a(@NonNull final a_2 viewTag) {
        this.viewTag = viewTag;
    }
}
