package unnamed

/** The forms' input field and padding. */
object FormWidgets {
    /**
     * A labelled text field; keyboardType is Compose's KeyboardType value (3 number, 6 email), and a
     * multiline field grows to five lines.
     */
    @JvmStatic
    fun inputField(label: String, value: String, keyboardType: Int, multiline: Boolean, onValueChange: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) {
        // The label draws its text through its own composable body.
        val labelContent = object : ComposableBody {
            override fun invoke(c: Any?, flags: Any?): Any? {
                TextWidgets.text(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 262142)
                return Unit
            }
        }
        // The field shows value exactly as given. onValueChange must write the text back into
        // state, or typed characters do not stay.
        MaterialWidgets.textField(
            FieldValue(value), onValueChange, FillSizeModifiers.a, null, null, null, null, null, true,
            1, if (multiline) 5 else 1, ElevationSpec(keyboardType), null, !multiline, labelContent, composer, 0, 0,
        )
    }

    /** Padding on all four sides, in dp. */
    @JvmStatic
    fun padding(modifier: UiModifier, all: Float): UiModifier = modifier.then(PaddingModifier(all, all, all, all))
}
