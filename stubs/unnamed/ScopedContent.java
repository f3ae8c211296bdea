// A composable content lambda (scope, composer, changed).
package unnamed;

public interface ScopedContent extends ComposableContent {}
