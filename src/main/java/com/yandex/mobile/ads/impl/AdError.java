/*
 * Pairs a numeric error code with a readable description; only classes in this package can create
 * one.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

public final class AdError {

    public final int code;

    @NonNull
    public final String description;

    AdError(final int code, @NonNull final String description) {
        this.code = code;
        this.description = description;
    }
}
