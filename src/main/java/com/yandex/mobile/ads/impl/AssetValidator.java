/*
 * Checks on one asset's value, validity and visibility, left to implementers.
 */
package com.yandex.mobile.ads.impl;

public interface AssetValidator {

    boolean canBeVisible();

    boolean isValueConsistent(Object value);

    boolean isValid();

    boolean isVisible();
}
