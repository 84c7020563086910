package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class g {

    @NonNull
    static g a() {
        return new g();
    }

    @NonNull
    static g a(@Nullable final Object assetsConfig) {
        return new g();
    }
}
