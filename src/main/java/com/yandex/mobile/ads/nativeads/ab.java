package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.ad;
import com.yandex.mobile.ads.impl.ae;
import com.yandex.mobile.ads.impl.es;
import com.yandex.mobile.ads.impl.ez;
import com.yandex.mobile.ads.impl.NativeAdUnitConfig;

final class ab {

    @NonNull
    private final ac manager;
    @NonNull
    private final y loader;

    ab(@NonNull final Context context, @NonNull final ac manager) {
        this.manager = manager;
        loader = new y(context, new af(this::done), new ez());
    }

    void a(@Nullable final NativeAdLoadListener listener) {
        loader.a(listener);
    }

    void a(@Nullable final NativeBulkAdLoadListener listener) {
        loader.a(listener);
    }

    void a(@Nullable final SliderAdLoadListener listener) {
        loader.a(listener);
    }

    void a(@Nullable final c listener) {
    }

    void a(@NonNull final NativeAdRequestConfiguration configuration, @NonNull final ad adSize,
           @NonNull final ae adSource, @NonNull final es<NativeAdUnitConfig> holder) {
        a(configuration, adSize, adSource, holder, 1);
    }

    void a(@NonNull final NativeAdRequestConfiguration configuration, @NonNull final ad adSize,
           @NonNull final ae adSource, @NonNull final es<NativeAdUnitConfig> holder, final int numberOfAds) {
        loader.a(configuration, adSize, adSource, holder, numberOfAds);
    }

    void b() {
        loader.a();
    }

    private void done() {
        manager.a(this);
        loader.a();
    }
}
