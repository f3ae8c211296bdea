// Stand-in for Compose foundation's ScrollState: the scroll position in pixels, kept across recompositions.
package unnamed;

public final class ScrollState {
    public int value;
}
