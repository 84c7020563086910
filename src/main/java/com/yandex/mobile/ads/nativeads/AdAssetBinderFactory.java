/*
 * Builds an AdAssetCollection from the asset list of the given parsed ad data.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.NativeAdData;

public final class AdAssetBinderFactory {

    @NonNull
    public AdAssetCollection createAssetCollection(@NonNull final NativeAdData adData) {
        return new AdAssetCollection(adData.getAssets());
    }
}
