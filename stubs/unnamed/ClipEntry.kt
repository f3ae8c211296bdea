// Stand-in for Compose ui's Android clip entry: the platform clip data it carries.
package unnamed

import android.content.ClipData

class ClipEntry(@JvmField val clipData: ClipData)
