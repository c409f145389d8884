/*
 * Holds up to six captured values plus a numeric selector and, when invoked with a composer and a
 * change-flags integer, renders one of several Compose screens or screen fragments chosen by
 * classId. Each typed constructor fixes classId and stores its arguments into the slots first to
 * sixth in its own order. The matching case in invoke casts the same slots back, so a constructor
 * and its case must agree on which slot holds what. Simple cases forward the slots to another
 * composable together with a fixed flag word. The larger cases emit layout nodes themselves,
 * remember callback objects across recompositions and open and close composer groups in strict
 * nesting order, and every path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

import com.obvato.android.MainActivity;
import com.obvato.android.onboarding.CompanionName;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Dispatch rule for invoke: classId values 0 to 16 each select their own case, and any other
 * value, including the 17 written by the size and offset constructor, is handled by the default
 * branch.
 */
public final class ScreenContentLambda4 implements Function2 {
    /**
     * Fixed at construction and read once at the top of invoke; it is the only thing that decides
     * how the six untyped slots below are interpreted.
     */
    public final int classId;
    /**
     * The six slots have no fixed meaning of their own; for example, with classId 8 this slot
     * holds the search view model, but with classId 14 it holds a plain string.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Generic form that takes callbacks for slots three to five and any classId. The int parameter
     * named unused is not stored anywhere, so only classId and the six values affect rendering.
     */
    public ScreenContentLambda4(Object first, Object second, Callback2 third, Callback2 fourth, Callback2 fifth, Object sixth, int unused, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes classId 0. value is stored in second and modifier in fifth, which is out of parameter
     * order, and case 0 of invoke reads them back from exactly those slots.
     */
    public ScreenContentLambda4(String label, Callback2 onConfirm, Callback2 onDismiss, Modifier modifier, String value, ComposableLambda content, int unused) {
        this.classId = 0;
        this.first = label;
        this.third = onConfirm;
        this.fourth = onDismiss;
        this.fifth = modifier;
        this.second = value;
        this.sixth = content;
    }

    /**
     * Fixes classId 2. The callbacks go to third and fourth while the third and fourth strings go
     * to fifth and sixth, matching the casts in case 2.
     */
    public ScreenContentLambda4(String str, String str2, String str3, String str4, Callback2 callback, Callback2 callback2, int unused) {
        this.classId = 2;
        this.first = str;
        this.second = str2;
        this.fifth = str3;
        this.sixth = str4;
        this.third = callback;
        this.fourth = callback2;
    }

    /**
     * Fixes classId 11. onDismiss is stored in third and sheetState in fourth, swapped relative to
     * their parameter positions, so case 11 must read them in this swapped way.
     */
    public ScreenContentLambda4(String kind, DeviceState deviceState, MutableState sheetState, Callback2 onDismiss, MutableState selectionState, ExternalState externalState) {
        this.classId = 11;
        this.first = kind;
        this.second = deviceState;
        this.fourth = sheetState;
        this.third = onDismiss;
        this.fifth = selectionState;
        this.sixth = externalState;
    }

    /**
     * Fixes classId 12. detailScope lands in fifth and dialogState in sixth, while the two
     * callbacks take third and fourth.
     */
    public ScreenContentLambda4(String statusText, PaymentInfo paymentInfo, DetailScope detailScope, Callback2 onContinue, Callback2 onRefresh, MutableState dialogState) {
        this.classId = 12;
        this.first = statusText;
        this.second = paymentInfo;
        this.fifth = detailScope;
        this.third = onContinue;
        this.fourth = onRefresh;
        this.sixth = dialogState;
    }

    /**
     * Fixes classId 8. The view model goes to first and the sender to second, even though the back
     * callback is the first parameter.
     */
    public ScreenContentLambda4(Callback2 onBack, SearchViewModel2 searchViewModel, Callback2 onSubmit, Sender sender, MutableState viewState, CallbackHandle callbackHandle) {
        this.classId = 8;
        this.third = onBack;
        this.first = searchViewModel;
        this.fourth = onSubmit;
        this.second = sender;
        this.fifth = viewState;
        this.sixth = callbackHandle;
    }

    /**
     * Fully generic form that stores every value in parameter order. Together with the constructor
     * that takes callbacks, it is the only way here to build classIds 1, 3, 4, 5, 6, 13 and 15,
     * which have no typed constructor of their own.
     */
    public ScreenContentLambda4(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes classId 9. The string goes to first and the UI state to second, while the Function1 is
     * kept in sixth.
     */
    public ScreenContentLambda4(CaptureUiState captureUiState, PurchaseState purchaseState, String str, Callback2 callback, Function1 function, Callback2 callback2, int unused) {
        this.classId = 9;
        this.second = captureUiState;
        this.fifth = purchaseState;
        this.first = str;
        this.third = callback;
        this.sixth = function;
        this.fourth = callback2;
    }

    /**
     * Fixes classId 10. The boxed Long id is stored in second and may reach the callee as given,
     * including null.
     */
    public ScreenContentLambda4(MemoryExperienceClient memoryExperienceClient, Long id, Callback2 callback, Function1 function, Callback2 callback2, ComposableLambda composableLambda, int unused) {
        this.classId = 10;
        this.first = memoryExperienceClient;
        this.second = id;
        this.third = callback;
        this.fifth = function;
        this.fourth = callback2;
        this.sixth = composableLambda;
    }

    /**
     * Fixes classId 14. The config and the entries list take third and fourth, and the two strings
     * take first and second.
     */
    public ScreenContentLambda4(AtlasConfig atlasConfig, ArrayList entries, String str, String str2, Function2 function, HandAtlas handAtlas, int unused) {
        this.classId = 14;
        this.third = atlasConfig;
        this.fourth = entries;
        this.first = str;
        this.second = str2;
        this.fifth = function;
        this.sixth = handAtlas;
    }

    /**
     * Fixes classId 17, which has no case of its own in invoke and is therefore rendered by the
     * default branch that reads these size, offset and content slots.
     */
    public ScreenContentLambda4(MutableState sizeState, StateHolder offsetXState, StateHolder offsetYState, State contentKeyState, ComposableLambda content, ContentScope contentScope) {
        this.classId = 17;
        this.first = sizeState;
        this.second = offsetXState;
        this.third = offsetYState;
        this.fourth = contentKeyState;
        this.sixth = content;
        this.fifth = contentScope;
    }

    /**
     * Fixes classId 16. onMetricClick is placed in second and onCapture in third, the reverse of
     * their parameter order.
     */
    public ScreenContentLambda4(LocalCollection collection, Callback2 onCapture, Function1 onMetricClick, Callback2 onLoadMore, Callback2 onRetry, ReportArchiveUiState archiveState) {
        this.classId = 16;
        this.first = collection;
        this.third = onCapture;
        this.second = onMetricClick;
        this.fourth = onLoadMore;
        this.fifth = onRetry;
        this.sixth = archiveState;
    }

    /**
     * Fixes classId 7. The modifier goes to fifth and the sender to sixth, opposite to their order
     * in the parameter list.
     */
    public ScreenContentLambda4(String query, Function1 onQueryChange, Callback2 callback, Callback2 callback2, Sender sender, Modifier modifier, int unused) {
        this.classId = 7;
        this.first = query;
        this.second = onQueryChange;
        this.third = callback;
        this.fourth = callback2;
        this.sixth = sender;
        this.fifth = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // In every case, composerArg must be the Composer and changedArg a boxed Integer; any
        // other type fails immediately with a ClassCastException inside the selected case.
        int id = this.classId;
        // Shared vertical arrangement used for the columns in cases 8 and 11; case 15 reads the
        // same constant directly.
        Arrangement.Vertical topArrangement = Alignments.SPACE_AROUND_ARRANGEMENT;
        // Node constructor handed to createNode whenever a case inserts a new layout node.
        NodeConstructor nodeApplier = ComposeNodeFactory.CONSTRUCTOR;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        // Marker that rememberedValue is compared against to detect a slot with nothing stored
        // yet. When it matches, a case builds the callback object once and stores it with
        // updateRememberedValue.
        Object empty = SharedCacheHolder.sharedCache;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                final String label = (String) first;
                final Callback2 onConfirm = (Callback2) third;
                final Callback2 onDismiss = (Callback2) fourth;
                final Modifier modifier = (Modifier) fifth;
                final String value = (String) second;
                final ComposableLambda content = (ComposableLambda) sixth;
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is unboxed only so that a null value fails fast; its value is
                // otherwise ignored, and a fixed flag word produced by BitOps.spreadBits is passed
                // to the callee instead.
                InputSection.show(label, onConfirm, onDismiss, modifier, value, content, composer, BitOps.spreadBits(1572871));
                return unit;
            }
            // Companion-name editor. It is a column spaced 12 holding a fixed prompt, the name
            // input, an optional error line and, only while an error is set, a retry button.
            case 1: {
                CoroutineScope routeHolder = (CoroutineScope) first;
                Navigator2 navigator = (Navigator2) second;
                MutableState nameInput = (MutableState) third;
                State busyState = (MutableState) fourth;
                State companionNameState = (MutableState) fifth;
                MutableState errorState = (MutableState) sixth;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // The body runs only when shouldExecute agrees, given the lowest flag bit and
                // whether the low two bits differ from 2. For example, flags 2 gives 2 & 3 == 2,
                // so the second argument is false, while flags 3 gives true. A declined pass ends
                // in skipToGroupEnd, which keeps the previous output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Column measure policy with 12 spacing and top vertical alignment; the
                    // trailing 6 is the flag word for this call.
                    MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(new uy(12.0F, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier resolvedModifier = ComposeUtils.resolveModifier(composer, modifierCompanion);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // The node is created only while the composer is inserting new content; on
                    // recomposition the existing node is reused, so the property writes below
                    // update it in place instead of producing a duplicate.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition context and key hash are written before
                    // endNode, and the modifier after it. Every outer node in the later cases
                    // repeats this same order.
                    ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, columnPolicy);
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITION_CONTEXT, composer, compositionContext);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                    ComposeNodeSetter.endNode(composer);
                    ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, resolvedModifier);
                    // Fixed prompt line telling the user that this name will be used from now on,
                    // or that the default name can be kept.
                    Text.StyledTextField("以后就用这个名字称呼我，也可以保留“岛仔”。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    String name = (String) nameInput.getValue();
                    // The input is enabled only when not busy and a companion name value exists.
                    // For example, busy false with a non-null name gives true, while busy true
                    // gives false whatever the name is.
                    boolean enabled = !(Boolean) busyState.getValue() && (CompanionName) companionNameState.getValue() != null;
                    Modifier testTag = TestTagModifier.testTag(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), "companion_name_edit");
                    // Remembered with no change keys, so the handler is built on the first
                    // composition and then kept for the life of this slot. It captures nameInput
                    // and errorState.
                    Object onNameChange = composer.rememberedValue();
                    if (onNameChange == empty) {
                        onNameChange = new NameInputLambda(nameInput, errorState, 0);
                        composer.updateRememberedValue(onNameChange);
                    }
                    // The name input, tagged for tests and filling the full width. It shows the
                    // current text from nameInput and routes edits through the remembered handler.
                    HealthRecordScreensKt.DailyRecordCard(name, (Function1) onNameChange, testTag, enabled, null, TextLayouter.TITLE_STYLE, null, null, null, null, TextLayouter.BODY_STYLE, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12583296, 0, 8253360);
                    String error = (String) errorState.getValue();
                    // Each branch opens a replace group with its own key, and both branches are
                    // closed by the single endGroup(false) below, so the error line can appear or
                    // vanish without shifting the slots that follow.
                    if (error == null) {
                        composer.startReplaceGroup(-1973150383);
                    } else {
                        composer.startReplaceGroup(-1973150382);
                        // The error text is drawn in the text colour of the palette read from
                        // LocalColors.LocalSleepProfile.
                        Text.StyledTextField(error, null, ((ScheduleSet) composer.consume(LocalColors.LocalSleepProfile)).palette.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    }
                    composer.endGroup(false);
                    // errorState is read again rather than reusing error. The retry button exists
                    // only while an error is set.
                    if ((String) errorState.getValue() != null) {
                        composer.startReplaceGroup(351995116);
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // each key is checked every time. The action is rebuilt when either the
                        // scope or the navigator instance changes.
                        boolean actionChanged = composer.changed(routeHolder) | composer.changed(navigator);
                        Object onRetry = composer.rememberedValue();
                        if (actionChanged || onRetry == empty) {
                            // The retry action captures the scope, the navigator and all four
                            // states, so it can read the name and update the busy and error
                            // states.
                            ShowDialogAction showDialogAction = new ShowDialogAction(routeHolder, navigator, busyState, companionNameState, nameInput, errorState, 1);
                            composer.updateRememberedValue(showDialogAction);
                            onRetry = showDialogAction;
                        }
                        // The retry button is disabled while busyState holds true, which prevents
                        // a second submit while one is running.
                        ConfirmButton.show((Callback2) onRetry, null, !(Boolean) busyState.getValue(), null, null, null, null, TextLayouter.ACTION_STYLE, composer, 805306368, 506);
                    } else {
                        composer.startReplaceGroup(-1975504181);
                    }
                    composer.endGroup(false);
                    // endGroup(true) closes the column node opened by startNode. The two
                    // endGroup(false) calls before it closed the conditional groups, and this
                    // closing order must mirror the opening order.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Plain delegation: the four strings and two callbacks go straight to
            // ReportUtils2.show.
            case 2: {
                String text1 = (String) first;
                String text2 = (String) second;
                String text3 = (String) fifth;
                String text4 = (String) sixth;
                Callback2 callback = (Callback2) third;
                Callback2 callback2 = (Callback2) fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags word is fixed, so changes to the caller's flags do not reach
                // ReportUtils2.show.
                ReportUtils2.show(text1, text2, text3, text4, callback, callback2, composer, BitOps.spreadBits(200119));
                return unit;
            }
            // Delegation to the companion card. The timestamp comes from sixth as a boxed Long.
            case 3: {
                CompanionInfo companionInfo = (CompanionInfo) first;
                CompanionState companionState = (CompanionState) second;
                Callback2 callback = (Callback2) third;
                Callback2 callback2 = (Callback2) fourth;
                Callback2 callback3 = (Callback2) fifth;
                Long timestamp = (Long) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                UiDispatchers.companionCard(companionInfo, companionState, callback, callback2, callback3, timestamp, composer, BitOps.spreadBits(1));
                return unit;
            }
            // Delegation to the profile screen, passing the UI state, the view model and four
            // callbacks in slot order.
            case 4: {
                final ProfileUiState profileUiState = (ProfileUiState) first;
                final ProfileViewModel profileViewModel = (ProfileViewModel) second;
                final Callback2 callback = (Callback2) third;
                final Callback2 callback2 = (Callback2) fourth;
                final Callback2 callback3 = (Callback2) fifth;
                final Callback2 callback4 = (Callback2) sixth;
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ProfileScreenKt.profileScreen(profileUiState, profileViewModel, callback, callback2, callback3, callback4, composer, BitOps.spreadBits(1));
                return unit;
            }
            // Payment screen host. It draws a divider, then the payment screen with legal
            // documents from appHost and a remembered action built from all six captured objects.
            case 5: {
                CaptureViewModel captureViewModel = (CaptureViewModel) first;
                FragmentController fragmentController = (FragmentController) second;
                SessionViewModel2 sessionViewModel = (SessionViewModel2) third;
                AppContainer appHost = (AppContainer) fourth;
                CountdownViewModel countdownViewModel = (CountdownViewModel) fifth;
                ViewModelResolver activityScope = (ViewModelResolver) sixth;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                int activityValue = MainActivity.initialValue;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Divider.show(0, composer);
                    // Legal documents are fetched from appHost on every composition that runs the
                    // body, and they are not cached here.
                    LegalDocuments legalDocuments = appHost.getLegalDocuments();
                    // The action is rebuilt if any one of the six captured objects changes. Using
                    // | makes all six changed calls run on each pass.
                    boolean changed = composer.changed(fragmentController) | composer.changed(countdownViewModel) | composer.changed(sessionViewModel) | composer.changed(captureViewModel) | composer.changed(activityScope) | composer.changed(appHost);
                    Object onAction = composer.rememberedValue();
                    if (changed || onAction == empty) {
                        ShowDialogAction showDialogAction = new ShowDialogAction(fragmentController, countdownViewModel, sessionViewModel, captureViewModel, activityScope, appHost, 2);
                        composer.updateRememberedValue(showDialogAction);
                        onAction = showDialogAction;
                    }
                    // The payment screen receives the capture and session view models, the
                    // documents and the remembered action, while the countdown model and the
                    // resolver reach it only through that action.
                    ComposeUiKt.showPaymentScreen(captureViewModel, fragmentController, sessionViewModel, legalDocuments, (Callback2) onAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Unlike the other delegating cases, the raw flags word is forwarded unchanged, and
            // the slots are cast to the activity's own types.
            case 6:
                MainActivity.renderContent((ViewModelResolver) first, (AppContainer) second, (MainActivity) third, (OnboardingViewModel) fourth, (StateHolderUpdater) fifth, (MutableState) sixth, (Composer) composerArg, (Integer) changedArg);
                return unit;
            // Delegation to the search field with a fixed flag word. The modifier is read from
            // fifth and the sender from sixth.
            case 7: {
                String query = (String) first;
                Function1 onQueryChange = (Function1) second;
                Callback2 callback = (Callback2) third;
                Callback2 callback2 = (Callback2) fourth;
                Sender sender = (Sender) sixth;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SearchComposables.searchField(query, onQueryChange, callback, callback2, sender, modifier, composer, BitOps.spreadBits(24577));
                return unit;
            }
            // Search header. It is a full-width column with a themed background holding a row of
            // back button, search field and submit button, then a search-scope line, then a chip
            // row of suggestions that appears only under the conditions checked below.
            case 8: {
                Callback2 onBack = (Callback2) third;
                SearchViewModel2 searchViewModel = (SearchViewModel2) first;
                Callback2 onSubmit = (Callback2) fourth;
                Sender sender = (Sender) second;
                MutableState viewState = (MutableState) fifth;
                CallbackHandle callbackHandle = (CallbackHandle) sixth;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The full-width modifier gets the BACKGROUND colour token before the theme
                    // transform and padding are layered on top of it.
                    Modifier background = Objects2.withBackground(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ColorTokens2.BACKGROUND, EmptyStyle.NONE);
                    WeakHashMap weakCache = Binder2.WEAK_CACHE;
                    Modifier paddingEach = HealthRecordMapper.paddingEach(IdGenerator.transformWith(ThemeLocal.current(composer).colors, 0x10 | 0xf, background), 0.0F, 0.0F, 0.0F, 4.0F, 7);
                    MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(topArrangement, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier resolvedModifier = ComposeUtils.resolveModifier(composer, paddingEach);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, columnPolicy);
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITION_CONTEXT, composer, compositionContext);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                    ComposeNodeSetter.endNode(composer);
                    ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, resolvedModifier);
                    // Full-width row with its own padding on three sides.
                    Modifier rowPadding = HealthRecordMapper.paddingEach(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 4.0F, 6.0F, 8.0F, 0.0F, 8);
                    Alignment.Vertical centerAlignment = AlignmentCompanion.HORIZONTAL_CENTER;
                    // The row uses the shared row spacing and centres its children vertically; 48
                    // is the flag word for this call.
                    MeasurePolicy rowPolicy = BoxLayout2.layout(Alignments.ROW_SPACING_ARRANGEMENT, centerAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext rowContext = composer.getCompositionContext();
                    Modifier rowModifier = ComposeUtils.resolveModifier(composer, rowPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, rowPolicy);
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITION_CONTEXT, composer, rowContext);
                    // Nested nodes store their key hash through CollectionsUtil.updateCompositeKey
                    // instead of the direct set and endNode used for the outer column.
                    CollectionsUtil.updateCompositeKey(rowKeyHash, composer, ComposeLocals.COMPOSITE_KEY_HASH, composer);
                    ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, rowModifier);
                    // Back button labelled "返回" (back), which runs onBack directly.
                    ActionButton2.showButton(ActionType.BACK, "返回", onBack, null, 0L, false, composer, 54, 120);
                    String query = searchViewModel.getQuery();
                    boolean queryChanged = composer.changed(searchViewModel);
                    Object onQueryChange = composer.rememberedValue();
                    // This handler and the search callback below are both keyed on the view model,
                    // so a new view model instance replaces both of them instead of leaving either
                    // one bound to the old instance.
                    if (queryChanged || onQueryChange == empty) {
                        onQueryChange = new CaseDispatcher(24, searchViewModel);
                        composer.updateRememberedValue(onQueryChange);
                    }
                    Function1 queryChangeFunction = (Function1) onQueryChange;
                    boolean searchChanged = composer.changed(searchViewModel);
                    Object onSearch = composer.rememberedValue();
                    if (searchChanged || onSearch == empty) {
                        // The search callback captures the view model and the sender together.
                        onSearch = new SearchLambda(searchViewModel, sender, 1);
                        composer.updateRememberedValue(onSearch);
                    }
                    Callback2 searchCallback = (Callback2) onSearch;
                    if (!(1.0F > 0.0)) {
                        Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The field takes the remaining row width through a weight of 1. The weight is
                    // capped at Float.MAX_VALUE, so 1.0 passes through unchanged.
                    SearchComposables.searchField(query, queryChangeFunction, onSubmit, searchCallback, sender, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), composer, 24576);
                    // The submit button is given a minimum height of 48 and a test tag so tests
                    // can find it.
                    Modifier submitTag = TestTagModifier.testTag(SizeModifiers.heightIn(modifierCompanion, 48.0F, 0.0F, 2), "mall_search_submit");
                    boolean submitEnabled;
                    // Submit is disabled only when both queries are empty. For example, a
                    // view-model query of spaces with an empty view-state query disables it, while
                    // a view-state query of "abc" enables it even if the view-model query is
                    // blank.
                    if (StringUtils.isBlank(searchViewModel.getQuery()) && ((ViewState2) viewState.getValue()).query.length() <= 0) {
                        submitEnabled = false;
                    } else {
                        submitEnabled = true;
                    }
                    // The button label is a remembered composable lambda that reads both the view
                    // model and the view state.
                    ConfirmButton.show(onSubmit, submitTag, submitEnabled, null, null, null, null, ComposableLambdas.rememberComposableLambda(-617481348, new SearchQueryLambda(searchViewModel, viewState, 1), composer), composer, 805306416, 504);
                    composer.endGroup(true);
                    ((ViewState2) viewState.getValue()).header.getClass();
                    // Fixed line describing the search scope, drawn in the secondary text colour
                    // with horizontal padding of 20.
                    Text.StyledTextField("搜索范围：云帆官方旗舰店 · 自营商品", HealthRecordMapper.padding(modifierCompanion, 20.0F, 0.0F, 20.0F, 2.0F), ColorTokens2.TEXT_SECONDARY, ColorKt.packInt(12), null, null, 0L, null, ColorKt.packInt(17), 0, false, 0, 0, null, null, composer, 24960, 48, 260072);
                    // The chip row appears only when suggestions is non-empty and loadState is not
                    // IDLE. Both failing paths emit the same empty group instead.
                    if (!((ViewState2) viewState.getValue()).suggestions.isEmpty()) {
                        LoadState loadState = ((ViewState2) viewState.getValue()).loadState;
                        LoadState idle = LoadState.IDLE;
                        if (loadState != idle) {
                            composer.startReplaceGroup(-371995079);
                            // Full-width chip row with horizontal padding of 12 and a ripple clip,
                            // starting at the left edge with spacing of 8.
                            Modifier chipsPadding = HealthRecordMapper.paddingSymmetric(ModifierBuilder.clipWithin(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ModifierBuilder.rememberRipple(composer), false, 14), 12.0F, 0.0F, 2);
                            MeasurePolicy chipsPolicy = BoxLayout2.layout(new uy(8.0F, true, new cu(2)), AlignmentCompanion.HORIZONTAL_START, composer, 6);
                            int chipsKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionContext chipsContext = composer.getCompositionContext();
                            Modifier chipsModifier = ComposeUtils.resolveModifier(composer, chipsPadding);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeApplier);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, chipsPolicy);
                            ComposeNodeSetter.set(ComposeLocals.COMPOSITION_CONTEXT, composer, chipsContext);
                            CollectionsUtil.updateCompositeKey(chipsKeyHash, composer, ComposeLocals.COMPOSITE_KEY_HASH, composer);
                            ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, chipsModifier);
                            // Inside this branch loadState is already known not to be IDLE, so the
                            // "全部" (all) chip is selected exactly when the view-state query is
                            // empty.
                            boolean allSelected = ((ViewState2) viewState.getValue()).query.length() == 0 && ((ViewState2) viewState.getValue()).loadState != idle;
                            boolean resetChanged = composer.changed(searchViewModel);
                            Object onReset = composer.rememberedValue();
                            if (resetChanged || onReset == empty) {
                                // The reset action is rebuilt only when the view model changes.
                                onReset = new ResetFormAction(searchViewModel, 1);
                                composer.updateRememberedValue(onReset);
                            }
                            MallComposeUiKt.filterChip("全部", allSelected, false, (Callback2) onReset, composer, 6, 4);
                            composer.startReplaceGroup(-903414768);
                            // One chip per suggestion, in list order, labelled with the directory
                            // name.
                            for (MallDirectory mallDirectory : (List<MallDirectory>) ((ViewState2) viewState.getValue()).suggestions) {
                                String name = mallDirectory.getName();
                                // A chip is selected when the view-state query equals the
                                // directory id. For example, a query of "12" selects the directory
                                // whose id is "12" and no other.
                                boolean selected = Objects2.nullSafeEquals(((ViewState2) viewState.getValue()).query, mallDirectory.getId());
                                // Each chip's action is keyed on the callback handle instance, the
                                // view model and that directory, so a replaced directory object
                                // gets a fresh action.
                                boolean changed = composer.changedInstance(callbackHandle) | composer.changed(searchViewModel) | composer.changed(mallDirectory);
                                Object onSelect = composer.rememberedValue();
                                if (changed || onSelect == empty) {
                                    onSelect = new BranchingInvoker(callbackHandle, searchViewModel, mallDirectory, 15);
                                    composer.updateRememberedValue(onSelect);
                                }
                                MallComposeUiKt.filterChip(name, selected, false, (Callback2) onSelect, composer, 0, 4);
                            }
                            CollectionsUtil.endScope(composer, false, true, false);
                        } else {
                            // The same key and the same empty group are used in both fallback
                            // paths, so the slot layout is identical whichever condition fails.
                            composer.startReplaceGroup(1347097543);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(1347097543);
                        composer.endGroup(false);
                    }
                    // Closes the outer column node. The row was closed earlier, right after the
                    // submit button.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Delegation to the membership content. The string comes from first and the UI state
            // from second.
            case 9: {
                final CaptureUiState captureUiState = (CaptureUiState) second;
                final PurchaseState purchaseState = (PurchaseState) fifth;
                final String text = (String) first;
                final Callback2 callback = (Callback2) third;
                final Function1 function = (Function1) sixth;
                final Callback2 callback2 = (Callback2) fourth;
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MembershipUi.membershipContent(captureUiState, purchaseState, text, callback, function, callback2, composer, BitOps.spreadBits(1));
                return unit;
            }
            // Delegation to the record detail view. The id is passed as a boxed Long taken from
            // second.
            case 10: {
                final MemoryExperienceClient memoryExperienceClient = (MemoryExperienceClient) first;
                final Long recordId = (Long) second;
                final Callback2 callback = (Callback2) third;
                final Function1 function = (Function1) fifth;
                final Callback2 callback2 = (Callback2) fourth;
                final ComposableLambda composableLambda = (ComposableLambda) sixth;
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RecordScreens.showRecordDetail(memoryExperienceClient, recordId, callback, function, callback2, composableLambda, composer, BitOps.spreadBits(196609));
                return unit;
            }
            // Option sheet. It is a column capped at 360 in height with a clickable ripple
            // modifier. kind selects the options: one button per field definition, per topic or
            // per proposal status, and any other kind gets two default buttons.
            case 11: {
                String kind = (String) first;
                final DeviceState deviceState = (DeviceState) second;
                final MutableState sheetState = (MutableState) fourth;
                final Callback2 onDismiss = (Callback2) third;
                final MutableState selectionState = (MutableState) fifth;
                final ExternalState externalState = (ExternalState) sixth;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // heightIn with 0 and 360 bounds the sheet height, and the modifier is then
                    // passed through ModifierBuilder.withClickable with a remembered ripple.
                    Modifier scrollModifier = ModifierBuilder.withClickable(SizeModifiers.heightIn(modifierCompanion, 0.0F, 360.0F, 1), ModifierBuilder.rememberRipple(composer), true, true);
                    MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(topArrangement, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier resolvedModifier = ComposeUtils.resolveModifier(composer, scrollModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, columnPolicy);
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITION_CONTEXT, composer, compositionContext);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                    ComposeNodeSetter.endNode(composer);
                    ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, resolvedModifier);
                    options:
                    {
                        // kind is matched in two steps: the hash picks a candidate and equals
                        // confirms it, so a different string with the same hash falls through to
                        // the defaults. Each matched kind ends with break options, which skips the
                        // two trailing buttons; only an unmatched kind reaches them.
                        switch (kind.hashCode()) {
                            case 66889946:
                                if (kind.equals("FIELD")) {
                                    composer.startReplaceGroup(1186245458);
                                    // A null fieldSet gives null items, which opens an empty group
                                    // and renders no buttons for FIELD.
                                    FieldSet fieldSet = deviceState.fieldSet;
                                    ArrayList items;
                                    if (fieldSet != null) {
                                        items = fieldSet.items;
                                    } else {
                                        items = null;
                                    }
                                    if (items == null) {
                                        composer.startReplaceGroup(1186245457);
                                    } else {
                                        composer.startReplaceGroup(1186245458);
                                        int size = items.size();
                                        int index = 0;
                                        while (index < size) {
                                            // The index is advanced before the button is composed,
                                            // and size is read once before the loop starts.
                                            final MemoryProfileDefinition definition = (MemoryProfileDefinition) items.get(index);
                                            index++;
                                            // Each field button's action is rebuilt when the
                                            // external state, that definition or the selection
                                            // state instance changes.
                                            boolean changed = composer.changed(externalState) | composer.changed(definition) | composer.changedInstance(selectionState);
                                            Object onSelect = composer.rememberedValue();
                                            if (changed || onSelect == empty) {
                                                onSelect = new BranchingInvoker(externalState, definition, selectionState, 27);
                                                composer.updateRememberedValue(onSelect);
                                            }
                                            // Full-width button with a minimum height of 48, whose
                                            // label comes from a remembered lambda over the
                                            // definition.
                                            ConfirmButton.show((Callback2) onSelect, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 48.0F, 0.0F, 2), false, null, null, null, null, ComposableLambdas.rememberComposableLambda(369710325, new RenderStep(13, definition), composer), composer, 805306416, 508);
                                        }
                                    }
                                    composer.endGroup(false);
                                    composer.endGroup(false);
                                    break options;
                                }
                                break;
                            case 80008463:
                                if (kind.equals("TOPIC")) {
                                    composer.startReplaceGroup(1186052266);
                                    // One button per entry of TopicType.ALL, in that order. The
                                    // enum is keyed by its ordinal rather than by the object.
                                    for (TopicType topicType : (Iterable<TopicType>) TopicType.ALL) {
                                        boolean changed = composer.changed(externalState) | composer.changed(topicType.ordinal()) | composer.changedInstance(selectionState);
                                        Object onSelect = composer.rememberedValue();
                                        if (changed || onSelect == empty) {
                                            onSelect = new BranchingInvoker(externalState, topicType, selectionState, 26);
                                            composer.updateRememberedValue(onSelect);
                                        }
                                        ConfirmButton.show((Callback2) onSelect, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 48.0F, 0.0F, 2), false, null, null, null, null, ComposableLambdas.rememberComposableLambda(1502534248, new RenderStep(12, topicType), composer), composer, 805306416, 508);
                                    }
                                    composer.endGroup(false);
                                    break options;
                                }
                                break;
                            case 2073804664:
                                if (kind.equals("FILTER")) {
                                    composer.startReplaceGroup(1185827361);
                                    // A fixed order of CONFIRMED, PROPOSED and STOPPED, so the
                                    // filter buttons always appear in that sequence.
                                    ProposalStatus[] statuses = new ProposalStatus[3];
                                    ProposalStatus proposed = ProposalStatus.PROPOSED;
                                    ProposalStatus stopped = ProposalStatus.STOPPED;
                                    statuses[0] = ProposalStatus.CONFIRMED;
                                    statuses[1] = proposed;
                                    statuses[2] = stopped;
                                    for (ProposalStatus proposalStatus : (List<ProposalStatus>) ListUtils.listOf(statuses)) {
                                        boolean changed = composer.changed(externalState) | composer.changed(proposalStatus.ordinal()) | composer.changedInstance(selectionState);
                                        Object onSelect = composer.rememberedValue();
                                        if (changed || onSelect == empty) {
                                            onSelect = new BranchingInvoker(externalState, proposalStatus, selectionState, 25);
                                            composer.updateRememberedValue(onSelect);
                                        }
                                        Callback2 selectCallback = (Callback2) onSelect;
                                        Modifier buttonSize = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 48.0F, 0.0F, 2);
                                        // Unlike the other option buttons, each filter button gets
                                        // a test tag built from a fixed prefix and the status
                                        // name, such as the name CONFIRMED.
                                        ConfirmButton.show(selectCallback, CollectionsUtil.testTagWithSuffix("m04_filter_", proposalStatus.name(), buttonSize), false, null, null, null, null, ComposableLambdas.rememberComposableLambda(502685281, new RenderStep(11, proposalStatus), composer), composer, 805306368, 508);
                                    }
                                    composer.endGroup(false);
                                    break options;
                                }
                                break;
                            default:
                                break;
                        }
                        // Fallback pair for an unmatched kind. The first button runs a toggle
                        // action over onDismiss and sheetState, and the second runs an action over
                        // sheetState and selectionState.
                        composer.startReplaceGroup(1186406751);
                        boolean firstChanged = composer.changedInstance(sheetState) | composer.changedInstance(onDismiss);
                        Object firstAction = composer.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            firstAction = new StateToggleAction(onDismiss, sheetState, 16);
                            composer.updateRememberedValue(firstAction);
                        }
                        ConfirmButton.show((Callback2) firstAction, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 48.0F, 0.0F, 2), false, null, null, null, null, ComposeNodeSetter.DEFAULT_OPTION_CONTENT, composer, 805306416, 508);
                        boolean secondChanged = composer.changedInstance(sheetState) | composer.changedInstance(selectionState);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new StatePairAction(sheetState, selectionState, 6);
                            composer.updateRememberedValue(secondAction);
                        }
                        ConfirmButton.show((Callback2) secondAction, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 48.0F, 0.0F, 2), false, null, null, null, null, ComposeNodeSetter.SECONDARY_OPTION_CONTENT, composer, 805306416, 508);
                        composer.endGroup(false);
                    }
                    // Closes the column node on every path through the switch, matched or not.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Payment actions. It is a column spaced 8 with an optional continue-payment button,
            // then a row holding a refresh button and, for two trade statuses, an extra action
            // button.
            case 12: {
                String statusText = (String) first;
                PaymentInfo paymentInfo = (PaymentInfo) second;
                DetailScope detailScope = (DetailScope) fifth;
                Callback2 onContinue = (Callback2) third;
                Callback2 onRefresh = (Callback2) fourth;
                MutableState dialogState = (MutableState) sixth;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(new uy(8.0F, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier resolvedModifier = ComposeUtils.resolveModifier(composer, modifierCompanion);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, columnPolicy);
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITION_CONTEXT, composer, compositionContext);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                    ComposeNodeSetter.endNode(composer);
                    ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, resolvedModifier);
                    // The continue button needs statusText to be null and shouldShowContinue to
                    // accept the payment, the current time and detailScope.scenes. A non-null
                    // statusText or a rejected check opens the same empty group.
                    if (statusText == null) {
                        // The time is read on each composition, so the result can differ between
                        // passes even when no state has changed.
                        Instant instant = Instant.now();
                        instant.getClass();
                        if (CommentUiHelpers.shouldShowContinue(paymentInfo, instant, detailScope.scenes)) {
                            composer.startReplaceGroup(1016094621);
                            boolean continueEnabled = !detailScope.busy;
                            // "继续支付" (continue payment) button, full width, enabled only while
                            // detailScope is not busy.
                            MallComposeUiKt.primaryButton(390, onContinue, composer, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), "继续支付", continueEnabled);
                        } else {
                            composer.startReplaceGroup(1389163108);
                        }
                    } else {
                        composer.startReplaceGroup(1389163108);
                    }
                    composer.endGroup(false);
                    // Row spaced 10 with its children centred vertically.
                    MeasurePolicy rowPolicy = BoxLayout2.layout(new uy(10.0F, true, new cu(2)), AlignmentCompanion.HORIZONTAL_CENTER, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext rowContext = composer.getCompositionContext();
                    Modifier rowModifier = ComposeUtils.resolveModifier(composer, modifierCompanion);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, rowPolicy);
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITION_CONTEXT, composer, rowContext);
                    CollectionsUtil.updateCompositeKey(rowKeyHash, composer, ComposeLocals.COMPOSITE_KEY_HASH, composer);
                    ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, rowModifier);
                    boolean refreshEnabled = !detailScope.busy;
                    // "刷新状态" (refresh status) button with weight 1, so it takes the width left
                    // over by the optional action button.
                    MallComposeUiKt.secondaryButton(6, onRefresh, composer, new LayoutWeightElement(1.0F, true), "刷新状态", refreshEnabled);
                    // The extra button appears only when the trade status equals "USABLE" or
                    // "PENDING_PAYMENT"; any other value, including null, hides it.
                    if (ArrayUtils.asList(new String[]{"USABLE", "PENDING_PAYMENT"}).contains(paymentInfo.getTrade().getStatus())) {
                        composer.startReplaceGroup(-878720241);
                        boolean changed = composer.changedInstance(dialogState) | composer.changed(paymentInfo);
                        Object onAction = composer.rememberedValue();
                        if (changed || onAction == empty) {
                            // The action is rebuilt when the dialog state instance or the payment
                            // object changes.
                            onAction = new ActionTask5(10, paymentInfo, dialogState);
                            composer.updateRememberedValue(onAction);
                        }
                        // The button is disabled while busy, and its label is a remembered lambda
                        // over the payment info.
                        ConfirmButton.show((Callback2) onAction, SizeModifiers.heightIn(modifierCompanion, 48.0F, 0.0F, 2), !detailScope.busy, null, null, null, null, ComposableLambdas.rememberComposableLambda(-1975718814, new RenderStep(16, paymentInfo), composer), composer, 805306416, 504);
                    } else {
                        composer.startReplaceGroup(-1515885528);
                    }
                    composer.endGroup(false);
                    // The first endGroup(true) closes the row node and the second closes the
                    // column node.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Delegation to the measurement content, passing the photo UI state, one Function1 and
            // four callbacks.
            case 13: {
                final PhotoUiState photoUiState = (PhotoUiState) first;
                final Function1 function = (Function1) second;
                final Callback2 callback = (Callback2) third;
                final Callback2 callback2 = (Callback2) fourth;
                final Callback2 callback3 = (Callback2) fifth;
                final Callback2 callback4 = (Callback2) sixth;
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                HealthMeasureScreenKt.measureContent(photoUiState, function, callback, callback2, callback3, callback4, composer, BitOps.spreadBits(1));
                return unit;
            }
            // Delegation to the atlas content. The config and the entries are read from third and
            // fourth.
            case 14: {
                final AtlasConfig atlasConfig = (AtlasConfig) third;
                ArrayList entries = (ArrayList) fourth;
                String text = (String) first;
                String text2 = (String) second;
                Function2 function = (Function2) fifth;
                final HandAtlas handAtlas = (HandAtlas) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PhotoAtlasComposeKt.atlasContent(atlasConfig, entries, text, text2, function, handAtlas, composer, BitOps.spreadBits(1));
                return unit;
            }
            // Reminder panel. It shows a reason text, two action buttons bound to context and a
            // state each, an optional replacement warning and an optional message.
            case 15: {
                JsonObject payload = (JsonObject) first;
                Context context = (Context) second;
                MutableState primaryState = (MutableState) third;
                MutableState secondaryState = (MutableState) fourth;
                State scheduledState = (MutableState) fifth;
                State messageState = (MutableState) sixth;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier resolvedModifier = ComposeUtils.resolveModifier(composer, modifierCompanion);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, columnPolicy);
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITION_CONTEXT, composer, compositionContext);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                    ComposeNodeSetter.endNode(composer);
                    ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, resolvedModifier);
                    // The text comes from the "reason" key of the payload through
                    // getStringOrEmpty.
                    ReportContentKt.renderParagraphs(ContentFormatter.getStringOrEmpty(payload, "reason"), false, false, composer, 0, 6);
                    boolean primaryChanged = composer.changed(context) | composer.changedInstance(primaryState);
                    Object onPrimary = composer.rememberedValue();
                    if (primaryChanged || onPrimary == empty) {
                        // The primary action pairs context with primaryState and is rebuilt if
                        // either of them changes.
                        onPrimary = new PermissionAction2(context, primaryState, 6);
                        composer.updateRememberedValue(onPrimary);
                    }
                    // The button label is a remembered lambda over primaryState, so the label
                    // follows that state's value.
                    ConfirmButton.show((Callback2) onPrimary, null, false, null, null, null, null, ComposableLambdas.rememberComposableLambda(-881527307, new ContentBlock(23, primaryState), composer), composer, 805306368, 510);
                    boolean secondaryChanged = composer.changed(context) | composer.changedInstance(secondaryState);
                    Object onSecondary = composer.rememberedValue();
                    if (secondaryChanged || onSecondary == empty) {
                        // The secondary action is built the same way but with secondaryState and
                        // variant 7.
                        onSecondary = new PermissionAction2(context, secondaryState, 7);
                        composer.updateRememberedValue(onSecondary);
                    }
                    ConfirmButton.show((Callback2) onSecondary, null, false, null, null, null, null, ComposableLambdas.rememberComposableLambda(1766611820, new ContentBlock(24, secondaryState), composer), composer, 805306368, 510);
                    // The warning shows only when no instant is held in scheduledState and
                    // SettingsHelper still reports a stored instant for this context. It says that
                    // the earlier photo retake reminder will be replaced.
                    if ((Instant) scheduledState.getValue() == null) {
                        SettingsHelper settingsHelper = SettingsHelper.INSTANCE;
                        if (SettingsHelper.getScheduledInstant(context) != null) {
                            composer.startReplaceGroup(1618362527);
                            ReportContentKt.renderParagraphs("将替换此前设置的照片复拍提醒。", false, true, composer, 390, 2);
                        } else {
                            composer.startReplaceGroup(-1374346358);
                        }
                    } else {
                        composer.startReplaceGroup(-1374346358);
                    }
                    composer.endGroup(false);
                    // An optional message paragraph, shown only while messageState holds a
                    // non-null string.
                    String message = (String) messageState.getValue();
                    if (message == null) {
                        composer.startReplaceGroup(-1370311337);
                    } else {
                        composer.startReplaceGroup(-1370311336);
                        ReportContentKt.renderParagraphs(message, false, false, composer, 0, 6);
                    }
                    composer.endGroup(false);
                    // Closes the column node after both conditional groups have been closed.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Metric archive. An empty item list shows an empty state with a capture action.
            // Otherwise it shows a count header, a summary line, a section of visible metrics, one
            // section per status for the rest, and a load-status footer.
            case 16: {
                final LocalCollection localCollection = (LocalCollection) first;
                final Callback2 onCapture = (Callback2) third;
                final Function1 onMetricClick = (Function1) second;
                final Callback2 onLoadMore = (Callback2) fourth;
                final Callback2 onRetry = (Callback2) fifth;
                final ReportArchiveUiState reportArchiveUiState = (ReportArchiveUiState) sixth;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    List items = localCollection.items;
                    // Empty items return early, right after their replace group and before any
                    // node is started, so nothing else needs closing on this path.
                    if (items.isEmpty()) {
                        composer.startReplaceGroup(1181708082);
                        EmptyStates.show(ImageEmptyState.EMPTY, "还没有指标", "确认是本人的报告并存入档案后，里面的每一项都会出现在这里。", null, new CouponInfo("拍一份报告", onCapture), null, R.drawable.photo_report_backfill_spot_v1, 0.0F, false, null, false, composer, 438, 0, 1960);
                        composer.endGroup(false);
                        return unit;
                    }
                    // Opening and closing a replace group under this key keeps the slot used by
                    // the empty state balanced when items do exist.
                    composer.startReplaceGroup(1167780836);
                    composer.endGroup(false);
                    // Column spaced 6 that holds the header row and the summary line.
                    MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(new uy(6.0F, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier resolvedModifier = ComposeUtils.resolveModifier(composer, modifierCompanion);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, columnPolicy);
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITION_CONTEXT, composer, compositionContext);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                    ComposeNodeSetter.endNode(composer);
                    ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, resolvedModifier);
                    MeasurePolicy rowPolicy = BoxLayout2.layout(new uy(6.0F, true, new cu(2)), AlignmentCompanion.HORIZONTAL_START, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext rowContext = composer.getCompositionContext();
                    Modifier rowModifier = ComposeUtils.resolveModifier(composer, modifierCompanion);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, rowPolicy);
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITION_CONTEXT, composer, rowContext);
                    CollectionsUtil.updateCompositeKey(rowKeyHash, composer, ComposeLocals.COMPOSITE_KEY_HASH, composer);
                    ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, rowModifier);
                    // The count shown comes from reportArchiveUiState.metricCount, not from the
                    // size of items.
                    String metricCount = String.valueOf(reportArchiveUiState.metricCount);
                    TransitionSpec transitionSpec = DefaultSpecs.DEFAULT;
                    TransitionModifier countModifier = new TransitionModifier(transitionSpec);
                    TypographySet typography = ReportComposables.TYPOGRAPHY;
                    TextStyle displayStyle = typography.displayStyle;
                    ReportComposables.DIMENSIONS.getClass();
                    Text.StyledTextField(metricCount, countModifier, ColorSchemes.DEFAULT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, displayStyle, composer, 384, 12582912, 131064);
                    TransitionModifier labelModifier = new TransitionModifier(transitionSpec);
                    TextStyle labelStyle = typography.labelStyle;
                    long secondaryColor = ColorSchemes.TEXT_SECONDARY;
                    // Label "项指标" (metric items), drawn next to the count in the secondary colour.
                    Text.StyledTextField("项指标", labelModifier, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 390, 12582912, 131064);
                    // Closes the header row.
                    composer.endGroup(true);
                    int outOfRangeCount = reportArchiveUiState.outOfRangeCount;
                    // With an out-of-range count of 0, a fixed line about reference ranges is
                    // shown. With 3, the text is built by TextJoiner.join from 3 and two fixed
                    // fragments stating how many results fall outside their range.
                    Text.StyledTextField(outOfRangeCount > 0 ? TextJoiner.join(outOfRangeCount, "最近一次结果里，有 ", " 项超出范围。") : "可逐项查看最近结果和当次报告的参考范围。", null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.bodyStyle, composer, 384, 12582912, 131066);
                    // Closes the column, so the sections below are emitted after it, not inside
                    // it.
                    composer.endGroup(true);
                    Iterable iterable = items;
                    // Metrics with isVisible set go into a "重点关注" (key focus) section, which is
                    // shown only when at least one exists.
                    ArrayList focusMetrics = new ArrayList<>();
                    for (Object metric : iterable) {
                        if (((ReportMetric) metric).isVisible) {
                            focusMetrics.add(metric);
                        }
                    }
                    if (!focusMetrics.isEmpty()) {
                        composer.startReplaceGroup(592338401);
                        ReportComposables.SectionHeader("重点关注", focusMetrics, onMetricClick, composer, 6);
                    } else {
                        composer.startReplaceGroup(1167780836);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(592342026);
                    // The remaining metrics are exactly those whose isVisible is false, so each
                    // metric appears in exactly one of the two passes.
                    ArrayList otherMetrics = new ArrayList<>();
                    for (Object metric : iterable) {
                        if (!((ReportMetric) metric).isVisible) {
                            otherMetrics.add(metric);
                        }
                    }
                    // Group the remaining metrics by their category, keeping first-seen order
                    LinkedHashMap metricsByStatus = new LinkedHashMap<>();
                    // Example: statuses A, B, A give group A holding the first and third metrics,
                    // then group B holding the second. A null status is allowed as a LinkedHashMap
                    // key and forms its own group.
                    int size = otherMetrics.size();
                    int index = 0;
                    while (index < size) {
                        Object metric = otherMetrics.get(index);
                        index++;
                        String status = ((ReportMetric) metric).status;
                        Object group = metricsByStatus.get(status);
                        if (group == null) {
                            group = new ArrayList<>();
                            metricsByStatus.put(status, group);
                        }
                        ((List) group).add(metric);
                    }
                    // One section per status, in first-seen order, with its heading taken from
                    // categoryLabel.
                    for (Map.Entry entry : (Set<Map.Entry>) metricsByStatus.entrySet()) {
                        String status = (String) entry.getKey();
                        List group = (List) entry.getValue();
                        ReportComposables.SectionHeader(ReportComposables.categoryLabel(status), group, onMetricClick, composer, 0);
                    }
                    composer.endGroup(false);
                    // The footer gets the loading and refreshing flags and whether a next page
                    // exists, which is true whenever nextPage is non-null.
                    ReportComposables.LoadStatus(localCollection.loading, localCollection.refreshing, localCollection.nextPage != null, onLoadMore, onRetry, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Size and offset container, used for classId 17 and any other unlisted id. An outer
            // box reports its size through sizeState, and an inner box, keyed by contentKeyState,
            // applies the two offsets and hosts the content.
            default: {
                MutableState sizeState = (MutableState) first;
                State offsetXState = (State) second;
                State offsetYState = (State) third;
                State contentKeyState = (State) fourth;
                ComposableLambda content = (ComposableLambda) sixth;
                ContentScope contentScope = (ContentScope) fifth;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The size handler is remembered with no keys and captures sizeState, so it is
                    // built once per slot.
                    Object onMeasured = composer.rememberedValue();
                    if (onMeasured == empty) {
                        onMeasured = new HistoryKey(7, sizeState);
                        composer.updateRememberedValue(onMeasured);
                    }
                    Modifier outerModifier = ModifierHelpers.withAction(modifierCompanion, (Function1) onMeasured);
                    Alignment topStart = AlignmentCompanion.TOP_START;
                    // Both boxes use a top-start alignment policy.
                    ColumnLayout outerPolicy = ArrangeGrid.getInfo(topStart, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier resolvedModifier = ComposeUtils.resolveModifier(composer, outerModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, outerPolicy);
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITION_CONTEXT, composer, compositionContext);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                    ComposeNodeSetter.endNode(composer);
                    ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, resolvedModifier);
                    // contentKeyState must hold a Number, which is read as an int. For example, a
                    // Long 5 gives key 5, and a changed key makes the composer treat the inner
                    // content as a different movable item.
                    composer.startMovableGroup(-1350495383, ((Number) contentKeyState.getValue()).intValue());
                    // The offset handler is rebuilt when either offset state instance changes.
                    boolean offsetChanged = composer.changedInstance(offsetXState) | composer.changedInstance(offsetYState);
                    Object onOffset = composer.rememberedValue();
                    if (offsetChanged || onOffset == empty) {
                        onOffset = new SelectionHandler(offsetXState, offsetYState, 1);
                        composer.updateRememberedValue(onOffset);
                    }
                    Modifier innerModifier = ExceptionUtils.withAction(modifierCompanion, (Function1) onOffset);
                    ColumnLayout innerPolicy = ArrangeGrid.getInfo(topStart, false);
                    int innerKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext innerContext = composer.getCompositionContext();
                    Modifier innerResolved = ComposeUtils.resolveModifier(composer, innerModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, innerPolicy);
                    ComposeNodeSetter.set(ComposeLocals.COMPOSITION_CONTEXT, composer, innerContext);
                    CollectionsUtil.updateCompositeKey(innerKeyHash, composer, ComposeLocals.COMPOSITE_KEY_HASH, composer);
                    ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, innerResolved);
                    // The content runs inside the inner box with contentScope as its receiver and
                    // a flag word of 6.
                    content.invoke(contentScope, composer, 6);
                    // Closes the inner node, then the movable group, then the outer node, in
                    // reverse order of opening.
                    composer.endGroup(true);
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
