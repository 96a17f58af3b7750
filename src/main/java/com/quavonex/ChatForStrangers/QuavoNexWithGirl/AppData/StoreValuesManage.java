/*
 * Reads one value from the private SharedPreferences file named after the package, with a single
 * static lookup. It never writes.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData;

import android.content.Context;

/**
 * Reads the stored settings (ad flags, ad ids, the Qureka link) from the preferences named after
 * the package. A missing key gives the caller's default.
 */
public class StoreValuesManage {

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
