// Stand-in for a composable lambda with a scope receiver: (scope, composer, changed).
package unnamed;

public interface ComposableContent extends Fn3 {}
