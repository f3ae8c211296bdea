// A one-argument function applied with apply (java.util.function.Function), under its decompiled name.
package unnamed;

public interface Function1 extends java.util.function.Function<Object, Object> {
}
