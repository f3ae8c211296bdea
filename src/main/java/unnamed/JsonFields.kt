/*
 * Turns org.json values into plain Kotlin strings and lists. The extension functions hold the
 * logic, and isNull makes a missing or null field give "" or null. The JsonFields, JsonUtils and
 * TextUtils objects only forward static calls to these extensions.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** A string field, or "" when it is missing or null. */
fun JSONObject.readString(key: String): String = if (isNull(key)) "" else optString(key)

fun JSONObject.stringValue(key: String): String = readString(key)

/** A string field, or null when it is missing or null. */
fun JSONObject.optNullableString(key: String): String? = if (isNull(key)) null else optString(key)

fun JSONArray.items(): List<Any?> = (0 until length()).map { get(it) }

fun JSONArray.strings(): List<String> = (0 until length()).map { getString(it) }

object JsonFields {
    @JvmStatic
    fun string(json: JSONObject, key: String): String = json.readString(key)

    @JvmStatic
    fun objects(array: JSONArray?): ArrayList<Any?> = ArrayList(array?.items().orEmpty().filterIsInstance<JSONObject>())

    @JvmStatic
    fun strings(array: JSONArray?): ArrayList<String> = ArrayList(array?.strings().orEmpty())
}

object JsonUtils {
    @JvmStatic
    fun stringValue(json: JSONObject, key: String): String = json.readString(key)
}

object TextUtils {
    @JvmStatic
    fun readString(json: JSONObject, key: String): String = json.readString(key)

    @JvmStatic
    fun <T> collectionOf(items: Array<T>): List<T> = items.toList()
}
