package unnamed;

/**
 * A step that takes a value and its context (the encoders' ObjectEncoder: accept writes value
 * into context, or throws when the value cannot be written).
 */
public interface ResultBase {
    void accept(Object value, Object context);
}
