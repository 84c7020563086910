/*
 * Collects, in order, the ad's assets whose value is a single ImageAsset. Lists of images and
 * wrapped images such as FeedbackAsset or MediaItem are left out.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class AssetsParser {

    @NonNull
    public static List<ImageAsset> parseImageAssets(@NonNull final NativeAdData adData) {
        final List<ImageAsset> images = new ArrayList<>();
        for (final NativeAsset asset : adData.getAssets()) {
            if (asset.getValue() instanceof ImageAsset) {
                images.add((ImageAsset) asset.getValue());
            }
        }
        return images;
    }
}
