/*
 * Result of a single-ad request, delivered on the main thread by ResultListener.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.AdError;

public interface NativeAdLoadListener {

    void onAdLoaded(@NonNull NativeAd nativeAd);

    void onAdFailedToLoad(@NonNull AdError error);
}
