/*
 * Defines six message types nested in one interface. Each type can reset itself to defaults, read
 * its fields from a tagged input, report its encoded size, write itself back out, deep-copy itself
 * and compare by value. Every tag a parser switches on is a field number times eight plus a wire
 * type. The writer emits the same field numbers in ascending order and skips any field still at
 * its default. Class d is the outer record: it holds an array of e and optional single instances
 * of b, a_2, c and f, and it parses, sizes, writes, clones and compares them by calling their own
 * methods. The size method a() and the writer a(tv) test the same condition for each field, so
 * changing one without the other makes the reported size disagree with the bytes written.
 */
package com.google.android.gms.c;

import java.util.Arrays;

/**
 * Declares no members of its own; it only groups the six nested message classes, which refer to
 * one another by their short names.
 */
public interface ug {
    /**
     * Holds an optional byte array a (field 1), a repeated list of byte arrays c (field 2), a flag
     * d (field 3) and a string b (field 4). The parser tags decode as 10 = 1*8+2, 18 = 2*8+2, 24 =
     * 3*8+0 and 34 = 4*8+2, which is how each tag maps to its field.
     */
    public final class c extends tw implements Cloneable {
        public byte[] a;
        /**
         * Entries may be null; null entries are skipped by both the size count and the writer, so
         * the two stay consistent.
         */
        public byte[][] c;
        public boolean d;
        public String b;

        public c() {
            b();
        }

        /**
         * Puts every field back to the exact default that the writer compares against, so a
         * freshly reset object writes none of its four fields. It also clears ag and sets ah to
         * -1, and returns this so the constructor and callers can chain it.
         */
        public c b() {
            this.a = uf.l;
            this.b = "";
            this.c = uf.k;
            this.d = false;
            this.ag = null;
            this.ah = -1;
            return this;
        }

        /**
         * Reads tags one at a time and merges values into this object. A single-valued field is
         * overwritten by a later occurrence of its tag, while field 2 appends to c instead of
         * replacing it. A break leaves the switch and reaches return this, ending the parse on tag
         * 0 or on an unknown tag that super.a refuses. A continue moves straight on to the next
         * tag.
         */
        public c a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        this.a = input.j();
                        continue;
                    case 18: {
                        // l is the number of field-2 entries the loop below reads. The array grows
                        // by l and keeps the earlier entries; for example, 2 existing entries plus
                        // l = 3 give a 5-slot array filled from index 2.
                        int l = uf.a(input, 18);
                        int i = this.c == null ? 0 : this.c.length;
                        byte[][] newArray = new byte[(i + l)][];
                        if (i != 0) {
                            System.arraycopy(this.c, 0, newArray, 0, i);
                        }
                        // Each entry except the last is followed by a call to input.a(), which
                        // consumes the tag that separates it from the next entry. The last entry
                        // is read after the loop, so the tag that follows the run is left for the
                        // outer while loop to dispatch.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.j();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.j();
                        this.c = newArray;
                        continue;
                    }
                    case 24:
                        this.d = input.h();
                        continue;
                    case 34:
                        this.b = input.i();
                        continue;
                    default:
                        // Any tag not listed above goes to the inherited super.a(input, tag). A
                        // false return ends parsing, and the object is returned with whatever it
                        // had read so far.
                        if (!super.a(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        /**
         * Adds up the bytes the writer will emit, testing each field under the same condition
         * a(tv) uses. Field 1 counts only when a differs in content from the default uf.l; the
         * flag counts only when true; the string counts only when it is neither null nor empty.
         */
        @Override
        protected int a() {
            int computeSerializedSize = super.a() + (Arrays.equals(this.a, uf.l) ? 0 : tv.b(1, this.a));
            if (this.c != null && this.c.length > 0) {
                int i = 0;
                int i2 = 0;
                for (byte[] bytes : this.c) {
                    if (bytes != null) {
                        i2++;
                        i += tv.c(bytes);
                    }
                }
                // i2 counts the non-null entries, and each one costs a single tag byte because 18
                // = 2*8+2 is below 128. For example, three non-null entries add 3 on top of the
                // content sizes summed in i.
                computeSerializedSize = (computeSerializedSize + i) + (i2 * 1);
            }
            if (this.d) {
                computeSerializedSize += tv.b(3, this.d);
            }
            if (this.b == null || this.b.equals("")) {
                return computeSerializedSize;
            }
            return computeSerializedSize + tv.b(4, this.b);
        }

        /**
         * Writes fields 1 to 4 in ascending order, then calls super.a(output) to write what the
         * parent holds. Each test here mirrors the matching one in a(), so the byte count and the
         * bytes written agree.
         */
        @Override
        public void a(tv output) throws tv.a_2 {
            if (!Arrays.equals(this.a, uf.l)) {
                output.a(1, this.a);
            }
            if (this.c != null && this.c.length > 0) {
                for (byte[] bytes : this.c) {
                    if (bytes != null) {
                        output.a(2, bytes);
                    }
                }
            }
            if (this.d) {
                output.a(3, this.d);
            }
            if (this.b != null && !this.b.equals("")) {
                output.a(4, this.b);
            }
            super.a(output);
        }

        /**
         * Copies through super.d(), then replaces c with a clone of the outer array, so swapping
         * or replacing slots in the copy leaves the original's list alone. Java array clone is
         * shallow, so the inner byte arrays are still shared, and this method replaces no other
         * field. A CloneNotSupportedException is rethrown as an AssertionError instead of being
         * declared.
         */
        public c c() {
            c copy;
            try {
                copy = (c) super.d();
                if (this.c != null && this.c.length > 0) {
                    // An empty array has no slots that could change, so it is left shared instead
                    // of cloned.
                    copy.c = this.c.clone();
                }
                return copy;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        /**
         * Compares a by content, b with null handling, c through ua.a and d directly. ag counts as
         * absent when it is null or when its b() returns true, so an object whose ag is null
         * equals one whose ag reports b() true.
         */
        @Override
        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof c)) {
                return false;
            }
            c other = (c) that;
            if (!Arrays.equals(this.a, other.a)) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            if (ua.a(this.c, other.c) && this.d == other.d) {
                return (this.ag == null || this.ag.b()) ? other.ag == null || other.ag.b() : this.ag.equals(other.ag);
            } else {
                return false;
            }
        }

        /**
         * Mixes the class name and each field with the multiplier 31, in the same order equals
         * checks them; the seed 527 is 17*31. 1231 and 1237 stand for true and false. ag adds 0
         * whenever equals treats it as absent, so objects that are equal also hash equally.
         */
        @Override
        public int hashCode() {
            int hashCode = (((getClass().getName().hashCode() + 527) * 31) + Arrays.hashCode(this.a)) * 31;
            int i = (((this.b == null ? 0 : this.b.hashCode()) + hashCode) * 31) + ua.a(this.c);
            return (((this.d ? 1231 : 1237) + (i * 31)) * 31) + ((this.ag == null || this.ag.b()) ? 0 : this.ag.hashCode());
        }

        /**
         * Lets callers that hold the base type parse into this object. It does exactly what a(tu)
         * does.
         */
        @Override
        public uc b(tu input) {
            return a(input);
        }

        /**
         * Routes the standard clone() to the deep-copying c(), so both entry points produce the
         * same copy.
         */
        @Override
        public Object clone() {
            return c();
        }

        /**
         * Both base-type copy methods return the result of c(), typed as the base types.
         */
        @Override
        public tw d() {
            return (c) clone();
        }

        @Override
        public uc e() {
            return (c) clone();
        }
    }

    /**
     * Holds two repeated string lists a and b (fields 1 and 2), a repeated int list c (field 3)
     * and two repeated long lists d and e (fields 4 and 5). The int and long lists may arrive
     * either one value per tag or packed under one length-prefixed tag, and the parser accepts
     * both forms.
     */
    public final class a_2 extends tw implements Cloneable {
        public String[] a;
        public String[] b;
        public int[] c;
        public long[] d;
        public long[] e;

        public a_2() {
            b();
        }

        /**
         * Sets every list back to uf's default array for its element type and clears ag. After
         * this, an untouched object compares equal to any other reset object.
         */
        public a_2 b() {
            this.a = uf.j;
            this.b = uf.j;
            this.c = uf.e;
            this.d = uf.f;
            this.e = uf.f;
            this.ag = null;
            this.ah = -1;
            return this;
        }

        /**
         * Each numeric list has one case per encoding. Tags 24, 32 and 40 (3*8+0, 4*8+0, 5*8+0)
         * carry one value per tag, while 26, 34 and 42 are the same field numbers with wire type
         * 2, carrying a packed run. Both forms append to the same array, so input that mixes them
         * ends up with all values in arrival order.
         */
        public a_2 a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        break;
                    case 10: {
                        // This is the same grow-and-fill step as field 2 in class c: l strings are
                        // appended after the existing ones, with input.a() consuming the tag
                        // between consecutive entries.
                        int l = uf.a(input, 10);
                        int i = this.a == null ? 0 : this.a.length;
                        String[] newArray = new String[(i + l)];
                        if (i != 0) {
                            System.arraycopy(this.a, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.i();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.i();
                        this.a = newArray;
                        continue;
                    }
                    case 18: {
                        int l = uf.a(input, 18);
                        int i = this.b == null ? 0 : this.b.length;
                        String[] newArray = new String[(i + l)];
                        if (i != 0) {
                            System.arraycopy(this.b, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.i();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.i();
                        this.b = newArray;
                        continue;
                    }
                    case 24: {
                        int l = uf.a(input, 24);
                        int i = this.c == null ? 0 : this.c.length;
                        int[] newArray = new int[(i + l)];
                        if (i != 0) {
                            System.arraycopy(this.c, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.g();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.g();
                        this.c = newArray;
                        continue;
                    }
                    case 26: {
                        // packed: count the values first, then rewind and read them
                        int limit = input.c(input.l());
                        // limit holds what input.c returned when the block was entered and is
                        // handed back through input.d(limit) after the last value, so the bound
                        // set for this block is undone before the next tag. The counting loop runs
                        // while input.p() stays positive.
                        int position = input.r();
                        int count = 0;
                        while (input.p() > 0) {
                            input.g();
                            count++;
                        }
                        // Rewinding to position makes the second pass read the same values again.
                        // This lets the array be sized exactly once; for example, 4 old values
                        // plus a 3-value block give a 7-slot array filled from index 4.
                        input.e(position);
                        int i = this.c == null ? 0 : this.c.length;
                        int[] newArray = new int[(count + i)];
                        if (i != 0) {
                            System.arraycopy(this.c, 0, newArray, 0, i);
                        }
                        // No tag sits between packed values, so unlike the unpacked cases this
                        // loop fills every new slot, including the last, without calling
                        // input.a().
                        while (i < newArray.length) {
                            newArray[i] = input.g();
                            i++;
                        }
                        this.c = newArray;
                        input.d(limit);
                        continue;
                    }
                    case 32: {
                        // Field 4 in the one-value-per-tag form. Values are read with input.f(),
                        // the same reader the packed case 34 uses, so both forms produce identical
                        // longs.
                        int l = uf.a(input, 32);
                        int i = this.d == null ? 0 : this.d.length;
                        long[] newArray = new long[(i + l)];
                        if (i != 0) {
                            System.arraycopy(this.d, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.f();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.f();
                        this.d = newArray;
                        continue;
                    }
                    case 34: {
                        // packed: count the values first, then rewind and read them
                        int limit = input.c(input.l());
                        int position = input.r();
                        int count = 0;
                        while (input.p() > 0) {
                            input.f();
                            count++;
                        }
                        input.e(position);
                        int i = this.d == null ? 0 : this.d.length;
                        long[] newArray = new long[(count + i)];
                        if (i != 0) {
                            System.arraycopy(this.d, 0, newArray, 0, i);
                        }
                        // Fills the long slots of field 4 after the existing ones, with the same
                        // two-pass count-and-read as field 3.
                        while (i < newArray.length) {
                            newArray[i] = input.f();
                            i++;
                        }
                        this.d = newArray;
                        input.d(limit);
                        continue;
                    }
                    case 40: {
                        // Field 5 follows the same two forms as field 4, reading with input.f(),
                        // and appends to e.
                        int l = uf.a(input, 40);
                        int i = this.e == null ? 0 : this.e.length;
                        long[] newArray = new long[(i + l)];
                        if (i != 0) {
                            System.arraycopy(this.e, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.f();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.f();
                        this.e = newArray;
                        continue;
                    }
                    case 42: {
                        // packed: count the values first, then rewind and read them
                        int limit = input.c(input.l());
                        int position = input.r();
                        int count = 0;
                        while (input.p() > 0) {
                            input.f();
                            count++;
                        }
                        input.e(position);
                        int i = this.e == null ? 0 : this.e.length;
                        long[] newArray = new long[(count + i)];
                        if (i != 0) {
                            System.arraycopy(this.e, 0, newArray, 0, i);
                        }
                        while (i < newArray.length) {
                            newArray[i] = input.f();
                            i++;
                        }
                        this.e = newArray;
                        input.d(limit);
                        continue;
                    }
                    default:
                        if (!super.a(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        /**
         * The writer emits every value under its own tag, and fields 1 to 5 all have tags below
         * 128. So each non-null string and each int or long value costs one tag byte on top of its
         * content; for example, five ints in c add 5 plus the sum of tv.b(value). Input that was
         * read packed is therefore sized here as unpacked output.
         */
        @Override
        protected int a() {
            int computeSerializedSize = super.a();
            if (this.a != null && this.a.length > 0) {
                int i = 0;
                int i2 = 0;
                for (String str : this.a) {
                    if (str != null) {
                        i2++;
                        i += tv.b(str);
                    }
                }
                computeSerializedSize = (computeSerializedSize + i) + (i2 * 1);
            }
            if (this.b != null && this.b.length > 0) {
                int i = 0;
                int i2 = 0;
                for (String str : this.b) {
                    if (str != null) {
                        i2++;
                        i += tv.b(str);
                    }
                }
                computeSerializedSize = (computeSerializedSize + i) + (i2 * 1);
            }
            if (this.c != null && this.c.length > 0) {
                int i = 0;
                for (int value : this.c) {
                    i += tv.b(value);
                }
                computeSerializedSize = (computeSerializedSize + i) + (this.c.length * 1);
            }
            if (this.d != null && this.d.length > 0) {
                int i = 0;
                for (long value : this.d) {
                    i += tv.e(value);
                }
                computeSerializedSize = (computeSerializedSize + i) + (this.d.length * 1);
            }
            if (this.e != null && this.e.length > 0) {
                int i = 0;
                for (long value : this.e) {
                    i += tv.e(value);
                }
                computeSerializedSize = (computeSerializedSize + i) + (this.e.length * 1);
            }
            return computeSerializedSize;
        }

        @Override
        public void a(tv output) throws tv.a_2 {
            int i;
            // Null strings are skipped here and in a(), so the counts match.
            if (this.a != null && this.a.length > 0) {
                for (String str : this.a) {
                    if (str != null) {
                        output.a(1, str);
                    }
                }
            }
            if (this.b != null && this.b.length > 0) {
                for (String str : this.b) {
                    if (str != null) {
                        output.a(2, str);
                    }
                }
            }
            // Numeric lists are written one value per tag, even when they were read packed. The
            // length of the output follows a(), not the size of the input that was parsed.
            if (this.c != null && this.c.length > 0) {
                for (i = 0; i < this.c.length; i++) {
                    output.a(3, this.c[i]);
                }
            }
            if (this.d != null && this.d.length > 0) {
                for (i = 0; i < this.d.length; i++) {
                    output.b(4, this.d[i]);
                }
            }
            if (this.e != null && this.e.length > 0) {
                for (long value : this.e) {
                    output.b(5, value);
                }
            }
            super.a(output);
        }

        /**
         * Clones each non-empty array, so the copy's lists can be edited without affecting this
         * object. The strings inside the string arrays are shared, which cannot change their
         * content.
         */
        public a_2 c() {
            a_2 copy;
            try {
                copy = (a_2) super.d();
                if (this.a != null && this.a.length > 0) {
                    copy.a = this.a.clone();
                }
                if (this.b != null && this.b.length > 0) {
                    copy.b = this.b.clone();
                }
                if (this.c != null && this.c.length > 0) {
                    copy.c = this.c.clone();
                }
                if (this.d != null && this.d.length > 0) {
                    copy.d = this.d.clone();
                }
                if (this.e != null && this.e.length > 0) {
                    copy.e = this.e.clone();
                }
                return copy;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        /**
         * Compares all five lists through ua.a, then applies the same rule as class c, where a
         * null ag or one whose b() is true counts as absent.
         */
        @Override
        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) that;
            if (!ua.a(this.a, other.a) || !ua.a(this.b, other.b) || !ua.a(this.c, other.c) || !ua.a(this.d, other.d) || !ua.a(this.e, other.e)) {
                return false;
            }
            return (this.ag == null || this.ag.b()) ? other.ag == null || other.ag.b() : this.ag.equals(other.ag);
        }

        /**
         * Chains the five lists with 31 in the order equals checks them. ag adds 0 exactly when
         * equals would treat it as absent.
         */
        @Override
        public int hashCode() {
            int hashCode = (((((((((((getClass().getName().hashCode() + 527) * 31) + ua.a(this.a)) * 31) + ua.a(this.b)) * 31) + ua.a(this.c)) * 31) + ua.a(this.d)) * 31) + ua.a(this.e)) * 31;
            return hashCode + ((this.ag == null || this.ag.b()) ? 0 : this.ag.hashCode());
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        @Override
        public Object clone() {
            return c();
        }

        @Override
        public tw d() {
            return (a_2) clone();
        }

        @Override
        public uc e() {
            return (a_2) clone();
        }
    }

    /**
     * Holds two strings a and b (fields 1 and 2) and is the element type of the repeated field
     * d.h.
     */
    public final class e extends tw implements Cloneable {
        /**
         * Cached zero-length array returned by b(). It is volatile so that the unlocked first read
         * in b() sees a fully built array published by another thread.
         */
        private static volatile e[] c;
        public String a;
        public String b;

        public e() {
            c();
        }

        // shared empty array, created lazily
        public static e[] b() {
            // The second null test inside the lock stops two threads that both saw null from each
            // creating a separate array; ua.c serves as the lock object. d.b() uses the result as
            // the default for d.h.
            if (c == null) {
                synchronized (ua.c) {
                    if (c == null) {
                        c = new e[0];
                    }
                }
            }
            return c;
        }

        /**
         * Both strings reset to empty, which the writer treats as unset.
         */
        public e c() {
            this.a = "";
            this.b = "";
            this.ag = null;
            this.ah = -1;
            return this;
        }

        /**
         * Tag 10 (1*8+2) fills a and tag 18 (2*8+2) fills b. A repeated tag overwrites the earlier
         * value.
         */
        public e a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        this.a = input.i();
                        continue;
                    case 18:
                        this.b = input.i();
                        continue;
                    default:
                        if (!super.a(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        /**
         * A null or empty string adds nothing here and is skipped by a(tv), so such a field reads
         * back as the empty default.
         */
        @Override
        protected int a() {
            int computeSerializedSize = super.a();
            if (this.a != null && !this.a.equals("")) {
                computeSerializedSize += tv.b(1, this.a);
            }
            if (this.b == null || this.b.equals("")) {
                return computeSerializedSize;
            }
            return computeSerializedSize + tv.b(2, this.b);
        }

        /**
         * Writes field 1 before field 2, then the parent's part, under the same conditions a()
         * counts.
         */
        @Override
        public void a(tv output) throws tv.a_2 {
            if (this.a != null && !this.a.equals("")) {
                output.a(1, this.a);
            }
            if (this.b != null && !this.b.equals("")) {
                output.a(2, this.b);
            }
            super.a(output);
        }

        /**
         * A plain copy through super.d() is all this needs, because both fields are immutable
         * strings.
         */
        public e h() {
            try {
                return (e) super.d();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        /**
         * Compares a and b with null handling, then ag with the same absent rule as the other
         * classes.
         */
        @Override
        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof e)) {
                return false;
            }
            e other = (e) that;
            if (this.a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            return (this.ag == null || this.ag.b()) ? other.ag == null || other.ag.b() : this.ag.equals(other.ag);
        }

        /**
         * Mixes the class name, a and b with 31. ag adds 0 when equals treats it as absent, which
         * keeps hashCode consistent with equals.
         */
        @Override
        public int hashCode() {
            int hashCode = (((getClass().getName().hashCode() + 527) * 31) + (this.a == null ? 0 : this.a.hashCode())) * 31;
            int hashCode2 = (hashCode + (this.b == null ? 0 : this.b.hashCode())) * 31;
            return (this.ag == null || this.ag.b()) ? hashCode2 : hashCode2 + this.ag.hashCode();
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        @Override
        public Object clone() {
            return h();
        }

        @Override
        public tw d() {
            return (e) clone();
        }

        @Override
        public uc e() {
            return (e) clone();
        }
    }

    /**
     * Holds two enumerated ints. a is field 1, defaults to -1 and accepts -1 to 17. b is field 2,
     * defaults to 0 and accepts 0 to 16 and 100.
     */
    public final class f extends tw implements Cloneable {
        public int a;
        public int b;

        public f() {
            b();
        }

        public f b() {
            this.a = -1;
            this.b = 0;
            this.ag = null;
            this.ah = -1;
            return this;
        }

        /**
         * An accepted value replaces the field; any other value is read and dropped, leaving the
         * field as it was. For example, reading 18 for field 1 right after a reset keeps a at -1.
         * A continue inside an inner switch continues the outer while loop, so the next tag is
         * read either way.
         */
        public f a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        break;
                    case 8: {
                        int value = input.g();
                        switch (value) {
                            case -1:
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                                this.a = value;
                                continue;
                            default:
                                continue;
                        }
                    }
                    case 16: {
                        int value = input.g();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 100:
                                this.b = value;
                                continue;
                            default:
                                continue;
                        }
                    }
                    default:
                        if (!super.a(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        /**
         * Field 1 is left out at -1 and field 2 at 0, matching the reset defaults, so those values
         * never appear in the output and read back as defaults.
         */
        @Override
        protected int a() {
            int computeSerializedSize = super.a();
            if (this.a != -1) {
                computeSerializedSize += tv.b(1, this.a);
            }
            if (this.b != 0) {
                return computeSerializedSize + tv.b(2, this.b);
            }
            return computeSerializedSize;
        }

        /**
         * Writes a under field 1, then b under field 2, under the same default tests as a().
         */
        @Override
        public void a(tv output) throws tv.a_2 {
            if (this.a != -1) {
                output.a(1, this.a);
            }
            if (this.b != 0) {
                output.a(2, this.b);
            }
            super.a(output);
        }

        /**
         * A plain copy through super.d() is enough, since both fields are ints.
         */
        public f c() {
            try {
                return (f) super.d();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        /**
         * Equal when both ints match and the ag rule used by the other classes holds.
         */
        @Override
        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof f)) {
                return false;
            }
            f other = (f) that;
            if (this.a == other.a && this.b == other.b) {
                return (this.ag == null || this.ag.b()) ? other.ag == null || other.ag.b() : this.ag.equals(other.ag);
            } else {
                return false;
            }
        }

        /**
         * The final multiply by 31 happens in both branches, so a null or absent ag contributes 0
         * to the hash.
         */
        @Override
        public int hashCode() {
            int hashCode = ((((getClass().getName().hashCode() + 527) * 31) + this.a) * 31) + this.b;
            return (this.ag == null || this.ag.b()) ? hashCode * 31 : (hashCode * 31) + this.ag.hashCode();
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        @Override
        public Object clone() {
            return c();
        }

        @Override
        public tw d() {
            return (f) clone();
        }

        @Override
        public uc e() {
            return (f) clone();
        }
    }

    /**
     * Outer record with 23 fields whose field numbers do not follow their names. In ascending
     * field order, a, d, h, i, k, n, l, j, g, e_3, f, m, o, p, q, b, r, t, u, c, v, w and s carry
     * fields 1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23 and
     * 24.
     */
    public final class d extends tw implements Cloneable {
        public long a;
        public long b;
        public long c;
        public String d;
        public int e_3;
        public int f;
        public boolean g;
        /**
         * Repeated field 3 of e messages; null slots are skipped by size, write and clone.
         */
        public e[] h;
        public byte[] i;
        public b j;
        public byte[] k;
        public String l;
        public String m;
        public a_2 n;
        public String o;
        /**
         * Defaults to 180000, not zero. a() and a(tv) skip it only at that value, so a stored 0 is
         * written out explicitly.
         */
        public long p;
        public c q;
        public byte[] r;
        public String s;
        /**
         * Only 0, 1 and 2 are accepted from input; any other value read for field 19 leaves t
         * unchanged.
         */
        public int t;
        /**
         * Repeated field 20. Like a_2's numeric lists, it is accepted packed or unpacked and
         * always written unpacked.
         */
        public int[] u;
        public long v;
        public f w;

        public d() {
            b();
        }

        /**
         * The nested messages j, n, q and w start as null and are created only when their tag is
         * parsed, so a() and a(tv) skip them until then. h starts as the shared empty array from
         * e.b().
         */
        public d b() {
            this.a = 0;
            this.b = 0;
            this.c = 0;
            this.d = "";
            this.e_3 = 0;
            this.f = 0;
            this.g = false;
            this.h = e.b();
            this.i = uf.l;
            this.j = null;
            this.k = uf.l;
            this.l = "";
            this.m = "";
            this.n = null;
            this.o = "";
            this.p = 180000;
            this.q = null;
            this.r = uf.l;
            this.s = "";
            this.t = 0;
            this.u = uf.e;
            this.v = 0;
            this.w = null;
            this.ag = null;
            this.ah = -1;
            return this;
        }

        /**
         * Tags from 130 up belong to fields 16 to 24 and still arrive as one int from input.a();
         * for example, 130 = 16*8+2 selects q and 194 = 24*8+2 selects s. l and i are scratch
         * variables reused across cases.
         */
        public d a(tu input) {
            while (true) {
                int tag = input.a();
                int l;
                int i;
                switch (tag) {
                    case 0:
                        break;
                    case 8:
                        this.a = input.f();
                        continue;
                    case 18:
                        this.d = input.i();
                        continue;
                    case 26: {
                        // Each of the l entries is a new e filled by input.a(newArray[i]).
                        // input.a() between entries consumes the next tag 26, as in the byte-array
                        // list of class c.
                        l = uf.a(input, 26);
                        i = this.h == null ? 0 : this.h.length;
                        e[] newArray = new e[(i + l)];
                        if (i != 0) {
                            System.arraycopy(this.h, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new e();
                            input.a(newArray[i]);
                            input.a();
                            i++;
                        }
                        newArray[i] = new e();
                        input.a(newArray[i]);
                        this.h = newArray;
                        continue;
                    }
                    case 34:
                        this.i = input.j();
                        continue;
                    case 50:
                        this.k = input.j();
                        continue;
                    case 58:
                        // A nested message is created the first time its tag appears. Later
                        // occurrences read into the same object through input.a(this.n) instead of
                        // into a fresh one, and cases 74, 130 and 186 work the same way for j, q
                        // and w.
                        if (this.n == null) {
                            this.n = new a_2();
                        }
                        input.a(this.n);
                        continue;
                    case 66:
                        this.l = input.i();
                        continue;
                    case 74:
                        if (this.j == null) {
                            this.j = new b();
                        }
                        input.a(this.j);
                        continue;
                    case 80:
                        this.g = input.h();
                        continue;
                    case 88:
                        this.e_3 = input.g();
                        continue;
                    case 96:
                        this.f = input.g();
                        continue;
                    case 106:
                        this.m = input.i();
                        continue;
                    case 114:
                        this.o = input.i();
                        continue;
                    case 120:
                        // Field 15 is read with input.k(), unlike the input.f() used by the other
                        // long fields. Its size uses tv.f and its write uses output.c, so these
                        // three calls belong together and must be changed together.
                        this.p = input.k();
                        continue;
                    case 130:
                        if (this.q == null) {
                            this.q = new c();
                        }
                        input.a(this.q);
                        continue;
                    case 136:
                        this.b = input.f();
                        continue;
                    case 146:
                        this.r = input.j();
                        continue;
                    case 152:
                        // l holds the value here. 0, 1 and 2 are stored and then fall into
                        // default's continue; any other value is read and discarded.
                        l = input.g();
                        switch (l) {
                            case 0:
                            case 1:
                            case 2:
                                this.t = l;
                            default:
                                continue;
                        }
                    case 160: {
                        // Field 20 in the one-value-per-tag form: l ints are appended to u with
                        // input.a() consuming the tag between them.
                        l = uf.a(input, 160);
                        i = this.u == null ? 0 : this.u.length;
                        int[] newArray = new int[(i + l)];
                        if (i != 0) {
                            System.arraycopy(this.u, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.g();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.g();
                        this.u = newArray;
                        continue;
                    }
                    case 162: {
                        // packed: count the values first, then rewind and read them
                        l = input.c(input.l());
                        // Here l keeps the value from input.c for the closing input.d(l), i counts
                        // the packed values, and o is the fill index, starting after the existing
                        // entries of u.
                        int position = input.r();
                        i = 0;
                        while (input.p() > 0) {
                            input.g();
                            i++;
                        }
                        input.e(position);
                        int o = this.u == null ? 0 : this.u.length;
                        int[] newArray = new int[(i + o)];
                        if (o != 0) {
                            System.arraycopy(this.u, 0, newArray, 0, o);
                        }
                        while (o < newArray.length) {
                            newArray[o] = input.g();
                            o++;
                        }
                        this.u = newArray;
                        input.d(l);
                        continue;
                    }
                    case 168:
                        this.c = input.f();
                        continue;
                    case 176:
                        this.v = input.f();
                        continue;
                    case 186:
                        if (this.w == null) {
                            this.w = new f();
                        }
                        input.a(this.w);
                        continue;
                    case 194:
                        this.s = input.i();
                        continue;
                    default:
                        if (!super.a(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        /**
         * Repeated messages in h add tv.c(3, item) for each non-null entry. A nested message is
         * counted whenever it is non-null, even if every field in it is at its default.
         */
        @Override
        protected int a() {
            int computeSerializedSize = super.a();
            if (this.a != 0) {
                computeSerializedSize += tv.e(1, this.a);
            }
            if (this.d != null && !this.d.equals("")) {
                computeSerializedSize += tv.b(2, this.d);
            }
            if (this.h != null && this.h.length > 0) {
                for (int i = 0; i < this.h.length; i++) {
                    e item = this.h[i];
                    if (item != null) {
                        computeSerializedSize += tv.c(3, item);
                    }
                }
            }
            if (!Arrays.equals(this.i, uf.l)) {
                computeSerializedSize += tv.b(4, this.i);
            }
            if (!Arrays.equals(this.k, uf.l)) {
                computeSerializedSize += tv.b(6, this.k);
            }
            if (this.n != null) {
                computeSerializedSize += tv.c(7, this.n);
            }
            if (this.l != null && !this.l.equals("")) {
                computeSerializedSize += tv.b(8, this.l);
            }
            if (this.j != null) {
                computeSerializedSize += tv.c(9, this.j);
            }
            if (this.g) {
                computeSerializedSize += tv.b(10, this.g);
            }
            if (this.e_3 != 0) {
                computeSerializedSize += tv.b(11, this.e_3);
            }
            if (this.f != 0) {
                computeSerializedSize += tv.b(12, this.f);
            }
            if (this.m != null && !this.m.equals("")) {
                computeSerializedSize += tv.b(13, this.m);
            }
            if (this.o != null && !this.o.equals("")) {
                computeSerializedSize += tv.b(14, this.o);
            }
            if (this.p != 180000) {
                computeSerializedSize += tv.f(15, this.p);
            }
            if (this.q != null) {
                computeSerializedSize += tv.c(16, this.q);
            }
            if (this.b != 0) {
                computeSerializedSize += tv.e(17, this.b);
            }
            if (!Arrays.equals(this.r, uf.l)) {
                computeSerializedSize += tv.b(18, this.r);
            }
            if (this.t != 0) {
                computeSerializedSize += tv.b(19, this.t);
            }
            if (this.u != null && this.u.length > 0) {
                int i = 0;
                for (int value : this.u) {
                    i += tv.b(value);
                }
                // Each value of u is written under tag 160 = 20*8+0, which is above 127 and so
                // takes two bytes; hence length*2. For example, three values add 6 plus the sum of
                // tv.b(value).
                computeSerializedSize = (computeSerializedSize + i) + (this.u.length * 2);
            }
            if (this.c != 0) {
                computeSerializedSize += tv.e(21, this.c);
            }
            if (this.v != 0) {
                computeSerializedSize += tv.e(22, this.v);
            }
            if (this.w != null) {
                computeSerializedSize += tv.c(23, this.w);
            }
            if (this.s == null || this.s.equals("")) {
                return computeSerializedSize;
            }
            return computeSerializedSize + tv.b(24, this.s);
        }

        /**
         * Writes in ascending field number under exactly the conditions a() counts, then the
         * parent's part.
         */
        @Override
        public void a(tv output) throws tv.a_2 {
            int i = 0;
            if (this.a != 0) {
                output.b(1, this.a);
            }
            if (this.d != null && !this.d.equals("")) {
                output.a(2, this.d);
            }
            if (this.h != null && this.h.length > 0) {
                for (int i2 = 0; i2 < this.h.length; i2++) {
                    e item = this.h[i2];
                    if (item != null) {
                        output.a(3, item);
                    }
                }
            }
            if (!Arrays.equals(this.i, uf.l)) {
                output.a(4, this.i);
            }
            if (!Arrays.equals(this.k, uf.l)) {
                output.a(6, this.k);
            }
            if (this.n != null) {
                output.a(7, this.n);
            }
            if (this.l != null && !this.l.equals("")) {
                output.a(8, this.l);
            }
            if (this.j != null) {
                output.a(9, this.j);
            }
            if (this.g) {
                output.a(10, this.g);
            }
            if (this.e_3 != 0) {
                output.a(11, this.e_3);
            }
            if (this.f != 0) {
                output.a(12, this.f);
            }
            if (this.m != null && !this.m.equals("")) {
                output.a(13, this.m);
            }
            if (this.o != null && !this.o.equals("")) {
                output.a(14, this.o);
            }
            if (this.p != 180000) {
                output.c(15, this.p);
            }
            if (this.q != null) {
                output.a(16, this.q);
            }
            if (this.b != 0) {
                output.b(17, this.b);
            }
            if (!Arrays.equals(this.r, uf.l)) {
                output.a(18, this.r);
            }
            if (this.t != 0) {
                output.a(19, this.t);
            }
            // Writes each element of u under its own field-20 tag, matching the two tag bytes per
            // element counted in a().
            if (this.u != null && this.u.length > 0) {
                while (i < this.u.length) {
                    output.a(20, this.u[i]);
                    i++;
                }
            }
            if (this.c != 0) {
                output.b(21, this.c);
            }
            if (this.v != 0) {
                output.b(22, this.v);
            }
            if (this.w != null) {
                output.a(23, this.w);
            }
            if (this.s != null && !this.s.equals("")) {
                output.a(24, this.s);
            }
            super.a(output);
        }

        /**
         * Replaces each non-null nested message with its own clone. h gets a new array whose
         * elements are cloned one by one, so editing an element in the copy leaves the original
         * alone. u is cloned when non-empty, while the byte arrays i, k and r are not replaced
         * here.
         */
        public d c() {
            d copy;
            try {
                copy = (d) super.d();
                if (this.h != null && this.h.length > 0) {
                    copy.h = new e[this.h.length];
                    for (int i = 0; i < this.h.length; i++) {
                        // Null slots in h stay null in the copy.
                        if (this.h[i] != null) {
                            copy.h[i] = (e) this.h[i].clone();
                        }
                    }
                }
                if (this.j != null) {
                    copy.j = (b) this.j.clone();
                }
                if (this.n != null) {
                    copy.n = (a_2) this.n.clone();
                }
                if (this.q != null) {
                    copy.q = (c) this.q.clone();
                }
                if (this.u != null && this.u.length > 0) {
                    copy.u = this.u.clone();
                }
                if (this.w != null) {
                    copy.w = (f) this.w.clone();
                }
                return copy;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        /**
         * Checks the fields through a fixed nesting of ifs, and any mismatch drops out to one of
         * the trailing return false lines. Byte arrays compare by content, h and u through ua.a,
         * nested messages through their own equals with null handling, and ag by the shared absent
         * rule.
         */
        @Override
        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof d)) {
                return false;
            }
            d other = (d) that;
            if (this.a == other.a && this.b == other.b && this.c == other.c) {
                if (this.d == null) {
                    if (other.d != null) {
                        return false;
                    }
                } else if (!this.d.equals(other.d)) {
                    return false;
                }
                if (this.e_3 == other.e_3 && this.f == other.f && this.g == other.g && ua.a(this.h, other.h) && Arrays.equals(this.i, other.i)) {
                    if (this.j == null) {
                        if (other.j != null) {
                            return false;
                        }
                    } else if (!this.j.equals(other.j)) {
                        return false;
                    }
                    if (Arrays.equals(this.k, other.k)) {
                        if (this.l == null) {
                            if (other.l != null) {
                                return false;
                            }
                        } else if (!this.l.equals(other.l)) {
                            return false;
                        }
                        if (this.m == null) {
                            if (other.m != null) {
                                return false;
                            }
                        } else if (!this.m.equals(other.m)) {
                            return false;
                        }
                        if (this.n == null) {
                            if (other.n != null) {
                                return false;
                            }
                        } else if (!this.n.equals(other.n)) {
                            return false;
                        }
                        if (this.o == null) {
                            if (other.o != null) {
                                return false;
                            }
                        } else if (!this.o.equals(other.o)) {
                            return false;
                        }
                        if (this.p == other.p) {
                            if (this.q == null) {
                                if (other.q != null) {
                                    return false;
                                }
                            } else if (!this.q.equals(other.q)) {
                                return false;
                            }
                            if (Arrays.equals(this.r, other.r)) {
                                if (this.s == null) {
                                    if (other.s != null) {
                                        return false;
                                    }
                                } else if (!this.s.equals(other.s)) {
                                    return false;
                                }
                                if (this.t == other.t && ua.a(this.u, other.u) && this.v == other.v) {
                                    if (this.w == null) {
                                        if (other.w != null) {
                                            return false;
                                        }
                                    } else if (!this.w.equals(other.w)) {
                                        return false;
                                    }
                                    return (this.ag == null || this.ag.b()) ? other.ag == null || other.ag.b() : this.ag.equals(other.ag);
                                } else {
                                    return false;
                                }
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        /**
         * Long fields fold their high and low halves with x ^ (x >>> 32), and g uses 1231 or 1237,
         * the same values Long and Boolean use for their hash codes. Nested messages and strings
         * add their own hashCode, or 0 when null.
         */
        @Override
        public int hashCode() {
            int hashCode = ((((getClass().getName().hashCode() + 527) * 31 + (int) (this.a ^ (this.a >>> 32))) * 31 + (int) (this.b ^ (this.b >>> 32))) * 31 + (int) (this.c ^ (this.c >>> 32))) * 31;
            hashCode = ((((this.d == null ? 0 : this.d.hashCode()) + hashCode) * 31 + this.e_3) * 31 + this.f) * 31;
            hashCode = ((((this.g ? 1231 : 1237) + hashCode) * 31 + ua.a(this.h)) * 31 + Arrays.hashCode(this.i)) * 31;
            hashCode = (((this.j == null ? 0 : this.j.hashCode()) + hashCode) * 31 + Arrays.hashCode(this.k)) * 31;
            hashCode = ((this.l == null ? 0 : this.l.hashCode()) + hashCode) * 31;
            hashCode = ((this.m == null ? 0 : this.m.hashCode()) + hashCode) * 31;
            hashCode = ((this.n == null ? 0 : this.n.hashCode()) + hashCode) * 31;
            hashCode = (((this.o == null ? 0 : this.o.hashCode()) + hashCode) * 31 + (int) (this.p ^ (this.p >>> 32))) * 31;
            hashCode = (((this.q == null ? 0 : this.q.hashCode()) + hashCode) * 31 + Arrays.hashCode(this.r)) * 31;
            hashCode = (((((this.s == null ? 0 : this.s.hashCode()) + hashCode) * 31 + this.t) * 31 + ua.a(this.u)) * 31 + (int) (this.v ^ (this.v >>> 32))) * 31;
            hashCode = ((this.w == null ? 0 : this.w.hashCode()) + hashCode) * 31;
            return (this.ag == null || this.ag.b()) ? hashCode : hashCode + this.ag.hashCode();
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        @Override
        public Object clone() {
            return c();
        }

        @Override
        public tw d() {
            return (d) clone();
        }

        @Override
        public uc e() {
            return (d) clone();
        }
    }

    /**
     * Holds an int a (field 1) and two strings b and c (fields 2 and 3); it is the type of d.j.
     */
    public final class b extends tw implements Cloneable {
        public int a;
        public String b;
        public String c;

        public b() {
            b();
        }

        public b b() {
            this.a = 0;
            this.b = "";
            this.c = "";
            this.ag = null;
            this.ah = -1;
            return this;
        }

        /**
         * Tag 8 is field 1 with wire type 0, while tags 18 and 26 are fields 2 and 3 with wire
         * type 2. A repeated tag overwrites the earlier value.
         */
        public b a(tu input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        break;
                    case 8:
                        this.a = input.g();
                        continue;
                    case 18:
                        this.b = input.i();
                        continue;
                    case 26:
                        this.c = input.i();
                        continue;
                    default:
                        if (!super.a(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        /**
         * Leaves out a at 0 and either string when it is null or empty, mirroring a(tv) so the
         * counted size matches the written bytes.
         */
        @Override
        protected int a() {
            int computeSerializedSize = super.a();
            if (this.a != 0) {
                computeSerializedSize += tv.b(1, this.a);
            }
            if (this.b != null && !this.b.equals("")) {
                computeSerializedSize += tv.b(2, this.b);
            }
            if (this.c == null || this.c.equals("")) {
                return computeSerializedSize;
            }
            return computeSerializedSize + tv.b(3, this.c);
        }

        @Override
        public void a(tv output) throws tv.a_2 {
            if (this.a != 0) {
                output.a(1, this.a);
            }
            if (this.b != null && !this.b.equals("")) {
                output.a(2, this.b);
            }
            if (this.c != null && !this.c.equals("")) {
                output.a(3, this.c);
            }
            super.a(output);
        }

        /**
         * A copy through super.d() is all this needs, because the fields are an int and two
         * strings.
         */
        public b c() {
            try {
                return (b) super.d();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        /**
         * Compares a, then b and c with null handling, then ag with the same absent rule as the
         * other classes.
         */
        @Override
        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof b)) {
                return false;
            }
            b other = (b) that;
            if (this.a != other.a) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!this.c.equals(other.c)) {
                return false;
            }
            return (this.ag == null || this.ag.b()) ? other.ag == null || other.ag.b() : this.ag.equals(other.ag);
        }

        /**
         * Mixes a, b and c with 31. ag adds 0 whenever equals treats it as absent.
         */
        @Override
        public int hashCode() {
            int hashCode = ((((((getClass().getName().hashCode() + 527) * 31) + this.a) * 31) + (this.b == null ? 0 : this.b.hashCode())) * 31) + (this.c == null ? 0 : this.c.hashCode());
            return (this.ag == null || this.ag.b()) ? hashCode * 31 : (hashCode * 31) + this.ag.hashCode();
        }

        @Override
        public uc b(tu input) {
            return a(input);
        }

        @Override
        public Object clone() {
            return c();
        }

        @Override
        public tw d() {
            return (b) clone();
        }

        @Override
        public uc e() {
            return (b) clone();
        }
    }
}
