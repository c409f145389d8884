/*
 * A zero-argument action that works on shared MutableState holders and launches a coroutine in the
 * given scope; the constructor used sets kind. In kind 0 it takes the CompanionName held in
 * loadingState, raises the flag in nameState and launches CompanionNameSaveWorker, and it does
 * nothing when no name is held. In kind 1 it sets loadingState to true, copies the current name
 * into nameText and launches FetchCoroutine3. The two constructors differ only in parameter order,
 * so a field's role depends on kind: loadingState and nameState swap between holding the
 * CompanionName and holding the boolean.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.obvato.android.onboarding.CompanionName;

public final class CompanionNameTask implements Supplier {
	public final int kind;
	public final CoroutineScope scope;
	public final MutableState loadingState;
	public final MutableState nameState;
	public final AccountChangeGuard sink;
	public final MutableState nameText;
	public final MutableState onSaved;
	public final MutableState onError;
	public CompanionNameTask(CoroutineScope routeHolder, MutableState mutableState, MutableState mutableState2, AccountChangeGuard accountChangeGuard, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5)
	{
		this.kind = 0;
		this.scope = routeHolder;
		this.loadingState = mutableState;
		this.nameState = mutableState2;
		this.sink = accountChangeGuard;
		this.nameText = mutableState3;
		this.onSaved = mutableState4;
		this.onError = mutableState5;
	}

	public CompanionNameTask(CoroutineScope routeHolder, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, AccountChangeGuard accountChangeGuard, MutableState mutableState4, MutableState mutableState5)
	{
		this.kind = 1;
		this.scope = routeHolder;
		this.loadingState = mutableState;
		this.nameState = mutableState2;
		this.nameText = mutableState3;
		this.sink = accountChangeGuard;
		this.onSaved = mutableState4;
		this.onError = mutableState5;
	}

	@Override
	public final Object invoke()
	{
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		CoroutineScope routeHolder = this.scope;
		switch (kind) {
			case 0:
				MutableState mutableState = this.loadingState;
				CompanionName companionName = (CompanionName) mutableState.getValue();
				if (companionName != null) {
					MutableState mutableState2 = this.nameState;
					NameScreenKt.setFlag(mutableState2, true);
					// The worker is given the guard, the name, the text state, both result states
					// and the flag state, and launch runs it in routeHolder.
					CoroutineLauncher.launch(routeHolder, null, null, new CompanionNameSaveWorker(this.sink, companionName, this.nameText, mutableState, this.onSaved, this.onError, mutableState2, null, 1), 3);
				}
				return unit;
			default:
				Boolean bool = Boolean.TRUE;
				// This is set before the fetch is launched, so the true value is already visible
				// when the coroutine starts.
				this.loadingState.setValue(bool);
				MutableState mutableState3 = this.nameState;
				CompanionName companionName2 = (CompanionName) mutableState3.getValue();
				// A missing CompanionName or name falls back to an empty string, so nameText never
				// receives null.
				String name = companionName2 != null ? companionName2.getName() : null;
				if (name == null) {
					name = "";
				}
				MutableState mutableState4 = this.nameText;
				mutableState4.setValue(name);
				CoroutineLauncher.launch(routeHolder, null, null, new FetchCoroutine3(this.sink, this.onSaved, mutableState3, mutableState4, this.onError, null, 2), 3);
				return unit;
		}
	}
}
