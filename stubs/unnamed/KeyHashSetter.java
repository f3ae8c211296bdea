// Stand-in for Compose UI's node setter function type (ComposeUiNode.Set*), as the key-hash helpers name it.
package unnamed;

public interface KeyHashSetter {
    void update(UiNode node, Object value);
}
