// Stand-in for Play services' result callback: c receives the finished step's result.
package unnamed

interface ResultCallback {
    fun c(result: Any?)
}
