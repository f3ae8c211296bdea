// Kotlin collections' plus: a list with one more element.
package unnamed

object ListPlus {
    fun j0(element: Any?, list: List<Any?>): List<Any?> = list + element
}
