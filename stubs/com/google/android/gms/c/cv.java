// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class cv {
    final ds a;

    public cv(ds a) {
        this.a = a;
    }
}
