// Stand-in for Compose UI's LegacyTextInputMethodRequest: view, localToScreen and input method manager.
package unnamed

class LegacyTextInputMethodRequest(val view: android.view.View, val localToScreen: LocalToScreenReference, val inputMethodManager: InputMethodManagerImpl)
