// Stand-in for the work library's preference access (name invented: the code reaches it only as
// WorkDatabase.j()): reads and writes the Preference table.
package S1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class PreferenceDao {
    private final SQLiteDatabase db;

    public PreferenceDao(SQLiteDatabase db) {
        this.db = db;
    }

    /** The number stored under key, or null. */
    public Long j(String key) {
        try(Cursor cursor = db.rawQuery("SELECT long_value FROM Preference WHERE `key` = ?", new String[] {key})) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        }
    }

    public void l(c_2 preference) {
        db.execSQL("INSERT OR REPLACE INTO Preference (`key`, long_value) VALUES (?, ?)",
                new Object[] {preference.a, preference.b});
    }
}
