/*
 * Carries the view-type tag that BindableAd reads during validation; the tag starts as CUSTOM and
 * changes only through a(ViewType).
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.AdResponse;
import com.yandex.mobile.ads.impl.ImageAsset;
import com.yandex.mobile.ads.impl.MainImage;

import java.util.List;

final class ImageAdapter {

    @NonNull
    ViewType viewTag = ViewType.CUSTOM;

    ImageAdapter(@NonNull final List<MainImage> images, @NonNull final AdResponse adResponse) {
    }

    void a(@NonNull final ImageAsset mainImage) {
    }

    void a(@NonNull final ViewType viewTag) {
        this.viewTag = viewTag;
    }
}
