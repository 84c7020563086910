package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.ad;
import com.yandex.mobile.ads.impl.ae;
import com.yandex.mobile.ads.impl.es;

public final class NativeAdLoader {

    @NonNull
    private final Context context;
    @NonNull
    private final z loads;

    public NativeAdLoader(@NonNull final Context context) {
        this.context = context;
        loads = new z(context);
    }

    public void setNativeAdLoadListener(@Nullable final NativeAdLoadListener listener) {
        loads.a(listener);
    }

    public void setNativeBulkAdLoadListener(@Nullable final NativeBulkAdLoadListener listener) {
        loads.a(listener);
    }

    public void setSliderAdLoadListener(@Nullable final SliderAdLoadListener listener) {
        loads.a(listener);
    }

    public void loadAd(@NonNull final NativeAdRequestConfiguration configuration) {
        loads.a(configuration, ad.FLUID, ae.NATIVE, new es<>(context));
    }

    public void loadAds(@NonNull final NativeAdRequestConfiguration configuration, final int numberOfAds) {
        loads.a(configuration, ad.FLUID, ae.NATIVE, new es<>(context), numberOfAds);
    }

    public void loadSlider(@NonNull final NativeAdRequestConfiguration configuration) {
        loads.b(configuration, ad.FLUID, ae.SLIDER, new es<>(context));
    }

    public void cancelLoading() {
        loads.a();
    }
}
