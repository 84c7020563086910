/*
 * Pairs a non-null payload with an optional block id. The id is package-visible and
 * ResponseHandler reads it when passing the response on.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Response<T> {

    @NonNull
    private final T payload;

    @Nullable
    final String blockId;

    Response(@NonNull final T payload, @Nullable final String blockId) {
        this.payload = payload;
        this.blockId = blockId;
    }

    @NonNull
    public T getPayload() {
        return payload;
    }
}
