// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class cw {
    final ds a;

    public cw(ds a) {
        this.a = a;
    }
}
