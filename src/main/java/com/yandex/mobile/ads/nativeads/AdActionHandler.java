/*
 * Gives access to a bound ad's asset views, keyed by name, and to a validator for each asset,
 * which may be null.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.AssetValidator;
import com.yandex.mobile.ads.impl.NativeAsset;

import java.util.Map;

public interface AdActionHandler {

    @Nullable
    AssetValidator getValidator(@NonNull NativeAsset asset);

    @NonNull
    Map<String, View> getViews();
}
