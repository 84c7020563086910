package com.yandex.mobile.ads.impl;

/**
 * The response's metadata beside its ads; nothing here reads any yet.
 */
public final class AdResponse {
}
