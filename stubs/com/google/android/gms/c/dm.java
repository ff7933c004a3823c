// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class dm {
    final ds a;

    public dm(ds a) {
        this.a = a;
    }
}
