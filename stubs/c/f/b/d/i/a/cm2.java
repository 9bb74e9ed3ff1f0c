// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// an ad request as a loader receives it.
package c.f.b.d.i.a;

import android.content.Context;

public class cm2 {
    public final Context context;
    public final pp2 request;

    public cm2(Context context, pp2 request) {
        this.context = context;
        this.request = request;
    }

    public static cm2 a(Context context, pp2 request) {
        return new cm2(context, request);
    }
}
