// Compose foundation's ColumnScope under another name.
package unnamed;

public class ColumnContentScope extends ColumnScope {
    ColumnContentScope() {}
}
