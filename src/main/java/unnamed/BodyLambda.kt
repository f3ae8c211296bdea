/*
 * Lays out the signed-out form inside the scaffold's padding. Two remembered states, the address
 * and the code, go to LoginScreen, which the column draws as its only child.
 */
package unnamed

/** The sign-in scaffold's content (kind 0): the email sign-in form, scrolling, in a padded column. */
class BodyLambda(@JvmField val kind: Int, @JvmField val navigator: AuthController, @JvmField val host: ScreenHost) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val viewModel = navigator.viewModel
        // Slots are matched by call order, so these two remember calls must keep their order and
        // never be skipped.
        val email = MapFactory.remember(c) { MutableValue(viewModel.emailAddressDraft) }
        val code = MapFactory.remember(c) { MutableValue(androidx.compose.runtime.mutableStateOf("")) }
        val modifier = LayoutHelpers.scroll((padding as Modifier).then(SizeModifiers.FILL_MAX_SIZE), LayoutHelpers.rememberScroll(c))
        ColumnLayout.column(MapFactory.padding(modifier, 24f, 32f), SpacedArrangement(16f), c) { scope, _, _ ->
            LoginScreen(navigator, host as android.content.Context, email, code).invoke(scope, c, 0)
        }
        return Unit
    }
}
