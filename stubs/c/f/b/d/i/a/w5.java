// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the wrapped native ad listener.
package c.f.b.d.i.a;

import c.f.b.d.a.w.k;

public class w5 {
    public final k.a_2 listener;

    public w5(k.a_2 listener) {
        this.listener = listener;
    }
}
