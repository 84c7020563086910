package com.yandex.mobile.ads.nativeads;

import android.view.View;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.interstitial.template.InterstitialNativeAdView;

import java.util.Map;

final class l implements an<InterstitialNativeAdView> {

    @NonNull
    @Override
    public Map<String, View> a(@NonNull final InterstitialNativeAdView root) {
        return an.byTag(root, "title", "body", "image");
    }
}
