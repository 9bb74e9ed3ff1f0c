// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// argument checks and log lines.
package c.f.b.b.j.v;

import android.util.Log;

public class b_2 {

    public static <T> T k(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void Z1(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void W1(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void e2(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void k2(String message) {
        Log.e("Ads", message);
    }
}
