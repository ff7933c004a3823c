// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class dk {
    final ds a;

    public dk(ds a) {
        this.a = a;
    }
}
