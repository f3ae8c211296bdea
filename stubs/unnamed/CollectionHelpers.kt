// Kotlin's CollectionsKt.toList under its decompiled name.
package unnamed

object CollectionHelpers {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
