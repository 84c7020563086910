/*
 * One named ad asset: a name, an untyped value and a required flag. Callers test the value's
 * runtime type, as NativeAdFactoryRegistry does for ImageAsset and ImageAssetCollector does for
 * MediaItem.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NativeAsset {

    @NonNull
    private final String name;

    @Nullable
    private final Object value;

    private final boolean required;

    public NativeAsset(@NonNull final String name, @Nullable final Object value, final boolean required) {
        this.name = name;
        this.value = value;
        this.required = required;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public Object getValue() {
        return value;
    }

    public boolean isRequired() {
        return required;
    }
}
