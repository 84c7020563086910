package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class s<T> {

    @NonNull
    private final T payload;

    @Nullable
    final String blockId;

    s(@NonNull final T payload, @Nullable final String blockId) {
        this.payload = payload;
        this.blockId = blockId;
    }

    @NonNull
    public T t() {
        return payload;
    }
}
