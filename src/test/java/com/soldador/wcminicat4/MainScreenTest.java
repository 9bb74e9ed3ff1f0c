/*
 * Robolectric tests of the home screen that use the in-process server started by startServer.
 * start launches SplashActivity, takes the intent it starts from the application shadow, builds
 * MainActivity from that intent, and returns after waiting for a non-empty item list and laying
 * the list out, so callers can ask the RecyclerView for view holders at once. Because start is
 * static and takes the AppTestBase, any test of that base can reach the home screen this way. Each
 * tap is then checked by reading the next started intent from the application shadow.
 */
package com.soldador.wcminicat4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import app.adapter.NativeAdTopicViewHolder;
import app.adapter.TopicAdapter;
import c.f.b.d.a.w.k;

import com.soldador.wcminicat4.Activitys.MainActivity;
import com.soldador.wcminicat4.Activitys.SplashActivity;
import com.soldador.wcminicat4.Activitys.TopicDetialsActivity;
import com.soldador.wcminicat4.Billing.SubscriptionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainScreenTest extends AppTestBase {

    /** Launches the app as its launcher does and follows SplashActivity to the home screen. */
    static MainActivity start(AppTestBase test) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen must end itself during setup. The intent it started is read back from
        // the application, not from the splash activity.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(test.app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from the captured intent carries over whatever extras the splash
        // screen put in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> !main.items.isEmpty());
        // Laying the list out once the items are in lets findViewHolderForAdapterPosition return
        // holders for the visible rows.
        layout(main.recyclerView);
        return main;
    }

    @Test
    public void theStartLeadsToTheServersTopics() throws Exception {
        startServer();
        MainActivity main = start(this);

        // No ad position is stored, so the test expects only the server's topics here: 13 entries.
        assertEquals(13, main.items.size());
        TopicAdapter.TopicViewHolder row = (TopicAdapter.TopicViewHolder) main.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Arc welding basics", row.subtitle.getText().toString());
        // The expected title is the first 50 characters of the text plus "...". Fifteen for "A
        // short guide: ", 19 for "arc welding basics." and 16 for "What to know bef" make 50, with
        // no space after the full stop.
        assertEquals("A short guide: arc welding basics.What to know bef...", row.title.getText().toString());
        assertEquals("Sami", row.expertName.getText().toString());
        // The row's picture and the expert's picture load after binding, so the check waits until
        // both drawables are set.
        waitFor(() -> row.image.getDrawable() != null && row.expertImage.getDrawable() != null);

        // with no ad position stored, a tap opens the topic at once
        row.moreButton.performClick();
        Intent topic = shadowOf(app).getNextStartedActivity();
        assertEquals(TopicDetialsActivity.class.getName(), topic.getComponent().getClassName());
        // Row 0 is expected to open topic 1 through the TopicId extra.
        assertEquals(1, topic.getIntExtra("TopicId", 0));

        main.findViewById(R.id.main_premium).performClick();
        assertEquals(SubscriptionsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adsInTheListBindHeadlineAndStars() throws Exception {
        startServer();
        adPosition("MainActivity", 1, true);
        userPrefs(true, 1, 3);
        MainActivity main = start(this);
        // Ads come in after the topics, so the test waits until the list grows past the 13 topics
        // and then lays it out again for the new rows.
        waitFor(() -> main.items.size() > 13);
        layout(main.recyclerView);

        // With the third userPrefs value at 3, the test expects an ad after every third topic, so
        // the first ad row sits at position 3.
        NativeAdTopicViewHolder adRow = (NativeAdTopicViewHolder) main.recyclerView.findViewHolderForAdapterPosition(3);
        assertEquals("Test ad 1", ((TextView) adRow.adView.getHeadlineView()).getText().toString());
        assertEquals(4.5f, ((RatingBar) adRow.adView.getStarRatingView()).getRating(), 0.01f);
        assertEquals(View.VISIBLE, adRow.adView.getStarRatingView().getVisibility());

        // The replacement entry has null as its second and fourth arguments. After rebinding, the
        // stars become INVISIBLE, keeping their space, while the body becomes GONE.
        main.items.set(3, new k("No stars", null, "Open", null));
        // Calling onBindViewHolder directly rebinds the same holder without another layout pass.
        main.adapter.onBindViewHolder(adRow, 3);
        assertEquals(View.INVISIBLE, adRow.adView.getStarRatingView().getVisibility());
        assertEquals(View.GONE, adRow.adView.getBodyView().getVisibility());
    }

    @Test
    public void theSaveIconSubmitsTheFavourite() throws Exception {
        startServer();
        MainActivity main = start(this);
        TopicAdapter.TopicViewHolder row = (TopicAdapter.TopicViewHolder) main.recyclerView.findViewHolderForAdapterPosition(1);

        row.saveIcon.performClick();

        // The favourite goes to the server asynchronously. The server's favorites set records the
        // id from POST /topics/{id}/favorite, so row 1 is expected to submit topic 2.
        waitFor(() -> server.favorites.contains(2));
    }
}
