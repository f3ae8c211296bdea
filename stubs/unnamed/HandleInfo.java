// Compose foundation's SelectionHandleInfo (the semantics value of a text handle), under its decompiled name.
package unnamed;

public final class HandleInfo {
    public final HandleType handle;
    /** Packed Offset of the handle. */
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public HandleInfo(HandleType handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
