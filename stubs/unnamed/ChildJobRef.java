// kotlinx.coroutines' ChildJob (a job that its parent can cancel), under its decompiled name.
package unnamed;

public interface ChildJobRef extends kotlinx.coroutines.ChildJob {
}
