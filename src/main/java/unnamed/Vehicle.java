package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Vehicle identity and technical data; validation labels refer to the fields of the registration certificate.
 */
public final class Vehicle {
    /** Maximum length of the first-registration text. */
    private static final int FIRST_REGISTRATION_MAX = 20;
    /** Maximum length of the fuel label. */
    private static final int FUEL_MAX = 30;
    /** Maximum length of the type, variant and version text. */
    private static final int TECHNICAL_CODE_MAX = 80;
    /** Maximum length of the cylinder capacity and power values. */
    private static final int MECHANICS_VALUE_MAX = 10;
    /** Maximum length of the emission standard text. */
    private static final int EMISSION_STANDARD_MAX = 80;

    public final String id;
    public final String registration;
    public final String make;
    public final String model;
    public final String vin;
    public final String firstRegistration;
    public final String fuel;
    public final String typeVariantVersion;
    public final String cnit;
    public final String cylinderCapacityCm3;
    public final String powerKw;
    public final String emissionStandard;

    /**
     * Builds vehicle identity and technical metadata.
     * @param id identifier
     * @param registration registration number, field A
     * @param make make, field D.1
     * @param model commercial model, field D.3
     * @param vin vehicle identification number, field E
     * @param firstRegistration date of first registration, field B
     * @param fuel energy source, field P.3
     * @param typeVariantVersion type, variant and version, field D.2
     * @param cnit national type code, field D.2.1
     * @param cylinderCapacityCm3 cylinder capacity in cm³, field P.1
     * @param powerKw power in kW, field P.2
     * @param emissionStandard emission standard, field V.9
     */
    public Vehicle(
            String id,
            String registration,
            String make,
            String model,
            String vin,
            String firstRegistration,
            String fuel,
            String typeVariantVersion,
            String cnit,
            String cylinderCapacityCm3,
            String powerKw,
            String emissionStandard) {
        this.id = id;
        this.registration = registration;
        this.make = make;
        this.model = model;
        this.vin = vin;
        this.firstRegistration = firstRegistration;
        this.fuel = fuel;
        this.typeVariantVersion = typeVariantVersion;
        this.cnit = cnit;
        this.cylinderCapacityCm3 = cylinderCapacityCm3;
        this.powerKw = powerKw;
        this.emissionStandard = emissionStandard;
    }

    /**
     * Creates a vehicle with an empty id; each set bit of mask, from 0x2 for the registration up to 0x800 for the
     * emission standard, replaces the matching argument with an empty string.
     */
    public Vehicle(
            String registration,
            String make,
            String model,
            String vin,
            String firstRegistration,
            String fuel,
            String typeVariantVersion,
            String cnit,
            String cylinderCapacityCm3,
            String powerKw,
            String emissionStandard,
            int mask) {
        // The id is always empty here, so two vehicles built this way differ only by their field
        // values; bit 0x1 is never read.
        this(
                "",
                (mask & 0x2) != 0 ? "" : registration,
                (mask & 0x4) != 0 ? "" : make,
                (mask & 0x8) != 0 ? "" : model,
                (mask & 0x10) != 0 ? "" : vin,
                (mask & 0x20) != 0 ? "" : firstRegistration,
                (mask & 0x40) != 0 ? "" : fuel,
                (mask & 0x80) != 0 ? "" : typeVariantVersion,
                (mask & 0x100) != 0 ? "" : cnit,
                (mask & 0x200) != 0 ? "" : cylinderCapacityCm3,
                (mask & 0x400) != 0 ? "" : powerKw,
                (mask & 0x800) != 0 ? "" : emissionStandard);
    }

    /**
     * Checks the fields and collects a label for each invalid one.
     * @return labels of the invalid fields
     */
    public CollectingList validate() {
        CollectingList violations = new CollectingList(10);
        Vehicle vehicle = this;
        // Registration, make and model are required: blank or over 15, 60 and 80 characters
        // respectively yields a label.
        if (StringChecks.isBlank(vehicle.registration)
                || 15 < vehicle.registration.length()) {
            violations.add("Immatriculation \u00b7 A");
        }
        if (StringChecks.isBlank(vehicle.make) || 60 < vehicle.make.length()) {
            violations.add("Marque \u00b7 D.1");
        }
        if (StringChecks.isBlank(vehicle.model)
                || 80 < vehicle.model.length()) {
            violations.add("Modèle \u00b7 D.3");
        }
        // An empty VIN is accepted; a present one must be exactly 17 characters from digits and
        // capitals without I, O and Q, e.g. "VF1AB000123456789" passes while "VF1AB00012345678O"
        // fails.
        if (!StringChecks.isBlank(vehicle.vin) && !Pattern.matches("[A-HJ-NPR-Z0-9]{17}", vehicle.vin)) {
            violations.add("VIN \u00b7 E : 17 caractères, sans I, O, Q");
        }
        // These length checks dereference the field without a blank check, so a null value throws
        // NullPointerException instead of producing a label.
        if (FIRST_REGISTRATION_MAX < vehicle.firstRegistration.length()) {
            violations.add("Première mise en circulation \u00b7 B");
        }
        if (FUEL_MAX < vehicle.fuel.length())
            violations.add("Énergie \u00b7 P.3");
        if (TECHNICAL_CODE_MAX < vehicle.typeVariantVersion.length())
            violations.add("Type, variante, version \u00b7 D.2");
        if (30 < vehicle.cnit.length())
            violations.add("CNIT \u00b7 D.2.1");
        if (MECHANICS_VALUE_MAX < vehicle.cylinderCapacityCm3.length())
            violations.add("Cylindrée \u00b7 P.1");
        if (MECHANICS_VALUE_MAX < vehicle.powerKw.length())
            violations.add("Puissance \u00b7 P.2");
        // The numeric check only runs when the length check passed, so an overlong value gets one
        // label, not two.
        if (!StringChecks.isBlank(vehicle.cylinderCapacityCm3)
                && MECHANICS_VALUE_MAX >= vehicle.cylinderCapacityCm3.length()) {
            // Spaces are dropped before matching, so "1 598" counts as the number 1598.
            String n = vehicle.cylinderCapacityCm3.replace(" ", "");
            if (!Pattern.matches("[0-9]+", n))
                violations.add("Cylindrée \u00b7 P.1 : un nombre en cm³");
        }
        if (!StringChecks.isBlank(vehicle.powerKw)
                && MECHANICS_VALUE_MAX >= vehicle.powerKw.length()) {
            String n = vehicle.powerKw.replace(" ", "");
            // Power allows one decimal part with a dot or comma, e.g. "66,2" or "66.2"; "66." or
            // ",5" fail.
            if (!Pattern.matches("[0-9]+(?:[.,][0-9]+)?", n))
                violations.add("Puissance \u00b7 P.2 : un nombre en kW");
        }
        if (EMISSION_STANDARD_MAX < vehicle.emissionStandard.length())
            violations.add("Norme d’émission \u00b7 V.9");
        return CoreHelpers.build(violations);
    }

    /**
     * Builds display name.
     * @return make and model, trimmed
     */
    public String displayName() {
        // With an empty model the joining space is trimmed away, so "Renault" plus "" gives
        // "Renault".
        return StringChecks.trim(make + " " + model).toString();
    }

    /**
     * Serializes the vehicle; optional fields that are blank are left out.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Registration is uppercased with the root locale so the result does not depend on the
        // device language.
        json.put("registration", StringChecks.trim(registration).toString().toUpperCase(Locale.ROOT));
        json.put("make", StringChecks.trim(make).toString());
        json.put("model", StringChecks.trim(model).toString());
        // Every serialized vehicle is marked as scan-confirmed, whatever its field values.
        json.put("scanConfirmed", true);
        // Blank optional values are skipped rather than written as empty strings; kept ones are
        // trimmed.
        for (Map.Entry entry : (Set<Map.Entry>) MapHelpers.mapOf(
                new KeyValue("vin", vin),
                new KeyValue("firstRegistration", firstRegistration),
                new KeyValue("fuel", fuel),
                new KeyValue("typeVariantVersion", typeVariantVersion),
                new KeyValue("cnit", cnit),
                new KeyValue("cylinderCapacityCm3", cylinderCapacityCm3),
                new KeyValue("powerKw", powerKw),
                new KeyValue("emissionStandard", emissionStandard)).entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (!StringChecks.isBlank(value)) {
                json.put(key, StringChecks.trim(value).toString());
            }
        }
        return json;
    }

    public static final SharedCompanion LIMITS = new SharedCompanion(11);

    /**
     * Copies a vehicle, keeping its id; each set bit of mask, from 0x2 for the registration up to 0x800 for the
     * emission standard, keeps the source's value instead of the matching argument.
     */
    public static Vehicle copy(
            Vehicle scanResult,
            String registration,
            String make,
            String model,
            String vin,
            String firstRegistration,
            String fuel,
            String typeVariantVersion,
            String cnit,
            String cylinderCapacityCm3,
            String powerKw,
            String emissionStandard,
            int mask) {
        // Each set bit takes the source's value for that field; a clear bit keeps the argument, so
        // mask 0 copies only the id.
        if ((mask & 0x2) != 0) {
            registration = scanResult.registration;
        }
        if ((mask & 0x4) != 0) {
            make = scanResult.make;
        }
        if ((mask & 0x8) != 0) {
            model = scanResult.model;
        }
        if ((mask & 0x10) != 0) {
            vin = scanResult.vin;
        }
        if ((mask & 0x20) != 0) {
            firstRegistration = scanResult.firstRegistration;
        }
        if ((mask & 0x40) != 0) {
            fuel = scanResult.fuel;
        }
        if ((mask & 0x80) != 0) {
            typeVariantVersion = scanResult.typeVariantVersion;
        }
        if ((mask & 0x100) != 0) {
            cnit = scanResult.cnit;
        }
        if ((mask & 0x200) != 0) {
            cylinderCapacityCm3 = scanResult.cylinderCapacityCm3;
        }
        if ((mask & 0x400) != 0) {
            powerKw = scanResult.powerKw;
        }
        if ((mask & 0x800) != 0) {
            emissionStandard = scanResult.emissionStandard;
        }
        return new Vehicle(
                scanResult.id,
                registration,
                make,
                model,
                vin,
                firstRegistration,
                fuel,
                typeVariantVersion,
                cnit,
                cylinderCapacityCm3,
                powerKw,
                emissionStandard);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vehicle)) return false;
        final Vehicle other = (Vehicle) o;
        // Every field, id included, must match; two vehicles with the same data but different ids
        // are not equal.
        return Objects.equals(id, other.id)
                && Objects.equals(registration, other.registration)
                && Objects.equals(make, other.make)
                && Objects.equals(model, other.model)
                && Objects.equals(vin, other.vin)
                && Objects.equals(firstRegistration, other.firstRegistration)
                && Objects.equals(fuel, other.fuel)
                && Objects.equals(typeVariantVersion, other.typeVariantVersion)
                && Objects.equals(cnit, other.cnit)
                && Objects.equals(cylinderCapacityCm3, other.cylinderCapacityCm3)
                && Objects.equals(powerKw, other.powerKw)
                && Objects.equals(emissionStandard, other.emissionStandard);
    }

    @Override
    public int hashCode() {
        // Unlike equals, which tolerates null fields, this calls hashCode on id and
        // emissionStandard directly and throws if either is null.
        int result = id.hashCode() * 31;
        result = HashHelpers.mix(result, 31, registration);
        result = HashHelpers.mix(result, 31, make);
        result = HashHelpers.mix(result, 31, model);
        result = HashHelpers.mix(result, 31, vin);
        result = HashHelpers.mix(result, 31, firstRegistration);
        result = HashHelpers.mix(result, 31, fuel);
        result = HashHelpers.mix(result, 31, typeVariantVersion);
        result = HashHelpers.mix(result, 31, cnit);
        result = HashHelpers.mix(result, 31, cylinderCapacityCm3);
        result = HashHelpers.mix(result, 31, powerKw);
        return emissionStandard.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Vehicle(" +
                "id=" + id + ", " +
                "registration=" + registration + ", " +
                "make=" + make + ", " +
                "model=" + model + ", " +
                "vin=" + vin + ", " +
                "firstRegistration=" + firstRegistration + ", " +
                "fuel=" + fuel + ", " +
                "typeVariantVersion=" + typeVariantVersion + ", " +
                "cnit=" + cnit + ", " +
                "cylinderCapacityCm3=" + cylinderCapacityCm3 + ", " +
                "powerKw=" + powerKw + ", " +
                "emissionStandard=" + emissionStandard + ")";
    }

}
