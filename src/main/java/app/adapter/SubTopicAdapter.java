/*
 * Shows a list that mixes Article rows with items of type k, choosing view type 1 for k and 0 for
 * everything else. Article rows get an image card forced to the sub_topic_img_l size, a title, a
 * flattened subtitle and a tap listener that reports the article id. Items of type k are bound
 * into a NativeAdSubTopicViewHolder's ad view. The prefs field is assigned only while binding an
 * Article row but is read while binding a k row, so an Article row must be bound before any k row.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import app.api.model.Article;
import app.api.model.ArticleActionListener;

import c.f.b.d.a.w.k;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.soldador.wcminicat4.R;

import java.util.List;

public class SubTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Object> items;
    public SharedPreferences prefs;
    public ArticleActionListener listener;

    public SubTopicAdapter(List<Object> items, ArticleActionListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a k, Article included, gets type 0. onCreateViewHolder and
        // onBindViewHolder both branch on this value, so the three methods must stay in step.
        if (items.get(position) instanceof k)
            return 1;
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                v = inflater.inflate(R.layout.custom_sub_topic_native_ad, parent, false);
                viewHolder = new NativeAdSubTopicViewHolder(v);
                break;
            default:
                v = inflater.inflate(R.layout.custom_sub_topic_item, parent, false);
                viewHolder = new SubTopicViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the view type rather than the holder's class. This matches
        // onCreateViewHolder, which built a SubTopicViewHolder for type 0.
        if (getItemViewType(position) != 1) {
            SubTopicViewHolder viewHolder = (SubTopicViewHolder) holder;
            prefs = context.getSharedPreferences("User", Context.MODE_PRIVATE);
            Article article = (Article) items.get(position);
            Glide
            .with(context)
                    .load(article.image)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .skipMemoryCache(true)
                    .into(viewHolder.imageView);

            // The cast assumes the image's parent in custom_sub_topic_item is a FrameLayout. Both
            // the image and its card are made square at sub_topic_img_l, which
            // getDimensionPixelSize converts to whole pixels for the screen density.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewHolder.imageView.getLayoutParams();
            ViewGroup.LayoutParams cardParams = viewHolder.cardView.getLayoutParams();
            params.height = context.getResources().getDimensionPixelSize(R.dimen.sub_topic_img_l);
            params.width = context.getResources().getDimensionPixelSize(R.dimen.sub_topic_img_l);
            cardParams.height = context.getResources().getDimensionPixelSize(R.dimen.sub_topic_img_l);
            cardParams.width = context.getResources().getDimensionPixelSize(R.dimen.sub_topic_img_l);

            // Setting the layout params back on each view makes it request a new layout with the
            // changed sizes.
            viewHolder.imageView.setLayoutParams(params);
            viewHolder.cardView.setLayoutParams(cardParams);
            viewHolder.titleView.setText(article.title);
            // The subtitle is flattened the same way: "\r" and "\n" are removed and "..." is
            // appended, and subTitle must not be null.
            viewHolder.subtitleView.setText(article.subTitle.replaceAll("\r", "").replaceAll("\n", "").concat("..."));
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onArticleRemoved(article.id);
                }
            };
            viewHolder.imageView.setOnClickListener(clickListener);
            viewHolder.moreView.setOnClickListener(clickListener);
        } else {
            k nativeAd = (k) items.get(position);
            NativeAdSubTopicViewHolder viewHolder = (NativeAdSubTopicViewHolder) holder;
            viewHolder.adView.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            // The headline and body both use the "sub_topic_title" size, 20 when the key is
            // missing, read through the prefs left by an earlier Article bind. The headline, body
            // and call-to-action text come from d(), b() and c().
            UnifiedNativeAdView adView = viewHolder.adView;
            ((TextView) adView.getHeadlineView()).setTextSize(prefs.getInt("sub_topic_title", 20));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
            ((TextView) adView.getBodyView()).setTextSize(prefs.getInt("sub_topic_title", 20));
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
            // Called only after the asset views are filled, and it attaches this k instance to the
            // ad view.
            adView.setNativeAd(nativeAd);
        }
    }

    public class SubTopicViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public TextView titleView, subtitleView, moreView;
        public ImageView imageView;


        public SubTopicViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.custom_sub_topic_cardimg);
            imageView = itemView.findViewById(R.id.custom_sub_topic_img);
            titleView = itemView.findViewById(R.id.custom_sub_topic_title);
            moreView = itemView.findViewById(R.id.custom_sub_topic_more);
            subtitleView = itemView.findViewById(R.id.custom_sub_topic_titleSub);
        }
    }
}
