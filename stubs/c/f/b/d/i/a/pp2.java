// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// an ad request.
package c.f.b.d.i.a;

import java.util.HashSet;
import java.util.Set;

public class pp2 {
    public final Set<String> testDevices;

    public pp2(op2 builder) {
        this.testDevices = new HashSet<>(builder.d);
    }
}
