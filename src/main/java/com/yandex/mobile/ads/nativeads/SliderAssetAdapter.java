/*
 * A NativeAdAssetValidator for slider assets; the asset list, which may be null, and the
 * visibility policy go straight to the superclass.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.NativeAsset;

import java.util.List;

final class SliderAssetAdapter extends NativeAdAssetValidator {

    SliderAssetAdapter(@Nullable final List<NativeAsset> assets, @NonNull final AssetVisibilityPolicy policy) {
        super(assets, policy);
    }
}
