/*
 * Static typed getters and setters over the default SharedPreferences of the Application kept by
 * AppHelper; AppHelper.initApplicationInstance has to run before any call here, or there is no
 * context to read from.
 */
package com.ln.common.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ln.common.helper.AppHelper;

/**
 * Key/value settings kept in the application's default SharedPreferences; an unset key reads as
 * 0 or false.
 */
public class PrefHelper {

    /**
     * Looked up again on every call rather than cached in a field.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppHelper.getContext());
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0);
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so a get
     * right after sees the new value.
     */
    public static void set(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void set(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void set(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
