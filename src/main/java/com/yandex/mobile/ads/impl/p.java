package com.yandex.mobile.ads.impl;

public enum p {
    a
}
