/*
 * Holds an ad's asset list. The list is taken by reference at construction and returned unchanged
 * by getAssets(), so callers share one list.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.NativeAsset;

import java.util.List;

public final class AdAssetBundle {

    @NonNull
    private final List<NativeAsset> assets;

    public AdAssetBundle(@NonNull final List<NativeAsset> assets, @NonNull final List showTrackers,
                         @NonNull final List renderTrackers, @Nullable final String adType,
                         @Nullable final String adInfo) {
        this.assets = assets;
    }

    @NonNull
    public List<NativeAsset> getAssets() {
        return assets;
    }
}
