/*
 * Shows products as RecyclerView rows and starts a purchase when a row is tapped.
 * onCreateViewHolder inflates R.layout.test into a ProductViewHolder that registers itself as the
 * row's click listener; onBindViewHolder fills the title and price from each entry's b field and
 * gives the holder an AdapterBinding back to this adapter. onClick then reads the tapped entry
 * through that binding, builds params around a single-entry list, passes them with the activity to
 * billingClient.b and shows a toast for several returned codes.
 */
package app.billing.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import c.a.a.a.l;

import com.soldador.wcminicat4.R;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter {
    public AppCompatActivity activity;
    /**
     * Kept by reference, not copied, and indexed by adapter position both when binding and on
     * click.
     */
    public List<l> products;
    public c.a.a.a.c_2 billingClient;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder vh = (ProductViewHolder) holder;
        vh.titleView.setText(products.get(position).b.optString("title"));
        vh.priceView.setText(products.get(position).b.optString("price"));
        // A fresh binding is set on every bind; the holder needs it only to reach this adapter's
        // products, billingClient and activity.
        vh.adapterRef = new AdapterBinding(this);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        LayoutInflater layout = LayoutInflater.from(ctx);
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = layout.inflate(R.layout.test, parent, false);
        return new ProductViewHolder(v);

    }

    public ProductAdapter(AppCompatActivity act, List<l> products, c.a.a.a.c_2 billingClient) {
        this.activity = act;
        this.products = products;
        this.billingClient = billingClient;
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return products.size();
    }


    public class ProductViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {


        public TextView titleView;
        public TextView priceView;
        /**
         * Set in onBindViewHolder; onClick casts it to AdapterBinding, so a row must be bound
         * before it is clicked.
         */
        public AdapterHandle adapterRef;

        public ProductViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_product);
            priceView = itemView.findViewById(R.id.txt_price);
            // The holder itself handles clicks anywhere on the row view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            AdapterBinding b = (AdapterBinding) adapterRef;

            // Index into b.adapter.products, matching the position used when this row was bound.
            int index = getAdapterPosition();

            c.a.a.a.f_2.a_2 paramsBuilder = new c.a.a.a.f_2.a_2(null);
            l productDetails = b.adapter.products.get(index);

            ArrayList<l> productDetailsList = new ArrayList<>();
            productDetailsList.add(productDetails);

            // The one-entry list goes into the builder's b field before a() is called, and its
            // return is what billingClient.b receives.
            paramsBuilder.b = productDetailsList;
            c.a.a.a.f_2 purchaseParams = paramsBuilder.a();
            c.a.a.a.g_2 billingResult = b.adapter.billingClient.b(b.adapter.activity, purchaseParams);

            // Show the billing response code name for known failures
            switch (billingResult.a) {
                // Codes without a case, such as 0, 1 and 6, show no toast; each shown name is
                // lower-cased, so 7 gives "item_already_owned".
                case 7:
                    Toast.makeText(b.adapter.activity, "ITEM_ALREADY_OWNED".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
                case 8:
                    Toast.makeText(b.adapter.activity, "ITEM_NOT_OWNED".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
                case 4:
                    Toast.makeText(b.adapter.activity, "ITEM_UNAVAILABLE".toLowerCase(), Toast.LENGTH_SHORT).show(); break;

                case 5:
                    Toast.makeText(b.adapter.activity, "DEVELOPER_ERROR".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
                case 2:
                    Toast.makeText(b.adapter.activity, "SERVICE_UNAVAILABLE".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
                case 3:
                    Toast.makeText(b.adapter.activity, "BILLING_UNAVAILABLE".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
                case -1:
                    Toast.makeText(b.adapter.activity, "SERVICE_DISCONNECTED".toLowerCase(), Toast.LENGTH_SHORT).show(); break;

                case -3:
                    Toast.makeText(b.adapter.activity, "SERVICE_TIMEOUT".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
                case -2:
                    Toast.makeText(b.adapter.activity, "FEATURE_NOT_SUPPORTED".toLowerCase(), Toast.LENGTH_SHORT).show(); break;
            }
        }
    }
}
