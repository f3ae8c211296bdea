package unnamed

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import kotlin.math.max

class VehicleAnalysisViewModel(application: Application) : AndroidViewModel(application) {

    val apiClient = ApiClient(application)

    val _draftSaveEnabled = mutableStateOf(false)

    val _isLoading = mutableStateOf(false)

    val _saveError = mutableStateOf<String?>(null)

    val _searchQuery = mutableStateOf<String?>(null)

    val _profile = mutableStateOf(UserProfile())

    val _vehicles = mutableStateOf<List<Vehicle>>(emptyList())

    val _diagnoses = mutableStateOf<List<DiagnosisResult>>(emptyList())

    val _usageUsed = mutableIntStateOf(0)

    val _usageLimit = mutableIntStateOf(10)

    val _counter = mutableIntStateOf(0)

    val _currentTab = mutableStateOf("home")

    val _analysis = mutableStateOf(UiState())

    val _pendingError = mutableStateOf<String?>(null)

    val _isSubmitting = mutableStateOf(false)

    val _draftNote = mutableStateOf("")

    val _lastSyncTime = mutableLongStateOf(0L)

    val isLoading: Boolean
        get() = _isLoading.value

    val analysis: UiState
        get() = _analysis.value

    val profile: UserProfile
        get() = _profile.value

    // Uses left before the limit is reached, never below zero
    val remainingUses: Int
        get() = max(0, _usageLimit.intValue - _usageUsed.intValue)

    val currentTab: String
        get() = _currentTab.value

    init {
        // Account data is loaded on creation only when a session object is present.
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
        // Drafts are written only after saving has been switched on through setDraftSaveEnabled;
        // otherwise the call does nothing.
        if (!_draftSaveEnabled.value) {
            return
        }
        val currentState = _analysis.value
        val json = JSONObject().apply {
            // The vehicle id is put into the vehicle JSON explicitly, so restoreAnalysis can read
            // it back through VehicleParser.
            put("vehicle", currentState.vehicle.toJson().apply { put("id", currentState.vehicle.id) })
            put("symptoms", currentState.symptoms)
            put("flags", JSONArray(currentState.flags.toList()))
            put("confirmed", currentState.confirmed)
            put("consent", currentState.consent)
            put("step", currentState.step)
            put("requestKey", currentState.requestKey)
            put("pending", currentState.pending)
        }
        // Any failure while writing, including a storage that is not a LocalStore, is caught and
        // reported through _saveError rather than thrown.
        try {
            (apiClient.storage as LocalStore).write("analysis", json.toString())
        } catch (e: Throwable) {
            _saveError.value = "Le brouillon n’a pas pu être enregistré sur cet appareil."
        }
    }

    fun restoreAnalysis() {
        // A missing draft or unreadable JSON leaves the current analysis untouched; a stored draft
        // without a "vehicle" object throws from getJSONObject.
        val stored = (apiClient.storage as LocalStore).read("analysis") ?: return
        val parsed = runCatching { JSONObject(stored) }.getOrNull() ?: return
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
        // While isLoading is true the block is dropped, not queued.
        if (isLoading) return
        viewModelScope.launch {
            block()
        }
    }

    suspend fun loadAccountData() {
        val me = apiClient.request("/v1/me")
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
            // A usage object without "limit" falls back to 10, matching the initial limit; with
            // used 3 and limit 10, remainingUses is 7.
            _usageLimit.intValue = usageJson.optInt("limit", 10)
        }
        _vehicles.value = me.optJSONArray("vehicles")?.items()
            ?.map { VehicleParser.fromJson(it as JSONObject) }
            ?: emptyList()

        // Diagnoses are requested only after the account request has returned and its profile,
        // usage and vehicles have been stored.
        val diagnoses = apiClient.request("/v1/diagnoses")
        _diagnoses.value = diagnoses.optJSONArray("diagnoses")?.items()
            ?.map { DiagnosisResult(it as JSONObject) }
            ?: emptyList()
    }

}
