/*
 * A slot-table operation that moves the writer forward to a target anchor and stores a counted
 * offset in a WidthHolder. It seeks to the target, walks from the enclosing group to the group end
 * adding up counts, and then advances slots.end to the target, resetting the sum at nested groups
 * and flagged entries. The holder is args slot 0, and args slot 1 must be an anchor lying after
 * slots.end.
 */
package unnamed;

public final class SpanWidthMeasurer extends LuminanceSource {
	public static final SpanWidthMeasurer DEFAULT = new SpanWidthMeasurer(0, 2, 1);
	@Override
	public final void render(MeasureArgs args, ListUpdateListener listUpdateListener, SlotTable slots, Applier applier, PagedListSource source) {
		WidthHolder holder = (WidthHolder) args.get(0);
		Anchor parent = (Anchor) args.get(1);
		int targetGroup = slots.indexOf(parent);
		// The target must lie beyond the current end; otherwise the check reports a failure.
		if (slots.end >= targetGroup) {
			Assertions.check("Check failed");
		}
		MetricFormatter.seekToPosition(slots, listUpdateListener, targetGroup);
		int groupEnd = slots.end;
		int cursor = slots.cursor;
		// Climbs through parents until the cursor is on a group or drops below zero.
		while (cursor >= 0 && !slots.isGroup(cursor)) {
			cursor = slots.parentOf(cursor, slots.groups);
		}
		int current = cursor + 1;
		int offsetAccumulator = 0;
		while (current < groupEnd) {
			if (slots.isEnclosed(groupEnd, current)) {
				if (slots.isGroup(current)) {
					offsetAccumulator = 0;
				}
				current++;
			} else {
				// A group counts as one, and any other entry adds the count stored in the low 26
				// bits of its second field.
				offsetAccumulator += slots.isGroup(current) ? 1 : slots.groups[slots.slotOf(current) * 5 + 1] & 0x3ffffff;
				current += slots.sizeAt(current);
			}
		}
		while (slots.end < targetGroup) {
			if (slots.isEnclosed(targetGroup, slots.end)) {
				int index = slots.end;
				// An entry whose flag bit is set reports its key through onItemAppended and
				// restarts the count.
				if (index < slots.size && (slots.groups[slots.slotOf(index) * 5 + 1] & 0x40000000) != 0) {
					listUpdateListener.onItemAppended(slots.keyAt(slots.end));
					offsetAccumulator = 0;
				}
				slots.skipSlot();
			} else {
				offsetAccumulator += slots.skipGroup();
			}
		}
		// After the loop, end must equal the target exactly.
		if (slots.end != targetGroup) {
			Assertions.check("Check failed");
		}
		holder.width = offsetAccumulator;
	}

	public SpanWidthMeasurer(int i, int i2, int i3)
	{
		super(i, i2, i3);
	}
}
