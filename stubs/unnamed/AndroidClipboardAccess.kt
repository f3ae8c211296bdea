// Stand-in for Compose ui's Android clipboard: wraps the platform clipboard's owner.
package unnamed

class AndroidClipboardAccess(@JvmField val clipboardOwner: AndroidClipboardOwner)
