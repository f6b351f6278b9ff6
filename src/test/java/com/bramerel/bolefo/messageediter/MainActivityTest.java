/*
 * Drives MainActivity under Robolectric the way a user does: typing a number, tapping buttons and
 * popup rows, then checking the views, the stored numbers and the intent each button starts.
 * Recent numbers are kept newline-joined, oldest first, under key "phone" in the "phone"
 * preferences file, which the helpers write and read directly. tap is shared with
 * SecondActivityTest, which opens the settings screens through it. The last test pins the shape of
 * MainActivity.dataList that SecondActivity lists.
 */
package com.bramerel.bolefo.messageediter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * commit() writes synchronously, so the numbers are in place before the activity under test
     * reads them during setup.
     */
    private static void storePhones(String phones) {
        RuntimeEnvironment.getApplication().getSharedPreferences("phone", Context.MODE_PRIVATE)
                .edit().putString("phone", phones).commit();
    }

    private static String storedPhones() {
        // Null means nothing was ever saved, which the short-number test uses to show that a
        // refused number is not stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("phone", Context.MODE_PRIVATE)
                .getString("phone", null);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Types the number and taps the button; returns the activity it started, or null. */
    static Intent tap(MainActivity main, String phone, int buttonId) {
        ((TextView) main.findViewById(R.id.activity_main_phone_edt)).setText(phone);
        main.findViewById(buttonId).performClick();
        // Returns null when the click started nothing, since only activities not yet taken from
        // the shadow's queue are returned.
        return shadowOf(main).getNextStartedActivity();
    }

    private static ListView latestPopupList() {
        // Asks the application shadow for its newest popup, so null means no popup has been shown
        // yet in this test.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : (ListView) popup.getContentView().findViewById(R.id.popWindowList);
    }

    @Test
    public void mainScreenShowsLastNumberAndLabelsInStoredLanguage() {
        storePhones("111111\n222222");
        LanguageUtil.setLanguage(Locale.CHINA);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The stored list is oldest first, so its last line, 222222, prefills the field.
        assertEquals("222222", text(main, R.id.activity_main_phone_edt));
        assertEquals("机型：", text(main, R.id.activity_model));
        assertEquals("中文", text(main, R.id.activity_main_langue));
    }

    @Test
    public void modelPopupPickSetsModel() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.activity_mode_tv).performClick();
        ListView list = latestPopupList();
        // Five models are offered, and row 2 must read GUARD PRO.
        assertEquals(5, list.getCount());
        list.performItemClick(null, 2, 2);
        assertEquals("GUARD PRO", text(main, R.id.activity_mode_tv));
    }

    @Test
    public void recentNumbersPopupOpensOnlyWhenNumbersAreStored() {
        MainActivity empty = Robolectric.setupActivity(MainActivity.class);
        empty.findViewById(R.id.activity_phone_iv).performClick();
        // A fresh test has no stored numbers, so tapping the history icon shows no popup at all.
        assertNull(latestPopupList());

        storePhones("111111\n222222");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.activity_phone_iv).performClick();
        ListView list = latestPopupList();
        assertEquals(2, list.getCount());
        // Row 0 is the oldest stored number.
        list.performItemClick(null, 0, 0);
        assertEquals("111111", text(main, R.id.activity_main_phone_edt));
    }

    @Test
    public void setupRejectsShortNumberThenSavesNumberAndOpensSecondActivity() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // 1234 is refused with the phone_empty toast, no activity is started, and nothing is
        // saved.
        assertNull(tap(main, "1234", R.id.activity_main_setup_llyt));
        assertEquals(main.getString(R.string.phone_empty), ShadowToast.getTextOfLatestToast());
        assertNull(storedPhones());

        Intent second = tap(main, "13800000000", R.id.activity_main_setup_llyt);
        assertEquals(SecondActivity.class.getName(), second.getComponent().getClassName());
        assertEquals("13800000000", second.getStringExtra("phone"));
        // The default here is true, so a false result proves the extra was really set to false in
        // English.
        assertFalse(second.getBooleanExtra("CHINESE", true));
        assertEquals("13800000000", storedPhones());
    }

    @Test
    public void fourGSetupSavesNumberAndOpensFourGActivity() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Intent fourG = tap(main, "13900000000", R.id.activity_main_fourg_llyt);
        assertEquals(FourGActivity.class.getName(), fourG.getComponent().getClassName());
        assertEquals("13900000000", fourG.getStringExtra("phone"));
        assertEquals("13900000000", storedPhones());
    }

    @Test
    public void savedNumbersMoveDuplicatesToTheEndAndKeepSix() {
        storePhones("100001\n100002\n100003\n100004\n100005\n100006");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // With six numbers stored, reusing 100003 moves it to the end without growing the list.
        tap(main, "100003", R.id.activity_main_setup_llyt);
        assertEquals("100001\n100002\n100004\n100005\n100006\n100003", storedPhones());
        // A new seventh number pushes out the oldest, 100001, so six remain.
        tap(main, "100007", R.id.activity_main_setup_llyt);
        assertEquals("100002\n100004\n100005\n100006\n100003\n100007", storedPhones());
    }

    @Test
    public void languageButtonTogglesChineseAndEnglish() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("ENGLISH", text(main, R.id.activity_main_langue));

        // One click switches to Chinese and redraws the labels at once; the CHINESE extra passed
        // on then follows the new language.
        main.findViewById(R.id.activity_main_langue).performClick();
        assertEquals("中文", text(main, R.id.activity_main_langue));
        assertEquals("设置", text(main, R.id.activity_main_setup));
        assertEquals("语言设置：", text(main, R.id.activity_lan));
        assertEquals(Locale.CHINA, LanguageUtil.getLanguage());
        assertTrue(tap(main, "13800000000", R.id.activity_main_setup_llyt).getBooleanExtra("CHINESE", false));

        main.findViewById(R.id.activity_main_langue).performClick();
        assertEquals("ENGLISH", text(main, R.id.activity_main_langue));
        assertEquals("Set-up", text(main, R.id.activity_main_setup));
        assertEquals("Language:", text(main, R.id.activity_lan));
        assertTrue(LanguageUtil.isEnglish());
    }

    @Test
    public void versionOpensVersionScreenWithNameAndVersion() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.activity_main_version_llyt).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VersionActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is replayed to build VersionActivity, whose first content child
        // holds the name and version texts in that order.
        VersionActivity version = Robolectric.buildActivity(VersionActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) version.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Message Editor", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("Version 1.0", ((TextView) root.getChildAt(1)).getText().toString());
    }

    @Test
    public void initDataParsesNineSettingsWithPlaceholderAtSix() {
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(9, MainActivity.dataList.size());
        // Index 6 parses to a null mode, which SecondActivity skips, leaving eight rows.
        assertNull(MainActivity.dataList.get(6).mode);
        DataSetup.Mode model = MainActivity.dataList.get(0).mode;
        // Values follow the English-Chinese-code form that SecondActivity splits on.
        assertEquals("Picture-照片-M0", model.rs2);
        assertEquals("P+V-照片+录影-M2", model.key.get(2).value);
        assertEquals("Language：", MainActivity.dataList.get(1).mode.enname);
        assertEquals("Data Stamp：", MainActivity.dataList.get(8).mode.enname);
    }
}
