package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The checker of a slider: the slider's own assets; each item is checked when it is bound.
 */
final class SliderAdsAdapter extends AssetCheckerAdapter {

    SliderAdsAdapter(@NonNull final List<NativeAdWrapper> items, @NonNull final SliderAssetAdapter validator) {
        super(validator);
    }
}
