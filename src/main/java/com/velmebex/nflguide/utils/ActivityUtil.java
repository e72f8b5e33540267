/*
 * Shared constants plus a static registry mapping random Long ids to objects, so code can store an
 * object, pass only its id, then fetch or remove it.
 */
package com.velmebex.nflguide.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ActivityUtil {
    public static final int SHOW_LIST = 1;
    public static final int SHOW_DETAIL = 2;
    public static final String DATA = "data";
    public static final String PREFS_NAME = "FootballGlossaryPrefs";
    public static final int VOICE_RECOGNITION_REQUEST_CODE = 3;


    private static final Random generator = new Random();
    private static final Map<Long, Object> data = new HashMap<Long, Object>();

    public static Object getData(Long id) {
        return data.get(id);
    }

    /**
     * Draws random longs until one is unused, so an existing entry is never overwritten; the
     * returned id is the only handle.
     */
    public static synchronized Long addData(Object obj) {
        Long uid = null;
        do {
            uid = generator.nextLong();
        } while (data.containsKey(uid));
        data.put(uid, obj);
        return uid;
    }

    public static void removeData(Long id) {
        data.remove(id);
    }

    public static void clearData() {
        data.clear();
    }
}
