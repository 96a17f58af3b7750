/*
 * Wraps the player_settings preferences file. Every getInstance call and each static helper opens
 * a new wrapper. Android keeps one SharedPreferences object per file name, so all wrappers see the
 * same values. Writes use apply: they return at once and reach disk later.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's saved settings: speed (1.0 at first), brightness (-1 at first, which follows the
 * system), the lock state and the repeat-one flag (off at first).
 */
public class PreferenceUtil {

    private static final String PREFS_NAME = "player_settings";
    private static final String KEY_SPEED = "last_speed";
    private static final String KEY_BRIGHTNESS = "last_brightness";
    private static final String KEY_LOCK = "lock";
    private static final String KEY_START = "start";

    private final SharedPreferences preferences;

    /**
     * Private, so instances come only from getInstance or from the static helpers below.
     */
    private PreferenceUtil(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceUtil getInstance(Context context) {
        return new PreferenceUtil(context);
    }

    public float getLastSpeed() {
        return preferences.getFloat(KEY_SPEED, 1.0f);
    }

    public void saveLastSpeed(float speed) {
        preferences.edit().putFloat(KEY_SPEED, speed).apply();
    }

    public float getLastBrightness() {
        return preferences.getFloat(KEY_BRIGHTNESS, -1f);
    }

    public void saveLastBrightness(float brightness) {
        preferences.edit().putFloat(KEY_BRIGHTNESS, brightness).apply();
    }

    public void setLock(boolean lock) {
        preferences.edit().putBoolean(KEY_LOCK, lock).apply();
    }

    /**
     * Static so callers without an instance can read the flag. It returns false until setStart has
     * stored true.
     */
    public static boolean getStart(Context context) {
        return new PreferenceUtil(context).preferences.getBoolean(KEY_START, false);
    }

    public static void setStart(Context context, boolean start) {
        new PreferenceUtil(context).preferences.edit().putBoolean(KEY_START, start).apply();
    }
}
