/*
 * Gives each kind of screen text one fixed look. Each text helper passes its string, a colour and
 * a size in sp to TextWidgets.text and leaves every other argument at zero, null or true.
 * headerSpacer instead emits a bare View under a SizeModifier. The colours come from AppColors,
 * and each composer is passed straight through.
 */
package unnamed

import android.view.View

/** The app's text styles. */
object AppTexts {
    /** Body text; bit 2 of defaults leaves color at the default. */
    @JvmStatic
    fun body(text: String, color: Long, composer: Composer, changed: Int, defaults: Int) {
        // The 0L that replaces the colour is the same value that titles and button labels pass
        // when they give none; for example, defaults 2 drops AppColors.danger.
        val shown = if (defaults and 2 != 0) 0L else color
        TextWidgets.text(text, null, shown, Units.sp(15), null, null, 0L, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
    }

    @JvmStatic
    fun overline(text: String, composer: Composer, changed: Int) {
        TextWidgets.text(text.uppercase(), null, AppColors.primary, Units.sp(12), null, null, 0L, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
    }

    @JvmStatic
    fun headerSpacer(composer: Composer, changed: Int) {
        composer.emit(View(composer.context), SizeModifier(0f, 4f, 0))
    }

    @JvmStatic
    fun subtitle(text: String, composer: Composer, changed: Int) {
        TextWidgets.text(text, null, AppColors.secondary, Units.sp(14), null, null, 0L, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
    }

    /** Small print. */
    @JvmStatic
    fun caption(text: String, composer: Composer, changed: Int) {
        TextWidgets.text(text, null, AppColors.secondary, Units.sp(12), null, null, 0L, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
    }
}
