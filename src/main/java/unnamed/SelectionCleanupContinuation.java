/*
 * A coroutine block whose stage picks one of five checks on a selection in target, using state
 * held in source. invoke builds a fresh instance through create and runs its invokeSuspend once.
 * Stages 0 and 4 clear target when the selected id no longer appears in source's lists. Stage 1
 * clears source when target's state is not active. Stage 2 clears target when it holds 2 and an
 * unfinished pending action waits while nothing is loading. Stage 3 runs a callback from source
 * while an entry is selected.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectionCleanupContinuation extends SuspendBlock implements BinaryOperation {
    /**
     * Values 0 to 3 pick their own branch; any other value runs the default branch, and create
     * turns it into 4.
     */
    public final int stage;
    public final ValueHolder target;
    public final ValueHolder source;

    public SelectionCleanupContinuation(ValueHolder target, ValueHolder source, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = UnitResult.INSTANCE;
        CoroutineScope routeHolder = (CoroutineScope) scope;
        Continuation next = (Continuation) continuation;
        ((SelectionCleanupContinuation) create(next, routeHolder)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Only the stage and the two holders carry over; the scope passed as value is not used.
        switch (stage) {
            case 0:
                return new SelectionCleanupContinuation(target, source, continuation, 0);
            case 1:
                return new SelectionCleanupContinuation(target, source, continuation, 1);
            case 2:
                return new SelectionCleanupContinuation(target, source, continuation, 2);
            case 3:
                return new SelectionCleanupContinuation(target, source, continuation, 3);
            default:
                return new SelectionCleanupContinuation(target, source, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = UnitResult.INSTANCE;
        switch (stage) {
            case 0: {
                // Each branch first rethrows if the prior step ended in failure.
                ResultChecks.throwOnFailure(result);
                // Stage 0 does nothing when no address is selected.
                if ((MallAddressView) target.getValue() != null) {
                    List addresses = ((MallUiState) source.getValue()).addresses;
                    // An empty list skips the loop and falls through to clearing the selection.
                    if (addresses == null || !addresses.isEmpty()) {
                        Iterator iterator = addresses.iterator();
                        while (iterator.hasNext()) {
                            String addressId = ((MallAddressView) iterator.next()).getAddress().getAddressId();
                            // The selected id is re-read on every pass, and a selected view with a
                            // null address compares as a null id.
                            MallAddressView selected = (MallAddressView) target.getValue();
                            MallAddress selectedAddress;
                            String selectedId;
                            if (selected != null && (selectedAddress = selected.getAddress()) != null) {
                                selectedId = selectedAddress.getAddressId();
                            } else {
                                selectedId = null;
                            }
                            // With listed ids [a, b], selecting b returns on the second pass and
                            // keeps it, while selecting c ends the loop and clears it.
                            if (Objects2.nullSafeEquals(addressId, selectedId)) {
                                return unit;
                            }
                        }
                    }
                    // The selected address is no longer listed.
                    target.setValue(null);
                }
                return unit;
            }
            case 1: {
                ResultChecks.throwOnFailure(result);
                // Here target holds the MallUiState and source is the holder cleared, the reverse
                // of stage 0.
                if (!((MallUiState) target.getValue()).active) {
                    source.setValue(null);
                }
                return unit;
            }
            case 2: {
                ResultChecks.throwOnFailure(result);
                Integer value = (Integer) target.getValue();
                // Null, any value but 2, a loading state, a missing action or a completed action
                // all leave target as it is.
                if (value != null && value.intValue() == 2 && !((MallUiState) source.getValue()).loading) {
                    PendingAction pendingAction = ((MallUiState) source.getValue()).pendingAction;
                    if (pendingAction != null && !pendingAction.isComplete()) {
                        target.setValue(null);
                    }
                }
                return unit;
            }
            case 3: {
                ResultChecks.throwOnFailure(result);
                int defaultValue = SharedConstants.DEFAULT_VALUE;
                // The callback runs only while an entry is selected, a null callback is skipped,
                // and neither holder changes.
                if ((SelectedEntry) target.getValue() != null) {
                    NoArgFunction callback = (NoArgFunction) source.getValue();
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return unit;
            }
            default: {
                ResultChecks.throwOnFailure(result);
                ComponentValue defaults = DefaultComponents.DEFAULT;
                TaggedItem selected = (TaggedItem) target.getValue();
                if (selected != null) {
                    // The default stage looks for the selected id in items first, then among the
                    // values of itemsByKey. A match in either keeps the selection.
                    String id = selected.id;
                    List items = ((ItemListState) source.getValue()).items;
                    if (items == null || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if (Objects2.nullSafeEquals(((TaggedItem) iterator.next()).id, id)) {
                                return unit;
                            }
                        }
                    }
                    // With items ids [x] and keyed ids [y], selecting y survives the second scan,
                    // while z fails both and is cleared.
                    ArrayList keyed = IterableUtils.toArrayList((Iterable) ((ItemListState) source.getValue()).itemsByKey.values());
                    if (!keyed.isEmpty()) {
                        int size = keyed.size();
                        for (int i = 0; i < size; i++) {
                            if (Objects2.nullSafeEquals(((TaggedItem) keyed.get(i)).id, id)) {
                                return unit;
                            }
                        }
                    }
                    // The selected item is neither listed nor keyed.
                    target.setValue(null);
                }
                return unit;
            }
        }
    }
}
