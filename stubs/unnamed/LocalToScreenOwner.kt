// Stand-in for the owner of the legacy text input's localToScreen.
package unnamed

interface LocalToScreenOwner
