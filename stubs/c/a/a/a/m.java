// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the listener of a product details query.
package c.a.a.a;

public interface m {
    void a(g_2 result, java.util.List<l> products);
}
