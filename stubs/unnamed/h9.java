// A composable content lambda (scope, composer, changed) under its short decompiled name.
package unnamed;

public interface h9 extends ComposableContent {}
