/*
 * Runs the app's home screen: a three-column grid of promoted apps, a blinking ad icon, gallery
 * and more-apps buttons, and an overflow menu, all filled from the network. onCreate binds the
 * views and calls loadAds. loadAds loads the interstitials and, when online, requests the app
 * list, a native ad and the banner list from the server. The app list comes back through
 * onAppsLoaded, and the banners are stored in GlobalState.bannerAds. Banner state is shared
 * through GlobalState and the static bannerIndex, which the ad icon advances before
 * showBannerDialog displays that entry. onResume and onPause register and unregister the network
 * and token receivers as a pair, and results from the lock setup, exit screen and storage
 * permission arrive under request codes 101, 123 and 2.
 */
package jsk.studio.signaturelock;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.fabric.sdk.android.Fabric;
import jsk.studio.adapter.AppListAdapter;
import jsk.studio.model.AppInfo;
import jsk.studio.model.LinkInfo;
import jsk.studio.network.AppListLoader;
import jsk.studio.gcm_notification.RegistrationIntentService;
import jsk.studio.global.GlobalState;
import jsk.studio.global.NetworkChangeReceiver;
import jsk.studio.global.PrefsHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is both the screen and the AppListCallback handed to the app list loader in
 * loadAppLinks.
 */
public class SplashActivity extends AppCompatActivity implements AppListLoader.AppListCallback{
    private ImageView menuButton;
    LinearLayout bannerLayout;
    LinearLayout nativeAdView;

    LinearLayout galleryLayout;
    LinearLayout moreLayout;
    LinearLayout nativeAdContainer;

    RecyclerView appList;
    private ImageView bannerImage;
    private ImageView closeButton;
    /**
     * Static, so it outlives this activity instance: once loadFbNativeAd sets it, later loadAds
     * calls in the same process skip the native ad request.
     */
    public static boolean adLoaded;
    /**
     * Position in GlobalState.bannerAds of the banner the dialog shows. It is static and public,
     * reset to 0 whenever loadBanners refills the list, and advanced by the ad icon's click
     * handler.
     */
    public static int bannerIndex = 0;
    private ImageView adImage;
    /**
     * Built by registerTokenReceiver during onCreate and registered with the local broadcast
     * manager only between onResume and onPause.
     */
    private BroadcastReceiver tokenReceiver;
    /**
     * Created afresh in each onResume and unregistered in onPause, so each resumed period holds
     * one registration.
     */
    private BroadcastReceiver networkReceiver;
    private PrefsHelper prefsHelper;
    /**
     * Created once in onCreate and reused; it is reloaded after every close so
     * showAdMobInterstitial can find a ready ad.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    private com.facebook.ads.InterstitialAd fbInterstitial;

    private NativeAd fbNativeAd;
    /**
     * Three-column vertical grid, created in onCreate before loadAds because showAppList attaches
     * it to the list.
     */
    private GridLayoutManager gridLayout;
    private AppListAdapter appAdapter;

    /**
     * Builds a new adapter on every call, so the grid shows exactly the list passed in. appList
     * and gridLayout must already be set up by onCreate.
     */
    private void showAppList(ArrayList<AppInfo> appList) {
        this.appList.setVisibility(View.VISIBLE);
        appAdapter = new AppListAdapter(this, appList);
        this.appList.setAdapter(appAdapter);
        this.appList.setLayoutManager(gridLayout);
    }

    private void registerTokenReceiver() {

        // Copies the saved device token into GlobalState only when the default preferences hold
        // sentTokenToServer as true; otherwise the broadcast is ignored and the token keeps its
        // previous value.
        tokenReceiver = new BroadcastReceiver() {
            @SuppressLint("LongLogTag")
            @Override
            public void onReceive(Context context, Intent intent) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                boolean sentToken = prefs.getBoolean("sentTokenToServer", false);
                if (sentToken) {
                    GlobalState.deviceToken = prefs.getString("device_token", null);
                    Log.d("TAG", "onReceive() called with: DEVICE_ID received");

                }
            }
        };

        // The receiver is only built here; it starts receiving once onResume registers it for the
        // registrationComplete action.
        startService(new Intent(this, RegistrationIntentService.class));
    }

    private void showBannerDialog() {
        // A translucent theme and full-screen flags, plus a layout sized to the display's pixel
        // width and height, make the banner cover the whole screen.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        // Window features must be requested before setContentView, or the framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_ad);

        dialog.getWindow().setLayout(width, height);
        // Touching outside the banner closes the dialog as well, not just the close icon.
        dialog.setCanceledOnTouchOutside(true);


        bannerImage = (ImageView) dialog.findViewById(R.id.set_banner);
        // Glide is given the application context, so the image request follows the application's
        // lifecycle rather than this activity's.
        Glide.with(getApplicationContext()).load(GlobalState.bannerAds.get(bannerIndex).getBannerUrl()).into(bannerImage);
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bannerIndex is read at tap time, not when the dialog was built, so the tap opens
                // the link of whichever banner the static index names at that moment.
                openUrl(GlobalState.bannerAds.get(bannerIndex).getAdLink());
            }
        });
        closeButton = (ImageView) dialog.findViewById(R.id.ic_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog is shown only when ads are switched on and the chosen banner has an image
        // URL.
        if (GlobalState.adsStatus.matches("true") && !GlobalState.bannerAds.get(bannerIndex).getBannerUrl().matches("")) {
            dialog.show();
            Log.i("vvbb", "setLayoutForAd: dialog show");
        }

    }


    private void loadAppLinks() {
        AppListLoader appLoader = new AppListLoader();
        // The path is joined from two literal pieces. The activity is passed because it implements
        // AppListCallback, whose onAppsLoaded handles the fetched list.
        appLoader.fetchApps(this, "/app_link" + "/spalsh1_sample_dev");
    }

    private void loadFbNativeAd() {
        fbNativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
        fbNativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Looked up again because this listener runs after loadAd returns; each successful
                // load appends one more ad view to the container.
                nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

                // Create native UI using the ad metadata.
                LayoutInflater inflater = LayoutInflater.from(SplashActivity.this);

                // Inflated with attachToRoot false and then added by hand, so the container's
                // layout params apply without attaching the view twice.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdView);

                // Set the Text.
                ImageView nativeAdIcon = (ImageView) nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(fbNativeAd.getAdTitle());
                nativeAdSocialContext.setText(fbNativeAd.getAdSocialContext());
                nativeAdBody.setText(fbNativeAd.getAdBody());
                nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.Image adIcon = fbNativeAd.getAdIcon();
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                // Download and display the cover image.
                nativeAdMedia.setNativeAd(fbNativeAd);

                // Add the AdChoices icon
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(SplashActivity.this, fbNativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Only the title and the call-to-action button are registered as clickable, so
                // other parts of the container do not open the ad.
                fbNativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Initiate a request to load an ad.
        fbNativeAd.loadAd();
        // Set as soon as the request is issued, before onAdLoaded or onError runs, so loadAds will
        // not request a native ad again in this process even if this load fails.
        adLoaded = true;
    }

    /**
     * Builds the interstitial but does not load it; the first load comes from loadAds and each
     * later one from onAdClosed.
     */
    private com.google.android.gms.ads.InterstitialAd createAdMobInterstitial() {
        com.google.android.gms.ads.InterstitialAd adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                // A shown interstitial cannot be shown again, so a fresh ad is requested as soon
                // as the user closes it.
                loadAdMobInterstitial();
            }
        });
        return adMobInterstitial;
    }

    private void loadAdMobInterstitial() {
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    private void showAdMobInterstitial() {
        // Does nothing when the ad is missing or has not finished loading, so a tap never waits
        // for an ad.
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
    }


    private void loadFbInterstitial() {
        // Each loadAds call creates a new instance and replaces the field; its dismiss callback
        // then reloads that same instance.
        fbInterstitial = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                fbInterstitial.loadAd();
            }
        });
        fbInterstitial.loadAd();
    }


    /**
     * Decodes the bundled banner image, writes it as a PNG into the external cache directory, then
     * offers it through the system share chooser together with the store page link. The quality
     * value 100 has no effect for PNG, which is lossless. Any write failure is rethrown unchecked,
     * so no share happens.
     */
    private void shareImage() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.banner);

        // The file name is fixed, so each share overwrites the image from the previous one.
        File file = new File(getExternalCacheDir() + "/image.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");

        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.getPackageName());
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // createChooser shows the app picker every time instead of letting a remembered default
        // target take over.
        startActivity(Intent.createChooser(share, "Share Image using"));
    }


    private void openMoreApps() {
        // Callers check that moreAppsUrl is non-null and the device is online before calling this.
        Uri uri = Uri.parse(GlobalState.moreAppsUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(SplashActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches the banner list for GlobalState.adsAppId through a Volley queue made for this one
     * request and stopped after the first response or error. Each element of data yields its main
     * banner plus up to five extras, ads_link1 to ads_link5 with banner1 to banner5. An extra is
     * added only when both its link and image name are non-empty.
     */
    public void loadBanners(Context context) {
        try {
            final RequestQueue queue = Volley.newRequestQueue(context);

            String url = GlobalState.baseUrl + "/ads/" + GlobalState.adsAppId;
            Log.e("url", " " + url);
            JsonObjectRequest jsonReq = new JsonObjectRequest(Request.Method.GET,
                    url, new JSONObject(),
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            // The queue was made for this single request, so it is stopped as soon
                            // as the response arrives.
                            queue.stop();
                            try {
                                Log.e("reponse", response.toString());
                                // getJSONArray and getString throw when a key is missing; the
                                // catch below then logs it, and any banners already added stay in
                                // the list.
                                JSONArray response_data = response.getJSONArray("data");
                                GlobalState.adsStatus = response.getString("status");
                                // The list is cleared before refilling, so each successful
                                // response fully replaces the earlier banners rather than
                                // appending to them; the index starts again at the first one.
                                GlobalState.bannerAds.clear();
                                bannerIndex = 0;
                                for (int i = 0; i < response_data.length(); i++) {

                                    LinkInfo banner = new LinkInfo();
                                    banner.setAdLink(response_data.getJSONObject(i).getString("ads_link"));
                                    banner.setAdName(response_data.getJSONObject(i).getString("ads_name"));
                                    // Only the main banner carries a name; the extra banners below
                                    // get just a link and an image URL.
                                    banner.setBannerUrl("http://cdn.example/images/banner/" + response_data.getJSONObject(i).getString("banner"));
                                    GlobalState.bannerAds.add(banner);

                                    // Extras are checked in order 1 to 5 and appended after the
                                    // main banner of the same element. For example, two elements
                                    // where only the first has link1/banner1 and link3/banner3
                                    // filled give four entries: first main, its 1, its 3, then the
                                    // second main.
                                    if (!response_data.getJSONObject(i).getString("ads_link1").equals("") && !response_data.getJSONObject(i).getString("banner1").equals("")) {
                                        LinkInfo banner1 = new LinkInfo();
                                        banner1.setAdLink(response_data.getJSONObject(i).getString("ads_link1"));
                                        banner1.setBannerUrl("http://cdn.example/images/banner/" + response_data.getJSONObject(i).getString("banner1"));
                                        GlobalState.bannerAds.add(banner1);
                                    }
                                    if(!response_data.getJSONObject(i).getString("ads_link2").equals("") && !response_data.getJSONObject(i).getString("banner2").equals("") ){
                                        LinkInfo banner2 = new LinkInfo();
                                        banner2.setAdLink(response_data.getJSONObject(i).getString("ads_link2"));

                                        banner2.setBannerUrl("http://cdn.example/images/banner/" + response_data.getJSONObject(i).getString("banner2"));
                                        GlobalState.bannerAds.add(banner2);
                                    }
                                    if(!response_data.getJSONObject(i).getString("ads_link3").equals("") && !response_data.getJSONObject(i).getString("banner3").equals("")){
                                        LinkInfo banner3 = new LinkInfo();
                                        banner3.setAdLink(response_data.getJSONObject(i).getString("ads_link3"));

                                        banner3.setBannerUrl("http://cdn.example/images/banner/" + response_data.getJSONObject(i).getString("banner3"));
                                        GlobalState.bannerAds.add(banner3);
                                    }
                                    if(!response_data.getJSONObject(i).getString("ads_link4").equals("") && !response_data.getJSONObject(i).getString("banner4").equals("")){
                                        LinkInfo banner4 = new LinkInfo();
                                        banner4.setAdLink(response_data.getJSONObject(i).getString("ads_link4"));

                                        banner4.setBannerUrl("http://cdn.example/images/banner/" + response_data.getJSONObject(i).getString("banner4"));
                                        GlobalState.bannerAds.add(banner4);
                                    }
                                    if(!response_data.getJSONObject(i).getString("ads_link5").equals("") && !response_data.getJSONObject(i).getString("banner5").equals("")){
                                        LinkInfo banner5 = new LinkInfo();
                                        banner5.setAdLink(response_data.getJSONObject(i).getString("ads_link5"));
                                        banner5.setBannerUrl("http://cdn.example/images/banner/" + response_data.getJSONObject(i).getString("banner5"));
                                        GlobalState.bannerAds.add(banner5);
                                    }

                                }
                                // The blinking ad icon is revealed only when status is exactly
                                // true; any other value leaves its visibility unchanged.
                                if (GlobalState.adsStatus != null) {
                                    if (GlobalState.adsStatus.equals("true")) {

                                        adImage.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    queue.stop();
                    Log.e("Error", "Error: " + error.getMessage());
                }
            });

            queue.add(jsonReq);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Opens the URL with whichever app handles ACTION_VIEW for it; when no app can, a toast is
     * shown instead of the activity crashing.
     */
    public void openUrl(String url) {

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {

            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(SplashActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAppsLoaded(ArrayList<AppInfo> items) {
        // Null or empty results are ignored, so a fetch that returns nothing keeps whatever list
        // GlobalState already caches and shows.
        if (items != null && items.size() > 0) {
            GlobalState.appItems = items;
            showAppList(items);
        }
    }

    /**
     * Called on create and by NetworkChangeReceiver when the connection changes.
     * Cached app items are reused before any network fetch, and the native ad is requested only
     * once per process because adLoaded is static.
     */
    public void loadAds() {
        // Both interstitials are requested whether or not the device is online.
        loadAdMobInterstitial();
        loadFbInterstitial();
        Log.e("test ", "network");


        // The network fetch happens only when the cache is empty and a connection exists.
        if (GlobalState.appItems.size() > 0) {
            showAppList(GlobalState.appItems);
        } else if (GlobalState.isOnline(this)) {
            loadAppLinks();
        }
        if (GlobalState.isOnline(this)) {

            if (!adLoaded) {
                loadFbNativeAd();
            }


            // When online, the fallback banner layout is hidden and server banners are fetched;
            // when offline, the fallback layout is shown instead.
            bannerLayout.setVisibility(View.GONE);
            loadBanners(this);

            Log.e(" ", "Call CustomInterstitialAdDialog");

        } else {

            bannerLayout.setVisibility(View.VISIBLE);
        }

    }


    public void openRateApp() {
        // The market scheme is handled by an installed store app; with none installed, the toast
        // below is shown.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(SplashActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK, and unknown request codes, are ignored, so backing out of either
        // screen leaves this one open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 101 comes from the gallery button's StartActivity launch; success then opens the
                // settings screen.
                case 101:
                    startActivity(new Intent(this, SettingActivity.class));
                    break;
                // 123 comes from onBackPressed. When the exit screen confirms, this activity
                // passes OK to its own caller and closes.
                case 123:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Back does not close the screen directly; it opens the exit screen and waits for result
        // 123.
        startActivityForResult(new Intent(this, ExitActivity.class), 123);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features and flags are set before super.onCreate and setContentView, while the
        // framework still accepts them.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_splash);
        prefsHelper = new PrefsHelper();
        // Created before loadAds, which loads this interstitial through the field.
        adMobInterstitial = createAdMobInterstitial();
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);
        galleryLayout = (LinearLayout) findViewById(R.id.llGallary);
        moreLayout = (LinearLayout) findViewById(R.id.ll_More);
        appList = findViewById(R.id.rvApplist);
        menuButton = findViewById(R.id.menu);
        adImage = findViewById(R.id.ivAd);
        gridLayout = new GridLayoutManager(this, 3);
        gridLayout.setOrientation(GridLayoutManager.VERTICAL);

        // Must run before onResume, which registers the receiver built here.
        registerTokenReceiver();
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
        adImage.startAnimation(animation);
        // Views, the grid manager and the interstitial must all exist before this call, since
        // loadAds and the callbacks it starts use them.
        loadAds();
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showPopup(v);

            }
        });
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GlobalState.adsStatus != null) {
                    // bannerIndex is read before it is advanced; each refresh of the list starts it
                    // again at 0. With three banners the index runs 0, 1, 2, 0, so the first tap
                    // shows index 1, not 0.
                    if (GlobalState.adsStatus.matches("true") && GlobalState.bannerAds != null && GlobalState.bannerAds.size() > 0 && !GlobalState.bannerAds.get(bannerIndex).getBannerUrl().matches("")) {

                        // Advance to the next banner, wrapping around at the end
                        if (bannerIndex == GlobalState.bannerAds.size() - 1) {
                            // With a single banner this branch always applies, so the index stays
                            // at 0.
                            bannerIndex = 0;
                        } else if (GlobalState.bannerAds.size() > 1) {
                            bannerIndex++;
                        }


                        showBannerDialog();


                    }
                }
            }
        });

        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock flag is stored as the string true. Without it, the lock setup screen
                // runs first, and onActivityResult opens settings on code 101.
                if (prefsHelper.getString(getString(R.string.PreferenceName), getString(R.string.isLockSet),SplashActivity.this) != null && prefsHelper.getString(getString(R.string.PreferenceName), getString(R.string.isLockSet),SplashActivity.this).equals("true")) {
                    startActivity(new Intent(SplashActivity.this, SettingActivity.class));
                } else {

                    startActivityForResult(new Intent(SplashActivity.this, StartActivity.class), 101);
                }
                // The interstitial is shown after the next screen is started, and only if it has
                // already loaded.
                showAdMobInterstitial();
            }
        });

        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more-apps link needs both a connection and a URL; otherwise a no-connection
                // toast is shown.
                if (GlobalState.isOnline(SplashActivity.this) && GlobalState.moreAppsUrl != null) {
                    openMoreApps();
                } else {
                    Toast.makeText(SplashActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // The grid's own size does not depend on its items, which lets RecyclerView skip
        // re-measuring itself when items change.
        appList.setHasFixedSize(true);


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registrations in onResume, so both receivers only run while the activity
        // is in the foreground.
        unregisterReceiver(networkReceiver);
        android.support.v4.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Request 2 is the storage permission asked for by the share menu item. On denial it
            // is requested again while it is still not granted and the system would still ask.
            case 2: {

                // grantResults is empty when the request was interrupted, and that case is treated
                // as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    shareImage();
                } else {
                    // The rationale check returns false once the user has chosen not to be asked
                    // again, which ends the repeated requests.
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED
                            && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        requestPermissions(
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                2);
                    }

                }
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is built each time, with this activity passed in, and it listens for
        // connectivity changes until onPause.
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        //Registering receiver on tokenreceiver intent
        android.support.v4.content.LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver, new IntentFilter("registrationComplete"));
    }

    /**
     * Inflates the main menu in a popup anchored at the tapped view and routes each chosen item to
     * its action.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_menu, popup.getMenu());

        // Force the popup to show menu item icons
        try {
            // Reflection reaches the popup's internal helper to force icons to show. If the field
            // or method is absent, the exception is logged and the menu shows without icons.
            Field field = Class.forName(popup.getClass().getName()).getDeclaredField("mPopup");
            field.setAccessible(true);
            Object menuPopupHelper = field.get(popup);
            Class<?> classPopupHelper = Class.forName(menuPopupHelper
                    .getClass().getName());
            Method setForceIcons = classPopupHelper.getMethod(
                    "setForceShowIcon", Boolean.TYPE);
            setForceIcons.invoke(menuPopupHelper, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Menu menu = popup.getMenu();

        for (int i = 0; i < menu.size(); i++) {

            SubMenu smenu = menu.getItem(i).getSubMenu();
            if (smenu != null && smenu.size() > 0) {

                for (int j = 0; j < smenu.size(); j++) {

                    MenuItem mitem = smenu.getItem(j);
                }
            }
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {


            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.rate:
                        openRateApp();
                        break;
                    case R.id.share:

                        // Before Android 6.0 permissions are granted at install time, so sharing
                        // proceeds without a runtime check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                shareImage();
                            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                // The answer returns to onRequestPermissionsResult under code 2,
                                // which shares once the permission is granted.
                                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                            }
                        } else {
                            shareImage();
                        }

                        break;

                    case R.id.more:
                        if (GlobalState.isOnline(SplashActivity.this) && GlobalState.moreAppsUrl != null) {
                            openMoreApps();
                        } else {
                            Toast.makeText(SplashActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case R.id.privacy_policy:
                        // The privacy screen opens only with a connection and a configured policy
                        // URL.
                        if (GlobalState.isOnline(SplashActivity.this) && GlobalState.privacyPolicyUrl != null) {
                            Intent intent = new Intent(SplashActivity.this, WebActivity.class);

                            startActivity(intent);
                        } else {
                            Toast.makeText(SplashActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                        }

                        break;
                }
                // Returning true marks every item click as handled, including ids not listed
                // above.
                return true;


            }
        });
        popup.show();
    }
}
