package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The assets config of a binding; nothing here reads it yet.
 */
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
