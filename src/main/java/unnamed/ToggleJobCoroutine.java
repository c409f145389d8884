/*
 * Suspend lambda that starts or ends a press interaction on an AbstractPressNode: variant 0 begins
 * one, and any other variant ends it. Both variants read and write the owner's pressInteraction
 * field, which pairs each start with its later end. They emit events to the owner's
 * interactionSource by launching RefreshWork on the owner's coroutine scope.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ToggleJobCoroutine extends TaggedContinuation implements BinaryOperation {
    public final int variant;
    public final AbstractPressNode owner;

    public ToggleJobCoroutine(final AbstractPressNode abstractPressNode, final Continuation continuation2, final int variant) {
        super(2, continuation2);
        this.variant = variant;
        this.owner = abstractPressNode;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit unit = UnitValue.INSTANCE;
        // Both branches build a fresh instance through create and run its body at once, with Unit
        // as the input.
        switch (variant) {
            case 0: {
                ((ToggleJobCoroutine) this.create((Continuation) o2, (CoroutineScope) o)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((ToggleJobCoroutine) this.create((Continuation) o2, (CoroutineScope) o)).invokeSuspend(unit);
                return unit;
            }
        }
    }


    @Override
    public final Continuation create(final Continuation continuation, final Object o) {

        // The copy keeps the variant, mapping every nonzero value to 1.
        switch (variant) {
            case 0: {
                return new ToggleJobCoroutine(owner, continuation, 0);
            }
            default: {
                return new ToggleJobCoroutine(owner, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Unit unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0: {
                RuntimeChecks.throwOnFailure(o);
                // A start is made only when none is active, so repeated presses emit no duplicate
                // starts. The start is recorded even without an interaction source, so a later end
                // still pairs with it.
                if (owner.pressInteraction == null) {
                    final InteractionStart start = new InteractionStart();
                    final SharedEventFlow mutableInteractionSource = owner.interactionSource;
                    if (mutableInteractionSource != null) {
                        CoroutineLauncher.launch(owner.getCoroutineScope(), null, null, new RefreshWork(mutableInteractionSource, start, null, 0), 3);
                    }
                    owner.pressInteraction = start;
                }
                return unit;
            }
            default: {
                RuntimeChecks.throwOnFailure(o);
                final InteractionStart start = owner.pressInteraction;
                // Ending with no active start does nothing. Otherwise an end that references the
                // stored start is emitted, and the field is cleared so the next press can start
                // again.
                if (start != null) {
                    final InteractionEnd end = new InteractionEnd(start);
                    final SharedEventFlow mutableInteractionSource2 = owner.interactionSource;
                    if (mutableInteractionSource2 != null) {
                        CoroutineLauncher.launch(owner.getCoroutineScope(), null, null, new RefreshWork(mutableInteractionSource2, end, null, 1), 3);
                    }
                    owner.pressInteraction = null;
                }
                return unit;
            }
        }
    }


}
