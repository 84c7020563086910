/*
 * Supplies asset views straight from a NativeAdViewBinder's map and ignores the root view passed
 * in, so the map the app built is used as it is.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;

final class BinderAssetViews implements AssetViews<View> {

    @NonNull
    private final NativeAdViewBinder binder;

    BinderAssetViews(@NonNull final NativeAdViewBinder binder) {
        this.binder = binder;
    }

    @NonNull
    @Override
    public Map<String, View> a(@NonNull final View root) {
        return binder.getAssetViews();
    }
}
