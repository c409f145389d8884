/*
 * Runs an action and then closes the given handle unless a condition says otherwise. Both mode
 * branches take the same steps: the action runs first, the condition is read next if present, and
 * a missing condition means the handle is closed.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalCloser implements nx2 {
	public final int mode;
	public final lx2 action;
	public final lx2 condition;

	public ConditionalCloser(lx2 action, lx2 condition, int mode) {
		this.mode = mode;
		this.action = action;
		this.condition = condition;
	}

	@Override
	public final Object g(Object value) {
		lx2 condition;
		lx2 action;
		boolean shouldCloseDefault;
		boolean shouldClose;
		ClosableHandle handle;
		Unit result;
		switch(this.mode) {
		case 0:
			handle = (ClosableHandle)value;
			action = this.action;
			action.a();
			condition = this.condition;
			// The condition is read only after the action has run, so it sees whatever state the
			// action left behind.
			if (condition != null) {
				shouldClose = ((Boolean)condition.a()).booleanValue();
			} else {
				shouldClose = true;
			}

			// When the condition returns false the handle stays open and the caller keeps
			// ownership of it.
			if (shouldClose) {
				handle.close();
			}

			result = Unit.INSTANCE;
			break;
		default:
			handle = (ClosableHandle)value;
			action = this.action;
			action.a();
			condition = this.condition;
			if (condition != null) {
				shouldCloseDefault = ((Boolean)condition.a()).booleanValue();
			} else {
				shouldCloseDefault = true;
			}

			if (shouldCloseDefault) {
				handle.close();
			}

			result = Unit.INSTANCE;
		}

		return result;
	}
}
