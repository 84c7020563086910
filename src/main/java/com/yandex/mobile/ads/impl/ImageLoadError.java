/*
 * Checked exception carrying the message of a failed image download or decode.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

public final class ImageLoadError extends Exception {

    ImageLoadError(@NonNull final String message) {
        super(message);
    }
}
