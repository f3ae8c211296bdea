package unnamed

/** The report screens' form pieces: a checkbox row, a date line, body text and an action button. */
object FormComponents {
    @JvmStatic
    fun checkboxRow(label: String, checked: Boolean, onCheckedChange: (Any?) -> Any?, composer: Composer, changed: Int) {
        // The checkbox writes nothing itself; onCheckedChange must store the new value.
        MaterialWidgets.checkbox(label, checked, onCheckedChange, composer)
    }

    @JvmStatic
    fun dateText(date: String, composer: Composer, changed: Int) {
        // A date line takes the caption style: secondary colour at 12 sp.
        AppTexts.caption(date, composer, changed)
    }

    @JvmStatic
    fun bodyText(text: String, color: Long, composer: Composer, changed: Int, defaults: Int) {
        AppTexts.body(text, color, composer, changed, defaults)
    }

    @JvmStatic
    fun actionButton(label: String, onClick: () -> Any?, composer: Composer, changed: Int) {
        // Unlike LoginWidgets.primaryButton, an action button is always enabled.
        MaterialWidgets.button(onClick, null, true, LoginWidgets.labelContent(label), composer)
    }
}
