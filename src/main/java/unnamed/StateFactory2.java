/*
 * Singleton modifier element that creates a new FocusableNode on each create call and does nothing
 * to existing nodes on update; equality is identity, with a fixed hash.
 */
package unnamed;

final class StateFactory2 extends ModifierNodeElement {
    public static final StateFactory2 INSTANCE = new StateFactory2();

    public StateFactory2() { }

    @Override
    public ModifierNode create() {
        return new FocusableNode();
    }

    @Override
    public void update(ModifierNode node) { }

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        return -659549572;
    }
}
