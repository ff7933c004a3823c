// Stand-in for the protobuf-nano runtime the Play-services messages (ei, ek, ug) were written against.
package com.google.android.gms.c;

import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/** Shared empty arrays and the repeated-field run count. */
public final class uf {
    public static final int[] e = WireFormatNano.EMPTY_INT_ARRAY;
    public static final long[] f = WireFormatNano.EMPTY_LONG_ARRAY;
    public static final String[] j = WireFormatNano.EMPTY_STRING_ARRAY;
    public static final byte[][] k = WireFormatNano.EMPTY_BYTES_ARRAY;
    public static final byte[] l = WireFormatNano.EMPTY_BYTES;

    /**
     * Number of consecutive fields carrying tag, counting the one whose tag was just read. The
     * input is left where it was.
     */
    public static int a(tu input, int tag) {
        try { return WireFormatNano.getRepeatedFieldArrayLength(input.a, tag); } catch (IOException e) { throw tu.x(e); }
    }
}
