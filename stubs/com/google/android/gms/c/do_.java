// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class do_ {
    final ds a;

    public do_(ds a) {
        this.a = a;
    }
}
