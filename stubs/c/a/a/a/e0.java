// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// tells the product details listener that its query timed out.
package c.a.a.a;

public class e0 implements Runnable {
    public final m listener;

    public e0(m listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new g_2(-3), null);
    }
}
