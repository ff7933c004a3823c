/*
 * Holds process-wide static values that the screens read and write: server settings and
 * identifiers, the lists and links a server reply fills, the wallpaper resources with the chosen
 * index and two preference handles. It also offers two helpers, a network check and a shake
 * animation. The static fields keep their values only in memory and start at their defaults until
 * other code assigns them.
 */
package jsk.studio.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;

import jsk.studio.model.AppInfo;
import jsk.studio.model.LinkInfo;
import jsk.studio.signaturelock.R;

/**
 * Values shared by the screens while the process lives: the server, the lists it sent and the
 * wallpaper choice.
 */
public class GlobalState {
    public static String baseUrl = "http://apps.example/api";
    public static String appId = "signature_lock";
    public static String adsAppId = "signature_lock";
    public static String deviceToken;

    public static ArrayList<AppInfo> appItems = new ArrayList<>();
    public static ArrayList<LinkInfo> bannerAds = new ArrayList<>();
    public static String adsStatus;
    public static String privacyPolicyUrl;
    public static String moreAppsUrl;

    public static int[] wallpapers = {R.mipmap.wallpaper_1, R.mipmap.wallpaper_2,
            R.mipmap.wallpaper_3, R.mipmap.wallpaper_4};
    /**
     * Index into wallpapers, so 0 picks the first resource; it must stay below wallpapers.length,
     * which is 4.
     */
    public static int selectedWallpaper = 0;
    public static SharedPreferences wallpaperPrefs;
    public static SharedPreferences sourcePrefs;

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection; a network that is still connecting counts as
        // online.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static void shakeView(Context context, View view) {
        TranslateAnimation shake = new TranslateAnimation(0, 20, 0, 0);
        shake.setDuration(500);
        // CycleInterpolator(5) runs five sine cycles in 500 ms, so the view swings between 20 px
        // right and 20 px left every 100 ms; at 25 ms, sin(π/2) puts it 20 px right.
        shake.setInterpolator(new CycleInterpolator(5));
        view.startAnimation(shake);
    }
}
