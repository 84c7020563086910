/*
 * Exposes a NativeAdAssetValidator as an AssetChecker. Every method forwards its argument to the
 * same-named validator method and returns that method's result unchanged, so all state lives in
 * the wrapped validator.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

class AssetCheckerAdapter implements AssetChecker {

    @NonNull
    private final NativeAdAssetValidator validator;

    AssetCheckerAdapter(@NonNull final NativeAdAssetValidator validator) {
        this.validator = validator;
    }

    @NonNull
    @Override
    public ValidationOutcome buildValidationResult() {
        return validator.buildValidationResult();
    }

    @Override
    public void setValidatorProvider(final AdActionHandler validatorProvider) {
        validator.setValidatorProvider(validatorProvider);
    }

    @Override
    public ValidationResult validate(final boolean isNecessaryToCheckVisibility) {
        return validator.validate(isNecessaryToCheckVisibility);
    }
}
