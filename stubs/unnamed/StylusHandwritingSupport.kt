// Compose UI's isStylusHandwritingSupported flag.
package unnamed

object StylusHandwritingSupport {
    @JvmField val a = android.os.Build.VERSION.SDK_INT >= 34
}
