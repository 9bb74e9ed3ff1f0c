// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the rewarded ad.
package c.f.b.d.a.h0;

import android.content.Context;

import c.f.b.d.i.a.cj;

public class a_2 {
    public final cj a;

    public a_2(Context context, String adUnitId) {
        this.a = new cj(context, adUnitId);
    }
}
