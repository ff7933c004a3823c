// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class dz {
    final ds a;

    public dz(ds a) {
        this.a = a;
    }
}
