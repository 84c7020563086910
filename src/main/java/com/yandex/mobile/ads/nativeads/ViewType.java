/*
 * The two kinds of ad view: custom views or a template.
 */
package com.yandex.mobile.ads.nativeads;

enum ViewType {
    CUSTOM, TEMPLATE
}
