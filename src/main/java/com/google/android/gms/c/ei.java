/*
 * Defines six nested message classes that each keep optional fields, compute their encoded size,
 * decode themselves from a stream of protocol buffer wire tags and write themselves back out. a_2
 * holds repeated e and b entries, b holds repeated c entries and one d, c holds an f and a d, and
 * e holds one c, so decoding and writing recurse through that nesting. Within each class the size
 * method must skip exactly the nulls the writer skips. Decoding reads tags until 0 or until the
 * inherited handler rejects a tag.
 */
package com.google.android.gms.c;

/**
 * Groups the nested message classes; the interface declares no methods of its own.
 */
public interface ei {

    /**
     * Top of the nesting: an Integer at field 1, repeated e at field 2 and repeated b at field 3,
     * with the static d caching its zero-length array.
     */
    public final class a_2 extends tw<a_2> {
        /**
         * Volatile so that, once b() assigns the array, other threads reading it without the lock
         * see the finished object.
         */
        private static volatile a_2[] d;
        public Integer a;
        public e[] b_3;
        public b[] c;

        // Shared empty array, created on first use.
        public static a_2[] b() {
            // Double-checked: the unlocked test avoids the lock after the first call, and the
            // second test inside the lock stops two racing threads from each creating an array.
            if (d == null) {
                synchronized (ua.c) {
                    if (d == null) {
                        d = new a_2[0];
                    }
                }
            }
            return d;
        }

        public a_2() {
            // Resetting in the constructor gives a new instance null scalars and shared empty
            // arrays rather than null arrays.
            c();
        }

        /**
         * Adds the size of each present field to the inherited size; it must skip the same null
         * fields and null elements that a(tv) skips, or the computed size would not match the
         * bytes written.
         */
        @Override
        protected int a() {
            int i = 0;
            int size = super.a();
            if (a != null) {
                size += tv.b(1, a.intValue());
            }
            // A null array and an empty one add nothing, and null elements are skipped, so {x,
            // null, y} counts two entries.
            if (b_3 != null && b_3.length > 0) {
                for (int i2 = 0; i2 < b_3.length; i2++) {
                    e item = b_3[i2];
                    if (item != null) {
                        size += tv.c(2, item);
                    }
                }
            }
            if (c != null && c.length > 0) {
                while (i < c.length) {
                    b section = c[i];
                    if (section != null) {
                        size += tv.c(3, section);
                    }
                    i++;
                }
            }
            return size;
        }

        /**
         * Loops over tags, assigning each known field; a scalar seen twice keeps the later value,
         * while repeated fields append to what is already stored.
         */
        public a_2 a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    // Tag 0 is never a valid field tag, so it ends decoding and returns this.
                    case 0:
                        return this;
                    // Tag 8 is field 1 with wire type 0 (1*8+0), the varint form matching the
                    // Integer written under field number 1.
                    case 8:
                        a = input.g();
                        break;
                    // Tag 18 is field 2 with the length-delimited wire type 2 (2*8+2).
                    case 18: {
                        // Grows the array by the run of consecutive entries with this tag.
                        int count = uf.a(input, 18);
                        // Existing entries are kept: with 2 already stored and a run of 3, the new
                        // array has 5 slots, slots 0 and 1 are copied and slots 2 to 4 are read.
                        int i = b_3 == null ? 0 : b_3.length;
                        e[] items = new e[(i + count)];
                        if (i != 0) {
                            System.arraycopy(b_3, 0, items, 0, i);
                        }
                        // Each entry before the last is followed by reading the next tag, which
                        // still belongs to the run; the last entry skips that read so the outer
                        // loop's input.a() fetches the tag after the run.
                        while (i < items.length - 1) {
                            items[i] = new e();
                            input.a(items[i]);
                            input.a();
                            i++;
                        }
                        items[i] = new e();
                        input.a(items[i]);
                        // The array is swapped in only after every entry is read, so a read that
                        // throws midway leaves the previous array in place.
                        b_3 = items;
                        break;
                    }
                    // Tag 26 is field 3, length-delimited (3*8+2), grown by the same scheme as the
                    // e entries above.
                    case 26: {
                        int count = uf.a(input, 26);
                        int i = c == null ? 0 : c.length;
                        b[] sections = new b[(i + count)];
                        if (i != 0) {
                            System.arraycopy(c, 0, sections, 0, i);
                        }
                        while (i < sections.length - 1) {
                            sections[i] = new b();
                            input.a(sections[i]);
                            input.a();
                            i++;
                        }
                        sections[i] = new b();
                        input.a(sections[i]);
                        c = sections;
                        break;
                    }
                    // Any other tag goes to the inherited handler; a false result stops decoding
                    // and returns this with whatever fields were read so far.
                    default:
                        if (!super.a(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes present fields in ascending field number and calls the inherited writer last, so
         * anything it adds follows the known fields.
         */
        @Override
        public void a(tv output) throws tv.a_2 {
            int i = 0;
            if (a != null) {
                output.a(1, a.intValue());
            }
            if (b_3 != null && b_3.length > 0) {
                for (int i2 = 0; i2 < b_3.length; i2++) {
                    e item = b_3[i2];
                    if (item != null) {
                        output.a(2, item);
                    }
                }
            }
            if (c != null && c.length > 0) {
                while (i < c.length) {
                    b section = c[i];
                    if (section != null) {
                        output.a(3, section);
                    }
                    i++;
                }
            }
            super.a(output);
        }

        /**
         * Bridges the base-class decode entry point to the typed loop in a(tu), so both paths
         * decode identically.
         */
        @Override
        public uc b(tu input) {
            return a(input);
        }

        /**
         * The shared empty arrays from e.b() and b.b() replace any existing arrays, so after a
         * reset both arrays are non-null and zero-length.
         */
        public a_2 c() {
            a = null;
            b_3 = e.b();
            c = b.b();
            ag = null;
            ah = -1;
            return this;
        }

        /**
         * Fields are compared null-safely and arrays through ua.a; only when all match does ag
         * decide: if this side's ag is non-null with b() false, the two ag values must be equal,
         * otherwise the other side's ag must be null or have b() true.
         */
        @Override
        public boolean equals(Object obj) {
            boolean result = false;
            if (obj == this) {
                result = true;
            } else if (obj instanceof a_2) {
                a_2 other = (a_2) obj;
                if ((a == null ? other.a == null : a.equals(other.a)) && ua.a(b_3, other.b_3) && ua.a(c, other.c)) {
                    if (ag != null && !ag.b()) {
                        result = ag.equals(other.ag);
                    } else if (other.ag == null || other.ag.b()) {
                        result = true;
                    }
                }
            }
            return result;
        }

        /**
         * Seeds with the class name hash plus 527 (17*31), then folds each field in by multiplying
         * the running value by 31, counting null as 0; ag adds only under the condition equals
         * uses.
         */
        @Override
        public int hashCode() {
            int result = (getClass().getName().hashCode() + 527) * 31;
            return ((((a == null ? 0 : a.hashCode()) + result) * 31 + ua.a(b_3)) * 31 + ua.a(c)) * 31
                    + (ag != null && !ag.b() ? ag.hashCode() : 0);
        }
    }

    /**
     * Middle of the nesting: an Integer at field 1, a String at 2, repeated c at 3, a Boolean at 4
     * and a single d at 5; a_2 stores these as its field 3.
     */
    public final class b extends tw<b> {
        private static volatile b[] f;
        public Integer a;
        public String b;
        public c[] c_3;
        public Boolean d;
        public d e;

        // Shared empty array, created on first use.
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
         * Mirrors the writer: each non-null field adds its size, and c_3 adds one entry per
         * non-null element.
         */
        @Override
        protected int a() {
            int size = super.a();
            if (a != null) {
                size += tv.b(1, a.intValue());
            }
            if (b != null) {
                size += tv.b(2, b);
            }
            if (c_3 != null && c_3.length > 0) {
                for (int i = 0; i < c_3.length; i++) {
                    c group = c_3[i];
                    if (group != null) {
                        size += tv.c(3, group);
                    }
                }
            }
            if (d != null) {
                size += tv.b(4, d.booleanValue());
            }
            if (e != null) {
                size += tv.c(5, e);
            }
            return size;
        }

        public b a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        a = input.g();
                        break;
                    // Tag 18 is the String at field 2 (2*8+2); a repeated occurrence overwrites
                    // the earlier value.
                    case 18:
                        b = input.i();
                        break;
                    case 26: {
                        // Grows the array by the run of consecutive entries with this tag.
                        int count = uf.a(input, 26);
                        int i = c_3 == null ? 0 : c_3.length;
                        c[] groups = new c[(i + count)];
                        if (i != 0) {
                            System.arraycopy(c_3, 0, groups, 0, i);
                        }
                        // Same pattern as in a_2: entries before the last consume the following
                        // tag of the run, and the last leaves it for the outer loop.
                        while (i < groups.length - 1) {
                            groups[i] = new c();
                            input.a(groups[i]);
                            input.a();
                            i++;
                        }
                        groups[i] = new c();
                        input.a(groups[i]);
                        c_3 = groups;
                        break;
                    }
                    // Tag 32 is field 4 as a varint (4*8+0), read as the Boolean.
                    case 32:
                        d = input.h();
                        break;
                    // Tag 42 is field 5, length-delimited (5*8+2).
                    case 42:
                        // An existing d is reused, so a second occurrence reads into the same
                        // object instead of replacing it.
                        if (e == null) {
                            e = new d();
                        }
                        input.a(e);
                        break;
                    default:
                        if (!super.a(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes fields 1 to 5 in order, array elements in index order with nulls skipped, then
         * the inherited part.
         */
        @Override
        public void a(tv output) throws tv.a_2 {
            if (a != null) {
                output.a(1, a.intValue());
            }
            if (b != null) {
                output.a(2, b);
            }
            if (c_3 != null && c_3.length > 0) {
                for (int i = 0; i < c_3.length; i++) {
                    c group = c_3[i];
                    if (group != null) {
                        output.a(3, group);
                    }
                }
            }
            if (d != null) {
                output.a(4, d.booleanValue());
            }
            if (e != null) {
                output.a(5, e);
            }
            super.a(output);
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        /**
         * Only c_3 is an array, so it alone gets the shared empty array from c.b(); every other
         * field returns to null.
         */
        public b c() {
            a = null;
            b = null;
            c_3 = c.b();
            d = null;
            e = null;
            ag = null;
            ah = -1;
            return this;
        }

        /**
         * Same scheme as a_2.equals, with the String, the Boolean and the nested d compared
         * through their own equals.
         */
        @Override
        public boolean equals(Object obj) {
            boolean result = false;
            if (obj == this) {
                result = true;
            } else if (obj instanceof b) {
                b other = (b) obj;
                if ((a == null ? other.a == null : a.equals(other.a)) && (b == null ? other.b == null : b.equals(other.b))
                        && ua.a(c_3, other.c_3) && (d == null ? other.d == null : d.equals(other.d))
                        && (e == null ? other.e == null : e.equals(other.e))) {
                    if (ag != null && !ag.b()) {
                        result = ag.equals(other.ag);
                    } else if (other.ag == null || other.ag.b()) {
                        result = true;
                    }
                }
            }
            return result;
        }

        /**
         * Steps follow the field order of equals; ua.a(c_3) is added between the b and d steps,
         * and every step multiplies by 31 before the next field is added.
         */
        @Override
        public int hashCode() {
            int result = (getClass().getName().hashCode() + 527) * 31;
            result = ((a == null ? 0 : a.hashCode()) + result) * 31;
            result = (((b == null ? 0 : b.hashCode()) + result) * 31 + ua.a(c_3)) * 31;
            result = ((d == null ? 0 : d.hashCode()) + result) * 31;
            return ((e == null ? 0 : e.hashCode()) + result) * 31 + (ag != null && !ag.b() ? ag.hashCode() : 0);
        }
    }

    /**
     * Holds a nested f at field 1, a nested d at field 2, a Boolean at 3 and a String at 4; b
     * keeps these in an array and e holds one.
     */
    public final class c extends tw<c> {
        private static volatile c[] e;
        public f a;
        public d b;
        public Boolean c;
        public String d;

        // Shared empty array, created on first use.
        public static c[] b() {
            if (e == null) {
                synchronized (ua.c) {
                    if (e == null) {
                        e = new c[0];
                    }
                }
            }
            return e;
        }

        public c() {
            c();
        }

        /**
         * The last field returns size plus its own size directly, which gives the same total as
         * accumulating into size.
         */
        @Override
        protected int a() {
            int size = super.a();
            if (a != null) {
                size += tv.c(1, a);
            }
            if (b != null) {
                size += tv.c(2, b);
            }
            if (c != null) {
                size += tv.b(3, c.booleanValue());
            }
            if (d != null) {
                return size + tv.b(4, d);
            }
            return size;
        }

        public c a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited (1*8+2), read into an f that is created
                    // only if absent, so repeated occurrences fill the same object.
                    case 10:
                        if (a == null) {
                            a = new f();
                        }
                        input.a(a);
                        break;
                    // Tag 18 reads field 2 into d the same way, reusing any existing instance.
                    case 18:
                        if (b == null) {
                            b = new d();
                        }
                        input.a(b);
                        break;
                    // Tag 24 is the Boolean at field 3 (3*8+0); tag 34 is the String at field 4
                    // (4*8+2).
                    case 24:
                        c = input.h();
                        break;
                    case 34:
                        d = input.i();
                        break;
                    default:
                        if (!super.a(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes fields 1 to 4 in order, nested messages before the scalars, then the inherited
         * part.
         */
        @Override
        public void a(tv output) throws tv.a_2 {
            if (a != null) {
                output.a(1, a);
            }
            if (b != null) {
                output.a(2, b);
            }
            if (c != null) {
                output.a(3, c.booleanValue());
            }
            if (d != null) {
                output.a(4, d);
            }
            super.a(output);
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        /**
         * With no array fields, the reset returns every field to null.
         */
        public c c() {
            a = null;
            b = null;
            c = null;
            d = null;
            ag = null;
            ah = -1;
            return this;
        }

        /**
         * Every field, including the nested f and d, is compared null-safely through its own
         * equals before ag is considered as in a_2.
         */
        @Override
        public boolean equals(Object obj) {
            boolean result = false;
            if (obj == this) {
                result = true;
            } else if (obj instanceof c) {
                c other = (c) obj;
                if ((a == null ? other.a == null : a.equals(other.a)) && (b == null ? other.b == null : b.equals(other.b))
                        && (c == null ? other.c == null : c.equals(other.c)) && (d == null ? other.d == null : d.equals(other.d))) {
                    if (ag != null && !ag.b()) {
                        result = ag.equals(other.ag);
                    } else if (other.ag == null || other.ag.b()) {
                        result = true;
                    }
                }
            }
            return result;
        }

        /**
         * Each field is folded in with a factor of 31 in the order equals checks them; null fields
         * contribute 0.
         */
        @Override
        public int hashCode() {
            int result = (getClass().getName().hashCode() + 527) * 31;
            result = ((a == null ? 0 : a.hashCode()) + result) * 31;
            result = ((b == null ? 0 : b.hashCode()) + result) * 31;
            result = ((c == null ? 0 : c.hashCode()) + result) * 31;
            return ((d == null ? 0 : d.hashCode()) + result) * 31 + (ag != null && !ag.b() ? ag.hashCode() : 0);
        }
    }

    /**
     * Holds an Integer at field 1, a String at field 2 and a nested c at field 3; a_2 keeps these
     * as its repeated field 2.
     */
    public final class e extends tw<e> {
        private static volatile e[] d;
        public Integer a;
        public String b;
        public c c;

        // Shared empty array, created on first use.
        public static e[] b() {
            if (d == null) {
                synchronized (ua.c) {
                    if (d == null) {
                        d = new e[0];
                    }
                }
            }
            return d;
        }

        public e() {
            c();
        }

        /**
         * Returns early on the last field with the same total accumulation would give.
         */
        @Override
        protected int a() {
            int size = super.a();
            if (a != null) {
                size += tv.b(1, a.intValue());
            }
            if (b != null) {
                size += tv.b(2, b);
            }
            if (c != null) {
                return size + tv.c(3, c);
            }
            return size;
        }

        public e a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        a = input.g();
                        break;
                    case 18:
                        b = input.i();
                        break;
                    // Tag 26 reads field 3 into c, creating it only when absent so repeated
                    // occurrences merge into one object.
                    case 26:
                        if (c == null) {
                            c = new c();
                        }
                        input.a(c);
                        break;
                    default:
                        if (!super.a(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes fields 1 to 3 in order, then the inherited part.
         */
        @Override
        public void a(tv output) throws tv.a_2 {
            if (a != null) {
                output.a(1, a.intValue());
            }
            if (b != null) {
                output.a(2, b);
            }
            if (c != null) {
                output.a(3, c);
            }
            super.a(output);
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        /**
         * All three fields return to null; there is no array to reset.
         */
        public e c() {
            a = null;
            b = null;
            c = null;
            ag = null;
            ah = -1;
            return this;
        }

        /**
         * Compares the Integer, the String and the nested c null-safely, then applies the same ag
         * rule as the other classes.
         */
        @Override
        public boolean equals(Object obj) {
            boolean result = false;
            if (obj == this) {
                result = true;
            } else if (obj instanceof e) {
                e other = (e) obj;
                if ((a == null ? other.a == null : a.equals(other.a)) && (b == null ? other.b == null : b.equals(other.b))
                        && (c == null ? other.c == null : c.equals(other.c))) {
                    if (ag != null && !ag.b()) {
                        result = ag.equals(other.ag);
                    } else if (other.ag == null || other.ag.b()) {
                        result = true;
                    }
                }
            }
            return result;
        }

        /**
         * Folds a, b and c in with a factor of 31 each, then adds the ag term under the equals
         * condition.
         */
        @Override
        public int hashCode() {
            int result = (getClass().getName().hashCode() + 527) * 31;
            result = ((a == null ? 0 : a.hashCode()) + result) * 31;
            result = ((b == null ? 0 : b.hashCode()) + result) * 31;
            return ((c == null ? 0 : c.hashCode()) + result) * 31 + (ag != null && !ag.b() ? ag.hashCode() : 0);
        }
    }

    /**
     * Leaf message with no cached empty array: an Integer limited to 0 to 4 at field 1, a Boolean
     * at 2 and Strings at 3 to 5; its reset method is named b() rather than c().
     */
    public final class d extends tw<d> {
        public Integer a;
        public Boolean b;
        public String c;
        public String d;
        public String e;

        public d() {
            b();
        }

        /**
         * Each of the five fields adds its size only when non-null; the last returns directly.
         */
        @Override
        protected int a() {
            int size = super.a();
            if (a != null) {
                size += tv.b(1, a.intValue());
            }
            if (b != null) {
                size += tv.b(2, b.booleanValue());
            }
            if (c != null) {
                size += tv.b(3, c);
            }
            if (d != null) {
                size += tv.b(4, d);
            }
            if (e != null) {
                return size + tv.b(5, e);
            }
            return size;
        }

        public d a(tu input) {
            while (true) {
                int tag = input.a();
                int value;
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // An out-of-range value such as 7 is read and dropped: a keeps whatever it
                        // held before, and the value is not passed to the inherited handler.
                        value = input.g();
                        // Values outside the known range are skipped.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                a = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    // Tag 16 is the Boolean at field 2 (2*8+0); tags 26, 34 and 42 are the Strings
                    // at fields 3, 4 and 5, each length-delimited.
                    case 16:
                        b = input.h();
                        break;
                    case 26:
                        c = input.i();
                        break;
                    case 34:
                        d = input.i();
                        break;
                    case 42:
                        e = input.i();
                        break;
                    default:
                        if (!super.a(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes fields 1 to 5 in order, then the inherited part.
         */
        @Override
        public void a(tv output) throws tv.a_2 {
            if (a != null) {
                output.a(1, a.intValue());
            }
            if (b != null) {
                output.a(2, b.booleanValue());
            }
            if (c != null) {
                output.a(3, c);
            }
            if (d != null) {
                output.a(4, d);
            }
            if (e != null) {
                output.a(5, e);
            }
            super.a(output);
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        /**
         * Called by the constructor; every field returns to null.
         */
        public d b() {
            a = null;
            b = null;
            c = null;
            d = null;
            e = null;
            ag = null;
            ah = -1;
            return this;
        }

        /**
         * All five fields are compared null-safely before ag is considered.
         */
        @Override
        public boolean equals(Object obj) {
            boolean result = false;
            if (obj == this) {
                result = true;
            } else if (obj instanceof d) {
                d other = (d) obj;
                if ((a == null ? other.a == null : a.equals(other.a)) && (b == null ? other.b == null : b.equals(other.b))
                        && (c == null ? other.c == null : c.equals(other.c)) && (d == null ? other.d == null : d.equals(other.d))
                        && (e == null ? other.e == null : e.equals(other.e))) {
                    if (ag != null && !ag.b()) {
                        result = ag.equals(other.ag);
                    } else if (other.ag == null || other.ag.b()) {
                        result = true;
                    }
                }
            }
            return result;
        }

        /**
         * a is folded in through intValue(), which equals Integer.hashCode, so it hashes the same
         * way as the other fields.
         */
        @Override
        public int hashCode() {
            int result = (getClass().getName().hashCode() + 527) * 31;
            result = ((a == null ? 0 : a.intValue()) + result) * 31;
            result = ((b == null ? 0 : b.hashCode()) + result) * 31;
            result = ((c == null ? 0 : c.hashCode()) + result) * 31;
            result = ((d == null ? 0 : d.hashCode()) + result) * 31;
            return ((e == null ? 0 : e.hashCode()) + result) * 31 + (ag != null && !ag.b() ? ag.hashCode() : 0);
        }
    }

    /**
     * Leaf message: an Integer limited to 0 to 6 at field 1, a String at 2, a Boolean at 3 and
     * repeated Strings at field 4; c holds one as its field 1.
     */
    public final class f extends tw<f> {
        public Integer a;
        public String b;
        public Boolean c;
        public String[] d;

        public f() {
            b();
        }

        @Override
        protected int a() {
            int i = 0;
            int size = super.a();
            if (a != null) {
                size += tv.b(1, a.intValue());
            }
            if (b != null) {
                size += tv.b(2, b);
            }
            if (c != null) {
                size += tv.b(3, c.booleanValue());
            }
            // A null or empty d adds nothing, so the method returns early.
            if (d == null || d.length <= 0) {
                return size;
            }
            // For d = {"x", null, "yz"}, count ends at 2, so 2 tag bytes are added on top of the
            // two data sizes, and the null element adds nothing.
            int dataSize = 0;
            int count = 0;
            while (i < d.length) {
                String value = d[i];
                if (value != null) {
                    count++;
                    dataSize += tv.b(value);
                }
                i++;
            }
            // One tag byte per string.
            return (size + dataSize) + (count * 1);
        }

        public f a(tu input) {
            while (true) {
                int tag = input.a();
                int value;
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // Same range filter as in d but allowing 0 to 6; a value such as 9 leaves
                        // a unchanged.
                        value = input.g();
                        // Values outside the known range are skipped.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                a = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 18:
                        b = input.i();
                        break;
                    // Tag 24 is the Boolean at field 3 (3*8+0).
                    case 24:
                        c = input.h();
                        break;
                    case 34: {
                        // Grows the array by the run of consecutive entries with this tag.
                        int count = uf.a(input, 34);
                        int i = d == null ? 0 : d.length;
                        // Strings need no nested object, so each slot takes the read value
                        // directly.
                        String[] values = new String[(count + i)];
                        if (i != 0) {
                            System.arraycopy(d, 0, values, 0, i);
                        }
                        // As with the message arrays, the read between entries consumes the next
                        // tag of the run, and the last entry leaves it for the outer loop.
                        while (i < values.length - 1) {
                            values[i] = input.i();
                            input.a();
                            i++;
                        }
                        values[i] = input.i();
                        d = values;
                        break;
                    }
                    default:
                        if (!super.a(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes each non-null string of d under field 4, one per element in array order, which
         * matches the one-tag-byte-per-string count in the size method.
         */
        @Override
        public void a(tv output) throws tv.a_2 {
            if (a != null) {
                output.a(1, a.intValue());
            }
            if (b != null) {
                output.a(2, b);
            }
            if (c != null) {
                output.a(3, c.booleanValue());
            }
            if (d != null && d.length > 0) {
                for (int i = 0; i < d.length; i++) {
                    String value = d[i];
                    if (value != null) {
                        output.a(4, value);
                    }
                }
            }
            super.a(output);
        }

        /**
         * d is reset to uf.j rather than an array created here; the size method and the writer
         * treat null and zero-length alike, so either value writes nothing.
         */
        public f b() {
            a = null;
            b = null;
            c = null;
            d = uf.j;
            ag = null;
            ah = -1;
            return this;
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        /**
         * ua.a compares the string arrays; the other fields are compared null-safely before ag is
         * considered.
         */
        @Override
        public boolean equals(Object obj) {
            boolean result = false;
            if (obj == this) {
                result = true;
            } else if (obj instanceof f) {
                f other = (f) obj;
                if ((a == null ? other.a == null : a.equals(other.a)) && (b == null ? other.b == null : b.equals(other.b))
                        && (c == null ? other.c == null : c.equals(other.c)) && ua.a(d, other.d)) {
                    if (ag != null && !ag.b()) {
                        result = ag.equals(other.ag);
                    } else if (other.ag == null || other.ag.b()) {
                        result = true;
                    }
                }
            }
            return result;
        }

        /**
         * a is folded in through intValue(), and ua.a(d) is added after the c step, so the order
         * follows equals.
         */
        @Override
        public int hashCode() {
            int result = (getClass().getName().hashCode() + 527) * 31;
            result = ((a == null ? 0 : a.intValue()) + result) * 31;
            result = ((b == null ? 0 : b.hashCode()) + result) * 31;
            return (((c == null ? 0 : c.hashCode()) + result) * 31 + ua.a(d)) * 31
                    + (ag != null && !ag.b() ? ag.hashCode() : 0);
        }
    }
}
