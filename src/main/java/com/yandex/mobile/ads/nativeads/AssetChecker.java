/*
 * Validation contract: set a validator provider, validate with or without visibility checks, and
 * build an outcome.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

public interface AssetChecker {

    @NonNull
    ValidationOutcome buildValidationResult();

    void setValidatorProvider(AdActionHandler validatorProvider);

    ValidationResult validate(boolean isNecessaryToCheckVisibility);
}
