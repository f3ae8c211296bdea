// The composer's empty-slot marker under its short decompiled name.
package unnamed;

public final class qp {
    private qp() {}

    public static final EmptyMarker a = ComposerDefaults.EMPTY;
}
