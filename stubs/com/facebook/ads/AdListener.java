// Stand-in for Facebook Audience Network's AdListener: told about an ad's load, failure, clicks and impressions.
package com.facebook.ads;

public interface AdListener {
    // The ad has loaded.
    void a(Ad ad);

    void onError(Ad ad, AdError error);

    // The ad was clicked.
    void b(Ad ad);

    // The ad made an impression.
    void c(Ad ad);
}
