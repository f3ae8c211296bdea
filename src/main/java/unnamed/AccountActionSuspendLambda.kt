/*
 * Runs one of five account coroutine bodies against a VehicleAnalysisViewModel, picked by
 * variantIndex: reload account data and restore the analysis, delete the account, log out, send an
 * appointment for the stored diagnosis, or request an email. invoke builds a fresh instance with
 * the same view model and variant and starts it, so every run has its own label. invokeSuspend is
 * a small state machine: label 0 starts a branch and sets label to 1 before its one suspending
 * call, label 1 checks the resumed result and finishes the branch, and any other label raises an
 * illegal-state failure. The delete and logout branches both reset the same view-model states to
 * empty defaults.
 */
package unnamed

import org.json.JSONObject
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AccountActionSuspendLambda(
    @JvmField val viewModel: VehicleAnalysisViewModel,
    completion: Continuation?,
    @JvmField val variantIndex: Int
) : SuspendLambda(1, completion), UnaryFunction {

    /**
     * Resume point shared by all variants: 0 before the first run, 1 once the branch's single
     * suspending call has been made.
     */
    @JvmField var label = 0

    /**
     * Any index outside 0 to 3 runs as variant 4, so an unknown index triggers the email request.
     */
    override fun invoke(completion: Any?): Any? {
        val unit = Unit
        val continuation = completion as Continuation?
        return when (variantIndex) {
            0 -> AccountActionSuspendLambda(viewModel, continuation, 0).invokeSuspend(unit)
            1 -> AccountActionSuspendLambda(viewModel, continuation, 1).invokeSuspend(unit)
            2 -> AccountActionSuspendLambda(viewModel, continuation, 2).invokeSuspend(unit)
            3 -> AccountActionSuspendLambda(viewModel, continuation, 3).invokeSuspend(unit)
            else -> AccountActionSuspendLambda(viewModel, continuation, 4).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = variantIndex
        val emptyItems = EmptyItems.INSTANCE
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // This object is the continuation, so when loadAccountData suspends it
                        // later resumes invokeSuspend with label 1.
                        if (viewModel.loadAccountData(this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only after account data has loaded, either directly or after a resume
                // through label 1.
                viewModel.setDraftSaveEnabled(true)
                viewModel.restoreAnalysis()
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val apiClient = viewModel.apiClient
                        label = 1
                        // The response body is not read. If the request fails, throwOnFailure
                        // rethrows on resume and none of the local reset below runs, so local
                        // state stays as it was.
                        if (ApiClient.request(apiClient, "/v1/account", "DELETE", null, this, 12) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                viewModel.apiClient.clearSession()
                viewModel.setDraftSaveEnabled(false)
                // Profile, analysis, vehicles and diagnoses are replaced with new empty values,
                // and the tab returns to "home".
                viewModel.profile.setValue(UserProfile(null, 255))
                viewModel.analysis.setValue(UiState(null, 255))
                viewModel.vehicles.setValue(emptyItems)
                viewModel.diagnoses.setValue(emptyItems)
                viewModel.currentTab.setValue("home")
                viewModel.pendingError.setValue(null)
                // setSearchQuery receives a fixed French message about the deleted account.
                viewModel.setSearchQuery("Votre compte et vos dossiers ont été supprimés.")
            }
            2 -> {
                val pendingErrorState = viewModel.pendingError
                val currentTabState = viewModel.currentTab
                val diagnosesState = viewModel.diagnoses
                val vehiclesState = viewModel.vehicles
                val analysisState = viewModel.analysis
                val profileState = viewModel.profile
                val apiClient = viewModel.apiClient
                // resumed is true only when label is 1, the state after the logout request
                // suspended.
                val resumed = label != 0
                if (resumed && label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                }

                // The local session is cleared whether or not the logout request succeeds
                try {
                    val response: Any?
                    if (resumed) {
                        // On resume, a failed logout rethrows here, so the catch below still
                        // clears local state.
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } else {
                        val logoutClient = viewModel.apiClient
                        val logoutPayload = JSONObject()
                        label = 1
                        response = ApiClient.request(logoutClient, "/v1/auth/logout", "POST", logoutPayload, this, 8)
                        if (response === suspended) return suspended
                    }
                    // The logout response is cast but never used.
                    val logoutJson = response as JSONObject?
                } catch (e: Throwable) {
                    apiClient.clearSession()
                    viewModel.setDraftSaveEnabled(false)
                    profileState.setValue(UserProfile(null, 255))
                    analysisState.setValue(UiState(null, 255))
                    vehiclesState.setValue(emptyItems)
                    diagnosesState.setValue(emptyItems)
                    currentTabState.setValue("home")
                    pendingErrorState.setValue(null)
                    throw e
                }

                // Same reset as in the catch, for a successful logout.
                apiClient.clearSession()
                viewModel.setDraftSaveEnabled(false)
                profileState.setValue(UserProfile(null, 255))
                analysisState.setValue(UiState(null, 255))
                vehiclesState.setValue(emptyItems)
                diagnosesState.setValue(emptyItems)
                currentTabState.setValue("home")
                pendingErrorState.setValue(null)
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // pendingError holds a DiagnosisResult here; when it is null the branch
                        // returns Unit without sending anything or changing the tab.
                        val currentPendingError = viewModel.pendingError.getValue() as DiagnosisResult? ?: return unit
                        val apiClient = viewModel.apiClient
                        val appointmentPayload = JSONObject()
                            .put("diagnosisId", TextUtils.readString(currentPendingError.json, "id"))
                            .put("workshopAcknowledged", true)
                        label = 1
                        if (ApiClient.request(apiClient, "/v1/appointments", "POST", appointmentPayload, this, 8) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The tab switches to "sent" only after the appointment request completes without
                // failure.
                viewModel.currentTab.setValue("sent")
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val apiClient = viewModel.apiClient
                        val emailPayload = JSONObject()
                        label = 1
                        // The email request is sent with an empty JSON body.
                        if (ApiClient.request(apiClient, "/v1/email/send", "POST", emailPayload, this, 8) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // lastSyncTime is set one minute ahead; for example, a clock reading of 1,000,000
                // ms stores 1,060,000.
                viewModel.lastSyncTime.update(System.currentTimeMillis() + 60_000L)
                viewModel.setSearchQuery("Consultez votre boîte mail et les indésirables pour retrouver le code.")
            }
        }
        // Every branch that finishes without suspending returns Unit.
        return unit
    }
}
