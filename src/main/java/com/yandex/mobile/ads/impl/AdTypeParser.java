/*
 * Maps a type name to NativeAdType, ignoring case, and falls back to CONTENT for unknown names.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.NativeAdType;

public final class AdTypeParser {

    @NonNull
    public static NativeAdType a(@Nullable final String adType) {
        for (final NativeAdType type : NativeAdType.values()) {
            // equalsIgnoreCase returns false for null, so a null name reaches the fallback.
            if (type.name().equalsIgnoreCase(adType)) {
                return type;
            }
        }
        return NativeAdType.CONTENT;
    }
}
