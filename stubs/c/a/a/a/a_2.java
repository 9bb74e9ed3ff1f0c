// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the parameters of an acknowledgement.
package c.a.a.a;

public class a_2 {
    /** The purchase token. */
    public String a;

    public a_2(Void unused) {
    }
}
