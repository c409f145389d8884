/*
 * Supplier that runs one of thirty small actions picked by kind, each reading target and argument
 * as the types its case expects; a mismatched pair throws ClassCastException. Most cases pass a
 * field of the argument to a callback on the target or store a looked-up value in a holder. A few
 * update state flows, and one returns a ratio. Every case except 5 returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class SwitchAction implements Supplier {
    /**
     * Selects the case in invoke; values outside 0 to 28 fall to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) target;
                String category = (String) argument;
                feedbackViewModel.getClass();

                // The category is applied only when feedback can be submitted and the category is
                // a key of FeedbackCategories.categories; otherwise the state is left unchanged.
                if (feedbackViewModel.canSubmitFeedback() && FeedbackCategories.categories.containsKey(category)) {
                    MutableStateFlow mutableStateFlow = feedbackViewModel.state;

                    // Atomic update using a compareAndSet loop
                    Object oldValue;
                    Object newValue;
                    // The read, copy and compareAndSet steps repeat whenever another writer
                    // changed the value in between, so that writer's change is kept and the
                    // category is applied on top of it.
                    do {
                        oldValue = mutableStateFlow.getValue();
                        newValue = LoginUiState.copy((LoginUiState) oldValue, false, null, null, null, null, null, null, null, null, category, null, null, null, false, null, false, null, false, null, false, false, false, false, null, false, false, null, false, false, false, false, -1025, 1);
                    } while (!mutableStateFlow.compareAndSet(oldValue, newValue));
                }
                return unit;
            }

            case 1: {
                MutableHolder holder1 = (MutableHolder) target;
                FocusTrackingNode node1 = (FocusTrackingNode) argument;
                // Cases 1 and 3 resolve the argument against SharedValues.sharedInstance and store
                // the result in the holder, replacing its old value.
                holder1.value = Lookup.resolve(node1, SharedValues.sharedInstance);
                return unit;
            }

            case 2: {
                MutableHolder holder2 = (MutableHolder) target;
                ValueReader reader = (ValueReader) argument;
                // Case 2 stores whatever the reader returns at the moment the action runs.
                holder2.value = reader.readValue();
                return unit;
            }

            case 3: {
                MutableHolder holder3 = (MutableHolder) target;
                NodeRef key = (NodeRef) argument;
                holder3.value = Lookup.resolve(key, SharedValues.sharedInstance);
                return unit;
            }

            case 4: {
                VideoTextureController videoTextureController = (VideoTextureController) target;
                ValueProvider3 valueProvider3 = (MutableState) argument;

                // The controller is disposed before the callback runs; the callback is read from
                // the state at call time, so the most recently stored one is used.
                videoTextureController.dispose();
                ((Supplier) valueProvider3.getValue()).invoke();
                return unit;
            }

            case 5: {
                // Both values are unboxed Integers, so a null target or argument throws
                // NullPointerException.
                int val1 = ((Integer) target).intValue();
                int val2 = ((Integer) argument).intValue();

                // Float division of target by argument, clamped to 0..1: 3 and 4 give 0.75, while
                // 6 and 4 give 1.5, which is clamped to 1.0. A zero argument does not throw,
                // because the division is done in float.
                return MathUtils.clamp((float) val1 / val2, 0f, 1f);
            }

            case 6: {
                ConsentPurpose purpose = (ConsentPurpose) target;
                MutableState toggleState = (MutableState) argument;
                // Replaces the toggle state with the purpose paired with false.
                toggleState.setValue(new Pair2(purpose, false));
                return unit;
            }

            case 7: {
                Pager pager = (Pager) target;
                AccountViewModel viewModel = (AccountViewModel) argument;

                // A paused pager runs its runner instead; the account update with MEMORY_RECORDS
                // happens only when the pager is not paused.
                if (pager.paused) {
                    pager.runner.run();
                } else {
                    viewModel.updateAccount(ProfileTab2.MEMORY_RECORDS);
                }
                return unit;
            }


            case 8: {
                SuspendFunction1 receiver = (SuspendFunction1) target;
                MessageContent textContent = (MessageContent) argument;

                // Cases 8, 18, 26, 28 and the default pass the argument itself to the callback
                // held in target.
                receiver.accept(textContent);
                return unit;
            }

            case 9: {
                SuspendFunction1 timeConsumer = (SuspendFunction1) target;
                // Locale.ROOT keeps ASCII digits on every device, and %02d pads each part to two
                // digits, so 7 hours and 5 minutes become "07:05".
                timeConsumer.invoke(String.format(Locale.ROOT, "%02d:%02d", Arrays.copyOf(new Object[]{
                        ((TimeStateHolder) argument).getHours(),
                        ((TimeStateHolder) argument).getMinutes()
                }, 2)));

                return unit;
            }

            case 10: {
                PlanActions planActions = (PlanActions) target;
                SelectionEvent selectionEvent3 = (SelectionEvent) argument;
                // Cases 10, 13, 15, 16, 17, 21, 24 and 25 pass one field of the argument to a
                // callback held by the target.
                planActions.onSelect.accept(selectionEvent3.entry.value);
                return unit;
            }

            case 11: {
                SourcesViewModel sourcesViewModel = (SourcesViewModel) target;
                SyncResult2 result = (SyncResult2) argument;

                String targetKey = result.key;

                MutableStateFlow flow = sourcesViewModel.stateFlow;
                Object currentValue = flow.getValue();
                ScreenState screenState = (ScreenState) currentValue;

                // Nothing happens while a load is in progress.
                if (screenState.isLoading) return unit;

                // Find the first pending item with the same key
                Iterator iterator = screenState.items.iterator();
                SyncResult2 foundResult = null;
                while (iterator.hasNext()) {
                    SyncResult2 next = (SyncResult2) iterator.next();
                    // Keys are compared null-safely, so a null key matches an item whose key is
                    // also null; only PENDING items qualify, and the first match wins.
                    if (Objects2.nullSafeEquals(next.key, targetKey)
                            && next.status == ApplyStatus.PENDING) {
                        foundResult = next;
                        break;
                    }
                }

                if (foundResult == null) return unit;

                // Update state and launch load
                ScreenState copy = ScreenState.copy(
                        screenState,
                        null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, true,
                        null, null, null, null, null, null, false,
                        8355839
                );

                // The updated state is published before the load starts, and the task receives the
                // state as it was before this copy, together with the matched item.
                flow.publish(null, copy);

                sourcesViewModel.launchLoad(
                        true,
                        new SyncRecordsTask(sourcesViewModel, screenState, foundResult, null, 2)
                );

                return unit;
            }


            case 12: {
                SourcesViewModel viewModel2 = (SourcesViewModel) target;
                ValueProvider3 valueProvider3 = (ValueProvider3) argument;

                // The screen state is read when the action runs, not when the action was built. If
                // an account is present, its source is selected by id; if not, the current
                // selection is reloaded.
                Account4 account = ((ScreenState) valueProvider3.getValue()).account;
                if (account != null) {
                    viewModel2.selectSourceById(account.id);
                } else {
                    viewModel2.reloadCurrent();
                }
                return unit;
            }

            case 13: {
                SelectionHandler handler = (SelectionHandler) target;
                SelectionEvent selectionEvent2 = (SelectionEvent) argument;
                handler.callback.accept(selectionEvent2.entry.value);
                return unit;
            }

            case 14: {
                CoroutineUpdater updater = (CoroutineUpdater) target;
                ShareOption option = (ShareOption) argument;
                BinaryOperation operation = (BinaryOperation) updater.session;
                // The updater's session is called as a two-argument operation with the option's
                // kind and ref.
                operation.invoke(option.kind, option.ref);
                return unit;
            }

            case 15: {
                ViewerState viewerState = (ViewerState) target;
                StewardShare share = (StewardShare) argument;
                viewerState.onSelected.accept(share.shareNo);
                return unit;
            }
            case 16: {
                StoreDeps storeDeps = (StoreDeps) target;
                StewardedPerson stewardedPerson = (StewardedPerson) argument;

                storeDeps.resolver.accept(stewardedPerson.linkNo);

                return unit;
            }

            case 17: {
                ShareListHolder shareListHolder = (ShareListHolder) target;
                StewardedShareItem stewardedShareItem = (StewardedShareItem) argument;

                shareListHolder.onItem.accept(stewardedShareItem.shareNo);

                return unit;
            }

            case 18: {
                SuspendFunction1 consumer = (SuspendFunction1) target;
                CannotDoContext context = (CannotDoContext) argument;

                // Accept the context
                consumer.accept(context);

                return unit;
            }
            case 19: {
                GoalCategory goalCategory = (GoalCategory) target;
                SuspendFunction1 consumer = (SuspendFunction1) argument;

                if (goalCategory != null) {
                    // A null goal category skips the consumer.
                    consumer.invoke(goalCategory);
                    return unit;
                }

                // Otherwise just return unit
                return unit;
            }
            case 20: {
                // holder.extra must be a SuspendFunction1, and it receives the link.
                VersatileHolder holder = (VersatileHolder) target;
                DimensionLink dimensionLink = (DimensionLink) argument;
                ((SuspendFunction1) holder.extra).invoke(dimensionLink.link);
                return unit;
            }
            case 21: {
                StoreDeps deps = (StoreDeps) target;
                HistoryRow row = (HistoryRow) argument;
                deps.resolver.accept(row.planNo);
                return unit;
            }
            case 22: {
                HealthLetterState healthLetterState = (HealthLetterState) target;
                LetterSource letterSource = healthLetterState.source;

                return unit;
            }

            case 23: {
                HealthTabViewModel healthTabViewModel = (HealthTabViewModel) target;
                StewardScreenModel stewardScreenModel = (StewardScreenModel) argument;

                MutableStateFlow mutableStateFlow = healthTabViewModel.stateFlow;
                ConsentRepository consentRepository = healthTabViewModel.recordStore;
                MutableStateFlow consentStateFlow = consentRepository.state;

                // Navigate only when the consent state has no error and is not saving
                if (((PlanUiState) consentStateFlow.getValue()).error == null &&
                        !((PlanUiState) consentStateFlow.getValue()).saving) {

                    HealthTabUiState healthTabUiState = (HealthTabUiState) mutableStateFlow.getValue();

                    // Nothing to do while submitting
                    if (!healthTabUiState.submitting) {
                        StepType2 currentStep = healthTabUiState.page;

                        // The AI consent page jumps to the page the view model names for after
                        // consent, and the runner further down is not run.
                        if (currentStep == StepType2.AI_CONSENT) {
                            mutableStateFlow.publish(null, healthTabUiState.forPage(healthTabViewModel.afterConsentPage, null));
                        } else {
                            // pendingSave is cleared before publishing, so only the first press on
                            // the records page skips to the overview; later presses take the
                            // normal next-page path.
                            if (currentStep == StepType2.RECORDS &&
                                    healthTabViewModel.pendingSave) {

                                // Save once and page to overview
                                healthTabViewModel.pendingSave = false;
                                mutableStateFlow.publish(null, healthTabUiState.forPage(StepType2.OVERVIEW, null));
                            } else {
                                StepType2 next = currentStep.next;
                                if (next != null) {
                                    // Leaving the messages page cancels the running messages job
                                    // and keeps a draft only of an active messages section, copied
                                    // with PlanMessageSection.copy; otherwise the draft becomes
                                    // null.
                                    if (currentStep == StepType2.MESSAGES) {
                                        // Cancel old job
                                        kotlinx.coroutines.Job oldMessagesJob = healthTabViewModel.messagesJob;
                                        if (oldMessagesJob != null) {
                                            oldMessagesJob.cancel(null);
                                        }

                                        // Keep a copy of the messages section only if it is active
                                        PlanMessageSection messages = healthTabUiState.messages;
                                        if (messages != null && messages.active) {
                                            messages = PlanMessageSection.copy(
                                                    messages,
                                                    null, null, null, false, false, null, 15
                                            );
                                        } else {
                                            messages = null;
                                        }
                                        healthTabViewModel.messageDraft = messages;
                                    }

                                    // Go to next page
                                    mutableStateFlow.publish(null, healthTabUiState.forPage(next, null));

                                    // The next page is already published at this point, so the
                                    // flow started below sees the new page.
                                    StewardShareController navigationHandler = healthTabViewModel.navigationHandler;
                                    TaggedWrapper stateHolder = navigationHandler.stateHolder;

                                    // Matching is by ordinal, so reordering the StepType2
                                    // constants changes which flow starts; pages with other
                                    // ordinals start no flow.
                                    switch (next.ordinal()) {
                                        case 22:
                                            navigationHandler.startConsentFlow();
                                            break;
                                        case 27:
                                            stateHolder.updateState(new DispatchFunction(29));
                                            navigationHandler.startPersonStewarding();
                                            break;
                                        case 26:
                                            stateHolder.updateState(new DispatchFunction(28));
                                            navigationHandler.startStewarding();
                                            break;
                                    }

                                    return unit;
                                }
                            }

                            // Reached after the records-to-overview step or when the current page
                            // has no next page.
                            stewardScreenModel.runner.run();
                        }
                    }
                } else if (!((PlanUiState) consentStateFlow.getValue()).saving) {
                    // Bumping generation and dropping pendingRequest both happen before the error
                    // is cleared.
                    consentRepository.generation += 1L;
                    consentRepository.pendingRequest = null;

                    // Clear error state
                    while (true) {
                        Object currentPlanState = consentStateFlow.getValue();
                        PlanUiState planUiState = (PlanUiState) currentPlanState;

                        PlanUiState updated = PlanUiState.copy(
                                planUiState,
                                null, null, false, null, false, false, null, 117
                        );

                        // A failed compareAndSet means another writer changed the state, so the
                        // copy is rebuilt from the new value and tried again.
                        if (consentStateFlow.compareAndSet(currentPlanState, updated)) {
                            break;
                        }
                    }

                    // The listener receives the value read after the update, which may already
                    // include changes from other writers.
                    consentRepository.listener.accept(consentStateFlow.getValue());
                }

                return unit;
            }
            case 24: {
                SelectionState selectionState = (SelectionState) target;
                ItemEntry itemEntry2 = (ItemEntry) argument;
                selectionState.listener.accept(itemEntry2.key);
                return unit;
            }

            case 25: {
                AuthHelper authHelper = (AuthHelper) target;
                SessionInfo itemEntry = (SessionInfo) argument;
                SuspendFunction1 consumer = (SuspendFunction1) authHelper.callback;
                consumer.accept(itemEntry.value);
                return unit;
            }

            case 26: {
                SuspendFunction1 receiver = (SuspendFunction1) target;
                ServerHeartMeasurement measurement = (ServerHeartMeasurement) argument;

                receiver.invoke(measurement);
                return Unit.INSTANCE;
            }

            case 27: {
                HeartDeletionTicket heartDeletionTicket = (HeartDeletionTicket) target;
                AuthHelper authHelper2 = (AuthHelper) argument;

                HeartStep step = heartDeletionTicket.step;
                String resultId = heartDeletionTicket.resultId;

                // Only CONFIRMED calls onConfirmed; every other step calls onDismissed, and both
                // receive the ticket's result id.
                if (step == HeartStep.CONFIRMED) {
                    SuspendFunction1 onConfirmed = (SuspendFunction1) authHelper2.onConfirmed;
                    onConfirmed.invoke(resultId);
                } else {
                    SuspendFunction1 onDismissed = (SuspendFunction1) authHelper2.onDismissed;
                    onDismissed.invoke(resultId);
                }

                return unit;
            }
            case 28: {
                SuspendFunction1 callback = (SuspendFunction1) target;
                SessionInfo sessionInfo = (SessionInfo) argument;
                callback.accept(sessionInfo);
                return unit;
            }
            default: {
                SuspendFunction1 callback = (SuspendFunction1) target;
                ListUpdate listUpdate = (ListUpdate) argument;
                callback.accept(listUpdate);
                return unit;
            }
        }
    }
}
