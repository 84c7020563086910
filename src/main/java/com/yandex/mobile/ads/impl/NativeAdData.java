/*
 * Final-field record of one parsed native ad: its assets, optional show and render tracker lists,
 * and optional type and info strings. Assets are looked up by name through getAsset, which
 * NativeAdFactoryRegistry uses to find the "image" asset.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class NativeAdData {

    @NonNull
    private final List<NativeAsset> assets;

    @Nullable
    private final List<String> showTrackers;

    @Nullable
    private final List<String> renderTrackers;

    @Nullable
    private final String adType;

    @Nullable
    private final String adInfo;

    public NativeAdData(@NonNull final List<NativeAsset> assets, @Nullable final List<String> showTrackers,
                        @Nullable final List<String> renderTrackers, @Nullable final String adType,
                        @Nullable final String adInfo) {
        this.assets = assets;
        this.showTrackers = showTrackers;
        this.renderTrackers = renderTrackers;
        this.adType = adType;
        this.adInfo = adInfo;
    }

    /**
     * Scans the assets linearly in list order. With duplicate names the first match wins, and null
     * comes back when no asset has this name; because name.equals is called, a null name throws.
     */
    @Nullable
    public NativeAsset getAsset(@NonNull final String name) {
        for (final NativeAsset asset : assets) {
            if (name.equals(asset.getName())) {
                return asset;
            }
        }
        return null;
    }

    /**
     * Returns the list given to the constructor, not a copy, so changes made to that list show up
     * here.
     */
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

    @Nullable
    public String getAdType() {
        return adType;
    }

    @Nullable
    public String getAdInfo() {
        return adInfo;
    }
}
