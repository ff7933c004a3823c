/*
 * Drives the exit screen under Robolectric against a local TestServer that HomeJobsTest.serve
 * prepares, which also resets the shared GlobalState and SplashActivity statics before each test.
 * One test presses back on the launched home screen and checks that home asks for ExitActivity for
 * a result. It then builds the exit screen from that request twice, feeding a No result and then a
 * Yes result back to home. The other test builds the exit screen with no kept list, so it fetches
 * its own, and toggles adsStatus to see whether the banner dialog appears.
 */
package jsk.studio.signaturelock;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import jsk.studio.TestServer;
import jsk.studio.global.GlobalState;
import jsk.studio.model.LinkInfo;

import static jsk.studio.signaturelock.HomeJobsTest.LINKS;
import static jsk.studio.signaturelock.HomeJobsTest.app;
import static jsk.studio.signaturelock.HomeJobsTest.apps;
import static jsk.studio.signaturelock.HomeJobsTest.delivered;
import static jsk.studio.signaturelock.HomeJobsTest.grid;
import static jsk.studio.signaturelock.HomeJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exit screen, reached by back on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    TestServer server;

    @Before
    public void setUp() throws Exception {
        // Each test needs a fresh server and cleared statics, and tearDown stops the server after
        // each test.
        server = HomeJobsTest.serve();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds ExitActivity from the intent that home started, so it receives whatever home put in
     * it; setup runs it through create, start and resume.
     */
    static ExitActivity exit(IntentForResult request) {
        return Robolectric.buildActivity(ExitActivity.class, request.intent).setup().get();
    }

    @Test
    public void backOpensExitWhoseYesClosesBothAndNoOnlyItself() throws Exception {
        SplashActivity home = HomeJobsTest.launch();
        // Waits for the two launch replies, the app list and the banners, so the two-app list is
        // in place before the exit screen is built.
        delivered(2);
        View screen = home.getWindow().getDecorView();
        // Both the down and the up event are sent because a back press is acted on at key-up.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ExitActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(123, request.requestCode);

        ExitActivity no = exit(request);
        assertEquals(2, grid(no).getChildCount());
        no.findViewById(R.id.no).performClick();
        assertTrue(no.isFinishing());
        // Robolectric does not pass results between activities by itself, so the exit screen's
        // result code is handed back to home by hand.
        shadowOf(home).receiveResult(request.intent, shadowOf(no).getResultCode(), null);
        assertFalse(home.isFinishing());

        ExitActivity yes = exit(request);
        yes.findViewById(R.id.yes).performClick();
        assertTrue(yes.isFinishing());
        shadowOf(home).receiveResult(request.intent, shadowOf(yes).getResultCode(), null);
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitFetchesItsOwnListWhenNoneIsKeptAndShowsTheBannerWhenAdsAreOn() throws Exception {
        // The exit screen requests its own list path, which differs from the home screen's APPS
        // path; this reply carries one app.
        server.reply("/app_link/exit1_jsk_studio/signature_lock", 200, apps(LINKS, app("Exit", server.url() + "/one.png")));
        for (String image : new String[]{"a.png", "b.png"}) {
            LinkInfo banner = new LinkInfo();
            banner.setBannerUrl("http://cdn.example/images/banner/" + image);
            banner.setAdLink("http://ad/" + image);
            GlobalState.bannerAds.add(banner);
        }
        // With ads off, no banner dialog may appear even though two banners are present.
        GlobalState.adsStatus = "false";
        Activity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Only the exit list reply is awaited here, which makes one logged reply.
        delivered(1);
        assertEquals(1, grid(exit).getChildCount());
        assertEquals("Exit", GlobalState.appItems.get(0).getName());
        assertNull(ShadowDialog.getLatestDialog());

        // Turning ads on and building a fresh exit screen makes it show the banner dialog when it
        // is created.
        GlobalState.adsStatus = "true";
        exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.set_banner).performClick();
        // The banner button opens the ad link of the entry at SplashActivity.bannerIndex, which
        // serve reset to 0.
        assertEquals(Uri.parse(GlobalState.bannerAds.get(SplashActivity.bannerIndex).getAdLink()), next(exit).getData());
        dialog.findViewById(R.id.ic_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
