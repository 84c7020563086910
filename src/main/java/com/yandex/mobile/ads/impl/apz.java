package com.yandex.mobile.ads.impl;

import androidx.annotation.Nullable;

public final class apz {

    @Nullable
    private s<?> response;

    public void a(@Nullable final s<?> response) {
        this.response = response;
    }
}
