package com.yandex.mobile.ads.impl;

public enum ll {
    LOAD
}
