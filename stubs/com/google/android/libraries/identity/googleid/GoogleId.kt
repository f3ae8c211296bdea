// Stand-in for Google ID's credential types (a sign-in service, not rebuilt here).
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CredentialOption

class GetGoogleIdOption(val serverClientId: String, val nonce: String?, val autoSelectEnabled: Boolean) : CredentialOption() {
    class Builder {
        private var serverClientId = ""
        private var nonce: String? = null
        private var autoSelect = false

        fun setServerClientId(id: String) = apply { serverClientId = id }

        fun setNonce(value: String?) = apply { nonce = value }

        fun setAutoSelectEnabled(enabled: Boolean) = apply { autoSelect = enabled }

        fun build() = GetGoogleIdOption(serverClientId, nonce, autoSelect)
    }
}

class GoogleIdTokenCredential(val idToken: String) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"

        /**
         * A bundle without the ID token gives an empty token in this stub, where the library's
         * createFrom throws GoogleIdTokenParsingException.
         */
        fun createFrom(data: Bundle) = GoogleIdTokenCredential(data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN").orEmpty())
    }
}
