// Stand-in for the protobuf-nano runtime the Play-services messages (ei, ek, ug) were written against.
package com.google.android.gms.c;

/** Message base: size, write, merge and copy. */
public abstract class uc {
    /** Size from the last f() call, or -1; the writer of an enclosing message uses it. */
    protected int ah = -1;

    /** Serialized size in bytes, also kept in ah. */
    public int f() {
        return ah = a();
    }

    protected int a() {
        return 0;
    }

    public void a(tv output) throws tv.a_2 {
    }

    /** Merges the fields read from input into this message. */
    public abstract uc b(tu input);

    /** Field-by-field copy; the message class must implement Cloneable. */
    public uc e() throws CloneNotSupportedException {
        return (uc) super.clone();
    }
}
