package unnamed

import org.json.JSONObject

/**
 * The service client that the device proof talks through: it posts JSON for the signed-in user
 * (the token of the call being attested), without attestation or refresh, and returns the parsed
 * response.
 */
interface DeviceApiClient : ApiClient {
    /**
     * The parsed response comes back as Any?, so each caller casts it to the shape it expects.
     */
    suspend fun post(path: String, body: JSONObject): Any?
}

/** requestChallenge posts through its ApiClient, which is always the device client it was handed. */
suspend fun ApiClient.post(path: String, body: JSONObject): Any? = (this as DeviceApiClient).post(path, body)
