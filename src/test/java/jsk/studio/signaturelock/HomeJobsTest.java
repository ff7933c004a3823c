/*
 * Exercises the home screen SplashActivity under Robolectric, with a local TestServer answering
 * the app-list and banner requests at the APPS and ADS paths. serve is shared with other test
 * classes. It points GlobalState.baseUrl at the server and clears the GlobalState lists, ad status
 * and links, SplashActivity's static ad fields and the app preferences, then queues default
 * replies. Replies are JSON written with single quotes, which q turns into double quotes; app,
 * apps, banner and banners build them. Requests run asynchronously, so tests call delivered with a
 * running count of replies before asserting on the screen.
 */
package jsk.studio.signaturelock;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import jsk.studio.TestServer;
import jsk.studio.global.GlobalState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's jobs, from the launcher: promoted apps, house banners, menu, gallery, connectivity, ads. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The request path the home screen uses for its promoted-app list; tests count the requests
     * that start with it.
     */
    static final String APPS = "/app_link/spalsh1_sample_dev/signature_lock";
    static final String ADS = "/ads/signature_lock";
    /**
     * Top-level link fields shared by app-list replies; their privacy and more-apps values end up
     * in GlobalState.
     */
    static final String LINKS = "'ac_link':'market://more','privacy_link':'http://p.example/policy'";
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }
    TestServer server;

    /** Serves two promoted apps with icons and no banners; clears the statics the screens keep. */
    static TestServer serve() throws Exception {
        TestServer server = new TestServer();
        GlobalState.baseUrl = server.url();
        GlobalState.appItems = new ArrayList<>();
        GlobalState.bannerAds = new ArrayList<>();
        GlobalState.adsStatus = GlobalState.privacyPolicyUrl = GlobalState.moreAppsUrl = null;
        SplashActivity.adLoaded = false;
        SplashActivity.bannerIndex = 0;
        // Clears the saved preferences, including isLockSet, so each test starts with no lock
        // configured.
        app().getSharedPreferences(app().getString(R.string.PreferenceName), 0).edit().clear().commit();
        server.reply(APPS, 200, apps(LINKS, app("One", server.url() + "/one.png"), app("Two", server.url() + "/two.png")));
        // The default banner reply has status false and no entries, so the blinking icon stays
        // hidden.
        server.reply(ADS, 200, q("{'status':'false','data':[]}"));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 PNG gives Glide a real image to decode; only /one.png gets an image reply.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.reply("/one.png", 200, png.toByteArray());
        return server;
    }

    @Before
    public void setUp() throws Exception {
        server = serve();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static String q(String json) {
        // Swaps single quotes for double quotes so JSON can be written in Java strings without
        // escaping; any apostrophe inside a value would be changed too.
        return json.replace('\'', '"');
    }

    static String app(String name, String icon) {
        // One app-list entry whose link is the market scheme followed by the name, which the
        // card-click test expects for "Two".
        return "'application_name':'" + name + "','application_link':'market://" + name + "','icon_link':'" + icon + "'";
    }

    static String apps(String links, String... entries) {
        // Example: apps(LINKS, a, b) gives {LINKS,'data':[{a},{b}]} with the quotes converted;
        // each entry is a bare field list without braces.
        return q("{" + links + ",'data':[{" + String.join("},{", entries) + "}]}");
    }

    /** A banner entry: its link and image, then pairs for ads_link1/banner1 onwards (the rest empty). */
    static String banner(String... v) {
        // Worked example: banner("l","i","l1","i1") sets ads_link1 to l1 and banner1 to i1, while
        // for k=2 to 5 the index 2k is past v.length, so those fields are empty. v must hold at
        // least the link and the image.
        String entry = "{'ads_name':'n','ads_link':'" + v[0] + "','banner':'" + v[1] + "'";
        for (int k = 1; k <= 5; k++) {
            entry += ",'ads_link" + k + "':'" + (2 * k < v.length ? v[2 * k] : "") + "','banner" + k + "':'" + (2 * k + 1 < v.length ? v[2 * k + 1] : "") + "'";
        }
        return entry + "}";
    }

    static String banners(String status, String... entries) {
        return q("{'status':'" + status + "','data':[" + String.join(",", entries) + "]}");
    }

    /** Waits until n of the server's replies have reached the app's listeners (each logs once). */
    static void delivered(int n) throws Exception {
        // ShadowLog keeps logs for the whole test, so n is a running total across calls, not a
        // count since the last call.
        TestServer.await(() -> ShadowLog.getLogsForTag("reponse").size() + ShadowLog.getLogsForTag("Error").size() >= n);
    }

    static SplashActivity launch() {
        // Uses the launcher intent so the activity built is the one the manifest declares for
        // launch.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    static GridView grid(Activity activity) {
        GridView grid = activity.findViewById(R.id.rvApplist);
        // Robolectric does not lay out views by itself, so the grid is measured and laid out at a
        // fixed 900x1600 to make it create child views for its adapter items.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 1600);
        return grid;
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void pick(SplashActivity home, int item) {
        home.findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's click listener directly with the chosen item instead of clicking a
        // rendered popup row.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField only finds fields declared on the owner's own class, not on its
        // superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    @Test
    public void promotedAppsShowAsCardsThatOpenTheirLinks() throws Exception {
        SplashActivity home = launch();
        // The two replies are the app list and the banner list, both requested at launch.
        delivered(2);
        GridView grid = grid(home);
        // The grid shows three columns per row, and the two apps become two children.
        assertEquals(3, grid.getNumColumns());
        assertEquals(2, grid.getChildCount());
        assertEquals("Two", ((TextView) grid.getChildAt(1).findViewById(R.id.txtname)).getText().toString());
        ImageView icon = grid.getChildAt(0).findViewById(R.id.imglogo);
        // Waits until Glide has placed the decoded bitmap in the first card's icon.
        TestServer.await(() -> icon.getDrawable().getCurrent() instanceof GlideBitmapDrawable);
        grid.getChildAt(1).performClick();
        assertEquals(Uri.parse("market://Two"), next(home).getData());
        assertEquals("http://p.example/policy", GlobalState.privacyPolicyUrl);
        assertEquals("market://more", GlobalState.moreAppsUrl);

        // A second launch shows the two cards again. After its banner reply, the third delivered,
        // there has still been only one app-list request, so the kept list was reused.
        assertEquals(2, grid(launch()).getChildCount());
        delivered(3);
        assertEquals(1, server.requests.stream().filter(r -> r.startsWith(APPS)).count());
    }

    @Test
    public void badAppListRepliesLeaveTheGridAsItWas() throws Exception {
        SplashActivity home = launch();
        delivered(2);
        // Three bad replies in turn: an entry with no application_link, a reply without
        // privacy_link, and an HTTP 500 error.
        String[] replies = {apps(LINKS, "'application_name':'X','icon_link':'" + server.url() + "/x.png'"),
                apps("'ac_link':'market://new'", app("X", server.url() + "/x.png")), ""};
        for (int i = 0; i < replies.length; i++) {
            // appItems is emptied before each reload so the check below shows that the bad reply
            // added nothing.
            GlobalState.appItems = new ArrayList<>();
            server.reply(APPS, i < 2 ? 200 : 500, replies[i]);
            home.loadAds();
            // Each loadAds round yields two replies, so the running count goes 4, 6, 8.
            delivered(4 + 2 * i);
            assertEquals(2, grid(home).getChildCount());
            assertTrue(GlobalState.appItems.isEmpty());
        }
        // The second reply's ac_link was not taken up, so the more-apps link from launch is still
        // in place.
        assertEquals("market://more", GlobalState.moreAppsUrl);
    }

    @Test
    public void houseBannersShowFromTheBlinkingIcon() throws Exception {
        // The first entry adds two extra pairs, and the second pair has an empty image. The test
        // expects three banners in all, so the empty pair is not counted.
        server.reply(ADS, 200, banners("true", banner("http://ad/a", "a.png", "http://ad/a1", "a1.png", "http://ad/a2", ""),
                banner("http://ad/b", "b.png")));
        SplashActivity home = launch();
        delivered(2);
        assertEquals("true", GlobalState.adsStatus);
        assertEquals(3, GlobalState.bannerAds.size());
        // Stored banner URLs have the image base URL placed before the file name.
        assertEquals("http://cdn.example/images/banner/a1.png", GlobalState.bannerAds.get(1).getBannerUrl());
        View icon = home.findViewById(R.id.ivAd);
        assertTrue(icon.isShown());
        assertNotNull(icon.getAnimation());
        icon.performClick();
        // The click moves bannerIndex from 0 to 1 and shows that banner, so its button opens a1's
        // ad link.
        assertEquals(1, SplashActivity.bannerIndex);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.set_banner).performClick();
        assertEquals(Uri.parse("http://ad/a1"), next(home).getData());
        dialog.findViewById(R.id.ic_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bannerIconFollowsStatusWrapsAndSurvivesErrorsAndShorterLists() throws Exception {
        // With status false the icon stays hidden, and clicking it opens no dialog.
        server.reply(ADS, 200, banners("false", banner("http://ad/a", "a.png")));
        SplashActivity home = launch();
        delivered(2);
        View icon = home.findViewById(R.id.ivAd);
        assertFalse(icon.isShown());
        icon.performClick();
        assertNull(ShadowDialog.getLatestDialog());

        server.reply(ADS, 200, banners("true", banner("http://ad/a", "a.png", "http://ad/b", "b.png", "http://ad/c", "c.png")));
        home.loadBanners(home);
        delivered(3);
        // Starting at the last of three indexes, a click wraps the index to 0.
        SplashActivity.bannerIndex = 2;
        icon.performClick();
        assertEquals(0, SplashActivity.bannerIndex);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        icon.performClick(); // index 1, past the end of the one-banner list below

        // A failed banner request keeps the three banners and the status from before.
        server.reply(ADS, 500, "");
        home.loadBanners(home);
        delivered(4);
        assertEquals(3, GlobalState.bannerAds.size());
        assertEquals("true", GlobalState.adsStatus);

        // After the list shrinks to one entry, the next click must still show a dialog whose
        // button opens banner d.
        server.reply(ADS, 200, banners("true", banner("http://ad/d", "d.png")));
        home.loadBanners(home);
        delivered(5);
        icon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.set_banner).performClick();
        assertEquals(Uri.parse("http://ad/d"), next(home).getData());
    }

    @Test
    public void menuRatesSharesOpensMoreAppsAndThePrivacyPolicy() throws Exception {
        SplashActivity home = launch();
        delivered(2);
        // Granting storage up front lets share go straight to the chooser.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        pick(home, R.id.rate);
        assertEquals(Uri.parse("market://details?id=jsk.studio.signaturelock"), next(home).getData());
        pick(home, R.id.share);
        // Share goes through a chooser, so the send intent sits in EXTRA_INTENT; it carries the
        // store page text and a stream pointing at a non-empty file.
        Intent share = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=jsk.studio.signaturelock", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
        pick(home, R.id.more);
        assertEquals(Uri.parse("market://more"), next(home).getData());
        pick(home, R.id.privacy_policy);
        Activity page = Robolectric.buildActivity(WebActivity.class, next(home)).setup().get();
        // The page's first content child is taken as its WebView.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://p.example/policy", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void shareAsksForStoragePermissionFirst() throws Exception {
        // With storage denied, share requests permission with request code 2 instead of sharing.
        shadowOf(app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashActivity home = launch();
        pick(home, R.id.share);
        assertEquals(2, shadowOf(home).getLastRequestedPermission().requestCode);
        Intent ask = next(home);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        LockSetupTest.answer(home, ask, PackageManager.PERMISSION_DENIED);
        assertNull(next(home)); // denied for good: not asked again
        // Once the system would show a rationale, a denial leads to a second request, and granting
        // that one opens the share chooser.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        pick(home, R.id.share);
        LockSetupTest.answer(home, next(home), PackageManager.PERMISSION_DENIED);
        ask = next(home);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        LockSetupTest.answer(home, ask, PackageManager.PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_SEND, ((Intent) next(home).getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void moreAppsNeedsItsLinkAndTheNetwork() throws Exception {
        SplashActivity home = launch();
        delivered(2);
        home.findViewById(R.id.ll_More).performClick();
        assertEquals(Uri.parse("market://more"), next(home).getData());
        // All four attempts below fail with a toast: two while the more-apps link is null and two
        // while there is no active network.
        GlobalState.moreAppsUrl = null;
        pick(home, R.id.more);
        home.findViewById(R.id.ll_More).performClick();
        GlobalState.moreAppsUrl = "market://more";
        // A null active network makes the app treat the device as offline.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pick(home, R.id.more);
        home.findViewById(R.id.ll_More).performClick();
        assertNull(next(home));
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryOpensLockSetupThenSettingsOrSettingsDirectly() throws Exception {
        SplashActivity home = launch();
        home.findViewById(R.id.llGallary).performClick();
        // Gallery starts StartActivity for a result with code 101. A cancelled result starts
        // nothing, and an OK result opens settings.
        IntentForResult setup = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(StartActivity.class.getName(), next(home).getComponent().getClassName());
        assertEquals(101, setup.requestCode);
        shadowOf(home).receiveResult(setup.intent, Activity.RESULT_CANCELED, null);
        assertNull(next(home));
        shadowOf(home).receiveResult(setup.intent, Activity.RESULT_OK, null);
        assertEquals(SettingActivity.class.getName(), next(home).getComponent().getClassName());

        // With isLockSet saved, gallery skips setup and opens settings directly.
        app().getSharedPreferences(app().getString(R.string.PreferenceName), 0).edit().putString("isLockSet", "true").commit();
        home.findViewById(R.id.llGallary).performClick();
        assertEquals(SettingActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void connectivityChangeReloadsWhileResumedAndOfflineShowsTheBanner() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity home = controller.get();
        delivered(2);
        // While the device is online, the offline banner stays hidden.
        assertFalse(home.findViewById(R.id.banner_layout).isShown());
        GlobalState.appItems = new ArrayList<>();
        server.reply(APPS, 200, apps(LINKS, app("Three", server.url() + "/x.png")));
        // While the activity is resumed, the connectivity broadcast triggers a reload; its two
        // replies bring the count to 4 and the grid to the one new app.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        delivered(4);
        assertEquals(1, grid(home).getChildCount());
        controller.pause();
        // Pausing unregisters the receiver, so no receiver is left for the action.
        assertTrue(shadowOf(app()).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).isEmpty());

        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A launch with no active network shows the banner layout.
        assertTrue(launch().findViewById(R.id.banner_layout).isShown());
    }

    @Test
    public void adsLoadAndShowThroughTheirStandIns() throws Exception {
        SplashActivity home = launch();
        // The native ad fills each of the two containers with one view.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.ad_choices_container)).getChildCount());
        assertTrue(((com.facebook.ads.InterstitialAd) field(home, "fbInterstitial")).isAdLoaded());
        InterstitialAd adMob = field(home, "adMobInterstitial");
        List<String> shown = new ArrayList<>();
        // The app's own listener is read from the interstitial's private field so the wrapper
        // below can record the open and still pass both events on to it.
        AdListener appListener = field(adMob, "listener");
        adMob.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                shown.add("gallery");
                appListener.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                appListener.onAdClosed();
            }
        });
        home.findViewById(R.id.llGallary).performClick();
        // The gallery click shows the loaded interstitial once.
        assertEquals("[gallery]", shown.toString());
        assertTrue(adMob.isLoaded());

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        com.facebook.ads.InterstitialAd fb = field(start, "interstitialAd");
        InterstitialAdListener fbListener = field(fb, "listener");
        // A dynamic proxy records each listener method name and forwards the call to the app's
        // listener, so the app's own handling still runs.
        fb.setAdListener((InterstitialAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{InterstitialAdListener.class}, (proxy, method, args) -> {
                    shown.add(method.getName());
                    return method.invoke(fbListener, args);
                }));
        start.findViewById(R.id.btnCreate).performClick();
        assertTrue(shown.contains("onInterstitialDisplayed"));
        assertTrue(fb.isAdLoaded());
    }
}
