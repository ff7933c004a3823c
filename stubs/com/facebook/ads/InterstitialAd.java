// Stand-in for Facebook Audience Network's InterstitialAd: loads at once with no content and "shows" by reporting displayed then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Context and placement id are ignored, and every load succeeds.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    // Loads the ad: it succeeds straight away and the listener hears onAdLoaded(ad).
    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    // Whether a loaded ad is waiting to be shown.
    public boolean isAdLoaded() {
        return loaded;
    }

    // Shows the loaded ad: the listener hears onInterstitialDisplayed(ad) then
    // onInterstitialDismissed(ad), and the ad is used up (unless the dismissal loads it again).
    // Returns false when nothing was loaded.
    public boolean show() {
        if (!loaded) {
            return false;
        }
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDismissed(this);
        }
        return true;
    }
}
