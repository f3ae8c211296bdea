package unnamed

import org.json.JSONObject

/** One diagnosis as the service returned it. */
class DiagnosisResult(json: JSONObject?) {
    /**
     * A missing or blank id makes the response invalid, and construction throws.
     */
    @JvmField
    val json: JSONObject = json?.takeIf { it.readString("id").isNotBlank() }
        ?: throw ApiException("INVALID_RESPONSE", "Le serveur n’a pas renvoyé une réponse valide. Réessayez sans créer une nouvelle analyse.")
}
