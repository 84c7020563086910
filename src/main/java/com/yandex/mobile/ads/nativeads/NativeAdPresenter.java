/*
 * Bundles what BindableAd uses to bind an ad: the asset checker, the asset bundle whose assets
 * supply the url and the render data, the collection that receives the views, and the ad bundle
 * whose ad unit data sets up event tracking.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

public final class NativeAdPresenter {

    @NonNull
    private final NativeAdBundle bundle;

    @NonNull
    final AssetChecker checker;

    @NonNull
    final AdAssetBundle assetBundle;

    @NonNull
    final AdAssetCollection assetCollection;

    NativeAdPresenter(@NonNull final NativeAdBundle bundle, @NonNull final AssetChecker checker,
                      @NonNull final AdAssetBundle assetBundle, @NonNull final AdAssetCollection assetCollection,
                      @NonNull final NativeAdEnvironment environment, @NonNull final Object tracker) {
        this.bundle = bundle;
        this.checker = checker;
        this.assetBundle = assetBundle;
        this.assetCollection = assetCollection;
    }

    @NonNull
    NativeAdBundle getBundle() {
        return bundle;
    }
}
