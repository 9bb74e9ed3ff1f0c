/*
 * Holds the UnifiedNativeAdView from the topic-list ad layout and registers its media, headline,
 * body, call-to-action and star-rating child views with it. TopicAdapter reads these views back
 * through the ad view's getters and fills them, or hides them when a value is missing.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.soldador.wcminicat4.R;

public class NativeAdTopicViewHolder extends RecyclerView.ViewHolder {

    public UnifiedNativeAdView adView;

    public NativeAdTopicViewHolder(View view) {
        super(view);
        adView = view.findViewById(R.id.custom_topic_item_native_ad_ad_view);
        adView.setMediaView(adView.findViewById(R.id.custom_topic_item_native_ad_image));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.custom_topic_item_native_ad_title1));
        adView.setBodyView(adView.findViewById(R.id.custom_topic_item_native_ad_title));
        adView.setCallToActionView(adView.findViewById(R.id.ad_more));
        adView.setStarRatingView(adView.findViewById(R.id.custom_topic_item_native_ad_rating));
    }
}
