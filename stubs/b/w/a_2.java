// Stand-in for the local database runtime (Room) under its shrunk name: the database configuration.
package b.w;

import android.content.Context;

public class a_2 {
    /** Makes the open helper. */
    public final b.y.a.f.c_2 a;
    public final Context b;
    public final String c;

    public a_2(b.y.a.f.c_2 factory, Context context, String name) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}
