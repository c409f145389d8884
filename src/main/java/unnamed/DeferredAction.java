/*
 * Packs one of eleven UI callbacks into a single SimpleAction: kind picks the branch that invoke
 * runs, first, second and third hold that branch's inputs under types that differ per kind, and
 * flag is the branch's yes/no switch. The constructors fix kind at 2, 8 or 10, or take it from the
 * caller. Branches run a view-model call, a handler or a coroutine launch and return Unit, except
 * the default branch, reached by kind 10, which returns a new ViewModelState. Fields holding the
 * wrong types for their kind fail with ClassCastException at the casts in invoke.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

public final class DeferredAction implements SimpleAction {
    // Selects which of the deferred actions below runs.
    public final int kind;
    /**
     * Each constructor maps its arguments onto these fields in its own way, so check the
     * constructor before reading a field in invoke.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Kind 8: dialog state, consent view model and a holder that receives TRUE when flag is set.
     */
    public DeferredAction(ConsentDialogState first, boolean flag, ConsentViewModel second, ValueHolder third) {
        this.kind = 8;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 2: parameter order differs from field order, with the view model stored in third and
     * the fallback action in second.
     */
    public DeferredAction(LoginUiState first, FeedbackViewModel third, SimpleAction second, boolean flag) {
        this.kind = 2;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
    }

    public DeferredAction(Object first, Object second, boolean flag, ValueHolder third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Kind 10, handled by the default branch of invoke; first, second and third become the
     * ViewModelState's set, action and handler.
     */
    public DeferredAction(Set first, SimpleAction second, SimpleAction extra, ValueHandler third, boolean flag) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    public DeferredAction(boolean flag, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        Unit unit = UnitValue.INSTANCE;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0: {
                ActionGate gate = (ActionGate) this.first;
                SimpleAction action = (SimpleAction) this.second;
                ValueHolder holder = (ValueHolder) this.third;
                // Kind 0: with flag set and the gate unlocked, the action is stored in the holder
                // for later instead of running; otherwise it runs at once.
                if (flag && !gate.locked) {
                    holder.setValue(action);
                } else {
                    action.invoke();
                }
                break;
            }
            case 1: {
                ValueHandler onSelected = (ValueHandler) this.first;
                ValueRowHolder row = (ValueRowHolder) this.second;
                ValueHandler onOther = (ValueHandler) this.third;
                TabItem tab = row.tab;
                // Kind 1: flag chooses which of the two handlers receives the row's tab.
                if (flag) {
                    onSelected.handle(tab);
                } else {
                    onOther.handle(tab);
                }
                break;
            }
            case 2: {
                LoginUiState uiState = (LoginUiState) this.first;
                FeedbackViewModel viewModel = (FeedbackViewModel) this.third;
                SimpleAction fallback = (SimpleAction) this.second;
                FeedbackPage page = uiState.page;
                // Kind 2: with flag set, the detail page opens history and the history page clears
                // the draft; any other page, or flag unset, runs the fallback.
                if (page == FeedbackPage.DETAIL && flag) {
                    viewModel.openHistory();
                } else if (page == FeedbackPage.HISTORY && flag) {
                    viewModel.clearDraft();
                } else {
                    fallback.invoke();
                }
                break;
            }
            case 3: {
                FeedbackViewModel viewModel = (FeedbackViewModel) this.first;
                // Kind 3: forwards to onFeedbackAction with an ActionTask that refers to the view
                // model's feedbackHistory method.
                FeedbackComposables.onFeedbackAction((LoginUiState) this.second, flag, (ValueHolder) this.third,
                        new ActionTask(0, viewModel, FeedbackViewModel.class, "feedbackHistory", "feedbackHistory()V", 0, 29));
                break;
            }
            case 4: {
                ValueHandler handler = (ValueHandler) this.first;
                Integer minutes = (Integer) this.second;
                Integer seconds = (Integer) this.third;
                if (flag) {
                    // Kind 4: with flag set, pads both values to two digits, so 5 minutes and 7
                    // seconds give "05:07"; Locale.ROOT keeps the digits independent of the device
                    // locale.
                    handler.handle(String.format(Locale.ROOT, "%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2)));
                }
                break;
            }
            case 5: {
                AccountViewModel viewModel = (AccountViewModel) this.first;
                ConsentPurpose purpose = (ConsentPurpose) this.second;
                ((ValueHolder) this.third).setValue(null);
                purpose.getClass();
                StateHolder uiState = viewModel.uiState;
                StewardConsents consents = ((HealthAuthorizationState) uiState.getValue()).consents;
                // Nothing happens unless both the consents and the purpose catalog are loaded.
                if (consents != null) {
                    UserAccount catalog = ((HealthAuthorizationState) uiState.getValue()).catalog;
                    if (catalog != null) {
                        Object found = null;
                        ArrayList purposes = catalog.purposes;
                        int size = purposes.size();
                        int index = 0;
                        // Linear search for the first catalog entry whose purposeKey is the same
                        // reference as purpose.
                        while (index < size) {
                            Object candidate = purposes.get(index);
                            index++;
                            if (((PurposeDefinition) candidate).purposeKey == purpose) {
                                found = candidate;
                                break;
                            }
                        }
                        PurposeDefinition definition = (PurposeDefinition) found;
                        if (definition == null) {
                            return unit;
                        }
                        ConsentDecision decision = consents.findConsent(purpose);
                        // Granting (flag set) needs an active definition and takes legal basis and
                        // title from it; revoking needs an existing decision and takes both from
                        // it, exiting if either is null.
                        if (flag && !definition.isActive()) {
                            return unit;
                        }
                        CoroutineUpdater legalBasis;
                        if (flag) {
                            legalBasis = definition.legalBasis;
                        } else {
                            if (decision == null) {
                                return unit;
                            }
                            legalBasis = decision.legalBasis;
                            if (legalBasis == null) {
                                return unit;
                            }
                        }
                        String title;
                        if (flag) {
                            title = definition.title;
                        } else {
                            if (decision == null) {
                                return unit;
                            }
                            title = decision.title;
                            if (title == null) {
                                return unit;
                            }
                        }
                        // The previous decision goes along too, and is null when granting a
                        // purpose that was never decided.
                        viewModel.launchTask(new ConsentUpdateCoroutine(viewModel, consents, purpose, flag, title, legalBasis, decision, null), true);
                    }
                }
                break;
            }
            case 6: {
                AccountViewModel viewModel = (AccountViewModel) this.first;
                String purposeKey = (String) this.second;
                ((ValueHolder) this.third).setValue(null);
                purposeKey.getClass();
                JsonObjectValue photo = ((HealthAuthorizationState) viewModel.uiState.getValue()).photo;
                if (photo != null) {
                    JsonArrayValue granted = photo.getArray("grantedPurposes");
                    granted.getClass();
                    ArrayList list = new ArrayList<>(MembershipOrderUiKt.sizeHint(granted));
                    ArrayList items = granted.items;
                    int size = items.size();
                    int index = 0;
                    while (index < size) {
                        Object item = items.get(index);
                        index++;
                        list.add(((JsonElementValue) item).asString());
                    }
                    // A set, so adding a key already present or removing one that is absent leaves
                    // it unchanged; the edited set, not the photo's array, is what gets synced.
                    Set grantedPurposes = CollectionHelpers.toMutableSet(list);
                    if (flag) {
                        grantedPurposes.add(purposeKey);
                    } else {
                        grantedPurposes.remove(purposeKey);
                    }
                    viewModel.launchTask(new ConsentSyncContinuation(viewModel, photo, grantedPurposes, null, 1), true);
                }
                break;
            }
            case 7: {
                Haptics haptics = (Haptics) this.first;
                SwitchRowState rowState = (SwitchRowState) this.second;
                ((ValueHolder) this.third).setValue(null);
                Haptics.vibrate(haptics);
                ((ValueHandler) rowState.onCheckedChange).handle(flag);
                break;
            }
            case 8: {
                ConsentDialogState dialogState = (ConsentDialogState) this.first;
                ConsentViewModel viewModel = (ConsentViewModel) this.second;
                ValueHolder holder = (ValueHolder) this.third;
                // Kind 8: once the dialog is dismissed nothing happens; otherwise flag sets the
                // holder to TRUE and an unset flag clears the view model's error.
                if (!dialogState.dismissed) {
                    if (flag) {
                        holder.setValue(Boolean.TRUE);
                    } else {
                        viewModel.clearError();
                    }
                }
                break;
            }
            case 9: {
                DeviceState deviceState = (DeviceState) this.first;
                RecordEditorViewModel viewModel = (RecordEditorViewModel) this.second;
                CounterState pageIndex = (CounterState) this.third;
                // Kind 9: with flag set and a next page present, the index advances; with 3 pages,
                // index 1 moves to 2, but at index 2 the check 3 < 3 fails and the record is
                // dispatched instead.
                if (flag && pageIndex.getCount() + 1 < deviceState.pages.size()) {
                    TextUtils3.addToMutableInt(pageIndex, 1);
                } else if (viewModel.canEdit()) {
                    DeviceState current = (DeviceState) viewModel.store.state.getValue();
                    String recordId = current.recordId;
                    if (recordId != null) {
                        viewModel.launchTask(new DispatchCoroutine(viewModel, recordId, current, null, 29), false);
                    }
                }
                break;
            }
            default: {
                Set set = (Set) this.first;
                SimpleAction action = (SimpleAction) this.second;
                ValueHandler handler = (ValueHandler) this.third;
                // Default, reached by kind 10: returns a fresh ViewModelState with the sheet
                // hidden instead of Unit.
                return new ViewModelState(set, action, SheetVisibility.Hidden, handler, this.flag);
            }
        }

        return unit;
    }
}
