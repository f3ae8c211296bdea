// Kotlin's Function3 under its short decompiled name, whose invoke is c: a composable content lambda.
package unnamed;

public interface ro {
    Object c(Object scope, Object composer, Object changed);
}
