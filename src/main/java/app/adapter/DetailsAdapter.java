/*
 * Shows ArticleDetail entries as collapsible cards, each with a title and an HTML-rendered body.
 * onCreateViewHolder inflates custom_details into a DetailsViewHolder. onBindViewHolder fills the
 * views and sets each row to open or closed. A ToggleClickListener attached to each holder flips
 * that state when the row is clicked. The state is stored only in the icon view's Boolean tag, so
 * every rebind resets it by position.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ArticleDetail;

import com.soldador.wcminicat4.R;

import java.util.List;

public class DetailsAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Reassigned from the "User" preferences file on every bind, and null until the first bind.
     */
    public SharedPreferences prefs;
    public List<ArticleDetail> items;

    public DetailsAdapter(List<ArticleDetail> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_details, parent, false);
        return new DetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailsViewHolder viewHolder = (DetailsViewHolder) holder;
        // The preferences are read again on every bind, so a new "topic_detials_text" value
        // applies to rows bound afterwards. When the key is missing, the text size is 22.
        prefs = context.getSharedPreferences("User", Context.MODE_PRIVATE);
        ArticleDetail articleDetail = items.get(position);
        viewHolder.bodyView.setTextSize(prefs.getInt("topic_detials_text", 22));
        // The Html.fromHtml overload that takes a mode flag exists from API 24 (N), so older
        // devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.bodyView.setText(Html.fromHtml(articleDetail.content,    Html.FROM_HTML_MODE_COMPACT));
        }else {
            viewHolder.bodyView.setText(Html.fromHtml(articleDetail.content));
        }
        viewHolder.titleView.setText(articleDetail.title);
        // Row 0 is bound expanded: body visible, icon unrotated, tag true. Every other row is bound
        // collapsed: body gone, icon turned 180, tag false, so its first click expands it.
        if (position == 0) {
            viewHolder.bodyView.setVisibility(View.VISIBLE);
            viewHolder.iconView.setRotation(0);
            viewHolder.iconView.setTag(true);
            viewHolder.containerLayout.setBackgroundResource(R.drawable.shape_detalis_item_open);
        }
        else {
            viewHolder.bodyView.setVisibility(View.GONE);
            viewHolder.iconView.setRotation(180);
            viewHolder.iconView.setTag(false);
            viewHolder.containerLayout.setBackgroundResource(R.drawable.shape_detalis_item);
        }

        // Toggle Image
        ToggleClickListener toggleClickListener = new ToggleClickListener(this, viewHolder);
        // A new listener is made on every bind and shared by the icon and the container, so
        // tapping either one toggles the same row.
        viewHolder.iconView.setOnClickListener(toggleClickListener);
        viewHolder.containerLayout.setOnClickListener(toggleClickListener);

    }

    /**
     * Holds the four views from custom_details. ToggleClickListener later reads iconView's tag and
     * changes bodyView, iconView and containerLayout.
     */
    public class DetailsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, bodyView;
        public ImageView iconView;
        public LinearLayout containerLayout;


        public DetailsViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.custom_details_title);
            containerLayout = itemView.findViewById(R.id.custom_details_contener);
            bodyView = itemView.findViewById(R.id.custom_details_text);
            iconView = itemView.findViewById(R.id.custom_details_icon);
        }
    }
}
