/*
 * Robolectric tests of how MyMessagingService turns incoming messages into notifications. receive
 * sets up the service and builds a message Bundle with a fixed title and body plus the given data
 * keys. It passes that Bundle straight to onMessageReceived and returns every notification the
 * shadow NotificationManager holds. opened reads the intent saved in a notification's content
 * PendingIntent, which shows what tapping the notification would start.
 */
package com.soldador.wcminicat4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import c.f.d.m.e_2;

import com.google.firebase.messaging.RemoteMessage;
import com.soldador.wcminicat4.Activitys.SplashActivity;
import com.soldador.wcminicat4.Activitys.TopicDetialsActivity;
import com.soldador.wcminicat4.helpers.MyMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

public class MessagingTest extends AppTestBase {

    private List<Notification> receive(Map<String, String> data) {
        MyMessagingService service = Robolectric.setupService(MyMessagingService.class);
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        // RemoteMessage reads its notification title and body from the gcm.n.title and gcm.n.body
        // keys, while other keys, such as ArticleId, become message data.
        message.putString("gcm.n.title", "New topic");
        message.putString("gcm.n.body", "Read it now");
        data.forEach(message::putString);
        service.onMessageReceived(new RemoteMessage(message));
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Intent opened(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aMessageWithAnArticleOpensThatTopic() {
        // The ArticleId data value "7" is expected to come back as the int extra TopicId 7 in the
        // intent the notification opens.
        List<Notification> posted = receive(Map.of("ArticleId", "7"));

        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New topic", notification.extras.getString(Notification.EXTRA_TITLE));
        // The body is expected as the big text extra, not only as the plain content text.
        assertEquals("Read it now", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The channel id the notification is expected to carry is the service's own class name.
        assertEquals("MyMessagingService", notification.getChannelId());
        assertEquals(TopicDetialsActivity.class.getName(), opened(notification).getComponent().getClassName());
        assertEquals(7, opened(notification).getIntExtra("TopicId", 0));
    }

    @Test
    public void aMessageWithoutAnArticleOpensTheSplashScreen() {
        // With no data keys at all, the notification falls back to opening SplashActivity.
        List<Notification> posted = receive(Map.of());

        assertEquals(SplashActivity.class.getName(), opened(posted.get(0)).getComponent().getClassName());
    }

    @Test
    public void aMessageWithABadArticleIdPostsNothing() {
        // The count is taken before the message so that the test can expect exactly one new
        // recorded entry for an ArticleId that is not a number. No notification is posted in that
        // case.
        int reported = e_2.a().recorded.size();

        assertTrue(receive(Map.of("ArticleId", "seven")).isEmpty());
        assertEquals(reported + 1, e_2.a().recorded.size());
    }
}
