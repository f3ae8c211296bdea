/*
 * Sends JSON requests over HTTPS to paths under /v1/ and returns the reply as a JSONObject, or
 * throws a CodedException that carries an error code and a French message for display. apiRequest
 * builds the connection, adds attestation headers for two signed-in routes, writes the optional
 * body, and reads the reply through readLimited, which caps its size. launchForLatest starts a
 * child coroutine for each value it receives from a channel. mutate cancels any mutation
 * registered before it, then runs its block behind a mutex. ApiRequestCoroutine wraps one
 * apiRequest call as a suspend function value.
 */
package unnamed

import java.io.InputStream
import java.net.URL
import java.util.concurrent.CancellationException
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

suspend fun apiRequest(pathAndQuery: String, token: String?, method: String, client: ApiClient, body: String?): JSONObject {
    // Any path without the /v1/ prefix, or with a parent-directory segment, fails with
    // IllegalArgumentException before anything is sent, because the path is appended straight to
    // the base URL.
    require(pathAndQuery.startsWith("/v1/") && !pathAndQuery.contains(".."))
    // Attestation headers are fetched only when a token is present and the call is GET /v1/me or
    // POST /v1/diagnoses; every other request adds no extra headers. The lambda lets the service
    // fetch an attestation with the same token.
    val requestHeaders = if (token != null && ((pathAndQuery == "/v1/me" && method == "GET") || (pathAndQuery == "/v1/diagnoses" && method == "POST"))) {
        client.attestationService.attestHeaders(pathAndQuery, body, token) { client.fetchAttestation(token) }
    } else {
        emptyMap()
    }
    val url = URL(ApiSettings.baseUrl + pathAndQuery)
    val connection = url.openConnection() as HttpsURLConnection
    try {
        // Redirects are not followed, so a 3xx reply falls to the error path below.
        connection.instanceFollowRedirects = false
        connection.requestMethod = method
        connection.connectTimeout = 15_000
        connection.readTimeout = 90_000
        connection.setRequestProperty("Accept", "application/json")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("X-DAG-Platform", "android")
        // Attestation headers are set after the fixed ones, so a header with the same name
        // replaces the fixed value; Authorization is set last.
        requestHeaders.forEach { (header, value) -> connection.setRequestProperty(header, value) }
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        body?.let {
            connection.doOutput = true
            connection.outputStream.use { output -> output.write(it.toByteArray(Charsets.UTF_8)) }
        }
        // Reading responseCode sends the request and waits for the status, within the two timeouts
        // set above.
        val status = connection.responseCode
        // errorStream can be null when the server sent no body; that yields an empty string, which
        // fails JSON parsing and surfaces as INVALID_RESPONSE.
        val stream = if (status in 200..299) connection.inputStream else connection.errorStream
        val text = stream?.readLimited() ?: ""
        val json = runCatching { JSONObject(text) }.getOrElse { throw CodedException("INVALID_RESPONSE", "Le serveur n’a pas renvoyé une réponse valide. Réessayez sans créer une nouvelle analyse.") }
        if (status in 200..299) return json
        val error = json.optJSONObject("error")
        // A 401 always maps to HTTP_401 whatever the body says; other statuses use the server's
        // error.code, or an empty code when it is absent.
        val apiErrorCode = when {
            status == 401 -> "HTTP_401"
            else -> error?.optNullableString("code") ?: ""
        }
        // Les messages serveurs restent affichables ; les contenus non gérés deviennent un message français prudent.
        val message = (error?.optNullableString("message")?.takeIf(String::isNotBlank)
            ?: "Le service est momentanément indisponible. Votre demande n’a pas été confirmée.")
        throw CodedException(apiErrorCode, message)
    } finally {
        // Runs on every exit path, including the return and both throws.
        connection.disconnect()
    }
}

/** Lit une réponse avec une limite globale de taille. */
private fun InputStream.readLimited(): String {
    // The limit counts decoded chars, not bytes. The check runs before each append, so a reply of
    // exactly 2,000,000 chars passes; with 1,999,000 already read, a 1,500-char chunk throws.
    val limit = 2_000_000
    val total = StringBuilder()
    val buffer = CharArray(DEFAULT_BUFFER_SIZE)
    bufferedReader(Charsets.UTF_8).use { reader ->
        while (true) {
            val count = reader.read(buffer)
            if (count < 0) break
            if (total.length + count > limit) throw CodedException("RESPONSE_SIZE", "La réponse du service est trop volumineuse.")
            total.appendRange(buffer, 0, count)
        }
    }
    return total.toString()
}

suspend fun <T> CoroutineScope.launchForLatest(channel: Channel<T>, holder: TargetHolder, firstState: ValueState, secondState: ValueState) {
    // Loops until the channel is closed; each pass launches a new child coroutine and does not
    // cancel earlier ones.
    for (value in channel) {
        // Only the most recent pending value is used
        val latest = channel.tryReceive().getOrNull() ?: value
        launch { applyLatestValue(latest, holder, firstState, secondState) }
    }
}

suspend fun <R> MutationLock.mutate(block: suspend () -> R): R = coroutineScope {
    val priority = MutationPriority.Default
    // Registers the caller's own Job so that a later mutate can cancel it; coroutineScope ensures
    // the Job is present.
    val mutation = Mutation(coroutineContext[Job]!!)
    while (true) {
        val previous = currentMutation.get()
        if (previous != null && priority < priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // The compare-and-set retries until this mutation replaces whatever was current; the job
        // it replaced is then cancelled with InterruptedMutationException.
        if (currentMutation.compareAndSet(previous, mutation)) {
            previous?.job?.cancel(InterruptedMutationException("Mutation interrupted", 3))
            break
        }
    }
    // The mutex runs blocks one at a time, so a cancelled predecessor can hold it until it
    // unwinds. The finally clears the slot only if it still holds this mutation, so a newer
    // registration is left in place.
    mutex.withLock {
        try {
            block()
        } finally {
            currentMutation.compareAndSet(mutation, null)
        }
    }
}

/** One apiRequest call as a block that withContext runs on the I/O dispatcher. */
class ApiRequestCoroutine(
    private val path: String,
    private val token: String?,
    private val method: String,
    private val client: ApiClient,
    private val body: String?,
    completion: Continuation?,
) : suspend (CoroutineScope) -> JSONObject {
    /**
     * The scope argument is not used, and the stored values are passed to apiRequest unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): JSONObject = apiRequest(path, token, method, client, body)
}
