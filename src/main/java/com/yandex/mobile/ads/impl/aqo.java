package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tells whether a bind has a target view to show the ad in.
 */
public final class aqo {

    public void a(@Nullable final View view, @NonNull final a callback) {
        callback.a(view != null);
    }

    /**
     * The ad's context changed; nothing here depends on it.
     */
    public void a(@NonNull final Context context) {
    }

    public interface a {

        void a(boolean hasTargetView);
    }
}
