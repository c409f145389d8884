/*
 * A property reference whose value is read from a MutableState held as the receiver. invoke and
 * get both return that state's current value.
 */
package unnamed;

public final class DelegatedState extends PropertyReferenceBase implements ReadableProperty {

    public DelegatedState(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final KPropertyReflection computeReflected() {
        ReflectionSupport.factory.getClass();
        // Returns this reference itself as its reflected form.
        return this;
    }

    @Override
    public final Object get() {
        // The receiver must be a MutableState, or this cast throws ClassCastException.
        return ((MutableState) this.receiver).getValue();
    }
}
