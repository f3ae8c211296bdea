// Stand-in for Compose ui's Android clipboard manager: access to the platform clipboard service.
package unnamed

import android.content.ClipboardManager
import android.content.Context

class AndroidClipboardOwner(private val context: Context) {
    fun clipboardManager(): ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
