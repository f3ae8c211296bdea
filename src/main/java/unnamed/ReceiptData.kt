package unnamed

/** The registration card as the scanner reads it: the vehicle's fields under the card's names. */
typealias ReceiptData = Vehicle

/**
 * ScanResult, ReceiptData and Vehicle are one type, so no conversion is needed between them.
 */
typealias ScanResult = Vehicle

/** V.9 */
val Vehicle.emissionClass: String get() = emissionStandard

/** D.2 */
val Vehicle.variant: String get() = typeVariantVersion

/** D.2.1 */
val Vehicle.typeCode: String get() = cnit

/** P.1 */
val Vehicle.displacement: String get() = cylinderCapacityCm3

/** P.3 */
val Vehicle.fuelType: String get() = fuel

/** P.2 */
val Vehicle.power: String get() = powerKw

/** The three fields without which the card was not read: A, D.1 and D.3. */
val Vehicle.primary: String get() = registration

val Vehicle.secondary: String get() = make

val Vehicle.tertiary: String get() = model

/**
 * Takes the card's names but passes them in Vehicle's own order: fuelType fills fuel,
 * emissionClass goes last, and id is always kept.
 */
fun Vehicle.copy(
    registration: String = this.registration,
    firstRegistration: String = this.firstRegistration,
    emissionClass: String = this.emissionStandard,
    make: String = this.make,
    model: String = this.model,
    vin: String = this.vin,
    variant: String = this.typeVariantVersion,
    typeCode: String = this.cnit,
    displacement: String = this.cylinderCapacityCm3,
    fuelType: String = this.fuel,
    power: String = this.powerKw,
): Vehicle = Vehicle(id, registration, make, model, vin, firstRegistration, fuelType, variant, typeCode, displacement, power, emissionClass)

/** One line that the text recognition found, with its box in the picture. */
class TextLine(val text: String, val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val height: Float get() = bottom - top
    // join groups lines into rows with these. For example, top 10 and bottom 30 give centre 20 and
    // height 20.
    val centerY: Float get() = (top + bottom) / 2f
}
