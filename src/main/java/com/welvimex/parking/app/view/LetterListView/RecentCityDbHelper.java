/*
 * add keeps one row per city name by deleting any row with that name before inserting it with the
 * current time, so a repeated pick only moves its date forward. The database is closed after each
 * add and reopened on the next one.
 */
package com.welvimex.parking.app.view.LetterListView;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The cities picked lately: table recentcity (id, name, date), date in milliseconds.
 */
public class RecentCityDbHelper extends SQLiteOpenHelper {
    public RecentCityDbHelper(Context context) {
        super(context, "recentcity.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // date holds System.currentTimeMillis at the moment of the pick.
        db.execSQL("create table recentcity (id integer primary key autoincrement, name text, date integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Records the city as picked now, once. */
    public void add(String name) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from recentcity where name = ?", new Object[] {name});
        db.execSQL("insert into recentcity (name, date) values (?, ?)", new Object[] {name, System.currentTimeMillis()});
        db.close();
    }
}
