// Part of the stand-in for the AMap location and geocoding SDKs (com.amap.api.location,
// com.amap.api.services): their client needs a device and AMap's servers, which can't be had here. Reads
// the configured place from amap-stand-in.properties, each key overridable by the system property
// amap.stand-in.<key>.
package com.amap.api.location;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class StandInPlace {
    private static final String FILE = "amap-stand-in.properties";
    private static final String PROPERTY_PREFIX = "amap.stand-in.";

    private StandInPlace() {
    }

    public static String get(String key) {
        String value = System.getProperty(PROPERTY_PREFIX + key);
        return value != null ? value : load().getProperty(key);
    }

    public static double getDouble(String key) {
        return Double.parseDouble(get(key));
    }

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = StandInPlace.class.getClassLoader().getResourceAsStream(FILE)) {
            if (in != null) {
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + FILE, e);
        }
        return properties;
    }
}
