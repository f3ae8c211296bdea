// Compose UI's TextFieldValue (text, selection and composition of an editor), under its decompiled name.
package unnamed;

public final class or1 {
}
