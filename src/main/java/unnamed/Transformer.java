/*
 * Contract with two operations: processing a save context together with a value, and transforming
 * a value.
 */
package unnamed;

public interface Transformer {

    Object process(final SaveContext input, final Object immediate);

    Object transform(final Object operation);
}
