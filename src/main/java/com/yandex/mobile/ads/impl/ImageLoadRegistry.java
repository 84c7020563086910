package com.yandex.mobile.ads.impl;

/**
 * Registry of running image loads; ImagePreloader keeps one and asks nothing of it.
 */
public final class ImageLoadRegistry {
}
