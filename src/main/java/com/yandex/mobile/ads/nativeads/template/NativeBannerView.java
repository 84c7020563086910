package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.aw;
import com.yandex.mobile.ads.nativeads.w;

public final class NativeBannerView extends w<aw> {

    public NativeBannerView(@NonNull final Context context) {
        super(context);
        aw.addTemplateViews(this, "title", "body", "icon");
    }
}
