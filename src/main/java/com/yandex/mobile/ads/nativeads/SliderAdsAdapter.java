/*
 * An AssetCheckerAdapter for slider ads, built on a SliderAssetAdapter passed to the superclass.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import java.util.List;

final class SliderAdsAdapter extends AssetCheckerAdapter {

    SliderAdsAdapter(@NonNull final List<NativeAdWrapper> items, @NonNull final SliderAssetAdapter validator) {
        super(validator);
    }
}
