/*
 * Fixed set of load errors handed to ad callbacks. Codes 1 to 4 concern the server and its answer,
 * and 10 concerns the network.
 */
package com.yandex.mobile.ads.impl;

public final class AdErrors {

    public static final AdError NO_SERVER = new AdError(1, "No ad server address is set (ads.server.url)");
    public static final AdError SERVER_FAILED = new AdError(2, "The ad server failed to answer");
    public static final AdError INVALID_ANSWER = new AdError(3, "The ad server's answer is not valid");
    public static final AdError NO_AD = new AdError(4, "No ad");
    public static final AdError NO_NETWORK = new AdError(10, "No network connection");
}
