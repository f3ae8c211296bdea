// Stand-in for Compose UI's InputMethodManagerImpl: the view's input method manager.
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

class InputMethodManagerImpl(private val view: View) {
    fun startStylusHandwriting() = view.context.getSystemService(InputMethodManager::class.java)!!.startStylusHandwriting(view)
}
