// Stand-in for Compose's TextFieldValue: the field's text.
package unnamed;

public final class FieldValue {
    public final String text;

    public FieldValue(String text) {
        this.text = text;
    }
}
