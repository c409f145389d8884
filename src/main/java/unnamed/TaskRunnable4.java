/*
 * Supplier whose invoke runs one of many small UI and app actions, chosen by switching_field, with
 * target and arg as that branch's two captured values. Most branches update a MutableState,
 * forward a value to a callback, or both, and return Unit.INSTANCE. Others build controllers or a
 * request, compute a Boolean, or produce a mismatch message. The casts depend on the branch, so a
 * target or arg of the wrong type fails with ClassCastException. Every value without its own case
 * runs the back-navigation branch.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.obvato.android.MainActivity;
import com.obvato.android.health.profile.M03Definition;
import com.obvato.android.onboarding.M02Need;
import com.obvato.android.onboarding.M02Option;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TaskRunnable4 implements Supplier {
    /**
     * Selects the branch; the meaning of target and arg follows from the casts in that branch.
     */
    public final int switching_field;
    public final Object target;
    public final Object arg;

    @Override // unnamed.Supplier
    public final Object invoke() {
        // z holds the result of branch 28 and z2 that of branch 14. Both start false, so those
        // branches return false unless they reach an assignment to true.
        boolean z = false;
        boolean z2 = false;
        switch (this.switching_field) {
            case 0:
                // The state becomes false before the held action is invoked, the same order as in
                // branches 2 and 26.
                ActionHolder actionHolder = (ActionHolder) this.target;
                ((MutableState) this.arg).setValue(Boolean.FALSE);
                ((Supplier) actionHolder.action).invoke();
                return Unit.INSTANCE;
            case 1:
                // The state is set to true only while the target, read as NeedsConsent, is not
                // busy; otherwise it is left unchanged.
                SaveStatus this$0 = (SaveStatus) this.target;
                MutableState mutableState = (MutableState) this.arg;
                if (!((NeedsConsent) this$0).busy) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 2:
                SaveCallbacks this$02 = (SaveCallbacks) this.target;
                ((MutableState) this.arg).setValue(Boolean.FALSE);
                this$02.onSaved.run();
                return Unit.INSTANCE;
            case 3:
                ((DependencyTracker2) this.target).removeEntry((ModifierNode) this.arg);
                return Unit.INSTANCE;
            case 4:
                IssueCategory issueCategory = (IssueCategory) this.target;
                ((MutableState) this.arg).setValue(issueCategory);
                return Unit.INSTANCE;
            case 5:
                ReportCategory reportCategory = (ReportCategory) this.target;
                ((MutableState) this.arg).setValue(reportCategory);
                return Unit.INSTANCE;
            case 6:
                ((SuspendFunction1) this.target).invoke((SearchFilter) this.arg);
                return Unit.INSTANCE;
            case 7:
                // Clears the text state and then calls clearAction with the same empty string.
                TaskOwner taskOwner = (TaskOwner) this.target;
                ((MutableState) this.arg).setValue("");
                ((SuspendFunction1) taskOwner.clearAction).invoke("");
                return Unit.INSTANCE;
            case 8:
                HryFineSettingsActions actions = (HryFineSettingsActions) this.target;
                Key2 key = (Key2) this.arg;
                nx2 suspendFunction1 = actions.edit;
                // A non-null key goes to the edit callback and Unit is returned. A null key calls
                // Preconditions2.fail, and if that call returns, the branch returns null.
                Unit unit = null;
                if (key != null) {
                    suspendFunction1.invoke(key);
                    unit = Unit.INSTANCE;
                } else {
                    Preconditions2.fail("Required value was null.");
                }
                return unit;
            case 12:
                UiState4 this$03 = (UiState4) this.target;
                MutableState lastVolume = (MutableState) this.arg;
                // A null code leaves the state as it was; only a non-null code sets it to true.
                if (this$03.code != null) {
                    lastVolume.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 13:
                UiState4 this$04 = (UiState4) this.target;
                ShareViewModel vm = (ShareViewModel) this.arg;
                // The reset needs both busy and bindingUnknown to be false.
                if (!this$04.busy && !this$04.bindingUnknown) {
                    vm.reset();
                }
                return Unit.INSTANCE;
            case 14:
                BooleanProvider condition = (BooleanProvider) this.target;
                ImageItem item = (ImageItem) this.arg;
                // Returns true only if the condition holds and the store call completes. A missing
                // ReportParser.logSink throws IllegalStateException, which, like any other
                // throwable, is caught and turned into a FailureResult, giving false. A false
                // condition skips the store and also gives false.
                if (((Boolean) condition.get()).booleanValue()) {
                    Object storeResult;
                    try {
                        LogSink logSink = ReportParser.logSink;
                        if (logSink == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        logSink.store(item.key, item.payload, new HolderFactory(25));
                        storeResult = Unit.INSTANCE;
                    } catch (Throwable th) {
                        storeResult = new FailureResult(th);
                    }
                    if (!(storeResult instanceof FailureResult)) {
                        z2 = true;
                    }
                }
                return Boolean.valueOf(z2);
            case 15:
                JsonObjectReader this$05 = (JsonObjectReader) this.target;
                String[] some = (String[]) this.arg;
                String path = this$05.path;
                // Builds a message comparing the entry names with the expected names. For example,
                // path p, keys [a] and names {c, b} give "p fields [a] != [b, c]".
                List keys = CollectionUtils.toList(this$05.entries.keySet());
                Comparable[] sortedNames = (Comparable[]) some;
                if (sortedNames.length != 0) {
                    // The array is copied before sorting, so the caller's array keeps its order;
                    // an empty array is used as it is.
                    sortedNames = Arrays.copyOf(sortedNames, sortedNames.length);
                    if (sortedNames.length > 1) {
                        Arrays.sort(sortedNames);
                    }
                }
                List expected = Arrays.asList(sortedNames);
                return path + " fields " + keys + " != " + expected;
            case 16:
                ComposeCompositionKey this$06 = (ComposeCompositionKey) this.target;
                MutableHolder customBuilder = (MutableHolder) this.arg;
                Request request = this$06.chain;
                // Walks the chain from tail through next for nodes with flag bit 8, and skips the
                // whole walk when the head's aggregateFlags lack that bit.
                if ((((ModifierNode) request.head).aggregateFlags & 8) != 0) {
                    for (ModifierNode mod = (NodeBase) request.tail; mod != null; mod = mod.next) {
                        if ((mod.flags & 8) != 0) {
                            ModifierNode delegate = mod;
                            PendingQueue stack = null;
                            // Visits each matching node and its delegates depth first. An
                            // EventListener2 applies itself to the builder in customBuilder. A
                            // ContainerNode's flagged children are followed directly when there is
                            // exactly one, or pushed on a stack created with room for 16 when
                            // there are several.
                            while (delegate != null) {
                                if (delegate instanceof EventListener2) {
                                    EventListener2 listener = (EventListener2) delegate;
                                    // A listener that asks for init replaces customBuilder.value
                                    // with new TextStyleAttributes marked initialized, so it and
                                    // later listeners apply to that new object.
                                    if (listener.shouldInit()) {
                                        TextStyleAttributes attributes = new TextStyleAttributes();
                                        customBuilder.value = attributes;
                                        attributes.initialized = true;
                                    }
                                    if (listener.isDirty()) {
                                        ((TextStyleAttributes) customBuilder.value).dirty = true;
                                    }
                                    listener.apply((Builder) customBuilder.value);
                                } else if ((delegate.flags & 8) != 0 && (delegate instanceof ContainerNode)) {
                                    ModifierNode node = ((ContainerNode) delegate).children;
                                    int delegateCount = 0;
                                    while (node != null) {
                                        if ((node.flags & 8) != 0) {
                                            delegateCount++;
                                            if (delegateCount == 1) {
                                                delegate = node;
                                            } else {
                                                if (stack == null) {
                                                    stack = new PendingQueue(0, new ModifierNode[16]);
                                                }
                                                // On reaching the second flagged child, the first
                                                // one, still held in delegate, is pushed before it
                                                // so that neither is lost.
                                                if (delegate != null) {
                                                    stack.add(delegate);
                                                    delegate = null;
                                                }
                                                stack.add(node);
                                            }
                                        }
                                        node = node.child;
                                    }
                                    // With exactly one flagged child the loop continues on that
                                    // child without touching the stack. With none or several, the
                                    // next node comes from ChipStyle.pop.
                                    if (delegateCount == 1) {
                                        continue;
                                    }
                                }
                                delegate = ChipStyle.pop(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 17:
                LazyState panelLazy = (LazyState) this.target;
                PanelHost panelHost = (PanelHost) this.arg;
                // Branches 17, 18 and 20 each read the lazy state once and bind it to the current
                // config from the host's scope before building the controller.
                PanelState panelValue = (PanelState) panelLazy.getValue();
                ConfigBinding panelBinding = new ConfigBinding((Config) panelHost.scope.config.getValue(), panelValue);
                return new PanelController(panelHost, panelValue, panelBinding);
            case 18:
                LazyState sheetLazy = (LazyState) this.target;
                SheetHost sheetHost = (SheetHost) this.arg;
                SheetState sheetValue = (SheetState) sheetLazy.getValue();
                ConfigBinding sheetBinding = new ConfigBinding((Config) ((ConfigState) sheetHost.scope.config).getValue(), sheetValue);
                return new SheetController(sheetHost, sheetValue, sheetBinding);
            case 19:
                RequestSpec requestSpec = (RequestSpec) this.target;
                RequestListener requestListener = (RequestListener) this.arg;
                // Only the spec and the listener vary; the options are always
                // DefaultOptions.INSTANCE.
                return new PendingRequest(requestSpec, DefaultOptions.INSTANCE, requestListener);
            case 20:
                LazyState pageLazy = (LazyState) this.target;
                PageHost pageHost = (PageHost) this.arg;
                PageState pageValue = (PageState) pageLazy.getValue();
                ConfigBinding pageBinding = new ConfigBinding((Config) ((ConfigState) pageHost.scope.sharedConfig).getValue(), pageValue);
                return new PageController(pageHost, pageValue, pageBinding);
            case 21:
                OnboardingActions onboardingActions = (OnboardingActions) this.target;
                M02Option option = (M02Option) this.arg;
                // Forwards only the option's code, whereas branch 22 passes the whole need.
                onboardingActions.onOptionSelected.invoke(option.getCode());
                return Unit.INSTANCE;
            case 22:
                OnboardingActions onboardingActions2 = (OnboardingActions) this.target;
                M02Need need = (M02Need) this.arg;
                onboardingActions2.onNeedSelected.invoke(need);
                return Unit.INSTANCE;
            case 23:
                TextInputActions textInputActions = (TextInputActions) this.target;
                String text = (String) this.arg;
                textInputActions.onTextChanged.invoke(text);
                return Unit.INSTANCE;
            case 24:
                StepState stepState = (StepState) this.target;
                ProfileStepController stepController = (ProfileStepController) this.arg;
                // advance runs only while the step is not locked.
                if (!stepState.locked) {
                    stepController.advance();
                }
                return Unit.INSTANCE;
            case 25:
                DefinitionActions definitionActions = (DefinitionActions) this.target;
                M03Definition definition = (M03Definition) this.arg;
                definitionActions.onDefinitionSelected.invoke(definition.getKey());
                return Unit.INSTANCE;
            case 26:
                ProfileStepController stepController2 = (ProfileStepController) this.target;
                ((MutableState) this.arg).setValue(Boolean.FALSE);
                stepController2.advance();
                return Unit.INSTANCE;
            case 27:
                ((ProfileStepController) this.target).select(((ProfileOption) this.arg).value);
                return Unit.INSTANCE;
            case 28:
                // Returns true when a SIM reports the ready state, checked first through the
                // default getSimState and then slot by slot. Any call that throws counts as no
                // answer.
                AppContainer appContainer = (AppContainer) this.target;
                Context context = (MainActivity) this.arg;
                appContainer.simChecker.getValue();
                TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
                // Without a TelephonyManager the branch returns false.
                if (telephonyManager != null) {
                    Object simState;
                    try {
                        simState = telephonyManager.getSimState();
                    } catch (Throwable th) {
                        simState = new FailureResult(th);
                    }
                    Integer defaultState = (Integer) (simState instanceof FailureResult ? null : simState);
                    // 5 is TelephonyManager.SIM_STATE_READY
                    if (defaultState == null || defaultState.intValue() != 5) {
                        Object modemCount;
                        try {
                            // API 30 and above ask getActiveModemCount and older levels ask
                            // getPhoneCount; a failure counts as zero modems.
                            modemCount = Build.VERSION.SDK_INT >= 30 ? telephonyManager.getActiveModemCount()
                                    : telephonyManager.getPhoneCount();
                        } catch (Throwable th) {
                            modemCount = new FailureResult(th);
                        }
                        Integer noModems = 0;
                        // Slots run from 0 up to but excluding the count. A count of 2 checks
                        // slots 0 and 1, while a count of 0 gives no slots and so false.
                        IntSpan slots = Ranges.until(0, ((Number) (modemCount instanceof FailureResult ? noModems : modemCount)).intValue());
                        if (!(slots instanceof Collection) || !((Collection) slots).isEmpty()) {
                            Iterator slotIterator = slots.iterator();
                            Integer slotState;
                            do {
                                IntSpanIterator slotCursor = (IntSpanIterator) slotIterator;
                                // Running out of slots without finding a ready one returns false.
                                if (!slotCursor.hasNext) {
                                    return z;
                                }
                                int slot = slotCursor.nextInt();
                                Object slotResult;
                                try {
                                    slotResult = telephonyManager.getSimState(slot);
                                } catch (Throwable th) {
                                    slotResult = new FailureResult(th);
                                }
                                if (slotResult instanceof FailureResult) {
                                    slotResult = null;
                                }
                                // The loop stops at the first slot whose state is 5. For example,
                                // slot 0 not ready and slot 1 ready gives true after two calls.
                                slotState = (Integer) slotResult;
                            } while (slotState == null || slotState.intValue() != 5);
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                }
                return z;
            default:
                NavTransitionType popTransition = NavTransitionType.POP;
                PlanConnectionPool navigator = (PlanConnectionPool) this.target;
                HealthRefresher refresher = (HealthRefresher) this.arg;
                // Back navigation starts by capturing the destination being left, before the stack
                // changes.
                ContentTarget previous = navigator.currentDestination();
                // With more than one entry, the last entry is dropped. With a single entry, a
                // non-home tab is replaced by the home tab. On the home tab nothing happens and no
                // refresh is considered.
                if (navigator.stack().size() > 1) {
                    navigator.setStack(CollectionUtils.dropLast(navigator.stack()), popTransition);
                } else {
                    Tab currentTab = navigator.currentTab();
                    Tab homeTab = Tab.HOME;
                    if (currentTab == homeTab) {
                        return Unit.INSTANCE;
                    }
                    navigator.setStack(Lists.listOf(new TabKey(homeTab)), popTransition);
                }
                Tab healthTab = Tab.HEALTH;
                // Requests a health refresh only when the new top entry is the health tab and the
                // screen just left was summary, history, details, settings or an item. For
                // example, popping a details screen that sits above the health tab sets it.
                if (Equality.areEqual(navigator.topEntry(), new TabKey(healthTab))
                        && (Equality.areEqual(previous, SummaryDestination.INSTANCE)
                                || Equality.areEqual(previous, HistoryDestination.INSTANCE)
                                || Equality.areEqual(previous, DetailsDestination.INSTANCE)
                                || Equality.areEqual(previous, SettingsDestination.INSTANCE)
                                || previous instanceof ItemDestination)) {
                    refresher.setNeedsRefresh(true);
                }
                return Unit.INSTANCE;
        }
    }

    public TaskRunnable4(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.arg = obj2;
    }
}
