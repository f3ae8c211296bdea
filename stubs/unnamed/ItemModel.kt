// Compose foundation's ContextMenuState: where its menu is open, or null while it is closed.
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ItemModel {
    var status: PopupPositionProvider? by mutableStateOf(null)
}
