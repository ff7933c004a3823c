// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class dq {
    final ds a;

    public dq(ds a) {
        this.a = a;
    }
}
