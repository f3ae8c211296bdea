// The value provider that a saveable state registry calls when saving, under its decompiled name.
package unnamed;

public interface ValueProvider extends kotlin.jvm.functions.Function0<Object> {
}
