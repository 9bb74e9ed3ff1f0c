/*
 * Turns incoming Firebase Cloud Messaging messages that carry a notification payload into local
 * notifications. onMessageReceived takes the title and body, plus an optional numeric "ArticleId"
 * from the data payload, and passes them to showNotification. showNotification builds a big-text
 * notification on the "MyMessagingService" channel. Tapping it opens TopicDetialsActivity with
 * that id as "TopicId", or SplashActivity when the id is 0. Messages with only a data payload
 * produce nothing here.
 */
package com.soldador.wcminicat4.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import c.f.d.m.e_2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.soldador.wcminicat4.Activitys.SplashActivity;
import com.soldador.wcminicat4.Activitys.TopicDetialsActivity;
import com.soldador.wcminicat4.R;

public class MyMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();

            int articleId=0;

            try {
                // A missing "ArticleId" leaves 0, so the tap opens the splash screen. A non-numeric
                // one throws here, so no notification is shown for that message.
                String articleIdText = remoteMessage.getData().get("ArticleId");
                if (articleIdText != null)
                    articleId = Integer.parseInt(articleIdText);
                showNotification(title,body,articleId);
            }catch (Exception exception){
                e_2.a().b(exception);
                Log.e("MyMessagingService",exception.toString());
            }
        }
    }

    /**
     * A TopicID of 0 means the message names no article.
     */
    public void showNotification(String title, String message,int TopicID) {

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, "MyMessagingService");
        mBuilder.setContentTitle(title);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(message);
        mBuilder.setStyle(bigText);
        mBuilder.setSmallIcon(R.drawable.ic_notif_icone);
        mBuilder.setAutoCancel(true);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                String channelId = "MyMessagingService";
                // Android 8.0 and above require a channel. Creating one with an existing id
                // updates it, and the channel name here is the message title, so each message
                // renames the channel.
                NotificationChannel channel = new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setLightColor(Color.GREEN);
                mNotificationManager.createNotificationChannel(channel);
                mBuilder.setChannelId(channelId);
            }catch (Exception exception){
                // If channel setup fails, the notification is still built and posted, only without
                // a channel id.
                e_2.a().b(exception);
            }

        }

        Notification notification = mBuilder.build();
        notification.defaults = 20;

        Intent resultIntent;
        if (TopicID!=0) {
            resultIntent = new Intent(this, TopicDetialsActivity.class);
            resultIntent.putExtra("TopicId", TopicID);
        }
        else {
            resultIntent = new Intent(this, SplashActivity.class);
        }
        // If the target activity is already in the task, the activities above it are cleared.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Masking to the low 28 bits keeps the value non-negative. It is both the request code and
        // the notification id, so messages arriving in different milliseconds neither replace each
        // other nor share a pending intent. Two messages in the same millisecond would share both.
        int uniqueInt = (int) (System.currentTimeMillis() & 0xfffffff);

        // FLAG_ONE_SHOT lets the pending intent fire only once.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), uniqueInt, resultIntent, PendingIntent.FLAG_ONE_SHOT);

        notification.contentIntent = resultPendingIntent;
        mNotificationManager.notify(uniqueInt, notification);
    }

}
