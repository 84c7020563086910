/*
 * Kinds of tracked operation; RunningOperations keys its registry by these.
 */
package com.yandex.mobile.ads.impl;

public enum Operation {
    LOAD
}
