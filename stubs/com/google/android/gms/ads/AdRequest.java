// Stand-in for the ad service's request (stubs/, see README): it holds the test devices and
// keywords given to its builder; no service ever reads them.
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    private final Set<String> testDevices;
    private final Set<String> keywords;

    private AdRequest(Builder builder) {
        testDevices = builder.testDevices;
        keywords = builder.keywords;
    }

    public static final class Builder {
        private final Set<String> testDevices = new LinkedHashSet<String>();
        private final Set<String> keywords = new LinkedHashSet<String>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
