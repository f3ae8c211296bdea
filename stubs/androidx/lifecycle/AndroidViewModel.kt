// Stand-in for androidx.lifecycle's AndroidViewModel and viewModelScope (not served by Maven Central).
package androidx.lifecycle

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class AndroidViewModel(val application: Application) {
    internal val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    /** Ends the scope's work when the owner is gone for good. */
    fun clear() = scope.cancel()
}

val AndroidViewModel.viewModelScope: CoroutineScope
    get() = scope
