package com.yandex.mobile.ads.impl;

/**
 * Checks one asset against the view that shows it.
 */
public interface AssetValidator {

    boolean canBeVisible();

    boolean isValueConsistent(Object value);

    boolean isValid();

    boolean isVisible();
}
