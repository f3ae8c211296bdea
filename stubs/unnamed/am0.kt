// Stand-in for Compose UI's LegacyTextInputMethodRequest: view, localToScreen and input method manager.
package unnamed

class am0(val view: android.view.View, val localToScreen: g7, val inputMethodManager: ig0)
