/*
 * Checks plain rules with no screen. Vehicle.validate returns each bad field's label, with the
 * expected format after a colon when one applies. Vehicle.toJson trims values and drops blank
 * optional ones. The file also covers UserProfile validity, ReceiptParser line joining and field
 * reading, and three small helpers.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * Valid by default, so each case changes only the field it names.
     */
    private fun vehicle(registration: String = "AB-123-CD", vin: String = "", power: String = "", capacity: String = "") =
        Vehicle("", registration, "RENAULT", "CLIO", vin, "", "", "", "", capacity, power, "")

    @Test
    fun vehicleValidationLabelsTheWrongFields() {
        assertEquals(emptyList<String>(), vehicle().validate())
        assertEquals(listOf("Immatriculation · A"), vehicle(registration = "AB-123-CD-456789").validate())
        // Seventeen characters, but the last is O, one of the excluded letters.
        assertEquals(listOf("VIN · E : 17 caractères, sans I, O, Q"), vehicle(vin = "VF1AB00012345678O").validate())
        assertEquals(emptyList<String>(), vehicle(vin = "VF1AB000123456789", power = "66,2", capacity = "1 598").validate())
        // A trailing dot is not a number and gets the hinted label, while the eleven-digit value
        // below gets the bare label.
        assertEquals(listOf("Puissance · P.2 : un nombre en kW"), vehicle(power = "66.").validate())
        assertEquals(listOf("Puissance · P.2"), vehicle(power = "12345678901").validate())
    }

    @Test
    fun vehicleJsonLeavesOutBlankOptionalFields() {
        val json = Vehicle("", " ab-123-cd ", "Renault ", "Clio", "", "", " GO ", "", "", "", "66", "").toJson()
        assertEquals("AB-123-CD", json.getString("registration"))
        assertEquals("Renault", json.getString("make"))
        assertEquals("GO", json.getString("fuel"))
        assertTrue(json.getBoolean("scanConfirmed"))
        assertFalse(json.has("vin"))
        // Only non-blank fields plus scanConfirmed appear, with power 66 going out as powerKw; the
        // blank VIN and the other blanks are left out.
        assertEquals(setOf("registration", "make", "model", "scanConfirmed", "fuel", "powerKw"), json.keys().asSequence().toSet())
    }

    @Test
    fun profileValidityRules() {
        // Punctuation around ten digits is fine. Below, a four-digit postal code, six or sixteen
        // phone digits, a dotless domain and a blank city each fail.
        fun profile(postalCode: String = "69003", phone: String = "(061) 234-5678", email: String = "a@b.fr", city: String = "Lyon") =
            UserProfile("Paul", "Martin", city, postalCode, phone, email, true, true)
        assertTrue(profile().isValid)
        assertTrue(profile().isEligible)
        assertFalse(profile(postalCode = "6900").isValid)
        assertFalse(profile(phone = "06 12 34").isValid)
        assertFalse(profile(phone = "0612345678901234").isValid)
        assertFalse(profile(email = "a@b").isValid)
        assertFalse(profile(city = " ").isValid)
    }

    @Test
    fun cardLinesFillTheVehicle() {
        // Lines sort by their second number (10, 40, 70, 100). Those at 100 and 101 share a row,
        // ordered by first number (10 before 120) and joined by a space.
        val text = ReceiptParser.join(listOf(
            TextLine("D.1: RENAULT", 10f, 40f, 200f, 60f),
            TextLine("A: AB-123-CD", 10f, 10f, 200f, 30f),
            TextLine("D3 CLIO", 10f, 70f, 200f, 90f),
            TextLine("P.2: 66", 10f, 100f, 100f, 120f),
            TextLine("P.1: 1 461", 120f, 101f, 300f, 121f),
        ))
        assertEquals("A: AB-123-CD\nD.1: RENAULT\nD3 CLIO\nP.2: 66 P.1: 1 461", text)
        val card = ReceiptParser.parse(text + "\nE: VF1AB000123456789")
        assertEquals(listOf("AB-123-CD", "RENAULT", "CLIO", "66", "VF1AB000123456789"), listOf(card.registration, card.make, card.model, card.powerKw, card.vin))
        // Two letter Os where zeros belong are read back as zeros.
        assertEquals("VF1AB000123456789", ReceiptParser.extractField("VIN VF1AB0OO123456789", card.copy(vin = "")))
    }

    @Test
    fun componentBuildUsesTheGivenFactory() {
        val factory = InstanceFactory { "made" }
        assertEquals(factory, AuthRepository(Runnable::class.java).factory(factory).build()!!.factory)
    }

    @Test
    fun deleteTreeRemovesTheDirectoryToo() {
        val dir = java.nio.file.Files.createTempDirectory("tree").toFile()
        java.io.File(dir, "sub").mkdir()
        java.io.File(dir, "sub/a.txt").writeText("a")
        assertTrue(MergedHelpers.deleteTree(dir))
        assertFalse(dir.exists())
    }

    @Test
    fun clearCredentialReachesTheCallback() {
        var called = false
        // Runnable::run as the executor runs the callback on the calling thread, so called is set
        // before the assertion.
        CancelSignalLambda(android.os.CancellationSignal(), Runnable::run) { called = true }.invoke(null)
        assertTrue(called)
    }
}
