// Kotlin's Function3, whose invoke is c: a composable content lambda.
package unnamed;

public interface ContentFunction3 {
    Object c(Object scope, Object composer, Object changed);
}
