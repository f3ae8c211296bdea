// The legacy text input's localToScreen function reference, bound to its owner.
package unnamed

class g7(val owner: ul0?)
