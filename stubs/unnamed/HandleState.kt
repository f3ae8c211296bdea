// Stand-in for foundation's text field handle state: which selection handles are shown.
package unnamed

enum class HandleState {
    None,
    Selection,
    Cursor,
}
