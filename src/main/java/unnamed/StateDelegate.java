/*
 * A bound property reference whose invoke and get both read the current value of the
 * MutableValueState held in its inherited state field.
 */
package unnamed;

public final class StateDelegate extends BoundPropertyRef implements ValueProperty {
    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final ReflectedCallable getProperty() {
        ReflectionRegistry.instance.getClass();
        return this;
    }

    @Override
    public final Object get() {
        // If state holds anything but a MutableValueState, this read throws ClassCastException.
        return ((MutableValueState) this.state).getValue();
    }

    public StateDelegate(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
