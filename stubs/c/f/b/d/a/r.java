// Stand-in for the ads SDK under its shrunk name (no network: loads hand back ads made here):
// the request configuration and its builder.
package c.f.b.d.a;

import java.util.ArrayList;
import java.util.List;

public class r {
    /** Child-directed treatment: -1 unspecified, 0 false, 1 true. */
    public final int a;
    /** Under age of consent: -1 unspecified, 0 false, 1 true. */
    public final int b;
    /** The highest content rating, or null. */
    public final String c_4;
    /** Test device ids. */
    public final List<String> d;

    public r(a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c_4 = builder.c_4;
        this.d = new ArrayList<>(builder.d);
    }

    public static class a_2 {
        public int a = -1;
        public int b = -1;
        public String c_4;
        public final List<String> d = new ArrayList<>();

        public a_2 a(String maxAdContentRating) {
            this.c_4 = maxAdContentRating;
            return this;
        }
    }
}
