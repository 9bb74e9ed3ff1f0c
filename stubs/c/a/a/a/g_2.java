// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the result of a billing call.
package c.a.a.a;

public class g_2 {
    /** The response code. */
    public final int a;

    public g_2(int responseCode) {
        this.a = responseCode;
    }
}
