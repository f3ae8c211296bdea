// Stand-in for the coroutine library's list segment: a LockFreeNode whose links hold other segments.
package unnamed;

public abstract class SegmentNode extends LockFreeNode {
    public SegmentNode(SegmentNode prev) {
        super(prev);
    }
}
