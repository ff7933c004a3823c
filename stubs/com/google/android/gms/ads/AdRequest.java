// Stand-in for Play services ads' AdRequest: an ad request carrying nothing.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        // Builds the request.
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
