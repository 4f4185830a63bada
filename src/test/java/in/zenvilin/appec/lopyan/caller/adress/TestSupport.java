/*
 * Shared helpers for the Robolectric tests. waitUntil polls a condition for up to ten seconds,
 * sleeping and idling the main looper between checks. waitForNextActivity builds on it to catch
 * the next intent an activity starts. DeviceProvider is an in-memory content provider registered
 * under a real authority such as contacts or the call log. It is filled through chained row calls
 * and answers queries from those rows.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Test helpers: waiting for the app's background work, and a device's call log and contacts.
 */
class TestSupport {

    /**
     * Runs the main looper until the condition holds (background tasks run on their own threads).
     */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The ten-second deadline makes the assertion fail the test instead of letting the loop
        // run forever.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Sleeping gives background threads time; idling then runs the main-thread work they
            // posted.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Intent waitForNextActivity(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        // The intent is kept by assigning inside the condition, because getNextStartedActivity
        // removes it from the queue.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Rows of a device provider, each a column list followed by values; a phone_lookup/NUMBER query
     * keeps the rows whose number column holds NUMBER.
     */
    public static class DeviceProvider extends ContentProvider {
        /**
         * Rows are kept in insertion order, and each map keeps its columns in order, which query
         * relies on when the projection is null.
         */
        final List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        /**
         * The column that phone_lookup queries compare against.
         */
        String numberColumn;

        static DeviceProvider register(String authority, String numberColumn) {
            DeviceProvider provider = Robolectric.setupContentProvider(DeviceProvider.class, authority);
            provider.numberColumn = numberColumn;
            return provider;
        }

        /**
         * Values pair with columns by index. Extra values are ignored, and fewer values than
         * columns throws ArrayIndexOutOfBoundsException.
         */
        DeviceProvider row(String[] columns, Object... values) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            for (int i = 0; i < columns.length; i++) {
                row.put(columns[i], values[i]);
            }
            rows.add(row);
            return this;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // With no projection, the first row's columns are used, so a null projection needs at
            // least one row.
            String[] columns = projection != null ? projection : rows.get(0).keySet().toArray(new String[0]);
            // For a URI ending in phone_lookup/9810012345, only rows whose number column equals
            // "9810012345" are kept. Any URI whose first segment is not phone_lookup returns every
            // row.
            String lookup = uri.getPathSegments().get(0).equals("phone_lookup") ? uri.getLastPathSegment() : null;
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Map<String, Object> row : rows) {
                // equals is called on the lookup string, so a row whose number value is null or
                // not a String never matches.
                if (lookup == null || lookup.equals(row.get(numberColumn))) {
                    Object[] values = new Object[columns.length];
                    for (int i = 0; i < columns.length; i++) {
                        // A requested column that a row lacks comes back as null.
                        values[i] = row.get(columns[i]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Creation always succeeds, and the other overrides do nothing: inserts return null
            // and updates and deletes return 0, so rows change only through row.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
