/*
 * The three kinds of native ad that a NativeAd can report.
 */
package com.yandex.mobile.ads.nativeads;

public enum NativeAdType {
    CONTENT, APP_INSTALL, IMAGE
}
