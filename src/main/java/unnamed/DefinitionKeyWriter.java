/*
 * A one-argument function that casts its input to LikePostRequest, runs Checker.check on it with
 * the hint DraftFormUi derives from the definition's key, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import com.obvato.android.health.profile.M03Definition;

public final class DefinitionKeyWriter implements SuspendFunction1 {
	public final M03Definition definition;
	public final int mode;

	public DefinitionKeyWriter(final M03Definition definition, final int mode) {
		this.mode = mode;
		this.definition = definition;
	}

	@Override
	public final Object invoke(final Object v3) {
		// Mode 0 and every other mode run the same check; only the local name differs.
		if (mode != 0) {
		} else {
			final LikePostRequest this_write = (LikePostRequest) v3;
			Checker.check(this_write, DraftFormUi.getKeyHint(definition.getKey()));
			return Unit.INSTANCE;
		}
		final LikePostRequest this_writeOptional = (LikePostRequest) v3;
		Checker.check(this_writeOptional, DraftFormUi.getKeyHint(definition.getKey()));
		return Unit.INSTANCE;
	}
}
