/*
 * Turns each incoming push message into a custom notification. onHandleIntent passes non-empty
 * extras to showNotification. That method downloads the icon, fills notification_layout with the
 * app name and message, and posts a notification whose tap opens play_link. Notification ids
 * rotate through a static counter shared by every message in the process. IntentService handles
 * intents one at a time on a worker thread, so the blocking download runs off the main thread. The
 * wake lock taken by GcmBroadcastReceiver is released at the end of each intent.
 */
package jsk.studio.gcm_notification;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import jsk.studio.signaturelock.R;

public class GCMNotificationIntentService extends IntentService {
    /**
     * Holds the id for the next notification. It is static, so it is shared across service
     * instances and starts again at 1 when the process restarts.
     */
    public static int notificationId = 1;

    public static int NOTIFICATION_ID_BASE = 111222;

    public GCMNotificationIntentService() {
        super("GcmIntentService");
    }

    private void showNotification(Context context, Bundle bundle) {
        Log.i("vv", "handleMessage:  DEVICE_ID " + bundle.toString());
        // A message missing any of play_link, icon or app_name is dropped without a notification,
        // while message may be absent and simply shows as null text.
        if (bundle.getString("play_link") != null && bundle.getString("icon") != null
                && bundle.getString("app_name") != null) {
            RemoteViews contentView = new RemoteViews(getPackageName(),
                    R.layout.notification_layout);

            // Any failure, including in the download or in notify, is printed and posts nothing.
            // The counter does not move either, because the increment comes after notify.
            try {
                Log.v("TAG_IMAGE", "" + bundle.getString("message"));
                Log.v("TAG_IMAGE", "" + bundle.getString("icon"));
                Log.v("TAG_IMAGE", "" + bundle.getString("play_link"));
                Log.v("TAG_IMAGE", "" + bundle.getString("app_name"));

                String imageURL = bundle.getString("icon");
                String str_appname = bundle.getString("app_name");
                String str_message = bundle.getString("message");

                // This download runs synchronously on the worker thread, and downloadBitmap
                // returns null when the connection fails.
                contentView.setImageViewBitmap(R.id.imagenotileft,
                        downloadBitmap(imageURL));

                contentView.setImageViewResource(R.id.imagenotiright,
                        R.mipmap.download);

                contentView.setTextViewText(R.id.title, str_appname);
                contentView.setTextViewText(R.id.text, str_message);
                String playLink = bundle.getString("play_link");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(playLink));
                // Request code 0 with FLAG_UPDATE_CURRENT: messages with the same play_link share
                // one PendingIntent, and each other link gets its own.
                PendingIntent pIntent = PendingIntent.getActivity(
                        this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                Uri alarmSound = RingtoneManager
                        .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                        this)
                        .setSmallIcon(R.mipmap.notification_icon)
                        .setContentTitle(str_appname)
                        .setAutoCancel(true)
                        .setSound(alarmSound)
                        .setVibrate(new long[]{100, 250, 100, 250})
                        .setContentIntent(pIntent).setContent(contentView);

                NotificationManager mNotificationManager = (NotificationManager) getSystemService(
                        Context.NOTIFICATION_SERVICE);

                Log.e("random", " " + notificationId);
                // Posting with an id that is already showing replaces that notification instead of
                // adding a new one.
                mNotificationManager.notify(notificationId, mBuilder.getNotification());

                // notification ids cycle from 1 to 20
                if (notificationId != 20) {
                    notificationId = notificationId + 1;
                } else {
                    // For example, ids run 19, 20, 1, so a 21st message in one process replaces
                    // the first notification if it is still shown.
                    notificationId = 1;
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Fetches the URL and decodes the body into a bitmap. It returns null on IOException or when
     * the body cannot be decoded.
     */
    public Bitmap downloadBitmap(String url) {
        Bitmap bm = null;
        try {
            URL aURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) aURL.openConnection();

            conn.setDoInput(true);
            conn.connect();

            BitmapFactory.decodeStream(conn.getInputStream());
            conn.disconnect();

            // The bitmap that is returned comes from this second connection's stream.
            URL url1 = new URL(url);
            HttpURLConnection conn1 = (HttpURLConnection) url1.openConnection();
            bm = BitmapFactory
                    .decodeStream(conn1.getInputStream());
            conn1.disconnect();

        } catch (IOException e) {
            Log.i("vv", "getBitmapFromURL: " + e);
            e.printStackTrace();

        }
        return bm;
    }

    @SuppressLint("LongLogTag")
    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();

        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        gcm.getMessageType(intent);

        // Only non-empty extras produce a notification.
        if (!extras.isEmpty()) {
            showNotification(getApplicationContext(), extras);
            Log.i("GCMIntentService", "Received: " + extras.toString());
        }

        // This releases the wake lock taken by GcmBroadcastReceiver.startWakefulService, so it
        // must run after the message is handled, whatever the result.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }
}
