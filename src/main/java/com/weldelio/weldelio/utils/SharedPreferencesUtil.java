/*
 * Static access to the private preference file named by Constants.FILE_PREFERENCE_ACCOUNT:
 * setContext stores a Context in a shared static field, and each get or save opens the file
 * through it, so a call before setContext throws on the null context.
 */
package com.weldelio.weldelio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldelio.weldelio.constants.Constants;

/**
 * Reads and writes values in the "account" preference file; setContext must be called first.
 */
public class SharedPreferencesUtil {

    private static Context mContext;

    public static void setContext(Context context) {
        mContext = context;
    }

    private static SharedPreferences getPreferences() {
        return mContext.getSharedPreferences(Constants.FILE_PREFERENCE_ACCOUNT, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        // apply returns at once and writes to disk in the background, while getString already sees
        // the new value in memory.
        getPreferences().edit().putString(key, value).apply();
    }
}
