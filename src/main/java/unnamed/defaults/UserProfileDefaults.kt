package unnamed.defaults

import unnamed.UserProfile as Profile

/** The profile with Kotlin's named and default arguments: every field empty and both flags false unless given. */
fun UserProfile(
    firstName: String = "",
    lastName: String = "",
    city: String = "",
    postalCode: String = "",
    phone: String = "",
    email: String = "",
    emailVerified: Boolean = false,
    serviceAreaEligible: Boolean = false,
): Profile = Profile(firstName, lastName, city, postalCode, phone, email, emailVerified, serviceAreaEligible)
