// Plain stand-in for the Play-services measurement part: the clock type dw hands out.
package com.google.android.gms.common.util;

public interface d {
    /** Current time in milliseconds. */
    long a();
}
