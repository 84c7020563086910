package com.yandex.mobile.ads.nativeads;

enum a_2 {
    CUSTOM, TEMPLATE
}
