// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the SDK's shared client factory.
package c.f.b.d.i.a;

public class zm2 {
    public static final zm2 j = new zm2();

    public final om2 b = new om2();
}
