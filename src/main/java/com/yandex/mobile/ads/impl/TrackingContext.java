package com.yandex.mobile.ads.impl;

/**
 * Tracking shared by the ads of one slider; nothing here reads it yet.
 */
public final class TrackingContext {
}
