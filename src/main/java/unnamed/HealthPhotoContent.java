/*
 * Bundles eight separate bodies behind the single two-argument method n. Each constructor records
 * a case number, up to five captured values and a boolean flag, and n casts those values back and
 * runs the body for that case. Most cases treat the first argument as a Composer: they either hand
 * the captured values to another screen function or build layout nodes inline. Case 3 instead
 * takes two lists and drives checkout on an order view model. The slot each constructor fills must
 * match the cast that the matching case applies, or n fails with ClassCastException.
 */
package unnamed;






import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.obvato.android.health.profile.M03Completeness;
import com.obvato.android.health.profile.M03Definition;
import com.obvato.android.health.profile.M03Snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shared body for several composable and callback lambdas; {@link #caseIndex} selects which one runs.
 */
public final class HealthPhotoContent implements by2 {
    /**
     * Picks the branch of n. Each typed constructor sets a fixed value, and the general
     * constructor takes it from its caller, so any value outside 0 to 6 lands in the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Second captured value: the view model in cases 0 and 3, the title in case 1, the key in case
     * 2, the image source in case 4, the item list in case 5, the bottom slot in case 6 and the
     * device in the default case.
     */
    public final Object second;
    /**
     * Third captured value: the first nx2 callback in case 0, the message in case 1, the toggle
     * callback in case 2, the event channel in case 3, the banner click in case 4, the selected id
     * in case 5, the issue code in case 6 and the second action in the default case.
     */
    public final Object third;
    /**
     * First captured value: the retry callback in case 0, the confirm callback in case 1, the
     * loader in case 2, the disabled callback in case 3, the banner list in case 4, the section
     * state in case 5, the capture step in case 6 and the first action in the default case.
     */
    public final Object first;
    /**
     * Fourth captured value: the second nx2 callback in case 0, the dismiss callback in case 1,
     * the failure-flag state in case 2, the list state in case 3, the pager state in case 4, the
     * section modifier in case 5, the leading slot in case 6 and the third action in the default
     * case.
     */
    public final Object fourth;
    /**
     * Fifth captured value: the feed state in case 0, the dialog modifier in case 1, the snapshot
     * state in case 2, the reset state in case 3, the page count in case 4, the select callback in
     * case 5, the trailing slot in case 6 and the fourth action in the default case.
     */
    public final Object fifth;
    /**
     * Its role depends on the case. In case 0 it chooses the empty state over the bottom sheet, in
     * case 3 it gates checkout against onDisabled, and in case 6 it picks between two header
     * layouts. Case 2 passes it to the toggle, and cases 1, 4, 5 and the default forward it
     * unchanged.
     */
    public final boolean enabled;

    /**
     * Builds case 5. The section state, items, selected id and modifier fill first through fourth,
     * and the select callback goes to fifth, matching the casts in that case.
     */
    public HealthPhotoContent(SectionState section, List items, Long selectedId, Modifier sectionModifier, boolean enabled,
            QuadFunction onSelect, int unused) {
        caseIndex = 5;
        this.first = section;
        this.second = items;
        this.third = selectedId;
        this.fourth = sectionModifier;
        this.enabled = enabled;
        this.fifth = onSelect;
    }

    /**
     * Runs the body chosen by caseIndex and returns Unit in every branch. Every case except 3
     * casts o to Composer. Cases 0, 2 and 6 also read o1 as an Integer, while cases 1, 4, 5 and
     * the default never read o1. Case 3 reads both arguments as Lists, the cart items and the
     * bundles.
     */
    @Override
    public final Object n(Object o, Object o1) {
        int caseIndex = this.caseIndex;
        // Values that several branches share: the node factory used when inline nodes are created,
        // the horizontal row arrangement, and the bare Modifier that the padding, size and tag
        // helpers extend.
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        Arrangement.Horizontal rowArrangement = qe4.c;
        Modifier modifier = Modifier.Companion;
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (caseIndex) {
            // Builds the community feed. It shows a placeholder while the list has neither a value
            // nor an error, otherwise the empty state when the flag is set, otherwise the bottom
            // sheet. Each of the three branches opens with f0 under its own integer key and ends
            // with q(false).
            case 0:
                {
                    lx2 onRetry = (lx2) first;
                    CommunityPublishViewModel viewModel = (CommunityPublishViewModel) second;
                    nx2 firstCallback = (nx2) third;
                    nx2 secondCallback = (nx2) fourth;
                    ValueProvider3 feedState = (MutableState) fifth;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Receives bit 0 of changed, and whether its low two bits equal 2, through W.
                    // When W returns false, only Z runs in this case before Unit is returned.
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // Loading is inferred only when both value and error are null. An error
                        // without a value counts as not loading and falls through to the later
                        // branches, which receive that error.
                        if (((CommunityFeedUiState) feedState.getValue()).listForSort().value == null
                                && ((CommunityFeedUiState) feedState.getValue()).listForSort().error == null) {
                            composer.f0(-2040628954);
                            // The placeholder gets the bare modifier padded by 16, a fixed string
                            // literal and a list of three c62 entries, each built from 128.0F.
                            LoadingPlaceholder.show(438, 8, composer, pac.l(modifier, 16.0F), null,
                                    "\u6b63\u5728\u52a0\u8f7d\u793e\u533a\u52a8\u6001",
                                    ListUtils.n(new c62[]{new c62(128.0F), new c62(128.0F), new c62(128.0F)}));
                            composer.q(false);
                        } else if (enabled) {
                            composer.f0(-2040625323);
                            // The empty state receives the current route, the retry callback and
                            // the list's error, which is passed as it stands.
                            CommunityFeedEmptyState.CommunityFeedEmpty(((CommunityFeedUiState) feedState.getValue()).route,
                                    onRetry, null, ((CommunityFeedUiState) feedState.getValue()).listForSort().error,
                                    composer, 0);
                            composer.q(false);
                        } else {
                            composer.f0(-2040622388);
                            // Reads the list state once for the sheet; the route is read again
                            // separately further down.
                            HelperUiState sheetState = ((CommunityFeedUiState) feedState.getValue()).listForSort();
                            boolean firstChanged = composer.i(viewModel);
                            Object firstAction = composer.T();
                            Object emptyValue = SharedCacheHolder.sharedCache;
                            // Builds callback 13 once and stores it with o0. It is rebuilt only
                            // when the view model changes or the slot still holds the SharedCacheHolder.sharedCache empty
                            // marker, so recompositions reuse one instance.
                            if (firstChanged || firstAction == emptyValue) {
                                firstAction = new CommunityFeedCallback(viewModel, 13);
                                composer.o0(firstAction);
                            }
                            lx2 firstViewModelAction = (lx2) firstAction;
                            // Same caching rule as callback 13 above, here with tag 14 and the
                            // same view model.
                            boolean secondChanged = composer.i(viewModel);
                            Object secondAction = composer.T();
                            if (secondChanged || secondAction == emptyValue) {
                                secondAction = new CommunityFeedCallback(viewModel, 14);
                                composer.o0(secondAction);
                            }
                            lx2 secondViewModelAction = (lx2) secondAction;
                            // pendingActions maps each route to its jr4. A missing entry is
                            // created as jr4(0, 0) and stored, so later calls for the same route
                            // get that same object back rather than a new one.
                            LinkedHashMap map = viewModel.pendingActions;
                            BottomSheetRoute route = ((CommunityFeedUiState) feedState.getValue()).route;
                            Object listState = map.get(route);
                            if (listState == null) {
                                listState = new jr4(0, 0);
                                map.put(route, listState);
                            }
                            // The sheet gets the current list state, the view model, both cached
                            // callbacks, the caller's two nx2 callbacks and the route's jr4, along
                            // with the fixed flag words 100663296 and 64.
                            StringUtils2.renderBottomSheet(sheetState, viewModel, firstViewModelAction,
                                    secondViewModelAction, firstCallback, secondCallback, null, (jr4) listState,
                                    composer, 100663296, 64);
                            composer.q(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Builds the dialog by forwarding the captured title, message, both callbacks, the
            // modifier and the flag. o1 is not read, and the flag word comes from vcc.m(24577).
            case 1:
                {
                    String title = (String) second;
                    String message = (String) third;
                    lx2 onConfirm = (lx2) first;
                    lx2 onDismiss = (lx2) fourth;
                    Modifier dialogModifier = (Modifier) fifth;
                    Composer composer = (Composer) o;
                    int flags = vcc.m(24577);
                    HealthPhotoScreenKt.showConfirmDialog(title, message, onConfirm, onDismiss, dialogModifier,
                            this.enabled, composer, flags);
                    return unit;
                }
            // Builds a padded column with four parts: a row holding a weighted label and the
            // toggle, a row holding the completeness text and a completion action, an optional
            // progress bar with hints about missing fields, and a status line chosen by
            // failedState.
            case 2:
                {
                    nx2 onToggle = (nx2) third;
                    Loader loader = (Loader) first;
                    String key = (String) second;
                    ValueProvider3 snapshotState = (MutableState) fifth;
                    ValueProvider3 failedState = (MutableState) fourth;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // Pads the column by 14 and 8. Each inline node below repeats the same
                        // sequence: measure policy, key hash, locals, materialized modifier, the
                        // i0 and S check, then writes through the four NodeSetters.
                        Modifier paddedModifier = pac.m(modifier, 14.0F, 8.0F);
                        MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, paddedModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        gub.i(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
                        gub.i(setLocalMap, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        gub.i(setCompositeKeyHash, composer, keyHash);
                        gub.h(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        gub.i(setModifier, composer, materialized);
                        Alignment.Vertical centerVertically = r03.m;
                        MeasurePolicy toggleRowPolicy = x48.a(rowArrangement, centerVertically, composer, 48);
                        int toggleRowKeyHash = Long.hashCode(composer.T);
                        zl6 toggleRowLocalMap = composer.m();
                        Modifier toggleRowModifier = a0c.e(composer, modifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, toggleRowPolicy);
                        gub.i(setLocalMap, composer, toggleRowLocalMap);
                        tl0.s(toggleRowKeyHash, composer, setCompositeKeyHash, composer);
                        gub.i(setModifier, composer, toggleRowModifier);
                        // The weight is the constant 1.0F, so this check never fires and the clamp
                        // leaves 1.0F. The label then shares the row with the toggle through a
                        // LayoutWeightElement with fill set to true.
                        if (!(1.0F > 0.0)) {
                            ed4.a("invalid weight; must be greater than zero");
                        }
                        float toggleWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                        xd9.b("\u7ed3\u5408\u6211\u7684\u5065\u5eb7\u8bb0\u5f55", new LayoutWeightElement(toggleWeight, true), 0L,
                                tm5.d(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0,
                                262124);
                        // The toggle is tagged "m03_photo_health_toggle" and receives the captured
                        // flag and onToggle.
                        Modifier toggleTag = xcc.c(modifier, "m03_photo_health_toggle");
                        vcc.k(this.enabled, onToggle, toggleTag, false, null, composer, 384, 120);
                        composer.q(true);
                        // The second row reuses the same arrangement and centerVertically
                        // alignment as the toggle row.
                        MeasurePolicy completenessRowPolicy = x48.a(rowArrangement, centerVertically, composer, 48);
                        int completenessRowKeyHash = Long.hashCode(composer.T);
                        zl6 completenessRowLocalMap = composer.m();
                        Modifier completenessRowModifier = a0c.e(composer, modifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, completenessRowPolicy);
                        gub.i(setLocalMap, composer, completenessRowLocalMap);
                        tl0.s(completenessRowKeyHash, composer, setCompositeKeyHash, composer);
                        gub.i(setModifier, composer, completenessRowModifier);
                        // The percent text comes from the snapshot's completeness through p39.o
                        // with "%". A null snapshot or null completeness yields the fixed fallback
                        // literal instead, so the row still renders.
                        M03Snapshot value = (M03Snapshot) snapshotState.getValue();
                        M03Completeness completeness;
                        String percentText;
                        if (value != null && (completeness = value.getCompleteness()) != null) {
                            percentText = p39.o(completeness.getPercent(), "%");
                        } else {
                            percentText = "\u6682\u672a\u53d6\u5f97";
                        }
                        // The row text is a fixed prefix followed by percentText.
                        String completenessText = "\u8d44\u6599\u5b8c\u6574\u5ea6 ".concat(percentText);
                        if (!(1.0F > 0.0)) {
                            ed4.a("invalid weight; must be greater than zero");
                        }
                        float completenessWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                        // The completeness text takes a weight of 1.0F, worked out the same way as
                        // above, and is tagged "m03_completeness".
                        Modifier completenessTag = xcc.c(new LayoutWeightElement(completenessWeight, true), "m03_completeness");
                        long fontSize = tm5.d(15);
                        xd9.b(completenessText, completenessTag, lsb.c(4278745984L), fontSize, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
                        // Uses the same caching rule as callback 13 in case 0, keyed on both
                        // loader and key. The non-short-circuit | makes both comparisons run on
                        // every pass.
                        boolean inputsChanged = composer.i(loader) | composer.g(key);
                        Object onComplete = composer.T();
                        Object emptyValue = SharedCacheHolder.sharedCache;
                        if (inputsChanged || onComplete == emptyValue) {
                            onComplete = new TaskRunnable4(23, loader, key);
                            composer.o0(onComplete);
                        }
                        // The completion action's modifier is built from heightIn with 48.0F and
                        // tagged "m03_complete".
                        y26.f((lx2) onComplete, xcc.c(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), "m03_complete"), false, null,
                                null, null, null, ProtocolHelpers.sharedCache, composer, 805306416, 508);
                        composer.q(true);
                        // The state is read again here rather than reusing the earlier value. A
                        // null snapshot opens the f0(-700895399) group with nothing inside it, and
                        // a present one gets the progress bar and hints inside f0(-700895398).
                        M03Snapshot snapshot = (M03Snapshot) snapshotState.getValue();
                        if (snapshot == null) {
                            composer.f0(-700895399);
                        } else {
                            composer.f0(-700895398);
                            // The progress callback is cached per snapshot instance and rebuilt
                            // when the snapshot changes or the slot holds the empty marker.
                            boolean snapshotChanged = composer.i(snapshot);
                            Object progress = composer.T();
                            if (snapshotChanged || progress == emptyValue) {
                                progress = new TaskRunner6(8, snapshot);
                                composer.o0(progress);
                            }
                            // The progress element fills the full width and uses the same color
                            // value as the completeness text.
                            wg7.b((lx2) progress, SizeModifiers.fillMaxWidth(modifier, 1.0F), lsb.c(4278745984L), 0L, 0, 0.0F, null,
                                    composer, 432, 120);
                            // Only the first two missing keys are shown. Each key is looked up
                            // linearly in the definitions and replaced by the label of the first
                            // definition with an equal key, when that label is non-null. For
                            // example, missing [a, b, c], with a defined under label X and b
                            // undefined, gives labels [X, b].
                            Iterable missingKeys = CollectionsKt.take(snapshot.getSceneMissing(), 2);
                            int sizeHint = ListUtils.h(missingKeys);
                            ArrayList labels = new ArrayList<>(sizeHint);
                            // Assumes every element of sceneMissing is a String, because of the
                            // cast in this loop.
                            for (String missingKey : (Iterable<String>) missingKeys) {
                                Iterator<M03Definition> iterator = snapshot.getDefinitions().iterator();
                                Object match;
                                do {
                                    if (!iterator.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = iterator.next();
                                } while (!Intrinsics.areEqual(((M03Definition) match).getKey(), missingKey));
                                M03Definition definition = (M03Definition) match;
                                // Prefer the definition's label over the raw key.
                                if (definition != null) {
                                    String label = definition.getLabel();
                                    if (label != null) {
                                        missingKey = label;
                                    }
                                }
                                labels.add(missingKey);
                            }
                            // An empty label list shows no hint text, but it still opens an f0
                            // group under a different key.
                            if (!labels.isEmpty()) {
                                composer.f0(802440645);
                                // The hint line is a fixed prefix plus the labels joined with a
                                // fixed separator by CollectionUtils.V.
                                xd9.b("\u53ef\u8865\u5145\uff1a".concat(CollectionUtils.V(labels, "\u3001", null, null, null, 62)),
                                        null, 0L, tm5.d(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 24576, 0, 262126);
                            } else {
                                composer.f0(-901081486);
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                        // The status line shows one of two fixed literals, depending on the
                        // boolean in failedState. The cast requires that state to hold a non-null
                        // Boolean.
                        xd9.b(((Boolean) failedState.getValue()).booleanValue()
                                ? "\u5b8c\u6574\u5ea6\u8bfb\u53d6\u5931\u8d25\uff0c\u4e0d\u5f71\u54cd\u539f\u5206\u6790\u6d41\u7a0b"
                                : "\u5f00\u542f\u540e\u4ec5\u4f7f\u7528\u5df2\u6388\u6743\u8d44\u6599", null, 0L,
                                tm5.d(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                                262126);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Handles a checkout click, where o is the cart item list and o1 the bundle list. The
            // reset always runs first. While the list state reports loading, nothing else happens,
            // and with the flag off only onDisabled is invoked.
            case 3:
                {
                    lx2 onDisabled = (lx2) first;
                    OrderCheckoutViewModel viewModel = (OrderCheckoutViewModel) second;
                    EventChannel events = (EventChannel) third;
                    MutableState resetState = (MutableState) fifth;
                    ValueProvider3 listState = (MutableState) fourth;
                    List cartItems = (List) o;
                    List bundles = (List) o1;
                    MallPageContent.resetState(viewModel, resetState);
                    if (!((OrderListState) listState.getValue()).loading) {
                        if (!enabled) {
                            onDisabled.a();
                        } else {
                            // The order work below runs only when no submission is active and no
                            // write is in progress. Within it, a pending retry wins over a pending
                            // order id, which wins over starting a new checkout. For example, with
                            // pendingRetry true and pendingOrderId set, only the refresh and
                            // message run, and resumePayment is not called.
                            StateHolder stateHolder = viewModel.stateHolder;
                            if (!viewModel.submission.isActive()) {
                                // pendingAction is cleared before the write check, so it is
                                // cleared even when a write is in progress.
                                viewModel.pendingAction = null;
                                if (!((ReportModel) stateHolder.delegate.getValue()).writing) {
                                    if (viewModel.pendingRetry) {
                                        // Calls refresh with null and 3, then replaces the state
                                        // with a copy of the current ReportModel that carries a
                                        // fixed message string, using the mask 1879048191 passed
                                        // to copy.
                                        OrderCheckoutViewModel.refresh(viewModel, null, 3);
                                        mx8 stateFlow = viewModel.state;
                                        ReportModel updated = ReportModel.copy((ReportModel) stateHolder.delegate.getValue(),
                                                null, null, null, null, null, false, null, false, null, null, null,
                                                null, null, null, null, null, null, null, null, null, null, null,
                                                false, false, false, null,
                                                "\u4e0a\u6b21\u4e0b\u5355\u7ed3\u679c\u5f85\u786e\u8ba4\uff0c\u8bf7\u5148\u67e5\u770b\u8ba2\u5355",
                                                null, null, 1879048191);
                                        stateFlow.l(null, updated);
                                    } else if (viewModel.pendingOrderId != null) {
                                        viewModel.resumePayment();
                                    } else if (!cartItems.isEmpty() || !bundles.isEmpty()) {
                                        // loading is set false before the new ReportModel is
                                        // pushed and moveToCheckout runs.
                                        viewModel.loading = false;
                                        // The ReportModel gets the results of CollectionUtils.A0 rather than
                                        // the incoming lists themselves.
                                        List copiedCartItems = CollectionUtils.A0(cartItems);
                                        List copiedBundles = CollectionUtils.A0(bundles);
                                        Category category = Category.CHECKOUT;
                                        // Builds the model with Category.CHECKOUT, the two copied
                                        // lists and 2147483640 as its last argument.
                                        // moveToCheckout then follows the state update.
                                        viewModel.updateState(new ReportModel(category, copiedCartItems, copiedBundles,
                                                2147483640));
                                        viewModel.moveToCheckout();
                                    }
                                }
                            }
                            // The navigation event is sent on every enabled, non-loading call.
                            // This includes calls where a submission is active, a write is in
                            // progress or both lists are empty.
                            events.moveTo(NavigationTarget.INSTANCE);
                        }
                    }
                    return unit;
                }
            // Builds the banner carousel by forwarding the banners, image source, click callback,
            // flag, pager state and page count. The flag word comes from vcc.m(1), and o1 is not
            // read.
            case 4:
                {
                    List banners = (List) first;
                    ImageSource source = (ImageSource) second;
                    nx2 onBannerClick = (nx2) third;
                    jh6 pagerState = (jh6) fourth;
                    Integer pageCount = (Integer) fifth;
                    Composer composer = (Composer) o;
                    int flags = vcc.m(1);
                    BannerCarouselKt.BannerCarousel(banners, source, onBannerClick, this.enabled, pagerState,
                            pageCount, composer, flags);
                    return unit;
                }
            // Builds the section list by forwarding the section state, items, selected id,
            // modifier, flag and select callback. The flag word comes from vcc.m(1).
            case 5:
                {
                    SectionState section = (SectionState) first;
                    List items = (List) second;
                    Long selectedId = (Long) third;
                    Modifier sectionModifier = (Modifier) fourth;
                    QuadFunction onSelect = (QuadFunction) fifth;
                    Composer composer = (Composer) o;
                    int flags = vcc.m(1);
                    SectionListKt.SectionList(section, items, selectedId, sectionModifier, this.enabled, onSelect,
                            composer, flags);
                    return unit;
                }
            // Builds a capture-step card: a full-width column padded by 12, with 10 spacing, that
            // holds a header, the bottom slot, and optionally a divider with a hint. Each of the
            // three slots is invoked with 6 as its second argument.
            case 6:
                {
                    PhotoCaptureStep step = (PhotoCaptureStep) first;
                    ComposableLambda10 bottomContent = (ComposableLambda10) second;
                    String issueCode = (String) third;
                    ComposableLambda10 leadingContent = (ComposableLambda10) fourth;
                    ComposableLambda10 trailingContent = (ComposableLambda10) fifth;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    Alignment.Vertical centerVertically = r03.m;
                    Integer slotFlags = 6;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // The column uses fillMaxWidth with 1.0F, then padding of 12, and its
                        // children are aligned to the start through r03.o.
                        Modifier columnModifier = pac.l(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12.0F);
                        cu columnSpacingAlignment = new cu(2);
                        uy columnArrangement = new uy(10.0F, true, columnSpacingAlignment);
                        Alignment.Horizontal startAlignment = r03.o;
                        MeasurePolicy columnPolicy = f41.a(columnArrangement, startAlignment, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, columnModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        gub.i(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
                        gub.i(setLocalMap, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        gub.i(setCompositeKeyHash, composer, keyHash);
                        gub.h(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        gub.i(setModifier, composer, materialized);
                        // With the flag set, the header is one full-width row: the leading slot, a
                        // weight-1 element added through khc.c, then the trailing slot. The title
                        // and the bottom slot follow as separate children of the outer column.
                        if (enabled) {
                            composer.f0(2005503653);
                            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            MeasurePolicy rowPolicy = x48.a(rowArrangement, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            zl6 rowLocalMap = composer.m();
                            Modifier rowMaterialized = a0c.e(composer, rowModifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setMeasurePolicy, composer, rowPolicy);
                            gub.i(setLocalMap, composer, rowLocalMap);
                            tl0.s(rowKeyHash, composer, setCompositeKeyHash, composer);
                            gub.i(setModifier, composer, rowMaterialized);
                            leadingContent.n(composer, slotFlags);
                            khc.c(composer, new LayoutWeightElement(1.0F, true));
                            trailingContent.n(composer, slotFlags);
                            composer.q(true);
                            // The title is built by vz1.m from two fixed literals, step.index and
                            // step.total(), in semi-bold at size 16.
                            xd9.b(vz1.m("\u7b2c ", step.index, " \u5f20 \u00b7 ", step.total()), null,
                                    AppColors.title, tm5.d(16), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 1597824, 0, 262058);
                            bottomContent.n(composer, slotFlags);
                            composer.q(false);
                        } else {
                            // With the flag clear, the header row uses 12 spacing and r03.l
                            // alignment. It holds the leading slot and then a weight-1 column with
                            // 6 spacing. That column contains a title row, made of the weighted
                            // title and the trailing slot, and the bottom slot is called after
                            // that row.
                            composer.f0(-1182221751);
                            cu headerSpacingAlignment = new cu(2);
                            MeasurePolicy headerPolicy = x48.a(new uy(12.0F, true, headerSpacingAlignment), r03.l, composer, 54);
                            int headerKeyHash = Long.hashCode(composer.T);
                            zl6 headerLocalMap = composer.m();
                            Modifier headerModifier = a0c.e(composer, modifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setMeasurePolicy, composer, headerPolicy);
                            gub.i(setLocalMap, composer, headerLocalMap);
                            tl0.s(headerKeyHash, composer, setCompositeKeyHash, composer);
                            gub.i(setModifier, composer, headerModifier);
                            leadingContent.n(composer, slotFlags);
                            // The weight is the constant 1.0F again, so the check never fires and
                            // bodyWeight is 1.0F.
                            if (!(1.0F > 0.0)) {
                                ed4.a("invalid weight; must be greater than zero");
                            }
                            float bodyWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                            LayoutWeightElement bodyWeightModifier = new LayoutWeightElement(bodyWeight, true);
                            cu bodySpacingAlignment = new cu(2);
                            MeasurePolicy bodyPolicy = f41.a(new uy(6.0F, true, bodySpacingAlignment), startAlignment, composer, 6);
                            int bodyKeyHash = Long.hashCode(composer.T);
                            zl6 bodyLocalMap = composer.m();
                            Modifier bodyModifier = a0c.e(composer, bodyWeightModifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setMeasurePolicy, composer, bodyPolicy);
                            gub.i(setLocalMap, composer, bodyLocalMap);
                            tl0.s(bodyKeyHash, composer, setCompositeKeyHash, composer);
                            gub.i(setModifier, composer, bodyModifier);
                            MeasurePolicy titlePolicy = x48.a(rowArrangement, centerVertically, composer, 48);
                            int titleKeyHash = Long.hashCode(composer.T);
                            zl6 titleLocalMap = composer.m();
                            Modifier titleModifier = a0c.e(composer, modifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setMeasurePolicy, composer, titlePolicy);
                            gub.i(setLocalMap, composer, titleLocalMap);
                            tl0.s(titleKeyHash, composer, setCompositeKeyHash, composer);
                            gub.i(setModifier, composer, titleModifier);
                            // The same title text as the other layout, here with an explicit line
                            // height of 23 and a weight of 1.0F, so the trailing slot sits at the
                            // row's end.
                            String title = vz1.m("\u7b2c ", step.index, " \u5f20 \u00b7 ", step.total());
                            if (!(1.0F > 0.0)) {
                                ed4.a("invalid weight; must be greater than zero");
                            }
                            float titleWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                            LayoutWeightElement titleWeightModifier = new LayoutWeightElement(titleWeight, true);
                            long titleColor = AppColors.title;
                            long fontSize = tm5.d(16);
                            long lineHeight = tm5.d(23);
                            xd9.b(title, titleWeightModifier, titleColor, fontSize, FontWeights.SEMI_BOLD, null, 0L, null, lineHeight,
                                    0, false, 0, 0, null, null, composer, 1597824, 48, 260008);
                            trailingContent.n(composer, slotFlags);
                            composer.q(true);
                            bottomContent.n(composer, slotFlags);
                            composer.q(true);
                            composer.q(true);
                            composer.q(false);
                        }
                        String hint;
                        // issueCode is tested with equals on the captured value, so it must be
                        // non-null. "BLUR" selects a fixed hint and skips all suggestion handling.
                        if (issueCode.equals("BLUR")) {
                            hint = "\u62ff\u7a33\u624b\u673a\uff0c\u7b49\u753b\u9762\u6e05\u695a\u540e\u518d\u62cd\u3002";
                        } else {
                            // Touches the label table so that it is initialised before use.
                            List allLabels = BodyPartLabels.all;
                            // step.suggestions is read as an Iterable of String codes, and
                            // bodyPart is fetched once for the label and area lookups.
                            Iterable suggestions = step.suggestions;
                            BodyPart bodyPart = step.bodyPart;
                            ArrayList actionable = new ArrayList<>();
                            for (Object item : suggestions) {
                                String code = (String) item;
                                // Drops the skip and unknown codes so that actionable codes come
                                // first.
                                if (!Intrinsics.areEqual(code, "RETAKE_OR_SKIP") && !Intrinsics.areEqual(code, "KEEP_UNKNOWN_IF_UNCERTAIN")) {
                                    actionable.add(item);
                                }
                            }
                            // Falls back to all suggestions when only skip or unknown hints are present.
                            Iterable selected = CollectionsKt.take(CollectionUtils.A0(CollectionUtils.E0(!actionable.isEmpty() ? actionable : suggestions)), 2);
                            // At most two codes survive the take, and each becomes one tip. For
                            // example, suggestions [RETAKE_OR_SKIP] leave nothing actionable, so
                            // the fallback keeps RETAKE_OR_SKIP and its retake tip is the only
                            // entry.
                            int sizeHint = ListUtils.h(selected);
                            ArrayList tips = new ArrayList<>(sizeHint);
                            // partLabel is resolved for every code, but only the FOCUS_ON_SUBJECT
                            // tip uses it. A null label from labelOf becomes the fixed fallback
                            // literal.
                            for (String code : (Iterable<String>) selected) {
                                List labelTable = BodyPartLabels.all;
                                String partLabel = BodyPartLabels.labelOf(bodyPart);
                                if (partLabel == null) {
                                    partLabel = "\u8981\u62cd\u7684\u90e8\u4f4d";
                                }
                                String tip;
                                // A switch on a String throws NullPointerException for a null
                                // code, so each selected suggestion must be non-null. Any code not
                                // listed maps to the default tip.
                                switch (code) {
                                    case "RETRY_ASSESSMENT_OR_CANCEL":
                                        tip = "\u53ef\u4ee5\u518d\u68c0\u67e5\u4e00\u6b21\uff0c\u6216\u8005\u5148\u653e\u5f03\u8fd9\u6b21";
                                        break;
                                    case "AVOID_DIRECT_GLARE":
                                        tip = "\u907f\u5f00\u76f4\u5c04\u7684\u706f\u5149\u548c\u9633\u5149\uff0c\u7a0d\u5fae\u4fa7\u4e00\u70b9\u89d2\u5ea6";
                                        break;
                                    case "REMOVE_OCCLUSION":
                                        tip = "\u62ff\u5f00\u6321\u4f4f\u7684\u5934\u53d1\u3001\u624b\u6307\u6216\u9970\u54c1";
                                        break;
                                    case "CONFIRM_BODY_PART":
                                        tip = "\u786e\u8ba4\u62cd\u7684\u662f\u54ea\u4e2a\u90e8\u4f4d\uff0c\u518d\u9009\u5bf9\u90e8\u4f4d";
                                        break;
                                    case "DISABLE_FILTER_IF_USED":
                                        tip = "\u5173\u6389\u7f8e\u989c\u548c\u6ee4\u955c\uff0c\u7528 App \u76f8\u673a\u62cd";
                                        break;
                                    case "RETAKE_OR_SKIP":
                                        tip = "\u91cd\u62cd\u4e00\u5f20\uff0c\u6216\u8005\u5148\u8df3\u8fc7\u8fd9\u5f20";
                                        break;
                                    case "HOLD_STEADY":
                                        tip = "\u624b\u8098\u6491\u5728\u684c\u4e0a\uff0c\u62ff\u7a33\u4e86\u518d\u6309\u5feb\u95e8";
                                        break;
                                    case "SHOW_REQUESTED_AREA":
                                        // Indexes the switch map by bodyPart.ordinal(), so
                                        // bodyPart must be non-null on this path. Mapped values 1
                                        // to 5 each have their own text, and any other value gets
                                        // the generic area tip.
                                        switch (BodyPartMappings.$SwitchMap$unnamed$BodyPart[bodyPart.ordinal()]) {
                                            case 1:
                                                tip = "\u6574\u53ea\u624b\u638c\u8fde\u624b\u8155\u4e00\u8d77\u62cd\u8fdb\u6765";
                                                break;
                                            case 2:
                                                tip = "\u6574\u4e2a\u624b\u80cc\u8fde\u6307\u5c16\u4e00\u8d77\u62cd\u8fdb\u6765";
                                                break;
                                            case 3:
                                                tip = "\u820c\u5934\u653e\u5e73\u4f38\u51fa\uff0c\u8ba9\u820c\u6839\u4e5f\u9732\u51fa\u6765";
                                                break;
                                            case 4:
                                                tip = "\u820c\u5c16\u62b5\u4f4f\u4e0a\u989a\uff0c\u628a\u820c\u5934\u4e0b\u9762\u6574\u7247\u9732\u51fa\u6765";
                                                break;
                                            case 5:
                                                tip = "\u6574\u5f20\u8138\u90fd\u653e\u8fdb\u6846\u91cc";
                                                break;
                                            default:
                                                tip = "\u628a\u8981\u62cd\u7684\u90e8\u4f4d\u5b8c\u6574\u653e\u8fdb\u753b\u9762";
                                                break;
                                        }
                                        break;
                                    case "FOCUS_ON_SUBJECT":
                                        // The focus tip is assembled by ml4.B, with the body-part
                                        // label between two fixed literals.
                                        tip = ml4.B("\u4fdd\u6301\u7a33\u5b9a\uff0c\u7b49\u753b\u9762\u91cc\u7684", partLabel,
                                                "\u6e05\u695a\u540e\u518d\u62cd");
                                        break;
                                    case "KEEP_UNKNOWN_IF_UNCERTAIN":
                                        tip = "\u62ff\u4e0d\u51c6\u7684\u5730\u65b9\u9009\u300c\u4e0d\u786e\u5b9a\u300d\u5c31\u597d";
                                        break;
                                    case "USE_EVEN_NATURAL_LIGHT":
                                        tip = "\u5230\u7a97\u8fb9\u7684\u81ea\u7136\u5149\u4e0b\u62cd\uff0c\u522b\u5f00\u6696\u8272\u706f";
                                        break;
                                    case "CONFIRM_HAND_SIDE":
                                        tip = "\u9009\u4e00\u4e0b\u662f\u5de6\u624b\u8fd8\u662f\u53f3\u624b";
                                        break;
                                    default:
                                        tip = "\u6362\u4e2a\u5149\u7ebf\u548c\u89d2\u5ea6\uff0c\u518d\u62cd\u4e00\u5f20";
                                        break;
                                }
                                tips.add(tip);
                            }
                            // The hint is CollectionUtils.Q applied to the tips after E0 and A0.
                            // The result may be null, and the check below handles that case.
                            hint = (String) CollectionUtils.Q(CollectionUtils.A0(CollectionUtils.E0(tips)));
                        }
                        // A non-null hint gets u4c.a, called with AppColors.divider, followed by
                        // the hint text at size 14 with line height 22. Otherwise only an empty f0
                        // group is opened before the closing q calls.
                        if (hint != null) {
                            composer.f0(2006553964);
                            u4c.a(null, 0.0F, AppColors.divider, composer, 384, 3);
                            xd9.b(hint, null, AppColors.hint, tm5.d(14), null, null, 0L, null, tm5.d(22), 0, false, 0,
                                    0, null, null, composer, 24960, 48, 260074);
                        } else {
                            composer.f0(1987430529);
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Builds the action panel for caseIndex 7 and any other value not listed above. It
            // forwards the device, the flag and the four actions in order, with the flag word from
            // vcc.m(1).
            default:
                {
                    Device2 device = (Device2) second;
                    lx2 firstAction = (lx2) first;
                    lx2 secondAction = (lx2) third;
                    lx2 thirdAction = (lx2) fourth;
                    lx2 fourthAction = (lx2) fifth;
                    Composer composer = (Composer) o;
                    int flags = vcc.m(1);
                    MeasureScreenKt.showActionPanel(device, this.enabled, firstAction, secondAction, thirdAction,
                            fourthAction, composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Builds the default case (7). The device goes to second, and the four actions go to first,
     * third, fourth and fifth in that order, matching the default branch's casts.
     */
    public HealthPhotoContent(Device2 device, boolean enabled, lx2 firstAction, lx2 secondAction, lx2 thirdAction,
            lx2 fourthAction, int unused) {
        caseIndex = 7;
        this.second = device;
        this.enabled = enabled;
        this.first = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.fifth = fourthAction;
    }

    /**
     * Builds case 1. The title is stored in second and the confirm callback in first, following
     * that case's casts rather than the parameter order.
     */
    public HealthPhotoContent(String title, String message, lx2 onConfirm, lx2 onDismiss, Modifier dialogModifier,
            boolean enabled, int unused) {
        caseIndex = 1;
        this.second = title;
        this.third = message;
        this.first = onConfirm;
        this.fourth = onDismiss;
        this.fifth = dialogModifier;
        this.enabled = enabled;
    }

    /**
     * Builds case 4. Banners, source, click callback, pager state and page count fill first to
     * fifth in parameter order, and the flag is stored separately.
     */
    public HealthPhotoContent(List banners, ImageSource source, nx2 onBannerClick, boolean enabled, jh6 pagerState,
            Integer pageCount, int unused) {
        caseIndex = 4;
        this.first = banners;
        this.second = source;
        this.third = onBannerClick;
        this.enabled = enabled;
        this.fourth = pagerState;
        this.fifth = pageCount;
    }

    /**
     * Builds case 3. resetState is stored in fifth and listState in fourth, the reverse of their
     * parameter order, which is what case 3's casts expect.
     */
    public HealthPhotoContent(boolean enabled, lx2 onDisabled, OrderCheckoutViewModel viewModel, EventChannel events,
            MutableState resetState, MutableState listState) {
        caseIndex = 3;
        this.enabled = enabled;
        this.first = onDisabled;
        this.second = viewModel;
        this.third = events;
        this.fifth = resetState;
        this.fourth = listState;
    }

    /**
     * Builds case 2. onToggle goes to third, loader to first, key to second, snapshotState to
     * fifth and failedState to fourth, matching case 2's casts.
     */
    public HealthPhotoContent(boolean enabled, nx2 onToggle, Loader loader, String key, MutableState snapshotState,
            MutableState failedState) {
        caseIndex = 2;
        this.enabled = enabled;
        this.third = onToggle;
        this.first = loader;
        this.second = key;
        this.fifth = snapshotState;
        this.fourth = failedState;
    }

    /**
     * Takes the case number from the caller. It is the only constructor shown that yields cases 0
     * and 6, and any index outside 0 to 6 runs the default branch. The caller must place values in
     * the slots that the chosen case casts.
     */
    public HealthPhotoContent(boolean enabled, Object first, Object second, Object third, xx2 fourth, Object fifth,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
