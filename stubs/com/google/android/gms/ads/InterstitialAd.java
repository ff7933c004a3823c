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

    // Succeeds straight away; the listener hears onAdLoaded().
    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            // Runs inside loadAd here; Play services reports the load later.
            listener.onAdLoaded();
        }
    }

    // Whether a loaded ad is waiting to be shown.
    public boolean isLoaded() {
        return loaded;
    }

    // Shows the loaded ad: the listener hears onAdOpened() then onAdClosed(), and the ad is used up
    // (unless onAdClosed() loads another).
    public void show() {
        if (!loaded) {
            return;
        }
        if (listener != null) {
            listener.onAdOpened();
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
