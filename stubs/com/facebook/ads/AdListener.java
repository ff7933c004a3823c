// Stand-in for Facebook Audience Network's AdListener: told about an ad's load, failure, clicks and impressions.
package com.facebook.ads;

public interface AdListener {
    // The ad has loaded.
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    // The ad was clicked.
    void onAdClicked(Ad ad);

    // The ad made an impression.
    void onLoggingImpression(Ad ad);
}
