package com.yandex.mobile.ads.interstitial.template;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.aw;
import com.yandex.mobile.ads.nativeads.w;

/**
 * The interstitial template: an ad's title, body and main image.
 */
public final class InterstitialNativeAdView extends w<aw> {

    public InterstitialNativeAdView(@NonNull final Context context) {
        super(context);
        aw.addTemplateViews(this, "title", "body", "image");
    }
}
