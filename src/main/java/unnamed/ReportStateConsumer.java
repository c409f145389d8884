/*
 * One UnaryFunction whose mode picks between two behaviours. Mode 0 takes a NavigationEvent,
 * stores it in primary and records its route in secondary. It forwards the route to next only when
 * that route differs from the one stored before. Any other mode takes a string action: two known
 * actions set a Boolean flag in primary or secondary, and every other action goes to next.
 */
package unnamed;

import kotlin.Unit;

public final class ReportStateConsumer implements UnaryFunction {
    public final int mode;
    public final UnaryFunction next;
    public final ValueHolder primary;
    public final ValueHolder secondary;

    public ReportStateConsumer(UnaryFunction next, ValueHolder primary, ValueHolder secondary, int mode) {
        this.mode = mode;
        this.next = next;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = UnitResult.INSTANCE;
        switch (mode) {
            case 0: {
                NavigationEvent event = (NavigationEvent) value;
                primary.setValue(event);
                // The old route is read before secondary is overwritten. With "home" stored and
                // "home" arriving, unchanged is true and next is skipped, while "feed" arriving
                // would be forwarded.
                boolean unchanged = Objects2.nullSafeEquals((String) secondary.getValue(), event.destination.route);
                Destination destination = event.destination;
                secondary.setValue(destination.route);
                if (!unchanged) {
                    next.invoke(destination.route);
                }
                return unit;
            }
            default: {
                String action = (String) value;
                // getClass throws NullPointerException on a null action before any comparison.
                action.getClass();
                // REPORT_ASK sets primary and REPORT_SHARE sets secondary, and neither reaches
                // next.
                if (action.equals("REPORT_ASK")) {
                    primary.setValue(Boolean.TRUE);
                } else if (action.equals("REPORT_SHARE")) {
                    secondary.setValue(Boolean.TRUE);
                } else {
                    next.invoke(action);
                }
                return unit;
            }
        }
    }
}
