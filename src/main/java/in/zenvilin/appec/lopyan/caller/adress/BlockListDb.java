/*
 * Keeps blocked names and numbers in their own SQLite database, blocklist.db, whose single table
 * gives each row an _id that grows with each insert. Callers must call open before addContact or
 * getAllContacts, because only open sets the db field those two use.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The block list: names and numbers in their own database.
 */
public class BlockListDb extends SQLiteOpenHelper {
    static final String KEY_NAME = "name";
    static final String KEY_NUMBER = "number";

    SQLiteDatabase db;

    public BlockListDb(Context context) {
        super(context, "blocklist.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE blocklist (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns this so that building and opening the helper fit in one expression.
     */
    public BlockListDb open() {
        db = getWritableDatabase();
        return this;
    }

    public long addContact(String name, String number) {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, name);
        values.put(KEY_NUMBER, number);
        return db.insert("blocklist", null, values);
    }

    public Cursor getAllContacts() {
        // Rows come in _id order, so the oldest entry is first. _id is selected because cursor
        // adapters need that column.
        return db.query("blocklist", new String[] {"_id", KEY_NAME, KEY_NUMBER}, null, null, null, null, "_id");
    }
}
