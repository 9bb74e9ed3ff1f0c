// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the request that makes a native ad loader builder.
package c.f.b.d.i.a;

import android.content.Context;

public class um2 {
    public final om2 factory;
    public final String adUnitId;

    public um2(om2 factory, Context context, String adUnitId, kb adapterCreator) {
        this.factory = factory;
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean unused) {
        return factory.a(context, adUnitId);
    }
}
