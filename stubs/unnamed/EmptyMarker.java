// Stand-in for the Compose runtime's Composer.Empty marker class: what rememberedValue gives for an empty slot.
package unnamed;

public final class EmptyMarker {
    EmptyMarker() {}

    @Override
    public String toString() {
        return "Empty";
    }
}
