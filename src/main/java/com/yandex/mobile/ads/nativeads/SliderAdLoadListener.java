/*
 * Callback for a slider ad load, reporting the loaded ad or an error.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.AdError;

public interface SliderAdLoadListener {

    void onSliderAdLoaded(@NonNull SliderAd sliderAd);

    void onSliderAdFailedToLoad(@NonNull AdError error);
}
