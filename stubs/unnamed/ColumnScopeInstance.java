// Compose foundation's ColumnScopeInstance: the one column scope.
package unnamed;

public final class ColumnScopeInstance extends ColumnContentScope {
    public static final ColumnScopeInstance a = new ColumnScopeInstance();

    private ColumnScopeInstance() {}
}
