/*
 * One image from an ad's answer: its resolved url, width and height (0 when absent), and an
 * optional alias. Images compare by value, so equal images from different assets match as set
 * members or map keys.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class ImageAsset {

    @Nullable
    private final String url;

    private final int width;

    private final int height;

    @Nullable
    private final String alias;

    public ImageAsset(@Nullable final String url, final int width, final int height, @Nullable final String alias) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.alias = alias;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Nullable
    public String getAlias() {
        return alias;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ImageAsset)) {
            return false;
        }
        final ImageAsset that = (ImageAsset) o;
        // All four fields take part, so the same url with another size or alias counts as a
        // different image. Objects.equals treats two null urls as equal.
        return width == that.width && height == that.height
                && Objects.equals(url, that.url) && Objects.equals(alias, that.alias);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal images always land in the same bucket.
        return Objects.hash(url, width, height, alias);
    }
}
