// Stand-in for Compose's KeyEvent.key on Android.
package unnamed

import android.view.KeyEvent

object Closer {
    @JvmStatic
    fun keyOf(event: KeyEvent): Long = KeyCodes.fromKeyCode(event.keyCode)
}
