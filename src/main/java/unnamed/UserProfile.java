/*
 * Immutable user profile with validation and eligibility checks. isValid requires non-blank names
 * and city, a five-digit postal code, a phone with 10 to 15 digits once all other characters are
 * dropped, and an email-shaped address; isEligible also requires both boolean flags. copy builds a
 * new profile in which each set mask bit keeps the old string field. equals and toString cover all
 * eight fields, and hashCode folds them all.
 */
package unnamed;

import java.util.regex.Pattern;

public final class UserProfile {

    public final String firstName;
    public final String lastName;
    public final String city;
    public final String postalCode;
    public final String phone;
    public final String email;
    public final boolean emailVerified;
    public final boolean serviceAreaEligible;

    public static final SharedCompanion DEFAULT_INSTANCE = new SharedCompanion(21);

    public UserProfile(String firstName, String lastName, String city, String postalCode, String phone, String email, boolean emailVerified, boolean serviceAreaEligible) {
        // A null email fails at once with NullPointerException; the other strings are not checked
        // here.
        email.getClass();
        this.firstName = firstName;
        this.lastName = lastName;
        this.city = city;
        this.postalCode = postalCode;
        this.phone = phone;
        this.email = email;
        this.emailVerified = emailVerified;
        this.serviceAreaEligible = serviceAreaEligible;
    }

    /**
     * Mask bits 1, 2, 4, 8, 16 and 32 keep the profile's firstName, lastName, city, postalCode,
     * phone and email instead of the argument. For example, mask 6 keeps lastName and city and
     * takes the other four strings from the arguments. Both booleans are always copied from the
     * profile.
     */
    public static UserProfile copy(UserProfile profile, String firstName, String lastName, String city, String postalCode, String phone, String email, int mask) {
        String newFirstName = firstName;
        if ((mask & 1) != 0) {
            newFirstName = profile.firstName;
        }
        String newLastName = lastName;
        if ((mask & 2) != 0) {
            newLastName = profile.lastName;
        }
        String newCity = city;
        if ((mask & 4) != 0) {
            newCity = profile.city;
        }
        String newPostalCode = postalCode;
        if ((mask & 8) != 0) {
            newPostalCode = profile.postalCode;
        }
        String newPhone = phone;
        if ((mask & 16) != 0) {
            newPhone = profile.phone;
        }
        String newEmail = email;
        if ((mask & 32) != 0) {
            newEmail = profile.email;
        }
        boolean verified = profile.emailVerified;
        boolean eligible = profile.serviceAreaEligible;
        // The source profile and every resolved string are null-checked before construction, so a
        // null argument whose bit is clear throws NullPointerException.
        profile.getClass();
        newFirstName.getClass();
        newLastName.getClass();
        newCity.getClass();
        newPostalCode.getClass();
        newPhone.getClass();
        newEmail.getClass();
        return new UserProfile(newFirstName, newLastName, newCity, newPostalCode, newPhone, newEmail, verified, eligible);
    }

    /**
     * Whether all fields are valid, the email is verified and the service area is eligible.
     */
    public final boolean isEligible() {
        return isValid() && emailVerified && serviceAreaEligible;
    }

    /**
     * Valid when all required fields are present and postal code, phone and email match
     * expected patterns.
     */
    public final boolean isValid() {
        try {
            boolean valid = false;
            // matches() with \d{5} requires the whole postal code to be exactly five digits, so
            // 12345 passes and 1234-5 fails.
            if (!StringUtils.isBlank(firstName) && !StringUtils.isBlank(lastName) && !StringUtils.isBlank(city) && Pattern.compile("\\d{5}").matcher(postalCode).matches()) {
                String str = phone;
                StringBuilder sb = new StringBuilder();
                // Only digits are kept, so spaces, dashes, parentheses or a leading plus do not
                // count toward the length.
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                int length = sb.toString().length();
                if (10 <= length && length <= 15 && Pattern.compile("[^\\s@]+@[^\\s@]+\\.[^\\s@]+").matcher(email).matches()) {
                    valid = true;
                }
            }
            return valid;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked one, is rethrown unchanged through the generic
            // helper.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "Profile(firstName=" + firstName + ", lastName=" + lastName + ", city=" + city + ", postalCode=" + postalCode + ", phone=" + phone + ", email=" + email + ", emailVerified=" + emailVerified + ", serviceAreaEligible=" + serviceAreaEligible + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from firstName's hash times 31, folds each later field in declaration order
        // through HashUtils with 31, and adds serviceAreaEligible's hash last.
        return Boolean.hashCode(serviceAreaEligible) + HashUtils.combineBoolean(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(firstName.hashCode() * 31, 31, lastName), 31, city), 31, postalCode), 31, phone), 31, email), 31, emailVerified);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile other = (UserProfile) obj;
        if (!ObjectUtils.areEqual(firstName, other.firstName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(lastName, other.lastName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(city, other.city)) {
            return false;
        }
        if (!ObjectUtils.areEqual(postalCode, other.postalCode)) {
            return false;
        }
        if (!ObjectUtils.areEqual(phone, other.phone)) {
            return false;
        }
        if (!ObjectUtils.areEqual(email, other.email)) {
            return false;
        }
        if (emailVerified != other.emailVerified) {
            return false;
        }
        if (serviceAreaEligible != other.serviceAreaEligible) {
            return false;
        }
        return true;
    }

    /**
     * Every string except email is empty and both flags are false; setting mask bit 0x20 replaces
     * the given email with an empty string.
     */
    public UserProfile(String email, int mask) {
        this("", "", "", "", "", (mask & 0x20) != 0 ? "" : email, false, false);
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave without a throws clause; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
