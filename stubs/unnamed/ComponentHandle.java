// A library component that a modifier element carries (compared by identity), under its decompiled name.
package unnamed;

public interface ComponentHandle {
}
