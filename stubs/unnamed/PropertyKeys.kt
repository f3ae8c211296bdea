// Compose UI's semantics property keys under their decompiled name.
package unnamed

object PropertyKeys {
    @JvmField val range = AccessibilityKey("VerticalScrollAxisRange")
}
