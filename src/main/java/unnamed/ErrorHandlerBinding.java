/*
 * Singleton h96 whose static block hands hmb.i a chain built from mqb, tag 2 and eqb(1); a() never
 * returns normally.
 */
package unnamed;

public final class ErrorHandlerBinding implements h96 {

    public static final ErrorHandlerBinding INSTANCE = new ErrorHandlerBinding();

    static {
        Class<mqb> tag2Type = mqb.class;
        hmb.i(hmb.d(mqb.class, hmb.g(2, hmb.d(tag2Type, new eqb(1)))));
    }

    @Override
    public final void a(Object reader, Object context) {
        throw p39.m(reader);
    }
}
