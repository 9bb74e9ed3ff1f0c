// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// tells the acknowledge listener that its request timed out.
package c.a.a.a;

public class m0 implements Runnable {
    public final b_2 listener;

    public m0(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new g_2(-3));
    }
}
