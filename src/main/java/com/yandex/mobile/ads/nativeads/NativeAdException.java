/*
 * Checked error; BindableAd puts the failed status and asset name in its message.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

public final class NativeAdException extends Exception {

    public NativeAdException(@NonNull final String message) {
        super(message);
    }
}
