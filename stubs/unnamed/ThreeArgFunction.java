// Kotlin's three-argument function type (kotlin.jvm.functions.Function3, raw as function references implement it), under its decompiled name.
package unnamed;

public interface ThreeArgFunction extends kotlin.jvm.functions.Function3 {
}
