// Kotlin collections' plus under its short name: a list with one more element.
package unnamed

object hm {
    fun j0(element: Any?, list: List<Any?>): List<Any?> = list + element
}
