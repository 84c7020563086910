package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

/**
 * Why an image could not be loaded: a failed request or a body that is no image.
 */
public final class ImageLoadError extends Exception {

    ImageLoadError(@NonNull final String message) {
        super(message);
    }
}
