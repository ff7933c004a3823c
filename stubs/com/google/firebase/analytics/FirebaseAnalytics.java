// Plain stand-in for the Play-services measurement part built by dw.
package com.google.firebase.analytics;

import com.google.android.gms.c.ds;

public class FirebaseAnalytics {
    final ds a;

    public FirebaseAnalytics(ds a) {
        this.a = a;
    }
}
