/*
 * A no-argument function whose kind picks one of three actions on a StateHolder. Kind 0 reloads
 * and returns Unit, and kind 1 wraps anchorOffset in an OffsetUtil. Any other kind wraps the
 * position of offset 0 taken from the current PositionSource.
 */
package unnamed;

import kotlin.Unit;

public final class StateSupplier implements Supplier {
	public final int kind;

	public final StateHolder owner;

	public StateSupplier(final StateHolder owner, final int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				this.owner.reload();
				return Unit.INSTANCE;
			}
			case 1: {
				long offset = this.owner.anchorOffset;
				return new OffsetUtil(offset);
			}
			default: {
				// coordinates is read at call time, so each call sees the latest source.
				PositionSource source = (PositionSource) this.owner.coordinates.getValue();
				// Without a source, fall back to the packed NaN pair (unspecified offset)
				long offsetUtil2 = source != null ? source.positionOf(0L) : 9205357640488583168L;
				return new OffsetUtil(offsetUtil2);
			}
		}
	}
}
