// Stand-in for the protobuf-nano runtime the Play-services messages (ei, ek, ug) were written against.
package com.google.android.gms.c;

import com.google.protobuf.nano.InternalNano;

/**
 * Array equals and hashCode for repeated fields: null and empty count as the same, and null
 * elements, which are never written, are skipped.
 */
public final class ua {
    /** Lock for the lazily built shared empty arrays. */
    public static final Object c = new Object();

    public static boolean a(int[] x, int[] y) { return InternalNano.equals(x, y); }

    public static boolean a(long[] x, long[] y) { return InternalNano.equals(x, y); }

    public static boolean a(byte[][] x, byte[][] y) { return InternalNano.equals(x, y); }

    public static boolean a(Object[] x, Object[] y) { return InternalNano.equals(x, y); }

    public static int a(int[] x) { return InternalNano.hashCode(x); }

    public static int a(long[] x) { return InternalNano.hashCode(x); }

    public static int a(byte[][] x) { return InternalNano.hashCode(x); }

    public static int a(Object[] x) { return InternalNano.hashCode(x); }
}
