/*
 * Checks the required assets of a native ad against per-asset validators supplied by an
 * AdActionHandler. Each check runs a callback over the asset list through checkAssets. checkAssets
 * fails outright when no provider is set and passes outright when the visibility policy disables
 * validation. validate runs these checks in a fixed order and reports the first status that
 * applies, together with failedAssetName, which the failing checks write as shared state.
 */
package com.yandex.mobile.ads.nativeads;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.yandex.mobile.ads.impl.AssetValidator;
import com.yandex.mobile.ads.impl.NativeAdValidation.ValidationStatus;
import com.yandex.mobile.ads.impl.NativeAsset;

import java.util.List;

class NativeAdAssetValidator implements AssetChecker {

    final AssetVisibilityPolicy visibilityPolicy;

    private final List<NativeAsset> assets;

    /**
     * Holds the name of the first failing required asset from the latest check that failed. No
     * check clears it, so a later passing check leaves an earlier name in place.
     */
    private String failedAssetName;

    /**
     * Must be set through setValidatorProvider before any check can pass. While it is null, no
     * check callback runs.
     */
    private AdActionHandler validatorProvider;

    NativeAdAssetValidator(@Nullable final List<NativeAsset> assets,
                                   @NonNull final AssetVisibilityPolicy visibilityPolicy) {
        this.assets = assets;
        this.visibilityPolicy = visibilityPolicy;
    }

    @VisibleForTesting
    public boolean hasRequiredNotVisible() {
        // The callback result is negated. This returns true when a required asset has no validator
        // or cannot be visible, when the provider is unset, or when the list is null under enabled
        // validation.
        return !checkAssets(new AssetCheckCallback() {
            @Override
            public boolean check(@NonNull final List<NativeAsset> assets) {
                for (final NativeAsset asset : assets) {
                    if (asset.isRequired()) {
                        final AssetValidator assetValidator = validatorProvider.getValidator(asset);
                        if (assetValidator == null || !assetValidator.canBeVisible()) {
                            failedAssetName = asset.getName();
                            return false;
                        }
                    }
                }
                return true;
            }
        });
    }

    public boolean hasInconsistentValue() {
        return !checkAssets(new AssetCheckCallback() {
            @Override
            public boolean check(@NonNull final List<NativeAsset> assets) {
                for (final NativeAsset asset : assets) {
                    if (asset.isRequired()) {
                        final AssetValidator assetValidator = validatorProvider.getValidator(asset);
                        final Object assetValue = asset.getValue();
                        // A required asset without a validator counts as inconsistent, the same as
                        // one whose value fails isValueConsistent.
                        if (assetValidator != null && assetValidator.isValueConsistent(assetValue)) {
                            continue;
                        }
                        failedAssetName = asset.getName();
                        return false;
                    }
                }
                return true;
            }
        });
    }

    @Override
    @NonNull
    public ValidationOutcome buildValidationResult() {
        final boolean success = checkAssets(new AssetCheckCallback() {
            @Override
            public boolean check(@NonNull final List<NativeAsset> assets) {
                for (final NativeAsset asset : assets) {
                    if (asset.isRequired()) {
                        final AssetValidator assetValidator = validatorProvider.getValidator(asset);
                        if (assetValidator != null && assetValidator.isValid()) {
                            continue;
                        }
                        failedAssetName = asset.getName();
                        return false;
                    }
                }
                return true;
            }
        });
        // success is false when the provider is unset, and the name may still be null if no check
        // has failed yet.
        return new ValidationOutcome(success, failedAssetName);
    }

    @Override
    public void setValidatorProvider(final AdActionHandler validatorProvider) {
        this.validatorProvider = validatorProvider;
    }

    @VisibleForTesting
    public boolean hasVisibleAsset() {
        // Because the callback's answer is negated, this returns true when no required asset
        // reports isVisible, and false as soon as one does. It also returns true when the provider
        // is unset.
        return !checkAssets(new AssetCheckCallback() {
            @Override
            public boolean check(@NonNull final List<NativeAsset> assets) {
                for (final NativeAsset asset : assets) {
                    if (asset.isRequired()) {
                        final AssetValidator assetValidator = validatorProvider.getValidator(asset);
                        if (assetValidator != null && assetValidator.isVisible()) {
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    private boolean checkAssets(@NonNull final AssetCheckCallback assetCheckCallback) {
        return validatorProvider != null
            && checkAssetsList(assetCheckCallback, assets);
    }

    @SuppressLint("VisibleForTests")
    protected boolean checkAssetsList(@NonNull final AssetCheckCallback assetsCheckCallback,
                                      @Nullable final List<NativeAsset> assets) {
        // With validation disabled, every check passes without reading the list. With it enabled,
        // a null list fails.
        return visibilityPolicy.isValidationEnabled()
                ? assets != null && assetsCheckCallback.check(assets)
                : true;
    }

    @Override
    public ValidationResult validate(final boolean isNecessaryToCheckVisibility) {
        // A null list counts as zero required assets.
        int numberOfRequiredAssets = 0;
        if (assets != null) {
            for (final NativeAsset asset : assets) {
                if (asset.isRequired()) {
                    numberOfRequiredAssets++;
                }
            }
        }

        ValidationStatus validationStatus = ValidationStatus.SUCCESS;
        // Statuses are tried in order and the first match wins. Three required assets, none
        // visible, with the flag false give NO_VISIBLE_REQUIRED_ASSETS. With one required asset,
        // the first branch is skipped and the not-visible check runs next.
        if (numberOfRequiredAssets >= 2 && hasVisibleAsset()
                && !isNecessaryToCheckVisibility) {
            validationStatus = ValidationStatus.NO_VISIBLE_REQUIRED_ASSETS;
        } else if (hasRequiredNotVisible()) {
            validationStatus = ValidationStatus.REQUIRED_ASSET_CAN_NOT_BE_VISIBLE;
        } else if (hasInconsistentValue()) {
            validationStatus = ValidationStatus.INCONSISTENT_ASSET_VALUE;
        }

        // Under SUCCESS, the name can be left over from an earlier call.
        return new ValidationResultImpl(validationStatus, failedAssetName);
    }

}
