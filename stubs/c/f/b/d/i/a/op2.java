// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the ad request builder.
package c.f.b.d.i.a;

import java.util.HashSet;

public class op2 {
    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
