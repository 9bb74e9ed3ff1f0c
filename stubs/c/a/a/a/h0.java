// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the consume request, run in the background.
package c.a.a.a;

import java.util.concurrent.Callable;

public class h0 implements Callable<Void> {
    public final d_2 client;
    public final h_2 params;
    public final i listener;

    public h0(d_2 client, h_2 params, i listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        g_2 result = new g_2(client.store.consume(params.a));
        client.mainHandler.post(() -> listener.a(result, params.a));
        return null;
    }
}
