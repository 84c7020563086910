package com.yandex.mobile.ads.nativeads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.AssetsParser;
import com.yandex.mobile.ads.impl.ImageAsset;
import com.yandex.mobile.ads.impl.NativeAdData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects the distinct non-empty aliases of {@link ImageAsset} objects.
 */
public final class NativeAdUrlCollector {

    @NonNull
    private final AssetsParser assetsParser = new AssetsParser();

    /**
     * Collects the values for all given ad data.
     *
     * @param nativeAdData Ad data, used to collect assets.
     * @return             Distinct values.
     */
    @NonNull
    public static List<String> collectAliases(@NonNull final List<NativeAdData> nativeAdData) {
        // Aliases are deduplicated across all ads; list order is not defined.
        final Set<String> aliases = new HashSet<>();
        for (NativeAdData data : nativeAdData) {
            aliases.addAll(collectAliasesOf(data));
        }
        return new ArrayList<>(aliases);
    }

    /**
     * Collects the values for specific ad data.
     *
     * @param adData Specific ad data.
     * @return       Distinct values.
     */
    @NonNull
    public static List<String> collectAliasesOf(@NonNull final NativeAdData adData) {
        final Set<String> aliases = new HashSet<>();
        for (ImageAsset asset : AssetsParser.parseImageAssets(adData)) {
            if (!TextUtils.isEmpty(asset.getAlias())) {
                aliases.add(asset.getAlias());
            }
        }
        return new ArrayList<>(aliases);
    }

}
