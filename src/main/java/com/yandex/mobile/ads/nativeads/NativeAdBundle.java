/*
 * Value object that groups the config, response and unit data of one native ad unit, so factories
 * can pass them as one argument. equals and hashCode cover all three fields.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.AdResponse;
import com.yandex.mobile.ads.impl.AdUnitData;
import com.yandex.mobile.ads.impl.NativeAdUnitConfig;

/**
 * Holds the ad unit config together with its response models.
 */
public final class NativeAdBundle {

    @NonNull
    private final AdResponse adResponse;

    @NonNull
    private final AdUnitData adUnitData;

    @NonNull
    private final NativeAdUnitConfig adConfig;

    public NativeAdBundle(@NonNull final NativeAdUnitConfig adConfig,
                          @NonNull final AdResponse adResponse,
                          @NonNull final AdUnitData adUnitData) {
        this.adResponse = adResponse;
        this.adUnitData = adUnitData;
        this.adConfig = adConfig;
    }

    @NonNull
    public final AdUnitData getAdUnitData() {
        return adUnitData;
    }

    @NonNull
    public final AdResponse getAdResponse() {
        return adResponse;
    }

    @NonNull
    public final NativeAdUnitConfig getAdConfig() {
        return adConfig;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final NativeAdBundle nativeAdBundle = (NativeAdBundle) o;
        // The null-safe comparisons keep equals from throwing even if a null got past the
        // annotations.
        if (adResponse != null
            ? !adResponse.equals(nativeAdBundle.adResponse) : nativeAdBundle.adResponse != null) {
            return false;
        }
        if (adUnitData != null
            ? !adUnitData.equals(nativeAdBundle.adUnitData) : nativeAdBundle.adUnitData != null) {
            return false;
        }
        return adConfig != null
                ? adConfig.equals(nativeAdBundle.adConfig) : nativeAdBundle.adConfig == null;
    }

    @Override
    public final int hashCode() {
        // Combines hashes in field order as ((response * 31) + unitData) * 31 + config. With
        // hashes 1, 2 and 3 this gives (31 + 2) * 31 + 3 = 1026, and a null field adds 0.
        int result = adResponse != null ? adResponse.hashCode() : 0;
        result = 31 * result + (adUnitData != null ? adUnitData.hashCode() : 0);
        result = 31 * result + (adConfig != null ? adConfig.hashCode() : 0);
        return result;
    }

}
