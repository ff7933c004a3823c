/*
 * Robolectric tests of push handling. A received broadcast must start
 * GCMNotificationIntentService. Running that service with the intent fetches the icon URL from a
 * TestServer and posts a notification with a custom view holding the app name, message and icon;
 * tapping it opens the play link. The service's static notificationId picks each id. The tests
 * trace it from 20 wrapping to 1 and check that a message without an app name, icon or link posts
 * nothing and leaves the id alone.
 */
package jsk.studio.gcm_notification;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.ByteArrayOutputStream;

import jsk.studio.TestServer;
import jsk.studio.signaturelock.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private Application app;
    private TestServer server;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        // The id is static and outlives each test, so it is reset to make the first notification
        // id 1.
        GCMNotificationIntentService.notificationId = 1;
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        server = new TestServer();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 7 by 5 image; its width later proves that the fetched bytes were decoded and shown.
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.reply("/icon.png", 200, png.toByteArray());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent message(String icon, String appName) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("play_link", "market://details?id=some.app").putExtra("icon", icon)
                .putExtra("app_name", appName).putExtra("message", "Try it");
    }

    private void handle(Intent intent) {
        // handleIntent runs the service work on the test thread, so the icon download and the
        // posting finish before the asserts.
        Robolectric.buildIntentService(GCMNotificationIntentService.class, intent).create().handleIntent();
    }

    private View content(Notification notification) {
        // The RemoteViews are inflated into real views so that their texts and image can be read.
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    @Test
    public void pushMessageShowsNotificationWithIconAppNameAndLink() {
        app.sendBroadcast(message(server.url() + "/icon.png", "Some App"));
        // Delivers the broadcast; the receiver only starts the service, which Robolectric records
        // without running, so it is run by hand below.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GCMNotificationIntentService.class.getName(), started.getComponent().getClassName());

        handle(started);

        Notification notification = notifications.getNotification(1);
        View view = content(notification);
        assertEquals("Some App", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("Try it", ((TextView) view.findViewById(R.id.text)).getText().toString());
        Bitmap icon = ((BitmapDrawable) ((ImageView) view.findViewById(R.id.imagenotileft)).getDrawable()).getBitmap();
        assertEquals(7, icon.getWidth());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("market://details?id=some.app", tap.getDataString());
    }

    @Test
    public void idsWrapAtTwentyEachKeepsItsLinkFailedIconStillShowsIncompleteShowsNothing() {
        GCMNotificationIntentService.notificationId = 20;
        // missing.png has no reply, so the server answers 404 and the notification still posts
        // with an empty image. It is posted as id 20, then the counter wraps and the next message
        // gets id 1.
        handle(message(server.url() + "/missing.png", "Twentieth"));
        handle(message(server.url() + "/icon.png", "First again").putExtra("play_link", "market://details?id=other.app"));

        View twentieth = content(notifications.getNotification(20));
        assertEquals("Twentieth", ((TextView) twentieth.findViewById(R.id.title)).getText().toString());
        assertNull(((BitmapDrawable) ((ImageView) twentieth.findViewById(R.id.imagenotileft)).getDrawable()).getBitmap());
        // The first notification keeps its own link after the second one posts a different link.
        assertEquals("market://details?id=some.app",
                shadowOf(notifications.getNotification(20).contentIntent).getSavedIntent().getDataString());
        assertEquals("First again", ((TextView) content(notifications.getNotification(1)).findViewById(R.id.title)).getText().toString());
        assertEquals(2, GCMNotificationIntentService.notificationId);

        handle(message(server.url() + "/icon.png", null));
        handle(message(null, "No icon"));
        Intent noLink = message(server.url() + "/icon.png", "No link");
        noLink.removeExtra("play_link");
        handle(noLink);
        // Only ids 20 and 1 exist, so none of the three incomplete messages posted anything.
        assertEquals(2, notifications.size());
        assertEquals(2, GCMNotificationIntentService.notificationId);
    }
}
