/*
 * Template view for interstitial native ads. Its constructor calls BindableAd.addTemplateViews
 * with the asset names title, body and image.
 */
package com.yandex.mobile.ads.interstitial.template;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.BindableAd;
import com.yandex.mobile.ads.nativeads.TemplateAdView;

public final class InterstitialNativeAdView extends TemplateAdView<BindableAd> {

    public InterstitialNativeAdView(@NonNull final Context context) {
        super(context);
        BindableAd.addTemplateViews(this, "title", "body", "image");
    }
}
