/*
 * Robolectric tests of the topic details screen and of NativeAdController.insertNativeAds. open
 * starts TopicDetialsActivity with a TopicId extra. openAndWait also waits for the adapter, runs
 * pending main-looper tasks and lays out the list, so view holders can be read by position. Tests
 * that need data call startServer first, and the one that does not expects the failure toast. The
 * ad tests set adPosition and userPrefs before opening. insertNativeAdsRules drives the controller
 * with no activity, setting its prefs and nativeAds fields by hand.
 */
package com.soldador.wcminicat4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NativeAdSubTopicViewHolder;
import app.adapter.SubTopicAdapter;
import app.ads.NativeAdController;
import c.f.b.d.a.w.k;

import com.soldador.wcminicat4.Activitys.TopicDetialsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TopicDetailsTest extends AppTestBase {

    private TopicDetialsActivity open(int topicId) {
        Intent intent = new Intent(app, TopicDetialsActivity.class).putExtra("TopicId", topicId);
        return Robolectric.buildActivity(TopicDetialsActivity.class, intent).setup().get();
    }

    private TopicDetialsActivity openAndWait(int topicId) {
        TopicDetialsActivity activity = open(topicId);
        waitFor(() -> activity.adapter != null);
        // The adapter can be set before the posted list updates have run. Idling the main looper
        // first makes the layout show the final items.
        shadowOf(Looper.getMainLooper()).idle();
        layout(activity.recyclerView);
        return activity;
    }

    @Test
    public void showsTheSubTopicsOfTheTopic() throws Exception {
        startServer();
        TopicDetialsActivity activity = openAndWait(1);

        // The server answers a topic's sub-topics with every other topic that shares its
        // categoryId, excluding the topic itself. For topic 1 that comes to 9 entries.
        assertEquals(9, activity.items.size());
        SubTopicAdapter.SubTopicViewHolder row = (SubTopicAdapter.SubTopicViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Choosing the right electrode", row.titleView.getText().toString());
        assertEquals("A short guide: choosing the right electrode.What to know before you start, step by step, with the tools that the job needs....",
                row.subtitleView.getText().toString());
    }

    @Test
    public void adsStandWhereInsertNativeAdsPutsThem() throws Exception {
        startServer();
        adPosition("TopicDetialsActivity", 2, true);
        userPrefs(true, 2, 3);
        TopicDetialsActivity activity = openAndWait(1);
        // Nine sub-topics with an ad after every third one give ads at index 3 and 7, so 11
        // entries. No ad follows the last item.
        waitFor(() -> activity.items.size() == 11);
        layout(activity.recyclerView);

        // The entries at 3 and 7 are of type k. Their d() value is expected to be the ad headline,
        // and the two ads come in turn.
        assertEquals("Test ad 1", ((k) activity.items.get(3)).d());
        assertEquals("Test ad 2", ((k) activity.items.get(7)).d());
        NativeAdSubTopicViewHolder adRow = (NativeAdSubTopicViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(3);
        assertEquals("Test ad 1", ((TextView) adRow.adView.getHeadlineView()).getText().toString());
    }

    @Test
    public void noAdsWithoutShowInFirstOpen() throws Exception {
        startServer();
        adPosition("TopicDetialsActivity", 2, true);
        // With the first userPrefs value false, no entry of type k may appear and the list keeps
        // its 9 sub-topics.
        userPrefs(false, 2, 3);
        TopicDetialsActivity activity = openAndWait(1);

        for (Object item : activity.items) {
            assertFalse(item instanceof k);
        }
        assertEquals(9, activity.items.size());
    }

    @Test
    public void aTapWithTheFullScreenAdOffOpensTheTappedTopic() throws Exception {
        startServer();
        adPosition("TopicDetialsActivity", 3, false);
        userPrefs(true, 0, 1);
        TopicDetialsActivity activity = openAndWait(1);

        // In server order without topic 1, row 0 is topic 2 and row 1 is topic 3. That is why the
        // tap is expected to start topic 3.
        RecyclerView.ViewHolder row = activity.recyclerView.findViewHolderForAdapterPosition(1);
        ((SubTopicAdapter.SubTopicViewHolder) row).moreView.performClick();

        // With the full-screen ad off, the tap finishes the current screen at once and starts a
        // new details screen for the tapped topic.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TopicDetialsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("TopicId", 0));
    }

    @Test
    public void aFailedRequestShowsTheToast() {
        TopicDetialsActivity activity = open(1);
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("فشل في الاتصال رجاء التاكد من الاتصال في الأنترنت ثم حاول مرة اخرى", ShadowToast.getTextOfLatestToast());
        // On a failed request the items stay null, since the list is only filled from a successful
        // answer.
        assertNull(activity.items);
    }

    @Test
    public void insertNativeAdsRules() {
        NativeAdController controller = new NativeAdController();
        // The controller is created outside any activity, so its prefs come from the app's "User"
        // preferences and its ads are set directly.
        controller.prefs = app.getSharedPreferences("User", Context.MODE_PRIVATE);
        userPrefs(true, 2, 2);
        k first = new k("first", null, null, null);
        k second = new k("second", null, null, null);
        controller.nativeAds = Arrays.asList(first, second);
        // The adapter is only handed to insertNativeAds and holds an empty list.
        RecyclerView.Adapter<?> adapter = new SubTopicAdapter(new ArrayList<>(), null, app);

        List<Object> seven = new ArrayList<>(Collections.nCopies(7, "item"));
        NativeAdController.insertNativeAds(controller, adapter, seven);
        // The test expects a seven-item list to come back unchanged, with no ad inserted.
        assertEquals(7, seven.size());

        // after every second item, never as the last entry, the ads in turn
        List<Object> eight = new ArrayList<>(Collections.nCopies(8, "item"));
        NativeAdController.insertNativeAds(controller, adapter, eight);
        // Eight items take ads at index 2, 5 and 8, giving 11 entries. Another ad would fall after
        // the last item, so none is added there.
        assertEquals(11, eight.size());
        assertEquals(first, eight.get(2));
        assertEquals(second, eight.get(5));
        assertEquals(first, eight.get(8));
        assertEquals("item", eight.get(10));

        List<Object> next = new ArrayList<>(Collections.nCopies(8, "item"));
        NativeAdController.insertNativeAds(controller, adapter, next);
        // The controller keeps its place in the ad rotation across calls. After first, second and
        // first, the next list starts with second.
        assertEquals(second, next.get(2));
    }
}
