// Stand-in for androidx.credentials (a sign-in service, not rebuilt here): no credential provider is installed.
package androidx.credentials

import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.GetCredentialException

open class Credential(val type: String, val data: Bundle)

class CustomCredential(type: String, data: Bundle) : Credential(type, data)

class GetCredentialResponse(val credential: Credential)

open class CredentialOption

class GetCredentialRequest(val credentialOptions: List<CredentialOption>) {
    class Builder {
        private val options = mutableListOf<CredentialOption>()

        fun addCredentialOption(option: CredentialOption) = apply { options.add(option) }

        fun build() = GetCredentialRequest(options.toList())
    }
}

/**
 * This is a class here, while in androidx.credentials CredentialManager is an interface.
 */
class CredentialManager private constructor() {
    /** With no provider on this device every request fails, as it would on a phone without one. */
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
        throw GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", "No credential provider is available.")

    companion object {
        fun create(context: Context) = CredentialManager()
    }
}
