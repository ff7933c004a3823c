// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class dy {
    final ds a;

    public dy(ds a) {
        this.a = a;
    }
}
