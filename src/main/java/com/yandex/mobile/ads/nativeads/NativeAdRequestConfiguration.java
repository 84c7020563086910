/*
 * Collects the settings for one ad request: a required block id given at construction and optional
 * targeting values set through chained setters. The getters are package-visible, so only code in
 * this package reads the values back.
 */
package com.yandex.mobile.ads.nativeads;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public final class NativeAdRequestConfiguration {

    @NonNull
    private final String blockId;
    /**
     * All optional fields start as null, and setting null clears a value again.
     */
    @Nullable
    private String age, gender, contextQuery, theme;
    @Nullable
    private List<String> contextTags;
    @Nullable
    private Location location;
    @Nullable
    private Map<String, String> parameters;

    public NativeAdRequestConfiguration(@NonNull final String blockId) {
        this.blockId = blockId;
    }

    /**
     * Each setter returns this so calls chain, for example new
     * NativeAdRequestConfiguration(id).setAge(a).setTheme(t).
     */
    @NonNull
    public NativeAdRequestConfiguration setAge(@Nullable final String age) {
        this.age = age;
        return this;
    }

    @NonNull
    public NativeAdRequestConfiguration setGender(@Nullable final String gender) {
        this.gender = gender;
        return this;
    }

    @NonNull
    public NativeAdRequestConfiguration setContextQuery(@Nullable final String contextQuery) {
        this.contextQuery = contextQuery;
        return this;
    }

    @NonNull
    public NativeAdRequestConfiguration setContextTags(@Nullable final List<String> contextTags) {
        // The caller's list itself is kept, not a copy, so editing it later changes this
        // configuration.
        this.contextTags = contextTags;
        return this;
    }

    @NonNull
    public NativeAdRequestConfiguration setLocation(@Nullable final Location location) {
        this.location = location;
        return this;
    }

    @NonNull
    public NativeAdRequestConfiguration setParameters(@Nullable final Map<String, String> parameters) {
        // The map is kept by reference in the same way.
        this.parameters = parameters;
        return this;
    }

    @NonNull
    public NativeAdRequestConfiguration setTheme(@Nullable final String theme) {
        this.theme = theme;
        return this;
    }

    String getBlockId() {
        return blockId;
    }

    String getAge() {
        return age;
    }

    String getGender() {
        return gender;
    }

    String getContextQuery() {
        return contextQuery;
    }

    List<String> getContextTags() {
        return contextTags;
    }

    Location getLocation() {
        return location;
    }

    Map<String, String> getParameters() {
        return parameters;
    }

    String getTheme() {
        return theme;
    }
}
