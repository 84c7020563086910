package com.yandex.mobile.ads.nativeads;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;

final class al implements an<View> {

    @NonNull
    private final NativeAdViewBinder binder;

    al(@NonNull final NativeAdViewBinder binder) {
        this.binder = binder;
    }

    @NonNull
    @Override
    public Map<String, View> a(@NonNull final View root) {
        return binder.getAssetViews();
    }
}
