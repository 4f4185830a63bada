/*
 * Opens codes.db, builds its three tables on first open and answers the name and code lookups the
 * screens run. onCreate loads cities and number series from the codes.csv asset, while the
 * countries table starts empty and grows through addCodeInfo. Every query method opens the
 * database, reads all rows into an array or list, then closes both cursor and database, so no
 * cursor reaches a caller.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The code database: cities with their STD codes and number series with their operator and place,
 * both from assets/codes.csv when the database is created, and countries with their ISD codes,
 * filled by the splash's import.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "codes.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Kept for asset access in onCreate, which runs later on first open rather than in the
     * constructor.
     */
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE cities (name TEXT, code INTEGER)");
        db.execSQL("CREATE TABLE countries (name TEXT, code INTEGER)");
        db.execSQL("CREATE TABLE series (series TEXT, country TEXT, operator TEXT, state TEXT,"
                + " icon INTEGER, latitude TEXT, longitude TEXT)");
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("codes.csv"), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // The -1 limit keeps trailing empty fields, so a series line that ends in empty
                // coordinates still splits into eight entries. A city line needs at least three
                // fields and a series line eight, and lines with any other first field are
                // skipped.
                String[] fields = line.split(",", -1);
                if (fields[0].equals("city")) {
                    db.execSQL("INSERT INTO cities VALUES (?, ?)", new Object[] {fields[1], fields[2]});
                } else if (fields[0].equals("series")) {
                    db.execSQL("INSERT INTO series VALUES (?, ?, ?, ?, ?, ?, ?)",
                            new Object[] {fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7]});
                }
            }
            reader.close();
        } catch (IOException e) {
            // Throwing out of onCreate stops SQLiteOpenHelper from committing the new schema, so
            // the next open runs onCreate again.
            throw new IllegalStateException("codes.csv could not be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores a country and its ISD code.
     */
    public void addCodeInfo(CodeInfo info) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", info.getCountry());
        values.put("code", info.getCode());
        db.insert("countries", null, values);
        // Each call opens and closes the database, so importing many countries reopens it once per
        // row.
        db.close();
    }

    public String[] getCityNames() {
        return getNames("cities");
    }

    public String[] getCountryNames() {
        return getNames("countries");
    }

    /**
     * The city's STD code, matched in any case.
     */
    public List<CodeInfo> getCityCodes(String name) {
        return getCodes("cities", name);
    }

    /**
     * The country's ISD code, matched in any case.
     */
    public List<CodeInfo> getCountryCodes(String name) {
        return getCodes("countries", name);
    }

    /**
     * Every row of the series or area code, one for each country that has it.
     */
    public List<CodeInfo> getOperatorInfo(String areaCode) {
        List<CodeInfo> infos = new ArrayList<CodeInfo>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT series, country, operator, state, icon, latitude, longitude"
                + " FROM series WHERE series = ?", new String[] {areaCode});
        while (cursor.moveToNext()) {
            // Columns go to the constructor by index in the order operator, country, series,
            // state, and icon, latitude and longitude are set on the fields afterwards. A series
            // with no rows yields an empty list.
            CodeInfo info = new CodeInfo(0, cursor.getString(2), cursor.getString(1), cursor.getInt(0), cursor.getString(3), null);
            info.iconIndex = cursor.getInt(4);
            info.latitude = cursor.getString(5);
            info.longitude = cursor.getString(6);
            infos.add(info);
        }
        cursor.close();
        db.close();
        return infos;
    }

    private String[] getNames(String table) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT name FROM " + table + " ORDER BY name", null);
        // The array is sized from the row count up front, so an empty table yields an empty array,
        // and rows arrive sorted by name.
        String[] names = new String[cursor.getCount()];
        for (int i = 0; cursor.moveToNext(); i++) {
            names[i] = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return names;
    }

    private List<CodeInfo> getCodes(String table, String name) {
        List<CodeInfo> infos = new ArrayList<CodeInfo>();
        SQLiteDatabase db = getReadableDatabase();
        // The table name is joined into the SQL, and only the two fixed names from the public
        // callers reach it. NOCASE lets "delhi" match a stored "Delhi".
        Cursor cursor = db.rawQuery("SELECT name, code FROM " + table + " WHERE name = ? COLLATE NOCASE", new String[] {name});
        while (cursor.moveToNext()) {
            infos.add(new CodeInfo(cursor.getString(0), cursor.getInt(1)));
        }
        cursor.close();
        db.close();
        return infos;
    }
}
