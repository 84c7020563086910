/*
 * Package-private config type with no state; both factories return a new instance on every call.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class AssetsConfig {

    @NonNull
    static AssetsConfig a() {
        return new AssetsConfig();
    }

    @NonNull
    static AssetsConfig a(@Nullable final Object assetsConfig) {
        return new AssetsConfig();
    }
}
