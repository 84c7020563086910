/*
 * Wraps a slider's native assets in an AdAssetCollection, passing the list unchanged to the
 * superclass constructor.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.NativeAsset;

import java.util.List;

final class SliderAssetProvider extends AdAssetCollection {

    SliderAssetProvider(@NonNull final List<NativeAsset> assets) {
        super(assets);
    }
}
