// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the SDK's entry point: initialisation and the request configuration.
package c.f.b.d.i.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.f.b.d.a.r;

public class sp2 {
    private static final sp2 instance = new sp2();

    public r g = new r(new r.a_2());
    public boolean initialized;

    public static sp2 f() {
        return instance;
    }

    /** Initialises the SDK and then tells the listener, if any, on the main thread. */
    public void c(Context context, String applicationCode, c.f.b.d.a.z.c_2 listener) {
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::a);
        }
    }
}
