/*
 * Adapts one of many two-argument targets to the single method n, which switches on arity2 and
 * casts the stored receiver and both arguments to the types that case expects. Many cases pass a
 * key and a Continuation to a repository or API method and return whatever it returns, including
 * the suspension marker. Several others edit view-model state through a retry loop that reads an
 * mx8 value, builds a copy from it and repeats until g returns true, then return Unit.INSTANCE.
 * Case 11 picks and handles one entry of a QueueEntry list, and the default case fills an int
 * array for an hs4.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Two-argument function references; the id chosen at construction picks the target.
public final class LambdaAdapter extends FunctionRef implements by2 {
    /**
     * Selects the case of n that runs; it is set once by whichever constructor built the object.
     */
    public final int arity2;

    /**
     * Fixes two arguments, no flags and HealthTabViewModel as owner. i picks the name and
     * signature: 14 or 16 give checkIn, 18 gives shiftQuiet, 19 gives setEvent, and any other
     * value gives answer. The same i becomes arity2, so it also picks the case of n.
     */
    public LambdaAdapter(int i, Object receiver) {
        super(2, 0, HealthTabViewModel.class, receiver,
                i == 14 || i == 16 ? "checkIn" : i == 18 ? "shiftQuiet" : i == 19 ? "setEvent" : "answer",
                i == 14 || i == 16 ? "checkIn(Ljava/lang/String;Lcom/obvato/android/healthtab/CheckInResult;)V" : i == 18 ? "shiftQuiet(ZZ)V" : i == 19 ? "setEvent(Ljava/lang/String;Z)V" : "answer(Ljava/lang/String;Ljava/lang/String;)V");
        this.arity2 = i;
    }

    /**
     * Passes the descriptor through unchanged, reordered to FunctionRef's (arity, kflags, owner,
     * receiver, name, signature); i only sets arity2.
     */
    public LambdaAdapter(int arity, Object receiver, Class owner, String name, String signature, int kflags, int i) {
        super(arity, kflags, owner, receiver, name, signature);
        this.arity2 = i;
    }

    /**
     * Returns the forwarded call's result for the delegating cases, Unit.INSTANCE for the
     * state-editing ones and an int[] for the default case. A ClassCastException follows if
     * receiver or an argument is not the type its case casts to.
     */
    @Override
    public final Object n(Object arg1, Object arg2) {
        // Case 11 compares against this value so that a suspension from flush or runPending is
        // returned to the caller instead of being replaced by Unit.
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final Object receiver = this.receiver;

        switch (this.arity2) {
            // Delegating case: the Continuation travels as arg2, and the callee's result, which
            // may be COROUTINE_SUSPENDED, goes straight back to the caller.
            case 0: {
                Continuation continuation = (Continuation) arg2;
                ChatInput chatInput = (ChatInput) arg1;
                return ((GoalSuggester) receiver).suggestGoal(chatInput, continuation);
            }
            case 1: {
                String orderId = (String) arg1;
                Continuation continuation = (Continuation) arg2;
                return ((QuotaRepository) receiver).checkQuota(orderId, continuation);
            }
            case 2: {
                String identity = (String) arg1;
                Continuation continuation = (Continuation) arg2;
                return ((AuthRepository) receiver).fetchSession(identity, continuation);
            }
            case 3: {
                String identity = (String) arg1;
                Continuation continuation = (Continuation) arg2;
                return ((AuthRepository) receiver).fetchSession(identity, continuation);
            }
            case 4: {
                VerificationType type = (VerificationType) arg1;
                String raw = (String) arg2;
                // Each getClass call dereferences its argument, so a null type or raw throws
                // NullPointerException before any state is read.
                type.getClass();
                raw.getClass();
                LoginViewModel viewModel = (LoginViewModel) receiver;
                viewModel.getClass();
                mx8 form = viewModel.formState;
                // An edit is dropped while the form is busy or the repository store is loading.
                // The result is still Unit.INSTANCE.
                if ((!((AuthFormState) form.getValue()).busy) && !((UiState) viewModel.repository.store.state.getValue()).loading) {
                    Object cur;
                    AuthFormState copy;
                    // Each pass reads the current form value and builds the per-type copy from it.
                    // It then passes a further AuthFormState.copy of that result to form.g
                    // together with the value read, and repeats from a fresh read until g returns
                    // true.
                    do {
                        cur = form.getValue();
                        AuthFormState state = (AuthFormState) cur;
                        switch (type.ordinal()) {
                            // Keeps only characters for which Character.isDigit holds, then hands
                            // 11 and the result to Strings.h0; for example, raw "12-34 5" yields
                            // "12345" before that call.
                            case 0: {
                                StringBuilder digits = new StringBuilder();
                                int len = raw.length();
                                int i = 0;
                                while (i < len) {
                                    char ch = raw.charAt(i);
                                    if (Character.isDigit(ch))
                                        digits.append(ch);

                                    i = i + 1;
                                }
                                String digitStr = digits.toString();
                                String clipped = Strings.h0(11, digitStr);
                                copy = AuthFormState.copy(state, null, clipped, null, null, null, null, false, false, null, 0L, 2045);
                                break;
                            }
                            // Same digit filter as ordinal 0, but 8 is passed to Strings.h0 and
                            // the result fills the following argument slot of AuthFormState.copy.
                            case 1: {
                                StringBuilder digits = new StringBuilder();
                                int len = raw.length();
                                int i = 0;
                                while (i < len) {
                                    char ch = raw.charAt(i);
                                    if (Character.isDigit(ch))
                                        digits.append(ch);

                                    i = i + 1;
                                }
                                String digitStr = digits.toString();
                                String clipped = Strings.h0(8, digitStr);
                                copy = AuthFormState.copy(state, null, null, clipped, null, null, null, false, false, null, 0L, 2043);
                                break;
                            }
                            // Ordinals 2 to 4 take raw as entered, with no digit filter, pass 128
                            // to Strings.h0, and each fill a different argument slot of the copy.
                            case 2: {
                                String clipped = Strings.h0(128, raw);
                                copy = AuthFormState.copy(state, null, null, null, clipped, null, null, false, false, null, 0L, 2039);
                                break;
                            }
                            case 3: {
                                String clipped = Strings.h0(128, raw);
                                copy = AuthFormState.copy(state, null, null, null, null, clipped, null, false, false, null, 0L, 2031);
                                break;
                            }
                            case 4: {
                                String clipped = Strings.h0(128, raw);
                                copy = AuthFormState.copy(state, null, null, null, null, null, clipped, false, false, null, 0L, 2015);
                                break;
                            }
                            default: {
                                cn1.n();
                                return null;
                            }
                        }
                    } while (form.g(cur, AuthFormState.copy(copy, null, null, null, null, null, null, false, false, null, 0L, 767)) == false);
                }

                return Unit.INSTANCE;
            }
            case 5: {
                String identity = (String) arg1;
                Continuation continuation = (Continuation) arg2;
                AuthRepository repo = (AuthRepository) receiver;
                // Wraps repo, identity, null and 0 in an AuthTokenCoroutine and hands it with the
                // continuation to repo.apiService.execute, returning that result as is.
                return repo.apiService.execute(new AuthTokenCoroutine(repo, identity, null, 0), continuation);
            }
            case 6: {
                ResultType result = (ResultType) arg1;
                String text = (String) arg2;
                // result is null-checked but text is not; text may be null whenever result is not
                // ANSWERED.
                result.getClass();
                ChatSessionViewModel viewModel = (ChatSessionViewModel) receiver;
                mx8 flow = viewModel.stateFlow;
                // Nothing changes unless every guard holds: the session is ready, the flow is
                // neither busy nor ended, pendingRequest is present, and CollectionUtils.R yields
                // a non-null participant for currentIndex.
                if (viewModel.isSessionReady()) {
                    boolean busy = ((PlanState) flow.getValue()).busy;
                    boolean ended = ((PlanState) flow.getValue()).ended;
                    if (((ended || busy) == false)) {
                        ConversationContext req = viewModel.pendingRequest;
                        if (req != null) {
                            ArrayList participants = ((ContextSource) req.source).participants;
                            Participant slot = (Participant) CollectionUtils.R(((PlanState) flow.getValue()).currentIndex, participants);
                            if (slot != null) {
                                String sender = slot.id;
                                String content;
                                ResultType answered = ResultType.ANSWERED;
                                // An answer needs non-blank text of at most 600 code points
                                if (result != answered || text != null && !Strings.Q(text) && text.codePointCount(0, text.length()) <= 600) {
                                    // Non-answer results store null content, so their text is
                                    // ignored even when present.
                                    if (result == answered) {
                                        content = text;
                                    } else {
                                        content = null;
                                    }
                                    Member entry = new Member(sender, result, content);
                                    Object cur;
                                    PlanState copy;
                                    // Each pass drops every earlier answer from the same
                                    // participant and appends the new one, keeping one answer per
                                    // participant with the newest last. For example, answers [A1,
                                    // B1] plus a new A2 give [B1, A2]. The loop repeats from a
                                    // fresh read until flow.g returns true.
                                    do {
                                        cur = flow.getValue();
                                        PlanState state = (PlanState) cur;
                                        Iterable source = state.answers;
                                        ArrayList filtered = new ArrayList();
                                        for (Object t : source) {
                                            if ((((Member) t).participantId.equals(sender)) == false)
                                                filtered.add(t);
                                        }
                                        List merged = CollectionsKt.plus(filtered, entry);
                                        copy = PlanState.copy(state, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, null, null, 0, "", merged, false, false, 218099711);
                                    } while (!flow.g(cur, copy));
                                }
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 7: {
                String id = (String) arg1;
                int delta = ((Number) arg2).intValue();
                id.getClass();
                ComposerViewModel viewModel = (ComposerViewModel) receiver;
                viewModel.getClass();
                // Reordering is ignored unless the view model reports isIdle.
                if (viewModel.isIdle()) {
                    mx8 flow = viewModel.stateFlow;
                    Object cur;
                    CommunityComposerState state;
                    ArrayList mutable;
                    do {
                        cur = flow.getValue();
                        state = (CommunityComposerState) cur;
                        // A fresh mutable copy is taken on each pass, so a retried pass starts
                        // from the current images and not from a list that was already moved.
                        mutable = CollectionsKt.toMutableList(state.images);

                        // Finds the first image whose id equals id; index stays -1 when none
                        // matches.
                        int index = -1;
                        int size = mutable.size();
                        int i = 0;
                        while (i < size) {
                            RequestContext item = (RequestContext) mutable.get(i);
                            if (item.id.equals(id)) {
                                index = i;
                                break;
                            }

                            i = i + 1;
                        }

                        // The move runs only when id was found and index + delta lies inside the
                        // list; otherwise the unchanged list is still passed to flow.g. Example:
                        // for images [a, b, c], the id of c and delta -1 give index 2 and target
                        // 1, so the list becomes [a, c, b]; delta -3 gives target -1 and no move.
                        int target = index + delta;
                        if ((index >= 0 && target >= 0 && target < mutable.size()) == true) {
                            // Because the item is removed before it is inserted, target indexes
                            // the shortened list. Moving a by +2 in [a, b, c] gives [b, c] and
                            // then [b, c, a], so the item still lands at target.
                            RequestContext item = (RequestContext) mutable.remove(index);
                            mutable.add(target, item);
                        }
                    } while (!flow.g(cur, CommunityComposerState.copy(state, null, null, mutable, null, null, null, null, false, false, false, false, null, false, null, null, null, null, null, false, false, null, null, 16776699)));
                }

                return Unit.INSTANCE;
            }
            case 8: {
                int token = ((Number) arg1).intValue();
                TimeSource seed = (TimeSource) arg2;
                seed.getClass();
                SessionViewModel viewModel = (SessionViewModel) receiver;
                viewModel.getClass();
                // The generation check, the session check and the write all run inside one
                // synchronized block on viewModel.lock. A token that differs from generation, or a
                // null session, leaves lastRequest unchanged.
                synchronized (viewModel.lock) {
                    if ((token == viewModel.generation) == true) {
                        if ((viewModel.session != null) == true) {
                            viewModel.lastRequest = seed;
                        }
                    }

                }
                return Unit.INSTANCE;
            }
            case 9: {
                et2 prev = (et2) arg1;
                et2 now = (et2) arg2;
                gt2 node = (gt2) receiver;
                // Acts only while node.n is true, and only when now.b() differs from prev.b(), so
                // a repeated value does nothing.
                if (node.n) {
                    boolean focusedNow = now.b();
                    if ((focusedNow != prev.b()) == true) {
                        if (focusedNow) {
                            // On gain, holder.a is read after m0c.c runs with a pl2 built from
                            // holder and node. A non-null value gets a() and is kept in node.r, so
                            // the b() call on loss reaches that same object; node.r becomes null
                            // when holder.a was null.
                            dp7 holder = new dp7();
                            m0c.c(node, new pl2(1, holder, node));
                            iq4 grabbed = (iq4) holder.a;
                            if (grabbed != null) {
                                grabbed.a();
                            }

                            node.r = grabbed;
                        } else {
                            iq4 held = node.r;
                            if (held != null) {
                                held.b();
                            }

                            node.r = null;
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 10: {
                et2 prev = (et2) arg1;
                et2 now = (et2) arg2;
                ot2 node = (ot2) receiver;
                if (node.n) {
                    boolean focusedNow = now.b();
                    if ((focusedNow != prev.b()) == true) {
                        // The listener in node.r hears the new value before any other step.
                        nx2 listener = node.r;
                        if (listener != null) {
                            listener.g(focusedNow);
                        }

                        // On gaining focus, a coroutine is launched UNDISPATCHED, so it starts
                        // running before CoroutineLauncher.launch returns.
                        if (focusedNow) {
                            // The w7 block runs up to its first suspension before holder is
                            // created, so during that part node.t still holds its previous value.
                            CoroutineLauncher.launch(node.Z0(), null, CoroutineStart.UNDISPATCHED, new w7(node, null, 19), 1);
                            // Same pairing as case 9, but kept in node.t: a() is called on the
                            // value found on gain and b() on it at loss; next stays null when
                            // nothing was found.
                            dp7 holder = new dp7();
                            m0c.c(node, new pl2(3, holder, node));
                            iq4 grabbed = (iq4) holder.a;
                            iq4 next = null;
                            if (grabbed != null) {
                                grabbed.a();

                                next = grabbed;
                            }

                            node.t = next;
                            c86 pp = node.u;
                            // On gain, p1 runs only when node.u exists and u.h1().n is true; on
                            // loss, p1 always runs after node.t is cleared.
                            if (pp != null && pp.h1().n) {
                                node.p1();
                            }
                        } else {
                            iq4 held = node.t;
                            if (held != null) {
                                held.b();
                            }

                            node.t = null;
                            node.p1();
                        }

                        // Runs on both gain and loss, after node.t is updated and before the
                        // interaction step.
                        jfc.d(node);
                        w36 interactions = node.q;
                        // With node.q set, node.s holds at most one rq2. Gaining focus first
                        // passes an sq2 for any rq2 still held to node.o1, then passes and keeps a
                        // new rq2. Losing focus passes an sq2 for the held one and clears node.s.
                        // Nothing is passed when node.q is null.
                        if (interactions != null) {
                            rq2 held = node.s;
                            if (focusedNow) {
                                if (held != null) {
                                    sq2 rem = new sq2(held);
                                    node.o1(interactions, rem);
                                    node.s = null;
                                }

                                rq2 fresh = new rq2();
                                node.o1(interactions, fresh);
                                node.s = fresh;
                            } else if (held != null) {
                                sq2 rem = new sq2(held);
                                node.o1(interactions, rem);
                                node.s = null;
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 11: {
                List sources = (List) arg1;
                Continuation continuation = (Continuation) arg2;
                ComposeCallHandler handler = (ComposeCallHandler) receiver;
                handler.getClass();
                // The four control entries are matched against these values with
                // Intrinsics.areEqual, which treats two nulls as equal.
                StandardVariants drain = StandardVariants.drain;
                StandardVariants skip = StandardVariants.skip;
                StandardVariants cancel = StandardVariants.cancel;
                StandardVariants stop = StandardVariants.stop;
                int target;
                // Pick the entry to handle: the latest control entry, else the latest pending call,
                // else the last params entry, else a fallback scan.
                found: {
                    // A single entry is taken as it is, with no type check.
                    if (sources.size() == 1) {
                        target = 0;
                    } else {
                        // Backward walk from the end: a control entry stops it at once at that
                        // index. Otherwise last ends at the highest index holding a PendingCall,
                        // or -1 if there is none.
                        target = sources.size() - 1;
                        if (target >= 0) {
                            int last = -1;
                            while (true) {
                                int next = target - 1;
                                QueueEntry item = (QueueEntry) sources.get(target);
                                if (Intrinsics.areEqual(item, cancel) || Intrinsics.areEqual(item, skip) || Intrinsics.areEqual(item, stop) || Intrinsics.areEqual(item, drain)) {
                                    break found;
                                }
                                if (item instanceof PendingCall && last < 0) {
                                    last = target;
                                }
                                if (next < 0) {
                                    target = last;
                                    break;
                                }
                                target = next;
                            }
                        } else {
                            target = -1;
                        }
                        if (target < 0) {
                            // Forward scan over the leading run of ParamsEntry, UnsupportedEntry
                            // and SourceBinding entries. target ends at the last ParamsEntry of
                            // that run and unsupported at the last UnsupportedEntry, and the first
                            // entry of any other type ends the scan. Example: [SourceBinding,
                            // ParamsEntry, ItemListHolder, ParamsEntry] with no control or pending
                            // entry gives target 1.
                            int size = sources.size();
                            int idx = 0;
                            target = -1;
                            int unsupported = -1;
                            scan: while (true) {
                                if (idx < size) {
                                    QueueEntry item = (QueueEntry) sources.get(idx);
                                    if (item instanceof ParamsEntry) {
                                        target = idx;
                                        idx++;
                                        continue;
                                    }
                                    if (item instanceof UnsupportedEntry) {
                                        unsupported = idx;
                                        idx++;
                                        continue;
                                    }
                                    if (item instanceof SourceBinding) {
                                        idx++;
                                        continue;
                                    }
                                }
                                if (target >= 0) {
                                    break;
                                }
                                if (unsupported >= 0) {
                                    target = unsupported;
                                    break;
                                }
                                // With no ParamsEntry or UnsupportedEntry in that run, a non-null
                                // pending and an active lifecycle select the first ItemListHolder
                                // or DataMap anywhere in the list.
                                if (handler.pending != null && handler.lifecycle.isActive()) {
                                    int count = sources.size();
                                    for (target = 0; target < count; target++) {
                                        QueueEntry item = (QueueEntry) sources.get(target);
                                        if (item instanceof ItemListHolder || item instanceof DataMap) {
                                            break scan;
                                        }
                                    }
                                }
                                // Last resort: the final index of the leading run of SourceBinding
                                // entries, or else 0.
                                int count = sources.size();
                                target = -1;
                                for (int k = 0; k < count && (QueueEntry) sources.get(k) instanceof SourceBinding; k++) {
                                    target = k;
                                }
                                if (target >= 0) {
                                    break;
                                }
                                target = 0;
                                break;
                            }
                        }
                    }
                }

                QueueEntry previous = (QueueEntry) sources.get(target);
                // A skip entry is only removed; nothing else changes.
                if (Intrinsics.areEqual(previous, skip)) {
                    sources.remove(target);
                } else if (Intrinsics.areEqual(previous, drain)) {
                    // A drain hands the whole list to handler.flush; a suspension is passed up,
                    // and any other result ends in Unit.
                    Object trail = handler.flush(sources, continuation);
                    if (trail == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (Intrinsics.areEqual(previous, cancel)) {
                    // cancel: the active checker, if any, is cancelled, pending is cleared and the
                    // cancel entry is removed. Then every earlier stop, cancel, SourceBinding,
                    // DataMap and ItemListHolder entry is removed, each ItemListHolder first
                    // having its items released; other entries stay. target drops with each
                    // removal so the loop bound tracks the shifted list. Example: [ItemListHolder,
                    // ParamsEntry, cancel] ends as [ParamsEntry].
                    CacheChecker active = handler.activeChecker;
                    if (active != null) {
                        active.cancel();
                    }

                    handler.pending = null;
                    sources.remove(target);
                    int idx = 0;
                    while (idx < target) {
                        QueueEntry item = (QueueEntry) sources.get(idx);
                        if (!Intrinsics.areEqual(item, stop) && !Intrinsics.areEqual(item, cancel) && !(item instanceof SourceBinding) && !(item instanceof DataMap)) {
                            if (!(item instanceof ItemListHolder)) {
                                idx = idx + 1;
                                continue;
                            }
                            handler.release(((ItemListHolder) item).items);
                        }

                        sources.remove(idx);
                        target = target - 1;
                    }
                } else if (Intrinsics.areEqual(previous, stop)) {
                    // stop: works like cancel, but calls stop() on the checker and removes only
                    // earlier stop and SourceBinding entries, releasing no items. Example:
                    // [SourceBinding, DataMap, stop] ends as [DataMap].
                    CacheChecker active = handler.activeChecker;
                    if (active != null) {
                        active.stop();
                    }

                    handler.pending = null;
                    sources.remove(target);
                    int idx = 0;
                    while (idx < target) {
                        QueueEntry item = (QueueEntry) sources.get(idx);
                        if (Intrinsics.areEqual(item, stop) || item instanceof SourceBinding) {
                            sources.remove(idx);
                            target = target - 1;
                        } else {
                            idx = idx + 1;
                        }
                    }
                } else {
                    // Every type but PendingCall is handled in this branch and ends in
                    // Unit.INSTANCE; a PendingCall goes on to runPending, whose suspension is
                    // passed up.
                    if (!(previous instanceof PendingCall)) {
                        if (previous instanceof ItemListHolder) {
                            handler.handleItems(sources, target, (ItemListHolder) previous, true);
                        } else if (previous instanceof DataMap) {
                            handler.handleData(sources, target, (DataMap) previous);
                        } else if (previous instanceof ParamsEntry) {
                            // A params entry records its key and params on the handler and sets
                            // mergedParams. It then removes itself and every earlier ParamsEntry,
                            // while ParamsEntry entries after it stay in the list.
                            ParamsEntry marker = (ParamsEntry) previous;
                            handler.activeKey = marker.key;
                            Map incoming = marker.params;
                            handler.overrides = incoming;
                            Map carried;
                            // With non-empty overrides, the incoming entries are put after the
                            // defaults, so an incoming key wins. With empty overrides, the
                            // defaults map itself is used.
                            if (incoming.isEmpty() == false) {
                                gm5 b = new gm5();
                                b.putAll(handler.defaults);
                                b.putAll(incoming);
                                carried = b.b();
                            } else {
                                carried = handler.defaults;
                            }

                            handler.mergedParams = carried;
                            sources.remove(target);
                            int idx = 0;
                            while (idx < target) {
                                Object item = sources.get(idx);
                                if ((item instanceof ParamsEntry) == false) {
                                    idx = idx + 1;
                                } else {
                                    sources.remove(idx);
                                    target = target - 1;
                                }
                            }

                            // applyParams runs only after mergedParams is set and the list has
                            // been trimmed.
                            handler.applyParams();
                        } else if ((previous instanceof UnsupportedEntry) == true) {
                            throw null;
                        } else if ((previous instanceof SourceBinding) == true) {
                            handler.handleBinding(target, sources, true);
                        } else {
                            cn1.n();
                            return null;
                        }

                        return Unit.INSTANCE;
                    }

                    PendingCall head = (PendingCall) previous;
                    Object pipe = handler.runPending(sources, target, head, continuation);
                    if (pipe == coroutineSingletons) {
                        return pipe;
                    }
                }

                return Unit.INSTANCE;
            }
            case 12: {
                int seq = ((Number) arg1).intValue();
                String kind = (String) arg2;
                kind.getClass();
                SourcesViewModel viewModel = (SourcesViewModel) receiver;
                viewModel.getClass();
                mx8 state = viewModel.stateFlow;
                // A change is ignored while the screen state is loading.
                if ((!((ScreenState) state.getValue()).loading) == true) {
                    Object parsed;
                    // A SourceKey constructor that throws becomes a FailureResult. That is then treated as
                    // no key, so a bad seq or kind is ignored.
                    try {
                        parsed = new SourceKey(seq, kind);
                    } catch (Throwable t) {
                        parsed = new FailureResult(t);
                    }

                    SourceKey onScreen = (SourceKey) (parsed instanceof FailureResult ? null : parsed);
                    if (onScreen != null) {
                        // Only a key that differs from the one on screen does anything; picking
                        // the same key again neither clears nor reloads.
                        if ((!onScreen.equals(((ScreenState) state.getValue()).sourceKey)) == true) {
                            // The old data is cleared and currentSource dropped before a new pager
                            // and a new ScreenState holding the key are set. reloadCurrent then
                            // runs only when viewModel.active is true.
                            viewModel.clearAll();
                            viewModel.currentSource = null;
                            viewModel.pager = new ObjectWrapper(onScreen);
                            ScreenState moved = new ScreenState(null, null, onScreen, null, null, null, 8388603);
                            state.l(null, moved);
                            if (viewModel.active) {
                                viewModel.reloadCurrent();
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Cases 13, 15 and 17 null-check both strings and call answer; cases 14 and 16 do the
            // same with checkIn.
            case 13: {
                String slot = (String) arg1;
                String value = (String) arg2;
                slot.getClass();
                value.getClass();
                ((HealthTabViewModel) receiver).answer(slot, value);
                return Unit.INSTANCE;
            }
            case 14: {
                String id = (String) arg1;
                CompletionStatus result = (CompletionStatus) arg2;
                id.getClass();
                result.getClass();
                ((HealthTabViewModel) receiver).checkIn(id, result);
                return Unit.INSTANCE;
            }
            case 15: {
                String slot = (String) arg1;
                String value = (String) arg2;
                slot.getClass();
                value.getClass();
                ((HealthTabViewModel) receiver).answer(slot, value);
                return Unit.INSTANCE;
            }
            case 16: {
                String id = (String) arg1;
                CompletionStatus result = (CompletionStatus) arg2;
                id.getClass();
                result.getClass();
                ((HealthTabViewModel) receiver).checkIn(id, result);
                return Unit.INSTANCE;
            }
            case 17: {
                String slot = (String) arg1;
                String value = (String) arg2;
                slot.getClass();
                value.getClass();
                ((HealthTabViewModel) receiver).answer(slot, value);
                return Unit.INSTANCE;
            }
            case 18: {
                boolean enabled = ((Boolean) arg1).booleanValue();
                boolean dryRun = ((Boolean) arg2).booleanValue();
                HealthTabViewModel viewModel = (HealthTabViewModel) receiver;
                viewModel.getClass();
                // The arguments go in as (2, arg2, arg1), so dryRun comes before enabled.
                viewModel.updateReach(new CameraLockCondition(2, dryRun, enabled));
                return Unit.INSTANCE;
            }
            case 19: {
                String key = (String) arg1;
                boolean enabled = ((Boolean) arg2).booleanValue();
                key.getClass();
                HealthTabViewModel viewModel = (HealthTabViewModel) receiver;
                viewModel.getClass();
                viewModel.updateReach(new SelectionLambda(key, enabled));
                return Unit.INSTANCE;
            }
            case 20: {
                SettingsPage page = (SettingsPage) arg1;
                String binding = (String) arg2;
                page.getClass();
                binding.getClass();
                StewardShareController controller = (StewardShareController) receiver;
                controller.getClass();
                controller.dispatch(new ActionHandler3(17, page, binding));
                return Unit.INSTANCE;
            }
            case 21: {
                String sectionId = (String) arg1;
                Continuation continuation = (Continuation) arg2;
                return ((CommunityApi) receiver).fetchSection(sectionId, continuation);
            }
            case 22: {
                String gameId = (String) arg1;
                Continuation continuation = (Continuation) arg2;
                return ((CommunityApi) receiver).fetchGame(gameId, continuation);
            }
            case 23: {
                String region = (String) arg1;
                Continuation continuation = (Continuation) arg2;
                return ((MallApi2) receiver).fetchRegion(region, continuation);
            }
            case 24: {
                String category = (String) arg1;
                Continuation continuation = (Continuation) arg2;
                return ((MallApi) receiver).fetchCategory(category, continuation);
            }
            case 25: {
                String filters = (String) arg1;
                Continuation continuation = (Continuation) arg2;
                return ((UserApi) receiver).fetchFiltered(filters, continuation);
            }
            case 26: {
                String tenant = (String) arg1;
                Continuation continuation = (Continuation) arg2;
                return ((UserApi) receiver).fetchTenant(tenant, continuation);
            }
            case 27: {
                String id = (String) arg1;
                Continuation continuation = (Continuation) arg2;
                return ((UserApi) receiver).fetchById(id, continuation);
            }
            case 28: {
                String orderId = (String) arg1;
                Continuation continuation = (Continuation) arg2;
                return ((UserApi) receiver).fetchOrder(orderId, continuation);
            }
            // Handles every arity2 value not listed above, including values above 28, by treating
            // receiver as hs4 and both arguments as Numbers.
            default: {
                int depth = ((Number) arg1).intValue();
                int requested = ((Number) arg2).intValue();
                hs4 provider = (hs4) receiver;
                ki resolver = provider.e;
                int[] out = new int[requested];
                as4 layout = (as4) provider.d.getValue();
                boolean outOfRange = layout.j.t(depth);
                if ((outOfRange == false)) {
                    // resolver.f is called with depth + requested before the lane lookup.
                    resolver.f(depth + requested);
                    int lane = resolver.l(depth);
                    int cap = 0;
                    // Lanes -1 and -2 leave cap at 0, so depth goes into out[0], the backward walk
                    // is skipped and only the forward walk runs.
                    if (lane != -2 && lane != -1) {
                        if (lane < 0) {
                            jd4.a("Expected positive lane number, got " + lane + " instead.");
                        }
                        // cap is below requested. Example: lane 5 with requested 3 gives cap 2.
                        cap = Math.min(lane, requested - 1);
                    }

                    // Walk back through the lanes before the resolved one
                    int run = depth;
                    // Each step feeds the previous result back into resolver.g with the next lower
                    // slot, so out[j] is built from out[j + 1]. A -1 result stops the walk, and
                    // iz.v is called with -1, j, 2 and out. Example: cap 2 gives out[1] = g(depth,
                    // 1) and out[0] = g(out[1], 0).
                    int j = cap - 1;
                    while (-1 < j) {
                        run = resolver.g(run, j);
                        out[j] = run;
                        if (run == -1) {
                            iz.v(-1, j, 2, out);
                            break;
                        }
                        j = j - 1;
                    }

                    // cap is the slot that holds depth itself: the backward walk fills the slots
                    // below it and the forward walk those above.
                    out[cap] = depth;
                    // Then forward through the remaining lanes
                    int position = depth;
                    // Each slot above cap gets the first position after the previous one for which
                    // resolver.c(position, k) is true, so the values never decrease. With no match
                    // before resolver.b plus the length of the int array in resolver.c, the slot
                    // gets that bound. Example: cap 0 and requested 3 give out[0] = depth, out[1]
                    // the first match for slot 1 after depth, and out[2] the first match for slot
                    // 2 after out[1].
                    int k = cap + 1;
                    while (k < requested) {
                        position = position + 1;
                        int hi = resolver.b + ((int[]) resolver.c).length;
                        while (true) {
                            if (position >= hi) {
                                position = resolver.b + ((int[]) resolver.c).length;
                                break;
                            }
                            if (resolver.c(position, k)) {
                                break;
                            }
                            position = position + 1;
                        }

                        out[k] = position;
                        k = k + 1;
                    }

                    return out;
                }

                // When layout.j.t(depth) is true, out is handed to iz.v with depth, 0 and 6 and
                // returned without any lane lookups.
                iz.v(depth, 0, 6, out);
                return out;
            }
        }
    }
}
