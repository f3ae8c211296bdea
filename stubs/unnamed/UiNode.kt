// Stand-in for Compose UI's layout node: collects the views that its children emit and becomes a
// column, a row or a box of them, as its measure policy says.
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

class UiNode {
    companion object
    @JvmField var measurePolicy: Any? = null
    @JvmField var locals: Any? = null
    @JvmField var keyHash: Int = 0
    @JvmField var modifier: Modifier? = null

    /** Each emitted view with the modifier that places it in this node. */
    @JvmField val children = ArrayList<Pair<View, Modifier?>>()

    fun toView(context: Context): View {
        val policy = measurePolicy as? LayoutPolicy ?: LayoutPolicy.COLUMN_DEFAULT_POLICY
        val density = context.resources.displayMetrics.density
        val group: ViewGroup = if (policy.kind == LayoutPolicy.BOX) {
            FrameLayout(context)
        } else {
            LinearLayout(context).apply {
                orientation = if (policy.kind == LayoutPolicy.ROW) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
                // Every row centres its children vertically; Compose's Row defaults to top
                // alignment.
                if (policy.kind == LayoutPolicy.ROW) gravity = android.view.Gravity.CENTER_VERTICAL
            }
        }
        val gap = (policy.spacing * density).toInt()
        children.forEachIndexed { index, (view, childModifier) ->
            group.addView(view, layoutParams(policy.kind, childModifier, if (index > 0) gap else 0, density))
        }
        val own = modifier ?: return group
        own.applyTo(group)
        val scroll = own.elements().firstOrNull { it is ScrollModifier } as ScrollModifier? ?: return group
        return ScrollView(context).apply {
            addView(group, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val state = scroll.state
            post { scrollTo(0, state.value) }
            setOnScrollChangeListener { _, _, y, _, _ -> state.value = y }
        }
    }

    private fun layoutParams(kind: Int, modifier: Modifier?, gap: Int, density: Float): ViewGroup.LayoutParams {
        val elements = modifier?.elements().orEmpty()
        val weight = elements.filterIsInstance<WeightModifier>().firstOrNull()?.weight ?: 0f
        val size = elements.filterIsInstance<SizeModifier>().firstOrNull { it.width > 0f || it.height > 0f }
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        if (kind == LayoutPolicy.BOX) {
            val fill = elements.any { it is SizeModifier && it.fill }
            return FrameLayout.LayoutParams(if (fill) match else wrap, if (fill) match else wrap)
        }
        val params = if (kind == LayoutPolicy.ROW) {
            LinearLayout.LayoutParams(if (weight > 0f) 0 else wrap, wrap, weight).apply { leftMargin = gap }
        } else {
            // Column children fill the width here; a Compose column child takes only its own
            // width.
            LinearLayout.LayoutParams(match, if (weight > 0f) 0 else wrap, weight).apply { topMargin = gap }
        }
        if (size != null) {
            if (size.width > 0f) params.width = (size.width * density).toInt()
            if (size.height > 0f) params.height = (size.height * density).toInt()
        }
        return params
    }
}
