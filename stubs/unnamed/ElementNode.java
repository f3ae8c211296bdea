// Compose UI's Modifier.Node, under its decompiled name.
package unnamed;

public abstract class ElementNode extends androidx.compose.ui.Modifier.Node {
}
