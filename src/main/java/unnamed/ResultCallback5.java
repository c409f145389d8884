/*
 * Callback interface that delivers a single `nv2` result through `onResult`.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(nv2 result);
}
