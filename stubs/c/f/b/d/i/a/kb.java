// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the mediation adapters, of which the stand-in has none.
package c.f.b.d.i.a;

public class kb {
}
