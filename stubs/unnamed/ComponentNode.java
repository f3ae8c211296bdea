// The node that ComponentKey creates and updates: holds the element's component and producer.
package unnamed;

public final class ComponentNode extends ElementNode {
    public ComponentHandle component;
    public ProducerFunction producer;
}
