/*
 * Maps a native banner's child views by tag, using the same three names, title, body and icon,
 * that NativeBannerView passes when it is built.
 */
package com.yandex.mobile.ads.nativeads.template;

import android.view.View;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.AssetViews;

import java.util.Map;

public final class BannerAssetViews implements AssetViews<NativeBannerView> {

    @NonNull
    @Override
    public Map<String, View> a(@NonNull final NativeBannerView root) {
        return AssetViews.byTag(root, "title", "body", "icon");
    }
}
