// The node setter function type under its short decompiled name.
package unnamed;

public interface n9 extends KeyHashSetter {}
