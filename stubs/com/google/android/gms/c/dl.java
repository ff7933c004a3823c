// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class dl {
    final ds a;

    public dl(ds a) {
        this.a = a;
    }
}
