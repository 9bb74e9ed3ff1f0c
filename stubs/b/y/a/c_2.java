// Stand-in for the support SQLite library under its shrunk name: the open helper, a framework
// SQLiteOpenHelper that hands each step to its callback.
package b.y.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 extends SQLiteOpenHelper {
    public final a_2 callback;

    public c_2(b_2 configuration) {
        super(configuration.context, configuration.name, null, configuration.callback.version);
        this.callback = configuration.callback;
    }

    /** Opens the database for writing, creating or upgrading it first. */
    public b.y.a.b_2 a() {
        return new b.y.a.f.a_2(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new b.y.a.f.a_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new b.y.a.f.a_2(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new b.y.a.f.a_2(db));
    }

    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(b.y.a.b_2 database);

        public abstract void onUpgrade(b.y.a.b_2 database, int oldVersion, int newVersion);

        public abstract void onOpen(b.y.a.b_2 database);
    }

    public static class b_2 {
        public final Context context;
        public final String name;
        public final a_2 callback;

        public b_2(Context context, String name, a_2 callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }
}
