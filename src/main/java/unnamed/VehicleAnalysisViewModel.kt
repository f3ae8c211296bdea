package unnamed

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONArray
import unnamed.defaults.UserProfile
import org.json.JSONObject
import java.util.UUID
import kotlin.math.max

/**
 * Holds the Compose state behind the account, vehicle, diagnosis and analysis-draft screens, and
 * runs their network and storage work in viewModelScope.
 */
class VehicleAnalysisViewModel(application: Application) : AndroidViewModel(application), Navigator {

    /**
     * Created with the view model. Its session is read as a nullable JSONObject and its storage is
     * cast to LocalStore wherever the draft is read or written.
     */
    val apiClient = ApiClient(application)

    val _draftSaveEnabled = mutableStateOf(false)

    val _isLoading = mutableStateOf(false)

    val _saveError = mutableStateOf<String?>(null)

    val _searchQuery = mutableStateOf<String?>(null)

    val _profile = mutableStateOf(UserProfile())

    val _vehicles = mutableStateOf<List<Vehicle>>(emptyList())

    val _diagnoses = mutableStateOf<List<DiagnosisResult>>(emptyList())

    val _usageUsed = mutableIntStateOf(0)

    /**
     * Starts at 10 and is replaced by the server's usage limit once the account loads.
     */
    val _usageLimit = mutableIntStateOf(10)

    val _counter = mutableIntStateOf(0)

    val _currentTab = mutableStateOf("home")

    /**
     * Holds the whole analysis wizard as one UiState. stepIndex reads and writes its step through
     * this state, so the step is also saved with the draft.
     */
    val _analysis = mutableStateOf(UiState())

    val _pendingError = mutableStateOf<String?>(null)

    val _isSubmitting = mutableStateOf(false)

    val _draftNote = mutableStateOf("")

    /**
     * Exposed under two names, lastSyncTime and cooldownUntilMillis. Both return this same state,
     * so a write through either name shows through the other.
     */
    val _lastSyncTime = mutableLongStateOf(0L)

    val isLoading: Boolean
        get() = _isLoading.value

    val analysis: MutableState<UiState>
        get() = _analysis

    val profile: MutableState<UserProfile>
        get() = _profile

    // Uses left before the limit is reached, never below zero
    val remainingUses: Int
        get() = max(0, _usageLimit.intValue - _usageUsed.intValue)

    val currentTab: MutableState<String>
        get() = _currentTab

    init {
        // The account is only fetched at construction when a stored session already exists.
        if (apiClient.session as JSONObject? != null) {
            launchInViewModelScope { loadAccountData() }
        }
    }

    fun setSearchQuery(query: String) {
        _searchQuery.value = query
    }

    fun setDraftSaveEnabled(enabled: Boolean) {
        _draftSaveEnabled.value = enabled
    }

    fun saveAnalysis() {
        // The call does nothing until setDraftSaveEnabled(true) has been called.
        if (!_draftSaveEnabled.value) {
            return
        }
        val currentState = _analysis.value
        val json = JSONObject().apply {
            // JSONObject.put adds the vehicle's id to the object from toJson, and replaces any
            // "id" key that toJson already wrote.
            put("vehicle", currentState.vehicle.toJson().apply { put("id", currentState.vehicle.id) })
            put("symptoms", currentState.symptoms)
            // The flags set becomes a JSON array in the set's iteration order.
            put("flags", JSONArray(currentState.flags.toList()))
            put("confirmed", currentState.confirmed)
            put("consent", currentState.consent)
            put("step", currentState.step)
            put("requestKey", currentState.requestKey)
            put("pending", currentState.pending)
        }
        // A failed write is not rethrown. It only sets _saveError, and the analysis state stays as
        // it was.
        try {
            (apiClient.storage as LocalStore).write("analysis", json.toString())
        } catch (e: Throwable) {
            _saveError.value = "Le brouillon n’a pas pu être enregistré sur cet appareil."
        }
    }

    fun restoreAnalysis() {
        // Returns without changing anything when no draft is stored or the stored text is not
        // valid JSON.
        val stored = (apiClient.storage as LocalStore).read("analysis") ?: return
        val parsed = runCatching { JSONObject(stored) }.getOrNull() ?: return
        // getJSONObject requires the "vehicle" key. The opt getters give false or 0 for absent
        // booleans and the step.
        _analysis.value = UiState(
            vehicle = VehicleParser.fromJson(parsed.getJSONObject("vehicle")),
            symptoms = parsed.readString("symptoms"),
            flags = parsed.optJSONArray("flags")?.strings()?.toSet() ?: emptySet(),
            consent = parsed.optBoolean("consent"),
            confirmed = parsed.optBoolean("confirmed"),
            step = parsed.optInt("step"),
            requestKey = parsed.readString("requestKey").ifBlank { UUID.randomUUID().toString() },
            pending = parsed.optBoolean("pending")
        )
    }

    fun launchInViewModelScope(block: suspend () -> Unit) {
        // While _isLoading is true the block is dropped, not queued.
        if (isLoading) return
        viewModelScope.launch {
            block()
        }
    }

    suspend fun loadAccountData() {
        // The two requests run one after the other. If "/v1/me" throws, the diagnoses are not
        // requested. If "/v1/diagnoses" throws, the profile, usage and vehicles already set here
        // stay set.
        val me = apiClient.request("/v1/me")
        // Without a "profile" object, the profile holds only the email from the session's "user"
        // object, or an empty string.
        val userProfile = me.optJSONObject("profile")?.let { profileJson ->
            UserProfile(
                firstName = profileJson.readString("firstName"),
                lastName = profileJson.readString("lastName"),
                city = profileJson.readString("city"),
                postalCode = profileJson.readString("postalCode"),
                phone = profileJson.readString("phone"),
                email = profileJson.readString("email"),
                emailVerified = profileJson.optBoolean("emailVerified"),
                serviceAreaEligible = profileJson.optBoolean("serviceAreaEligible")
            )
        } ?: UserProfile(
            email = (apiClient.session as JSONObject?)?.optJSONObject("user")?.readString("email").orEmpty()
        )
        _profile.value = userProfile
        me.optJSONObject("usage")?.let { usageJson ->
            _usageUsed.intValue = usageJson.optInt("used")
            // When "usage" is present but has no "limit", the limit becomes 10. When "usage" is
            // absent, both counters keep their earlier values.
            _usageLimit.intValue = usageJson.optInt("limit", 10)
        }
        // Each array item is cast to JSONObject, so an item that is not an object throws
        // ClassCastException.
        _vehicles.value = me.optJSONArray("vehicles")?.items()
            ?.map { VehicleParser.fromJson(it as JSONObject) }
            ?: emptyList()

        val diagnoses = apiClient.request("/v1/diagnoses")
        _diagnoses.value = diagnoses.optJSONArray("diagnoses")?.items()
            ?.map { DiagnosisResult(it as JSONObject) }
            ?: emptyList()
    }

    // The states and actions that the screens and the account lambdas reach under their own names.
    @JvmField
    val vehicles: MutableState<List<Vehicle>> = _vehicles

    val diagnoses: MutableState<List<DiagnosisResult>>
        get() = _diagnoses

    // The diagnosis that the result screen shows.
    @Suppress("UNCHECKED_CAST")
    val pendingError: MutableState<Any?>
        get() = _pendingError as MutableState<Any?>

    val saveError: MutableState<String?>
        get() = _saveError

    // The end of the email-code resend cooldown.
    val lastSyncTime: MutableLongState
        get() = _lastSyncTime

    val cooldownUntilMillis: MutableLongState
        get() = _lastSyncTime

    /**
     * Returns the _counter state, which is separate from remainingUses, the value computed from
     * the limit and the used count.
     */
    val usageRemaining: MutableIntState
        get() = _counter

    val currentProfile: UserProfile
        get() = _profile.value

    /**
     * Exposes the same client under the AuthRepository type.
     */
    val api: AuthRepository
        get() = apiClient

    val emailAddressDraft = mutableStateOf("")

    val emailCodeSubmitting = mutableStateOf(false)

    // The sign-in form shows the code field once a code has been sent.
    val codeSent: MutableState<Boolean>
        get() = emailCodeSubmitting

    /**
     * Starts from whether a session existed when the view model was built.
     */
    val signedIn = mutableStateOf(apiClient.session != null)

    // False until the signed-in account has been loaded.
    @JvmField
    val ready = mutableStateOf(false)

    // The step of the analysis wizard, kept in the analysis so that the draft keeps it too.
    @JvmField
    val stepIndex: MutableIntState = object : MutableIntState {
        override var intValue: Int
            get() = _analysis.value.step
            set(step) {
                // Each write replaces _analysis with a copy, so observers of the analysis see the
                // change. For example, at step 2, writing 3 stores a copy with step = 3 and leaves
                // the other fields unchanged.
                _analysis.value = _analysis.value.copy(step = step)
            }

        override var value: Int
            get() = intValue
            set(step) {
                intValue = step
            }

        override fun component1(): Int = intValue

        // Gives the setter used by `val (step, setStep) = stepIndex`.
        override fun component2(): (Int) -> Unit = { intValue = it }
    }

    fun currentAnalysis(): UiState = _analysis.value

    fun currentScreen(): String = _currentTab.value

    fun isBusy(): Boolean = _isSubmitting.value

    fun statusMessage(): String? = _searchQuery.value

    /**
     * The status message and the search query share _searchQuery, so showing a status replaces the
     * query, and statusMessage returns whichever was written last.
     */
    fun showStatus(message: String) = setSearchQuery(message)

    fun setSignedIn(value: Boolean) {
        signedIn.value = value
        // ready follows signedIn in both directions, so signing out also marks the account as not
        // loaded.
        ready.value = value
    }

    /** Loads the stored session's account, restores the draft, then shows the main column. */
    fun openSession() = launchAction {
        // The lambda receives this view model and the current continuation. If it returns
        // COROUTINE_SUSPENDED, the coroutine waits until the lambda resumes that continuation.
        // Otherwise its return value completes the call at once. setSignedIn(true) runs only if it
        // finishes without throwing.
        suspendCoroutineUninterceptedOrReturn<Any?> { AccountActionSuspendLambda(this, null, 0).invoke(it) }
        setSignedIn(true)
    }

    /** Runs one of the hand-written account state machines. */
    fun runAction(action: (Any?) -> Any?) = launchAction {
        // action must either return COROUTINE_SUSPENDED and resume the continuation it is given
        // later, or return its result directly.
        suspendCoroutineUninterceptedOrReturn<Any?> { action(it) }
    }

    /** Runs a user action: busy while it runs, its failure's message shown as the error. */
    fun launchAction(block: suspend () -> Unit) {
        // The earlier error is cleared and the busy flag is set before the coroutine starts, so
        // the screen shows busy at once.
        _saveError.value = null
        _isSubmitting.value = true
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends as cancelled instead of showing a
                // message.
                throw e
            } catch (e: Throwable) {
                // A failure without a message falls back to a fixed text.
                _saveError.value = e.message ?: "Le service est momentanément indisponible."
            } finally {
                // This runs on success, failure and cancellation alike, so the busy flag is always
                // cleared.
                _isSubmitting.value = false
                // A session that the service refused or that was deleted signs the user out.
                if (apiClient.session == null) setSignedIn(false)
            }
        }
    }
}
