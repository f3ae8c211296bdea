package unnamed;

/**
 * A property reference whose value is read live from a MutableValueState, so every get sees the
 * current state.
 */
public final class StateDelegate extends BoundPropertyRef implements ValueProperty {
    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final ReflectedCallable getProperty() {
        // getProperty returns this reference itself.
        ReflectionRegistry.instance.getClass();
        return this;
    }

    @Override
    public final Object get() {
        return ((MutableValueState) this.state).getValue();
    }

    public StateDelegate(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
