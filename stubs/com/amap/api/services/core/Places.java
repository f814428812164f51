/*
 * Part of the AMap search stand-in (no such class in the SDK): the places that answer geocoding
 * (GeocodeSearch) and input tips (Inputtips) instead of AMap's server, read from places.txt beside
 * this class (one place a line: name|district|city|citycode|lng|lat).
 */
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Places {
    private static List<String[]> all;

    /** The places (rows name, district, city, citycode, lng, lat) in city (a city's name or its start, or its city code; empty or null: anywhere). */
    public static synchronized List<String[]> in(String city) {
        if (all == null) {
            all = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(Places.class.getClassLoader()
                    .getResourceAsStream("com/amap/api/services/core/places.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        all.add(line.split("\\|"));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        List<String[]> found = new ArrayList<>();
        for (String[] place : all) {
            if (city == null || city.isEmpty() || place[2].startsWith(city) || place[3].equals(city)) {
                found.add(place);
            }
        }
        return found;
    }
}
