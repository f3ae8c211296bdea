// Kotlin's empty list under its decompiled name.
package unnamed

object EmptyItems {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
