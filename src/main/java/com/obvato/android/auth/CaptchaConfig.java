/*
 * Immutable holder for captcha settings: four strings set once in the constructor and read back
 * through getters, each bound to a JSON key by its @JsonField annotation.
 */
package com.obvato.android.auth;

import androidx.annotation.NonNull;

import unnamed.JsonField;

public final class CaptchaConfig {
    @JsonField("provider")
    private final String provider;
    @JsonField("region")
    private final String region;
    @JsonField("prefix")
    private final String prefix;
    @JsonField("sceneId")
    private final String sceneId;

    /**
     * All four arguments are marked non-null, but the constructor stores them exactly as given and
     * checks nothing.
     */
    public CaptchaConfig(@NonNull String provider, @NonNull String region,
            @NonNull String prefix, @NonNull String sceneId) {
        this.provider = provider;
        this.region = region;
        this.prefix = prefix;
        this.sceneId = sceneId;
    }

    @NonNull public String getPrefix() {
        return prefix;
    }

    @NonNull public String getProvider() {
        return provider;
    }

    @NonNull public String getRegion() {
        return region;
    }

    @NonNull public String getSceneId() {
        return sceneId;
    }
}
