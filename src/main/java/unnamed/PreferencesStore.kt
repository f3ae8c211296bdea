package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's private preferences: the session and the analysis draft. */
class PreferencesStore(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    /** A null value removes the key. */
    fun putString(key: String, value: String?) {
        // commit, not apply: the write is finished before this returns, so a read right after sees
        // it.
        preferences.edit().apply { if (value == null) remove(key) else putString(key, value) }.commit()
    }

    /**
     * read, write and put only forward to getString and putString, all on the same "session" file.
     */
    fun read(key: String): String? = getString(key)

    fun write(key: String, value: String?) = putString(key, value)

    fun put(key: String, value: String?) = putString(key, value)
}

typealias LocalStore = PreferencesStore

typealias KeyValueStore = PreferencesStore
