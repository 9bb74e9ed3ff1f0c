// Stand-in for the local database runtime (Room) under its shrunk name: database utilities.
package b.w.m;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

public class b_2 {

    /** Fails when a row breaks a foreign key. */
    public static void a(b.y.a.b_2 database) {
        try (Cursor cursor = ((b.y.a.f.a_2) database).b.rawQuery("PRAGMA foreign_key_check", null)) {
            if (cursor.moveToFirst()) {
                throw new SQLiteConstraintException("Foreign key violation in table " + cursor.getString(0));
            }
        }
    }
}
