// Stand-in for androidx.core's FileProvider (not served by Maven Central): shares the app's cache files by content URI.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File

open class FileProvider : ContentProvider() {
    override fun onCreate() = true

    private fun fileOf(uri: Uri): File {
        val file = File(context!!.cacheDir, uri.path.orEmpty().removePrefix("/cache/")).canonicalFile
        require(file.path.startsWith(context!!.cacheDir.canonicalPath)) { "Not a shared file: $uri" }
        return file
    }

    /**
     * Always read-only here, whatever mode is passed; androidx FileProvider opens the file with
     * the mode asked for.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val file = fileOf(uri)
        return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file.name, file.length())) }
    }

    /**
     * Fixed type here; androidx FileProvider derives it from the file extension.
     */
    override fun getType(uri: Uri): String = "application/octet-stream"

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()

    /**
     * Throws here, where androidx FileProvider deletes the file.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException()

    companion object {
        /** A content URI for a file under the app's cache folder. */
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri {
            val relative = file.canonicalFile.relativeTo(context.cacheDir.canonicalFile)
            require(!relative.path.startsWith("..")) { "Failed to find configured root that contains $file" }
            return Uri.Builder().scheme("content").authority(authority).appendPath("cache").appendEncodedPath(relative.invariantSeparatorsPath).build()
        }
    }
}
