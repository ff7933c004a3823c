// Stand-in for the protobuf-nano runtime the Play-services messages (ei, ek, ug) were written against.
package com.google.android.gms.c;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** Message base that keeps unknown fields and writes them back unchanged after the known ones. */
public abstract class tw<M extends tw<M>> extends uc {
    /** Unknown fields as read, tags included, in input order; null when there are none. */
    protected a ag;

    @Override
    protected int a() {
        return ag == null ? 0 : ag.size();
    }

    @Override
    public void a(tv output) throws tv.a_2 {
        if (ag != null) {
            output.a(ag.toByteArray());
        }
    }

    /**
     * Keeps the field whose tag input.a() just returned. Returns false, to stop parsing, on an
     * end-group tag.
     */
    protected boolean a(tu input, int tag) {
        int start = input.b;
        if (!input.b(tag)) {
            return false;
        }
        if (ag == null) {
            ag = new a();
        }
        byte[] raw = input.a.getData(start, input.r() - start);
        ag.write(raw, 0, raw.length);
        return true;
    }

    /** Copy through uc.e(); the unknown fields are copied, not shared. */
    @SuppressWarnings("unchecked")
    public M d() throws CloneNotSupportedException {
        M copy = (M) super.e();
        if (ag != null) {
            copy.ag = new a();
            copy.ag.write(ag.toByteArray(), 0, ag.size());
        }
        return copy;
    }

    /** Raw bytes of the unknown fields. */
    public static final class a extends ByteArrayOutputStream {
        /** True when nothing is kept. */
        public boolean b() {
            return count == 0;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof a && Arrays.equals(toByteArray(), ((a) o).toByteArray());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(toByteArray());
        }
    }
}
