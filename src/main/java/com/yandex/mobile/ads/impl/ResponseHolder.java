/*
 * Keeps the latest response passed to a(), replacing any earlier one; passing null clears it.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.Nullable;

public final class ResponseHolder {

    @Nullable
    private Response<?> response;

    public void a(@Nullable final Response<?> response) {
        this.response = response;
    }
}
