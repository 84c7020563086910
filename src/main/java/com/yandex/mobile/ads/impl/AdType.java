/*
 * Sent by name as the type query parameter; NATIVE is the only value.
 */
package com.yandex.mobile.ads.impl;

public enum AdType {
    NATIVE
}
