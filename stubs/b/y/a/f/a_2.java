// Stand-in for the support SQLite library under its shrunk name: the framework database.
package b.y.a.f;

import android.database.sqlite.SQLiteDatabase;

public class a_2 implements b.y.a.b_2 {
    public final SQLiteDatabase b;

    public a_2(SQLiteDatabase database) {
        this.b = database;
    }
}
