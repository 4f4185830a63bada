/*
 * Resolves the launcher activity through the package manager and builds it with the launch intent.
 * It then polls until that activity starts another, and builds the next one from the intent it
 * started. Once that screen's bottom list has an adapter, it prints the title, the text of each
 * Button beside the list, and each list item's name and icon string. It asserts nothing, and
 * unlike TestSupport.waitUntil its loops have no timeout.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: launches the manifest's launcher activity as a device would, follows it to
 * the home screen and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name from the intent becomes an Activity class. asSubclass throws
        // ClassCastException if it is not one.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        Intent next;
        // Each pass sleeps to give background threads time, then idles the main looper to run what
        // they posted.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        ListView bottom = (ListView) home.findViewById(R.id.bottom_list);
        while (bottom.getAdapter() == null) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("== " + home.getTitle() + " ==");
        // The entry buttons are taken to be the Button children of the list's parent; any other
        // child is skipped.
        ViewGroup entries = (ViewGroup) bottom.getParent();
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (entries.getChildAt(i) instanceof Button) {
                System.out.println("[" + ((Button) entries.getChildAt(i)).getText() + "]");
            }
        }
        ListAdapter items = bottom.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            View row = items.getView(i, null, bottom);
            System.out.println("* " + ((TextView) row.findViewById(R.id.bottom_name)).getText()
                    + " (icon " + ((HomeItem) items.getItem(i)).getIcon() + ")");
        }
    }
}
