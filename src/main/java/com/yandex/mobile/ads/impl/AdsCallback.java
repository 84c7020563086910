/*
 * Receives a load's outcome: one native ad, a list of them, a slider ad, or an error, as
 * AdsCreator chooses.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.SliderAd;

import java.util.List;

public interface AdsCallback {

    void a(@NonNull NativeAd nativeAd);

    void a(@NonNull List<NativeAd> nativeAds);

    void a(@NonNull SliderAd sliderAd);

    void a(@NonNull AdError error);
}
