/*
 * Maps a root view to its asset views by asset name; byTag finds each named view by its tag.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public interface AssetViews<T> {

    @NonNull
    Map<String, View> a(@NonNull T root);

    @NonNull
    static Map<String, View> byTag(@NonNull final ViewGroup root, @NonNull final String... names) {
        final Map<String, View> views = new HashMap<>();
        for (final String name : names) {
            // A name with no matching tag is still put in the map, with a null view.
            views.put(name, root.findViewWithTag(name));
        }
        return views;
    }
}
