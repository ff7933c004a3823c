/*
 * Defines seven nested record types that each write themselves out, compute their encoded size,
 * and read themselves back. Each one works by tag values equal to the field number times eight
 * plus the wire type. d holds a list of e records. e is the largest record: besides its scalar
 * fields it holds lists of b, g and a_2. b holds a list of c, a_2 holds two f children, and f
 * holds two long arrays. Every type resets through its c() or b() method when constructed. Its
 * a(tv) writes non-null fields in ascending field-number order and then calls super.a(output), its
 * a() counts the same fields, and its a(tu) reads tags until it sees 0 or super.a rejects a tag.
 * Equality and hashing cover each declared instance field plus ag.
 */
package com.google.android.gms.c;

public interface ek {

    /**
     * Largest record: it uses field numbers 1 to 36 except 15 and 27, each mapped to one public
     * field. The Java field names do not follow field-number order, so g_3 is field 26 and p is
     * field 16. Its lists are b (field 2), g (field 3) and a_2 (field 29); every other field is a
     * boxed scalar or String that stays null until it is set or read.
     */
    static final class e extends tw<e> {
        /**
         * Shared zero-length array handed out by b(). It is volatile so that a thread which sees
         * it non-null also sees the finished array.
         */
        private static volatile e[] I;
        public String i;
        public String j;
        public String k;
        public String l;
        public String n;
        public String o;
        public String p;
        public Long r;
        public String s;
        public String x;
        public String B;
        public String F;
        public Long G;
        public Long H;
        public Integer a;
        public b[] b_3;
        public g[] c;
        public Long d;
        public Long e;
        public Long f;
        public Long g_3;
        public Long h;
        public Integer m;
        public Integer w;
        public Integer C;
        public Integer D;
        public Integer E;
        public Long q;
        public Long v;
        public Boolean t;
        public String u;
        public String y;
        public Boolean z;
        public a_2[] A;

        /**
         * Creates the shared empty array lazily, and checks again inside the ua.c lock so two
         * racing threads do not each assign a new one. Every b() method in this file locks on the
         * same ua.c. A zero-length array has no slots to change, so one instance can stand for
         * every empty e list.
         */
        public static e[] b() {
            if (I == null) {
                synchronized (ua.c) {
                    if (I == null) {
                        I = new e[0];
                    }
                }
            }
            return I;
        }

        public e() {
            c();
        }

        /**
         * Returns every field to its unset state and returns this for chaining. Scalars become
         * null, so the writer skips them, and the three lists get the shared empty arrays from
         * b.b(), g.b() and a_2.b(). Inside this class b and g resolve to the nested classes
         * because the fields are named b_3 and g_3. A field named b would hide the class b here,
         * and b.b() would no longer compile.
         */
        public e c() {
            a = null;
            b_3 = b.b();
            c = g.b();
            d = null;
            e = null;
            f = null;
            g_3 = null;
            h = null;
            i = null;
            j = null;
            k = null;
            l = null;
            m = null;
            n = null;
            o = null;
            p = null;
            q = null;
            r = null;
            s = null;
            t = null;
            u = null;
            v = null;
            w = null;
            x = null;
            y = null;
            z = null;
            A = a_2.b();
            B = null;
            C = null;
            D = null;
            E = null;
            F = null;
            G = null;
            H = null;
            // The inherited ag and ah are set to null and -1, as in every other type's reset in
            // this file.
            ag = null;
            ah = -1;
            return this;
        }

        @Override
        public void a(tv output) throws tv.a_2 {
            if (a != null) {
                output.a(1, a.intValue());
            }
            if (b_3 != null && b_3.length > 0) {
                // Inside this loop the local i is the index and hides the String field i. Outside
                // the loop, the field-8 check below refers to the field again.
                for (int i = 0; i < b_3.length; i++) {
                    b element = b_3[i];
                    if (element != null) {
                        output.a(2, element);
                    }
                }
            }
            if (c != null && c.length > 0) {
                for (int i = 0; i < c.length; i++) {
                    g element = c[i];
                    if (element != null) {
                        output.a(3, element);
                    }
                }
            }
            if (d != null) {
                // Long fields go through output.b and Integer, Boolean and String fields through
                // output.a. a() must use the matching size call for each: tv.e for the Longs, tv.b
                // for the others, and tv.c for list elements.
                output.b(4, d.longValue());
            }
            if (e != null) {
                output.b(5, e.longValue());
            }
            if (f != null) {
                output.b(6, f.longValue());
            }
            if (h != null) {
                output.b(7, h.longValue());
            }
            if (i != null) {
                output.a(8, i);
            }
            if (j != null) {
                output.a(9, j);
            }
            if (k != null) {
                output.a(10, k);
            }
            if (l != null) {
                output.a(11, l);
            }
            if (m != null) {
                output.a(12, m.intValue());
            }
            if (n != null) {
                output.a(13, n);
            }
            if (o != null) {
                output.a(14, o);
            }
            if (p != null) {
                // Field 16 follows field 14 directly, since no field 15 exists. p reads back under
                // tag 130, which is 16 * 8 + 2.
                output.a(16, p);
            }
            if (q != null) {
                output.b(17, q.longValue());
            }
            if (r != null) {
                output.b(18, r.longValue());
            }
            if (s != null) {
                output.a(19, s);
            }
            if (t != null) {
                output.a(20, t.booleanValue());
            }
            if (u != null) {
                output.a(21, u);
            }
            if (v != null) {
                output.b(22, v.longValue());
            }
            if (w != null) {
                output.a(23, w.intValue());
            }
            if (x != null) {
                output.a(24, x);
            }
            if (y != null) {
                output.a(25, y);
            }
            if (g_3 != null) {
                // g_3 is field 26, so it is written after y (25) and before z (28). Its position
                // follows the field number, not the declaration order above.
                output.b(26, g_3.longValue());
            }
            if (z != null) {
                // Field 28 follows field 26; no field 27 is written, sized or read anywhere in
                // this type.
                output.a(28, z.booleanValue());
            }
            if (A != null && A.length > 0) {
                for (int i = 0; i < A.length; i++) {
                    a_2 element = A[i];
                    if (element != null) {
                        output.a(29, element);
                    }
                }
            }
            if (B != null) {
                output.a(30, B);
            }
            if (C != null) {
                output.a(31, C.intValue());
            }
            if (D != null) {
                output.a(32, D.intValue());
            }
            if (E != null) {
                output.a(33, E.intValue());
            }
            if (F != null) {
                output.a(34, F);
            }
            if (G != null) {
                output.b(35, G.longValue());
            }
            if (H != null) {
                output.b(36, H.longValue());
            }
            super.a(output);
        }

        @Override
        protected int a() {
            int computeSerializedSize = super.a();
            if (a != null) {
                computeSerializedSize += tv.b(1, a.intValue());
            }
            if (b_3 != null && b_3.length > 0) {
                for (int i = 0; i < b_3.length; i++) {
                    b element = b_3[i];
                    if (element != null) {
                        // List elements are sized with tv.c, matching the output.a(2, element)
                        // call in the writer; null elements add nothing, just as they write
                        // nothing.
                        computeSerializedSize += tv.c(2, element);
                    }
                }
            }
            if (c != null && c.length > 0) {
                for (int i = 0; i < c.length; i++) {
                    g element = c[i];
                    if (element != null) {
                        computeSerializedSize += tv.c(3, element);
                    }
                }
            }
            if (d != null) {
                computeSerializedSize += tv.e(4, d.longValue());
            }
            if (e != null) {
                computeSerializedSize += tv.e(5, e.longValue());
            }
            if (f != null) {
                computeSerializedSize += tv.e(6, f.longValue());
            }
            if (h != null) {
                computeSerializedSize += tv.e(7, h.longValue());
            }
            if (i != null) {
                computeSerializedSize += tv.b(8, i);
            }
            if (j != null) {
                computeSerializedSize += tv.b(9, j);
            }
            if (k != null) {
                computeSerializedSize += tv.b(10, k);
            }
            if (l != null) {
                computeSerializedSize += tv.b(11, l);
            }
            if (m != null) {
                computeSerializedSize += tv.b(12, m.intValue());
            }
            if (n != null) {
                computeSerializedSize += tv.b(13, n);
            }
            if (o != null) {
                computeSerializedSize += tv.b(14, o);
            }
            if (p != null) {
                computeSerializedSize += tv.b(16, p);
            }
            if (q != null) {
                computeSerializedSize += tv.e(17, q.longValue());
            }
            if (r != null) {
                computeSerializedSize += tv.e(18, r.longValue());
            }
            if (s != null) {
                computeSerializedSize += tv.b(19, s);
            }
            if (t != null) {
                computeSerializedSize += tv.b(20, t.booleanValue());
            }
            if (u != null) {
                computeSerializedSize += tv.b(21, u);
            }
            if (v != null) {
                computeSerializedSize += tv.e(22, v.longValue());
            }
            if (w != null) {
                computeSerializedSize += tv.b(23, w.intValue());
            }
            if (x != null) {
                computeSerializedSize += tv.b(24, x);
            }
            if (y != null) {
                computeSerializedSize += tv.b(25, y);
            }
            if (g_3 != null) {
                computeSerializedSize += tv.e(26, g_3.longValue());
            }
            if (z != null) {
                computeSerializedSize += tv.b(28, z.booleanValue());
            }
            if (A != null && A.length > 0) {
                for (int i = 0; i < A.length; i++) {
                    a_2 element = A[i];
                    if (element != null) {
                        computeSerializedSize += tv.c(29, element);
                    }
                }
            }
            if (B != null) {
                computeSerializedSize += tv.b(30, B);
            }
            if (C != null) {
                computeSerializedSize += tv.b(31, C.intValue());
            }
            if (D != null) {
                computeSerializedSize += tv.b(32, D.intValue());
            }
            if (E != null) {
                computeSerializedSize += tv.b(33, E.intValue());
            }
            if (F != null) {
                computeSerializedSize += tv.b(34, F);
            }
            if (G != null) {
                computeSerializedSize += tv.e(35, G.longValue());
            }
            if (H != null) {
                // Returning the sum with H added gives the same total as adding it and falling
                // through.
                return computeSerializedSize + tv.e(36, H.longValue());
            }
            return computeSerializedSize;
        }

        /**
         * Reads tags until input.a() yields 0, dispatching on the whole tag value: 8 is field 1
         * with wire type 0 and 18 is field 2 with wire type 2. A scalar that appears twice keeps
         * the later value. List tags append to the existing array instead of replacing it, so
         * reading into a non-empty instance accumulates entries.
         */
        public e a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        a = input.g();
                        break;
                    case 18: {
                        // The array grows by count: old entries are copied, then count new
                        // elements are read. Between elements input.a() is called and its value
                        // dropped, but not after the last element, so the switch's next input.a()
                        // picks up the following tag. With 2 existing entries and count 3, the new
                        // array has 5 slots; indices 2 and 3 are read with a tag call after each,
                        // and index 4 is read last.
                        int count = uf.a(input, 18);
                        int index = b_3 == null ? 0 : b_3.length;
                        b[] array = new b[count + index];
                        if (index != 0) {
                            System.arraycopy(b_3, 0, array, 0, index);
                        }
                        while (index < array.length - 1) {
                            array[index] = new b();
                            input.a(array[index]);
                            input.a();
                            index++;
                        }
                        // The final element is read outside the loop with no trailing input.a().
                        // b_3 is replaced only after every new element has been read.
                        array[index] = new b();
                        input.a(array[index]);
                        b_3 = array;
                        break;
                    }
                    case 26: {
                        // Same growing scheme as tag 18, for the g list under field 3 (26 = 3 * 8
                        // + 2).
                        int count = uf.a(input, 26);
                        int index = c == null ? 0 : c.length;
                        g[] array = new g[count + index];
                        if (index != 0) {
                            System.arraycopy(c, 0, array, 0, index);
                        }
                        while (index < array.length - 1) {
                            array[index] = new g();
                            input.a(array[index]);
                            input.a();
                            index++;
                        }
                        array[index] = new g();
                        input.a(array[index]);
                        c = array;
                        break;
                    }
                    case 32:
                        // Long fields read through input.f(), Integer fields through input.g(),
                        // Strings through input.i() and Booleans through input.h().
                        d = input.f();
                        break;
                    case 40:
                        e = input.f();
                        break;
                    case 48:
                        f = input.f();
                        break;
                    case 56:
                        h = input.f();
                        break;
                    case 66:
                        i = input.i();
                        break;
                    case 74:
                        j = input.i();
                        break;
                    case 82:
                        k = input.i();
                        break;
                    case 90:
                        l = input.i();
                        break;
                    case 96:
                        m = input.g();
                        break;
                    case 106:
                        n = input.i();
                        break;
                    case 114:
                        o = input.i();
                        break;
                    // From field 16 on, tags pass 127: 130 is 16 * 8 + 2 for a string, and 136 is
                    // 17 * 8 + 0 for a Long.
                    case 130:
                        p = input.i();
                        break;
                    case 136:
                        q = input.f();
                        break;
                    case 144:
                        r = input.f();
                        break;
                    case 154:
                        s = input.i();
                        break;
                    case 160:
                        t = input.h();
                        break;
                    case 170:
                        u = input.i();
                        break;
                    case 176:
                        v = input.f();
                        break;
                    case 184:
                        w = input.g();
                        break;
                    case 194:
                        x = input.i();
                        break;
                    case 202:
                        y = input.i();
                        break;
                    case 208:
                        // Tag 208 is 26 * 8, the Long g_3.
                        g_3 = input.f();
                        break;
                    case 224:
                        z = input.h();
                        break;
                    // Field 29 (234 = 29 * 8 + 2) appends a_2 elements the same way tags 18 and 26
                    // append theirs.
                    case 234: {
                        int count = uf.a(input, 234);
                        int index = A == null ? 0 : A.length;
                        a_2[] array = new a_2[count + index];
                        if (index != 0) {
                            System.arraycopy(A, 0, array, 0, index);
                        }
                        while (index < array.length - 1) {
                            array[index] = new a_2();
                            input.a(array[index]);
                            input.a();
                            index++;
                        }
                        array[index] = new a_2();
                        input.a(array[index]);
                        A = array;
                        break;
                    }
                    case 242:
                        B = input.i();
                        break;
                    // Tags 248, 256 and 264 are fields 31, 32 and 33 with wire type 0, read as
                    // Integers.
                    case 248:
                        C = input.g();
                        break;
                    case 256:
                        D = input.g();
                        break;
                    case 264:
                        E = input.g();
                        break;
                    case 274:
                        F = input.i();
                        break;
                    case 280:
                        G = input.f();
                        break;
                    case 288:
                        H = input.f();
                        break;
                    // Any tag not listed goes to super.a(input, tag), including a known field
                    // number with a different wire type, such as field 1 arriving as 10 instead of
                    // 8. The loop continues when super.a returns true, and returns this when it
                    // returns false.
                    default:
                        if (super.a(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof e)) {
                return false;
            }
            e other = (e) o;
            if (a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!a.equals(other.a)) {
                return false;
            }
            if (!ua.a(b_3, other.b_3)) {
                return false;
            }
            if (!ua.a(c, other.c)) {
                return false;
            }
            if (d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!d.equals(other.d)) {
                return false;
            }
            if (e == null) {
                if (other.e != null) {
                    return false;
                }
            } else if (!e.equals(other.e)) {
                return false;
            }
            if (f == null) {
                if (other.f != null) {
                    return false;
                }
            } else if (!f.equals(other.f)) {
                return false;
            }
            if (g_3 == null) {
                if (other.g_3 != null) {
                    return false;
                }
            } else if (!g_3.equals(other.g_3)) {
                return false;
            }
            if (h == null) {
                if (other.h != null) {
                    return false;
                }
            } else if (!h.equals(other.h)) {
                return false;
            }
            if (i == null) {
                if (other.i != null) {
                    return false;
                }
            } else if (!i.equals(other.i)) {
                return false;
            }
            if (j == null) {
                if (other.j != null) {
                    return false;
                }
            } else if (!j.equals(other.j)) {
                return false;
            }
            if (k == null) {
                if (other.k != null) {
                    return false;
                }
            } else if (!k.equals(other.k)) {
                return false;
            }
            if (l == null) {
                if (other.l != null) {
                    return false;
                }
            } else if (!l.equals(other.l)) {
                return false;
            }
            if (m == null) {
                if (other.m != null) {
                    return false;
                }
            } else if (!m.equals(other.m)) {
                return false;
            }
            if (n == null) {
                if (other.n != null) {
                    return false;
                }
            } else if (!n.equals(other.n)) {
                return false;
            }
            // this.o is needed because the parameter o hides the field o; a bare o here would be
            // the argument being compared.
            if (this.o == null) {
                if (other.o != null) {
                    return false;
                }
            } else if (!this.o.equals(other.o)) {
                return false;
            }
            if (p == null) {
                if (other.p != null) {
                    return false;
                }
            } else if (!p.equals(other.p)) {
                return false;
            }
            if (q == null) {
                if (other.q != null) {
                    return false;
                }
            } else if (!q.equals(other.q)) {
                return false;
            }
            if (r == null) {
                if (other.r != null) {
                    return false;
                }
            } else if (!r.equals(other.r)) {
                return false;
            }
            if (s == null) {
                if (other.s != null) {
                    return false;
                }
            } else if (!s.equals(other.s)) {
                return false;
            }
            if (t == null) {
                if (other.t != null) {
                    return false;
                }
            } else if (!t.equals(other.t)) {
                return false;
            }
            if (u == null) {
                if (other.u != null) {
                    return false;
                }
            } else if (!u.equals(other.u)) {
                return false;
            }
            if (v == null) {
                if (other.v != null) {
                    return false;
                }
            } else if (!v.equals(other.v)) {
                return false;
            }
            if (w == null) {
                if (other.w != null) {
                    return false;
                }
            } else if (!w.equals(other.w)) {
                return false;
            }
            if (x == null) {
                if (other.x != null) {
                    return false;
                }
            } else if (!x.equals(other.x)) {
                return false;
            }
            if (y == null) {
                if (other.y != null) {
                    return false;
                }
            } else if (!y.equals(other.y)) {
                return false;
            }
            if (z == null) {
                if (other.z != null) {
                    return false;
                }
            } else if (!z.equals(other.z)) {
                return false;
            }
            if (!ua.a(A, other.A)) {
                return false;
            }
            if (B == null) {
                if (other.B != null) {
                    return false;
                }
            } else if (!B.equals(other.B)) {
                return false;
            }
            if (C == null) {
                if (other.C != null) {
                    return false;
                }
            } else if (!C.equals(other.C)) {
                return false;
            }
            if (D == null) {
                if (other.D != null) {
                    return false;
                }
            } else if (!D.equals(other.D)) {
                return false;
            }
            if (E == null) {
                if (other.E != null) {
                    return false;
                }
            } else if (!E.equals(other.E)) {
                return false;
            }
            if (F == null) {
                if (other.F != null) {
                    return false;
                }
            } else if (!F.equals(other.F)) {
                return false;
            }
            if (G == null) {
                if (other.G != null) {
                    return false;
                }
            } else if (!G.equals(other.G)) {
                return false;
            }
            if (H == null) {
                if (other.H != null) {
                    return false;
                }
            } else if (!H.equals(other.H)) {
                return false;
            }
            return (ag == null || ag.b()) ? other.ag == null || other.ag.b() : ag.equals(other.ag);
        }

        @Override
        public int hashCode() {
            int hashCode = (getClass().getName().hashCode() + 527) * 31;
            hashCode = ((a == null ? 0 : a.hashCode()) + hashCode) * 31;
            // Array fields contribute ua.a(array) rather than the array's own identity hash,
            // matching the ua.a comparison used in equals.
            hashCode = (hashCode + ua.a(b_3)) * 31;
            hashCode = (hashCode + ua.a(c)) * 31;
            hashCode = ((d == null ? 0 : d.hashCode()) + hashCode) * 31;
            hashCode = ((e == null ? 0 : e.hashCode()) + hashCode) * 31;
            hashCode = ((f == null ? 0 : f.hashCode()) + hashCode) * 31;
            hashCode = ((g_3 == null ? 0 : g_3.hashCode()) + hashCode) * 31;
            hashCode = ((h == null ? 0 : h.hashCode()) + hashCode) * 31;
            hashCode = ((i == null ? 0 : i.hashCode()) + hashCode) * 31;
            hashCode = ((j == null ? 0 : j.hashCode()) + hashCode) * 31;
            hashCode = ((k == null ? 0 : k.hashCode()) + hashCode) * 31;
            hashCode = ((l == null ? 0 : l.hashCode()) + hashCode) * 31;
            hashCode = ((m == null ? 0 : m.hashCode()) + hashCode) * 31;
            hashCode = ((n == null ? 0 : n.hashCode()) + hashCode) * 31;
            hashCode = ((o == null ? 0 : o.hashCode()) + hashCode) * 31;
            hashCode = ((p == null ? 0 : p.hashCode()) + hashCode) * 31;
            hashCode = ((q == null ? 0 : q.hashCode()) + hashCode) * 31;
            hashCode = ((r == null ? 0 : r.hashCode()) + hashCode) * 31;
            hashCode = ((s == null ? 0 : s.hashCode()) + hashCode) * 31;
            hashCode = ((t == null ? 0 : t.hashCode()) + hashCode) * 31;
            hashCode = ((u == null ? 0 : u.hashCode()) + hashCode) * 31;
            hashCode = ((v == null ? 0 : v.hashCode()) + hashCode) * 31;
            hashCode = ((w == null ? 0 : w.hashCode()) + hashCode) * 31;
            hashCode = ((x == null ? 0 : x.hashCode()) + hashCode) * 31;
            hashCode = ((y == null ? 0 : y.hashCode()) + hashCode) * 31;
            hashCode = ((z == null ? 0 : z.hashCode()) + hashCode) * 31;
            hashCode = (hashCode + ua.a(A)) * 31;
            hashCode = ((B == null ? 0 : B.hashCode()) + hashCode) * 31;
            hashCode = ((C == null ? 0 : C.hashCode()) + hashCode) * 31;
            hashCode = ((D == null ? 0 : D.hashCode()) + hashCode) * 31;
            hashCode = ((E == null ? 0 : E.hashCode()) + hashCode) * 31;
            hashCode = ((F == null ? 0 : F.hashCode()) + hashCode) * 31;
            hashCode = ((G == null ? 0 : G.hashCode()) + hashCode) * 31;
            hashCode = ((H == null ? 0 : H.hashCode()) + hashCode) * 31;
            // The ag term is added without a final multiply. It counts 0 under the same condition
            // equals treats as empty, so two instances that equals accepts hash alike on that
            // part.
            return hashCode + ((ag == null || ag.b()) ? 0 : ag.hashCode());
        }
    }

    /**
     * Wrapper whose only field is a list of e records under field 1. Unlike the list element
     * types, it has no shared empty array of its own.
     */
    static final class d extends tw<d> {
        public e[] a;

        public d() {
            b();
        }

        /**
         * Sets a to the shared empty e array, so a fresh wrapper writes nothing and reading
         * appends starting from length 0.
         */
        public d b() {
            a = e.b();
            ag = null;
            ah = -1;
            return this;
        }

        @Override
        public void a(tv output) throws tv.a_2 {
            // Writes each non-null e under field 1; a null or empty array writes nothing before
            // super.a(output).
            if (a != null && a.length > 0) {
                for (int i = 0; i < a.length; i++) {
                    e element = a[i];
                    if (element != null) {
                        output.a(1, element);
                    }
                }
            }
            super.a(output);
        }

        @Override
        protected int a() {
            int computeSerializedSize = super.a();
            if (a != null && a.length > 0) {
                for (int i = 0; i < a.length; i++) {
                    e element = a[i];
                    if (element != null) {
                        computeSerializedSize += tv.c(1, element);
                    }
                }
            }
            return computeSerializedSize;
        }

        /**
         * Tag 10 is field 1 with wire type 2. Each run appends count e records after the existing
         * ones, reading each fully into a new e, with the tag call placed between elements as in
         * e's list cases.
         */
        public d a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        int count = uf.a(input, 10);
                        int index = a == null ? 0 : a.length;
                        e[] array = new e[count + index];
                        if (index != 0) {
                            System.arraycopy(a, 0, array, 0, index);
                        }
                        while (index < array.length - 1) {
                            array[index] = new e();
                            input.a(array[index]);
                            input.a();
                            index++;
                        }
                        array[index] = new e();
                        input.a(array[index]);
                        a = array;
                        break;
                    }
                    default:
                        if (super.a(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof d)) {
                return false;
            }
            d other = (d) o;
            // The list is compared through ua.a before ag is considered; a mismatch returns false
            // immediately.
            if (!ua.a(a, other.a)) {
                return false;
            }
            return (ag == null || ag.b()) ? other.ag == null || other.ag.b() : ag.equals(other.ag);
        }

        @Override
        public int hashCode() {
            // Seed, list hash and the ag term combined as in the larger types, with the single
            // multiply folded into one expression.
            int hashCode = ((getClass().getName().hashCode() + 527) * 31 + ua.a(a)) * 31;
            return ((ag == null || ag.b()) ? 0 : ag.hashCode()) + hashCode;
        }
    }

    /**
     * Leaf record of two Strings (fields 1 and 2), a Long (3), a Float (4) and a Double (5); b
     * holds a list of these as its field 1.
     */
    static final class c extends tw<c> {
        /**
         * Typed c[] despite the name f; it holds only the shared empty array.
         */
        private static volatile c[] f;
        public String a;
        public String b;
        public Long c;
        public Float d;
        public Double e;

        public static c[] b() {
            if (f == null) {
                synchronized (ua.c) {
                    if (f == null) {
                        f = new c[0];
                    }
                }
            }
            return f;
        }

        public c() {
            c();
        }

        /**
         * Sets all five fields back to null, so a(tv) then writes nothing of its own.
         */
        public c c() {
            a = null;
            b = null;
            c = null;
            d = null;
            e = null;
            ag = null;
            ah = -1;
            return this;
        }

        @Override
        public void a(tv output) throws tv.a_2 {
            if (a != null) {
                output.a(1, a);
            }
            if (b != null) {
                output.a(2, b);
            }
            if (c != null) {
                output.b(3, c.longValue());
            }
            if (d != null) {
                output.a(4, d.floatValue());
            }
            if (e != null) {
                output.a(5, e.doubleValue());
            }
            super.a(output);
        }

        @Override
        protected int a() {
            int computeSerializedSize = super.a();
            if (a != null) {
                computeSerializedSize += tv.b(1, a);
            }
            if (b != null) {
                computeSerializedSize += tv.b(2, b);
            }
            if (c != null) {
                computeSerializedSize += tv.e(3, c.longValue());
            }
            if (d != null) {
                computeSerializedSize += tv.b(4, d.floatValue());
            }
            // The Double is the last field, so adding it and returning directly gives the same
            // total as falling through.
            if (e != null) {
                return computeSerializedSize + tv.b(5, e.doubleValue());
            }
            return computeSerializedSize;
        }

        /**
         * Tag 37 is 4 * 8 + 5 and tag 41 is 5 * 8 + 1, the fixed 32-bit and 64-bit wire types,
         * read with input.d() and input.c().
         */
        public c a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        a = input.i();
                        break;
                    case 18:
                        b = input.i();
                        break;
                    case 24:
                        c = input.f();
                        break;
                    case 37:
                        d = input.d();
                        break;
                    case 41:
                        e = input.c();
                        break;
                    default:
                        if (super.a(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof c)) {
                return false;
            }
            c other = (c) o;
            if (a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!a.equals(other.a)) {
                return false;
            }
            if (b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!b.equals(other.b)) {
                return false;
            }
            if (c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!c.equals(other.c)) {
                return false;
            }
            if (d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!d.equals(other.d)) {
                return false;
            }
            if (e == null) {
                if (other.e != null) {
                    return false;
                }
            } else if (!e.equals(other.e)) {
                return false;
            }
            return (ag == null || ag.b()) ? other.ag == null || other.ag.b() : ag.equals(other.ag);
        }

        @Override
        public int hashCode() {
            int hashCode = (getClass().getName().hashCode() + 527) * 31;
            hashCode = ((a == null ? 0 : a.hashCode()) + hashCode) * 31;
            hashCode = ((b == null ? 0 : b.hashCode()) + hashCode) * 31;
            hashCode = ((c == null ? 0 : c.hashCode()) + hashCode) * 31;
            hashCode = ((d == null ? 0 : d.hashCode()) + hashCode) * 31;
            hashCode = ((e == null ? 0 : e.hashCode()) + hashCode) * 31;
            return hashCode + ((ag == null || ag.b()) ? 0 : ag.hashCode());
        }
    }

    /**
     * Record with a list of c as field 1, a String (2), two Longs (3 and 4) and an Integer (5); e
     * keeps a list of these as its field 2.
     */
    static final class b extends tw<b> {
        private static volatile b[] f;
        public c[] a;
        public String b;
        /**
         * Named c_3 so that c inside this class still means the nested class c, as in c.b() during
         * reset.
         */
        public Long c_3;
        public Long d;
        public Integer e;

        public static b[] b() {
            if (f == null) {
                synchronized (ua.c) {
                    if (f == null) {
                        f = new b[0];
                    }
                }
            }
            return f;
        }

        public b() {
            c();
        }

        /**
         * Puts the shared empty c array into a and sets the scalars to null, so nothing of this
         * type's own is written until fields are set.
         */
        public b c() {
            a = c.b();
            b = null;
            c_3 = null;
            d = null;
            e = null;
            ag = null;
            ah = -1;
            return this;
        }

        @Override
        public void a(tv output) throws tv.a_2 {
            // Each non-null c element is written under field 1 before the scalar fields 2 to 5.
            if (a != null && a.length > 0) {
                for (int i = 0; i < a.length; i++) {
                    c element = a[i];
                    if (element != null) {
                        output.a(1, element);
                    }
                }
            }
            if (b != null) {
                output.a(2, b);
            }
            if (c_3 != null) {
                output.b(3, c_3.longValue());
            }
            if (d != null) {
                output.b(4, d.longValue());
            }
            if (e != null) {
                output.a(5, e.intValue());
            }
            super.a(output);
        }

        @Override
        protected int a() {
            int computeSerializedSize = super.a();
            if (a != null && a.length > 0) {
                for (int i = 0; i < a.length; i++) {
                    c element = a[i];
                    if (element != null) {
                        computeSerializedSize += tv.c(1, element);
                    }
                }
            }
            if (b != null) {
                computeSerializedSize += tv.b(2, b);
            }
            if (c_3 != null) {
                computeSerializedSize += tv.e(3, c_3.longValue());
            }
            if (d != null) {
                computeSerializedSize += tv.e(4, d.longValue());
            }
            if (e != null) {
                return computeSerializedSize + tv.b(5, e.intValue());
            }
            return computeSerializedSize;
        }

        /**
         * Tag 10 appends c records; 18 sets the String, 24 and 32 set the Longs of fields 3 and 4,
         * and 40 sets the Integer of field 5.
         */
        public b a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        int count = uf.a(input, 10);
                        int index = a == null ? 0 : a.length;
                        c[] array = new c[count + index];
                        if (index != 0) {
                            System.arraycopy(a, 0, array, 0, index);
                        }
                        while (index < array.length - 1) {
                            array[index] = new c();
                            input.a(array[index]);
                            input.a();
                            index++;
                        }
                        array[index] = new c();
                        input.a(array[index]);
                        a = array;
                        break;
                    }
                    case 18:
                        b = input.i();
                        break;
                    case 24:
                        c_3 = input.f();
                        break;
                    case 32:
                        d = input.f();
                        break;
                    case 40:
                        e = input.g();
                        break;
                    default:
                        if (super.a(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof b)) {
                return false;
            }
            b other = (b) o;
            if (!ua.a(a, other.a)) {
                return false;
            }
            if (b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!b.equals(other.b)) {
                return false;
            }
            if (c_3 == null) {
                if (other.c_3 != null) {
                    return false;
                }
            } else if (!c_3.equals(other.c_3)) {
                return false;
            }
            if (d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!d.equals(other.d)) {
                return false;
            }
            if (e == null) {
                if (other.e != null) {
                    return false;
                }
            } else if (!e.equals(other.e)) {
                return false;
            }
            return (ag == null || ag.b()) ? other.ag == null || other.ag.b() : ag.equals(other.ag);
        }

        @Override
        public int hashCode() {
            // The list comes first in field order, so its ua.a hash is folded straight into the
            // seed before the scalars.
            int hashCode = ((getClass().getName().hashCode() + 527) * 31 + ua.a(a)) * 31;
            hashCode = ((b == null ? 0 : b.hashCode()) + hashCode) * 31;
            hashCode = ((c_3 == null ? 0 : c_3.hashCode()) + hashCode) * 31;
            hashCode = ((d == null ? 0 : d.hashCode()) + hashCode) * 31;
            hashCode = ((e == null ? 0 : e.hashCode()) + hashCode) * 31;
            return hashCode + ((ag == null || ag.b()) ? 0 : ag.hashCode());
        }
    }

    /**
     * Record of a Long (1), two Strings (2 and 3), a Long (4), a Float (5) and a Double (6), kept
     * as e's list under field 3. Its fields 2 to 6 have the same types as c's fields 1 to 5.
     */
    static final class g extends tw<g> {
        /**
         * The static field shares the class name g. In expressions inside this class, a bare g
         * means this field, while new g[0] and the return type still name the class.
         */
        private static volatile g[] g;
        public Long a;
        public String b;
        public String c;
        public Long d;
        public Float e;
        public Double f;

        public static g[] b() {
            if (g == null) {
                synchronized (ua.c) {
                    if (g == null) {
                        g = new g[0];
                    }
                }
            }
            return g;
        }

        public g() {
            c();
        }

        public g c() {
            a = null;
            b = null;
            c = null;
            d = null;
            e = null;
            f = null;
            ag = null;
            ah = -1;
            return this;
        }

        @Override
        public void a(tv output) throws tv.a_2 {
            // Field 1 is a Long written with output.b, so a() sizes it with tv.e rather than tv.b.
            if (a != null) {
                output.b(1, a.longValue());
            }
            if (b != null) {
                output.a(2, b);
            }
            if (c != null) {
                output.a(3, c);
            }
            if (d != null) {
                output.b(4, d.longValue());
            }
            if (e != null) {
                output.a(5, e.floatValue());
            }
            if (f != null) {
                output.a(6, f.doubleValue());
            }
            super.a(output);
        }

        @Override
        protected int a() {
            int computeSerializedSize = super.a();
            if (a != null) {
                computeSerializedSize += tv.e(1, a.longValue());
            }
            if (b != null) {
                computeSerializedSize += tv.b(2, b);
            }
            if (c != null) {
                computeSerializedSize += tv.b(3, c);
            }
            if (d != null) {
                computeSerializedSize += tv.e(4, d.longValue());
            }
            if (e != null) {
                computeSerializedSize += tv.b(5, e.floatValue());
            }
            if (f != null) {
                return computeSerializedSize + tv.b(6, f.doubleValue());
            }
            return computeSerializedSize;
        }

        /**
         * Tags 45 (5 * 8 + 5) and 49 (6 * 8 + 1) carry the Float and Double; the other tags follow
         * the field numbers used in a(tv).
         */
        public g a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        a = input.f();
                        break;
                    case 18:
                        b = input.i();
                        break;
                    case 26:
                        c = input.i();
                        break;
                    case 32:
                        d = input.f();
                        break;
                    case 45:
                        e = input.d();
                        break;
                    case 49:
                        f = input.c();
                        break;
                    default:
                        if (super.a(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof g)) {
                return false;
            }
            g other = (g) o;
            if (a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!a.equals(other.a)) {
                return false;
            }
            if (b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!b.equals(other.b)) {
                return false;
            }
            if (c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!c.equals(other.c)) {
                return false;
            }
            if (d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!d.equals(other.d)) {
                return false;
            }
            if (e == null) {
                if (other.e != null) {
                    return false;
                }
            } else if (!e.equals(other.e)) {
                return false;
            }
            if (f == null) {
                if (other.f != null) {
                    return false;
                }
            } else if (!f.equals(other.f)) {
                return false;
            }
            return (ag == null || ag.b()) ? other.ag == null || other.ag.b() : ag.equals(other.ag);
        }

        @Override
        public int hashCode() {
            int hashCode = (getClass().getName().hashCode() + 527) * 31;
            hashCode = ((a == null ? 0 : a.hashCode()) + hashCode) * 31;
            hashCode = ((b == null ? 0 : b.hashCode()) + hashCode) * 31;
            hashCode = ((c == null ? 0 : c.hashCode()) + hashCode) * 31;
            hashCode = ((d == null ? 0 : d.hashCode()) + hashCode) * 31;
            hashCode = ((e == null ? 0 : e.hashCode()) + hashCode) * 31;
            hashCode = ((f == null ? 0 : f.hashCode()) + hashCode) * 31;
            return hashCode + ((ag == null || ag.b()) ? 0 : ag.hashCode());
        }
    }

    /**
     * Record with an Integer (1), two f children (2 and 3) and a Boolean (4); e lists it as field
     * 29. Its fields are declared c, b, d, a but written, sized and read in a, b, c, d order.
     */
    static final class a_2 extends tw<a_2> {
        /**
         * Typed a_2[] despite the name e; it holds only the shared empty array.
         */
        private static volatile a_2[] e;
        public f c;
        public f b;
        public Boolean d;
        public Integer a;

        public static a_2[] b() {
            if (e == null) {
                synchronized (ua.c) {
                    if (e == null) {
                        e = new a_2[0];
                    }
                }
            }
            return e;
        }

        public a_2() {
            c();
        }

        /**
         * The f children reset to null rather than to new instances; the reader creates each one
         * when tag 18 or 26 first appears.
         */
        public a_2 c() {
            a = null;
            b = null;
            c = null;
            d = null;
            ag = null;
            ah = -1;
            return this;
        }

        @Override
        public void a(tv output) throws tv.a_2 {
            if (a != null) {
                output.a(1, a.intValue());
            }
            // b and c are single child records, written with output.a and sized with tv.c, the
            // same calls used for list elements elsewhere.
            if (b != null) {
                output.a(2, b);
            }
            if (c != null) {
                output.a(3, c);
            }
            if (d != null) {
                output.a(4, d.booleanValue());
            }
            super.a(output);
        }

        @Override
        protected int a() {
            int computeSerializedSize = super.a();
            if (a != null) {
                computeSerializedSize += tv.b(1, a.intValue());
            }
            if (b != null) {
                computeSerializedSize += tv.c(2, b);
            }
            if (c != null) {
                computeSerializedSize += tv.c(3, c);
            }
            if (d != null) {
                return computeSerializedSize + tv.b(4, d.booleanValue());
            }
            return computeSerializedSize;
        }

        /**
         * Tags 18 and 26 read into the existing f when one is already set, creating it only when
         * null. A second occurrence of field 2 or 3 therefore goes into the same object instead of
         * replacing it.
         */
        public a_2 a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        a = input.g();
                        break;
                    case 18:
                        if (b == null) {
                            b = new f();
                        }
                        input.a(b);
                        break;
                    case 26:
                        if (c == null) {
                            c = new f();
                        }
                        input.a(c);
                        break;
                    case 32:
                        d = input.h();
                        break;
                    default:
                        if (super.a(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
            if (a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!a.equals(other.a)) {
                return false;
            }
            if (b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!b.equals(other.b)) {
                return false;
            }
            if (c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!c.equals(other.c)) {
                return false;
            }
            if (d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!d.equals(other.d)) {
                return false;
            }
            return (ag == null || ag.b()) ? other.ag == null || other.ag.b() : ag.equals(other.ag);
        }

        @Override
        public int hashCode() {
            int hashCode = (getClass().getName().hashCode() + 527) * 31;
            hashCode = ((a == null ? 0 : a.hashCode()) + hashCode) * 31;
            hashCode = ((b == null ? 0 : b.hashCode()) + hashCode) * 31;
            hashCode = ((c == null ? 0 : c.hashCode()) + hashCode) * 31;
            hashCode = ((d == null ? 0 : d.hashCode()) + hashCode) * 31;
            return hashCode + ((ag == null || ag.b()) ? 0 : ag.hashCode());
        }
    }

    /**
     * Two repeated long fields, written one entry per value under fields 1 and 2. The reader
     * accepts both that form (tags 8 and 16) and the grouped form with wire type 2 (tags 10 and
     * 18).
     */
    static final class f extends tw<f> {
        public long[] a;
        public long[] b;

        public f() {
            b();
        }

        public f b() {
            // Both arrays start as the static uf.f. The reader always builds a new array and
            // copies old entries into it, so this class does not write into that array.
            a = uf.f;
            b = uf.f;
            ag = null;
            ah = -1;
            return this;
        }

        @Override
        public void a(tv output) throws tv.a_2 {
            // i is declared once and reused by both loops.
            int i;
            if (a != null && a.length > 0) {
                for (i = 0; i < a.length; i++) {
                    // Each value is written on its own under field number 1, never in the grouped
                    // form, even though the reader accepts both.
                    output.a(1, a[i]);
                }
            }
            if (b != null && b.length > 0) {
                for (i = 0; i < b.length; i++) {
                    output.a(2, b[i]);
                }
            }
            super.a(output);
        }

        /**
         * Adds tv.d(value) for each entry, plus one per entry for its tag; that works because tags
         * 8 and 16 are below 128 and fit in a single varint byte. For a = {1, 2, 3}, the total
         * grows by tv.d(1) + tv.d(2) + tv.d(3) + 3. The two adds must stay in step with the
         * per-value calls in a(tv).
         */
        @Override
        protected int a() {
            int dataSize;
            int computeSerializedSize = super.a();
            if (a != null && a.length > 0) {
                dataSize = 0;
                for (int i = 0; i < a.length; i++) {
                    dataSize += tv.d(a[i]);
                }
                computeSerializedSize = (computeSerializedSize + dataSize) + (a.length * 1);
            }
            // Returns early when b is null or empty, after a has already been counted.
            if (b == null || b.length <= 0) {
                return computeSerializedSize;
            }
            dataSize = 0;
            for (int i = 0; i < b.length; i++) {
                dataSize += tv.d(b[i]);
            }
            return (computeSerializedSize + dataSize) + (b.length * 1);
        }

        public f a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    // Ungrouped form of field 1: the same growing scheme as the record lists, with
                    // input.e() reading each value and input.a() called between values but not
                    // after the last.
                    case 8: {
                        int count = uf.a(input, 8);
                        int index = a == null ? 0 : a.length;
                        long[] array = new long[count + index];
                        if (index != 0) {
                            System.arraycopy(a, 0, array, 0, index);
                        }
                        while (index < array.length - 1) {
                            array[index] = input.e();
                            input.a();
                            index++;
                        }
                        array[index] = input.e();
                        a = array;
                        break;
                    }
                    // Grouped form of field 1 (10 = 1 * 8 + 2), done in two passes. First the
                    // result of input.c(input.l()) is kept, the position from input.r() is saved,
                    // and values are read and thrown away while input.p() is above zero, counting
                    // them. Then input.e(position) is called with the saved position, the array
                    // grows by that count, the values are read into it, and input.d(limit)
                    // receives the kept value. Three grouped values with two already stored give
                    // five entries.
                    case 10: {
                        int limit = input.c(input.l());
                        int position = input.r();
                        int count = 0;
                        while (input.p() > 0) {
                            input.e();
                            count++;
                        }
                        input.e(position);
                        int index = a == null ? 0 : a.length;
                        long[] array = new long[count + index];
                        if (index != 0) {
                            System.arraycopy(a, 0, array, 0, index);
                        }
                        // Unlike the ungrouped case there is no input.a() between values, and the
                        // last value is read inside the loop, which runs until index equals
                        // array.length.
                        while (index < array.length) {
                            array[index] = input.e();
                            index++;
                        }
                        a = array;
                        input.d(limit);
                        break;
                    }
                    // Ungrouped form of field 2 (16 = 2 * 8), the same steps as tag 8 but growing
                    // b.
                    case 16: {
                        int count = uf.a(input, 16);
                        int index = b == null ? 0 : b.length;
                        long[] array = new long[count + index];
                        if (index != 0) {
                            System.arraycopy(b, 0, array, 0, index);
                        }
                        while (index < array.length - 1) {
                            array[index] = input.e();
                            input.a();
                            index++;
                        }
                        array[index] = input.e();
                        b = array;
                        break;
                    }
                    // Grouped form of field 2 (18 = 2 * 8 + 2), the same two passes as tag 10 but
                    // counting into and filling b.
                    case 18: {
                        int limit = input.c(input.l());
                        int position = input.r();
                        int count = 0;
                        while (input.p() > 0) {
                            input.e();
                            count++;
                        }
                        input.e(position);
                        int index = b == null ? 0 : b.length;
                        long[] array = new long[count + index];
                        if (index != 0) {
                            System.arraycopy(b, 0, array, 0, index);
                        }
                        while (index < array.length) {
                            array[index] = input.e();
                            index++;
                        }
                        b = array;
                        input.d(limit);
                        break;
                    }
                    default:
                        if (super.a(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof f)) {
                return false;
            }
            f other = (f) o;
            // Both arrays go through ua.a in one condition; either mismatch returns false before
            // ag is checked.
            if (!ua.a(a, other.a) || !ua.a(b, other.b)) {
                return false;
            }
            return (ag == null || ag.b()) ? other.ag == null || other.ag.b() : ag.equals(other.ag);
        }

        @Override
        public int hashCode() {
            // Seed, then a, then b, each followed by a multiply by 31, written as a single
            // expression; the ag term is added afterwards without a multiply.
            int hashCode = (((getClass().getName().hashCode() + 527) * 31 + ua.a(a)) * 31 + ua.a(b)) * 31;
            return ((ag == null || ag.b()) ? 0 : ag.hashCode()) + hashCode;
        }
    }
}
