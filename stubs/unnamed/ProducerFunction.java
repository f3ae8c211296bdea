// A library producer that a modifier element hands to its node, under its decompiled name.
package unnamed;

public interface ProducerFunction {
}
