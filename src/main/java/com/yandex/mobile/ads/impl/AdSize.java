/*
 * The only size on offer; AdRequestData sends its name as the size parameter.
 */
package com.yandex.mobile.ads.impl;

public enum AdSize {
    FLUID
}
