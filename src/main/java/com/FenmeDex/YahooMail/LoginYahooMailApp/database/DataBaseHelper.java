/*
 * Reaches one file through two kinds of handle. The SQLiteOpenHelper side has version 1 and empty
 * create and upgrade steps. getCategories opens DBLOCATION + DBNAME read-only for each query.
 * setmDatabase must run first, because DBLOCATION starts empty and the path would then be only the
 * file name. Each query returns a new list of Categorie built from the columns id, name and url,
 * in that order.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp.database;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.FenmeDex.YahooMail.LoginYahooMailApp.module.Categorie;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the categories of db.sqlite, the copy of assets/db.sqlite that ListCategories makes on the
 * first run.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    public static final String DBNAME = "db.sqlite";
    /**
     * The app's database folder, ending in a slash; set by setmDatabase.
     */
    public static String DBLOCATION = "";

    public DataBaseHelper(Context context) {
        // Version 1 with empty onCreate and onUpgrade means the helper never builds or changes the
        // schema.
        super(context, DBNAME, null, 1);
        // Without a write-ahead log, the file that the bundled copy replaces holds all that was
        // written, so no old log is read over the copied rows.
        setWriteAheadLoggingEnabled(false);
    }

    public static void setmDatabase(Activity activity) {
        // getDatabasePath gives the file's full path. Its parent plus a slash is the folder,
        // ending in /databases/, as SplashTest checks.
        DBLOCATION = activity.getDatabasePath(DBNAME).getParent() + "/";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the bundled copy.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Categorie> getListCategories() {
        return getCategories("SELECT id, name, url FROM categories", null);
    }

    public List<Categorie> getListCategoriesFilterByTitle(String name) {
        // The text is bound as a parameter and wrapped in %, so "pass" matches any name containing
        // it. SQLite's LIKE ignores ASCII case, and a % or _ in the text still acts as a wildcard.
        return getCategories("SELECT id, name, url FROM categories WHERE name LIKE ?", new String[]{"%" + name + "%"});
    }

    private List<Categorie> getCategories(String sql, String[] args) {
        List<Categorie> categories = new ArrayList<Categorie>();
        // A connection of its own, which reads the file as it is now, the bundled copy included.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(DBLOCATION + DBNAME, null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = database.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            // Column indexes follow the SELECT order: 0 is id, 1 is name, 2 is url.
            categories.add(new Categorie(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        database.close();
        return categories;
    }
}
