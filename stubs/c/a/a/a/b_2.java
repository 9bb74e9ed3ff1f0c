// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the listener of an acknowledgement.
package c.a.a.a;

public interface b_2 {
    void a(g_2 result);
}
