package com.yandex.mobile.ads.impl;

/**
 * Store of bitmaps between loads; an image load task keeps one and asks nothing of it.
 */
public final class TempBitmapStore {
}
