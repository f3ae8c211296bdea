// Kotlin's captured-variable box (kotlin.jvm.internal.Ref.ObjectRef), under its decompiled name.
package unnamed;

public final class MutableHolder {
    public Object element;
}
