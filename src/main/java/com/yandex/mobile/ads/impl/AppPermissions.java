/*
 * Reads the permissions the app requests from its own package info. It returns an empty array when
 * there are none or the package cannot be found, so callers never get null.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

public final class AppPermissions {

    @NonNull
    private final Context context;

    /**
     * Private; instances come only from a(Context).
     */
    private AppPermissions(@NonNull final Context context) {
        this.context = context;
    }

    @NonNull
    public static AppPermissions a(@NonNull final Context context) {
        return new AppPermissions(context);
    }

    @NonNull
    public String[] a() {
        try {
            final String[] permissions = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // requestedPermissions is null for a package that requests no permissions.
            return permissions != null ? permissions : new String[0];
        } catch (PackageManager.NameNotFoundException e) {
            return new String[0];
        }
    }
}
