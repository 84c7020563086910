/*
 * Gathers the images carried by an ad's media assets. It walks the assets in list order and keeps
 * each value that is a MediaItem holding a non-null image, so an ad with no such assets yields an
 * empty list.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class ImageAssetCollector {

    public ImageAssetCollector(@NonNull final Context context) {
    }

    @NonNull
    public List<ImageAsset> collectImageAssets(@NonNull final NativeAdData adData) {
        final List<ImageAsset> images = new ArrayList<>();
        for (final NativeAsset asset : adData.getAssets()) {
            if (asset.getValue() instanceof MediaItem && ((MediaItem) asset.getValue()).getImage() != null) {
                images.add(((MediaItem) asset.getValue()).getImage());
            }
        }
        return images;
    }
}
