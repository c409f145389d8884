/*
 * Exposes count, state, type and timestamp getters, and accepts a Buffer2.
 */
package unnamed;

public interface SampleSource {
    void accept(Buffer2 buffer);

    int getCount();

    Defaults getState();

    int getType();

    long getTimestamp();
}
