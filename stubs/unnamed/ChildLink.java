// kotlinx.coroutines' ChildHandle (a parent's link to an attached child), under its decompiled name.
package unnamed;

public interface ChildLink extends kotlinx.coroutines.ChildHandle {
}
