/*
 * Supplier that runs one operation on a SelectionState2, chosen by actionId. The operations are
 * launching a SwitchableCoroutine variant, syncing focus and its job, invalidating or requesting
 * updates, reading the text, requesting focus or input, and switching to Selection mode. Depending
 * on the case it returns Boolean.TRUE, Unit, null, SelectionResult.INSTANCE or a String.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class ViewModelAction implements Supplier {
  public final int actionId;

  public final SelectionState2 viewModel;

  public ViewModelAction(SelectionState2 selectionState2, int i) {
    this.actionId = i;
    this.viewModel = selectionState2;
  }

  @Override // unnamed.Supplier
  public final Object invoke() {
    int i = this.actionId;
    SelectionMode selectionMode = SelectionMode.Selection;
    Unit unit = Unit.INSTANCE;
    SelectionState2 selectionState2 = this.viewModel;
    switch (i) {
      case 0:
        // Cases 0, 6 and 10 launch a SwitchableCoroutine in the state's scope with variants 1, 2
        // and 0, and return TRUE without waiting for it.
        CoroutineLauncher.launch(selectionState2.getCoroutineScope(), null, null,
            new SwitchableCoroutine(selectionState2, null, 1), 3);
        return Boolean.TRUE;
      case 1:
        // Refreshes the local value and copies focus into the selection manager, then keeps at
        // most one focus job. A job is launched only when the state is focused and none is
        // running; losing focus cancels the job and clears the field, so the next focus starts a
        // new one.
        selectionState2.localValue = (LocalValue) Lookup.currentValueOf(selectionState2, LocalKeys.CURRENT_VALUE);
        selectionState2.selectionManager.hasFocus = selectionState2.hasFocus();
        if (selectionState2.hasFocus() && selectionState2.focusJob == null) {
          selectionState2.focusJob = CoroutineLauncher.launch(selectionState2.getCoroutineScope(),
              null, null, new SwitchableCoroutine(selectionState2, null, 4), 3);
        } else if (!selectionState2.hasFocus()) {
          Job job = selectionState2.focusJob;
          if (job != null) {
            job.cancel(null);
          }
          selectionState2.focusJob = null;
        }
        return unit;
      case 2:
        ChipStyle.invalidate(selectionState2);
        return unit;
      case 3:
        ChipStyle.invalidate(selectionState2);
        return unit;
      case 4:
        NodeUpdates.requestUpdate(selectionState2);
        return null;
      case 5:
        NodeUpdates.requestUpdate(selectionState2);
        return SelectionResult.INSTANCE;
      case 6:
        CoroutineLauncher.launch(selectionState2.getCoroutineScope(), null, null,
            new SwitchableCoroutine(selectionState2, null, 2), 3);
        return Boolean.TRUE;
      case 7:
        // Returns the text of a fresh buffer snapshot as a String.
        return selectionState2.textState.buffer.snapshot().text.toString();
      case 8:
        // When unfocused, focus is requested only if the target is attached; when already focused,
        // the input callback runs instead.
        if (!selectionState2.hasFocus()) {
          FocusTarget focusTarget = selectionState2.focusTarget;
          if (focusTarget.attached) {
            FocusActions.requestFocus(focusTarget.requester);
          }
        } else {
          ((Callback) selectionState2.getInputCallback()).invoke();
        }
        return Boolean.TRUE;
      case 9:
        if (!selectionState2.hasFocus()) {
          FocusTarget focusTarget2 = selectionState2.focusTarget;
          if (focusTarget2.attached) {
            FocusActions.requestFocus(focusTarget2.requester);
          }
        }
        selectionState2.selectionManager.setMode(selectionMode);
        return Boolean.TRUE;
      case 10:
        CoroutineLauncher.launch(selectionState2.getCoroutineScope(), null, null,
            new SwitchableCoroutine(selectionState2, null, 0), 3);
        return Boolean.TRUE;
      case 11:
        // An existing input session gets the callback; without one, input is started with true.
        if (selectionState2.inputSession != null) {
          ((Callback) selectionState2.getInputCallback()).invoke();
        } else {
          selectionState2.startInput(true);
        }
        return unit;
      default:
        // Any other id switches to Selection mode like case 9, but without the focus step, and
        // returns Unit.
        selectionState2.selectionManager.setMode(selectionMode);
        return unit;
    }
  }
}
