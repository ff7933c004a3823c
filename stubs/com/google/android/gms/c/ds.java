// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class ds {
    final dw a;

    public ds(dw a) {
        this.a = a;
    }
}
