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
    private final AdResponse adEvents;

    @NonNull
    private final AdUnitData adResponse;

    @NonNull
    private final NativeAdUnitConfig adConfig;

    /**
     * Arguments arrive as config, AdResponse, AdUnitData, unlike the field order.
     */
    public NativeAdBundle(@NonNull final NativeAdUnitConfig adConfig,
                          @NonNull final AdResponse adEvents,
                          @NonNull final AdUnitData adResponse) {
        this.adEvents = adEvents;
        this.adResponse = adResponse;
        this.adConfig = adConfig;
    }

    @NonNull
    public final AdUnitData getAdResponse() {
        return adResponse;
    }

    @NonNull
    public final AdResponse getAdEvents() {
        return adEvents;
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
        if (adEvents != null
            ? !adEvents.equals(nativeAdBundle.adEvents) : nativeAdBundle.adEvents != null) {
            return false;
        }
        if (adResponse != null
            ? !adResponse.equals(nativeAdBundle.adResponse) : nativeAdBundle.adResponse != null) {
            return false;
        }
        return adConfig != null
                ? adConfig.equals(nativeAdBundle.adConfig) : nativeAdBundle.adConfig == null;
    }

    @Override
    public final int hashCode() {
        int result = adEvents != null ? adEvents.hashCode() : 0;
        result = 31 * result + (adResponse != null ? adResponse.hashCode() : 0);
        result = 31 * result + (adConfig != null ? adConfig.hashCode() : 0);
        return result;
    }

}
