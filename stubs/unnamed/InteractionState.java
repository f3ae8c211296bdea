// Stand-in for Compose foundation's MutableInteractionSource (views track their own press and focus state).
package unnamed;

public final class InteractionState {
    private InteractionState() {}
}
