// Kotlin's null-safe equality check (Intrinsics.areEqual) under the name the frame code uses.
package unnamed

object EqualityChecks {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
