/*
 * Turns the server's body into a NativeAdUnitConfig. The body holds an ads array, where each ad
 * has assets, show and render string lists, and optional type and info. Unit-wide assets and lists
 * sit alongside it. Image urls are resolved against the url the body came from, so relative paths
 * work. Of the constructor's arguments only url and query are kept.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.AdUnitLoader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the answer's JSON, in the format the README gives.
 */
public final class AdUnitRequest extends Request<NativeAdUnitConfig> {

    public AdUnitRequest(@NonNull final Context context, @Nullable final NetworkCheck<NativeAdUnitConfig> networkCheck,
               @NonNull final AdRequestData requestData, @NonNull final String url, @NonNull final String query,
               @NonNull final AdUnitLoader loader) {
        // Joins the pieces with a question mark; for example, a url ending in /ads with query
        // count=1 becomes /ads?count=1.
        super(url + "?" + query);
    }

    @NonNull
    @Override
    protected NativeAdUnitConfig a(@NonNull final String body, @NonNull final URL base) throws Exception {
        final JSONObject unit = new JSONObject(body);
        final List<NativeAdData> ads = new ArrayList<>();
        // getJSONArray throws when ads is missing, so such a body fails the whole parse rather
        // than giving an empty unit.
        final JSONArray list = unit.getJSONArray("ads");
        for (int i = 0; i < list.length(); i++) {
            final JSONObject ad = list.getJSONObject(i);
            ads.add(new NativeAdData(assets(ad, base), strings(ad, "show"), strings(ad, "render"),
                    ad.optString("type", null), ad.optString("info", null)));
        }
        return new NativeAdUnitConfig(ads, assets(unit, base), strings(unit, "show"), strings(unit, "render"));
    }

    @NonNull
    private static List<NativeAsset> assets(@NonNull final JSONObject owner, @NonNull final URL base) throws Exception {
        final List<NativeAsset> assets = new ArrayList<>();
        // Assets are optional; a missing array is covered by the null check in the loop guard and
        // gives an empty list.
        final JSONArray list = owner.optJSONArray("assets");
        for (int i = 0; list != null && i < list.length(); i++) {
            final JSONObject asset = list.getJSONObject(i);
            Object value = asset.get("value");
            // The value's JSON shape picks its type. An array becomes a list of images, and an
            // object becomes one image, wrapped by type. Anything else, such as a string, stays as
            // parsed.
            if (value instanceof JSONArray) {
                final List<ImageAsset> images = new ArrayList<>();
                for (int j = 0; j < ((JSONArray) value).length(); j++) {
                    images.add(image(((JSONArray) value).getJSONObject(j), base));
                }
                value = images;
            } else if (value instanceof JSONObject) {
                final ImageAsset image = image((JSONObject) value, base);
                // A missing type matches neither name, so the plain image is kept.
                final String type = asset.optString("type");
                value = "feedback".equals(type) ? new FeedbackAsset(image) : "media".equals(type) ? new MediaItem(image) : image;
            }
            // name is required and throws when missing, while required defaults to false.
            assets.add(new NativeAsset(asset.getString("name"), value, asset.optBoolean("required")));
        }
        return assets;
    }

    @NonNull
    private static ImageAsset image(@NonNull final JSONObject image, @NonNull final URL base) throws Exception {
        // A relative url resolves against base: img/a.png from a body fetched at /x/ads gives
        // /x/img/a.png. Absent w and h become 0, and an absent alias becomes null.
        return new ImageAsset(new URL(base, image.getString("url")).toString(), image.optInt("w"), image.optInt("h"),
                image.optString("alias", null));
    }

    @Nullable
    private static List<String> strings(@NonNull final JSONObject owner, @NonNull final String name) throws Exception {
        final JSONArray list = owner.optJSONArray(name);
        // A missing array yields null, not an empty list, so callers can tell absent from empty.
        if (list == null) {
            return null;
        }
        final List<String> strings = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            strings.add(list.getString(i));
        }
        return strings;
    }
}
