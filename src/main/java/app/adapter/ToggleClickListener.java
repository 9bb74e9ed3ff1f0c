/*
 * Flips one DetailsAdapter row between open and closed on each click, using the icon view's
 * Boolean tag as the only record of the state. Going from closed to open shows the body, sets the
 * icon to 0 degrees and applies the open background, and going back undoes all three. The tag must
 * already be set, as DetailsAdapter's bind does, because the cast unboxes it.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.soldador.wcminicat4.R;

public class ToggleClickListener implements View.OnClickListener{
    public final DetailsAdapter.DetailsViewHolder holder;

    public ToggleClickListener(DetailsAdapter adapter, DetailsAdapter.DetailsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!(boolean) holder.iconView.getTag()) {
            holder.iconView.setTag(true);
            holder.bodyView.setVisibility(View.VISIBLE);
            holder.iconView.setRotation(0);
            holder.containerLayout.setBackgroundResource(R.drawable.shape_detalis_item_open);
        }
        else {
            holder.iconView.setTag(false);
            holder.bodyView.setVisibility(View.GONE);
            holder.iconView.setRotation(180);
            holder.containerLayout.setBackgroundResource(R.drawable.shape_detalis_item);
        }
    }
}
