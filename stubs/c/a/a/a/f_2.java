// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the parameters of a purchase flow and their builder.
package c.a.a.a;

import java.util.ArrayList;

public class f_2 {
    public final ArrayList<l> products;

    public f_2(ArrayList<l> products) {
        this.products = products;
    }

    public static class a_2 {
        public ArrayList<l> b = new ArrayList<>();

        public a_2(Void unused) {
        }

        public f_2 a() {
            return new f_2(b);
        }
    }
}
