// Stand-in for the local database runtime (Room) under its shrunk name: the abstract database.
// Real SQLite work through android.database.sqlite.
package b.w;

import android.content.Context;
import android.os.Looper;

import java.util.List;

public abstract class g_2 {
    /** The open database, set by the generated class when it opens. */
    public volatile b.y.a.b_2 a_6;
    /** Callbacks told when the database opens. */
    public List<g_2.b_2> g;
    public b.y.a.c_2 openHelper;
    public e_2 invalidationTracker;
    public boolean allowMainThreadQueries;

    /** Makes the open helper that creates, checks and opens the database file. */
    public abstract b.y.a.c_2 f(b.w.a_2 configuration);

    /** Makes the tracker of the database's tables. */
    public abstract e_2 e();

    /** Called when the database has opened: the tracker starts on it. */
    public void i(b.y.a.b_2 database) {
        invalidationTracker = e();
        invalidationTracker.database = database;
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** A callback told when the database opens. */
    public abstract static class b_2 {
        public abstract void a(b.y.a.b_2 database);
    }

    /** Builds the generated subclass (name + "_Impl") of a database class. */
    public static class a_2<T extends g_2> {
        public final Context context;
        public final Class<T> databaseClass;
        public final String name;
        /** Allows queries on the main thread. */
        public boolean h;

        public a_2(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        /** Creates the database and opens its file, which runs the schema's create and checks. */
        public T b() {
            T database;
            try {
                database = databaseClass.cast(Class.forName(databaseClass.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot find implementation for " + databaseClass.getCanonicalName(), e);
            }
            database.allowMainThreadQueries = h;
            database.openHelper = database.f(new b.w.a_2(new b.y.a.f.c_2(), context, name));
            database.openHelper.a();
            return database;
        }
    }
}
