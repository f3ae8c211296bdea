// Compose UI's TextFieldValue (text, selection and composition of an editor).
package unnamed;

public final class TextFieldValue {
    /** The selection as a packed TextRange (start in the high 32 bits, end in the low). */
    public long b;
}
