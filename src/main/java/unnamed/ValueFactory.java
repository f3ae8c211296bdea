/*
 * Contract that creates a value from a creation key and redeclares hashCode.
 */
package unnamed;

public interface ValueFactory {

    CreatedValue create(final CreationKey input);

    @Override
    int hashCode();
}
