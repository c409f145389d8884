/*
 * Consumer whose behaviour depends on which constructor built it: the ErrorMapper4 constructor
 * sets variant 0 and the two-argument constructor sets variant 1. Neither keeps its arguments.
 */
package unnamed;

import java.util.function.Consumer;

public final class NullCheckConsumer implements Consumer {
    public final int variant;

    public NullCheckConsumer(ErrorMapper4 errorMapper) {
        this.variant = 0;
    }

    @Override // java.util.function.Consumer
    public void accept(Object obj) {
        switch (this.variant) {
            case 0:
                // In variant 0, each non-null value triggers ErrorReporter.report, and null is
                // ignored.
                if (obj != null) {
                    ErrorReporter.report();
                }
                break;
            // Any variant other than 0 never returns normally from accept.
            default:
                if (obj == null) {
                    ExtendableMessageBase builder = (CopyableContext) FlowMessage.defaultInstance.builder();
                    builder.prepareWrite();
                    ((FlowMessage) builder.message).getClass();
                    throw null;
                } else {
                    throw new ClassCastException();
                }
        }
    }

    public NullCheckConsumer(HandOptionsFactory factory, HandOptionsOwner owner) {
        this.variant = 1;
    }
}
