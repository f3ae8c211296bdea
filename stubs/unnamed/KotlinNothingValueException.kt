// Stand-in for Kotlin's KotlinNothingValueException (internal to the stdlib): a Nothing-typed call returned.
package unnamed

class KotlinNothingValueException : RuntimeException()
