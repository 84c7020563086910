package com.yandex.mobile.ads.nativeads.template;

import android.view.View;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.an;

import java.util.Map;

public final class d implements an<NativeBannerView> {

    @NonNull
    @Override
    public Map<String, View> a(@NonNull final NativeBannerView root) {
        return an.byTag(root, "title", "body", "icon");
    }
}
