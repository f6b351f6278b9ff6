/*
 * Lazily created, process-wide wrapper around the private preferences file "client", offering
 * string and boolean getters and setters. getInstance is synchronized so concurrent first calls
 * build one instance. Later calls ignore their context argument. Only preferences obtained through
 * the application context are kept, so a passed-in activity is not retained.
 */
package com.bramerel.bolefo.messageediter;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesUtil {

    private static SharedPreferencesUtil instance;

    private SharedPreferences mSharedPreferences;
    private static final String PREFERENCE_NAME = "client";

    private SharedPreferencesUtil(Context context) {
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesUtil(context);
        }
        return instance;
    }

    public void saveString(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Only the first default is used; with none given, strings fall back to "" and booleans to
     * false.
     */
    public String getString(String key, String... defValue) {
        return defValue.length > 0 ? mSharedPreferences.getString(key, defValue[0]) : mSharedPreferences.getString(key, "");
    }
    public Boolean getBoolean(String key, Boolean... defValue) {
        return defValue.length > 0 ? mSharedPreferences.getBoolean(key, defValue[0]) : mSharedPreferences.getBoolean(key, false);
    }
    public void saveBoolean(String key, Boolean defValue) {
        // apply() makes the value readable at once and writes it to disk in the background.
        mSharedPreferences.edit().putBoolean(key, defValue).apply();
    }

}
