/*
 * Builds a Vehicle from the twelve JSON keys, in the constructor's order; a null object is read as
 * an empty one.
 */
package unnamed

import org.json.JSONObject

/** Reads a vehicle back from the service's or the draft's JSON. */
object VehicleParser {
    /**
     * The object itself, so Java callers can reach fromJson through a field as well as statically.
     */
    @JvmField
    val FACTORY = this

    @JvmStatic
    fun fromJson(json: JSONObject?): Vehicle {
        val source = json ?: JSONObject()
        return Vehicle(
            source.readString("id"),
            source.readString("registration"),
            source.readString("make"),
            source.readString("model"),
            source.readString("vin"),
            source.readString("firstRegistration"),
            source.readString("fuel"),
            source.readString("typeVariantVersion"),
            source.readString("cnit"),
            source.readString("cylinderCapacityCm3"),
            source.readString("powerKw"),
            source.readString("emissionStandard"),
        )
    }
}

/**
 * Both aliases name this same object.
 */
typealias VehicleInfoFactory = VehicleParser

typealias VehicleInfo = VehicleParser
