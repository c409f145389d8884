/*
 * Supplier whose mode picks one of three jobs for a ScreenOwner. Mode 0 runs the source through
 * the owner's "dataBuilder" slot and returns the collected TextClassificationResult. Mode 1 runs a
 * mode-2 copy of itself through the "positioner" slot and returns a PointValue. Any other mode
 * computes that point directly from the owner's current coordinates.
 */
package unnamed;

public final class ReceiptProvider implements Supplier {
    public final int mode;
    public final ScreenOwner owner;
    public final ValueSource source;
    public ReceiptProvider(ScreenOwner owner, ValueSource source, int mode) { this.mode = mode; this.owner = owner; this.source = source; }
    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object coordinates = null;
        ValueSource source = this.source;
        ScreenOwner owner = this.owner;
        switch (mode) {
            case 0: {
                LayoutSlot layoutKey = owner.dataBuilderSlot;
                DelegatingTask2 delegate = new DelegatingTask2(5, source);
                MutableHolder holder = new MutableHolder();
                Constraints constraints = new Constraints(8, holder, delegate);
                // The Constraints wrapper is expected to put its result into holder during this
                // run; an empty holder afterwards is reported through throwLateinit as an
                // uninitialized "result".
                owner.slots.run("dataBuilder", layoutKey, constraints);
                Object result = holder.value;
                if (result == null) {
                    OnboardingUtils.throwLateinit("result");
                    throw null;
                }
                return (TextClassificationResult)result;
            }
            case 1: {
                LayoutSlot layoutKey = owner.positionerSlot;
                // The work handed to the positioner slot is this same supplier in mode 2, sharing
                // owner and source.
                ReceiptProvider positioner = new ReceiptProvider(owner, source, 2);
                MutableHolder holder = new MutableHolder();
                Constraints constraints = new Constraints(8, holder, positioner);
                owner.slots.run("positioner", layoutKey, constraints);
                Object result = holder.value;
                if (result == null) {
                    OnboardingUtils.throwLateinit("result");
                    throw null;
                }
                return (PointValue)result;
            }
            default: {
                Object current = owner.coordinatesSource.current();
                // Coordinates that are not attached are treated as absent and give
                // PointValue.ZERO; attached ones resolve through source and are offset by
                // fromWindowOffset(0L) on those coordinates.
                Object attached = ((NodeCoordinates)current).isAttached() ? current : coordinates;
                NodeCoordinates nodeCoordinates = (NodeCoordinates)attached;
                if (nodeCoordinates == null) {
                    return PointValue.ZERO;
                }
                return source.resolve(nodeCoordinates).offsetBy(nodeCoordinates.fromWindowOffset(0L));
            }
        }
    }
}
