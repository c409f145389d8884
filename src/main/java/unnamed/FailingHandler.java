/*
 * Callback whose accept always throws what HashUtils.toThrowable returns for the target, ignoring
 * extra; loading the class registers a handler built for FieldValue.
 */
package unnamed;

public final class FailingHandler implements ResultCallback3 {
    public static final FailingHandler instance = new FailingHandler();

    @Override
    public final void accept(Object target, Object extra) {
        throw HashUtils.toThrowable(target);
    }

    static {
        Class<FieldValue> type = FieldValue.class;
        ProtoHandlerUtil.register(ProtoHandlerUtil.consObjectUnsafe(FieldValue.class,
                ProtoHandlerUtil.indexed(2, ProtoHandlerUtil.consObjectUnsafe(type, new ElementFactory(1)))));
    }
}
