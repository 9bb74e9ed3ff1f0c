// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the listener of the end of the connection setup.
package c.a.a.a;

public interface e_2 {
    void a(g_2 result);
}
