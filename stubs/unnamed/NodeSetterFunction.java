// The node setter function type.
package unnamed;

public interface NodeSetterFunction extends KeyHashSetter {}
