/*
 * Answers whether the device has a connected network right now, using the connectivity system
 * service of the stored context.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

public final class NetworkCheck<T> {

    @NonNull
    private final Context context;

    public NetworkCheck(@NonNull final Context context) {
        this.context = context;
    }

    public boolean a() {
        // When there is no active network this returns null, which counts as offline.
        final NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
