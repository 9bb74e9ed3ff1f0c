// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// a purchase and the result of a purchases query.
package c.a.a.a;

import org.json.JSONObject;

import java.util.List;

public class j {
    public final JSONObject c;

    public j(JSONObject json) {
        this.c = json;
    }

    /** The purchase token. */
    public String a() {
        return c.optString("purchaseToken");
    }

    public static class a_2 {
        public final List<j> a;

        public a_2(List<j> purchases) {
            this.a = purchases;
        }
    }
}
