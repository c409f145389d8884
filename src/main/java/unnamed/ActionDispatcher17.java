/*
 * Routes many small UI callbacks through one nx2 implementation: each instance holds a caseIndex
 * and up to three captured values, and g(obj) casts those values and its argument to the types
 * that branch expects, then acts. Most branches write to MutableState holders or view-model state,
 * start navigation, or launch work, and return Unit. Some return a value the caller uses instead:
 * a rebuilt editor or draft state, a JSON payload, or an object from a registration branch that
 * holds what was registered. updateField is the body of case 27, split out of g. Constructor
 * choice matters, because not every constructor puts its arguments in the same slots.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.obvato.android.MainActivity;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A callback whose behaviour is fixed at construction by caseIndex. The three slots have no
 * declared types, so a value of the wrong type for its case only fails, with a ClassCastException,
 * when g runs.
 */
public final class ActionDispatcher17 implements nx2 {
    /**
     * Selects the branch in g: 0 to 28 have their own cases, and any other value falls through to
     * the default key-registration branch.
     */
    public final /* synthetic */ int caseIndex;
    /**
     * The first captured value. Its meaning and type depend on caseIndex, and so do those of
     * second and third.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments in order: obj in first, obj2 in second, obj3 in third.
     */
    public /* synthetic */ ActionDispatcher17(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Unlike the four-argument constructor, this one stores obj2 in third and obj3 in second. A
     * caller switching between the two must swap those arguments to keep the same branch
     * behaviour.
     */
    public /* synthetic */ ActionDispatcher17(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    /**
     * Always builds a case 3 callback. The navigator goes into second and the route into first,
     * matching the casts in that case.
     */
    public ActionDispatcher17(PlanConnectionPool planConnectionPool, Keyed keyed, ChatSessionViewModel chatSessionViewModel) {
        this.caseIndex = 3;
        this.second = planConnectionPool;
        this.first = keyed;
        this.third = chatSessionViewModel;
    }

    /**
     * Always builds a case 20 callback, with the pointer scope in first, the bitmap in second and
     * the state in third.
     */
    public ActionDispatcher17(k67 pointerScope, Bitmap bitmap, TapTarget tapTarget, MutableState state) {
        this.caseIndex = 20;
        this.first = pointerScope;
        this.second = bitmap;
        this.third = state;
    }

    /**
     * Reducer for a diary editor field change. first is the field name and second its new value,
     * and the argument is the current editor state. It returns a copied state with a new field map
     * and never mutates the old one.
     */
    private final Object updateField(Object obj) {
        String field = (String) this.first;
        String value = (String) this.second;
        DiaryEditorViewModel viewModel = (DiaryEditorViewModel) this.third;
        DiaryEditorState state = (DiaryEditorState) obj;
        Map fields = state.fields;
        // A change to a different date swaps the whole field set instead of editing one entry, so
        // data typed for one day does not carry over to another. Setting the same date again falls
        // through to the ordinary single-field update below.
        if (field.equals("date") && !Intrinsics.areEqual(value, fields.get("date"))) {
            Map map = DiaryDrafts.fieldsForDate(state.savedDrafts, value);
            CharSequence zoneId = (CharSequence) fields.get("zoneId");
            // Set to 0 only when zoneId is non-null and Strings.Q returns false for it.
            int zoneMissing = zoneId != null && !Strings.Q(zoneId) ? 0 : 1;
            // No saved draft exists for the new date. With zoneMissing 0 the map collapses to the
            // date alone. Otherwise the date is merged into the current fields, so they survive.
            if (map == null) {
                if (zoneMissing == 0) {
                    map = Collections.singletonMap("date", value);
                } else {
                    map = sm5.n(fields, new Pair2(field, value));
                }
            }
            // The date branch always passes null in the last object position before the mask,
            // where the non-date branch passes a rebuilt preview.
            return DiaryEditorState.copy(state, null, null, false, null, null, null, null, null, null, null, null, null, 0, null, map,
                    null, false, false, null, false, false, false, null, 4175871);
        }
        // Ordinary path: put the field into a new map built from the current fields plus one pair,
        // keeping every other entry.
        Map map = sm5.n(fields, new Pair2(field, value));
        // Choosing activity NONE forces minutes to "0". Switching from NONE to any other activity
        // drops the minutes entry so that the forced zero does not stick. For example, NONE to a
        // real activity on a map holding minutes "0" gives a map without minutes.
        if (field.equals("activity") && Intrinsics.areEqual(value, "NONE")) {
            map = sm5.n(map, new Pair2("minutes", "0"));
        } else if (field.equals("activity") && Intrinsics.areEqual(fields.get("activity"), "NONE")) {
            map = sm5.k("minutes", map);
        }
        // The preview is rebuilt from the template and the new map only when one is already
        // showing. A null preview stays null, so no preview is created by typing alone.
        return DiaryEditorState.copy(state, null, null, false, null, null, null, null, null, null, null, null, null, 0, null, map, null,
                false, false, null, false, false, false, state.preview == null ? null : viewModel.buildPreview(state.template, map), 4175871);
    }

    @Override
    public final Object g(Object obj) {
        int caseIndex = this.caseIndex;
        ChatRoute chatRoute = ChatRoute.INSTANCE;
        float fallbackSpan = 1.0F;
        // These locals are shared by all branches. result stays null unless a branch sets it, and
        // it is the return value for the early exit in case 18 and for the default branch.
        JsonRecord checkinCopy = null;
        String selectionLabel = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            // Tab selection. The tab is the argument, and the pending tab is cleared first so a
            // queued switch does not replay after this one.
            case 0:
                {
                    CommunityJump communityJump = (CommunityJump) first;
                    PlanConnectionPool navigator = (PlanConnectionPool) second;
                    MutableState pendingTab = (MutableState) third;
                    Tab tab = (Tab) obj;
                    int stability = MainActivity.stability;
                    pendingTab.setValue(null);
                    // A pending community jump target only applies to the community tab, so
                    // leaving for any other tab drops it.
                    if (tab != Tab.COMMUNITY) {
                        communityJump.target = null;
                    }
                    // The stack is replaced only when needed. If it already holds exactly one
                    // entry and that entry is on this tab, nothing happens. Otherwise it becomes a
                    // single TabKey with a SWITCH transition, so any pushed screens are discarded.
                    if (navigator.stack().size() != 1 || navigator.currentTab() != tab) {
                        navigator.setStack(Collections.singletonList(new TabKey(tab)), NavTransitionType.SWITCH);
                    }
                    return unit;
                }
            // Search result for a whole conversation. Search is hidden, the conversation opened,
            // and then the onDismiss callback runs, in that order.
            case 1:
                {
                    ConversationViewModel conversations = (ConversationViewModel) first;
                    lx2 onDismiss = (lx2) second;
                    MutableState searchVisible = (MutableState) third;
                    String conversationId = (String) obj;
                    int stability = MainActivity.stability;
                    searchVisible.setValue(Boolean.FALSE);
                    conversations.openConversation(conversationId);
                    onDismiss.a();
                    return unit;
                }
            // Search hit that may point at one message. onDismiss is in third and the navigator in
            // second here.
            case 2:
                {
                    ConversationViewModel conversations = (ConversationViewModel) first;
                    lx2 onDismiss = (lx2) third;
                    PlanConnectionPool navigator = (PlanConnectionPool) second;
                    ConversationHit hit = (ConversationHit) obj;
                    int stability = MainActivity.stability;
                    String messageId = hit.messageId;
                    String conversationId = hit.conversationId;
                    // With a message id the conversation opens scrolled to that message and the
                    // search is dismissed. Without one it opens the conversation and navigates to
                    // a PHOTO_ANALYSIS FeatureRoute for it, and onDismiss is not called on that
                    // path.
                    if (messageId != null) {
                        conversations.openConversationAt(conversationId, messageId);
                        onDismiss.a();
                    } else {
                        conversations.openConversation(conversationId);
                        FeatureKind kind = FeatureKind.PHOTO_ANALYSIS;
                        navigator.navigate(new FeatureRoute(kind, conversationId));
                    }
                    return unit;
                }
            case 3:
                {
                    // Built by the three-argument constructor, which fixes these slot types.
                    PlanConnectionPool navigator = (PlanConnectionPool) second;
                    Keyed currentRoute = (Keyed) first;
                    ChatSessionViewModel chat = (ChatSessionViewModel) third;
                    ReportAttachment report = (ReportAttachment) obj;
                    int stability = MainActivity.stability;
                    // The report is attached as chat context only if navigateFrom from the current
                    // route to the chat route returns true. Otherwise the report is dropped and
                    // nothing else happens.
                    if (navigator.navigateFrom(currentRoute, chatRoute)) {
                        chat.applyContext(new ComposeSource("\u5065\u5eb7\u62a5\u544a", null,
                                "\u62a5\u544a\u5df2\u5e26\u8fc7\u6765\u4e86\uff0c\u4f60\u60f3\u5148\u4e86\u89e3\u54ea\u4e00\u90e8\u5206\uff1f",
                                null, null, null, report, 58));
                    }
                    return unit;
                }
            case 4:
                {
                    // Opens chat with a health letter. The letter supplies question and body, and
                    // the label of the current selection is passed when one is selected, or null
                    // when none is.
                    ChatSessionViewModel chat = (ChatSessionViewModel) first;
                    PlanConnectionPool navigator = (PlanConnectionPool) second;
                    ValueProvider3 selectionState = (MutableState) third;
                    HealthLetter letter = (HealthLetter) obj;
                    int stability = MainActivity.stability;
                    Selection selection = ((SelectionState) selectionState.getValue()).selection;
                    if (selection != null) {
                        selectionLabel = selection.label;
                        result = selectionLabel;
                    }
                    String question = letter.question;
                    String body = letter.body;
                    // Context is applied before navigating, so the chat screen has the letter when
                    // it comes up.
                    chat.applyContext(new ComposeSource(selectionLabel, null, question, body, null, null, null, 114));
                    navigator.navigate(chatRoute);
                    return unit;
                }
            case 5:
                {
                    // Effect setup. An observer wrapping the disclosure state and block-reason
                    // holder is attached to the lifecycle. The returned DisposeTask holds the same
                    // lifecycle, adapter and state, so whoever disposes the effect can reach the
                    // observer.
                    Lifecycle lifecycle = (Lifecycle) first;
                    DisclosureState state = (DisclosureState) second;
                    MutableState blockReason = (MutableState) third;
                    LifecycleObserverAdapter adapter = new LifecycleObserverAdapter(3, state, blockReason);
                    lifecycle.addObserver(adapter);
                    return new DisposeTask(lifecycle, adapter, state, 11);
                }
            case 6:
                {
                    // Result of the image picker. The argument is the list of picked URIs and
                    // second is the Context used to decode them.
                    OrderCheckoutViewModel checkout = (OrderCheckoutViewModel) first;
                    MutableState pendingRequest = (MutableState) third;
                    Context context = (Context) second;
                    List uris = (List) obj;
                    // The pending request id is read and cleared before anything else, so a second
                    // delivery of a result finds null and does nothing.
                    String requestId = (String) pendingRequest.getValue();
                    pendingRequest.setValue(null);
                    // An empty pick, such as a cancel, gives a null decode job, which is passed on
                    // as is.
                    ImageDecodeJob decodeJob = uris.isEmpty() ? null : new ImageDecodeJob(uris, context, null);
                    if (requestId != null) {
                        DelegatingStateFlow stateHolder = checkout.stateHolder;
                        SessionClock timeSource = checkout.timeSource;
                        PendingPick pick = checkout.pendingPick;
                        // The stored pick must carry the same request id. A mismatch leaves
                        // pendingPick untouched, and a match clears it before the further checks,
                        // so a matched pick is used at most once even if it is then rejected.
                        if (pick != null) {
                            if (!pick.requestId.equals(requestId)) {
                                pick = null;
                            }
                            if (pick != null) {
                                checkout.pendingPick = null;
                                // only deliver the picked images to the same, still idle session
                                if (checkout.lastTimestamp == ((Number) timeSource.a()).longValue()
                                        && pick.timestamp == ((Number) timeSource.a()).longValue()
                                        && !((MallTradeState) stateHolder.delegate.getValue()).isLoading
                                        && !((MallTradeState) stateHolder.delegate.getValue()).isSubmitting) {
                                    // Hands the pick and decode job to PickResultTask through the
                                    // view model's launch helper.
                                    OrderCheckoutViewModel.launchDefault(checkout, null, null,
                                            new PickResultTask(pick, checkout, decodeJob, null, 2), 15);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    // Starts an image pick for an order case. The argument is the order id, second
                    // the launcher, and third holds the request id that case 6 later matches.
                    OrderCheckoutViewModel checkout = (OrderCheckoutViewModel) first;
                    yl5 launcher = (yl5) second;
                    MutableState pendingRequest = (MutableState) third;
                    String orderId = (String) obj;
                    SessionClock timeSource = checkout.timeSource;
                    DelegatingStateFlow stateHolder = checkout.stateHolder;
                    MallTradeState state = (MallTradeState) stateHolder.delegate.getValue();
                    PendingPick pick = checkout.pendingPick;
                    CheckoutMode caseMode = CheckoutMode.CASE;
                    String requestId;
                    // A new pick is allowed only when none is pending and lastTimestamp equals the
                    // time source's current value.
                    if (pick == null && checkout.lastTimestamp == ((Number) timeSource.a()).longValue()) {
                        CheckoutMode mode = state.mode;
                        CaseDetail caseDetail = state.caseDetail;
                        KeyProvider orderCase = state.orderCase;
                        // The state must be in CASE mode for this order, with case details whose
                        // case id matches the order case, and not loading, submitting or locked.
                        // It must also hold fewer than 6 images: with 5 a pick starts, with 6
                        // requestId stays null.
                        if (mode == caseMode && Intrinsics.areEqual(orderCase != null ? orderCase.getId() : null, orderId)
                                && caseDetail != null && Intrinsics.areEqual(caseDetail.caseId(),
                                        orderCase != null ? orderCase.getCaseId() : null)
                                && !state.isLoading && !state.isSubmitting
                                && !state.isLocked && state.images.size() < 6) {
                            requestId = Ids.newId();
                            long timestamp = ((Number) timeSource.a()).longValue();
                            String caseId = caseDetail.caseId();
                            // The pending pick records the request id, current timestamp, case id
                            // and order id, which case 6 checks before using the result.
                            checkout.pendingPick = new PendingPick(requestId, timestamp, caseId, orderId);
                        } else {
                            requestId = null;
                        }
                    } else {
                        requestId = null;
                    }
                    if (requestId != null) {
                        // The request id is published before the launcher runs, because the result
                        // callback reads it from this holder.
                        pendingRequest.setValue(requestId);
                        try {
                            launcher.a(f8c.a());
                        } catch (Exception e) {
                            pendingRequest.setValue(null);
                            PendingPick current = checkout.pendingPick;
                            if (Intrinsics.areEqual(current != null ? current.requestId : null, requestId)) {
                                checkout.pendingPick = null;
                            }
                            kx8 stateFlow = stateHolder.delegate;
                            // The error message is shown only while the state is still in CASE
                            // mode for this order and the timestamp is unchanged, so it never
                            // lands on another order or a newer session.
                            if (((MallTradeState) stateFlow.getValue()).mode == caseMode) {
                                KeyProvider orderCase = ((MallTradeState) stateFlow.getValue()).orderCase;
                                if (Intrinsics.areEqual(orderCase != null ? orderCase.getId() : null, orderId)
                                        && checkout.lastTimestamp == ((Number) timeSource.a()).longValue()) {
                                    mx8 stateSink = checkout.state;
                                    // Copies the current state with an error string set and the
                                    // mask marking which arguments keep their old values.
                                    MallTradeState updated = MallTradeState.copy((MallTradeState) stateFlow.getValue(), null, null, null,
                                            null, null, false, null, false, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, false, false, false,
                                            "\u56fe\u7247\u65e0\u6cd5\u8bfb\u53d6\uff0c\u8bf7\u9009\u62e9 JPG\u3001PNG \u6216 WebP\uff1b\u6bcf\u5f20\u4e0d\u8d85\u8fc7 10MB",
                                            null, null, null, 2013265919);
                                    stateSink.l(null, updated);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 8:
                {
                    // Edits the value of one image. third names the image id and the argument is
                    // the new value.
                    OrderCheckoutViewModel checkout = (OrderCheckoutViewModel) first;
                    KeyProvider provider = (KeyProvider) second;
                    String imageId = (String) third;
                    String newValue = (String) obj;
                    long lastTimestamp = checkout.lastTimestamp;
                    DelegatingStateFlow stateHolder = checkout.stateHolder;
                    // Does nothing unless the timestamp still matches and the state's order case
                    // has the same id as the provider in second.
                    if (lastTimestamp == ((Number) checkout.timeSource.a()).longValue()) {
                        kx8 stateFlow = stateHolder.delegate;
                        kx8 stateFlow2 = stateHolder.delegate;
                        KeyProvider orderCase = ((MallTradeState) stateFlow.getValue()).orderCase;
                        if (Intrinsics.areEqual(orderCase != null ? orderCase.getId() : null, provider.getId())) {
                            mx8 stateSink = checkout.state;
                            MallTradeState current = (MallTradeState) stateFlow2.getValue();
                            Iterable images = ((MallTradeState) stateFlow2.getValue()).images;
                            int capacity = ListUtils.h(images);
                            ArrayList updatedImages = new ArrayList<>(capacity);
                            // Rebuilds the image list in order, replacing only items whose id
                            // equals imageId with a copy that carries the new value. With no
                            // matching id the list is rebuilt unchanged, and with duplicate ids
                            // every match is updated.
                            for (MallItem item : (Iterable<MallItem>) images) {
                                if (item.id.equals(imageId)) {
                                    item = MallItem.copy$default(item, newValue, null, 55);
                                }
                                updatedImages.add(item);
                            }
                            MallTradeState updated = MallTradeState.copy(current, null, null, null, null, null, false, null, false, null,
                                    null, null, null, null, null, null, null, null, null, null, updatedImages, null, null, false,
                                    false, false, null, null, null, null, 2145386495);
                            stateSink.l(null, updated);
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    // De-duplicating relay. A value equal to the last seen one is ignored.
                    PurchaseState purchase = (PurchaseState) first;
                    nx2 onChange = (nx2) second;
                    MutableState lastValue = (MutableState) third;
                    String value = (String) obj;
                    if (!Intrinsics.areEqual((String) lastValue.getValue(), value)) {
                        // The last value is stored even while the purchase phase is IDLE, but
                        // onChange only runs in other phases. A value typed while idle is
                        // therefore remembered and not forwarded later.
                        lastValue.setValue(value);
                        if (purchase.phase != PurchasePhase.IDLE) {
                            onChange.g(value);
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    MemoryContextStore store = (MemoryContextStore) first;
                    RenderConfig config = (RenderConfig) second;
                    nx2 onChange = (nx2) third;
                    String value = (String) obj;
                    // checkClocks runs against the render config before every change is forwarded.
                    store.checkClocks(config);
                    onChange.g(value);
                    return unit;
                }
            case 11:
                {
                    // Gathers entries from the registry for a key, but only when the key is in the
                    // observed set. Results are appended to collected.a, which is created as an
                    // ArrayList on first use.
                    Set observed = (Set) first;
                    k36 registry = (k36) second;
                    dp7 collected = (dp7) third;
                    if (observed.contains(obj)) {
                        Object entries = registry.b.g(obj);
                        if (entries != null) {
                            // A registry entry is either a single ed8 element or a q46 set of
                            // them. A set is walked through its metadata words, each packing one
                            // byte per slot for 8 slots.
                            if (entries instanceof q46) {
                                q46 set = (q46) entries;
                                Object[] elements = set.b;
                                long[] metadata = set.a;
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long word = metadata[group];
                                        // skip groups in which no slot is occupied
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // The group index decides how many slots are read.
                                            // Before the last group the difference is negative,
                                            // its complement is non-negative, and the shift gives
                                            // 0, so 8 slots are read. At the last group it gives
                                            // 1, so 7 are read.
                                            int slots = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                // The low byte of the word is the current slot. A
                                                // value below 128 marks a slot whose element is
                                                // collected, at index group times 8 plus slot, and
                                                // the word is shifted by 8 to reach the next slot.
                                                if ((0xffL & word) < 128L) {
                                                    ed8 element = (ed8) elements[(group << 3) + slot];
                                                    Object list = collected.a;
                                                    if (list == null) {
                                                        list = new ArrayList<>();
                                                        collected.a = list;
                                                    }
                                                    ((List) list).add(element);
                                                }
                                                word >>= 8;
                                            }
                                            // Fewer than 8 slots means this was the last group, so
                                            // the walk ends. Otherwise it stops after the last
                                            // group or moves on.
                                            if (slots != 8) {
                                                return unit;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            return unit;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                // Single element: added directly, using the same lazily created
                                // list.
                                ed8 element = (ed8) entries;
                                Object list = collected.a;
                                if (list == null) {
                                    list = new ArrayList<>();
                                    collected.a = list;
                                }
                                ((List) list).add(element);
                            }
                        }
                    }
                    return unit;
                }
            case 12:
                {
                    // Tracks the system animator duration scale. A Handler on the main looper is
                    // created so the content observer runs there.
                    ContentResolver resolver = (ContentResolver) first;
                    Lifecycle lifecycle = (Lifecycle) second;
                    MutableState motionScale = (MutableState) third;
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler = new Handler(mainLooper);
                    // Two observers feed the same state: one watches the global setting, the other
                    // is added to the lifecycle.
                    SettingObserver observer = new SettingObserver(lifecycle, resolver, motionScale, handler);
                    AnimationScaleCallback callback = new AnimationScaleCallback(lifecycle, resolver, motionScale, 5);
                    resolver.registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, observer);
                    lifecycle.addObserver(callback);
                    // The state gets an initial value right away, so it is set before any change
                    // notification comes.
                    motionScale.setValue(IsLocked.check(lifecycle, resolver));
                    // Returns an object holding the resolver, observer, lifecycle and callback, so
                    // the effect's disposal has all four.
                    return new DeferredAction4(resolver, observer, lifecycle, callback, 3);
                }
            case 13:
                {
                    // Draws the content while clipping out the area behind a label. labelSize
                    // holds a packed long with the width as float bits in the high 32 bits and the
                    // height in the low 32.
                    bb9 labelSize = (bb9) first;
                    jg6 padding = (jg6) second;
                    nc alignment = (nc) third;
                    sn4 scope = (sn4) obj;
                    long size = ((ni8) labelSize.get()).a;
                    float labelWidth = Float.intBitsToFloat((int) (size >> 32));
                    // With a zero or negative label width there is nothing to clip, so the content
                    // is drawn as is.
                    if (labelWidth > 0.0F) {
                        // clip out the area behind the label, widened by a small gap
                        float gap = scope.o0(4.0F);
                        mp0 canvasScope = scope.a;
                        float startPadding = scope.o0(padding.b(scope.getLayoutDirection()));
                        float endPadding = scope.o0(padding.c(scope.getLayoutDirection()));
                        // The label's start is placed by the alignment within the canvas width
                        // minus both paddings, then shifted by the start padding. Both paddings
                        // depend on the layout direction.
                        float labelStart = alignment.a(kn5.q(labelWidth),
                                kn5.q(Float.intBitsToFloat((int) (canvasScope.h() >> 32)) - startPadding - endPadding),
                                scope.getLayoutDirection()) + startPadding;
                        float halfWidth = labelWidth / 2.0F;
                        float center = labelStart + halfWidth;
                        // The rectangle is the label widened by the gap on each side and held
                        // inside the canvas. For example, a start of 20, width 100 and gap 4 give
                        // center 70, left 16 and right 124, and right is lowered to the canvas
                        // width if it exceeds it.
                        float rawLeft = center - halfWidth - gap;
                        float left = rawLeft < 0.0F ? 0.0F : rawLeft;
                        float rawRight = center + halfWidth + gap;
                        float canvasWidth = Float.intBitsToFloat((int) (canvasScope.h() >> 32));
                        float right = rawRight > canvasWidth ? canvasWidth : rawRight;
                        float labelHeight = Float.intBitsToFloat((int) (size & 0xffffffffL));
                        // The rectangle is centered on y 0 and spans the label height, for example
                        // from -8 to 8 for a height of 16.
                        float top = -labelHeight / 2.0F;
                        float bottom = labelHeight / 2.0F;
                        fw drawContext = canvasScope.b;
                        // The size is read before the clip is applied. restoreCanvas runs in
                        // finally with it, so drawing state is restored even if scope.b() throws.
                        long previousSize = drawContext.H();
                        drawContext.A().i();
                        try {
                            ((rva) drawContext.b).f(left, top, right, bottom, 0);
                            scope.b();
                        } finally {
                            CommonOutlines.restoreCanvas(drawContext, previousSize);
                        }
                    } else {
                        scope.b();
                    }
                    return unit;
                }
            case 14:
                {
                    // Builds the upload payload for one day's count. The argument is the previous
                    // record, which supplies the source instance id and the revision.
                    DayCount day = (DayCount) first;
                    ZoneId zoneId = (ZoneId) second;
                    String provider = (String) third;
                    JsonRecord previous = (JsonRecord) obj;
                    JsonRecord payload = new JsonRecord();
                    // Every payload gets a fresh random operation id, so two calls with equal
                    // input still give distinct operations.
                    payload.u("operationId", UUID.randomUUID().toString());
                    payload.u("date", day.date.toString());
                    payload.u("zoneId", zoneId.getId());
                    payload.u("provider", provider);
                    payload.u("sourceInstanceId", previous.w("sourceInstanceId").q());
                    payload.t("count", day.count);
                    payload.s("partial", Boolean.TRUE);
                    payload.r(ProvenanceBuilder.build(day, provider), "provenance");
                    // The revision is the previous numeric revision plus one, stored as a string.
                    // For example, 7 becomes "8". Math.addExact throws ArithmeticException instead
                    // of wrapping when the previous value is Long.MAX_VALUE.
                    payload.u("revision", String.valueOf(Math.addExact(previous.w("revision").o(), 1L)));
                    return payload;
                }
            case 15:
                {
                    // Sets one named fact within one share card's facts. The state holds a map
                    // from fact id to a map of fact name to value.
                    String factId = (String) first;
                    String factName = (String) second;
                    MutableState shareFacts = (MutableState) third;
                    String input = (String) obj;
                    Map currentShareFacts = (Map) shareFacts.getValue();
                    Map existing = (Map) ((Map) shareFacts.getValue()).get(factId);
                    // A card without facts yet starts from ic2.a. The new inner map is then put
                    // back under the card id, and other cards' entries are carried over from the
                    // current map.
                    Map facts = existing == null ? ic2.a : existing;
                    // The input passes through Strings.h0 with a limit of 500 before it is stored.
                    String truncatedValue = Strings.h0(500, input);
                    Map updatedFacts = sm5.n(facts, new Pair2(factName, truncatedValue));
                    shareFacts.setValue(sm5.n(currentShareFacts, new Pair2(factId, updatedFacts)));
                    return unit;
                }
            case 16:
                {
                    Context context = (Context) first;
                    MutableState cameraGranted = (MutableState) third;
                    MutableState errorMessage = (MutableState) second;
                    // A checkSelfPermission result of 0 is PackageManager.PERMISSION_GRANTED. The
                    // state records the result on every call.
                    cameraGranted.setValue(ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0);
                    // The error is cleared only when the permission is now granted. A denial keeps
                    // any existing message.
                    if ((Boolean) cameraGranted.getValue()) {
                        errorMessage.setValue(null);
                    }
                    return unit;
                }
            case 17:
                {
                    Executor executor = (Executor) first;
                    AtomicBoolean running = (AtomicBoolean) second;
                    MutableState qualityState = (MutableState) third;
                    ImageQualityIssue issue = (ImageQualityIssue) obj;
                    // Quality checks run on the given executor, not the calling thread. The
                    // running flag and quality state are handed to the task, which updates them.
                    executor.execute(new BackgroundTask(running, issue, qualityState, 20));
                    return unit;
                }
            case 18:
                {
                    // Records an answer in a constitution questionnaire draft. second is the
                    // answer, third the question id and the argument the draft, and the result is
                    // a new draft.
                    ConstitutionViewModel viewModel = (ConstitutionViewModel) first;
                    Anchor answer = (Anchor) second;
                    String questionId = (String) third;
                    ConstitutionDraft draft = (ConstitutionDraft) obj;
                    // With no questionnaire loaded, or no question with this id among the draft's
                    // questions, the loop ends with match null and the draft is returned
                    // unchanged.
                    Questionnaire questionnaire = ((ConstitutionUiState) viewModel.uiState.a.getValue()).questionnaire;
                    if (questionnaire != null) {
                        ArrayList questions = draft.questionsFor(questionnaire);
                        int size = questions.size();
                        int i = 0;
                        Object match;
                        do {
                            if (i >= size) {
                                match = null;
                                break;
                            }
                            match = questions.get(i);
                            i++;
                        } while (!((Question) match).id.equals(questionId));
                        Question question = (Question) match;
                        if (question != null) {
                            ArrayList options = question.options;
                            // the answer must name one of the options or be one of the special statuses
                            validAnswer: {
                                // An answer is valid when its optionId equals the id of one of the
                                // question's options. With options 1, 2 and 3, optionId 2 passes.
                                if (!options.isEmpty()) {
                                    int optionCount = options.size();
                                    int j = 0;
                                    while (j < optionCount) {
                                        Object option = options.get(j);
                                        j++;
                                        int id = ((QuestionOption) option).id;
                                        Integer optionId = answer.optionId;
                                        if (optionId != null && id == optionId.intValue()) {
                                            break validAnswer;
                                        }
                                    }
                                }
                                // Otherwise its status must be one of these three. For example, a
                                // null optionId with status "REFUSED" passes, while optionId 9
                                // with another status reaches the failure call, and null is
                                // returned after it.
                                if (!iz.N(new String[]{"UNANSWERED", "REFUSED", "UNCERTAIN"}).contains(answer.status)) {
                                    ThrowOutlines.illegalArgument("Failed requirement.");
                                    return result;
                                }
                            }
                            // A valid answer is put into the answers map under the question id, so
                            // answering again replaces the earlier answer.
                            return ConstitutionDraft.copy$default(draft, null, false, null,
                                    sm5.n(draft.answers, new Pair2(questionId, answer)), null, 47);
                        }
                    }
                    result = draft;
                    return result;
                }
            case 19:
                {
                    // Draws every region of the map and highlights the selected one.
                    RegionMap regionMap = (RegionMap) first;
                    LinkedHashMap regions = (LinkedHashMap) second;
                    ValueProvider3 selectedRegion = (MutableState) third;
                    e82 scope = (e82) obj;
                    // fit the map into the canvas, keeping its aspect ratio and centering it
                    float scaleX = Float.intBitsToFloat((int) (scope.h() >> 32)) / regionMap.size.width;
                    float canvasHeight = Float.intBitsToFloat((int) (scope.h() & 0xffffffffL));
                    MapDimensions dimensions = regionMap.size;
                    int imageHeight = dimensions.height;
                    // The smaller of the two scales is used, so the whole map fits. For example,
                    // on an 800 by 600 canvas a 400 by 400 map gets scale 1.5, is drawn at 600 by
                    // 600, and is offset 100 across and 0 down.
                    float scale = Math.min(scaleX, canvasHeight / imageHeight);
                    float drawnWidth = dimensions.width * scale;
                    float drawnHeight = imageHeight * scale;
                    float offsetX = (Float.intBitsToFloat((int) (scope.h() >> 32)) - drawnWidth) / 2.0F;
                    float offsetY = (Float.intBitsToFloat((int) (scope.h() & 0xffffffffL)) - drawnHeight) / 2.0F;
                    long offsetXBits = Float.floatToRawIntBits(offsetX);
                    // The two offsets are packed into one long, x in the high 32 bits and y in the
                    // low 32, as float bits, and unpacked again for each point.
                    long offset = Float.floatToRawIntBits(offsetY) & 0xffffffffL | offsetXBits << 32;
                    // Regions are visited in the LinkedHashMap's iteration order, so later regions
                    // paint over earlier ones where they overlap.
                    for (Map.Entry entry : (Set<Map.Entry>) regions.entrySet()) {
                        String key = (String) entry.getKey();
                        MapRegion region = (MapRegion) entry.getValue();
                        ij path = lj.a();
                        ArrayList points = region.points;
                        int count = points.size();
                        int index = 0;
                        int position = 0;
                        // Region points are fractions of the drawn size: x times drawnWidth plus
                        // the x offset. In the example above, point 0.5, 0.5 lands at 400, 300.
                        while (position < count) {
                            Object item = points.get(position);
                            position++;
                            int nextIndex = index + 1;
                            // Index guard matching Kotlin's indexed iteration: a negative index
                            // can only come from int overflow, and it throws.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            RegionPoint point = (RegionPoint) item;
                            // The first point starts the path with path.i and every later one is
                            // added with path.h. path.e then runs once after all points.
                            if (index == 0) {
                                float originX = Float.intBitsToFloat((int) (offset >> 32));
                                float pointX = point.x * drawnWidth + originX;
                                float originY = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                                path.i(pointX, point.y * drawnHeight + originY);
                            } else {
                                float originX = Float.intBitsToFloat((int) (offset >> 32));
                                float pointX = point.x * drawnWidth + originX;
                                float originY = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                                path.h(pointX, point.y * drawnHeight + originY);
                            }
                            index = nextIndex;
                        }
                        path.e();
                        // Only the selected region gets the extra fill. Its outline is drawn with
                        // width 3 through scope.o0, while all other outlines use 1.
                        if (Intrinsics.areEqual((String) selectedRegion.getValue(), key)) {
                            e82.Q0(scope, path, lsb.b(856193920), 0.0F, null, 60);
                        }
                        long outlineColor = lsb.c(4278745984L);
                        float strokeWidth = Intrinsics.areEqual((String) selectedRegion.getValue(), key) ? scope.o0(3.0F) : scope.o0(1.0F);
                        e82.Q0(scope, path, outlineColor, 0.0F, new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 52);
                    }
                    return unit;
                }
            case 20:
                {
                    // Converts a touch offset to a point relative to a bitmap fitted and centered
                    // in the node. The node size is packed as two ints, width high and height low.
                    k67 pointerScope = (k67) first;
                    Bitmap bitmap = (Bitmap) second;
                    y96 offset = (y96) obj;
                    // map the touch position to coordinates relative to the fitted bitmap
                    float scaleX = (float) (int) (((g59) pointerScope).y >> 32) / bitmap.getWidth();
                    g59 node = (g59) pointerScope;
                    // Same fit rule as case 19. For example, a 300 by 200 node showing a 600 by
                    // 200 bitmap gives scale 0.5, a drawn size of 300 by 100 and a vertical margin
                    // of 50.
                    float scale = Math.min(scaleX, (float) (int) (node.y & 0xffffffffL) / bitmap.getHeight());
                    float drawnWidth = bitmap.getWidth() * scale;
                    float drawnHeight = bitmap.getHeight() * scale;
                    // The touch is moved by the margin and divided by the drawn size. In the
                    // example, a touch at 150, 100 gives x 0.5 and y 0.5, while touches outside
                    // the image give values below 0 or above 1.
                    float x = (Float.intBitsToFloat((int) (offset.a >> 32)) - ((int) (node.y >> 32) - drawnWidth) / 2.0F) / drawnWidth;
                    float y = (Float.intBitsToFloat((int) (offset.a & 0xffffffffL))
                            - ((int) (node.y & 0xffffffffL) - drawnHeight) / 2.0F) / drawnHeight;
                    new RegionPoint(x, y);
                    throw null;
                }
            case 21:
                {
                    // Shares rendered image files. The argument is the file list, each file is
                    // turned into a content URI through FileProvider, and the authority is the
                    // package name followed by ".updates".
                    List images = (List) first;
                    ShareCard card = (ShareCard) second;
                    Context context = (Context) third;
                    Iterable files = (List) obj;
                    int capacity = ListUtils.h(files);
                    ArrayList uris = new ArrayList<>(capacity);
                    for (File file : (Iterable<File>) files) {
                        uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".updates", file));
                    }
                    int count = images.size();
                    String shareTitle = card.title;
                    // The title gets a suffix with the total whenever the images list in first has
                    // other than one entry. That count comes from first, not from the number of
                    // files.
                    if (count != 1) {
                        int total = images.size();
                        shareTitle = new StringBuilder(shareTitle).append(" \u00b7 \u5171").append(total).append("\u5f20").toString();
                    }
                    // One URI is sent with SEND and a single stream extra. More URIs use
                    // SEND_MULTIPLE with a list extra. Flag 1 is
                    // Intent.FLAG_GRANT_READ_URI_PERMISSION.
                    String action = uris.size() == 1 ? "android.intent.action.SEND" : "android.intent.action.SEND_MULTIPLE";
                    Intent intent = new Intent(action).setType("image/png").putExtra("android.intent.extra.TITLE", shareTitle)
                            .addFlags(1);
                    if (uris.size() == 1) {
                        intent.putExtra("android.intent.extra.STREAM", (Parcelable) CollectionsKt.single(uris));
                    } else {
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList<>(uris));
                    }
                    // Every URI also goes into the ClipData, the first one through newRawUri and
                    // the rest as added items, so the read grant reaches each shared file.
                    // CollectionsKt.first throws on an empty list, so at least one file is
                    // required.
                    ClipData clipData = ClipData.newRawUri(null, (Uri) CollectionsKt.first(uris));
                    for (Uri uri : (List<Uri>) CollectionsKt.drop(uris, 1)) {
                        clipData.addItem(new ClipData.Item(uri));
                    }
                    intent.setClipData(clipData);
                    context.startActivity(Intent.createChooser(intent, shareTitle).addFlags(268435457));
                    return unit;
                }
            case 22:
                {
                    Context context = (Context) first;
                    String key = (String) second;
                    MutableState state = (MutableState) third;
                    // Registers a callback through ListenerHub with the context, key and state.
                    // The returned disposer wraps the registration, so the callback can be removed
                    // when the composition leaves.
                    ListenerHub hub = ListenerHub.INSTANCE;
                    ListenerRegistration registration = ListenerHub.register(context, new RegistrationCallback(context, key, state, 1));
                    return new RegistrationDisposer(registration, 2);
                }
            case 23:
                {
                    // Starts uploading a picked attachment for one diary entry field. A null pick
                    // does nothing.
                    AttachmentUploadViewModel viewModel = (AttachmentUploadViewModel) first;
                    DiaryEntry entry = (DiaryEntry) second;
                    String field = (String) third;
                    AttachmentPick pick = (AttachmentPick) obj;
                    if (pick != null) {
                        String entryId = entry.id;
                        long revision = entry.revision;
                        int slot = pick.slot;
                        String fileName = pick.file.name;
                        // The dedupe key joins entry id, field, revision, slot and file name with
                        // colons, for example attach:e1:photo:3:0:a.png.
                        String dedupeKey = StringOutlines.appendAndBuild(CommonOutlines.newBuilder("attach:", entryId, ":", field, ":")
                                .append(revision).append(":").append(slot), ":", fileName);
                        LinkedHashMap keys = viewModel.idempotencyKeys;
                        Object requestKey = keys.get(dedupeKey);
                        // The same pick of the same entry revision reuses its stored UUID as
                        // idempotency key, so a retry is recognized as the same request. A new
                        // revision or file gets a new key, and the map keeps every key ever made.
                        if (requestKey == null) {
                            requestKey = UUID.randomUUID().toString();
                            keys.put(dedupeKey, requestKey);
                        }
                        String idempotencyKey = (String) requestKey;
                        mx8 state = viewModel.state;
                        Object expected;
                        AttachmentUiState current;
                        // Compare-and-set loop: it rereads the state and retries until no other
                        // writer changed it between the read and the write. The upload flag is set
                        // on the latest state and not on a stale copy.
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (AttachmentUiState) value;
                        } while (!state.g(expected, AttachmentUiState.copy$default(current, null, null, true, null, false, false, null, 123)));
                        // The listener is told of the new state before the upload task is
                        // launched.
                        viewModel.stateListener.g(state.getValue());
                        viewModel.launch(new AttachUploadTask(viewModel, entry, field, pick, idempotencyKey, dedupeKey, null));
                    }
                    return unit;
                }
            case 24:
                {
                    // Routes a profile action by enum ordinal. Ordinals 0 and 1 open the edit and
                    // invitation sheets, 2 launches a profile task, and 5 forwards MEMBERSHIP
                    // instead of the action itself.
                    ProfileViewModel profile = (ProfileViewModel) first;
                    nx2 onAction = (nx2) second;
                    MutableState settingsSection = (MutableState) third;
                    ProfileAction action = (ProfileAction) obj;
                    int ordinal = action.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 5) {
                                    // Ordinals 12 to 19 each pick a settings section locally. Any
                                    // other ordinal goes to onAction unchanged, so inserting or
                                    // moving enum constants changes this routing.
                                    switch (ordinal) {
                                        case 12:
                                            settingsSection.setValue(SettingsSection.FEEDBACK);
                                            break;
                                        case 13:
                                            settingsSection.setValue(SettingsSection.CONTACT);
                                            break;
                                        case 14:
                                            settingsSection.setValue(SettingsSection.ABOUT);
                                            break;
                                        case 15:
                                            settingsSection.setValue(SettingsSection.PRIVACY);
                                            break;
                                        case 16:
                                            settingsSection.setValue(SettingsSection.INFORMATION_LIST);
                                            break;
                                        case 17:
                                            settingsSection.setValue(SettingsSection.SDK_LIST);
                                            break;
                                        case 18:
                                            settingsSection.setValue(SettingsSection.PERMISSIONS);
                                            break;
                                        case 19:
                                            settingsSection.setValue(SettingsSection.DEACTIVATION);
                                            break;
                                        default:
                                            {
                                                onAction.g(action);
                                                break;
                                            }
                                    }
                                } else {
                                    onAction.g(ProfileAction.MEMBERSHIP);
                                }
                            } else {
                                profile.launch(new ProfileTask(profile, null, 23));
                            }
                        } else {
                            profile.openSheet(ProfileSheet.INVITATION);
                        }
                    } else {
                        profile.openSheet(ProfileSheet.EDIT);
                    }
                    return unit;
                }
            case 25:
                {
                    // Picks an item index from a touch on a track inset 44 units at the start and
                    // 16 at the end, with both insets scaled by node.a().
                    k67 pointerScope = (k67) first;
                    ArrayList items = (ArrayList) second;
                    MutableIntState selectedIndex = (MutableIntState) third;
                    y96 offset = (y96) obj;
                    g59 node = (g59) pointerScope;
                    float startInset = node.a() * 44.0F;
                    float trackWidth = (int) (node.y >> 32) - startInset - node.a() * 16.0F;
                    // A track narrower than 1 is replaced by 1, so the division never uses zero or
                    // a negative width. For example, a width of 50 with a() of 1 gives -10, and
                    // the span becomes 1.
                    float span = !(trackWidth < 1.0F) ? trackWidth : fallbackSpan;
                    // The fraction along the track times the item count gives the index, truncated
                    // toward zero. For example, with width 400 and a() of 1, the track is 340, and
                    // a touch at x 214 over 5 items gives 170 / 340 * 5 = 2.5, so index 2. kcc.h
                    // then bounds it with ListUtils.indices(items).
                    int index = kcc.h((int) ((Float.intBitsToFloat((int) (offset.a >> 32)) - startInset) / span * items.size()),
                            ListUtils.indices(items));
                    xh9 marker = bs7.a;
                    selectedIndex.setIntValue(index);
                    return unit;
                }
            case 26:
                {
                    // Opens the check-in review. The argument is what triggered it, and second is
                    // the draft whose entries are shown.
                    CheckinViewModel viewModel = (CheckinViewModel) first;
                    CheckinDraft draft = (CheckinDraft) second;
                    MutableState review = (MutableState) third;
                    CheckinTrigger trigger = (CheckinTrigger) obj;
                    JsonRecord initialCheckin = viewModel.initialCheckin;
                    // The review needs an initial check-in while the view model's current draft
                    // has entries. Otherwise result stays null and no review is shown.
                    if (initialCheckin != null) {
                        CheckinDraft currentDraft = ((CheckinUiState) viewModel.uiState.a.getValue()).draft;
                        if (currentDraft == null || currentDraft.entries().isEmpty()) {
                            initialCheckin = null;
                        }
                        if (initialCheckin != null) {
                            // The review gets a copy made by a() instead of the view model's own
                            // record, together with the draft and the trigger.
                            checkinCopy = initialCheckin.a();
                            result = checkinCopy;
                        }
                    }
                    if (result != null) {
                        List entries = draft.entries();
                        review.setValue(new CheckinReview(checkinCopy, entries, trigger));
                    }
                    return unit;
                }
            case 27:
                return updateField(obj);
            case 28:
                {
                    // Initializes the diary editor. With prefill fields present, their step is
                    // used. With none, the step is 0 and the fields hold only today's date in the
                    // view model's zone.
                    Map fields = (Map) first;
                    DiaryPrefill prefill = (DiaryPrefill) second;
                    DiaryEditorViewModel viewModel = (DiaryEditorViewModel) third;
                    DiaryEditorState state = (DiaryEditorState) obj;
                    int step = fields == null ? 0 : prefill.step;
                    if (fields == null) {
                        fields = Collections.singletonMap("date", LocalDate.now(viewModel.zoneId).toString());
                    }
                    // The state is also given the value "DIARY", and the mask marks which
                    // arguments keep their old values.
                    return DiaryEditorState.copy(state, "DIARY", null, false, null, null, null, null, null, null, null, null, null, step,
                            null, fields, null, false, false, null, false, false, false, null, 8368126);
                }
            default:
                {
                    // Registers second as a key. A key already present in holder.b goes to
                    // MessageOutlines.throwForKey, and result stays null.
                    y58 holder = (y58) first;
                    d68 registryHolder = (d68) third;
                    p46 registries = holder.b;
                    if (!registries.b(second)) {
                        // A new key is first removed from holder.a and then registered in holder.b
                        // with the registry holder. The returned DisposeTask carries the holder,
                        // key and registry holder for later removal.
                        holder.a.remove(second);
                        registries.m(second, registryHolder);
                        result = new DisposeTask(holder, second, registryHolder, 15);
                    } else {
                        MessageOutlines.throwForKey(second, " was used multiple times ", "Key ");
                    }
                    return result;
                }
        }
    }
}
