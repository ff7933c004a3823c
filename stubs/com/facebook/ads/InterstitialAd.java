// Stand-in for Facebook Audience Network's InterstitialAd: loads at once with no content and "shows" by reporting displayed then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    // Loads the ad: it succeeds straight away and the listener hears a(ad).
    public void a() {
        loaded = true;
        if (listener != null) {
            listener.a(this);
        }
    }

    // Whether a loaded ad is waiting to be shown.
    public boolean b() {
        return loaded;
    }

    // Shows the loaded ad: the listener hears d(ad) then e(ad), and the ad is used up (unless
    // e(ad) loads it again). Returns false when nothing was loaded.
    public boolean c() {
        if (!loaded) {
            return false;
        }
        if (listener != null) {
            listener.d(this);
        }
        loaded = false;
        if (listener != null) {
            listener.e(this);
        }
        return true;
    }
}
