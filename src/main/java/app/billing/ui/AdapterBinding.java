/*
 * Carries a ProductAdapter to view holders behind the AdapterHandle interface.
 */
package app.billing.ui;

public class AdapterBinding implements AdapterHandle {
    public final ProductAdapter adapter;

    public AdapterBinding(ProductAdapter adapter) {
        this.adapter = adapter;
    }
}
