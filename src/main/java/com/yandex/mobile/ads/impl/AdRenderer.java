/*
 * Fills or clears an ad's views from its assets. Each asset is matched by name to a view: strings
 * go into TextViews, and single images go into ImageViews through the BitmapProvider. bind and
 * unbind share one pass and differ only in writing the value or null. The Context arguments are
 * not read.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.BitmapProvider;

import java.util.List;
import java.util.Map;

public final class AdRenderer {

    public void bind(@NonNull final RenderParams params, @NonNull final Context context) {
        render(params, true);
    }

    public void unbind(@NonNull final RenderParams params, @NonNull final Context context) {
        render(params, false);
    }

    private static void render(@NonNull final RenderParams params, final boolean bind) {
        for (final NativeAsset asset : params.assets) {
            // An asset with no view under its name gets null here, matches neither branch, and is
            // skipped.
            final View view = params.views.get(asset.getName());
            // Any other pairing, such as a list of images or a FeedbackAsset value, leaves the
            // view untouched.
            if (view instanceof TextView && asset.getValue() instanceof String) {
                ((TextView) view).setText(bind ? (String) asset.getValue() : null);
            } else if (view instanceof ImageView && asset.getValue() instanceof ImageAsset) {
                ((ImageView) view).setImageBitmap(
                        bind ? params.bitmaps.getBitmap((ImageAsset) asset.getValue()) : null);
            }
        }
    }

    /**
     * Bundles what one render pass reads; views is keyed by asset name.
     */
    public static final class RenderParams {

        @NonNull
        final List<NativeAsset> assets;

        @NonNull
        final Map<String, View> views;

        @NonNull
        final BitmapProvider bitmaps;

        public RenderParams(@NonNull final List<NativeAsset> assets, @NonNull final Map<String, View> views,
                            @NonNull final BitmapProvider bitmaps) {
            this.assets = assets;
            this.views = views;
            this.bitmaps = bitmaps;
        }
    }
}
