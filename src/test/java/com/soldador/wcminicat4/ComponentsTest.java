/*
 * Tests three UI pieces hosted in a TopicDetialsActivity created fresh before each test: the
 * expandable DetailsAdapter rows, the tap on a SimpleTopicAdapter row, and
 * HorizontalDottedProgress with its repeat listener. show() reuses the activity's RecyclerView,
 * gives it a layout manager and lays it out, so view holders exist for the asserts.
 */
package com.soldador.wcminicat4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DetailsAdapter;
import app.adapter.SimpleTopicAdapter;
import app.api.model.Article;
import app.api.model.ArticleActionListener;
import app.api.model.ArticleDetail;
import app.util.DottedProgressAnimationListener;

import com.soldador.wcminicat4.Activitys.TopicDetialsActivity;
import com.soldador.wcminicat4.helpers.HorizontalDottedProgress;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class ComponentsTest extends AppTestBase {
    private TopicDetialsActivity activity;

    @Before
    public void openScreen() {
        // setup() drives the activity through create, start and resume, so onCreate runs with no
        // TopicId extra.
        activity = Robolectric.buildActivity(TopicDetialsActivity.class).setup().get();
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = activity.recyclerView;
        // A layout manager is set here because onCreate gives the list none.
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layout(list);
        return list;
    }

    private static ArticleDetail detail(String title) {
        ArticleDetail detail = new ArticleDetail();
        detail.title = title;
        // The bold tag must render as plain text, so for "One" the body reads "One text".
        detail.content = "<b>" + title + "</b> text";
        return detail;
    }

    @Test
    public void detailsRowsOpenAndClose() {
        DetailsAdapter adapter = new DetailsAdapter(List.of(detail("One"), detail("Two"), detail("Three")), activity);
        RecyclerView list = show(adapter);
        DetailsAdapter.DetailsViewHolder first = (DetailsAdapter.DetailsViewHolder) list.findViewHolderForAdapterPosition(0);
        DetailsAdapter.DetailsViewHolder second = (DetailsAdapter.DetailsViewHolder) list.findViewHolderForAdapterPosition(1);

        // Row 0 starts expanded with the open background, while the other rows start collapsed.
        assertEquals("One text", first.bodyView.getText().toString());
        // Dividing the pixel size by scaledDensity gives sp, so the body is 22sp; for example, at
        // a scaledDensity of 2 the view reports 44 px.
        assertEquals(22f, first.bodyView.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals(View.VISIBLE, first.bodyView.getVisibility());
        assertEquals(R.drawable.shape_detalis_item_open, shadowOf(first.containerLayout.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, second.bodyView.getVisibility());
        assertEquals(R.drawable.shape_detalis_item, shadowOf(second.containerLayout.getBackground()).getCreatedFromResId());

        // Tapping the icon expands the row: body shown, icon rotation 0, open background. Tapping
        // the container then collapses it with rotation 180.
        second.iconView.performClick();
        assertEquals(View.VISIBLE, second.bodyView.getVisibility());
        assertEquals(0f, second.iconView.getRotation(), 0f);
        assertEquals(R.drawable.shape_detalis_item_open, shadowOf(second.containerLayout.getBackground()).getCreatedFromResId());

        second.containerLayout.performClick();
        assertEquals(View.GONE, second.bodyView.getVisibility());
        assertEquals(180f, second.iconView.getRotation(), 0f);

        // the expanded first row's holder, bound again to a later row, comes back collapsed
        adapter.onBindViewHolder(first, 2);
        assertEquals(View.GONE, first.bodyView.getVisibility());
        assertEquals(180f, first.iconView.getRotation(), 0f);
        first.iconView.performClick();
        assertEquals(View.VISIBLE, first.bodyView.getVisibility());
    }

    @Test
    public void aTapOnASimpleTopicRowGivesItsId() {
        List<Object> articles = new ArrayList<>();
        for (int id : new int[]{11, 12}) {
            Article article = new Article();
            article.id = id;
            article.title = "Topic " + id;
            // The asserted text shows the newline dropped and "..." added: "Line oneline two...".
            article.subTitle = "Line one\nline two";
            articles.add(article);
        }
        List<Integer> tapped = new ArrayList<>();
        // Only onArticleRemoved records anything, so the assert shows that a tap on the image
        // reports through that callback with the row's id, 12 for row 1.
        RecyclerView list = show(new SimpleTopicAdapter(articles, new ArticleActionListener() {
            @Override
            public void onArticleRemoved(int articleId) {
                tapped.add(articleId);
            }

            @Override
            public void onArticleChanged(int articleId, Article article) {
            }
        }, activity));
        SimpleTopicAdapter.SimpleTopicViewHolder second = (SimpleTopicAdapter.SimpleTopicViewHolder) list.findViewHolderForAdapterPosition(1);

        assertEquals("Line oneline two...", second.subtitleView.getText().toString());
        second.imageView.performClick();
        assertEquals(List.of(12), tapped);
    }

    @Test
    public void theDottedProgressWrapsAfterTheLastDot() {
        HorizontalDottedProgress progress = new HorizontalDottedProgress(activity, null);
        ((ViewGroup) activity.recyclerView.getParent()).addView(progress);
        layout(progress);
        // The view keeps its own size of 200 by 16, even though layout() passes exact specs of
        // 1080 by 20000.
        assertEquals(200, progress.getMeasuredWidth());
        assertEquals(16, progress.getMeasuredHeight());

        DottedProgressAnimationListener listener = new DottedProgressAnimationListener(progress);
        // Repeats 1 to dotCount-1 each raise the index by one, and the next repeat wraps it to 0;
        // with 5 dots the sequence is 1, 2, 3, 4, then 0.
        for (int repeat = 1; repeat < progress.dotCount; repeat++) {
            listener.onAnimationRepeat(progress.getAnimation());
            assertEquals(repeat, progress.activeIndex);
        }
        listener.onAnimationRepeat(progress.getAnimation());
        assertEquals(0, progress.activeIndex);
    }
}
