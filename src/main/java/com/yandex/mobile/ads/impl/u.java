package com.yandex.mobile.ads.impl;

public enum u {
    NATIVE
}
