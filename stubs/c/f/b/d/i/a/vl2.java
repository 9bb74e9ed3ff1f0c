// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the wrapped ad listener.
package c.f.b.d.i.a;

import c.f.b.d.a.c_2;

public class vl2 {
    public final c_2 listener;

    public vl2(c_2 listener) {
        this.listener = listener;
    }
}
