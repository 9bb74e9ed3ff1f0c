// Stand-in for the billing library's logger under its shrunk name.
package c.f.b.d.i.l;

import android.util.Log;

public class b_2 {

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
