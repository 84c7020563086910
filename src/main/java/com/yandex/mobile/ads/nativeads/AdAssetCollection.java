/*
 * Maps asset names to the views an ad is bound to and builds a validator for an asset on demand.
 * The views map starts empty and setViews replaces it whole. getValidator then finds the asset's
 * view by name, and each validator reads that view's current state on every call instead of
 * caching it.
 */
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.AssetValidator;
import com.yandex.mobile.ads.impl.ImageAsset;
import com.yandex.mobile.ads.impl.NativeAsset;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A bound ad's asset views; one fits when it can be visible and is a TextView for a text, an
 * ImageView for an image.
 */
public class AdAssetCollection implements AdActionHandler {

    @NonNull
    private Map<String, View> views = new HashMap<>();

    AdAssetCollection(@NonNull final List<NativeAsset> assets) {
    }

    final void setViews(@NonNull final Map<String, View> views) {
        this.views = views;
    }

    @NonNull
    @Override
    public final Map<String, View> getViews() {
        return views;
    }

    @Nullable
    @Override
    public final AssetValidator getValidator(@NonNull final NativeAsset asset) {
        // When no view is stored under the asset's name there is no validator, so callers must
        // handle null.
        final View view = views.get(asset.getName());
        return view == null ? null : new AssetValidator() {
            @Override
            public boolean canBeVisible() {
                return view.getVisibility() == View.VISIBLE;
            }

            @Override
            public boolean isValueConsistent(final Object value) {
                // Example: a String in a TextView passes and so does an ImageAsset in an
                // ImageView, but a String in an ImageView fails, as does any value in another kind
                // of view.
                return view instanceof TextView ? value instanceof String
                        : view instanceof ImageView && value instanceof ImageAsset;
            }

            @Override
            public boolean isValid() {
                return canBeVisible() && isValueConsistent(asset.getValue());
            }

            @Override
            public boolean isVisible() {
                // This differs from canBeVisible: isShown also needs the view attached and every
                // ancestor visible, while canBeVisible checks only the view's own flag.
                return view.isShown();
            }
        };
    }
}
