/*
 * Called with no arguments after NativeAdItem finishes a round of image loading.
 */
package com.yandex.mobile.ads.nativeads;

public interface NativeAdImageLoadingListener {

    void onFinishLoadingImages();
}
