// Stand-in for a composable lambda of (composer, changed), as Compose compiles one.
package unnamed;

public interface ComposableBody extends Fn2 {}
