/*
 * Process-wide singleton, created eagerly when the class loads; isValidationEnabled() always
 * returns true.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

public final class AssetVisibilityPolicy {

    private static final AssetVisibilityPolicy INSTANCE = new AssetVisibilityPolicy();

    @NonNull
    public static AssetVisibilityPolicy getInstance() {
        return INSTANCE;
    }

    public boolean isValidationEnabled() {
        return true;
    }
}
