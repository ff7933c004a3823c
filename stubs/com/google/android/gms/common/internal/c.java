// Plain stand-in for the Play-services measurement part: the null check dw uses.
package com.google.android.gms.common.internal;

public final class c {
    /** Returns t, or throws NullPointerException when it is null. */
    public static <T> T a(T t) {
        if (t == null) {
            throw new NullPointerException("null reference");
        }
        return t;
    }
}
