// Stand-in for the local database runtime (Room) under its shrunk name: the database builder.
package a.a.b.a;

import android.content.Context;

import b.w.g_2;

public class a_2 {

    /** Starts building the database of the given class, stored in the named file. */
    public static <T extends g_2> g_2.a_2<T> w(Context context, Class<T> databaseClass, String name) {
        return new g_2.a_2<>(context, databaseClass, name);
    }
}
