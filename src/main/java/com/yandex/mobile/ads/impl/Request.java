/*
 * Base for typed requests. It holds the target url, which is package-visible, and declares an
 * abstract a() that takes a body string and a URL and may throw.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

import java.net.URL;

public abstract class Request<T> {

    @NonNull
    final String url;

    protected Request(@NonNull final String url) {
        this.url = url;
    }

    @NonNull
    protected abstract T a(@NonNull String body, @NonNull URL base) throws Exception;
}
