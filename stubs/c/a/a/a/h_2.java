// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the parameters of a consume.
package c.a.a.a;

public class h_2 {
    /** The purchase token. */
    public String a;

    public h_2(Void unused) {
    }
}
