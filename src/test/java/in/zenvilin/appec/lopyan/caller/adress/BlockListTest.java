/*
 * Robolectric tests for the block list screen: adding a contact through the dialog, the field
 * checks on save, and cancel. Each test starts with a fresh application, so the second test sees
 * an empty database. The helpers open the Add dialog, fill its fields and count stored rows apart
 * from the screen.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BlockListTest {

    private static Dialog openAddDialog(Foto_Contact_BlockActivity block) {
        block.findViewById(R.id.block_add).performClick();
        // The latest dialog shown is the one the Add press just created.
        return ShadowDialog.getLatestDialog();
    }

    private static void fill(Foto_Contact_BlockActivity block, String name, String number) {
        block.nameInput.setText(name);
        block.numberInput.setText(number);
    }

    private static int stored() {
        // A new helper reads the database directly, so the count does not depend on the screen's
        // cursor.
        return new BlockListDb(RuntimeEnvironment.getApplication()).open().getAllContacts().getCount();
    }

    @Test
    public void addsAContactAndListsItWithTheOthers() {
        // Seeded before the screen starts, so by _id order the list must show this row first and
        // the new one at position 1.
        new BlockListDb(RuntimeEnvironment.getApplication()).open().addContact("Unknown", "+12125550100");
        Foto_Contact_BlockActivity block = Robolectric.buildActivity(Foto_Contact_BlockActivity.class).setup().get();
        Dialog dialog = openAddDialog(block);
        fill(block, "Ravi", "9810012345");
        dialog.findViewById(R.id.block_save).performClick();

        assertEquals("saved successfulluy", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // A successful save finishes this screen and starts it again, and the next statement
        // builds that restarted screen from the started intent.
        assertTrue(block.isFinishing());
        Foto_Contact_BlockActivity again = Robolectric
                .buildActivity(Foto_Contact_BlockActivity.class, shadowOf(block).getNextStartedActivity()).setup().get();
        ListView list = (ListView) again.findViewById(R.id.block_listview);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Ravi", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("9810012345", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void checksTheFieldsAndCancelStoresNothing() {
        Foto_Contact_BlockActivity block = Robolectric.buildActivity(Foto_Contact_BlockActivity.class).setup().get();
        Dialog dialog = openAddDialog(block);
        View save = dialog.findViewById(R.id.block_save);

        // A name of only a space fails, so the check looks at trimmed text.
        fill(block, " ", "9810012345");
        save.performClick();
        assertEquals("Please enter name", block.nameInput.getError().toString());

        fill(block, "Ravi", "");
        save.performClick();
        assertEquals("Please enter number", block.numberInput.getError().toString());

        fill(block, "Ravi", "981001234");
        save.performClick();
        // Nine digits fail; at least ten are needed.
        assertEquals("Enter atleast 10 digits", block.numberInput.getError().toString());
        assertTrue(dialog.isShowing());
        // After three rejected saves the dialog is still open and nothing was written.
        assertEquals(0, stored());

        dialog.findViewById(R.id.block_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, stored());
    }
}
