// The Recomposer's runner block (suspend CoroutineScope.(parent frame clock) -> Unit).
package unnamed

import androidx.compose.runtime.MonotonicFrameClock

typealias RecomposerRunnerBlock = suspend kotlinx.coroutines.CoroutineScope.(MonotonicFrameClock) -> Unit
