// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the full-screen ad. It has no screen of its own: showing it closes it at once.
package c.f.b.d.a.b0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.f.b.d.a.f_2;

public class a_2 {
    public final String adUnitId;
    public Runnable closedListener;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad and hands it to the callback on the main thread. */
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new a_2(adUnitId)));
    }

    /** Shows the ad; the closed listener runs when it is closed. */
    public void b(Context context) {
        if (closedListener != null) {
            new Handler(Looper.getMainLooper()).post(closedListener);
        }
    }

    public void c(Runnable closedListener) {
        this.closedListener = closedListener;
    }
}
