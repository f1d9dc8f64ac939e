// Stand-in for the ishumei device-fingerprint SDK, which no registry serves. The app calls it under the
// obfuscated name it was built against (com.ishumei.g.a_2.b(), in data/network/IdentifyInterceptor.kt);
// this class keeps that name. b() answers a device id made on this device: a random UUID, the same for
// the whole process.
package com.ishumei.g;

import java.util.UUID;

public final class a_2 {
    private static String deviceId;

    private a_2() {
    }

    public static synchronized String b() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }
}
