/*
 * Package-private final subclass that adds no state or behaviour. It only passes the status and
 * failed asset name on to ValidationResult.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.NativeAdValidation.ValidationStatus;

final class ValidationResultImpl extends ValidationResult {

    ValidationResultImpl(@NonNull final ValidationStatus status, @Nullable final String failedAssetName) {
        super(status, failedAssetName);
    }
}
