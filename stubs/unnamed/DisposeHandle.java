// The coroutine library's DisposableHandle, under its decompiled name.
package unnamed;

public interface DisposeHandle extends kotlinx.coroutines.DisposableHandle {
}
