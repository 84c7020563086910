/*
 * Immutable pair holding whether validation passed and, when the caller gives one, the name of the
 * asset that failed.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.Nullable;

public final class ValidationOutcome {

    public final boolean success;

    @Nullable
    public final String failedAssetName;

    public ValidationOutcome(final boolean success, @Nullable final String failedAssetName) {
        this.success = success;
        this.failedAssetName = failedAssetName;
    }
}
