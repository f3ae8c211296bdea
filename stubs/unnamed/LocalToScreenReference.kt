// The legacy text input's localToScreen function reference, bound to its owner.
package unnamed

class LocalToScreenReference(val owner: LocalToScreenOwner?)
