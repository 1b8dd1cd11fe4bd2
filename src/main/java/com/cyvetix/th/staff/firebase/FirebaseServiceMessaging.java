/*
 * Turns each incoming cloud message into a system notification that opens
 * PushNotificationActivity. onMessageReceived takes the optional notification part and the data
 * map and passes both to sendNotification. sendNotification builds a big-text notification from
 * the title and body. If the data holds a non-empty "picture_url", it downloads that image
 * synchronously and switches to a big-picture style with the body as summary text. Every
 * notification is posted under id 0, so each new one replaces the one before.
 */
package com.cyvetix.th.staff.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.PushNotificationActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class FirebaseServiceMessaging extends FirebaseMessagingService {

    public FirebaseServiceMessaging() {

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // The notification part is null for data-only messages; sendNotification handles that and
        // then posts a notification with a null title and body.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> mapData = remoteMessage.getData();
        Log.i("FROM", remoteMessage.getFrom());
        sendNotification(notification, mapData);
    }

    private void sendNotification(RemoteMessage.Notification notification, Map<String, String> mapData) {
        Bitmap notifyLargeBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        // The activity gets the same "picture_url" value as an extra, so it can show the image
        // again. The extra is null when the data has no such key.
        Intent intent = new Intent(this, PushNotificationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("picture_url", mapData.get("picture_url"));
        intent.putExtras(bundle);


        // Request code 0 is reused for every message, so FLAG_UPDATE_CURRENT overwrites the extras
        // of any earlier pending intent with the newest ones. FLAG_ONE_SHOT lets the intent fire
        // only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        String title = notification != null ? notification.getTitle() : null;
        String body = notification != null ? notification.getBody() : null;

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setLargeIcon(notifyLargeBmp)
                .setColor(Color.RED)
                .setLights(Color.RED, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.ic_oppo_staff);

        // A malformed URL is an IOException too, so both a bad address and a failed download end
        // up in the catch. Either way the notification keeps the big-text style.
        try {
            String picture_url = mapData.get("picture_url");
            if (picture_url != null && !"".equals(picture_url)) {
                URL url = new URL(picture_url);
                InputStream in = url.openConnection().getInputStream();
                Bitmap bigPicture;
                // The finally block closes the stream even when decoding throws.
                try {
                    bigPicture = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
                notificationBuilder.setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .bigPicture(bigPicture)
                                .setSummaryText(body));
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Fixed id 0 means only the latest message stays visible.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
