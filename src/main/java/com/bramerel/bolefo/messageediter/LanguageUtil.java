/*
 * Keeps the app's chosen locale in the default shared preferences under the keys Locale_Language
 * and Locale_Country, and applies it to the application's resources and the JVM default.
 * setLanguage stores a locale and applies it. initLocaleAtTheFirstBoot reads the stored pair back
 * and applies it. changeLanguage toggles between Chinese (China) and English. Every method reaches
 * the app through MessageApplication.getApplication(), so the application object must already have
 * been constructed.
 */
package com.bramerel.bolefo.messageediter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class LanguageUtil {

    public static void initLocaleAtTheFirstBoot() {
        Context context = MessageApplication.getApplication();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        String language = sp.getString("Locale_Language", "en");
        String country = sp.getString("Locale_Country", "");
        // Both parts must be non-empty for the stored locale to be used. Locale.ENGLISH stores an
        // empty country, so a stored English choice, like an empty store, ends in
        // refreshLanguage(Locale.ENGLISH).
        if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country))
            refreshLanguage(new Locale(language, country));
        else
            refreshLanguage(Locale.ENGLISH);
    }

    public static Locale getLanguage() {
        Context context = MessageApplication.getApplication();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // With nothing stored this reports English, the locale that the first boot applies.
        String language = sp.getString("Locale_Language", Locale.ENGLISH.getLanguage());
        String country = sp.getString("Locale_Country", Locale.ENGLISH.getCountry());
        return new Locale(language, country);
    }

    public static void setLanguage(Locale locale) {
        Context context = MessageApplication.getApplication();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Each call opens and applies its own editor; apply() updates the in-memory values at once
        // and writes to disk in the background.
        sp.edit().putString("Locale_Language", locale.getLanguage()).apply();
        sp.edit().putString("Locale_Country", locale.getCountry()).apply();
        refreshLanguage(locale);
    }

    public static void refreshLanguage(Locale locale) {
        Resources resource = MessageApplication.getApplication().getResources();
        Configuration configuration = resource.getConfiguration();
        // Sets the locale on the configuration and as the JVM default, then pushes the
        // configuration back with updateConfiguration so resource lookups use it.
        configuration.locale = locale;
        Locale.setDefault(locale);
        DisplayMetrics dm = resource.getDisplayMetrics();
        resource.updateConfiguration(configuration, dm);
    }

    public static boolean isChinese() {
        return Locale.CHINA.equals(getLanguage());
    }

    public static boolean isEnglish() {
        // Locale.ENGLISH has an empty country, so this is true only for a stored language en with
        // no country; a stored en-US gives false.
        return Locale.ENGLISH.equals(getLanguage());
    }

    public static void changeLanguage() {
        // Anything other than zh-CN switches to Chinese, not just English.
        setLanguage(isChinese() ? Locale.ENGLISH : Locale.CHINA);
    }
}
