// Stand-in for Compose's Density: pixels per dp.
package unnamed

interface ScreenDensity {
    fun scale(): Float
}
