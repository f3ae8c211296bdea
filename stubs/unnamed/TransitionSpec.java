// Stand-in for Compose's VisualTransformation as text fields take it (the text is shown as typed).
package unnamed;

public final class TransitionSpec {
    private TransitionSpec() {}
}
