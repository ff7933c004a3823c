// Stand-in for Play services ads' AdListener: a() = ad loaded, b() = ad opened, c() = ad closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    // The ad has loaded.
    public void a() {
    }

    // The ad was opened (shown full screen).
    public void b() {
    }

    // The ad was closed.
    public void c() {
    }
}
