// Stand-in for Play services ads' AdListener: told when an ad loads, opens and closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    // The ad has loaded.
    public void onAdLoaded() {
    }

    // The ad was opened (shown full screen).
    public void onAdOpened() {
    }

    // The ad was closed.
    public void onAdClosed() {
    }
}
