package unnamed

import android.util.Base64
import java.security.MessageDigest

/**
 * The device proof's hash: SHA-256 of the bytes, in URL-safe Base64 without padding or line
 * breaks (flags 11, as the proof code decodes tokens), so a hash is 43 characters.
 */
fun MergedHelpers.Companion.hash(data: ByteArray): String =
    Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(data), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
