/*
 * Declares no members, so implementing it requires nothing.
 */
package com.yandex.mobile.ads.nativeads;

interface c {
}
