/*
 * Wraps one default MMKV store for key-value storage, initializing MMKV once in a static block
 * before the shared instance is fetched. put sends each value to the typed setter that matches its
 * runtime class.
 */
package com.fenvavel.freight.utils;

import com.fenvavel.freight.App;
import com.tencent.mmkv.MMKV;

public abstract class MmkvUtil {
    static {
        // Runs on first use of the class, so App.instance must already be set or this throws a
        // NullPointerException.
        MMKV.initialize(App.instance.getApplicationContext());
    }

    /**
     * Static initializers run in textual order, so this runs only after initialize above.
     */
    public static final MMKV mmkv = MMKV.defaultMMKV();

    public static void put(String key, Object object) {
        if (object instanceof Boolean) {
            mmkv.putBoolean(key, (Boolean) object);
        } else if (object instanceof byte[]) {
            mmkv.putBytes(key, (byte[]) object);
        } else if (object instanceof Float) {
            mmkv.putFloat(key, (Float) object);
        } else if (object instanceof Integer) {
            mmkv.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            mmkv.putLong(key, (Long) object);
        } else if (object instanceof String) {
            mmkv.putString(key, ((String) object));
        } else {
            // Null and any unlisted type, such as Double, are rejected rather than stored.
            String message = object != null ? object.getClass().getSimpleName() + " Not Supported By SpUtils" : "null value Not Supported By SpUtils";
            throw new IllegalArgumentException(message);
        }
    }
}
