// Stand-in for ML Kit's text recognition: hands the picture to the Tesseract OCR engine (tess4j with
// Debian's tesseract-ocr and its French data) and returns its blocks and lines with their boxes.
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.awt.image.BufferedImage
import java.io.Closeable
import java.io.File
import net.sourceforge.tess4j.ITessAPI.TessPageIteratorLevel
import net.sourceforge.tess4j.Tesseract

class Text(val text: String, val textBlocks: List<TextBlock>) {
    class TextBlock(val text: String, val boundingBox: Rect?, val lines: List<Line>)

    class Line(val text: String, val boundingBox: Rect?, val cornerPoints: Array<Point>?)
}

interface TextRecognizer : Closeable {
    fun process(image: InputImage): Task<Text>
}

object TextRecognition {
    /**
     * The options are ignored here and every client is a new French Tesseract recognizer, while ML
     * Kit chooses its recognizer from the options.
     */
    @JvmStatic
    fun getClient(options: TextRecognizerOptions): TextRecognizer = TesseractRecognizer()
}

private class TesseractRecognizer : TextRecognizer {
    private val engine = Tesseract().apply {
        setDatapath(tessdata())
        setLanguage("fra")
        setVariable("user_defined_dpi", "300")
    }

    /**
     * The image's rotationDegrees is ignored here, while ML Kit rotates the picture by it first,
     * and the work runs at once on the calling thread, not in ML Kit's background task.
     */
    override fun process(image: InputImage): Task<Text> = Task.of { recognize(toBufferedImage(image.bitmap)) }

    override fun close() {}

    private fun recognize(picture: BufferedImage): Text {
        val lines = engine.getWords(picture, TessPageIteratorLevel.RIL_TEXTLINE)
            .filter { it.text.isNotBlank() }
            .map { word ->
                val box = word.boundingBox.let { Rect(it.x, it.y, it.x + it.width, it.y + it.height) }
                Text.Line(word.text.trim(), box, arrayOf(Point(box.left, box.top), Point(box.right, box.top), Point(box.right, box.bottom), Point(box.left, box.bottom)))
            }
        val blocks = engine.getWords(picture, TessPageIteratorLevel.RIL_BLOCK)
            .map { block -> Rect(block.boundingBox.x, block.boundingBox.y, block.boundingBox.x + block.boundingBox.width, block.boundingBox.y + block.boundingBox.height) }
            .map { box -> Text.TextBlock("", box, lines.filter { box.contains(it.boundingBox!!.centerX(), it.boundingBox.centerY()) }) }
            .filter { it.lines.isNotEmpty() }
            .map { Text.TextBlock(it.lines.joinToString("\n") { line -> line.text }, it.boundingBox, it.lines) }
        return Text(blocks.joinToString("\n") { it.text }, blocks)
    }

    private fun toBufferedImage(bitmap: Bitmap): BufferedImage {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width) }
    }

    private fun tessdata(): String = System.getenv("TESSDATA_PREFIX")
        ?: File("/usr/share/tesseract-ocr").walkTopDown().firstOrNull { it.name == "fra.traineddata" }?.parent
        ?: "/usr/share/tesseract-ocr/5/tessdata"
}
