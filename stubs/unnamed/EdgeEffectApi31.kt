// Stand-in for Compose foundation's API 31 EdgeEffect helper.
package unnamed

import android.widget.EdgeEffect

object EdgeEffectApi31 {
    @JvmStatic
    fun getDistance(edgeEffect: EdgeEffect): Float = edgeEffect.distance
}
