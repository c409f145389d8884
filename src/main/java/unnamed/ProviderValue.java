/*
 * A property reference whose value comes from the receiver it inherits from PropertyRef, with type
 * choosing how it is read. value() and get() return the same result, and asReflection returns this
 * same object.
 */
package unnamed;

public final class ProviderValue extends PropertyRef implements ReadableProperty {
    public final int type;

    public ProviderValue(int flags, int type, Class<?> owner, Object instance, String simpleName, String internalName) {
        super(instance, owner, simpleName, internalName, flags);
        this.type = type;
    }

    @Override
    public final Object value() {
        return get();
    }

    @Override
    public final KPropertyReflection asReflection() {
        ReflectionHolder.factory.getClass();
        return this;
    }

    @Override
    public final Object get() {
        // type 4 reports the receiver's class name, every other type reads the receiver's value
        switch (type) {
            case 0:
                // Every case except 4 casts receiver to ValueProvider3, so a receiver of another
                // class throws ClassCastException.
                return ((ValueProvider3) receiver).getValue();
            case 1:
                return ((ValueProvider3) receiver).getValue();
            case 2:
                return ((ValueProvider3) receiver).getValue();
            case 3:
                return ((ValueProvider3) receiver).getValue();
            case 4:
                // No cast is done here, so any receiver works; a receiver of class Foo yields
                // "Foo".
                return receiver.getClass().getSimpleName();
            case 5:
                return ((ValueProvider3) receiver).getValue();
            default:
                return ((ValueProvider3) receiver).getValue();
        }
    }
}
