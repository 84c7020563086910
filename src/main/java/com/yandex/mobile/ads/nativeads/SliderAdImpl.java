/*
 * Keeps the list of native ads passed in and returns that same instance from getNativeAds, so any
 * change to the list is seen by every holder.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

final class SliderAdImpl implements SliderAd {

    @NonNull
    private final List<NativeAd> nativeAds;

    SliderAdImpl(@NonNull final Context context, @NonNull final List<NativeAd> nativeAds,
                 @NonNull final BitmapProvider bitmapProvider, @NonNull final NativeAdPresenter presenter) {
        this.nativeAds = nativeAds;
    }

    @NonNull
    @Override
    public List<NativeAd> getNativeAds() {
        return nativeAds;
    }
}
