/*
 * A stateless singleton ControlState whose text form is always "Active".
 */
package unnamed;

public final class ActiveState2 implements ControlState {
    public static final ActiveState2 INSTANCE = new ActiveState2();

    @Override
    public final String toString() {
        return "Active";
    }
}
