/*
 * Final-field record of an ad unit response. It holds the native ads it contains, the unit-level
 * assets, and optional show and render tracker lists. Getters return the stored lists as given.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class NativeAdUnitConfig {

    @NonNull
    private final List<NativeAdData> nativeAds;

    @NonNull
    private final List<NativeAsset> assets;

    @Nullable
    private final List<String> showTrackers;

    @Nullable
    private final List<String> renderTrackers;

    /**
     * Lists are kept by reference, and the nullable tracker lists stay null rather than becoming
     * empty lists.
     */
    public NativeAdUnitConfig(@NonNull final List<NativeAdData> nativeAds, @NonNull final List<NativeAsset> assets,
                              @Nullable final List<String> showTrackers, @Nullable final List<String> renderTrackers) {
        this.nativeAds = nativeAds;
        this.assets = assets;
        this.showTrackers = showTrackers;
        this.renderTrackers = renderTrackers;
    }

    @NonNull
    public List<NativeAdData> getNativeAds() {
        return nativeAds;
    }

    @NonNull
    public List<NativeAsset> getAssets() {
        return assets;
    }

    @Nullable
    public List<String> getShowTrackers() {
        return showTrackers;
    }

    @Nullable
    public List<String> getRenderTrackers() {
        return renderTrackers;
    }

    /**
     * Returns the same list as getAssets(), since both read the assets field.
     */
    @NonNull
    public List<NativeAsset> d() {
        return assets;
    }
}
