// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class dh {
    final ds a;

    public dh(ds a) {
        this.a = a;
    }
}
