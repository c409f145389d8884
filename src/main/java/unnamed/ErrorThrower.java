package unnamed;

/**
 * A singleton two-argument callback that ignores its second argument and throws the exception that
 * HashUtils.asException derives from its first.
 */
public final class ErrorThrower implements ResultCallback3 {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1)));
    }

    @Override
    public final void accept(Object user, Object id) {
        throw HashUtils.asException(user);
    }
}
