/*
 * Binds an ad into either a native banner template or an interstitial template view, throwing
 * NativeAdException when binding fails.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.interstitial.template.InterstitialNativeAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

interface TemplateBindable {

    void a(@NonNull NativeBannerView nativeBannerView) throws NativeAdException;

    void a(@NonNull InterstitialNativeAdView interstitialNativeAdView) throws NativeAdException;
}
