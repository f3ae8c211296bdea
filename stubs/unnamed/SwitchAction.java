// Stand-in for the compiled lambda that a measure result passes as its rulers block (kind 1: no rulers).
package unnamed;

public final class SwitchAction {
    public final int kind;

    public SwitchAction(int kind) {
        this.kind = kind;
    }
}
