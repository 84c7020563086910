/*
 * Public face of a loaded native ad. Callers read its assets, type and info, follow image loading
 * through listeners, bind it to views, and set click and event handling; binding declares a
 * checked NativeAdException.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NativeAd {

    @NonNull
    NativeAdAssets getAdAssets();

    @NonNull
    NativeAdType getAdType();

    @Nullable
    String getInfo();

    void addImageLoadingListener(@NonNull NativeAdImageLoadingListener loadingListener);

    void removeImageLoadingListener(@NonNull NativeAdImageLoadingListener loadingListener);

    void bindNativeAd(@NonNull NativeAdViewBinder adViewBinder) throws NativeAdException;

    void loadImages();

    void setShouldOpenLinksInApp(boolean mode);

    void setCustomClickHandler(@Nullable CustomClickHandler customClickHandler);

    void setNativeAdEventListener(@Nullable NativeAdEventListener eventListener);
}
