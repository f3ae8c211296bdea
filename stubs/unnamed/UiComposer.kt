// The Compose runtime's composer under another name (see Composer).
package unnamed

import android.content.Context
import android.view.ViewGroup

open class UiComposer(context: Context, host: ViewGroup, content: (Composer) -> Unit) : Composer(context, host, content)
