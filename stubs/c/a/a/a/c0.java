// Stand-in for the billing library under its shrunk name (talks to the store stand-in, answers unpaid):
// the product details query, run in the background.
package c.a.a.a;

import java.util.List;
import java.util.concurrent.Callable;

public class c0 implements Callable<Void> {
    public final d_2 client;
    public final String type;
    public final List<String> productIds;
    public final m listener;

    public c0(d_2 client, String type, List<String> productIds, Void unused, m listener) {
        this.client = client;
        this.type = type;
        this.productIds = productIds;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<l> products = client.store.getSkuDetails(type, productIds);
        client.mainHandler.post(() -> listener.a(x.k, products));
        return null;
    }
}
