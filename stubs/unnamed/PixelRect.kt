// Stand-in for Compose UI's IntRect.
package unnamed

data class PixelRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
