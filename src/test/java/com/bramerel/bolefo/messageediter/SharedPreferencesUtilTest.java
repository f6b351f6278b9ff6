/*
 * Checks SharedPreferencesUtil, obtained through getInstance, against a fresh Robolectric
 * application. Absent keys read as the one-argument defaults, an empty string and false, or as the
 * default passed in, and saved values read back. The last assertion reads the "client" preferences
 * file directly to show where the values are written.
 */
package com.bramerel.bolefo.messageediter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilTest {

    @Test
    public void savesStringsAndBooleansInClientFileWithDefaults() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil util = SharedPreferencesUtil.getInstance(app);
        assertEquals("", util.getString("name"));
        assertEquals("none", util.getString("name", "none"));
        assertFalse(util.getBoolean("on"));
        assertTrue(util.getBoolean("on", true));

        util.saveString("name", "cam");
        util.saveBoolean("on", true);
        assertEquals("cam", util.getString("name", "none"));
        assertTrue(util.getBoolean("on"));
        assertEquals("cam", app.getSharedPreferences("client", Context.MODE_PRIVATE).getString("name", null));
    }
}
