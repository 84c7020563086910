/*
 * Native banner template view whose constructor gives BindableAd the title, body and icon names,
 * the same ones BannerAssetViews looks views up by.
 */
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.BindableAd;
import com.yandex.mobile.ads.nativeads.TemplateAdView;

public final class NativeBannerView extends TemplateAdView<BindableAd> {

    public NativeBannerView(@NonNull final Context context) {
        super(context);
        BindableAd.addTemplateViews(this, "title", "body", "icon");
    }
}
