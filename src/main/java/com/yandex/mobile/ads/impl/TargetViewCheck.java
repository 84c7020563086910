/*
 * Tells the callback synchronously whether a view was supplied, reporting false for a null view.
 * The context overload does nothing.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TargetViewCheck {

    public void a(@Nullable final View view, @NonNull final Callback callback) {
        callback.a(view != null);
    }

    public void a(@NonNull final Context context) {
    }

    public interface Callback {

        void a(boolean hasTargetView);
    }
}
