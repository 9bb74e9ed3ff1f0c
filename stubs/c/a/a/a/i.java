// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the listener of a consume.
package c.a.a.a;

public interface i {
    void a(g_2 result, String purchaseToken);
}
