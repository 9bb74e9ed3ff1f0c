// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the results by meaning.
package c.a.a.a;

public class x {
    public static final g_2 b = new g_2(-2);
    public static final g_2 c_4 = new g_2(3);
    public static final g_2 d = new g_2(5);
    public static final g_2 g = new g_2(5);
    public static final g_2 i = new g_2(5);
    public static final g_2 k = new g_2(0);
    public static final g_2 l = new g_2(-1);
}
