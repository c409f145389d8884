package unnamed;

/** Turns an aggregate's stored value into the metric's type (LongUnboxer: a Long as itself). */
public interface Unboxer {
    Object unbox(Object value);
}
