/*
 * Same shape as the single-tag binding, but the static hmb chain nests mqb three times under tags
 * 2, 3 and 4 before hmb.i; a() throws the result of p39.m(reader).
 */
package unnamed;

public final class ErrorHandlerHolder implements h96 {

    public static final ErrorHandlerHolder INSTANCE = new ErrorHandlerHolder();

    static {
        Class<mqb> tag2Type = mqb.class;
        Class<mqb> tag3Type = mqb.class;
        Class<mqb> tag4Type = mqb.class;
        hmb.i(hmb.d(mqb.class, hmb.g(4, hmb.d(tag4Type, hmb.g(3, hmb.d(tag3Type, hmb.g(2, hmb.d(tag2Type, new eqb(1)))))))));
    }

    @Override
    public final void a(Object reader, Object context) {
        throw p39.m(reader);
    }
}
