/*
 * When the class loads, registers an AdapterFactory binding for ProtoFieldOptions at priority 2.
 * The callback it provides always throws whatever HashUtils.unsupported builds from the first
 * argument in accept.
 */
package unnamed;

public final class UnsupportedOperationHandler implements PairCallback {

    public static final UnsupportedOperationHandler INSTANCE = new UnsupportedOperationHandler();

    public UnsupportedOperationHandler() {
    }

    static {
        Class<ProtoFieldOptions> type = ProtoFieldOptions.class;
        Registrations.install(Registrations.bind(ProtoFieldOptions.class, Registrations.withPriority(2, Registrations.bind(type, new AdapterFactory(1)))));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw HashUtils.unsupported(value);
    }
}
