/*
 * Spreads argument 0, an object array, into one appended-item callback on the listener per
 * element, in array order.
 */
package unnamed;

public final class ArraySpreadFunction extends w25 {

    public static final ArraySpreadFunction INSTANCE_DEFAULT = new ArraySpreadFunction(0, 1, 1);

    @Override
    public final void a(MeasureArgs args, ListUpdateListener listener, dt8 slotTable, fp1 applier, PagedListSource pagedListSource) {
        // The cast throws ClassCastException unless argument 0 is an Object[], and an empty array
        // appends nothing.
        Object[] values = (Object[]) args.b(0);
        for (Object value : values) {
            listener.onItemAppended(value);
        }
    }

    public ArraySpreadFunction(int width, int height, int matrix) {
        super(width, height, matrix);
    }
}
