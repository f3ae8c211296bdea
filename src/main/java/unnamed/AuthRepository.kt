/*
 * Holds three roles chosen by constructor: a session API client, an upload-outcome handler and a
 * component builder. In the API role, a stored access token signs each request and is refreshed
 * once after an HTTP 401. In the upload role, flushEvents updates or deletes stored events and
 * reschedules uploads. In the builder role, provided interfaces and dependencies are collected
 * into a ComponentConfig. The five fields hold different types in each role, so each method casts
 * them to what its own constructor stored and works only on an instance made by that constructor.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Collections

/**
 * Shared holder: the first constructor backs the authenticated API session, the second captures
 * one upload attempt's outcome, and the third builds a component definition.
 */
class AuthRepository : GuardedSection, ApiClient {
  /**
   * Preferences store in the session role, the uploader in the upload role, the set of provided
   * interfaces in the builder role.
   */
  val storage: Any
  /**
   * Device proof provider, upload response, or the set of declared dependencies, depending on the
   * constructor.
   */
  private val dependencies: Any
  /**
   * Request mutex, the attempt's event ids, or the instance factory; in the builder role it stays
   * null until factory() sets it.
   */
  private var factory: Any? = null
  /**
   * Parsed session JSON, the upload's event context, or the set passed to ComponentConfig.
   */
  var session: Any? = null

  // Bumped on logout so that in-flight logins and refreshes notice they were cancelled.
  private var generation: Int = 0

  constructor(context: Application) {
    storage = PreferencesStore(context)
    dependencies = DeviceProofProvider(0)
    factory = Mutex()
    val raw = storage.getString("session")
    // A missing or unparsable saved session leaves session null, so the user starts logged out and
    // construction does not fail.
    session = raw?.let { try { JSONObject(it) } catch (_: Throwable) { null } }
  }

  /**
   * The attempt number is kept in generation and becomes the retry number passed to the scheduler.
   */
  constructor(uploader: EventUploader, response: UploadResponse, eventIds: Iterable<*>, context: EventContext, attempt: Int) {
    this.storage = uploader
    this.dependencies = response
    this.factory = eventIds
    this.session = context
    this.generation = attempt
  }

  constructor(anInterface: Class<*>, vararg additionalInterfaces: Class<*>) {
    storage = HashSet<Class<*>>()
    dependencies = HashSet<AuthError>()
    generation = 0
    session = HashSet<Any>()
    (storage as HashSet<Class<*>>).add(anInterface)
    // Every extra interface is null-checked before any of them is added to the provided set.
    for (iface in additionalInterfaces) {
      Checks.checkNotNull(iface, "Null interface")
    }
    Collections.addAll(storage as HashSet<Class<*>>, *additionalInterfaces)
  }

  /**
   * Rejects a dependency on an interface this component provides itself; otherwise records it in
   * the dependency set.
   */
  fun addDependency(dependency: AuthError) {
    val iface = dependency.anInterface
    if (!(storage as HashSet<*>).contains(iface)) {
      (dependencies as HashSet<AuthError>).add(dependency)
      return
    }
    Failures.illegalArgument("Components are not allowed to depend on interfaces they themselves provide.")
  }

  // The third constructor leaves the factory unset; build needs it set here first.
  fun factory(value: InstanceFactory): AuthRepository {
    factory = value
    return this
  }

  suspend fun verifyEmailCode(email: String, code: String) {
    val expectedGen = generation
    val response = request(
      path = "/v1/auth/android/email/verify",
      method = "POST",
      body = JSONObject().put("email", email).put("code", code),
      authenticated = false
    )

    // The generation captured before the call changes only through logout, so a logout during the
    // call discards the result instead of saving a session.
    if (expectedGen != generation)
      throw ApiException("SESSION_EXPIRED", "Cette demande de connexion a été annulée.")
    // A response without an access token counts as a failed login and saves nothing.
    if (response.stringValue("accessToken").isNotEmpty()) {
      saveSession(response)
    } else {
      Failures.illegalState("La connexion n’a pas abouti.")
    }
  }

  suspend fun authenticateWithGoogle(idToken: String, challengeId: String) {
    val expectedGen = generation
    val response = request(
      path = "/v1/auth/google",
      method = "POST",
      body = JSONObject().put("idToken", idToken).put("challengeId", challengeId),
      authenticated = false
    )

    // Same cancellation check as the email login.
    if (expectedGen != generation)
      throw ApiException("SESSION_EXPIRED", "Cette demande de connexion a été annulée.")
    if (response.stringValue("accessToken").isNotEmpty()) {
      saveSession(response)
    } else {
      Failures.illegalState("La connexion Google n’a pas abouti.")
    }
  }

  /**
   * The interface and dependency sets are copied, so later addDependency calls do not change a
   * built config; the session set is passed without copying.
   */
  fun build(): ComponentConfig? {
    val factory = factory
    return if (factory != null) {
      ComponentConfig(
        HashSet(storage as HashSet<Class<*>>),
        HashSet(dependencies as HashSet<AuthError>),
        generation,
        factory as InstanceFactory,
        session as HashSet<*>,
      )
    } else {
      Failures.illegalState("Missing required property: factory.")
      null
    }
  }

  fun logout() {
    // Incrementing first makes any login or refresh still in flight fail its generation check
    // rather than write a session back after it is cleared.
    generation += 1
    session = null
    ((storage as PreferencesStore).preferences as SharedPreferences).edit().clear().commit()
  }

  /**
   * Requests run one at a time under the mutex, so at most one refresh runs at a time. Example: an
   * expired token gets HTTP_401, the refresh token is posted to /v1/auth/refresh, the new session
   * is saved and the original call is repeated once with the new access token; a second 401 from
   * that repeat propagates. Unauthenticated calls send no token and are never refreshed.
   */
  suspend fun request(path: String, method: String = "GET", body: JSONObject? = null, authenticated: Boolean = true): JSONObject {
    val mutex = factory as Mutex
    mutex.lock()
    try {
      val expectedGen = generation
      val payload = body?.toString()
      val current = if (authenticated) (session as JSONObject?)?.stringValue("accessToken") else null

      try {
        return sendAuthRequest(path, method, payload, current)
      } catch (e: ApiException) {
        if (e.code == "HTTP_401" && authenticated) {
          val refresh = (session as JSONObject?)?.stringValue("refreshToken").orEmpty()
          // Without a refresh token nothing can be renewed, so the caller must log in again.
          if (refresh.isBlank()) {
            throw ApiException("SESSION_EXPIRED", "Votre session a expiré. Reconnectez-vous.")
          }

          val refreshed = sendAuthRequest(
            path = "/v1/auth/refresh",
            method = "POST",
            body = JSONObject().put("refreshToken", refresh).toString(),
            token = null
          )
          // A logout during the refresh discards the new tokens instead of restoring the session.
          if (generation != expectedGen) {
            throw ApiException("SESSION_EXPIRED", "Reconnectez-vous.")
          }

          saveSession(refreshed)
          val newToken = refreshed.stringValue("accessToken")
          return sendAuthRequest(path, method, payload, newToken)
        }

        throw e
      }
    } finally {
      // Unlocking in finally releases the lock on every exception path too.
      mutex.unlock(null)
    }
  }

  override fun flushEvents(): Any? {
    val uploader = storage as EventUploader
    val scheduler = uploader.scheduler as EventDispatcher
    val response = dependencies as UploadResponse
    val eventIds = factory as Iterable<*>
    val targetContext = session as EventContext
    val attempt = generation
    val status = response.status
    val eventStore = uploader.eventStore as EventStore
    // Status 2 keeps the events for a retry.
    if (status == 2) {
      // Transient failure: count the attempt, drop events that failed too often, retry later.
      if (eventIds.iterator().hasNext()) {
        // Example: an event that already failed 15 times reaches 16 here and is then deleted by
        // the purge statement.
        val sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".plus(EventStore.toInClause(eventIds))
        val database = eventStore.database()
        // One transaction makes the increment and the purge commit together.
        database.beginTransaction()
        try {
          database.compileStatement(sql).execute()
          database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
          database.setTransactionSuccessful()
        } finally {
          database.endTransaction()
        }
      }
      // Retries with the attempt number one higher than this attempt.
      scheduler.schedule(targetContext, attempt + 1, false)
    } else {
      // Any other status removes the attempted events, because they are not retried.
      if (eventIds.iterator().hasNext()) {
        val sql = "DELETE FROM events WHERE _id in ".plus(EventStore.toInClause(eventIds))
        eventStore.database().compileStatement(sql).execute()
      }
      // On success, remember when the backend allows the next call.
      if (status == 1) {
        // Example: now 1,000 ms plus a 500 ms delay stores 1,500 as this context's next allowed
        // call time.
        val nextCallTime = (uploader.clock as TimeSource).now() + response.nextRequestDelayMillis
        eventStore.inTransaction(NextCallTimeUpdate(nextCallTime, targetContext))
      }
      val database = eventStore.database()
      database.beginTransaction()
      val hasPending = try {
        // A context with no stored id has no events, so no further upload is scheduled.
        val contextId = EventStore.findContextId(database, targetContext)
        val found = if (contextId == null) {
          false
        } else {
          val cursor = eventStore.database()
            .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(contextId.toString()))
          try {
            cursor.moveToNext()
          } finally {
            cursor.close()
          }
        }
        database.setTransactionSuccessful()
        found
      } finally {
        database.endTransaction()
      }
      if (hasPending) {
        // Events still waiting for this context start a new upload cycle at attempt 1.
        scheduler.schedule(targetContext, 1, true)
      }
    }
    return null
  }

  fun saveSession(json: JSONObject) {
    val oldUserId = ((session as JSONObject?)?.optJSONObject("user"))?.optString("id") ?: ""
    val newUserId = (json.optJSONObject("user"))?.optString("id") ?: ""
    // Example: old id a and new id b clear the stored analysis, while a blank old id, such as on
    // first login, keeps it.
    val changed = !oldUserId.isBlank() && !newUserId.isBlank() && oldUserId != newUserId
    if (changed) {
      (storage as PreferencesStore).putString("analysis", null)
    }
    (storage as PreferencesStore).putString("session", json.toString())
    session = json
  }

  /**
   * Runs the network call on Dispatchers.IO and casts its result to JSONObject.
   */
  internal suspend fun sendAuthRequest(path: String, method: String, body: String?, token: String?): JSONObject {
    return withContext(
      Dispatchers.IO,
      ApiRequestCoroutine(path, token, method, this, body, null)
    ) as JSONObject
  }

  /**
   * Only valid in the session role, where dependencies holds the DeviceProofProvider.
   */
  override val attestationService: DeviceProofProvider
    get() = dependencies as DeviceProofProvider

  // The device proof's own calls post with the attested call's token, outside the request lock
  // that call already holds.
  override fun fetchAttestation(token: String): DeviceApiClient = object : DeviceApiClient {
    override suspend fun post(path: String, body: JSONObject): Any? = PostJsonSuspend(this@AuthRepository, token)(path, body)
  }
}
