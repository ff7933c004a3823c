// Plain stand-in for the Play-services measurement part: the shared system clock.
package com.google.android.gms.common.util;

public final class g implements d {
    private static final g a = new g();

    public static d d() {
        return a;
    }

    @Override
    public long a() {
        return System.currentTimeMillis();
    }
}
