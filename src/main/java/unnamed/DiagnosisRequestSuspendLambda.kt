/*
 * Runs two coroutine bodies for VehicleAnalysisViewModel, picked by the constructor: variant 0
 * submits the current analysis as a diagnosis request, and variant 1 saves a profile draft.
 * Variant 0 checks the analysis, creates the vehicle first when it has no id, and sends the
 * diagnosis with an idempotency key. On success it stores the result, clears the saved analysis
 * and reloads account data; on failure it adjusts the analysis according to the error code and
 * rethrows. owner, pending and draft carry values across suspension points and are cleared before
 * later requests. Variant 1 sends the trimmed profile fields with PUT and stores the server's
 * reply as the profile.
 */
package unnamed

import java.util.UUID

import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DiagnosisRequestSuspendLambda : SuspendLambda, UnaryFunction {
    /**
     * View model carried across the vehicle or profile request, so the resumed path can set state
     * on it.
     */
    @JvmField var owner: VehicleAnalysisViewModel? = null
    @JvmField var label = 0
    /**
     * Holds the analysis captured before vehicle creation (variant 0) or a default profile
     * (variant 1) while suspended.
     */
    @JvmField var pending: Any? = null
    @JvmField val variant: Int
    @JvmField val viewModel: VehicleAnalysisViewModel
    /**
     * Holds the profile to save for variant 1. Variant 0 overwrites it before the vehicle request
     * and clears it before the diagnosis request.
     */
    @JvmField var draft: Any? = null

    constructor(viewModel: VehicleAnalysisViewModel, completion: Continuation?) : super(1, completion) {
        variant = 0
        this.viewModel = viewModel
    }

    constructor(viewModel: VehicleAnalysisViewModel, profile: UserProfile?, completion: Continuation?) : super(1, completion) {
        variant = 1
        this.viewModel = viewModel
        draft = profile
    }

    /**
     * Starts a fresh instance; for variant 1 the stored draft is cast back to UserProfile and
     * passed on.
     */
    override fun invoke(completion: Any?): Any? {
        val unit = Unit
        val continuation = completion as Continuation?
        return when (variant) {
            0 -> DiagnosisRequestSuspendLambda(viewModel, continuation).invokeSuspend(unit)
            else -> DiagnosisRequestSuspendLambda(viewModel, draft as UserProfile?, continuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val suspendViewModel = viewModel
                var failure: ApiException? = null
                var diagnosisResponse: Any? = null
                // Set when resuming after the diagnosis request, so it is not built and sent again
                var resumedAfterDiagnosis = false
                var vehicleCreated = false
                var vehicleResponse: Any? = null
                var vehicleOwner: VehicleAnalysisViewModel? = null
                var vehicleState: UiState? = null
                // Labels: 0 is the first entry, 1 resumes after the vehicle POST, 2 after the
                // diagnosis POST and 3 after loadAccountData.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Registration must be confirmed, no vehicle field may be missing, consent
                        // must be given, and the trimmed symptoms need at least 10 characters; "
                        // bruit  " trims to 5 and is rejected.
                        if (!suspendViewModel.currentAnalysis().registrationConfirmed ||
                            !suspendViewModel.currentAnalysis().vehicle.missingFields().isEmpty() ||
                            !suspendViewModel.currentAnalysis().consentGiven ||
                            StringUtils.trim(suspendViewModel.currentAnalysis().symptoms).toString().length < 10
                        ) {
                            Failures.illegalState("Confirmez la carte grise et décrivez votre problème.")
                            return null
                        }
                        // A vehicle without an id is created before the diagnosis is requested
                        if (StringUtils.isBlank(suspendViewModel.currentAnalysis().vehicle.id)) {
                            val analysisBeforeVehicle = suspendViewModel.currentAnalysis()
                            val apiClient = suspendViewModel.apiClient
                            val vehiclePayload = suspendViewModel.currentAnalysis().vehicle.toJson()
                            owner = suspendViewModel
                            // The pre-request analysis is kept so that a resume at label 1 can
                            // merge the created vehicle into it.
                            pending = analysisBeforeVehicle
                            draft = VehicleInfo.FACTORY
                            label = 1
                            // When the request returns without suspending, the same locals that
                            // label 1 fills are set directly, and both paths continue to the merge
                            // below.
                            val response = ApiClient.request(apiClient, "/v1/vehicles", "POST", vehiclePayload, this, 8)
                            if (response === suspended) return suspended
                            vehicleResponse = response
                            vehicleOwner = suspendViewModel
                            vehicleState = analysisBeforeVehicle
                            vehicleCreated = true
                        }
                    }
                    1 -> {
                        vehicleState = pending as UiState?
                        vehicleOwner = owner
                        ResultChecks.throwOnFailure(result)
                        vehicleResponse = result
                        vehicleCreated = true
                    }
                    // An ApiException from the diagnosis request is caught here, so it goes
                    // through the same error-code handling as a failure thrown without suspending.
                    2 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                            diagnosisResponse = result
                        } catch (e: ApiException) {
                            failure = e
                        }
                        resumedAfterDiagnosis = true
                    }
                    // After the account reload resumes there is nothing left to do.
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Skipped when resuming after the diagnosis request, so the payload is not built
                // and sent a second time.
                if (!resumedAfterDiagnosis) {
                    if (vehicleCreated) {
                        val vehicleJson = vehicleResponse as JSONObject?
                        val withVehicle = UiState.copy(vehicleState, VehicleInfoFactory.fromJson(vehicleJson), null, null, false, false, 0, null, false, 254)
                        vehicleOwner!!.analysis.setValue(withVehicle)
                        suspendViewModel.saveAnalysis()
                    }
                    val diagnosisPayload = JSONObject()
                        .put("vehicleId", suspendViewModel.currentAnalysis().vehicle.id)
                        .put("symptoms", StringUtils.trim(suspendViewModel.currentAnalysis().symptoms).toString())
                        .put("severityFlags", JSONArray(CollectionHelpers.toList(suspendViewModel.currentAnalysis().severityFlags as Iterable<*>)))
                        .put("idempotencyKey", suspendViewModel.currentAnalysis().idempotencyKey)
                        .put("aiConsent", true)
                    // The updated analysis is stored and persisted before the diagnosis is sent.
                    val consentUpdatedState = UiState.copy(suspendViewModel.currentAnalysis(), null, null, null, false, false, 0, null, true, 127)
                    suspendViewModel.analysis.setValue(consentUpdatedState)
                    suspendViewModel.saveAnalysis()
                    try {
                        val apiClient = suspendViewModel.apiClient
                        // The carried fields are cleared, so nothing from the vehicle step is held
                        // during the diagnosis suspension.
                        owner = null
                        pending = null
                        draft = null
                        label = 2
                        val response = ApiClient.request(apiClient, "/v1/diagnoses", "POST", diagnosisPayload, this, 8)
                        if (response === suspended) return suspended
                        diagnosisResponse = response
                    } catch (e: ApiException) {
                        failure = e
                    }
                }

                var diagnosis: DiagnosisResult? = null
                if (failure == null) {
                    try {
                        // A reply that fails to parse as a DiagnosisResult by throwing
                        // ApiException is handled like a failed request.
                        diagnosis = DiagnosisResult(diagnosisResponse as JSONObject?)
                    } catch (e: ApiException) {
                        failure = e
                    }
                }

                if (failure == null) {
                    // On success the diagnosis goes into pendingError, the tab switches to
                    // "result", and the analysis is reset both in state and in storage.
                    suspendViewModel.pendingError.setValue(diagnosis)
                    suspendViewModel.currentTab.setValue("result")
                    suspendViewModel.analysis.setValue(UiState(null, 255))
                    (suspendViewModel.apiClient.storage as KeyValueStore).put("analysis", null)
                    owner = null
                    pending = null
                    label = 3
                    // If the reload suspends, the resume at label 3 returns Unit.
                    if (suspendViewModel.loadAccountData(this) === suspended) return suspended
                    return unit
                }

                val code = failure.code
                // ANALYSIS_FAILED gets a new idempotency key. The listed codes get an updated,
                // saved copy of the analysis. Any other code leaves the analysis as it is. Every
                // path then rethrows.
                if (!code.equals("ANALYSIS_FAILED")) {
                    if (TextUtils.collectionOf(arrayOf("PROFILE_REQUIRED", "VEHICLE_REQUIRED", "QUOTA_REACHED",
                            "DEVICE_QUOTA_REACHED", "INVALID_FIELDS", "FREE_PLAN_UNVERIFIED", "ANDROID_SETUP",
                            "ANDROID_DEVICE_PROOF_REQUIRED")).contains(code)
                    ) {
                        val unverifiedAnalysis = UiState.copy(suspendViewModel.currentAnalysis(), null, null, null, false, false, 0, null, false, 127)
                        suspendViewModel.analysis.setValue(unverifiedAnalysis)
                        suspendViewModel.saveAnalysis()
                    }
                } else {
                    // A failed analysis gets a new idempotency key so it can be retried
                    val currentState = suspendViewModel.currentAnalysis()
                    // A fresh random UUID replaces the key, so a retry is not treated as the same
                    // request.
                    val retryKey = UUID.randomUUID().toString()
                    val retryState = UiState.copy(currentState, null, null, null, false, false, 0, retryKey, false, 63)
                    suspendViewModel.analysis.setValue(retryState)
                    suspendViewModel.saveAnalysis()
                }
                // The failure always reaches the caller after the state changes above.
                throw failure
            }
            else -> {
                val suspendViewModel = viewModel
                val profileOwner: VehicleAnalysisViewModel?
                val response: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val apiClient = suspendViewModel.apiClient
                        // The draft must be a non-null UserProfile; any other value makes this
                        // cast throw.
                        val profileDraft = draft as UserProfile
                        val profilePayload = JSONObject()
                            .put("firstName", StringUtils.trim(profileDraft.firstName).toString())
                            .put("lastName", StringUtils.trim(profileDraft.lastName).toString())
                            .put("city", StringUtils.trim(profileDraft.city).toString())
                            .put("postalCode", profileDraft.postalCode)
                            .put("phone", profileDraft.phone)
                            .put("email", StringUtils.trim(profileDraft.email).toString())
                        owner = suspendViewModel
                        pending = UserProfile.DEFAULT_INSTANCE
                        label = 1
                        val profileResponse = ApiClient.request(apiClient, "/v1/profile", "PUT", profilePayload, this, 8)
                        if (profileResponse === suspended) return suspended
                        profileOwner = suspendViewModel
                        response = profileResponse
                    }
                    1 -> {
                        profileOwner = owner
                        ResultChecks.throwOnFailure(result)
                        response = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The reply must be a non-null JSONObject, otherwise this cast throws.
                val profileJson = response as JSONObject
                // The profile is rebuilt from the server reply rather than from the draft;
                // optBoolean gives false when a key is missing.
                val savedProfile = UserProfile(
                    TextUtils.readString(profileJson, "firstName"),
                    TextUtils.readString(profileJson, "lastName"),
                    TextUtils.readString(profileJson, "city"),
                    TextUtils.readString(profileJson, "postalCode"),
                    TextUtils.readString(profileJson, "phone"),
                    TextUtils.readString(profileJson, "email"),
                    profileJson.optBoolean("emailVerified"),
                    profileJson.optBoolean("serviceAreaEligible")
                )
                profileOwner!!.profile.setValue(savedProfile)
                // setSearchQuery receives a fixed French confirmation message once the profile
                // state is set.
                suspendViewModel.setSearchQuery("Votre profil est enregistré.")
                return unit
            }
        }
    }
}
