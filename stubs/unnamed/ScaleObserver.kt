// Stand-in for the content observer that signals each change of the animator duration setting.
package unnamed

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import kotlinx.coroutines.channels.SendChannel

class ScaleObserver(handler: Handler?, private val changes: SendChannel<Unit>) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        // A conflated channel keeps one pending signal however many changes arrive.
        changes.trySend(Unit)
    }
}
