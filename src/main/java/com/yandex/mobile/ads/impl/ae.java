package com.yandex.mobile.ads.impl;

public enum ae {
    NATIVE, SLIDER
}
