// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// an ad request and its builder.
package c.f.b.d.a;

public class f_2 {

    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
