/*
 * Shows a feed that mixes Article rows with items of type k. Each Article row shows an image, the
 * expert's name and photo, and a shortened subtitle, and has tap handlers that call the
 * ArticleActionListener. getItemViewType maps k to 1 and everything else to 0. onCreateViewHolder
 * inflates the ad or topic layout to match, and onBindViewHolder casts the item back using the
 * same value. Rows of type k are bound into a NativeAdTopicViewHolder, and the headline, body and
 * star rating are hidden when d(), b() or e() returns null.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import app.api.model.Article;
import app.api.model.ArticleActionListener;

import c.f.b.d.a.w.k;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.soldador.wcminicat4.R;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Object> items;
    public ArticleActionListener listener;
    public SharedPreferences prefs;

    public TopicAdapter(List<Object> items, ArticleActionListener listener, Context context) {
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
        if (items.get(position) instanceof k)
            return 1;
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The "User" preferences are fetched again every time a holder is created.
        prefs = context.getSharedPreferences("User", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        RecyclerView.ViewHolder viewHolder;
        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                v = inflater.inflate(R.layout.custom_topic_item_native_ad, parent, false);
                viewHolder = new NativeAdTopicViewHolder(v);
                break;
            default:
                v = inflater.inflate(R.layout.custom_topic_item, parent, false);
                viewHolder = new TopicViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Case 0 is the Article layout, and any other value falls through to the k branch.
        switch (getItemViewType(position)) {
            case 0:
                TopicViewHolder viewHolder = (TopicViewHolder) holder;
                Article article = (Article) items.get(position);
                // The article's title goes into the view named subtitle, and the subTitle text
                // goes into the view named title.
                viewHolder.subtitle.setText(article.title);
                // A subTitle longer than 55 characters is flattened and cut to 50 characters plus
                // "...", so a 60-character subTitle without line breaks shows its first 50
                // characters followed by "...". Shorter ones are flattened and get "..." appended.
                // Math.min keeps substring in range when removing "\r" and "\n" leaves fewer than
                // 50 characters.
                if (article.subTitle.length() > 55) {
                    String cleaned = article.subTitle.replaceAll("\r", "").replaceAll("\n", "");
                    viewHolder.title.setText(cleaned.substring(0, Math.min(50, cleaned.length())).concat("...").trim());
                } else
                    viewHolder.title.setText(article.subTitle.replaceAll("\r", "").replaceAll("\n", "").concat("...").trim());
                viewHolder.expertName.setText(article.expertName);

                // The article image uses RGB_565 decoding and skips the memory cache, as in the
                // other adapters.
                Glide
                        .with(context)
                        .load(article.image)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .skipMemoryCache(true)
                        .into(viewHolder.image);

                // The expert's photo loads only when expert is set, and unlike the article image
                // it uses Glide's memory cache.
                if (article.expert != null)
                    Glide
                            .with(context)
                            .load(article.expert.image)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .into(viewHolder.expertImage);

                // The save icon is set to ic_calendar_icon on every bind and again after each save
                // tap.
                viewHolder.saveIcon.setImageResource(R.drawable.ic_calendar_icon);

                // The image and the "more" button share this listener, which reports
                // onArticleRemoved with the id. The save icon instead reports onArticleChanged
                // with both the id and the whole article.
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onArticleRemoved(article.id);
                    }
                };
                viewHolder.image.setOnClickListener(clickListener);
                viewHolder.moreButton.setOnClickListener(clickListener);
                viewHolder.saveIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onArticleChanged(article.id, article);
                        viewHolder.saveIcon.setImageResource(R.drawable.ic_calendar_icon);
                    }
                });
                break;
            default:
                k nativeAd = (k) items.get(position);
                NativeAdTopicViewHolder nativeAdViewHolder = (NativeAdTopicViewHolder) holder;
                // The media view crops to fill its bounds, keeping the image's aspect ratio.
                nativeAdViewHolder.adView.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                UnifiedNativeAdView adView = nativeAdViewHolder.adView;
                // A null headline or body is hidden with GONE, which also removes its space. A
                // null rating from e() uses INVISIBLE below, which keeps its space in the layout.
                if (nativeAd.d() != null) {
                    ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
                    adView.getHeadlineView().setVisibility(View.VISIBLE);
                } else {
                    adView.getHeadlineView().setVisibility(View.GONE);
                }
                if (nativeAd.b() != null) {
                    ((TextView) adView.getBodyView()).setText(nativeAd.b());
                    adView.getBodyView().setVisibility(View.VISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.GONE);
                }

                ((Button) adView.getCallToActionView()).setText(nativeAd.c());

                // floatValue is called only after this null check, so a missing rating cannot
                // throw here.
                if (nativeAd.e() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(nativeAd.e().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                // Called last, after every asset view is filled, to attach this k instance to
                // adView.
                adView.setNativeAd(nativeAd);
        }
    }

    /**
     * Looks up the seven views of custom_topic_item once per holder, and onBindViewHolder fills
     * them again on every bind.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder {

        public TextView title, subtitle, expertName;
        public ImageView image, saveIcon, expertImage;
        public Button moreButton;

        public TopicViewHolder(View itemView) {
            super(itemView);

            expertImage = itemView.findViewById(R.id.custom_topic_expert_img);
            image = itemView.findViewById(R.id.custom_topic_img);
            saveIcon = itemView.findViewById(R.id.custom_topic_save);
            title = itemView.findViewById(R.id.custom_topic_title);
            subtitle = itemView.findViewById(R.id.custom_topic_title1);
            expertName = itemView.findViewById(R.id.custom_topic_expert_name);
            moreButton = itemView.findViewById(R.id.custom_topic_more);
        }
    }
}
