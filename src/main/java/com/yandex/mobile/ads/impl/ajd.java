package com.yandex.mobile.ads.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.NativeAdEnvironment;
import com.yandex.mobile.ads.nativeads.y;

public final class ajd {

    private y loader;

    @NonNull
    public static ajd a(@NonNull final s<NativeAdUnitConfig> response) {
        return new ajd();
    }

    @NonNull
    public ajd a(@NonNull final y loader) {
        this.loader = loader;
        return this;
    }

    public void a(@NonNull final Context context, @NonNull final s<NativeAdUnitConfig> response) {
        loader.a(response, new NativeAdEnvironment(), response.blockId);
    }
}
