// Stand-in for a library state holder whose current snapshot a composable provides to its content.
package unnamed

interface SharedState {
    fun snapshot(): Any?
}
