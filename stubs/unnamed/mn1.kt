// Compose UI's isStylusHandwritingSupported flag under its short name.
package unnamed

object mn1 {
    @JvmField val a = android.os.Build.VERSION.SDK_INT >= 34
}
