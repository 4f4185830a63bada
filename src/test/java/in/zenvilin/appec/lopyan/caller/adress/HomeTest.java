/*
 * Covers the home activity. Each entry button must start its screen and set adPending. The bottom
 * list must show up to three distinct items drawn from the home_names and home_icons arrays. The
 * list's adapter appears only after loading work, so tests wait for it. TwoItemHome trims the
 * loaded items to two, to check that the list then takes every item.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void eachEntryOpensItsScreen() {
        Foto_HomeActivity home = Robolectric.buildActivity(Foto_HomeActivity.class).setup().get();
        // entries and screens are parallel arrays: the click on button i must start screens[i].
        int[] entries = {R.id.btn_search, R.id.btn_recent, R.id.btn_contacts, R.id.btn_block, R.id.btn_stdcode,
                R.id.btn_isdcode, R.id.btn_settings};
        // As the splash reads this SDK's release, "15": Settings opens PreferenceClass.
        Foto_SplashActivity.androidVersion = 15;
        Class<?>[] screens = {Foto_Search_CallActivity.class, Foto_Recent_CallActivity.class,
                Foto_All_ContactsActivity.class, Foto_Contact_BlockActivity.class, Foto_STDCodeActivity.class,
                Foto_ISDCodeActivity.class, PreferenceClass.class};
        for (int i = 0; i < entries.length; i++) {
            // adPending is reset before each click, so the assertion that follows proves this
            // click set it, not an earlier one.
            home.adPending = false;
            home.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertTrue(home.adPending);
        }
    }

    @Test
    public void bottomListShowsThreeDifferentHomeItems() throws Exception {
        Foto_HomeActivity home = Robolectric.buildActivity(Foto_HomeActivity.class).setup().get();
        ListView bottom = (ListView) home.findViewById(R.id.bottom_list);
        TestSupport.waitUntil(() -> bottom.getAdapter() != null);
        ListAdapter adapter = bottom.getAdapter();
        assertEquals(3, adapter.getCount());

        // An item's icon is the home_icons resource at the same index as its name in home_names,
        // so this list supplies that index.
        List<String> names = Arrays.asList(home.getResources().getStringArray(R.array.home_names));
        Set<String> shown = new HashSet<String>();
        for (int i = 0; i < 3; i++) {
            View row = adapter.getView(i, null, bottom);
            String name = ((TextView) row.findViewById(R.id.bottom_name)).getText().toString();
            assertTrue(names.contains(name));
            shown.add(name);
            ImageView icon = (ImageView) row.findViewById(R.id.bottom_icon);
            TestSupport.waitUntil(() -> icon.getDrawable() != null);
            int iconId = home.getResources().obtainTypedArray(R.array.home_icons).getResourceId(names.indexOf(name), 0);
            assertEquals("drawable://" + iconId, ((HomeItem) adapter.getItem(i)).getIcon());
        }
        // Three rows with three names in a set means no item was picked twice.
        assertEquals(3, shown.size());
    }

    @Test
    public void bottomListShowsEveryItemWhenFewerThanThreeAreLoaded() throws Exception {
        Foto_HomeActivity home = Robolectric.buildActivity(TwoItemHome.class).setup().get();
        ListView bottom = (ListView) home.findViewById(R.id.bottom_list);
        TestSupport.waitUntil(() -> bottom.getAdapter() != null);
        assertEquals(2, bottom.getAdapter().getCount());
    }

    /**
     * Its loadItems runs the normal load, then removes every item from index 2 on, so only the
     * first two remain in allItems.
     */
    public static class TwoItemHome extends Foto_HomeActivity {
        @Override
        void loadItems() {
            super.loadItems();
            // Clearing the sublist removes those items from allItems itself. subList throws if
            // fewer than two items were loaded.
            allItems.subList(2, allItems.size()).clear();
        }
    }
}
