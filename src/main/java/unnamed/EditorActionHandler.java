/*
 * Runs one of eight actions on a SelectionState2, chosen by caseId. They are a boolean-driven
 * state change, change notification, placeholder install, moving the cursor to a tapped point,
 * reset with session clear, plain reset, collecting the layout result, and setting the session's
 * state value. Every case returns Unit except case 6, which returns the outcome of adding to the
 * list.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class EditorActionHandler implements nx2 {
    public final int caseId;
    public final SelectionState2 owner;

    public EditorActionHandler(SelectionState2 owner, int i) {
        this.caseId = i;
        this.owner = owner;
    }

    @Override
    public final Object g(Object p) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        SelectionState2 owner = this.owner;
        switch (caseId) {
            case 0: {
                boolean booleanValue = (Boolean) p;
                // pending is read before any changes, so the later check sees the value held on
                // entry.
                boolean pending = owner.pending;
                if (booleanValue) {
                    // When the flag is true, the session is deactivated unless the provided mode
                    // value is 1.
                    if (((ProviderValue) ((LazyFactoryImpl) (ProviderHolder) Lookup.read(owner, LocalKeys.mode)).lazyValue.getValue()).value != 1) {
                        owner.session.setActive(false);
                    }
                    if (pending) owner.setEnabledFlag(false);
                } else {
                    owner.clearSelection();
                    ServiceHost serviceHost = owner.host;
                    NavigationState state = serviceHost.state;
                    BorderSpec border = serviceHost.border;
                    TextState holder = state.textState;

                    // Pending changes and the composition are cleared before sync, so the host
                    // receives text without them; selection is then restored from the text state
                    // and the host finished.
                    holder.changes().clear();
                    TextState textState = state.textState;
                    textState.setComposition(null);
                    serviceHost.sync(textState);
                    state.merge(border, true, MergeStrategy.MergeIfPossible);
                    state.setModified(true);
                    state.setSelection(state.textState.selection);
                    owner.host.finish();
                }
                // Both branches end by running a ViewModelAction under observeWithSnapshot.
                ComposeUtils2.observeWithSnapshot(owner, new ViewModelAction(owner, 1));
                return unit;
            }
            case 1:
                EditorUtils.notifyChanged(owner);
                return unit;
            case 2: {
                PlaceholderHandler overlayHandler = new PlaceholderHandler();
                owner.listeners.add(overlayHandler);
                owner.placeholder = overlayHandler;
                EditorUtils.notifyChanged(owner);
                return unit;
            }
            case 3: {
                FloatPair floatPair = (FloatPair) p;
                TextInputState textInputState = owner.layout;
                long position = floatPair.packed;
                NodeCoordinates coords = textInputState.coordinates();
                // Converts to local coordinates only when coordinates exist and are attached;
                // otherwise the packed position is used as given.
                if (coords != null && coords.isAttached()) {
                    position = coords.toLocal(position);
                }
                int offsetForPosition = owner.layout.getOffsetForPosition(position, true);
                // A negative offset leaves the selection alone, yet the cursor target below is
                // still set. Offset 5 gives the collapsed range 5 to 5.
                if (offsetForPosition >= 0) {
                    owner.host.setSelection(ChannelScreensKt.packRange(offsetForPosition, offsetForPosition));
                }
                owner.session.setTarget(Selection2Handle.Cursor, position);

                return unit;
            }
            case 4:
                owner.resetSelection();
                owner.session.clear();
                EditorUtils.notifyChanged(owner);
                return unit;
            case 5:
                owner.resetSelection();
                return unit;
            case 6: {
                List list = (List) p;
                Service2 service2 = owner.layout.currentResult();
                // Returns the Boolean from list.add, or false when no layout result exists yet.
                return service2 != null ? list.add(service2) : false;
            }
            default: {
                Boolean booleanValue2 = (Boolean) p;
                // Unboxing fails on null before the value is stored.
                booleanValue2.booleanValue();
                owner.session.stateHolder.setValue(booleanValue2);
                return unit;
            }
        }
    }
}
