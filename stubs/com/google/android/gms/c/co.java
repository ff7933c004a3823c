// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class co {
    final ds a;

    public co(ds a) {
        this.a = a;
    }
}
