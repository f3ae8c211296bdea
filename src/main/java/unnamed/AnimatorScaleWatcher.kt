package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

/**
 * Sends the current animator duration scale to the scope each time [source]
 * signals a change, keeping [observer] registered on [uri] while it runs.
 */
class AnimatorScaleWatcher(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ScaleObserver,
    private val source: ScaleSource,
    private val context: Context,
) {
    suspend operator fun invoke(scope: SendScope) {
        // Registering before the first read means a change made while a value is being read still
        // triggers another pass.
        resolver.registerContentObserver(uri, false, observer)
        try {
            val collector = ScaleCollector(source)
            while (collector.hasNext()) {
                collector.next()
                // Falls back to 1.0f when the setting has never been written.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f,
                )
                scope.send(scale)
            }
        } finally {
            // Runs on cancellation too, so the observer never outlives the loop.
            resolver.unregisterContentObserver(observer)
        }
    }
}
