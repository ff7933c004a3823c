// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class dr {
    final ds a;

    public dr(ds a) {
        this.a = a;
    }
}
