/*
 * Runs one of many zero-argument actions against a bound receiver. The kind chosen at construction
 * decides, inside invoke, how the receiver is cast and what is done with it. Kinds that build view
 * models read collaborators from an AppContainer receiver and return the new object. Kinds that
 * act on a view model check its current state, cache any pending request on the view model, launch
 * work and then return Unit. Because the cast is chosen per kind, pairing a kind with a receiver
 * of another type fails with ClassCastException when invoke runs.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Set;

public final class ActionDispatcher5 extends FunctionRef implements Supplier {
    /**
     * Fixed for the instance and read on every call; any value that no case from 0 to 28 matches
     * falls through to the feed refresh branch at the end.
     */
    public final int kind;

    /**
     * The superclass takes flags as its second argument, so the argument order here differs from
     * this constructor's own parameter order. Only kind is stored in this class; the receiver is
     * read back through the superclass field.
     */
    public ActionDispatcher5(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Returns a newly built or looked-up object for kinds 1 to 12, and Unit for every other kind
     * after the action has run. The receiver is read once and then cast to the type that kind
     * expects.
     */
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        int index = 0;
        final Unit instance = Unit.INSTANCE;
        final Object target = this.receiver;
        switch (kind) {
            case 0: {
                ((ActionTarget)target).perform();
                return instance;
            }
            case 1: {
                // Two dispatchers are built over the same container with different integer
                // arguments. The second goes into the state holder together with its own execution
                // context, a new settings object and the shared state, so the view model and its
                // state holder never hold the same dispatcher instance.
                final AppContainer appContainer = (AppContainer)target;
                final Dispatcher dispatcher = new Dispatcher(appContainer, null, 3);
                final ExecutionContext context = appContainer.executionContext();
                final Dispatcher dispatcher2 = new Dispatcher(appContainer, null, 4);
                final ExecutionContext context2 = appContainer.executionContext();
                final SitReminderSettings settings = new SitReminderSettings(3);
                final SharedState sharedState = appContainer.sharedState;
                final StateHolder4 stateHolder = new StateHolder4(dispatcher2, context2, settings, sharedState, null);
                final ValueSupplier3 supplier = new ValueSupplier3(appContainer, 0);
                return new OnboardingViewModel(dispatcher, context, stateHolder, supplier);
            }
            case 2: {
                // Each call creates a new supplier, session binding and config value, and wires
                // them with the container's repository into a fresh community view model.
                final AppContainer appContainer = (AppContainer)target;
                final DataRepository repository = appContainer.dataRepository();
                final ValueSupplier3 supplier = new ValueSupplier3(appContainer, 4);
                final SessionStore store = appContainer.session.store;
                final SessionBinding binding = new SessionBinding(store, 6);
                final ConfigValue config = new ConfigValue(14);
                return new CommunityViewModel(repository, supplier, binding, config);
            }
            case 3: {
                return ((AppContainer)target).createBatch();
            }
            case 4: {
                return ((AppContainer)target).doBatch();
            }
            case 5: {
                return ((AppContainer)target).AfterSuggestionInsert();
            }
            case 6: {
                return ((AppContainer)target).batch();
            }
            case 7: {
                // Same wiring as kind 2 but without a config value, and with other integer
                // arguments for the supplier and the binding.
                final AppContainer appContainer = (AppContainer)target;
                final DataRepository repository = appContainer.dataRepository();
                final ValueSupplier3 supplier = new ValueSupplier3(appContainer, 15);
                final SessionStore store = appContainer.session.store;
                final SessionBinding binding = new SessionBinding(store, 14);
                return new SearchViewModel2(repository, supplier, binding);
            }
            case 8: {
                final AppContainer appContainer = (AppContainer)target;
                // Delegates to the container's view-model lookup, always with the ORDERS filter.
                return appContainer.viewModelFor(OrderFilter.ORDERS);
            }
            case 9: {
                return ((AppContainer)target).openBatch();
            }
            case 10: {
                final AppContainer appContainer = (AppContainer)target;
                // Both repositories come from the container's lazy holders through getValue and
                // are then cast; a holder that yields another type fails the cast here.
                final OnboardingRepository onboarding = (OnboardingRepository)appContainer.lazyOnboarding.getValue();
                final PolicyRepository accounts = (PolicyRepository)appContainer.lazyAccounts.getValue();
                return new OnboardingViewModel2(onboarding, accounts);
            }
            case 11: {
                // Kinds 11 and 12 make the same call, so either kind returns the container's
                // current batch.
                return ((AppContainer)target).currentBatch();
            }
            case 12: {
                return ((AppContainer)target).currentBatch();
            }
            case 13: {
                final QuickPostViewModel viewModel = (QuickPostViewModel)target;
                final StateCell state = viewModel.state;
                final QuickPostState value = (QuickPostState)state.getValue();
                // Submission only goes ahead when the post is visible, confirmed and not already
                // submitting; in any other state the call changes nothing and returns Unit.
                if (value.visible && value.confirmed && !value.submitting) {
                    final String text = StringHelpers.trim(value.text).toString();
                    // Counting code points rather than chars makes a character stored as a
                    // surrogate pair count once, so two such characters give a count of 2 and pass
                    // the range check.
                    final int codePointCount = text.codePointCount(0, text.length());
                    // the sentence must have between 2 and 60 characters
                    if (2 <= codePointCount && codePointCount < 61) {
                        // The pending request is built once and stored on the view model. A
                        // repeated submit therefore resends the same text and generated id, even
                        // if the text has changed since the first attempt.
                        PostRequest request = viewModel.pendingRequest;
                        if (request == null) {
                            final String requestId = Ids.randomId();
                            request = new PostRequest(text, requestId);
                            viewModel.pendingRequest = request;
                        }
                        // The clock is read before the state update, so the task receives this
                        // submit time together with the earlier start time.
                        final long now = ((Number)viewModel.clock.get()).longValue();
                        final long startedAt = viewModel.startedAt;
                        // State is replaced before the task is launched, so readers can see the
                        // new state before the task runs.
                        state.updateState(null, QuickPostState.copy(value, null, null, true, null, 79));
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SubmitTask(viewModel, request, now, startedAt, null, 2), 3);
                    }
                    else {
                        // Text outside the allowed range writes a fixed prompt string into a copy
                        // of the state, and no task is launched.
                        state.updateState(null,
                                QuickPostState.copy(value, null, null, false,
                                "\u8bf7\u5199 2\u201360 \u5b57\u7684\u4e00\u53e5\u8bdd", 95));
                    }
                }
                return instance;
            }
            case 14: {
                final ProductConsultViewModel viewModel = (ProductConsultViewModel)target;
                final ProductConsultState value = (ProductConsultState)viewModel.state.getValue();
                final Member member = value.member;
                if (member != null) {
                    final RecordBundle bundle = value.bundle;
                    // Nothing happens unless there is a member, a loaded bundle, and canProceed
                    // returns true.
                    if (bundle != null && viewModel.canProceed()) {
                        final Iterable iterable = bundle.items();
                        final ArrayList list = new ArrayList<>();
                        for (final Object o : iterable) {
                            final RecordItem item = (RecordItem)o;
                            final Set selectedKeys = value.selectedKeys;
                            final RecordKey key = item.key();
                            // Items are matched by a type:id string. For example, a key with type
                            // A and id 7 is kept only if selectedKeys contains "A:7".
                            if (selectedKeys.contains(key.type() + ":" + key.id())) {
                                list.add(o);
                            }
                        }
                        // The second pass only maps the kept items to their keys in bundle order;
                        // the key list is presized from the size of the filtered list.
                        final int capacity = CollectionHelpers.sizeOf(list);
                        final ArrayList keys = new ArrayList<>(capacity);
                        final int size = list.size();
                        while (index < size) {
                            final Object o = list.get(index);
                            index++;
                            keys.add(((RecordItem)o).key());
                        }
                        // Because && binds before ||, sharing all items passes even with no keys
                        // selected, while an unconfirmed purpose always shows the message.
                        if (!value.shareAll && keys.isEmpty() || !value.purposeConfirmed) {
                            viewModel.showMessage("\u8bf7\u9009\u62e9\u9700\u8981\u4f7f\u7528\u7684\u8d44\u6599\uff0c\u5e76\u786e\u8ba4\u672c\u6b21\u7528\u9014");
                        }
                        else {
                            // The grant is built once and cached on the view model. While a
                            // pending grant exists, later changes to the selection, purpose or
                            // remember flag are not picked up.
                            GrantRequest grant = viewModel.pendingGrant;
                            if (grant == null) {
                                final String userId = (String)viewModel.userId.get();
                                final long accountId = bundle.account().id();
                                final int revision = bundle.revision();
                                final boolean shareAll = value.shareAll;
                                final String purpose = bundle.purpose().code();
                                final boolean remember = value.remember;
                                grant = viewModel.pendingGrant = new GrantRequest(userId, accountId, revision, shareAll, keys, purpose, remember);
                            }
                            final Product product = value.product;
                            // A missing product only blocks the request when the state marks a
                            // product as required; otherwise a null product is handed on to the
                            // task.
                            if (value.productRequired && product == null) {
                                viewModel.showMessage("\u8bf7\u5148\u9009\u62e9\u5546\u54c1\uff0c\u518d\u8be2\u95ee\u662f\u5426\u9002\u7528");
                            }
                            else {
                                viewModel.launchRequest(new ConsultRequestTask(value, viewModel, grant, member, product, null, 11));
                            }
                        }
                    }
                }
                return instance;
            }
            case 15: {
                ((ProductConsultViewModel)target).dismiss();
                return instance;
            }
            case 16: {
                ((ProductConsultViewModel)target).dismiss();
                return instance;
            }
            case 17: {
                ((ProductConsultViewModel)target).retry();
                return instance;
            }
            case 18: {
                final ProductConsultViewModel viewModel = (ProductConsultViewModel)target;
                final ConsultSession session = ((ProductConsultState)viewModel.state.getValue()).session;
                // Confirmation is only sent for a session whose status equals PREPARED; any other
                // status, or no session at all, does nothing.
                if (session != null && Objects2.nullSafeEquals(session.status(), "PREPARED")) {
                    // The confirm request is created once per view model and reused on every later
                    // confirm.
                    ConfirmRequest confirm = viewModel.pendingConfirm;
                    if (confirm == null) {
                        final String userId = (String)viewModel.userId.get();
                        confirm = new ConfirmRequest(userId);
                        viewModel.pendingConfirm = confirm;
                    }
                    viewModel.launchRequest(new ConfirmTask(viewModel, session, confirm, null, 5));
                }
                return instance;
            }
            case 19: {
                ((ProductConsultViewModel)target).retry();
                return instance;
            }
            case 20: {
                ((ProductConsultViewModel)target).dismiss();
                return instance;
            }
            case 21: {
                ((ProductConsultViewModel)target).retry();
                return instance;
            }
            case 22: {
                final ProductConsultViewModel viewModel = (ProductConsultViewModel)target;
                final ConsultSession session = ((ProductConsultState)viewModel.state.getValue()).session;
                // With no session in the current state, no task is launched.
                if (session != null) {
                    viewModel.launchRequest(new SessionTask(viewModel, session, null, 1));
                }
                return instance;
            }
            case 23: {
                final ProductConsultViewModel viewModel = (ProductConsultViewModel)target;
                final ProductConsultState value = (ProductConsultState)viewModel.state.getValue();
                final Member member = value.member;
                if (member != null) {
                    final Product product = value.product;
                    // Without a member the call does nothing and shows no message; a member with
                    // no product gets a prompt instead of a request.
                    if (product == null) {
                        viewModel.showMessage("\u8bf7\u5148\u9009\u62e9\u4e00\u4ef6\u5546\u54c1");
                    }
                    else if (viewModel.canProceed()) {
                        ProductQuestion question = viewModel.pendingQuestion;
                        if (question == null) {
                            final String userId = (String)viewModel.userId.get();
                            final String memberId = member.id;
                            final String productId = product.id;
                            final String productName = product.name;
                            final ConsultTopic topic = value.topic;
                            final String note = value.note;
                            // A blank note is sent as null instead of as whitespace. As with the
                            // other pending requests, the question is cached and reused on later
                            // calls.
                            final String noteOrNull = !StringHelpers.isBlank(note) ? note : null;
                            question = viewModel.pendingQuestion = new ProductQuestion(userId, memberId, productId, productName, topic, noteOrNull, null, null);
                        }
                        viewModel.launchRequest(new QuestionTask(viewModel, question, null, 11));
                    }
                }
                return instance;
            }
            case 24: {
                final ProductConsultViewModel viewModel = (ProductConsultViewModel)target;
                // The refresh task is launched only when canProceed allows it.
                if (viewModel.canProceed()) {
                    viewModel.launchRequest(new RefreshTask(viewModel, null, 12));
                }
                return instance;
            }
            case 25: {
                ((ProductConsultViewModel)target).dismiss();
                return instance;
            }
            case 26: {
                ((CommunityViewModel)target).refresh();
                return instance;
            }
            case 27: {
                ((CommunityViewModel)target).refresh();
                return instance;
            }
            case 28: {
                ((FeedViewModel)target).loadMore();
                return instance;
            }
            // Kind 29, every higher kind and any negative kind all land here and refresh a feed
            // view model.
            default: {
                ((FeedViewModel)target).refresh();
                return instance;
            }
        }
    }
}
