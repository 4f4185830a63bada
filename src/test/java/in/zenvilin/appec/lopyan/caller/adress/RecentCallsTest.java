/*
 * Tests the recent-calls screen against a fake call log with three calls: a named incoming call,
 * an unnamed outgoing one, and a missed call whose number is too short to resolve. It checks each
 * row's name, number, operator, state, duration, logo and call-type icon. It also checks the
 * long-press menu's call, message and block items, the details screen, and the share menu item
 * here and on search. The list loads in the background, so open waits for the adapter before a
 * test touches it.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class RecentCallsTest {
    /**
     * Fixes the value order for every fake row in setUp.
     */
    static final String[] COLUMNS = {CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.TYPE,
            CallLog.Calls.DATE, CallLog.Calls.DURATION};

    @Before
    public void setUp() {
        // The type values follow CallLog.Calls, 1 incoming, 2 outgoing and 3 missed, matching the
        // in, out and miscall icons expected later. The durations are 125, 7 and 0 seconds.
        TestSupport.DeviceProvider.register(CallLog.AUTHORITY, CallLog.Calls.NUMBER)
                .row(COLUMNS, "Asha", "+919810012345", "1", 1700000000000L, 125L)
                .row(COLUMNS, null, "+12125550100", "2", 1700000100000L, 7L)
                .row(COLUMNS, null, "+91123", "3", 1700000200000L, 0L);
    }

    private Foto_Recent_CallActivity open() throws Exception {
        Foto_Recent_CallActivity recent = Robolectric.buildActivity(Foto_Recent_CallActivity.class).setup().get();
        TestSupport.waitUntil(() -> recent.listView.getAdapter() != null);
        return recent;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * getCreatedFromResId lets a shown drawable be compared by its resource id.
     */
    private static int image(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsEachCallWithItsOperatorStateAndType() throws Exception {
        // Opening twice checks that a second open does not add the log again: the count must stay
        // 3, not 6.
        open(); // leaving and opening again lists each call once
        Foto_Recent_CallActivity recent = open();
        ListView list = recent.listView;
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("3 recent calls", recent.infoText.getText().toString());
        assertTrue(list.getHeight() > 0); // the empty banner leaves the list its room

        View named = list.getAdapter().getView(0, null, list);
        assertEquals("Asha", text(named, R.id.log_name));
        assertEquals("+919810012345", text(named, R.id.log_number));
        assertEquals("Airtel", text(named, R.id.log_operator));
        assertEquals("Delhi", text(named, R.id.log_state));
        // 125 seconds shows as "00:2:5", that is 2 minutes and 5 seconds, with minutes and seconds
        // unpadded.
        assertEquals("00:2:5", text(named, R.id.log_duration));
        assertTrue(text(named, R.id.log_date).length() > 0);
        assertEquals(R.drawable.airtel, image(named, R.id.log_icon));
        assertEquals(R.drawable.in, image(named, R.id.log_calltype));

        View american = list.getAdapter().getView(1, null, list);
        // With no cached name, the number fills the name view.
        assertEquals("+12125550100", text(american, R.id.log_name));
        assertEquals("New York", text(american, R.id.log_state));
        assertEquals(R.drawable.out, image(american, R.id.log_calltype));

        View tooShort = list.getAdapter().getView(2, null, list);
        // "+91123" is too short to look up, so the operator view shows "Number not found." and the
        // logo is the invalid one.
        assertEquals("Number not found.", text(tooShort, R.id.log_operator));
        assertEquals(R.drawable.invalid, image(tooShort, R.id.log_icon));
        assertEquals(R.drawable.miscall, image(tooShort, R.id.log_calltype));
    }

    @Test
    public void longPressItemsAndTheCallScreen() throws Exception {
        Foto_Recent_CallActivity recent = open();
        ListView list = recent.listView;
        // The context menu is built by hand and filled through onCreateContextMenu. The long click
        // on row 1 must come before any menu item is chosen, because the items then act on that
        // row's number.
        ContextMenuBuilder menu = new ContextMenuBuilder(recent);
        recent.onCreateContextMenu(menu, list, null);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);

        recent.onContextItemSelected(menu.getItem(0));
        Intent call = shadowOf(recent).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+12125550100", call.getDataString());

        recent.onContextItemSelected(menu.getItem(1));
        Intent message = shadowOf(recent).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", message.getType());
        assertEquals("+12125550100", message.getStringExtra("address"));

        // Blocking a row with no cached name stores "Unknown" as the name, in column 1, with the
        // number in column 2.
        recent.onContextItemSelected(menu.getItem(2));
        assertEquals("Contact added to Blocklist.", ShadowToast.getTextOfLatestToast());
        Cursor blocked = new BlockListDb(recent).open().getAllContacts();
        assertTrue(blocked.moveToFirst());
        assertEquals("Unknown", blocked.getString(1));
        assertEquals("+12125550100", blocked.getString(2));

        list.performItemClick(null, 0, 0);
        Intent details = shadowOf(recent).getNextStartedActivity();
        Foto_CallActivity screen = Robolectric.buildActivity(Foto_CallActivity.class, details).setup().get();
        // The details screen reuses the log row ids, so text() can read them from its content
        // view.
        View shown = screen.findViewById(android.R.id.content);
        assertEquals("Asha", text(shown, R.id.log_name));
        assertEquals("+919810012345", screen.numberView.getText().toString());
        assertEquals("Airtel", text(shown, R.id.log_operator));
        assertEquals("00:2:5", text(shown, R.id.log_duration));
        screen.findViewById(R.id.call_button).performClick();
        assertEquals("tel:+919810012345", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOffersTheStoreLinkOnRecentCallsAndSearch() throws Exception {
        assertShares(Robolectric.buildActivity(Foto_Search_CallActivity.class).setup().get());
        assertShares(open());
    }

    /**
     * Used for both screens: clicking menu_like must start a chooser that wraps an ACTION_SEND
     * whose text is the app's store page for this package.
     */
    private void assertShares(Activity activity) {
        shadowOf(activity).clickMenuItem(R.id.menu_like);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=in.zenvilin.appec.lopyan.caller.adress",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
