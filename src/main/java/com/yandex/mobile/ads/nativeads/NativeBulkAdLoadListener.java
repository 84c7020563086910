/*
 * Result of a bulk request, either the loaded ads or one error, delivered on the main thread by
 * ResultListener.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.AdError;

import java.util.List;

public interface NativeBulkAdLoadListener {

    void onAdsLoaded(@NonNull List<NativeAd> nativeAds);

    void onAdsFailedToLoad(@NonNull AdError error);
}
