/*
 * Builds an object from a FactorySource through its single create method.
 */
package unnamed;

public interface Factory {

    Object create(FactorySource input);
}
