// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the native ad loader and its builder. A request for n ads hands n ads to the listener on the
// main thread, one after the other; loading is false from the last one on.
package c.f.b.d.i.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.f.b.d.a.w.k;

public class pn2 {
    public final String adUnitId;
    public w5 nativeAdListener;
    public vl2 adListener;
    public volatile boolean loading;

    public pn2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void S6(w5 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void d1(vl2 listener) throws RemoteException {
        adListener = listener;
    }

    public pn2 C5() throws RemoteException {
        return this;
    }

    public void i3(cm2 request, int count) throws RemoteException {
        loading = count > 0;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (int n = 1; n <= count; n++) {
            int number = n;
            mainHandler.post(() -> {
                if (number == count) {
                    loading = false;
                }
                nativeAdListener.listener.e(new k("Test ad " + number, "Test ad body " + number, "Open", 4.5));
            });
        }
    }

    public void F1(cm2 request) throws RemoteException {
        i3(request, 1);
    }
}
