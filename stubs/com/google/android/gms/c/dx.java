// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class dx {
    final ds a;

    public dx(ds a) {
        this.a = a;
    }
}
