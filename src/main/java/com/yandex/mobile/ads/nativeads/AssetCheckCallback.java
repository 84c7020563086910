/*
 * Single-method check over a list of assets that returns whether they pass.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.NativeAsset;

import java.util.List;

public interface AssetCheckCallback {

    boolean check(@NonNull List<NativeAsset> assets);
}
