/*
 * Empty interface; ProductViewHolder stores an AdapterBinding through it and casts it back.
 */
package app.billing.ui;

public interface AdapterHandle {
}
