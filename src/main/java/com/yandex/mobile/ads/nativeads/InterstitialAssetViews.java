/*
 * Asks AssetViews.byTag for an interstitial template's views under the names title, body and
 * image, the same names addTemplateViews tags its views with.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.interstitial.template.InterstitialNativeAdView;

import java.util.Map;

final class InterstitialAssetViews implements AssetViews<InterstitialNativeAdView> {

    @NonNull
    @Override
    public Map<String, View> a(@NonNull final InterstitialNativeAdView root) {
        return AssetViews.byTag(root, "title", "body", "image");
    }
}
