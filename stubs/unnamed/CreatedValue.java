// Stand-in for the value that a ValueFactory creates.
package unnamed;

public interface CreatedValue {
}
