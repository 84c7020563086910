/*
 * Forwards a received ad unit response to a loader. Calls must come in this order: create with the
 * static a(), set the loader with a(AdUnitLoader), then call a(Context, Response). That last call
 * hands the response, a new NativeAdEnvironment and the block id to the loader.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.AdUnitLoader;
import com.yandex.mobile.ads.nativeads.NativeAdEnvironment;

public final class ResponseHandler {

    private AdUnitLoader loader;

    @NonNull
    public static ResponseHandler a(@NonNull final Response<NativeAdUnitConfig> response) {
        return new ResponseHandler();
    }

    @NonNull
    public ResponseHandler a(@NonNull final AdUnitLoader loader) {
        this.loader = loader;
        return this;
    }

    public void a(@NonNull final Context context, @NonNull final Response<NativeAdUnitConfig> response) {
        loader.a(response, new NativeAdEnvironment(), response.blockId);
    }
}
