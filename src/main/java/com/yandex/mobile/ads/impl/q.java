package com.yandex.mobile.ads.impl;

public final class q {

    public static final m a = new m(1, "No ad server address is set (ads.server.url)");
    public static final m b = new m(2, "The ad server failed to answer");
    public static final m c = new m(3, "The ad server's answer is not valid");
    public static final m d = new m(4, "No ad");
    public static final m j = new m(10, "No network connection");
}
