/*
 * Supplies three unrelated Compose screen bodies through one cy2 implementation. Each constructor
 * fixes mode and packs its inputs into the generic slots first to ninth plus the MutableState
 * toggle, and d casts them back for that mode. Mode 0 lays out a report-sharing section in a
 * column. Mode 1 builds a scrolling sleep-night page with a capped scene image, an optional save
 * status, a back button and an about sheet. Mode 2 shows one ECG segment with its samples and two
 * actions. Click handlers are rebuilt only when the composer's stored slot holds the sharedCache
 * sentinel or a keyed input changed; they are then stored with o0 and reused.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;






import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.util.List;
import java.util.WeakHashMap;

public final class SleepRecordContent
implements cy2 {

    /**
     * Set only by the constructors, to 0, 1 or 2; d sends any value other than 0 and 1 to the
     * mode-2 branch.
     */
    public final int mode;

    /**
     * The slots first to ninth change meaning by mode; d must cast each slot back to the type its
     * constructor stored there.
     */
    public final Object first;

    /**
     * The only slot typed as MutableState: it is the share toggle in mode 0, the about-sheet
     * visibility in mode 1 and the busy flag in mode 2.
     */
    public final MutableState toggle;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object seventh;

    public final Object eighth;

    public final Object ninth;

    /**
     * Mode 0: the slots follow the parameter order, and toggle is kept in its own typed field.
     */
    public SleepRecordContent(List list, MutableState toggle, MutableState scopeState, MutableState flagState, MutableState enabledState, MutableState textState, MutableState optionState1, MutableState optionState2, MutableState optionState3, JsonRecord payload) {
        this.mode = 0;
        this.first = list;
        this.toggle = toggle;
        this.second = scopeState;
        this.third = flagState;
        this.fourth = enabledState;
        this.fifth = textState;
        this.sixth = optionState1;
        this.seventh = optionState2;
        this.eighth = optionState3;
        this.ninth = payload;
    }

    /**
     * Mode 2: the record goes to first, but the next objects start at fifth and the three plain
     * states fill second to fourth, so slot order differs from parameter order.
     */
    public SleepRecordContent(ReportFilter record, ConsentSelection selection, CoroutineScope scope, DetailState detail, ActionRequest request, lx2 callback, MutableState busy, MutableState state1, MutableState state2, MutableState state3) {
        this.mode = 2;
        this.first = record;
        this.fifth = selection;
        this.sixth = scope;
        this.seventh = detail;
        this.eighth = request;
        this.ninth = callback;
        this.toggle = busy;
        this.second = state1;
        this.third = state2;
        this.fourth = state3;
    }

    /**
     * Mode 1: items lands in first while scrollState starts at second.
     */
    public SleepRecordContent(w88 scrollState, lx2 onBack, ComposableLambda10 content, SleepNight night, MutableState aboutVisible, Density density, List items, SaveState saveState, ComposableLambda10 footer, MutableIntState headerHeight) {
        this.mode = 1;
        this.second = scrollState;
        this.third = onBack;
        this.fourth = content;
        this.fifth = night;
        this.toggle = aboutVisible;
        this.sixth = density;
        this.first = items;
        this.seventh = saveState;
        this.eighth = footer;
        this.ninth = headerHeight;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Sentinel that composer.T() returns for an empty slot; every remembered callback below is
        // compared against it.
        Object empty = SharedCacheHolder.sharedCache;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object ninth = this.ninth;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object first = this.first;
        switch (mode) {
            case 0:
            {
                boolean active = false;
                List list = (List) first;
                MutableState scopeState = (MutableState) second;
                MutableState flagState = (MutableState) third;
                MutableState enabledState = (MutableState) fourth;
                MutableState textState = (MutableState) fifth;
                MutableState optionState1 = (MutableState) sixth;
                MutableState optionState2 = (MutableState) seventh;
                MutableState optionState3 = (MutableState) eighth;
                JsonRecord payload = (JsonRecord) ninth;
                ColumnScope column = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                column.getClass();
                // When no bit of mask 6 is set, composer.g is asked about the column and 4 or 2 is
                // ORed in, so changed 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.g(column) ? 4 : 2;
                }
                // active stays false only when the bits under mask 19 equal exactly 18, e.g.
                // changed 18.
                if ((changed & 19) != 18) {
                    active = true;
                }
                if (composer.W(changed & 1, active)) {
                    VisitNoteScope selectedScope = (VisitNoteScope) scopeState.getValue();
                    boolean notRead = !ReportShareSection.readFlag(flagState);
                    // Whether FULL is offered depends on the list contents, not on the selected
                    // scope.
                    boolean hasFull = list.contains(VisitNoteScope.FULL);
                    boolean enabled = (Boolean) enabledState.getValue();
                    String text = (String) textState.getValue();
                    MutableState toggle = this.toggle;
                    // Keyed on toggle alone; changes to the other states passed to
                    // ReportShareActions do not force a rebuild.
                    boolean toggleChanged = composer.g(toggle);
                    Object shareAction = composer.T();
                    if (toggleChanged || shareAction == empty) {
                        shareAction = new ReportShareActions(scopeState, toggle, optionState1, optionState2, optionState3, enabledState, textState, 6);
                        composer.o0(shareAction);
                    }
                    // Only the column bits (mask 14) of changed are forwarded, ORed with
                    // 805306368; the sheet content goes through szb.d under a fixed key.
                    ReportShareSection.reportShareSection(column, list, selectedScope, notRead, hasFull, enabled, text, (nx2) shareAction, (Boolean) toggle.getValue(), szb.d(-3633352, new ShareSheetContent(payload, toggle, scopeState, flagState, optionState1, optionState2, optionState3, enabledState, textState), composer), composer, (changed & 14) | 805306368);
                }
                else {
                    composer.Z();
                }
                return unit;
            }
            case 1:
            {
                w88 scrollState = (w88) second;
                lx2 onBack = (lx2) third;
                ComposableLambda10 content = (ComposableLambda10) fourth;
                SleepNight night = (SleepNight) fifth;
                Density density = (Density) sixth;
                List items = (List) first;
                SaveState saveState = (SaveState) seventh;
                ComposableLambda10 footer = (ComposableLambda10) eighth;
                MutableIntState headerHeight = (MutableIntState) ninth;
                dd0 box = (dd0) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                box.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.g(box) ? 4 : 2;
                }
                if (composer.W(changed & 1, (changed & 19) != 18)) {
                    WeakHashMap insetsCache = jya.w;
                    // Scene height is half of d() from the inset helper plus the box's c() divided
                    // by 1.62; for example, 40 and 648 give 20 + 400 = 420.
                    float sceneHeight = ldc.a(jac.b(composer).f, composer).d() * 0.5F + box.c() / 1.62F;
                    c62 height = new c62(sceneHeight);
                    c62 maxHeight = new c62(360.0F);
                    // Capped at 360 through c62.compareTo, so 420 becomes 360 while smaller values
                    // pass through.
                    if (height.compareTo(maxHeight) > 0) {
                        height = maxHeight;
                    }
                    Modifier modifier = Modifier.Companion;
                    // Outer full-size column scrolled by scrollState. The box and the content
                    // column below nest inside it, each opened with the same i0, l-or-r0 and
                    // setter sequence.
                    Modifier scrollModifier = mbc.h(SizeModifiers.fillMaxSize(modifier, 1.0F), scrollState, true, true);
                    Alignment.Horizontal horizontal = r03.o;
                    Arrangement.Vertical vertical = qe4.e;
                    MeasurePolicy columnPolicy = f41.a(vertical, horizontal, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    zl6 columnLocals = composer.m();
                    Modifier columnModifier = a0c.e(composer, scrollModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    boolean inserting = composer.S;
                    NodeConstructor factory = NodeSetters.CONSTRUCTOR;
                    if (inserting) {
                        composer.l(factory);
                    }
                    else {
                        composer.r0();
                    }
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    gub.i(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                    gub.i(setLocals, composer, columnLocals);
                    Integer columnKeyHash = columnHash;
                    NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    gub.i(setKeyHash, composer, columnKeyHash);
                    gub.h(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    gub.i(setModifier, composer, columnModifier);
                    // Box holding the scene image and the content column, aligned by r03.c.
                    MeasurePolicy boxPolicy = xc0.c(r03.c, false);
                    int boxHash = Long.hashCode(composer.T);
                    zl6 boxLocals = composer.m();
                    Modifier boxModifier = a0c.e(composer, modifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(factory);
                    }
                    else {
                        composer.r0();
                    }
                    gub.i(setPolicy, composer, boxPolicy);
                    gub.i(setLocals, composer, boxLocals);
                    ComposeOutlines.updateKeyHash(boxHash, composer, setKeyHash, composer);
                    gub.i(setModifier, composer, boxModifier);
                    ea0 scene = sfc.f(R.drawable.sleep_morning_scene, composer, 6);
                    Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    float heightValue = height.a;
                    // The image takes the capped height, and BiasAlignment(0.3, -0.4) places it
                    // right of and above centre.
                    gfc.a(scene, null, ComposeScreens.padded(SizeModifiers.height(fullWidth, heightValue), 0.0F, 0.52F), new BiasAlignment(0.3F, -0.4F), el1.a, 0.0F, null, composer, 24632, 96);
                    // The content column's offset is heightValue − 92, which is 268 at the 360
                    // cap, so it moves with the scene height; pac.n adds 24.
                    Modifier contentModifier = pac.n(pac.p(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, heightValue - 92.0F, 0.0F, 0.0F, 13), 24.0F, 0.0F, 2);
                    MeasurePolicy contentPolicy = f41.a(vertical, horizontal, composer, 0);
                    int contentHash = Long.hashCode(composer.T);
                    zl6 contentLocals = composer.m();
                    Modifier contentMaterialized = a0c.e(composer, contentModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(factory);
                    }
                    else {
                        composer.r0();
                    }
                    gub.i(setPolicy, composer, contentPolicy);
                    gub.i(setLocals, composer, contentLocals);
                    ComposeOutlines.updateKeyHash(contentHash, composer, setKeyHash, composer);
                    gub.i(setModifier, composer, contentMaterialized);
                    MutableState aboutVisible = this.toggle;
                    // Without a night only fixed texts appear: a label, a headline tagged
                    // sleep_headline and a note about recordings under 30 seconds.
                    if (night == null) {
                        composer.f0(707448826);
                        long titleColor = ColorDefault.title;
                        TextStyle labelStyle = TextStyles.label;
                        xd9.b("这一晚", null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 390, 12582912, 131066);
                        xd9.b("这一晚没有可整理的记录", xcc.c(pac.p(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13), "sleep_headline"), ColorDefault.headline, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.headline, composer, 438, 12582912, 131064);
                        xd9.b("记录不到 30 秒，没有可以整理的内容。", pac.p(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), ColorDefault.body, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 438, 12582912, 131064);
                        composer.q(false);
                    }
                    else {
                        composer.f0(707864102);
                        // The open action is keyed on aboutVisible, the same state the about sheet
                        // at the end reads.
                        boolean visibleChanged = composer.g(aboutVisible);
                        Object openAbout = composer.T();
                        if (visibleChanged || openAbout == empty) {
                            openAbout = new ClickLambda(6, aboutVisible);
                            composer.o0(openAbout);
                        }
                        ComposeScreens.sessionDetail(night, items, (lx2) openAbout, composer, 0);
                        // A null saveState still opens and closes an empty group, so both outcomes
                        // have a group at this point.
                        if (saveState == null) {
                            composer.f0(707961441);
                            composer.q(false);
                        }
                        else {
                            composer.f0(707961442);
                            String keepText = ComposeScreens.saveStatusText(saveState);
                            // KEPT and SAVING use the body colour; every other state uses the
                            // alert colour.
                            boolean successState = saveState == SaveState.KEPT ? true : saveState == SaveState.SAVING ? true : false;
                            long color = ColorDefault.alert;
                            if (successState) {
                                color = ColorDefault.body;
                            }
                            xd9.b(keepText, xcc.c(pac.p(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), "sleep_keep"), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.caption, composer, 48, 12582912, 131064);
                            composer.q(false);
                        }
                        composer.q(false);
                    }
                    // The footer lambda runs in ColumnScopeInstance after the night or empty-state
                    // texts.
                    ComposeOutlines.invokeContentAndEnd(6, footer, ColumnScopeInstance.INSTANCE, composer, true);
                    composer.q(true);
                    // Bottom spacer sized from headerHeight through density.X plus 16;
                    // headerHeight is the same state the HeightRecorder below is built over.
                    HashCombiner.heightSpacer(modifier, density.X(headerHeight.getIntValue()) + 16.0F, composer, true);
                    UiComponentsKt.loadingOverlay(ColorDefault.background, scrollState, composer, 6);
                    // Both outcomes open a group with adjacent keys, and the single q(false) after
                    // them closes whichever one opened.
                    if (onBack == null) {
                        composer.f0(-1742078537);
                    } else {
                        composer.f0(-1742078536);
                        UiComponentsKt.detectionBackButton(6, 0, onBack, composer, pac.p(mdc.j(modifier, jac.b(composer).f), 16.0F, 8.0F, 0.0F, 0.0F, 12), "返回睡眠记录");
                    }
                    composer.q(false);
                    // Created only when the slot is empty, with no key check, so it keeps the
                    // headerHeight instance from the first pass.
                    Object onPositioned = composer.T();
                    if (onPositioned == empty) {
                        onPositioned = new HeightRecorder(headerHeight, 4);
                        composer.o0(onPositioned);
                    }
                    // Only the box bits of changed (mask 14) are forwarded, ORed with 48.
                    UiComponentsKt.drawGradientBadge(box, nac.f(modifier, (nx2) onPositioned), 0L, content, composer, (changed & 14) | 48, 2);
                    // The about sheet exists only with a night; its dismiss action is keyed on
                    // aboutVisible, and its content receives night, saveState and aboutVisible.
                    if (night != null) {
                        composer.f0(-194734939);
                        boolean visible = (Boolean) aboutVisible.getValue();
                        boolean stateChanged = composer.g(aboutVisible);
                        Object dismiss = composer.T();
                        if (stateChanged || dismiss == empty) {
                            dismiss = new ClickLambda(7, aboutVisible);
                            composer.o0(dismiss);
                        }
                        UiComponentsKt.showWhenStateChanges(visible, "sleep_about_sheet", (lx2) dismiss, szb.d(1905624250, new FilterLambda(night, saveState, aboutVisible, 0), composer), composer, 3120);
                    }
                    else {
                        composer.f0(-1772814075);
                    }
                    composer.q(false);
                }
                else {
                    composer.Z();
                }
                return unit;
            }
            default:
            {
                ReportFilter record = (ReportFilter) first;
                ConsentSelection selection = (ConsentSelection) fifth;
                CoroutineScope scope = (CoroutineScope) sixth;
                DetailState detail = (DetailState) seventh;
                ActionRequest request = (ActionRequest) eighth;
                lx2 callback = (lx2) ninth;
                MutableState state1 = (MutableState) second;
                MutableState state2 = (MutableState) third;
                MutableState state3 = (MutableState) fourth;
                ColumnScope column = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                column.getClass();
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    // The title shows limit + 1, so limit 0 appears as segment 1.
                    int index = record.limit;
                    List samples = record.items;
                    String title = IdGenerator.concatWithInt(index + 1, "心电波形 · 第 ", " 段");
                    long fontSize = tm5.d(18);
                    FontWeight weight = FontWeights.SEMI_BOLD;
                    xd9.b(title, null, EcgColors.title, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    int size = samples.size();
                    Number total = record.offset;
                    // The hint gives this segment's sample count and, only when offset is
                    // non-null, its integer value as the expected total; a null offset appends
                    // nothing.
                    MessageText.HintText(TextConcat.concat("当前仅显示此段：", size, " 个采样点", total != null ? IdGenerator.concatWithInt(total.intValue(), " · 原始记录预计 ", " 段") : ""), null, false, composer, 0, 6);
                    WatchEcgRecords.heartRateRangeBar(samples, composer, 0);
                    MessageText.HintText("原始采样值 · 横轴为采样点序号。仅用于查看设备记录，不用于诊断。", null, false, composer, 6, 6);
                    MutableState busy = this.toggle;
                    boolean visibleWhenFalse = !(Boolean) busy.getValue();
                    // Remembered once with no keys and built over state1 alone.
                    Object backAction = composer.T();
                    if (backAction == empty) {
                        backAction = new CountSource(18, state1);
                        composer.o0(backAction);
                    }
                    MessageText.ActionButton("返回记录列表", visibleWhenFalse, true, (lx2) backAction, composer, 3462, 0);
                    // Manage is disabled while busy or without a selection; the back button checks
                    // busy only.
                    boolean manageEnabled = !(Boolean) busy.getValue() && selection != null;
                    // The bitwise | runs all five comparisons on every pass, where || would skip
                    // the remaining calls after the first change.
                    boolean willBeEnabled = composer.i(selection) | composer.i(scope) | composer.i(detail) | composer.i(request) | composer.g(callback);
                    Object manageAction = composer.T();
                    if (willBeEnabled || manageAction == empty) {
                        // Rebuilt when any keyed input changes; busy and the three states are
                        // passed along but are not keys.
                        manageAction = new WatchRecordTask(selection, scope, busy, state2, detail, request, callback, state1, state3);
                        composer.o0(manageAction);
                    }
                    MessageText.ActionButton("管理此段记录", manageEnabled, true, (lx2) manageAction, composer, 390, 0);
                }
                else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
