/*
 * Robolectric tests of device token handling across SplashActivity, RegistrationIntentService,
 * TokenUploadTask and InstanceIdListenerService. Registration stores the token under device_token
 * in the default preferences and in GlobalState.deviceToken, leaves gm at "0" in the package-named
 * preferences and sends one local registrationComplete broadcast. An upload that gets a 200 reply
 * sets gm to "1". The splash receiver copies the stored token only once sentTokenToServer is true.
 * A token refresh restarts registration, so the new token replaces the old one and gm drops back
 * to "0".
 */
package jsk.studio.gcm_notification;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.iid.InstanceID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import jsk.studio.TestServer;
import jsk.studio.global.GlobalState;
import jsk.studio.signaturelock.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TokenRegistrationTest {
    private Application app;
    private SharedPreferences defaults;
    private int completions;

    @Before
    public void setUp() throws Exception {
        // support-v4's LocalBroadcastManager keeps the first test's application and receivers
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // With the static cleared, getInstance builds a fresh manager bound to this test's
        // application.
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        defaults = PreferenceManager.getDefaultSharedPreferences(app);
        // GlobalState fields are static and persist between tests run in the same process.
        GlobalState.deviceToken = null;
        completions = 0;
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Counts completions so each test can expect exactly one broadcast per
                // registration.
                completions++;
            }
        }, new IntentFilter("registrationComplete"));
    }

    private String gm() {
        // Null means nothing has written gm yet; mode 0 is private.
        return app.getSharedPreferences(app.getPackageName(), 0).getString("gm", null);
    }

    private void register() {
        Robolectric.buildIntentService(RegistrationIntentService.class,
                new Intent(app, RegistrationIntentService.class)).create().handleIntent();
        // Local broadcasts are delivered from the main looper, so it is idled for the receiver to
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashRegistersTokenAndStartsUpload() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());

        register();

        // The test expects a second getToken call to return the same token the service stored.
        String token = InstanceID.getInstance(app).getToken("", "", null);
        assertEquals(token, defaults.getString("device_token", null));
        assertEquals(token, GlobalState.deviceToken);
        assertEquals("0", gm()); // push.example can't be reached here: not marked as uploaded
        assertEquals(1, completions);
    }

    @Test
    public void offlineKeepsGmAtZeroAndCachedTokenIsReused() throws Exception {
        // A null active network makes GlobalState.isOnline return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        defaults.edit().putString("device_token", "cached").apply();
        register();
        assertEquals("0", gm());
        assertEquals("cached", GlobalState.deviceToken);
        assertEquals(1, completions);
    }

    @Test
    public void splashReceiverCopiesTokenOnlyOnceSent() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        defaults.edit().putString("device_token", "sent").putBoolean("sentTokenToServer", false).apply();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("registrationComplete"));
        shadowOf(Looper.getMainLooper()).idle();
        // With sentTokenToServer false, the receiver leaves the token untouched.
        assertNull(GlobalState.deviceToken);

        defaults.edit().putBoolean("sentTokenToServer", true).apply();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("registrationComplete"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sent", GlobalState.deviceToken);
    }

    private TokenUploadTask upload(TestServer server, String token) throws Exception {
        TokenUploadTask task = new TokenUploadTask(app);
        Field serverUrl = TokenUploadTask.class.getDeclaredField("serverUrl");
        serverUrl.setAccessible(true);
        // The private upload URL is pointed at the local server so that the request can be
        // inspected.
        serverUrl.set(task, server.url() + "/store");
        task.execute(token);
        // FINISHED is set only after the result is delivered on the main thread, which the looper
        // idling inside await allows.
        TestServer.await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        return task;
    }

    @Test
    public void uploadPostsAppIdAndTokenAsFormAndMarksOnlyATakenToken() throws Exception {
        TestServer server = new TestServer();
        TokenUploadTask task;
        try {
            server.reply("/store", 500, "");
            assertEquals(500, upload(server, "tok 1").responseCode);
            // A 500 reply leaves gm unwritten, not even "0".
            assertNull(gm());
            server.reply("/store", 200, "{\"status\":\"ok\"}");
            task = upload(server, "tok 1");
        } finally {
            server.stop();
        }
        // Index 1 is the second request, since the 500 attempt is logged too; the space in "tok 1"
        // is form-encoded as a plus sign.
        assertEquals("/store app_id=" + GlobalState.appId + "&device_token=tok+1", server.requests.get(1));
        assertEquals("ok", task.responseJson.getString("status"));
        assertEquals("1", gm());
    }

    @Test
    public void tokenRefreshRegistersTheNewTokenForUpload() throws Exception {
        defaults.edit().putString("device_token", "old").apply();
        app.getSharedPreferences(app.getPackageName(), 0).edit().putString("gm", "1").commit();
        Robolectric.buildService(InstanceIdListenerService.class,
                new Intent("com.google.android.gms.iid.InstanceID")).create().startCommand(0, 1);
        assertEquals(RegistrationIntentService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        register();
        assertEquals(InstanceID.getInstance(app).getToken("", "", null), defaults.getString("device_token", null));
        assertEquals("0", gm());
    }
}
