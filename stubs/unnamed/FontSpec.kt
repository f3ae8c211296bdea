// Stand-in for Compose's FontWeight under its decompiled name.
package unnamed

class FontSpec(@JvmField val weight: Int) {
    companion object {
        @JvmField
        val NORMAL = FontSpec(400)
    }
}
