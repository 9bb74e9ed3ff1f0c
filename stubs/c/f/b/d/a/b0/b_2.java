// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the load callback of a full-screen ad.
package c.f.b.d.a.b0;

public abstract class b_2 {

    public abstract void a(a_2 ad);
}
