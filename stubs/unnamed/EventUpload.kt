// Stand-ins for the event transport's uploader pieces that AuthRepository's second constructor captures.
package unnamed

import android.database.sqlite.SQLiteDatabase

/** A backend and priority that events are queued for. */
class EventContext(val backendName: String, val priority: Int)

/** The outcome of one upload: 1 ok, 2 transient error, and the delay before the next call. */
class UploadResponse(val status: Int, val nextRequestDelayMillis: Long)

fun interface TimeSource {
    fun now(): Long
}

fun interface EventDispatcher {
    fun schedule(context: EventContext, attempt: Int, force: Boolean)
}

class EventUploader(val scheduler: Any, val eventStore: Any, val clock: Any)

/** Writes the time before which the backend takes no new call. */
class NextCallTimeUpdate(private val time: Long, private val context: EventContext) {
    fun run(database: SQLiteDatabase) {
        database.execSQL(
            "UPDATE transport_contexts SET next_request_ms = ? WHERE backend_name = ? AND priority = ?",
            arrayOf<Any>(time, context.backendName, context.priority),
        )
    }
}

/** The queued events' database. */
class EventStore(private val database: SQLiteDatabase) {
    fun database(): SQLiteDatabase = database

    fun inTransaction(update: NextCallTimeUpdate) {
        database.beginTransaction()
        try {
            update.run(database)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    companion object {
        /** The ids as an SQL list, e.g. "(1, 2)". */
        fun toInClause(ids: Iterable<*>): String = ids.joinToString(", ", "(", ")")

        fun findContextId(database: SQLiteDatabase, context: EventContext): Long? =
            database.rawQuery(
                "SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                arrayOf(context.backendName, context.priority.toString()),
            ).use { if (it.moveToNext()) it.getLong(0) else null }
    }
}
