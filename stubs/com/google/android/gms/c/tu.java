// Stand-in for the protobuf-nano runtime the Play-services messages (ei, ek, ug) were written against.
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;

/** Reads the protobuf wire format; malformed input throws IllegalArgumentException. */
public final class tu {
    final CodedInputByteBufferNano a;
    /** Position where the tag last returned by a() began. */
    int b;

    public tu(byte[] data) {
        a = CodedInputByteBufferNano.newInstance(data);
    }

    /**
     * protobuf-nano throws checked IOException; this stub rethrows each as unchecked
     * IllegalArgumentException.
     */
    static IllegalArgumentException x(IOException e) {
        return new IllegalArgumentException(e.getMessage(), e);
    }

    /** Next tag, or 0 at the end of the input or of the current limit. */
    public int a() {
        b = a.getPosition();
        try { return a.readTag(); } catch (IOException e) { throw x(e); }
    }

    /** Reads a length-prefixed message and merges it into m. */
    public void a(uc m) {
        // No nesting-depth check here, unlike protobuf-nano's readMessage, which stops at 64
        // levels.
        int limit = c(l());
        m.b(this);
        try { a.checkLastTagWas(0); } catch (IOException e) { throw x(e); }
        d(limit);
    }

    /** Skips the field with this tag; false for an end-group tag. */
    boolean b(int tag) {
        try { return a.skipField(tag); } catch (IOException e) { throw x(e); }
    }

    public double c() { try { return a.readDouble(); } catch (IOException e) { throw x(e); } }

    public float d() { try { return a.readFloat(); } catch (IOException e) { throw x(e); } }

    /** uint64 */
    public long e() { try { return a.readUInt64(); } catch (IOException e) { throw x(e); } }

    /** int64 */
    public long f() { try { return a.readInt64(); } catch (IOException e) { throw x(e); } }

    /** int32 */
    public int g() { try { return a.readInt32(); } catch (IOException e) { throw x(e); } }

    public boolean h() { try { return a.readBool(); } catch (IOException e) { throw x(e); } }

    public String i() { try { return a.readString(); } catch (IOException e) { throw x(e); } }

    public byte[] j() { try { return a.readBytes(); } catch (IOException e) { throw x(e); } }

    /** sint64 (zigzag) */
    public long k() { try { return a.readSInt64(); } catch (IOException e) { throw x(e); } }

    /** Raw varint, e.g. a length prefix. */
    public int l() { try { return a.readRawVarint32(); } catch (IOException e) { throw x(e); } }

    /** Limits reading to the next len bytes; returns the old limit for d(int). */
    public int c(int len) { try { return a.pushLimit(len); } catch (IOException e) { throw x(e); } }

    public void d(int oldLimit) { a.popLimit(oldLimit); }

    public void e(int position) { a.rewindToPosition(position); }

    public int p() { return a.getBytesUntilLimit(); }

    public int r() { return a.getPosition(); }
}
