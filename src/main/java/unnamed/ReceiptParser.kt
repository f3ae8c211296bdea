package unnamed

import java.util.Locale

/** Turns the text read on a registration card into the vehicle's fields. */
object ReceiptParser {
    // Card labels to the field they fill; the longest labels come first so that D.2.1 is not read as D.2.
    private val labels = listOf("D.2.1", "D.1", "D.2", "D.3", "P.1", "P.2", "P.3", "V.9", "A", "B", "E")
    /**
     * Group 1 is the label and group 2 the value. The label must be followed by a separator or a
     * space, so "AB12" is not read as label A.
     */
    private val labelPattern = Regex("""^(D\.2\.1|[DPV]\.[0-9]|[ABE])(?:\s*[:.)]\s*|\s+)(.*)$""")
    /**
     * The lookahead keeps each label with its value: "P.2: 66 P.1: 1461" splits into "P.2: 66" and
     * "P.1: 1461". Only D, P and V labels split a line; A, B and E do not.
     */
    private val nextLabel = Regex("""\s+(?=(?:D\.2\.1|[DPV]\.[0-9])[\s:.])""")
    /**
     * Seventeen characters without I, O or Q, which a VIN never contains.
     */
    private val vinPattern = Regex("""[A-HJ-NPR-Z0-9]{17}""")

    /** The lines in reading order: top to bottom, and left to right within a row. */
    fun join(lines: List<TextLine>): String {
        val rows = mutableListOf<MutableList<TextLine>>()
        // Each line is compared with the first line of the current row, not with the row's last
        // line.
        for (line in lines.sortedBy { it.top }) {
            val row = rows.lastOrNull()
            // A line whose centre falls within the previous row's height belongs to that row.
            if (row != null && kotlin.math.abs(row.first().centerY - line.centerY) < row.first().height / 2f) row.add(line) else rows.add(mutableListOf(line))
        }
        return rows.joinToString("\n") { row -> row.sortedBy { it.left }.joinToString(" ") { it.text } }
    }

    /** Uppercase, single spaces, and the OCR slips in labels mended: "D1", "D,1" or "0.1" read as "D.1". */
    fun normalize(text: String): String {
        var line = text.trim().replace(Regex("""\s+"""), " ").uppercase(Locale.ROOT)
        // Runs before the dot mending, so "O1" becomes "D1" here and then "D.1".
        line = line.replace(Regex("""^[0O]([.,]?[123]\b)"""), "D$1")
        line = line.replace(Regex("""^([DPV])\s?[,.]?\s?([0-9])(?=\b|[.:])"""), "$1.$2")
        // "D2,1" has already become "D.2,1" on the line above, and is finished here as "D.2.1".
        line = line.replace(Regex("""^D\.2\s?[,.]\s?1\b"""), "D.2.1")
        return line
    }

    /** The fields of the card's labelled lines; a field that no line names stays blank. */
    fun parse(text: String): ReceiptData {
        val fields = HashMap<String, String>()
        // Labels side by side on one row ("P.2: 66 P.1: 1461") are read as separate lines.
        for (raw in text.lines().flatMap { normalize(it).split(nextLabel) }) {
            // Pieces that match no label are skipped.
            val match = labelPattern.find(normalize(raw)) ?: continue
            val label = match.groupValues[1]
            val value = match.groupValues[2].trim()
            // The first line naming a label wins. A label with an empty value does not block a
            // later line with the same label.
            if (label in labels && value.isNotEmpty() && label !in fields) fields[label] = value
        }
        fun field(label: String) = fields[label].orEmpty()
        // The id stays empty. Spaces are dropped from P.1 ("1 461" gives "1461") and P.2 gets a
        // decimal point ("66,5" gives "66.5").
        return Vehicle(
            "", field("A"), field("D.1"), field("D.3"), vinOf(field("E")).orEmpty(), field("B"), field("P.3"),
            field("D.2"), field("D.2.1"), field("P.1").replace(" ", ""), field("P.2").replace(",", "."), field("V.9"),
        )
    }

    /** The VIN found anywhere in the text, with O read for 0 where the letter can't stand; null when there is none. */
    fun extractField(text: String, current: ReceiptData): String? {
        // The E label is removed first, so it cannot join the VIN in the spaceless candidate
        // below.
        val lines = text.lines().map { normalize(it).replace(Regex("""^E\s*[:.]?\s*"""), "") }
        // A word of its own first, then the line with its spaces dropped, as OCR may split the VIN.
        val candidates = lines.flatMap { it.split(' ') } + lines.map { it.replace(Regex("""[\s:.\-]"""), "") }
        // The current VIN is returned only when it is not blank; otherwise the result is null.
        return candidates.firstNotNullOfOrNull { vinOf(it) } ?: current.vin.ifBlank { null }
    }

    private fun vinOf(text: String): String? = vinPattern.find(text.uppercase(Locale.ROOT).replace(" ", "").replace('O', '0').replace('I', '1').replace('Q', '0'))?.value
}
