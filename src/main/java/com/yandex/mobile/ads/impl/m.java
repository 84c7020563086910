package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

public final class m {

    public final int code;

    @NonNull
    public final String description;

    m(final int code, @NonNull final String description) {
        this.code = code;
        this.description = description;
    }
}
