// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class ed {
    final ds a;

    public ed(ds a) {
        this.a = a;
    }
}
