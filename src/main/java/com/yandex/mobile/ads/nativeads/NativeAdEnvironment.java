package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

/**
 * What the native ads of a load share.
 */
public final class NativeAdEnvironment {

    @NonNull
    private final AdAssetBinderFactory assetBinderFactory = new AdAssetBinderFactory();

    @NonNull
    AdAssetBinderFactory getAssetBinderFactory() {
        return assetBinderFactory;
    }
}
