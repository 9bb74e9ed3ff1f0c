// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the load callback of a rewarded ad.
package c.f.b.d.a.h0;

public abstract class d_2 {

    /** The rewarded ad has loaded. */
    public abstract void a();
}
