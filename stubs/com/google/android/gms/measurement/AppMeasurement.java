// Plain stand-in for the Play-services measurement part built by dw.
package com.google.android.gms.measurement;

import com.google.android.gms.c.ds;

public class AppMeasurement {
    final ds a;

    public AppMeasurement(ds a) {
        this.a = a;
    }
}
