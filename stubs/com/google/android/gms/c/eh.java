// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.c;

public class eh {
    final ds a;

    public eh(ds a) {
        this.a = a;
    }
}
