package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class aqo {

    public void a(@Nullable final View view, @NonNull final a callback) {
        callback.a(view != null);
    }

    public void a(@NonNull final Context context) {
    }

    public interface a {

        void a(boolean hasTargetView);
    }
}
