/*
 * Common ad callbacks, plus one for an impression of a native ad.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.CommonAdListener;

public interface NativeAdEventListener extends CommonAdListener {

    void onImpression();
}
