/*
 * Holds the app's root ad view and its map of asset views, both stored as given. The root is
 * public; the map is read only inside the package, where BinderAssetViews hands it to binding.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;

public final class NativeAdViewBinder {

    @NonNull
    private final View nativeAdView;

    @NonNull
    private final Map<String, View> assetViews;

    public NativeAdViewBinder(@NonNull final View nativeAdView, @NonNull final Map<String, View> assetViews) {
        this.nativeAdView = nativeAdView;
        this.assetViews = assetViews;
    }

    @NonNull
    public View getNativeAdView() {
        return nativeAdView;
    }

    @NonNull
    Map<String, View> getAssetViews() {
        return assetViews;
    }
}
