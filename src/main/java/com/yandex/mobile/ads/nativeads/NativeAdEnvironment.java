/*
 * Holds one AdAssetBinderFactory, created with the environment and returned on every call.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

public final class NativeAdEnvironment {

    @NonNull
    private final AdAssetBinderFactory assetBinderFactory = new AdAssetBinderFactory();

    @NonNull
    public AdAssetBinderFactory getAssetBinderFactory() {
        return assetBinderFactory;
    }
}
