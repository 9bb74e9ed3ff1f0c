// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the listener of purchase updates.
package c.a.a.a;

public interface k {
    void z(g_2 result, java.util.List<j> purchases);
}
