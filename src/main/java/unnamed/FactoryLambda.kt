package unnamed

import android.content.Context
import android.widget.TextView

/** Makes the Android view of the sign-in overlay (kind 4): the address held by first, in white. */
class FactoryLambda(@JvmField val kind: Int, @JvmField val first: MutableValue<String>, @JvmField val second: MutableValue<String>) : (Any?) -> Any? {
    /**
     * first is read once, when the view is made.
     */
    override fun invoke(context: Any?): Any? = TextView(context as Context).apply {
        text = first.value
        setTextColor(0xFFFFFFFF.toInt())
    }
}
