/*
 * Base for the nodes of a doubly linked list whose links are read and written through Unsafe, at
 * field offsets resolved once in the static initializer. Subclasses decide when a node counts as
 * removed, and remove() unlinks a node by joining its nearest live neighbours. A next link holding
 * SharedConstants.CLOSED is reported as null, the same as a tail.
 */
package unnamed;

public abstract class LockFreeNode {

    private volatile Object _next$volatile;

    private volatile Object _prev$volatile;

    public LockFreeNode(SegmentNode prev) {
        _prev$volatile = prev;
    }

    public abstract boolean isRemoved();

    public final LockFreeNode getNext() {
        Object next = UnsafeAccess.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);

        if (next == SharedConstants.CLOSED) {
            return null;
        } else {
            return (LockFreeNode) next;
        }
    }


    public final void clearPrev(){
        UnsafeAccess.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final void remove() {

        // A node whose next link is null or CLOSED is the tail, so it stays linked.
        if (getNext() == null) {
            return;
        }

        while(true) {
            LockFreeNode prev = (LockFreeNode) UnsafeAccess.UNSAFE.getObjectVolatile(this, PREV_OFFSET);
            // Walks back over removed predecessors; a null prev means the start of the list was
            // reached.
            while (prev != null && prev.isRemoved()) {
                prev = (LockFreeNode) UnsafeAccess.UNSAFE.getObjectVolatile(prev, PREV_OFFSET);
            }

            LockFreeNode next = getNext();

            // Find next non-removed node, or the last one.
            while(next.isRemoved()){
                LockFreeNode following = next.getNext();
                if(following == null){
                    break;
                }
                next = following;
            }

            // Point next back to prev, but leave a null prev link as null.
            while (true) {
                Object current = UnsafeAccess.UNSAFE.getObjectVolatile(next, PREV_OFFSET);
                // Retried until the swap succeeds, since another thread can change next's prev
                // link between the read and the swap.
                if (UnsafeAccess.UNSAFE.compareAndSwapObject(next, PREV_OFFSET, current, current == null ? null : prev)) {
                    break;
                }
            }

            if (prev != null) {
                UnsafeAccess.UNSAFE.putObjectVolatile(prev, NEXT_OFFSET, next);
            }

            // Another pass is needed if next was removed meanwhile and still has a successor, or
            // if prev was removed after it was chosen.
            if ((!next.isRemoved() || next.getNext() == null) && (prev == null || !prev.isRemoved())) {
                break;
            }
        }
    }

    public static final int MARKER;

    public static final long NEXT_OFFSET;

    public static final long PREV_OFFSET;

    static {
        try {
            MARKER = 0;
            NEXT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));

        } catch (Throwable t) {
            // Lets the checked reflection exception leave the static block without a throws
            // clause.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
