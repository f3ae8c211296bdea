// Stand-in for the Compose runtime's composer (the composer that UiComposer and ComposerImpl also name): it runs
// composable code for real, keeps remembered values by group position, and shows what the code emits
// as Android views in a host ViewGroup.
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import java.util.Collections
import java.util.IdentityHashMap

open class Composer(
    @JvmField val context: Context,
    private val host: ViewGroup,
    private val content: (Composer) -> Unit,
) {
    /** True while the current group is composed for the first time (its slots are being inserted). */
    @JvmField
    var inserting = true

    private class Group(val key: Int) {
        val slots = ArrayList<Any?>()
        val children = ArrayList<Group>()
    }

    private class Frame(val group: Group, val old: Group?) {
        var slot = 0
        var child = 0
        var lastWasRead = false
    }

    private var rootGroup: Group? = null
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<UiNode>()
    private val refocus = ArrayList<View>()
    private val locals = CompositionLocalMap(context, context.resources.configuration, DensityScale(context.resources.displayMetrics.density))

    @Volatile
    private var observed: Set<Any> = emptySet()
    private val handler = Handler(Looper.getMainLooper())
    private var recomposePosted = false
    private var applyPosted = false
    private var applyHandle: ObserverHandle? = null
    private var writeHandle: ObserverHandle? = null

    /** Composes the content for the first time and recomposes it whenever a state it read changes. */
    fun start() {
        applyHandle = Snapshot.registerApplyObserver { changed, _ ->
            val reads = observed
            if (changed.any { it in reads }) postRecompose()
            Unit
        }
        // Writes outside a snapshot reach the apply observers once the global snapshot is advanced.
        writeHandle = Snapshot.registerGlobalWriteObserver {
            synchronized(this) {
                if (!applyPosted) {
                    applyPosted = true
                    handler.post {
                        synchronized(this) { applyPosted = false }
                        Snapshot.sendApplyNotifications()
                    }
                }
            }
            Unit
        }
        compose()
    }

    fun dispose() {
        applyHandle?.dispose()
        writeHandle?.dispose()
        applyHandle = null
        writeHandle = null
        handler.removeCallbacksAndMessages(null)
    }

    private fun postRecompose() {
        synchronized(this) {
            if (recomposePosted) return
            recomposePosted = true
        }
        handler.post {
            synchronized(this) { recomposePosted = false }
            if (applyHandle != null) compose()
        }
    }

    /** One composition pass: runs the content from the root and puts the views it emitted in the host. */
    fun compose() {
        // Each pass builds a fresh group tree from the root, unlike the Compose runtime, which
        // recomposes only the scopes that were invalidated.
        val group = Group(0)
        frames.clear()
        frames.add(Frame(group, rootGroup))
        nodes.clear()
        val rootNode = UiNode()
        nodes.add(rootNode)
        markInserting(rootGroup == null)
        val reads: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
        Snapshot.observe({ reads.add(it) }, null) { content(this) }
        // States created by this pass count as modified when written later, so their writes recompose.
        Snapshot.notifyObjectsInitialized()
        observed = reads
        rootGroup = group
        // The host's views are replaced wholesale on every pass, whereas the Compose runtime
        // updates its existing nodes in place.
        host.removeAllViews()
        host.addView(rootNode.toView(context))
        for (view in refocus) view.requestFocus()
        refocus.clear()
    }

    protected open fun markInserting(value: Boolean) {
        inserting = value
    }

    private val frame: Frame get() = frames[frames.size - 1]

    private fun startGroup(key: Int) {
        val parent = frame
        parent.lastWasRead = false
        val old = parent.old?.children?.getOrNull(parent.child)?.takeIf { it.key == key }
        parent.child++
        val group = Group(key)
        parent.group.children.add(group)
        frames.add(Frame(group, old))
        markInserting(old == null)
    }

    private fun endGroup() {
        frames.removeAt(frames.size - 1)
        frame.lastWasRead = false
        markInserting(frame.old == null)
    }

    fun startReplaceGroup(key: Int) = startGroup(key)

    fun startRestartGroup(key: Int) = startGroup(key)

    /** Ends a restart group; this composer recomposes from the root, so it hands out no restart scope. */
    fun endRestartGroup(): RecomposeScopeImpl? {
        endGroup()
        return null
    }

    fun startDefaults() = startGroup(-127)

    fun endDefaults() = endGroup()

    /** Every pass recomputes default arguments, since no group is skipped. */
    fun isDefaultsInvalid(): Boolean = true

    /** Ends the current group; true also ends the node that startReusableNode opened. */
    fun end(isNode: Boolean) {
        if (isNode) {
            val node = nodes.removeAt(nodes.size - 1)
            emit(node.toView(context), node.modifier)
        }
        endGroup()
    }

    fun endGroup(isNode: Boolean) = end(isNode)

    /** Every pass rebuilds all the views, so no group is ever skipped. */
    fun shouldExecute(parametersChanged: Int, flags: Boolean): Boolean = true

    /** Keeps the rest of the current group's remembered values as they are. */
    fun skipToGroupEnd() {
        val f = frame
        val old = f.old ?: return
        while (f.slot < old.slots.size) f.group.slots.add(old.slots[f.slot++])
        while (f.child < old.children.size) f.group.children.add(old.children[f.child++])
    }

    fun rememberedValue(): Any? {
        val f = frame
        val old = f.old
        val value = if (old != null && f.slot < old.slots.size) old.slots[f.slot] else ComposerDefaults.EMPTY
        f.group.slots.add(value)
        f.slot++
        f.lastWasRead = true
        return value
    }

    /** Stores value in the slot just read, or in a new slot when none was read first. */
    fun updateRememberedValue(value: Any?) {
        val f = frame
        if (f.lastWasRead) {
            f.group.slots[f.slot - 1] = value
        } else {
            f.group.slots.add(value)
            f.slot++
        }
        f.lastWasRead = false
    }

    private fun changedBy(value: Any?, same: (Any?) -> Boolean): Boolean {
        val previous = rememberedValue()
        val changed = previous === ComposerDefaults.EMPTY || !same(previous)
        if (changed) updateRememberedValue(value)
        frame.lastWasRead = false
        return changed
    }

    fun changed(value: Any?): Boolean = changedBy(value) { it == value }

    fun changed(value: Boolean): Boolean = changedBy(value) { it == value }

    fun changedInt(value: Int): Boolean = changedBy(value) { it == value }

    fun changedLong(value: Long): Boolean = changedBy(value) { it == value }

    fun changedValue(value: Any?): Boolean = changed(value)

    fun changedInstance(value: Any?): Boolean = changedBy(value) { it === value }

    fun startReusableNode() = startGroup(125)

    fun createNode(factory: () -> Any?) {
        nodes.add(factory() as UiNode)
    }

    /** The views are rebuilt on every pass, so the node used here is a fresh one too. */
    fun useNode() {
        nodes.add(UiNode())
    }

    /** Applies a node setter (measure policy, locals, key hash, modifier) to the current node. */
    fun apply(value: Any?, setter: KeyHashSetter) {
        setter.update(nodes[nodes.size - 1], value)
    }

    /** Hash of the keys of the open groups. */
    fun compoundKeyHash(): Int {
        var hash = 0
        for (f in frames) hash = Integer.rotateLeft(hash, 3) xor f.group.key
        return hash
    }

    fun currentLocals(): CompositionLocalMap = locals

    fun currentLocalMap(): CompositionLocalMap = locals

    fun consume(key: Any?): Any? = locals.get(key)

    /**
     * Adds a view to the node being composed, placed by modifier; a view kept from the last pass
     * (a text field) is moved over with its focus.
     */
    fun emit(view: View, modifier: Modifier?) {
        val parent = view.parent
        if (parent is ViewGroup) {
            if (view.hasFocus()) refocus.add(view.findFocus() ?: view)
            parent.removeView(view)
        }
        nodes[nodes.size - 1].children.add(view to modifier)
    }

    /** Runs content (a label) and gives the text that it emitted, instead of showing its views. */
    fun captureText(content: (Composer) -> Unit): String {
        val node = UiNode()
        nodes.add(node)
        content(this)
        nodes.removeAt(nodes.size - 1)
        return node.children.joinToString(" ") { (view, _) -> (view as? android.widget.TextView)?.text?.toString().orEmpty() }.trim()
    }
}
