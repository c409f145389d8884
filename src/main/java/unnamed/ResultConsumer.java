/*
 * Consumer that checks the incoming value is a non-null Integer in mode 0, or a Float in other
 * modes. It then makes the owner mutable and checks that the owner's message is a
 * LandmarkerSettings.
 */
package unnamed;

import java.util.function.Consumer;

public final class ResultConsumer implements Consumer {
    public final int mode;
    public final CloneableRecord2 owner;

    public ResultConsumer(CloneableRecord2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        int mode = this.mode;
        ExtendableMessageBase owner = this.owner;
        // A value of the wrong type throws ClassCastException and a null throws
        // NullPointerException, both before the owner is touched.
        switch (mode) {
            case 0:
                ((Integer) value).getClass();
                owner.ensureMutable();
                ((LandmarkerSettings) owner.message).getClass();
                return;
            default:
                ((Float) value).getClass();
                owner.ensureMutable();
                ((LandmarkerSettings) owner.message).getClass();
                return;
        }
    }
}
