/*
 * Applies one of four recorded edit operations to a SlotTable, chosen by mode2 in the shared
 * constants. Modes 0 and 1 look up a slot by a SpanKey argument and notify a ListUpdateListener.
 * Modes 2 and 3 replace a slot value. They register a new Tracked value with the Applier and then
 * schedule or release the value it displaced.
 */
package unnamed;

public final class ProcessorOp extends LuminanceSource {

	public static final ProcessorOp FIRST_OP = new ProcessorOp(1, 2, 0);
	public static final ProcessorOp SECOND_OP = new ProcessorOp(1, 1, 1);
	public static final ProcessorOp THIRD_OP = new ProcessorOp(1, 2, 2);
	public static final ProcessorOp FOURTH_OP = new ProcessorOp(1, 1, 3);

	/**
	 * Selects the branch used by render and binarize, and any value other than 0 to 2 takes the
	 * default branch.
	 */
	public final int mode2;

	public ProcessorOp(int i, int i2, int i3) {
		super(i, i2, 1, (byte) 0);

		this.mode2 = i3;
	}

	@Override
	public final void render(MeasureArgs measureArgs, ListUpdateListener listUpdateListener, SlotTable slotTable, Applier applier, PagedListSource pagedListSource) {

		switch (this.mode2) {
			case 0:
				// The value to store comes from invoking the Supplier held in the first argument.
				Object obj = ((Supplier) measureArgs.getArg(0)).invoke();
				SpanKey spanKey = (SpanKey) measureArgs.getArg(1);
				int i = measureArgs.getInt(0);
				spanKey.getClass();
				// Writes the value first, then reports it as a replacement at the int argument's
				// position and after that as an appended item.
				slotTable.set(slotTable.indexOf(spanKey), obj);
				listUpdateListener.onItemReplaced(i, obj);
				listUpdateListener.onItemAppended(obj);
				return;

			case 1:
				SpanKey spanKey2 = (SpanKey) measureArgs.getArg(0);
				int i2 = measureArgs.getInt(0);
				listUpdateListener.onDataSetChanged();
				spanKey2.getClass();
				listUpdateListener.onItemChanged(i2, slotTable.valueAt(slotTable.indexOf(spanKey2)));
				return;

			case 2:
				Object obj2 = measureArgs.getArg(0);
				SpanKey spanKey3 = (SpanKey) measureArgs.getArg(1);
				int i3 = measureArgs.getInt(0);

				// A new Tracked value is queued as pending and added to the node list before it is
				// written into the slot.
				if (obj2 instanceof Tracked) {
					Tracked callback = (Tracked) obj2;
					((PendingQueue) applier.pendingQueue).add(callback);
					((MutableNodeList) applier.nodes).add(callback);
				}

				Object replaceAt = slotTable.replaceAt(slotTable.indexOf(spanKey3), obj2, i3);
				// The displaced value is scheduled if it is Tracked or released if it is a
				// cn7. Any other value is simply dropped.
				if (replaceAt instanceof Tracked) {
					applier.schedule((Tracked) replaceAt);
				} else if (replaceAt instanceof cn7) {
					((cn7) replaceAt).release();
				}
				return;

			default:
				Object obj3 = measureArgs.getArg(0);
				int i4 = measureArgs.getInt(0);

				if (obj3 instanceof Tracked) {
					Tracked callback2 = (Tracked) obj3;
					((PendingQueue) applier.pendingQueue).add(callback2);
					((MutableNodeList) applier.nodes).add(callback2);
				}

				// Works like mode 2 but always writes into the table's root group instead of a
				// keyed slot.
				Object replaceAt2 = slotTable.replaceAt(slotTable.rootGroup, obj3, i4);
				if (replaceAt2 instanceof Tracked) {
					applier.schedule((Tracked) replaceAt2);
				} else if (replaceAt2 instanceof cn7) {
					((cn7) replaceAt2).release();
				}

				return;
		}
	}

	@Override
	public SpanKey binarize(MeasureArgs measureArgs) {
		// Mode 0 returns its second argument and mode 1 its first, which are the SpanKeys that
		// render reads, and the other modes defer to the superclass.
		int i = this.mode2;
		if (i == 0) {
			return (SpanKey) measureArgs.getArg(1);
		} else {
			return i != 1 ? super.binarize(measureArgs) : (SpanKey) measureArgs.getArg(0);
		}
	}
}
