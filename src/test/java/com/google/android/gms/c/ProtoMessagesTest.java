/*
 * Round-trip tests for the message classes nested in ei, ek and ug, all handled as uc. Messages
 * are filled with distinct, repeatable values, written through a tv into an array sized by f(),
 * and read back by calling b on a new instance with a tu. Byte streams built by hand with the nano
 * protobuf writer check three things: repeated numbers parse both packed and unpacked, unknown
 * fields are written back byte for byte, and each reset method returns a message to an empty new
 * state.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Stream;
import org.junit.Test;

public class ProtoMessagesTest {
    /** Fields that keep only listed values when read: each gets one of those. */
    private static final Map<String, Integer> ENUMS =
            Map.of("ei$d.a", 4, "ei$f.a", 6, "ug$f.a", 17, "ug$f.b", 100, "ug$d.t", 2);
    /**
     * Counter bumped on every fill call, including array and nested calls, so values differ from
     * field to field within a run.
     */
    private int n;

    /** A value of type t; a message gets every field set, repeated ones to two entries. */
    private Object fill(Class<?> t) throws Exception {
        n++;
        if (t.isArray()) {
            Object a = Array.newInstance(t.getComponentType(), 2);
            for (int i = 0; i < 2; i++) {
                Array.set(a, i, fill(t.getComponentType()));
            }
            return a;
        }
        // Odd counts give small negatives and even counts give thousands, e.g. n=3 gives -3 and
        // n=4 gives 4000; longs go past the int range, with n=4 giving 40,000,000,000.
        if (t == int.class || t == Integer.class) return n % 2 == 0 ? n * 1000 : -n;
        if (t == long.class || t == Long.class) return (n % 2 == 0 ? 1 : -1) * n * 10_000_000_000L;
        if (t == boolean.class || t == Boolean.class) return true;
        if (t == float.class || t == Float.class) return n + 0.5f;
        if (t == double.class || t == Double.class) return n + 0.25;
        if (t == byte.class) return (byte) n;
        // The é takes two bytes in UTF-8, so a string's encoded length differs from its char
        // count.
        if (t == String.class) return "é" + n;
        Object m = t.getConstructor().newInstance();
        for (Field f : t.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                // The key is the simple class name plus the field name:
                // com.google.android.gms.c.ug$f with field a gives ug$f.a, which sets 17.
                Integer e = ENUMS.get(t.getName().substring(t.getName().lastIndexOf('.') + 1) + "." + f.getName());
                f.set(m, e != null ? e : fill(f.getType()));
            }
        }
        return m;
    }

    private static byte[] write(uc m) throws Exception {
        byte[] bytes = new byte[m.f()];
        m.a(new tv(bytes));
        return bytes;
    }

    private static uc read(Class<?> c, byte[] bytes) throws Exception {
        return ((uc) c.getConstructor().newInstance()).b(new tu(bytes));
    }

    interface W { void to(CodedOutputByteBufferNano o) throws IOException; }

    private static byte[] raw(W w) throws IOException {
        // 1000 bytes covers every stream built here; the copy keeps only the part that was
        // written.
        byte[] big = new byte[1000];
        CodedOutputByteBufferNano o = CodedOutputByteBufferNano.newInstance(big);
        w.to(o);
        return Arrays.copyOf(big, o.position());
    }

    /** Each field as 1 unpacked, then 300 and -1 packed, then 4 unpacked. */
    private static void runs(CodedOutputByteBufferNano o, int... fields) throws IOException {
        for (int f : fields) {
            o.writeInt64(f, 1);
            o.writeTag(f, 2);
            // 12 is the packed payload length: 300 takes two varint bytes, and -1 written as a
            // 64-bit varint takes ten.
            o.writeRawVarint32(12);
            o.writeRawVarint64(300);
            o.writeRawVarint64(-1);
            o.writeInt64(f, 4);
        }
    }

    private static Class<?>[] allMessages() {
        return Stream.of(ei.class, ek.class, ug.class).flatMap(f -> Arrays.stream(f.getDeclaredClasses())).toArray(Class<?>[]::new);
    }

    @Test
    public void messageOfEachFileIsWrittenAndReadBack() throws Exception {
        for (Class<?> c : new Class<?>[] {ei.a_2.class, ek.d.class, ug.d.class}) {
            uc m = (uc) fill(c);
            byte[] bytes = write(m);
            uc back = read(c, bytes);
            assertEquals(c.getName(), m, back);
            assertEquals(m.hashCode(), back.hashCode());
            assertArrayEquals(bytes, write(back));
        }
    }

    @Test
    public void packedAndUnpackedNumbersBothParse() throws Exception {
        int[] ints = {1, 300, -1, 4};
        long[] longs = {1, 300, -1, 4};
        ug.a_2 a = new ug.a_2().a(new tu(raw(o -> runs(o, 3, 4, 5))));
        // Fields 3, 4 and 5 are expected in c, d and e; the packed -1 comes back as -1 in the int
        // array as well as in the long arrays.
        assertArrayEquals(ints, a.c);
        assertArrayEquals(longs, a.d);
        assertArrayEquals(longs, a.e);
        ug.d d = new ug.d().a(new tu(raw(o -> {
            runs(o, 20);
            o.writeString(24, "end");
        })));
        assertArrayEquals(ints, d.u);
        assertEquals("end", d.s);
        ek.f f = new ek.f().a(new tu(raw(o -> runs(o, 1, 2))));
        assertArrayEquals(longs, f.a);
        assertArrayEquals(longs, f.b);
    }

    @Test
    public void unknownFieldsSurviveReadAndWrite() throws Exception {
        byte[] unknown = raw(o -> {
            o.writeInt32(99, -3);
            o.writeFixed64(100, 8);
            o.writeString(101, "x");
            o.writeFixed32(102, 5);
            // Tags 103 with wire types 3 and 4 open and close a group holding field 1, so together
            // with varint, fixed64, string and fixed32 every wire type is covered.
            o.writeTag(103, 3);
            o.writeInt32(1, 5);
            o.writeTag(103, 4);
        });
        for (Class<?> c : allMessages()) {
            byte[] known = write((uc) fill(c));
            byte[] bytes = Arrays.copyOf(known, known.length + unknown.length);
            System.arraycopy(unknown, 0, bytes, known.length, unknown.length);
            uc back = read(c, bytes);
            // The appended unknown fields must come back after the known ones, in the same order
            // and encoding.
            assertArrayEquals(c.getName(), bytes, write(back));
            assertEquals(back, read(c, write(back)));
        }
    }

    @Test
    public void clearedMessageEqualsNewOneAndWritesNothing() throws Exception {
        int cleared = 0;
        for (Class<?> c : allMessages()) {
            uc m = (uc) fill(c);
            for (Method r : c.getDeclaredMethods()) {
                // the reset returns the message itself; the copies return a new one
                if (r.getParameterCount() == 0 && r.getReturnType() == c && !Modifier.isStatic(r.getModifiers()) && r.invoke(m) == m) {
                    assertEquals(c.getName(), c.getConstructor().newInstance(), m);
                    assertEquals(0, write(m).length);
                    cleared++;
                }
            }
        }
        // The search has to find as many resets as there are message classes.
        assertEquals(allMessages().length, cleared);
    }
}
