// Stand-in for Compose UI's AlignmentLines of a layout node.
package unnamed;

public final class AlignmentLines {
}
