/*
 * Callback taking the previous and current z99 values together with a changed flag.
 */
package unnamed;

public interface PairChangeListener {
    void onPairChanged(z99 previous, z99 current, boolean changed);
}
