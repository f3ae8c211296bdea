/*
 * Gives the sign-in screen its texts and buttons by delegation. subtitle and caption forward to
 * AppTexts. Both kinds of button hand MaterialWidgets.button an enabled flag and labelContent, so
 * a label always shows as plain text inside the button.
 */
package unnamed

/** The sign-in screen's widgets. */
object LoginWidgets {
    @JvmStatic
    fun subtitle(text: String, color: Long, composer: Composer, changed: Int, defaults: Int) {
        AppTexts.body(text, color, composer, changed, defaults)
    }

    @JvmStatic
    fun primaryButton(label: String, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
        MaterialWidgets.button(onClick, null, enabled, labelContent(label), composer)
    }

    @JvmStatic
    fun caption(text: String, composer: Composer, changed: Int) {
        AppTexts.caption(text, composer, changed)
    }

    @JvmStatic
    fun textButton(label: String, onClick: () -> Any?, composer: Composer, changed: Int) {
        // Unlike primaryButton, this one is always enabled; both draw the same label content.
        MaterialWidgets.button(onClick, null, true, labelContent(label), composer)
    }

    /** A button's content: its label. */
    @JvmStatic
    fun labelContent(label: String): (Any?, Any?, Any?) -> Any? = object : (Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            TextWidgets.text(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 262142)
            return Unit
        }
    }
}
