/*
 * Shows articles as image cards with a title and a single-line subtitle. A tap on the image or on
 * the "more" view passes the article id to an ArticleActionListener. Every row uses the
 * custom_sub_topic_item2 layout and a SimpleTopicViewHolder. Because onBindViewHolder casts each
 * item to Article, the list must hold only Article objects.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import app.api.model.Article;
import app.api.model.ArticleActionListener;

import com.soldador.wcminicat4.R;

import java.util.List;

public class SimpleTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Object> items;
    public ArticleActionListener listener;

    public SimpleTopicAdapter(List<Object> items, ArticleActionListener listener, Context context) {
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
        // Any non-null item gives 1 and a null item gives 0, and onCreateViewHolder builds the
        // same holder for both values.
        if (items.get(position) instanceof Object)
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
            default:
                v = inflater.inflate(R.layout.custom_sub_topic_item2, parent, false);
                viewHolder = new SimpleTopicViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleTopicViewHolder viewHolder = (SimpleTopicViewHolder) holder;
        // This cast throws ClassCastException if anything other than an Article is in the list.
        Article article = (Article) items.get(position);
        // Glide is asked to decode in RGB_565, which uses 2 bytes per pixel instead of 4 for
        // ARGB_8888. Skipping the memory cache means a recycled row loads its image again rather
        // than from memory.
        Glide
        .with(context)
        .load(article.image)
        .format(DecodeFormat.PREFER_RGB_565)
        .skipMemoryCache(true)
        .into(viewHolder.imageView);
        viewHolder.titleView.setText(article.title);
        // Carriage returns and newlines are removed and "..." is always appended, so "Line
        // one\r\nLine two" becomes "Line oneLine two...". subTitle must not be null.
        viewHolder.subtitleView.setText(article.subTitle.replaceAll("\r", "").replaceAll("\n", "").concat("..."));

        // The listener captures this row's article and is shared by the image and the "more" view.
        // Both call onArticleRemoved with the article's id.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onArticleRemoved(article.id);
            }
        };
        viewHolder.imageView.setOnClickListener(clickListener);
        viewHolder.moreView.setOnClickListener(clickListener);
    }

    public class SimpleTopicViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public TextView titleView, subtitleView, moreView;
        public ImageView imageView;


        public SimpleTopicViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.custom_sub_topic_cardimg);
            imageView = itemView.findViewById(R.id.custom_sub_topic_img);
            titleView = itemView.findViewById(R.id.custom_sub_topic_title);
            moreView = itemView.findViewById(R.id.custom_sub_topic_more);
            subtitleView = itemView.findViewById(R.id.custom_sub_topic_titleSub);
        }
    }
}
