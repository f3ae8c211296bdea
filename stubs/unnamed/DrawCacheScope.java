// Compose UI's CacheDrawScope (the receiver of drawWithCache), under its decompiled name.
package unnamed;

public final class DrawCacheScope {
    public final SizeSource sizeState;
    /** The draw block kept by the last drawWith call. */
    public OutlineDrawer drawResult;

    public DrawCacheScope(SizeSource sizeState) {
        this.sizeState = sizeState;
    }

    /** onDrawWithContent: keeps the block as this cache's draw result and returns it. */
    public Object drawWith(OutlineDrawer drawer) {
        drawResult = drawer;
        return drawer;
    }
}
