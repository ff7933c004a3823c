// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class cy {
    final ds a;

    public cy(ds a) {
        this.a = a;
    }
}
