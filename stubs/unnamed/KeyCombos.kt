// Stand-in for Compose foundation's MappedKeys: the keys the text-field key mapping tests.
package unnamed

import android.view.KeyEvent

object KeyCombos {
    @JvmField val selectAllKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_A)
    @JvmField val copyKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_C)
    @JvmField val eraseKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_H)
    @JvmField val pasteKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_V)
    @JvmField val cutKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_X)
    @JvmField val redoKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_Y)
    @JvmField val undoKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_Z)
    @JvmField val leftKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_DPAD_LEFT)
    @JvmField val rightKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT)
    @JvmField val upKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_DPAD_UP)
    @JvmField val downKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_DPAD_DOWN)
    @JvmField val pageUpKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_PAGE_UP)
    @JvmField val pageDownKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_PAGE_DOWN)
    @JvmField val homeKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_MOVE_HOME)
    @JvmField val endKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_MOVE_END)
    @JvmField val insertKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_INSERT)
    @JvmField val enterKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_ENTER)
    @JvmField val secondaryEnterKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_ENTER)
    @JvmField val backspaceKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_DEL)
    @JvmField val forwardDeleteKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_FORWARD_DEL)
    @JvmField val pasteActionKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_PASTE)
    @JvmField val cutActionKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_CUT)
    @JvmField val copyActionKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_COPY)
    @JvmField val tabKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_TAB)
    @JvmField val deselectKey = KeyCodes.fromKeyCode(KeyEvent.KEYCODE_BACKSLASH)
}
