package unnamed;

/**
 * QuadFunction under its short name, whose implementers and callers name invoke l.
 */
public interface dy2 extends QuadFunction {
    Object l(Object obj, Object obj2, Object obj3, Object obj4);

    @Override
    default Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return l(obj, obj2, obj3, obj4);
    }
}
