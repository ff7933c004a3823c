// Stand-in for Play services ads' InterstitialAd: loads at once with no content and "shows" by reporting opened then closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // Succeeds straight away; the listener hears a() (loaded).
    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.a();
        }
    }

    // Whether a loaded ad is waiting to be shown.
    public boolean a() {
        return loaded;
    }

    // Shows the loaded ad: the listener hears b() (opened) then c() (closed), and the ad is used up
    // (unless c() loads another).
    public void b() {
        if (!loaded) {
            return;
        }
        if (listener != null) {
            listener.b();
        }
        loaded = false;
        if (listener != null) {
            listener.c();
        }
    }
}
