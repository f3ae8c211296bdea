// The input a library Factory builds from, under its decompiled name.
package unnamed;

public interface FactorySource {
}
