/*
 * Posts a JSON message for a single device token to the FCM send URL with a blocking client, so
 * the call returns only after the request finishes or times out. pushNotification does nothing
 * when FirebaseSetting reports FCM as off or the token is missing. Otherwise it wraps title and
 * body in a notification object addressed with "to". The outcome is only logged and never returned
 * to the caller.
 */
package com.cyvetix.th.staff.firebase;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.SyncHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

/**
 * Sends a push notification (title and body) to one device through the FCM HTTP send endpoint.
 * The callers run it on their own worker thread, so the post is made synchronously.
 */
public class SentFirebaseMessageing {

    private static final String URL_FCM_SEND = "https://fcm.googleapis.com/fcm/send";

    private final Context context;
    private final SyncHttpClient client;

    public SentFirebaseMessageing(Context context) {
        this.context = context;
        client = new SyncHttpClient();
        // 60 * 1000 = 60000 ms, so a stalled post can hold the calling thread for up to a minute.
        client.setTimeout(60 * 1000);
    }

    public void pushNotification(String title, String body, String fcmToken) {
        // A null or empty token is dropped before any JSON is built, so no request goes out.
        if (!FirebaseSetting.getFCM_ENABLE() || fcmToken == null || fcmToken.isEmpty()) return;
        try {
            JSONObject notification = new JSONObject();
            notification.put("title", title);
            notification.put("body", body);
            JSONObject message = new JSONObject();
            message.put("to", fcmToken);
            message.put("notification", notification);
            // UTF-8 keeps non-ASCII titles and bodies intact in the request body.
            StringEntity entity = new StringEntity(message.toString(), "UTF-8");
            client.post(context, URL_FCM_SEND, entity, "application/json", new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                    Log.d("DEV", "push sent " + new String(bytes));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                    // A failed post ends here with only a log line; pushNotification still returns
                    // normally.
                    Log.d("DEV", "push failed statusCode : " + statusCode);
                }
            });
        } catch (JSONException e) {
            // JSONException can only come from the put calls; in that case nothing is sent.
            e.printStackTrace();
        }
    }
}
