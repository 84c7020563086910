/*
 * Public entry point for loading native ads. Every load starts a new request in its ContentLoaders
 * with size FLUID and a fresh network check. Single and bulk loads use the NATIVE source, and
 * slider loads use the SLIDER source. Listener setters also reach requests already running, and
 * cancelLoading stops all of them.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.AdSize;
import com.yandex.mobile.ads.impl.AdSource;
import com.yandex.mobile.ads.impl.NetworkCheck;

public final class NativeAdLoader {

    @NonNull
    private final Context context;
    @NonNull
    private final ContentLoaders loads;

    public NativeAdLoader(@NonNull final Context context) {
        this.context = context;
        loads = new ContentLoaders(context);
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
        loads.a(configuration, AdSize.FLUID, AdSource.NATIVE, new NetworkCheck<>(context));
    }

    /**
     * numberOfAds goes on unchanged, and the results go to the bulk listener.
     */
    public void loadAds(@NonNull final NativeAdRequestConfiguration configuration, final int numberOfAds) {
        loads.a(configuration, AdSize.FLUID, AdSource.NATIVE, new NetworkCheck<>(context), numberOfAds);
    }

    public void loadSlider(@NonNull final NativeAdRequestConfiguration configuration) {
        loads.b(configuration, AdSize.FLUID, AdSource.SLIDER, new NetworkCheck<>(context));
    }

    /**
     * Listeners stay stored after cancelling and apply to the next load.
     */
    public void cancelLoading() {
        loads.a();
    }
}
