// The coroutine library's EventLoopImplBase, under its decompiled name.
package unnamed;

public abstract class EventLoopBase extends kotlinx.coroutines.EventLoopImplBase {
}
