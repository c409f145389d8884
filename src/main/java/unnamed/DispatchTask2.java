/*
 * Runs one of twelve numbered actions, or a default one, chosen by `kind`, using the two stored
 * arguments as the target and input of that action. Most branches just forward a value to a
 * target. Kind 2 reads frames from a reader until the stream ends, then closes the connection and
 * the reader. Kind 7 selects a list item by id in a `SelectionController`. Any kind with no case
 * completes a pending call if it is still active. Each branch returns the Unit instance.
 */
package unnamed;

import kotlin.Unit;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class DispatchTask2 implements NoArgCallback {
    /**
     * `kind` picks the branch in `invoke`, and `arg1` and `arg2` are cast to that branch's types,
     * so a mismatched pair fails with `ClassCastException` only when invoked.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public DispatchTask2(int i1, Object obj, Object obj1) {
        this.kind = i1;
        this.arg1 = obj;
        this.arg2 = obj1;
    }

    /**
     * Fixes `kind` to 2 and stores the reader in `arg1` and the connection in `arg2`, the reverse
     * of the parameter order.
     */
    public DispatchTask2(FrameConnection connection, FrameReader reader) {
        this.kind = 2;
        this.arg2 = connection;
        this.arg1 = reader;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0:
                ((MutableValue) arg2).setValue((ValueOption) arg1);
                return unit;
            case 1: {
                ((SuspendFunction1) arg1).invoke((ActionItem) arg2);
                return unit;
            }
            case 2: {
                FrameConnection connection = (FrameConnection) arg2;
                FrameReader reader = (FrameReader) arg1;
                try {
                    // The first frame is read with `true` and must be present. A false return
                    // becomes an `IOException`, so it takes the same close path as a read failure.
                    // `this` is passed along with every read.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // keep reading frames until the stream ends
                    while (reader.nextFrame(false, this)) {}
                } catch (IOException e) {
                    // IO failures close the connection with codes (2, 2) and the exception, close
                    // the reader and return normally. Any other `Throwable` closes with (3, 3),
                    // closes the reader and is rethrown.
                    connection.close(2, 2, e);
                    IoUtils.closeQuietly(reader);
                    return unit;
                } catch (Throwable e) {
                    connection.close(3, 3, null);
                    IoUtils.closeQuietly(reader);
                    throw e;
                }
                // Running out of frames without an error closes with (1, 9).
                connection.close(1, 9, null);
                IoUtils.closeQuietly(reader);
                return unit;
            }
            case 3: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) arg1;
                TaskRequest request = (TaskRequest) arg2;
                scope.launch(new SuspendTask(scope, request, null, 14));
                return unit;
            }
            case 4:
                ((ItemSink) arg1).accept((ItemEvent) arg2);
                return unit;
            case 5: {
                ((SuspendFunction1) arg1).invoke(((ValueSource) arg2).current());
                return unit;
            }
            case 6:
                ((SelectionController) arg1).submit(((EntrySource) arg2).entry());
                return unit;
            case 7: {
                SelectionController controller = (SelectionController) arg1;
                String s = ((ListItem) arg2).getKey().getId();
                StateHolder holder = controller.stateHolder;
                // A locked selection is cleared rather than changed.
                if (controller.selectionLocked) {
                    controller.clearSelection();
                } else {
                    ReadableState state = holder.state;
                    // Nothing changes while the state is busy or when its item list is null or
                    // empty.
                    if (!((SelectionUiState) state.getValue()).busy) {
                        List items = ((SelectionUiState) state.getValue()).items;
                        if (items != null && !items.isEmpty()) {
                            Iterator iterator = items.iterator();
                            // Looks for an item whose key id equals `s`. With no match, the method
                            // returns and the state is left as it is.
                            do {
                                if (!iterator.hasNext()) {
                                    return unit;
                                }
                            } while (!ObjectChecks.areEqual(((ListItem) iterator.next()).getKey().getId(), s));
                            // Auto-selection is turned off before the copied state, built with
                            // `s`, is written to `uiState`.
                            controller.autoSelect = false;
                            WritableState writable = controller.uiState;
                            SelectionUiState updated = SelectionUiState.copy((SelectionUiState) state.getValue(), null, null, s, null, null, false, null, false, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    false, false, false, null, null, null, null, 2013265711);
                            writable.update(null, updated);
                        }
                    }
                }
                return unit;
            }
            case 8: {
                ((SuspendFunction1) arg1).invoke(((Holder) arg2).value);
                return unit;
            }
            case 9: {
                ((SuspendFunction1) arg1).invoke(((FieldSource) arg2).value());
                return unit;
            }
            case 10: {
                ((SuspendFunction1) arg1).invoke(((OptionSource) arg2).value());
                return unit;
            }
            case 11: {
                ((SuspendFunction1) arg1).invoke((Payload) arg2);
                return unit;
            }
            // Any `kind` outside 0 to 11 lands here. The result is passed to `complete` only while
            // the call's state is an `ActiveState`; otherwise it is dropped.
            default: {
                PendingCall call = (PendingCall) arg1;
                if (call.state() instanceof ActiveState) {
                    call.complete((CallResult) arg2);
                }
                return unit;
            }
        }
    }
}
