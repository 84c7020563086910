/*
 * Process-wide singleton that turns parsed ad data into a NativeAdWrapper. It takes the asset
 * named "image" as the ad's main image and passes it on, together with the item, bitmap provider
 * and presenter.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.BitmapProvider;
import com.yandex.mobile.ads.nativeads.NativeAdItem;
import com.yandex.mobile.ads.nativeads.NativeAdPresenter;
import com.yandex.mobile.ads.nativeads.NativeAdWrapper;

public final class NativeAdFactoryRegistry {

    private static final NativeAdFactoryRegistry INSTANCE = new NativeAdFactoryRegistry();

    @NonNull
    public static NativeAdFactoryRegistry getInstance() {
        return INSTANCE;
    }

    @NonNull
    public NativeAdWrapper createNativeAd(@NonNull final Context context, @NonNull final NativeAdData adData,
                                          @NonNull final NativeAdItem adItem, @NonNull final BitmapProvider bitmapProvider,
                                          @NonNull final NativeAdPresenter presenter) {
        final NativeAsset image = adData.getAsset("image");
        // The main image is empty when no "image" asset exists or when its value is not an
        // ImageAsset; a MediaItem value, for example, gives an empty image.
        final MainImage mainImage = new MainImage(image != null && image.getValue() instanceof ImageAsset
                ? (ImageAsset) image.getValue() : null);
        return new NativeAdWrapper(context, mainImage, adItem, bitmapProvider, presenter);
    }
}
