// Stand-in for the key that a ValueFactory creates a value for.
package unnamed;

public interface CreationKey {
}
