// The Compose runtime's composer, with the short member names.
package unnamed

import android.content.Context
import android.view.ViewGroup

class ComposerImpl(context: Context, host: ViewGroup, content: (Composer) -> Unit) : UiComposer(context, host, content) {
    /** inserting, under its short name. */
    @JvmField
    var S = true

    override fun markInserting(value: Boolean) {
        super.markInserting(value)
        S = value
    }

    fun X(key: Int) = startRestartGroup(key)
    fun r(): RecomposeScopeImpl? = endRestartGroup()
    fun W(key: Int) = startReplaceGroup(key)
    fun p(isNode: Boolean) = end(isNode)
    fun O(parametersChanged: Int, flags: Boolean) = shouldExecute(parametersChanged, flags)
    fun R() = skipToGroupEnd()
    fun f(value: Any?) = changed(value)
    fun g(value: Boolean) = changed(value)
    fun h(value: Any?) = changedInstance(value)
    fun L(): Any? = rememberedValue()
    fun f0(value: Any?) = updateRememberedValue(value)
    fun l(): CompositionLocalMap = currentLocals()
    fun j(key: Any?): Any? = consume(key)
    fun Y() = startReusableNode()
    fun k(factory: LayoutNodeFactory) = createNode(factory)
    fun i0() = useNode()
}
