// Compose UI's ModifierNodeElement (a modifier element that creates and updates its node), under its decompiled name.
package unnamed;

public abstract class NodeElement {
    public abstract ElementNode create();

    public abstract void update(ElementNode node);
}
