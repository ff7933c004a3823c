// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class eb {
    final ds a;

    public eb(ds a) {
        this.a = a;
    }
}
