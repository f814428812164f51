package com.welvimex.parking.app.view.LetterListView;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvimex.parking.app.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The city database: table city (id, name, pinyin), filled from the list shipped with the app
 * (res/raw/city.txt, one "name pinyin" a line).
 */
public class CityDbHelper extends SQLiteOpenHelper {
    private final Context context;

    public CityDbHelper(Context context) {
        super(context, "city.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table city (id integer primary key autoincrement, name text, pinyin text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Copies the shipped city list into the table, unless it is there already. */
    public void copyDatabase() throws IOException {
        SQLiteDatabase db = getWritableDatabase();
        if (DatabaseUtils.queryNumEntries(db, "city") > 0) {
            return;
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.city), "UTF-8"))) {
            db.beginTransaction();
            for (String line; (line = in.readLine()) != null; ) {
                String[] city = line.trim().split("\\s+");
                if (city.length == 2) {
                    db.execSQL("insert into city (name, pinyin) values (?, ?)", city);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }
}
