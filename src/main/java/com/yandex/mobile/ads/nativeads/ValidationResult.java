/*
 * Pairs a validation status with the name of the failing asset. Both are fixed at construction and
 * can only be read afterwards.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.NativeAdValidation.ValidationStatus;

public class ValidationResult {

    @NonNull
    private final ValidationStatus status;

    /**
     * Nullable, so callers must check it before use.
     */
    @Nullable
    private final String failedAssetName;

    public ValidationResult(@NonNull final ValidationStatus status, @Nullable final String failedAssetName) {
        this.status = status;
        this.failedAssetName = failedAssetName;
    }

    @NonNull
    public ValidationStatus getStatus() {
        return status;
    }

    @Nullable
    public String getFailedAssetName() {
        return failedAssetName;
    }
}
