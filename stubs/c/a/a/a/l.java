// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// a product's details.
package c.a.a.a;

import org.json.JSONObject;

public class l {
    public final JSONObject b;

    public l(JSONObject json) {
        this.b = json;
    }

    /** The product id. */
    public String a() {
        return b.optString("productId");
    }
}
