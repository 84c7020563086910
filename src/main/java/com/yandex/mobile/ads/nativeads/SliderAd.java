/*
 * A loaded slider ad, which exposes the native ads it holds as a list.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import java.util.List;

public interface SliderAd {

    @NonNull
    List<NativeAd> getNativeAds();
}
