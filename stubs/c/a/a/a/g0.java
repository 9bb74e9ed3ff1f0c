// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// tells the consume listener that its request timed out.
package c.a.a.a;

public class g0 implements Runnable {
    public final i listener;
    public final h_2 params;

    public g0(i listener, h_2 params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(new g_2(-3), params.a);
    }
}
