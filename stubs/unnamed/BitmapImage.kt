// Stand-in for Compose's AndroidImageBitmap: an ImageBitmap backed by an Android Bitmap.
package unnamed

import android.graphics.Bitmap

class BitmapImage(@JvmField val bitmap: Bitmap)
