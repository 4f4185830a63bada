/*
 * Shows every row of the block list database in a two-line list and offers a dialog that adds
 * another. The helper is opened in onCreate and closed in onDestroy. Each Add press builds a fresh
 * dialog and stores its inputs in fields for the dialog's save listener.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Lists the blocked names and numbers; Add opens a dialog that saves another.
 */
public class Foto_Contact_BlockActivity extends Activity {
    BlockListDb blockList;
    EditText nameInput, numberInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_contact_block);
        blockList = new BlockListDb(this);
        // open must come before getAllContacts, which uses the database that open sets.
        blockList.open();

        ListView listView = (ListView) findViewById(R.id.block_listview);
        // The cursor is read once here and never refreshed, so a new row appears only when the
        // screen is built again.
        listView.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, blockList.getAllContacts(),
                new String[] {BlockListDb.KEY_NAME, BlockListDb.KEY_NUMBER}, new int[] {android.R.id.text1, android.R.id.text2}, 0));

        findViewById(R.id.block_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });
    }

    void showAddDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setTitle(R.string.block_list);
        dialog.setContentView(R.layout.block_dialog);
        // These fields are replaced on each dialog, so they always point at the dialog opened
        // last.
        nameInput = (EditText) dialog.findViewById(R.id.block_name);
        numberInput = (EditText) dialog.findViewById(R.id.block_number);
        dialog.findViewById(R.id.block_save).setOnClickListener(new BlockSaveClickListener(this, dialog));
        dialog.findViewById(R.id.block_cancel).setOnClickListener(new BlockCancelClickListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        blockList.close();
        super.onDestroy();
    }
}
