/*
 * Index callbacks: selection, scrolling with a float, and reset.
 */
package unnamed;

public interface ValueListener {

    void onIndexSelected(int index);

    void onIndexScrolled(int index1, float index2);

    void onIndexReset(int index);
}
