package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The view model's members under the names that the sign-in flows call them by.

suspend fun VehicleAnalysisViewModel.syncAccount() = loadAccountData()

fun VehicleAnalysisViewModel.session(): UserProfile = currentProfile

fun VehicleAnalysisViewModel.refresh() = restoreAnalysis()

/**
 * tabs and stepIndex are the same state, so select on one changes the other.
 */
val VehicleAnalysisViewModel.tabs: MutableIntState
    get() = stepIndex

fun MutableIntState.select(index: Int) {
    intValue = index
}

fun MutableLongState.update(value: Long) {
    longValue = value
}

/**
 * isReady and isPremium both return isEligible and nothing else.
 */
fun UserProfile.isReady(): Boolean = isEligible

val UserProfile.isPremium: Boolean
    get() = isEligible

/** loadAccountData in its compiled form, as the state machines call it with their continuation. */
fun VehicleAnalysisViewModel.loadAccountData(continuation: Continuation): Any? =
    (suspend { loadAccountData() }).startCoroutineUninterceptedOrReturn(continuation)

/** The labels of the card's fields that are missing or wrong. */
fun Vehicle.missingFields(): List<String> = validate()
