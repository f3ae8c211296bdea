/*
 * Performs one of two actions chosen by mode: mode 0 scans the image at input as a Uri on the
 * background dispatcher, publishes and saves the result, and reports an error when all three
 * fields are blank; any other mode writes the account export JSON to a cache file and opens a
 * share chooser for it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class GcCardActions(
    private val viewModel: VehicleAnalysisViewModel,
    private val input: Any?,
    private val mode: Int,
) {
    suspend operator fun invoke() = when (mode) {
        0 -> scanCard(input as Uri)
        else -> exportData(input as Context)
    }

    private suspend fun scanCard(uri: Uri) {
        val app = viewModel.application
        val scan = Dispatching.switchTo(AppDispatchers.background, ReceiptScanner(app, uri, null)) as ScanResult
        viewModel.analysis.value = UiState(scan, 222)
        viewModel.saveAnalysis()
        // The error is set after publishing and saving, so an unreadable scan is still stored.
        if (scan.primary.isBlank() && scan.secondary.isBlank() && scan.tertiary.isBlank()) {
            viewModel.saveError.value = "La carte grise n’a pas été reconnue. Cadrez la carte entière, avec une lumière uniforme, puis reprenez la photo."
        }
    }

    private suspend fun exportData(context: Context) {
        val json = viewModel.apiClient.request("/v1/account/export")
        val dir = File(context.cacheDir, "exports").apply { mkdirs() }
        val file = File(dir, "Velora-mes-donnees.json")
        file.outputStream().use {
            it.write(json.toString(2).toByteArray(Charsets.UTF_8))
        }
        // getUriForFile throws unless this authority and the exports directory are declared for a
        // FileProvider.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.files",
            file,
        )
        context.startActivity(
            Intent
                .createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("application/json")
                        .putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                    "Mes données Velora",
                ),
        )
    }
}
