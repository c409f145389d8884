/*
 * Callback with one read method returning an int.
 */
package unnamed;

public interface ReadCallback {

    int read(ef4 paramResult, long paramLong, int paramInt, FocusPoint paramFocusPoint);
}
