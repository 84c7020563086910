/*
 * Holds the loader-side settings of a request. query merges them with an optional AdRequest into
 * one url-encoded query string. AdLoader reads blockId and AdsCreator reads count and source
 * directly; the remaining settings only reach the query.
 */
package com.yandex.mobile.ads.impl;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.common.AdRequest;

import java.util.Map;

public final class AdRequestData {

    @NonNull
    private final AdType adType;
    @NonNull
    private String[] permissions = new String[0];
    /**
     * Defaults to one ad; AdsCreator delivers a list only when this is above one.
     */
    int count = 1;
    @Nullable
    String blockId;
    @Nullable
    private AdSize size;
    @Nullable
    private String theme;
    @Nullable
    AdSource source;

    AdRequestData(@NonNull final AdType adType) {
        this.adType = adType;
    }

    public void a(@NonNull final String[] permissions) {
        this.permissions = permissions;
    }

    public void a(final int count) {
        this.count = count;
    }

    public void a(@Nullable final String blockId) {
        this.blockId = blockId;
    }

    public void a(@NonNull final AdSize size) {
        this.size = size;
    }

    public void b(@Nullable final String theme) {
        this.theme = theme;
    }

    public void a(@NonNull final AdSource source) {
        this.source = source;
    }

    @NonNull
    String query(@Nullable final AdRequest request) {
        final Uri.Builder query = new Uri.Builder();
        put(query, "block_id", blockId);
        // Enums go in by name through String.valueOf, giving for example type=NATIVE.
        put(query, "type", adType);
        // Boxed and never null, so count is always sent, as count=1 by default.
        put(query, "count", count);
        put(query, "size", size);
        put(query, "theme", theme);
        put(query, "permissions", TextUtils.join(",", permissions));
        if (request != null) {
            put(query, "age", request.getAge());
            put(query, "gender", request.getGender());
            put(query, "context_query", request.getContextQuery());
            // Tags are joined with commas, so a list of a and b becomes a,b before encoding.
            put(query, "context_tags", request.getContextTags() != null ? TextUtils.join(",", request.getContextTags()) : null);
            if (request.getLocation() != null) {
                put(query, "lat", request.getLocation().getLatitude());
                put(query, "lon", request.getLocation().getLongitude());
            }
            if (request.getParameters() != null) {
                // Free-form parameters are appended, not merged. A key already set above, such as
                // count, therefore appears twice in the query.
                for (final Map.Entry<String, String> parameter : request.getParameters().entrySet()) {
                    put(query, parameter.getKey(), parameter.getValue());
                }
            }
        }
        // Returns only the encoded query part, with no leading question mark; AdUnitRequest adds
        // that when joining it to the url.
        return query.build().getEncodedQuery();
    }

    private static void put(@NonNull final Uri.Builder query, @NonNull final String key, @Nullable final Object value) {
        // A null value means absent: the key is left out rather than sent empty or as the text
        // null.
        if (value != null) {
            query.appendQueryParameter(key, String.valueOf(value));
        }
    }
}
