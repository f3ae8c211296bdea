// The Compose runtime's recompose scope, under its short decompiled name.
package unnamed

class k91 {
    /** The block that restarts the scope's composable. */
    @JvmField
    var d: Any? = null

    /** The composition that owns the scope. */
    @JvmField
    var a: zp? = null

    var updateBlock: Any?
        get() = d
        set(value) {
            d = value
        }
}
