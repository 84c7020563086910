/*
 * Holds asset values by name in a package-visible map that NativeAdItem fills. Equality and hash
 * compare the whole map, so two instances with the same names and values are equal.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class NativeAdAssets {

    @NonNull
    final Map<String, Object> values = new HashMap<>();

    @Nullable
    public Object getValue(@NonNull final String name) {
        return values.get(name);
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof NativeAdAssets && values.equals(((NativeAdAssets) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
