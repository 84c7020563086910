package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.CommonAdListener;

/**
 * The app's listener of a native ad's events.
 */
public interface NativeAdEventListener extends CommonAdListener {

    void onImpression();
}
