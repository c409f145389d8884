/*
 * Packs eleven unrelated one-argument callbacks into one nx2 class. g casts firstArg, secondArg
 * and input to types chosen by caseIndex, and uses enabled as that case's switch. Cases 0 and 5
 * register a LifecycleObserverLambda and return a CoroutineCall holding it. Cases 2, 3 and 6
 * publish new state to a flow, and case 1 adds items to a zq4 scope. Cases 4 and 7 may start
 * loading or redemption work; case 8 and the default set semantics actions on a wc8, and case 9
 * passes a combined flag to fr2.e. The fields are final, so an instance always runs one case with
 * the same captured values.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class TaggedLambda implements nx2 {
    public final Object firstArg;
    public final Object secondArg;
    public final boolean enabled;
    public final int caseIndex;

    /**
     * The three constructors take the same values in different parameter orders and assign the
     * same fields. Behaviour therefore depends only on the values and caseIndex, not on which
     * constructor was used.
     */
    public TaggedLambda(Object firstArg, Object secondArg, boolean enabled, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.enabled = enabled;
    }

    public TaggedLambda(Object firstArg, boolean enabled, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.enabled = enabled;
        this.secondArg = secondArg;
    }

    public TaggedLambda(boolean enabled, Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object g(Object input) {
        // caseIndex 0 to 9 select the explicit cases; any other value, including a negative one,
        // runs the default branch.
        switch (this.caseIndex) {
            case 0: {
                Lifecycle lifecycle = (Lifecycle) this.firstArg;
                AppUpdateManager updateChecker = (AppUpdateManager) this.secondArg;
                ((l52) input).getClass();
                LifecycleObserverLambda observer = new LifecycleObserverLambda(this.enabled, updateChecker, 0);
                lifecycle.addObserver(observer);
                // The returned CoroutineCall, tag 0, holds the lifecycle together with the
                // observer just added to it.
                return new CoroutineCall(0, lifecycle, observer);
            }

            case 1: {
                CommunityGovernanceState state = (CommunityGovernanceState) this.firstArg;
                CommunityPublishViewModel repo = (CommunityPublishViewModel) this.secondArg;
                zq4 scope = (zq4) input;
                scope.getClass();
                CommentsState uiState = state.cases;
                CommunityPage page = (CommunityPage) uiState.value;
                Collection comments = page != null ? page.getItems() : null;
                // A null page, null items or an empty list first adds one extra item built from
                // EmptyRecordContentLambda tag 0. A page of 5 items skips that item and adds 5
                // list entries and then the trailing item.
                if (comments == null || comments.isEmpty()) {
                    EmptyRecordContentLambda onRetry = new EmptyRecordContentLambda(state, repo, this.enabled, 0);
                    zq4.k(scope, null, new ComposableLambda10(-1575732112, true, onRetry), 3);
                }
                List comments2;
                CommunityPage currentPage = (CommunityPage) uiState.value;
                if (currentPage != null) {
                    comments2 = currentPage.getItems();
                } else {
                    comments2 = null;
                }
                // A null page falls back to EmptyList.INSTANCE, so comments3.size() never sees null.
                if (comments2 == null) {
                    comments2 = EmptyList.INSTANCE;
                }
                List comments3 = comments2;
                IdPropertyReference keyGen = IdPropertyReference.ID_PROPERTY;
                int size = comments3.size();
                // The key factory (ItemFactory tag 3), the content-type factory (tag 4) and the
                // RenderSlot all capture comments3, so they index the same list whose size goes to
                // scope.l.
                ItemFactory itemFactory = new ItemFactory(3, comments3);
                ItemFactory contentTypeFactory = new ItemFactory(4, comments3, false);
                RenderSlot itemContent = new RenderSlot(1, comments3);
                scope.l(size, itemFactory, contentTypeFactory,
                        new ComposableLambda10(802480018, true, itemContent));
                // The trailing item with tag 1 is added on every call, whether or not the list was
                // empty.
                EmptyRecordContentLambda content = new EmptyRecordContentLambda(state, repo, this.enabled, 1);
                zq4.k(scope, null, new ComposableLambda10(262849941, true, content), 3);
                return Unit.INSTANCE;
            }

            case 2: {
                CommunityPublishViewModel repo = (CommunityPublishViewModel) this.firstArg;
                CommentsState stateArg = (CommentsState) this.secondArg;
                CommunityPage action = (CommunityPage) input;
                action.getClass();
                mx8 flow = repo.messagesState;
                boolean append = this.enabled;
                CommunityPage updatedPage;
                // With append set, the current items are merged with the incoming ones by comment
                // key; a null page or null items count as an empty list. The merged list replaces
                // the incoming page's items. Otherwise the incoming page is published unchanged.
                if (append) {
                    CommunityPage currentPage = (CommunityPage) stateArg.value;
                    List currentItems = currentPage != null ? currentPage.getItems() : null;
                    if (currentItems == null) {
                        currentItems = EmptyList.INSTANCE;
                    }
                    List mergedItems = UpdateManifest.mergeByKey(currentItems, action.getItems(),
                            CommentKeyReference.KEY_PROPERTY);
                    updatedPage = CommunityPage.withItems(action, mergedItems);
                } else {
                    updatedPage = action;
                }
                // The new CommentsState is built from the page alone, so other fields of the
                // earlier state are not carried into it.
                CommentsState newState = new CommentsState(updatedPage, null, false, false, 30);
                flow.getClass();
                flow.l(null, newState);
                return Unit.INSTANCE;
            }

            case 3: {
                ViewModelBase baseViewModel = (PaymentTextViewModel) this.firstArg;
                String queryId = (String) this.secondArg;
                Exception error = (Exception) input;
                error.getClass();
                mx8 flow = baseViewModel.state;
                // The exception becomes a RecoveryAction and is published as a FAILED ConsentEvent
                // carrying queryId, the recovery and this.enabled.
                RecoveryAction recovery = ErrorRecoveryMapper.map(error);
                ConsentEvent errorState = new ConsentEvent(LoadState11.FAILED, queryId, null, null, null, null, null, false, recovery, this.enabled, 3068);
                flow.getClass();
                flow.l(null, errorState);
                return Unit.INSTANCE;
            }

            case 4: {
                FeedbackViewModel viewModel = (FeedbackViewModel) this.firstArg;
                String id = (String) this.secondArg;
                LifecycleOwnerRef observer = (LifecycleOwnerRef) input;
                observer.getClass();
                if (this.enabled) {
                    viewModel.getClass();
                    mx8 detailState = viewModel.detailState;
                    // The old appealId is read before detailState is overwritten, so
                    // clearLoadedFeedback receives the previous id. The timestamp, the reset state
                    // for id and loadDetail(null) then follow in that order.
                    AppealDetailState previousState = (AppealDetailState) detailState.getValue();
                    viewModel.clearLoadedFeedback(previousState.appealId);
                    viewModel.loadedTimestamp = (Long) viewModel.timeSource.a();
                    detailState.l(null, new AppealDetailState(id, null, 30));
                    viewModel.loadDetail(null);
                }
                // The handle is returned whether or not the reload ran.
                return new DetailEffectHandle(observer, viewModel, id, 0);
            }

            case 5: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.firstArg;
                FlowPresenter presenter = (FlowPresenter) this.secondArg;
                ((l52) input).getClass();
                // This follows case 0, but with observer tag 1 on the owner's lifecycle and a
                // CoroutineCall of tag 8.
                LifecycleObserverLambda observer = new LifecycleObserverLambda(this.enabled, presenter, 1);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new CoroutineCall(8, lifecycleOwner, observer);
            }

            case 6: {
                FlowPresenter presenter = (FlowPresenter) this.firstArg;
                Exception error = (Exception) input;
                error.getClass();
                mx8 flow = presenter.stateFlow;
                // Compare-and-set loop: retried until the state update is applied.
                while (true) {
                    // State is re-read on each pass, so a retry rebuilds next from the value that
                    // won the race.
                    Object previousState = flow.getValue();
                    FlowState old = (FlowState) previousState;
                    FlowState next = old;
                    PlanMessageSection messages = old.messages;
                    Object host = this.secondArg;
                    boolean isMessagesHost = old.page == ActionKind.MESSAGES;
                    PlanCarouselHierarchy messagesHost = messages != null ? messages.host : null;
                    // The update applies only when the page is MESSAGES and the messages host is
                    // the very instance in secondArg. Otherwise next stays old, and the
                    // compare-and-set writes back the unchanged state.
                    if (isMessagesHost && messagesHost == host) {
                        String feedback;
                        // The refresh-failure text replaces the generic load-failure text only
                        // when earlier messages have content and enabled is false. Any other error
                        // text is shown as returned by errorMessage.
                        if (messages.hasContent && !this.enabled && FlowPresenter.errorMessage(error).equals("这次没有加载成功")) {
                            feedback = "这次没有刷新成功，显示的是刚才的内容";
                        } else {
                            feedback = FlowPresenter.errorMessage(error);
                        }
                        PlanMessageSection updatedMessages = PlanMessageSection.copy(messages, null, null, null, false, false, null, 15);
                        next = FlowState.copy(old, null, null, false, null, feedback, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, updatedMessages, null, null, null, null, null, null, null, null, null, 1072693199);
                    }
                    if (flow.g(previousState, next)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }

            case 7: {
                PageViewModel viewModel = (PageViewModel) this.firstArg;
                lx2 callback = (lx2) this.secondArg;
                String id = (String) input;
                id.getClass();
                boolean enabled = this.enabled;
                if (enabled) {
                    // Redemption starts only if every check passes: an offer, a saved voucher, not
                    // busy, available, id among the scenes, a store, and a local-redemption store.
                    // Any failed check returns without action.
                    DetailScope currentState = (DetailScope) viewModel.stateReader.a.getValue();
                    SelectionState selection = currentState.offer;
                    if (selection != null) {
                        String voucher = (String) viewModel.savedVoucherCode.a();
                        if (voucher != null && !currentState.busy && currentState.available) {
                            if (currentState.scenes.contains(id)) {
                                OrderSource methodInfo = currentState.store;
                                if (methodInfo != null) {
                                    boolean isLocal = CommentUiHelpers.isLocalRedemption(methodInfo);
                                    if (isLocal) {
                                        RedeemRequest updateBlock = new RedeemRequest(viewModel, selection, id, voucher, null);
                                        viewModel.launchRequest(updateBlock);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With enabled false, id gets only the null check, and the callback runs
                    // instead.
                    callback.a();
                }
                return Unit.INSTANCE;
            }

            case 8: {
                jh6 scrollOffset = (jh6) this.firstArg;
                CoroutineScope intent = (CoroutineScope) this.secondArg;
                wc8 semantics = (wc8) input;
                // enabled picks which pair of jc8 keys receive actions: y and A with SyncLauncher
                // tags 0 and 1, or z and B with tags 2 and 3. Both pairs capture the same
                // scrollOffset and intent.
                if (this.enabled) {
                    SyncLauncher scrollToLeft = new SyncLauncher(scrollOffset, intent, 0);
                    ll4[] properties = uc8.a;
                    semantics.a(jc8.y, new c2(null, scrollToLeft));
                    SyncLauncher scrollToRight = new SyncLauncher(scrollOffset, intent, 1);
                    semantics.a(jc8.A, new c2(null, scrollToRight));
                } else {
                    SyncLauncher scrollToTop = new SyncLauncher(scrollOffset, intent, 2);
                    ll4[] properties = uc8.a;
                    semantics.a(jc8.z, new c2(null, scrollToTop));
                    SyncLauncher scrollToBottom = new SyncLauncher(scrollOffset, intent, 3);
                    semantics.a(jc8.B, new c2(null, scrollToBottom));
                }
                return Unit.INSTANCE;
            }

            case 9: {
                ld listState = (ld) this.firstArg;
                wd4 scrollController = (wd4) this.secondArg;
                fr2 focusRequester = (fr2) input;
                // The && chain short-circuits, so listState and the scroll state are read only
                // when this.enabled is true. e gets true only when listState.d holds true and the
                // scroll state's a is not 1.
                boolean enabled = this.enabled
                        && ((Boolean) listState.d.getValue()).booleanValue()
                        && ((vd4) ((xd4) scrollController).a.getValue()).a != 1;
                focusRequester.e(enabled);
                return Unit.INSTANCE;
            }

            default: {
                nx2 semanticsConfiguration = (nx2) this.firstArg;
                ValueProvider3 title = (ValueProvider3) this.secondArg;
                wc8 child = (wc8) input;
                // The jc8.b action wraps firstArg and enabled in FlagSetterLambda2 tag 3. The
                // current value of title is then passed to uc8.n for the same child.
                FlagSetterLambda2 setter = new FlagSetterLambda2(semanticsConfiguration, this.enabled, 3);
                ll4[] properties = uc8.a;
                child.a(jc8.b, new c2(null, setter));
                Boolean showEvenProfile = (Boolean) title.getValue();
                uc8.n(child, showEvenProfile);
                return Unit.INSTANCE;
            }
        }
    }
}
