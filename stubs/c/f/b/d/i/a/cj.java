// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the rewarded ad's loader. A load hands the ad over on the main thread.
package c.f.b.d.i.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class cj {
    /** The loader that requests go to: the stand-in loads its ads itself. */
    public final cj b = this;
    public final Context c_4;
    public final String adUnitId;

    public cj(Context context, String adUnitId) {
        this.c_4 = context;
        this.adUnitId = adUnitId;
    }

    public void Y3(cm2 request, fj callback) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(callback.callback::a);
    }
}
