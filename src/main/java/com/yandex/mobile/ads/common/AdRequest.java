/*
 * Carries optional targeting for one ad request: age, gender, context query and tags, location and
 * free-form parameters. AdRequestData turns these into query parameters. build wraps the builder
 * itself, so a request reads the builder's fields at the moment each getter is called.
 */
package com.yandex.mobile.ads.common;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public final class AdRequest {

    @NonNull
    private final Builder values;

    private AdRequest(@NonNull final Builder values) {
        this.values = values;
    }

    @Nullable
    public String getAge() {
        return values.age;
    }

    @Nullable
    public String getGender() {
        return values.gender;
    }

    @Nullable
    public String getContextQuery() {
        return values.contextQuery;
    }

    @Nullable
    public List<String> getContextTags() {
        // Returns the list exactly as it was set, so changes the caller later makes to that list
        // show through here.
        return values.contextTags;
    }

    @Nullable
    public Location getLocation() {
        return values.location;
    }

    @Nullable
    public Map<String, String> getParameters() {
        return values.parameters;
    }

    public static final class Builder {

        /**
         * Every field starts null, and AdRequestData leaves a null field out of the query
         * entirely.
         */
        @Nullable
        private String age, gender, contextQuery;
        @Nullable
        private List<String> contextTags;
        @Nullable
        private Location location;
        @Nullable
        private Map<String, String> parameters;

        @NonNull
        public Builder setAge(@Nullable final String age) {
            this.age = age;
            return this;
        }

        @NonNull
        public Builder setGender(@Nullable final String gender) {
            this.gender = gender;
            return this;
        }

        @NonNull
        public Builder setContextQuery(@Nullable final String contextQuery) {
            this.contextQuery = contextQuery;
            return this;
        }

        @NonNull
        public Builder setContextTags(@Nullable final List<String> contextTags) {
            this.contextTags = contextTags;
            return this;
        }

        @NonNull
        public Builder setLocation(@Nullable final Location location) {
            this.location = location;
            return this;
        }

        @NonNull
        public Builder setParameters(@Nullable final Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }

        @NonNull
        public AdRequest build() {
            // Hands over this builder rather than a snapshot of its fields.
            return new AdRequest(this);
        }
    }
}
