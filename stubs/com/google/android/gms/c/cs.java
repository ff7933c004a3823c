// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class cs {
    final ds a;

    public cs(ds a) {
        this.a = a;
    }
}
