// Stand-in for the Compose runtime's operation argument container.
package unnamed;

public interface OperationArgs {
}
