/*
 * A zero-argument callback on a ChartState whose kind picks the action: kind 0 reports whether the
 * chart is not paused, kind 1 applies a range over the whole current text, and any other kind runs
 * the optional onDone callback.
 */
package unnamed;

import kotlin.Unit;

public final class ActionTask4 implements Supplier {
	public final int kind;
	public final ChartState owner;
	public ActionTask4(ChartState chartState, int i)
	{
		this.kind = i;
		this.owner = chartState;
	}

	@Override
	public final Object invoke()
	{
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		ChartState chart = this.owner;
		switch (kind) {
			case 0:
				return !chart.paused;
			case 1:
				// The payload spans offsets 0 to the text length, and onChange sees it before its
				// cursor is copied into selection and text and the chart updates.
				Payload payload = ChartState.create(chart.current().value, ChannelScreensKt.packRange(0, chart.current().value.content.length()));
				chart.onChange.invoke(payload);
				long cursor = payload.cursor;
				chart.selection = new TextRange(cursor);
				chart.text = Payload.copy(chart.text, null, cursor, 5);
				chart.update(true);
				return unit;
			default:
				Supplier onDone = chart.onDone;
				if (onDone != null) {
					onDone.invoke();
				}
				return unit;
		}
	}
}
