// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class di {
    final ds a;

    public di(ds a) {
        this.a = a;
    }
}
