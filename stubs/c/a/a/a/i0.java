// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the acknowledge request, run in the background.
package c.a.a.a;

import org.json.JSONException;

import java.util.concurrent.Callable;

public class i0 implements Callable<Void> {
    public final d_2 client;
    public final a_2 params;
    public final b_2 listener;

    public i0(d_2 client, a_2 params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        g_2 result = new g_2(client.store.acknowledge(params.a));
        client.mainHandler.post(() -> listener.a(result));
        return null;
    }
}
