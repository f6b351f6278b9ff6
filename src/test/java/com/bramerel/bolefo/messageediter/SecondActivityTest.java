/*
 * Tests SecondActivity and FourGActivity by entering them through the main screen. open types a
 * number there, optionally toggles Chinese, taps a button and builds whichever class the resulting
 * intent names. pick taps a row and then an item in its dialog, and send taps the send button and
 * returns the SMS intent. Together they check the rows shown, the labels in each language and the
 * #-joined code body.
 */
package com.bramerel.bolefo.messageediter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    private Activity screen;

    /** Opens the screen as a user does: number typed on the main screen, button tapped. */
    private ListView open(boolean chinese, int buttonId) throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        if (chinese) {
            main.findViewById(R.id.activity_main_langue).performClick();
        }
        Intent intent = MainActivityTest.tap(main, "13800000000", buttonId);
        // Building from the class named in the intent lets one helper open either screen, with the
        // extras MainActivity really sets.
        screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        return (ListView) screen.findViewById(R.id.activity_second_list);
    }

    private void pick(ListView list, int row, int item) {
        list.performItemClick(null, row, row);
        // The row click must come first, since it is what shows the dialog read here.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private Intent send() {
        screen.findViewById(R.id.activity_second_send).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void setupListsSettingsAndSendsPickedCodesBySms() throws Exception {
        ListView list = open(false, R.id.activity_main_setup_llyt);
        // Eight rows, because the empty entry among the nine is left out.
        assertEquals(8, list.getCount());
        assertEquals("Mode：Picture", list.getItemAtPosition(0));
        assertEquals("PIR Sensitivity：Medium", list.getItemAtPosition(6));

        pick(list, 0, 1);
        assertEquals("Mode：Video", list.getItemAtPosition(0));
        Intent sms = send();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800000000", sms.getDataString());
        assertEquals("M1#L0#IS2#VR0#S0#V5#P1#D0", sms.getStringExtra("sms_body"));
    }

    @Test
    public void chineseShowsChineseLabelsAndValues() throws Exception {
        ListView list = open(true, R.id.activity_main_setup_llyt);
        assertEquals("拍摄模式：照片", list.getItemAtPosition(0));
        // Tapping row 0 opens the choices dialog, with its items shown in their Chinese part.
        list.performItemClick(null, 0, 0);
        assertArrayEquals(new CharSequence[]{"照片", "录影", "照片+录影"},
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    @Test
    public void fourGListsItsOwnSettingsAndSendsTheirCodes() throws Exception {
        ListView list = open(false, R.id.activity_main_fourg_llyt);
        assertEquals(6, list.getCount());
        assertEquals("I3#T11#T21#PA1#SN1#TL1", send().getStringExtra("sms_body"));

        // Row 1, item 1 switches Timer1 to On; its code carries its own times, and because it
        // contains no dash it survives the split intact.
        pick(list, 1, 1);
        assertEquals("Timer1：On", list.getItemAtPosition(1));
        assertEquals("I3#T10;08:24;22:15#T21#PA1#SN1#TL1", send().getStringExtra("sms_body"));
    }
}
