package unnamed;

public final class ExceptionThrower7 implements ResultCallback3 {
    public static final ExceptionThrower7 INSTANCE = new ExceptionThrower7();

    // Built once when the class loads; the result is not kept.
    static {
        Class<Row> rowClass = Row.class;
        ConfigMaps.copyUnmodifiable(ConfigMaps.singletonMap(Row.class, ConfigMaps.withLevel(2, ConfigMaps.singletonMap(rowClass, new Codec(1)))));
    }

    /**
     * accept always throws the exception built from result. state is ignored.
     */
    @Override
    public final void accept(Object result, Object state) {
        throw HashUtils.toException(result);
    }
}
