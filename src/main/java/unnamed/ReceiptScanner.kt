/*
 * Reads a receipt image from a content URI with ML Kit Latin text recognition and turns the
 * recognised lines into ReceiptData through ReceiptParser. A first pass parses the whole image.
 * Later passes crop, rotate or enlarge parts of the same bitmap, recognise them again and fold the
 * results into one mutable result. The decoded bitmap and the recognizer are shared by every pass
 * and released together at the end. The class is itself a suspend function of a CoroutineScope, so
 * callers can run it as a block.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min

class ReceiptScanner(private val context: Context, private val uri: Uri) : suspend (CoroutineScope) -> ReceiptData {

    /** The scan as the block that the card action runs on a background dispatcher. */
    constructor(context: Context, uri: Uri, completion: Continuation?) : this(context, uri)

    /**
     * The scope is not used; calling the object only runs scan.
     */
    override suspend fun invoke(scope: CoroutineScope): ReceiptData = scan()

    private fun extractLines(text: Text): List<TextLine> {
        // Lines without a bounding box are dropped, so every TextLine has coordinates for the
        // region maths below.
        return text.textBlocks.flatMap { it.lines }
            .mapNotNull { line ->
                line.boundingBox?.let { box ->
                    TextLine(line.text, box.left.toFloat(), box.top.toFloat(), box.right.toFloat(), box.bottom.toFloat())
                }
            }
    }

    /**
     * Decoding is synchronous, and the passes run in order because each one reads and overwrites
     * the result left by the previous one.
     */
    suspend fun scan(): ReceiptData {
        val bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri), DecoderListener())
        val recognizer =
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        try {
            suspend fun recognize(bitmap: Bitmap): Text {
                // The bitmap is passed with rotation 0, and await suspends until the recognition
                // Task completes, rethrowing its failure.
                return recognizer.process(InputImage.fromBitmap(bitmap, 0)).await()
            }

            var f: ReceiptData
            var text = recognize(bitmap)
            var r90lines = extractLines(text)
            val locregEuroPattern = """(?:EURO ?[1-6][A-Z ]*|[0-9]+/[0-9]+(?:\*[0-9]+/[0-9]+)*[A-Z0-9]*EURO[1-6][A-Z0-9]*)""".toRegex()
            val d123 = """^(?:D\.[123]|P\.[123]|V\.9)(?:[ .:]|${'$'})""".toRegex()
            f = ReceiptParser.parse(ReceiptParser.join(r90lines))

            fun crop(x1: Int, y1: Int, x2: Int, y2: Int): Bitmap {
                return Bitmap.createBitmap(bitmap, x1, y1, x2 - x1, y2 - y1)
            }

            val d123lines = r90lines.filter { line ->
                d123.containsMatchIn(ReceiptParser.normalize(line.text))
            }

            // The labelled-region pass runs only when at least three label lines were found;
            // otherwise the full-image result stands.
            if (d123lines.size >= 3) {
                // Takes the median height, sorted, at index size/2, then doubles it: heights 10,
                // 12 and 14 give 12, so the padding is 24.
                val fontheight = d123lines.map { it.height }.sorted()[d123lines.size / 2]*2f
                // Region around the labelled lines, padded by twice the median line height
                val y1 = max(0, (d123lines.minOf { it.top }-fontheight).toInt())
                val y2 = min(bitmap.height, (d123lines.maxOf { it.bottom }+fontheight).toInt())
                val x1 = max(0, (d123lines.minOf { it.left }-fontheight).toInt())
                // The right edge is the furthest right end of any line whose centre lies inside
                // the vertical band and which starts at or after x1, plus padding. If there is no
                // such line, the full width is used.
                val x2 = min(bitmap.width, (r90lines.filter { it.centerY >= y1 && it.centerY <= y2 && it.left >= x1 }
                    .maxOfOrNull { it.right }?.plus(fontheight)?.toInt() ?: (bitmap.width)))
                // This skips the crop when clamping leaves an empty or inverted rectangle, which
                // createBitmap would reject.
                if (x2 > x1 && y2 > y1){
                val test = fun(x1: Int, y1: Int, x2: Int, y2: Int): Bitmap {
                    return Bitmap.createBitmap(bitmap, x1, y1, x2 - x1, y2 - y1)
                }
                test(x1, y1, x2, y2).also { bmp -> try {
                    val fx = ReceiptParser.parse(ReceiptParser.join(extractLines(recognize(bmp))))
                    // The emission class keeps the full-image value if it matches the pattern,
                    // otherwise it takes the crop's value only if that matches. Make prefers the
                    // crop whenever it is non-blank. Every other field takes the crop's value only
                    // where the full-image value is blank.
                    f = f.copy(
                        emissionClass = if (locregEuroPattern.matches(f.emissionClass)) f.emissionClass else if (locregEuroPattern.matches(fx.emissionClass)) fx.emissionClass else f.emissionClass,
                        make = if (fx.make.isBlank()) f.make else fx.make,
                        model = if (f.model.isBlank()) fx.model else f.model,
                        vin = if (f.vin.isBlank()) fx.vin else f.vin,
                        variant = if (f.variant.isBlank()) fx.variant else f.variant,
                        typeCode = if (f.typeCode.isBlank()) fx.typeCode else f.typeCode,
                        displacement = if (f.displacement.isBlank()) fx.displacement else f.displacement,
                        fuelType = if (f.fuelType.isBlank()) fx.fuelType else f.fuelType,
                        power = if (f.power.isBlank()) fx.power else f.power)
                } finally {
                    if (bmp !== bitmap) bmp.recycle()
                }} }
            }
            // Read the P.2 and D.3 lines again on their own, straightened and enlarged
            for (line1 in text.textBlocks.flatMap { it.lines }) {
                var line = ReceiptParser.normalize(line1.text)
                var matchesP2 = """^P\.2[ :]""".toRegex().containsMatchIn(line)
                var matchesD3 = """^D\.3[ :]""".toRegex().containsMatchIn(line)
                        if (matchesP2 || matchesD3) {
                            // Lines without a box cannot be cropped and are skipped.
                            val korg = line1.boundingBox ?: continue
                            // Pads by 30% of the line height, with a minimum of 2 px: a 20 px line
                            // gives 6, and a 5 px line gives 2.
                            val offset = max(2, (korg.height() * 0.3).toInt())
                            val left = max(0, korg.left - offset)
                            val top = max(0, korg.top - offset)
                            val right = min(bitmap.width, korg.right + offset)
                            val bottom = min(bitmap.height, korg.bottom + offset)
                            if (right <= left || bottom <= top) continue;
                            val bi = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
                            val corners = line1.cornerPoints
                            // The slope is measured from corner 0 to corner 1: (0,0) to (100,10)
                            // gives atan2(10,100), about 5.7°, so the crop is turned by -5.7°.
                            val angle = if (corners != null && corners.size >= 2) {
                                val p1 = corners[1]
                                val p2 = corners[0]
                                Math.toDegrees(atan2((p1.y - p2.y).toDouble(), (p1.x - p2.x).toDouble())).toFloat()
                            } else {
                                0f
                            }
                            val rotation = Matrix().apply {
                                postRotate(-angle)
                                postScale(2f, 2f)
                            }
                            // Filtering smooths the doubled, rotated pixels before recognition.
                            val bic = Bitmap.createBitmap(bi, 0, 0, bi.width, bi.height, rotation, true)
                            try {
                                val fx = ReceiptParser.parse(ReceiptParser.join(extractLines(recognize(bic))))
                                // A P.2 line can replace only the power value, and a D.3 line only
                                // the model, even over values that are already non-blank.
                                if (matchesP2 && fx.power.isNotBlank()) {
                                    f = f.copy(power = fx.power)
                                }
                                if (matchesD3 && fx.model.isNotBlank()) {
                                    // Join words split by a hyphen at a line break
                                    val fixedD = fx.model.replace("""-\s+""".toRegex(), "-")
                                    f = f.copy(model = fixedD)
                                }
                            } finally {
                                // Only the intermediate bitmaps are freed here; the decoded bitmap
                                // is recycled in the outer finally.
                                if (bic !== bi) bic.recycle()
                                if (bi !== bitmap) bi.recycle()
                            }


                }
            }
            // Read the bottom strip of the image again and extract the VIN from both texts
            val etextbm = crop(0, (bitmap.height * 0.84).toInt(), bitmap.width, bitmap.height)
            // The strip text is appended to the full-image text, so extractField sees both
            // readings.
            var etext = text.text;
            try {
                val e2text = recognize(etextbm)
                etext += "\n" + e2text.text
            } finally {
                etextbm.recycle()
            }

            // A non-null result replaces the VIN; null keeps the earlier one.
            val extractedE = ReceiptParser.extractField(etext, f)
            if (extractedE != null) {
                f = f.copy(vin = extractedE)
            }
            // Take the type code from the VIN when they agree apart from O read for 0
            val h = f.typeCode.replace(" ", "")
            var h2 = f.typeCode
            // With spaces removed and O changed to 0, a six-character type code must equal VIN
            // characters 3 to 8. For example, "AB O12 3" becomes "AB0123" and is then taken from
            // the VIN.
            if (h.length == 6 && f.vin.length == 17 && h.replace('O', '0') == f.vin.substring(3, 9)) {
                h2 = f.vin.substring(3, 9)
            }
            // When there is no match, the type code is returned unchanged, including its spaces.
            return f.copy(typeCode = h2)

        } finally {
            // The finally block closes the recognizer and frees the bitmap even when decoding a
            // crop or recognition throws.
            recognizer.close()
            bitmap.recycle()
        }
    }

}
