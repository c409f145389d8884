/*
 * A two-argument callback returning an Object, extending BinaryOperation.
 */
package unnamed;

public interface Function2 extends BinaryOperation {
    Object invoke(Object obj, Object obj2);
}
