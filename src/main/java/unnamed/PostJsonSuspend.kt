/*
 * Sends a JSON body as an authenticated POST using the stored token and returns the client's
 * result.
 */
package unnamed

import org.json.JSONObject

class PostJsonSuspend(
    private val client: AuthRepository,
    private val authToken: String,
) {
    suspend operator fun invoke(url: String, body: JSONObject): Any? {
        val encodedBody = body.toString()
        return client.sendAuthRequest(url, "POST", encodedBody, authToken)
    }
}
