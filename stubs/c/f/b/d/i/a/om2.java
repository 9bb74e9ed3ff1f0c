// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the factory of native ad loaders.
package c.f.b.d.i.a;

import android.content.Context;

public class om2 {

    public pn2 a(Context context, String adUnitId) {
        return new pn2(adUnitId);
    }
}
