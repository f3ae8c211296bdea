// Compose UI's TextFieldValue (text, selection and composition of an editor), under its decompiled name.
package unnamed;

public final class or1 {
    /** The selection as a packed TextRange (start in the high 32 bits, end in the low). */
    public long b;
}
