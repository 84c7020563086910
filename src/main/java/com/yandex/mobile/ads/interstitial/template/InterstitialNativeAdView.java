package com.yandex.mobile.ads.interstitial.template;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.aw;
import com.yandex.mobile.ads.nativeads.w;

public final class InterstitialNativeAdView extends w<aw> {

    public InterstitialNativeAdView(@NonNull final Context context) {
        super(context);
        aw.addTemplateViews(this, "title", "body", "image");
    }
}
