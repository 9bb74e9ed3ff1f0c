// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the billing client.
package c.a.a.a;

import android.app.Activity;

public abstract class c_2 {

    /** Connected to the store. */
    public abstract boolean a();

    /** Starts a purchase flow. */
    public abstract g_2 b(Activity activity, f_2 params);

    /** The purchases of a type ("inapp" or "subs") that the store holds. */
    public abstract j.a_2 c(String type);
}
