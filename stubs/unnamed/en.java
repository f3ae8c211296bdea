// Compose foundation's ColumnScopeInstance under its short decompiled name: the one column scope.
package unnamed;

public final class en extends ColumnContentScope {
    public static final en a = new en();

    private en() {}
}
