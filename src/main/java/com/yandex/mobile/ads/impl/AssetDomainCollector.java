/*
 * Gathers the ImageAssets held inside list-valued assets of one ad, in asset order. Single-image
 * assets and list items that are not images are skipped.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class AssetDomainCollector {

    @NonNull
    public static List<ImageAsset> collectAssets(@NonNull final NativeAdData adData) {
        final List<ImageAsset> images = new ArrayList<>();
        for (final NativeAsset asset : adData.getAssets()) {
            // AssetsParser handles the single-image assets that this skips.
            if (asset.getValue() instanceof List) {
                for (final Object item : (List<?>) asset.getValue()) {
                    if (item instanceof ImageAsset) {
                        images.add((ImageAsset) item);
                    }
                }
            }
        }
        return images;
    }
}
