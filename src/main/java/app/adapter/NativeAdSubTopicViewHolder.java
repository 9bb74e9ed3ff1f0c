/*
 * Holds the UnifiedNativeAdView from the sub-topic ad layout and registers its media, headline,
 * body and call-to-action child views with it. SubTopicAdapter can then fetch these views back
 * through the ad view's getters and fill them.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.soldador.wcminicat4.R;

public class NativeAdSubTopicViewHolder extends RecyclerView.ViewHolder {

    public UnifiedNativeAdView adView;

    public NativeAdSubTopicViewHolder(View view) {
        super(view);

        adView = view.findViewById(R.id.sub_topic_native_ad_view);
        adView.setMediaView(adView.findViewById(R.id.sub_topic_native_ad_img));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.sub_topic_native_ad_titleSub));
        adView.setBodyView(adView.findViewById(R.id.sub_topic_native_ad_title));
        adView.setCallToActionView(adView.findViewById(R.id.sub_topic_native_ad_more));
    }
}
