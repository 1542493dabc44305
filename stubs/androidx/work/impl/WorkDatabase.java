// Stand-in for the work library's database over a real SQLite database: c() begins a transaction,
// h() marks it successful, f() ends it; j() reaches the Preference table.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import S1.PreferenceDao;

public class WorkDatabase {
    private final SQLiteDatabase db;
    private final PreferenceDao preferences;

    public WorkDatabase(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS Preference (`key` TEXT NOT NULL PRIMARY KEY, long_value INTEGER)");
        preferences = new PreferenceDao(db);
    }

    public void c() {
        db.beginTransaction();
    }

    public void h() {
        db.setTransactionSuccessful();
    }

    public void f() {
        db.endTransaction();
    }

    public PreferenceDao j() {
        return preferences;
    }
}
