// Stand-in for Firebase Remote Config (not served): the server's values come from the system property firebase.remoteconfig.values, over the defaults the app sets; not the real library.
package com.google.firebase.remoteconfig;

/** Settings for {@link FirebaseRemoteConfig}; it reads the server's values at every fetch, so they change nothing. */
public final class FirebaseRemoteConfigSettings {

    private final boolean developerModeEnabled;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.developerModeEnabled = builder.developerModeEnabled;
    }

    public static final class Builder {

        private boolean developerModeEnabled;

        public Builder() {
        }

        public Builder setDeveloperModeEnabled(boolean enabled) {
            this.developerModeEnabled = enabled;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
