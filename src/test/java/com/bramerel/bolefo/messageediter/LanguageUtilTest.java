/*
 * Checks LanguageUtil's locale handling through the JVM default locale under Robolectric. With no
 * stored choice, first boot is expected to apply English, and one toggle gives China.
 * changeLanguage switches between Locale.ENGLISH and Locale.CHINA. Any other locale, such as
 * Locale.US, counts as neither language and toggles to China.
 */
package com.bramerel.bolefo.messageediter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageUtilTest {

    @Test
    public void nothingStoredReadsAsTheEnglishThatFirstBootAppliesAndFirstToggleGivesChinese() {
        // Relies on each Robolectric test starting with empty preferences, so no language has been
        // stored yet.
        LanguageUtil.initLocaleAtTheFirstBoot();
        assertEquals(Locale.ENGLISH, Locale.getDefault());
        assertFalse(LanguageUtil.isChinese());
        assertTrue(LanguageUtil.isEnglish());
        LanguageUtil.changeLanguage();
        assertEquals(Locale.CHINA, Locale.getDefault());
    }

    @Test
    public void changeLanguageTogglesAndAnyOtherLocaleGoesToChinese() {
        LanguageUtil.setLanguage(Locale.ENGLISH);
        assertTrue(LanguageUtil.isEnglish());
        LanguageUtil.changeLanguage();
        assertTrue(LanguageUtil.isChinese());
        assertEquals(Locale.CHINA, Locale.getDefault());
        LanguageUtil.changeLanguage();
        assertTrue(LanguageUtil.isEnglish());

        LanguageUtil.setLanguage(Locale.US);
        assertFalse(LanguageUtil.isEnglish());
        assertFalse(LanguageUtil.isChinese());
        LanguageUtil.changeLanguage();
        assertEquals(Locale.CHINA, LanguageUtil.getLanguage());
    }
}
