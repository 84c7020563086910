/*
 * Callback for an ad tap; the tapped URL may be null.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.Nullable;

public interface AdTapHandler {

    void handleAdTapWithURL(@Nullable String url);
}
