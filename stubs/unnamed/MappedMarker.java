// Kotlin's read-only collection marker (kotlin.jvm.internal.markers.KMappedMarker), under its decompiled name.
package unnamed;

public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
