/*
 * Binds a callback to a class and returns a binder, so calls can be chained.
 */
package unnamed;

public interface TypedBinder {
    TypedBinder bindType(Class type, ResultCallback3 callback);
}
