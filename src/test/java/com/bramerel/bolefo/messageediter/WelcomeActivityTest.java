/*
 * Launches the app's launcher activity, found through the package manager rather than by name,
 * with a Chinese locale stored in the default preferences. It checks that the application class is
 * MessageApplication and that the stored language and country reach the resources as Locale.CHINA.
 * The welcome screen must wait before opening MainActivity and finishing itself. The main screen
 * it opens must then show the Chinese language label.
 */
package com.bramerel.bolefo.messageediter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void launcherAppliesStoredLocaleThenOpensMainScreenAfterTwoSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MessageApplication);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("Locale_Language", "zh").putString("Locale_Country", "CN").commit();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity welcome = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        assertNotNull(welcome.findViewById(R.id.welcom_iv));
        assertEquals(Locale.CHINA, app.getResources().getConfiguration().locale);

        // One second of idling starts nothing and a further second does, so the delay is over one
        // second and at most two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // The forwarded intent is replayed so that MainActivity starts as it would after the
        // welcome screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("中文", ((TextView) main.findViewById(R.id.activity_main_langue)).getText().toString());
    }
}
