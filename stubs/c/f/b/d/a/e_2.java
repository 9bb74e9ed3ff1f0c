// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the native ad loader.
package c.f.b.d.a;

import android.content.Context;

import c.f.b.d.i.a.pn2;

public class e_2 {
    public final Context a;
    public final pn2 b;

    public e_2(Context context, pn2 loader) {
        this.a = context;
        this.b = loader;
    }

    /** True while ads of the last request have still to be handed over. */
    public boolean a() {
        return b.loading;
    }
}
