// Stand-in for the protobuf-nano runtime the Play-services messages (ei, ek, ug) were written against.
package com.google.android.gms.c;

import static com.google.protobuf.nano.CodedOutputByteBufferNano.*;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

/** Writes the protobuf wire format into a byte array, plus the static size functions. */
public final class tv {
    private final CodedOutputByteBufferNano o;

    public tv(byte[] buffer) {
        o = CodedOutputByteBufferNano.newInstance(buffer);
    }

    /** A failed write, in practice a full buffer. */
    public static class a_2 extends IOException {
        a_2(IOException cause) {
            super(cause.getMessage(), cause);
        }
    }

    public void a(int n, int v) throws a_2 { try { o.writeInt32(n, v); } catch (IOException e) { throw new a_2(e); } }

    /** uint64 */
    public void a(int n, long v) throws a_2 { try { o.writeUInt64(n, v); } catch (IOException e) { throw new a_2(e); } }

    /** int64 */
    public void b(int n, long v) throws a_2 { try { o.writeInt64(n, v); } catch (IOException e) { throw new a_2(e); } }

    /** sint64 (zigzag) */
    public void c(int n, long v) throws a_2 { try { o.writeSInt64(n, v); } catch (IOException e) { throw new a_2(e); } }

    public void a(int n, boolean v) throws a_2 { try { o.writeBool(n, v); } catch (IOException e) { throw new a_2(e); } }

    public void a(int n, float v) throws a_2 { try { o.writeFloat(n, v); } catch (IOException e) { throw new a_2(e); } }

    public void a(int n, double v) throws a_2 { try { o.writeDouble(n, v); } catch (IOException e) { throw new a_2(e); } }

    public void a(int n, String v) throws a_2 { try { o.writeString(n, v); } catch (IOException e) { throw new a_2(e); } }

    public void a(int n, byte[] v) throws a_2 { try { o.writeBytes(n, v); } catch (IOException e) { throw new a_2(e); } }

    /** Message: tag, length (cached in ah if known), then its fields. */
    public void a(int n, uc m) throws a_2 {
        try {
            o.writeTag(n, 2);
            o.writeRawVarint32(m.ah < 0 ? m.f() : m.ah);
        } catch (IOException e) {
            throw new a_2(e);
        }
        m.a(this);
    }

    /** Raw bytes, as kept for unknown fields. */
    void a(byte[] raw) throws a_2 { try { o.writeRawBytes(raw); } catch (IOException e) { throw new a_2(e); } }

    public static int b(int n, int v) { return computeInt32Size(n, v); }

    public static int b(int n, boolean v) { return computeBoolSize(n, v); }

    public static int b(int n, float v) { return computeFloatSize(n, v); }

    public static int b(int n, double v) { return computeDoubleSize(n, v); }

    public static int b(int n, String v) { return computeStringSize(n, v); }

    public static int b(int n, byte[] v) { return computeBytesSize(n, v); }

    public static int c(int n, uc m) {
        int size = m.f();
        return computeTagSize(n) + computeRawVarint32Size(size) + size;
    }

    /** int64 */
    public static int e(int n, long v) { return computeInt64Size(n, v); }

    /** sint64 */
    public static int f(int n, long v) { return computeSInt64Size(n, v); }

    // Sizes without the tag.
    public static int b(int v) { return computeInt32SizeNoTag(v); }

    public static int b(String v) { return computeStringSizeNoTag(v); }

    public static int c(byte[] v) { return computeBytesSizeNoTag(v); }

    /** uint64 */
    public static int d(long v) { return computeUInt64SizeNoTag(v); }

    /** int64 */
    public static int e(long v) { return computeInt64SizeNoTag(v); }
}
