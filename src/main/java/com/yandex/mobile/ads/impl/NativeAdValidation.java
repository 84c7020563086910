/*
 * Holds only the ValidationStatus enum: one success value and three failure values.
 */
package com.yandex.mobile.ads.impl;

public final class NativeAdValidation {

    public enum ValidationStatus {
        SUCCESS, NO_VISIBLE_REQUIRED_ASSETS, REQUIRED_ASSET_CAN_NOT_BE_VISIBLE, INCONSISTENT_ASSET_VALUE
    }
}
