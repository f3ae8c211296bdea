// Stand-in for androidx.credentials' request failure.
package androidx.credentials.exceptions

/**
 * This class is open here, while in androidx.credentials it is abstract.
 */
open class GetCredentialException(val type: String, message: String?) : Exception(message)
