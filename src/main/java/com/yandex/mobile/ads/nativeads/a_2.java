package com.yandex.mobile.ads.nativeads;

/**
 * The kind of view an ad is bound to.
 */
enum a_2 {
    CUSTOM, TEMPLATE
}
