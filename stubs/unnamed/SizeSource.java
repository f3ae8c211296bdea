// Compose UI's BuildDrawCacheParams (what a draw cache is built for): the packed size of the area.
package unnamed;

public interface SizeSource {
    /** The area's Size packed as two float bit patterns: width high, height low. */
    long packedSize();
}
