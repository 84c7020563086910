/*
 * Builds a BaseNativeAd from its parts and adds nothing of its own: every argument goes straight
 * to the superclass constructor in the same order.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.MainImage;

public final class NativeAdWrapper extends BaseNativeAd {

    public NativeAdWrapper(@NonNull final Context context, @NonNull final MainImage mainImage,
                           @NonNull final NativeAdItem adItem, @NonNull final BitmapProvider bitmapProvider,
                           @NonNull final NativeAdPresenter adPresenter) {
        super(context, mainImage, adItem, bitmapProvider, adPresenter);
    }
}
