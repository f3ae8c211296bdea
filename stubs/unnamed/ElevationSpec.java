// Stand-in for Compose foundation's KeyboardOptions as text fields take it: the keyboard type
// (Compose's KeyboardType values: 3 number, 4 phone, 6 email; others text).
package unnamed;

import android.text.InputType;

public final class ElevationSpec {
    public final int keyboardType;

    public ElevationSpec(int keyboardType) {
        this.keyboardType = keyboardType;
    }

    /** The Android input type for this keyboard type. */
    public int inputType(boolean singleLine) {
        switch (keyboardType) {
            case 3:
                return InputType.TYPE_CLASS_NUMBER;
            case 4:
                return InputType.TYPE_CLASS_PHONE;
            case 6:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            default:
                return InputType.TYPE_CLASS_TEXT | (singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
    }
}
