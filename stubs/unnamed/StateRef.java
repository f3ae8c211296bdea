// A library state object that a suspended frame keeps across its suspension, under its decompiled name.
package unnamed;

public interface StateRef {
}
