/*
 * Draws pieces of a health-measurement screen and a photo-report history with Jetpack Compose, and
 * checks typed-in vital signs. Every composable here works the same way: it merges the caller's
 * change bits with its own comparisons into a dirty mask, runs its body only when an argument
 * changed or a recompose is forced, and otherwise skips. After closing its group, each composable
 * registers a callback that holds the same arguments, so the runtime can rerun that one function.
 * The functions that lay out children emit a node directly and then set its measure policy,
 * locals, key hash and modifier. showConfirmDialog is built from showFilledButton and
 * showOutlinedButton, while formatAnalysisTime, buildRangeHint and validateVitals are plain
 * functions over report JSON and profile input.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds only static members and cannot be instantiated directly; its two lambda fields are set
 * once by the static initializer.
 */
public abstract class HealthMeasureScreenKt {
    public static final ComposableLambda heartGuideLambda;
    public static final ComposableLambda bpInputLambda;

    static {
        // Each shared lambda is built once when the class loads, from a factory index and a fixed
        // key, and the final fields hand out those same instances on every access.
        ComposableLambdaFactoryIndex factoryIndex = new ComposableLambdaFactoryIndex(28);
        ComposableLambda10 composableLambda2 = new ComposableLambda10(-1742272341, false, factoryIndex);
        heartGuideLambda = composableLambda2;
        ComposableLambdaFactoryIndex factoryIndex2 = new ComposableLambdaFactoryIndex(29);
        ComposableLambda10 composableLambda1 = new ComposableLambda10(-1467399891, false, factoryIndex2);
        bpInputLambda = composableLambda1;
    }

    /**
     * Shows a square guide picture on a rounded surface. The modifier's change bit is 4 when
     * composer.changed reports a new modifier and 2 otherwise, ORed onto the caller's bits; when
     * dirty & 3 equals 2 (modifier unchanged, bit 0 clear) the body is skipped.
     */
    public static final void showHeartGuide(Modifier modifier, Composer composer, int changed) {
        // Throws NullPointerException on a null modifier before the restart group is started.
        modifier.getClass();
        composer.startRestartGroup(-689009066);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // aspectRatio 1 makes the box square, and clip comes before background, so the surface
            // colour is painted inside the CARD_SHAPE outline; the "heart_guide" tag lets UI tests
            // find the box.
            Modifier guideModifier = TestTagModifier.testTag(
                    Objects2.background(BackgroundModifiers.clip(ErrorMapper.aspectRatio(modifier, 1.0F), ThemeTokens.CARD_SHAPE),
                            ThemeTokens.SURFACE, EmptyStyle.DEFAULT),
                    "heart_guide");
            // Centres the single image child inside the box.
            MeasurePolicy measurePolicy = ColumnScope2.boxMeasurePolicy(AlignmentCompanion.CENTER, false);
            // The key hash, local scope and materialized modifier describe the current position in
            // the composition, so they are read before startNode and then written into the node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localScope = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materializeModifier(composer, guideModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // While inserting, which is the first composition at this spot, a new node comes from
            // the factory; otherwise the node already in the tree is reused and only its
            // properties are set again.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.setMeasurePolicy, composer, measurePolicy);
            ComposeNodeSetter.set(ComposeLocals.setCompositionLocalMap, composer, localScope);
            Integer hashValue = hashCode;
            ComposeNodeSetter.set(ComposeLocals.setCompositeKeyHash, composer, hashValue);
            ComposeNodeSetter.applyCompositeKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.setModifier, composer, materialized);
            // The picture fills the square and is scaled with FIT, so it keeps its proportions
            // inside it; the Chinese text passed second describes the picture.
            ImageBox.image(ShaderDrawHelper.painterResource(R.drawable.heart_guide, composer, 0),
                    "指尖平贴在手机背面的摄像头上",
                    SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F), null, ImageScaling.FIT, 0.0F, null,
                    composer, 25016, 104);
            // end(true) closes the node opened by startNode, while the end(false) calls elsewhere
            // close replace groups.
            composer.end(true);
        } else {
            // Reached when the modifier reported unchanged and no recompose was forced, so the
            // content emitted earlier stays as it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the callback keeps the
        // modifier and the original changed bits for that rerun.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ScreenFactory(modifier, changed, 3);
        }
    }

    /**
     * Draws a divider, then a full-width text button for the title, then the content lambda, but
     * only while the section is expanded. The title uses bits 0x6 (4 changed, 2 same) and the body
     * uses 0x30 (32 or 16); each is compared only when the caller left its slot at zero. The body
     * is never drawn here and serves only as a key for the expanded state.
     */
    public static final void showExpandableSection(String title, String body, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1669928698);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(body) ? 32 : 16;
        }
        // 0x93 keeps bit 0, the title pair, the body pair and bit 0x80 of the content slot. The
        // body is skipped only when the result equals 146 (0x80 + 0x10 + 0x2): title and body
        // unchanged, and the caller set 0x80 for the content, which is never compared here.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The expanded flag is reset whenever the title or body changes.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            // rememberedValue gives back what was stored at this slot earlier, or the shared empty
            // marker on first composition; in either reset case a new state holding false is
            // stored, so the section starts collapsed.
            Object remembered = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (invalid != 0 || remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            Layout2 measurePolicy = Layout2Factory.create(new uy(12.0F, true, new cu(2)),
                    AlignmentCompanion.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localScope = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materializeModifier(composer, columnModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.setMeasurePolicy, composer, measurePolicy);
            ComposeNodeSetter.set(ComposeLocals.setCompositionLocalMap, composer, localScope);
            Integer hashValue = hashCode;
            ComposeNodeSetter.set(ComposeLocals.setCompositeKeyHash, composer, hashValue);
            ComposeNodeSetter.applyCompositeKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.setModifier, composer, materialized);
            // A thin divider in INK at 8% alpha sits above the title button.
            DividerLayout.divider(null, 0.0F, Color2.withAlpha(0.08F, TextColors.INK), composer, 384, 3);
            // The click handler is rebuilt only when the expanded state object differs from the
            // previous pass, so ordinary recompositions keep the same handler instance.
            boolean stateChanged = composer.changed(expanded);
            Object toggle = composer.rememberedValue();
            if (stateChanged || toggle == empty) {
                toggle = new ToggleLambda(1, expanded);
                composer.updateRememberedValue(toggle);
            }
            // The button is full width with a minimum height of 56 and zero content padding; its
            // row content is given the title and the expanded state.
            ButtonComposables.textButton((Callback2) toggle,
                    SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 56.0F, 0.0F, 2), false, null, null,
                    new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F), null,
                    ComposableLambdas.rememberComposableLambda(917037945, new ExpandToggleContent(title, expanded, 1), composer),
                    composer, 817889328, 380);
            // Content is composed only while expanded. The collapsed branch still opens and closes
            // an empty replace group under a different key, so the two cases occupy distinct
            // groups.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(-1608155771);
                CollectionsUtil.invokeContent(54, content, ColumnScopeInstance.INSTANCE, composer, false);
            } else {
                composer.startReplaceGroup(1683388710);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback captures title, body, content and the original changed bits, so
            // this section can rerun alone.
            scope.callback = new HistoryFetchTask(title, body, content, changed);
        }
    }

    /**
     * Renders the report history panel in this order: an intro line and an optional check-in link,
     * then an empty or failure placeholder, then one card per report except the selected one, then
     * footer buttons for paging and reloading. Every callback except requestOpenCheckInBoard is
     * checked for null; a null check-in callback only hides its link.
     */
    public static final void showReportList(PhotoUiState uiState, Function1 selectReport, Callback2 requestCapture, Callback2 requestLoadMore, Callback2 requestReload, Callback2 requestOpenCheckInBoard, Composer composer, int changed) {
        // The three fields read here drive most branches below, which test combinations of
        // loading, an empty report list and errorMessage.
        uiState.getClass();
        String errorMessage = uiState.errorMessage;
        boolean loading = uiState.loading;
        List reports = uiState.reports;
        selectReport.getClass();
        requestCapture.getClass();
        requestLoadMore.getClass();
        requestReload.getClass();
        composer.startRestartGroup(393783217);
        // Six slots are filled, each with a pair whose higher bit means changed by identity:
        // uiState 4/2, selectReport 32/16, requestCapture 256/128, requestLoadMore 2048/1024,
        // requestReload 16384/8192 and requestOpenCheckInBoard 131072/65536. All six are ORed onto
        // the caller's bits without checking whether the caller had filled a slot.
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(selectReport) ? 32 : 16)
                | (composer.changedInstance(requestCapture) ? 256 : 128) | (composer.changedInstance(requestLoadMore) ? 2048 : 1024)
                | (composer.changedInstance(requestReload) ? 16384 : 8192)
                | (composer.changedInstance(requestOpenCheckInBoard) ? 131072 : 65536);
        // 0x12493 is 0x10000 + 0x2000 + 0x400 + 0x80 + 0x10 + 0x3, which keeps bit 0 and the low
        // bit of each pair. 74898 is 0x12492, so the panel is skipped only when all six arguments
        // reported unchanged and no recompose was forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            PanelStyle panelStyle = PanelStyles.DEFAULT;
            Modifier companion = ModifierCompanion.INSTANCE;
            // The outer column is full width, padded by 22 and 20, with its children aligned to
            // START.
            Modifier outerModifier = Padding2.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 22.0F, 20.0F);
            uy verticalArrangement = new uy(20.0F, true, new cu(2));
            Alignment.Horizontal start = AlignmentCompanion.START;
            Layout2 layout = Layout2Factory.create(verticalArrangement, start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierD = ComposeUtils.materializeModifier(composer, outerModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters and the node factory are held in locals because the nested column below
            // reuses them.
            NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, layout);
            NodeSetter setLocalMap = ComposeLocals.setCompositionLocalMap;
            ComposeNodeSetter.set(setLocalMap, composer, currentCompositionLocalScope);
            Integer hashValue = hashCode;
            NodeSetter setKeyHash = ComposeLocals.setCompositeKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, hashValue);
            ComposeNodeSetter.applyCompositeKeyHash(composer);
            NodeSetter setModifier = ComposeLocals.setModifier;
            ComposeNodeSetter.set(setModifier, composer, modifierD);

            // A nested column inside the outer one holds the intro text and the check-in link; its
            // modifier is the bare companion.
            Layout2 layoutVertical = Layout2Factory.create(new uy(8.0F, true, new cu(2)), start, composer, 6);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext currentCompositionLocalScope1 = composer.currentCompositionLocalScope();
            Modifier modifierD1 = ComposeUtils.materializeModifier(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, layoutVertical);
            ComposeNodeSetter.set(setLocalMap, composer, currentCompositionLocalScope1);
            CollectionsUtil.setCompositeKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, modifierD1);

            // The intro sentence appears only when at least one report exists; an empty list opens
            // a different, empty replace group so each case keeps its own group.
            if (!reports.isEmpty()) {
                composer.startReplaceGroup(377924502);
                TextStyle style = panelStyle.bodyStyle;
                TextComposables.text("按分析时间回看，核对过的信息随时可查。",
                        null, TextColors.SUBTLE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 390,
                        12582912, 131066);
            } else {
                composer.startReplaceGroup(373970917);
            }
            composer.end(false);

            // dirty >> 3 & 0xe000 moves the check-in callback's bits from 0x70000 down to 0xe000,
            // the slot linkAction reads for that callback; the low 6 is a constant flag.
            if (requestOpenCheckInBoard != null) {
                composer.startReplaceGroup(-957636657);
                ConfirmButton.linkAction(dirty >> 3 & 0xe000 | 6, 14, requestOpenCheckInBoard, composer, null,
                        "查看已确认餐次回顾", false, false);
            } else {
                composer.startReplaceGroup(373970917);
            }
            composer.end(false);
            // This closes the nested header column; everything after it is added to the outer
            // column.
            composer.end(true);

            // At most one of the two placeholders shows, and only after loading finished with no
            // reports: without errorMessage the empty state offers capture, with errorMessage the
            // network state offers reload. While loading, neither shows.
            if (!loading && reports.isEmpty() && errorMessage == null) {
                composer.startReplaceGroup(984818699);
                // The headline joins fixed text around the label that PanelStyles derives from
                // uiState.category.
                EmptyState.show(DialogDelegate.EMPTY,
                        Strings2.concat("还没有", PanelStyles.categoryLabel(uiState.category), "记录"),
                        "拍摄或导入照片，完成后可以在这里回看。",
                        Padding2.paddingSymmetricDefault(companion, 0.0F, 32.0F, 1), new StateAction2("开始拍摄", requestCapture),
                        null, null, 0.0F, false, null, false, composer, 3462, 0, 2016);
            } else {
                composer.startReplaceGroup(980618075);
            }
            composer.end(false);

            if (!loading && reports.isEmpty() && errorMessage != null) {
                composer.startReplaceGroup(985278646);
                EmptyState.show(DialogDelegate.NETWORK, "这次没有加载成功",
                        "检查一下网络，再试一次。",
                        Padding2.paddingSymmetricDefault(companion, 0.0F, 32.0F, 1), new StateAction2("再试一次", requestReload),
                        null, null, 0.0F, false, null, false, composer, 3510, 0, 2016);
            } else {
                composer.startReplaceGroup(980618075);
            }
            composer.end(false);

            composer.startReplaceGroup(2110006206);
            // The currently selected report is shown elsewhere, so it is left out of the list.
            ArrayList arrayList = new ArrayList<>();
            // Reports are matched by their reportId strings. With no selected report the id is
            // compared to null, which String.equals rejects, so every report is kept. Example:
            // reports A, B, C with B selected produce cards for A and C.
            Iterator iterator = reports.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                String reportId = ReportUtils2.getString((JSONObject) candidate, "reportId");
                JSONObject selected = uiState.selectedReport;
                if (!reportId.equals(selected != null ? ReportUtils2.getString(selected, "reportId") : null)) {
                    arrayList.add(candidate);
                }
            }
            // An index loop over the filtered copy emits one card per remaining report, in list
            // order.
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object entry = arrayList.get(index);
                index++;
                JSONObject item = (JSONObject) entry;
                long cardColor = Color2.WHITE;
                RoundedCornerShape cardShape = CornerShapes.rounded(18.0F);
                // (dirty & 0x70) == 32 is the changed state of selectReport. The handler is
                // rebuilt when that callback or this report object changed, and each loop pass
                // reads its own remembered slot in list order.
                boolean changed1 = (dirty & 0x70) == 32;
                boolean invalidInput = composer.changedInstance(item) | changed1;
                Object onClick = composer.rememberedValue();
                if (invalidInput || onClick == SharedCacheHolder.sharedCache) {
                    onClick = new DispatchLambda7(selectReport, item, 2);
                    composer.updateRememberedValue(onClick);
                }
                // Each report is a white card with 18 rounded corners, and its content lambda
                // receives the report and the panel style.
                SurfaceFactory.surface((Callback2) onClick, null, false, cardShape, cardColor, 0L, 0.0F, null, null,
                        ComposableLambdas.rememberComposableLambda(-827372670, new ReportContentLambda(21, item, panelStyle), composer),
                        composer, 24576, 998);
            }
            composer.end(false);

            // A non-null nextCursor means more pages exist. The button is disabled while loading,
            // so a second page request cannot be started from it mid-load, and dirty << 3 & 0xe000
            // lifts requestLoadMore's bits from 0x1c00 to 0xe000.
            if (uiState.nextCursor != null) {
                composer.startReplaceGroup(2110038798);
                ConfirmButton.secondaryAction(dirty << 3 & 0xe000 | 6, 12, requestLoadMore, composer, null,
                        "加载更多记录", !loading, false);
            } else {
                composer.startReplaceGroup(980618075);
            }
            composer.end(false);
            // When reports are already shown, a failure keeps them on screen and adds a bottom
            // reload button instead of the network placeholder; requestReload's bits already sit
            // at 0xe000, so dirty & 0xe000 passes them through unchanged.
            if (errorMessage != null && !reports.isEmpty()) {
                composer.startReplaceGroup(2110042806);
                ConfirmButton.secondaryAction(dirty & 0xe000 | 6, 14, requestReload, composer, null, "重新加载", false, false);
            } else {
                composer.startReplaceGroup(980618075);
            }
            composer.end(false);
            // Closes the outer column node that was opened before the header column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ReportPageLambda(uiState, selectReport, requestCapture, requestLoadMore, requestReload,
                    requestOpenCheckInBoard, changed, 13);
        }
    }

    /**
     * Draws a square image from a drawable resource, scaled with FIT and without a description.
     * The resource id is always compared with changedInt, while the modifier is compared only when
     * the caller left slot 0x30 empty. The mask 0x13 against 18 skips the body when the modifier
     * is unchanged (16), the id is unchanged (2) and bit 0 is clear.
     */
    public static final void showIcon(int resId, int changed, Composer composer, Modifier iconModifier) {
        iconModifier.getClass();
        composer.startRestartGroup(-1108024876);
        int dirty = (composer.changedInt(resId) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(iconModifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0xe passes the resource id's change bits to painterResource as its own first
            // slot.
            ImageBox.image(ShaderDrawHelper.painterResource(resId, composer, dirty & 0xe), null,
                    ErrorMapper.aspectRatio(iconModifier, 1.0F), null, ImageScaling.FIT, 0.0F, null, composer, 24632, 104);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new IconLambda(resId, changed, 1, iconModifier);
        }
    }

    /**
     * Draws an outlined button at least 48 tall, tagged with label for tests, coloured DANGER when
     * selectable and PRIMARY otherwise. changed carries per-argument bits, and changed1 marks
     * defaulted arguments: 8 for modifier (companion), 0x10 for enabled (true) and 0x20 for
     * selectable (false). A defaulted slot gets a fixed flag instead of a comparison.
     */
    public static final void showTextButton(int changed, int changed1, lx2 onClick, Composer composer, Modifier modifier, String title, String label, boolean enabled, boolean selectable) {
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(475891776);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = changed1 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int enabledDefault = changed1 & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        int selectableDefault = changed1 & 0x20;
        if (selectableDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(selectable) ? 131072 : 65536;
        }
        // The forced 0x180000 keeps the seventh pair's 0x80000 bit set. 0x92493 keeps bit 0 and
        // each pair's low bit, and 599186 equals 0x92492, so skipping depends only on the six real
        // arguments and bit 0.
        int dirtyAll = dirty | 0x180000;
        Modifier resolvedModifier;
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            // Defaults are swapped in only when the body runs; the skip branch sets
            // resolvedModifier to the passed modifier, because the restart callback still needs a
            // value.
            if (modifierDefault != 0) {
                resolvedModifier = ModifierCompanion.INSTANCE;
            } else {
                resolvedModifier = modifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (selectableDefault != 0) {
                selectable = false;
            }
            // The one chosen colour tints the border and the button content alike.
            long sharedValue = selectable ? ThemeTokens.DANGER : ThemeTokens.PRIMARY;
            Modifier buttonModifier = TestTagModifier.testTag(SizeModifiers.heightIn(resolvedModifier, 48.0F, 0.0F, 2), label);
            Shape shape = CornerShapes.DEFAULT_SHAPE;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0F, 8.0F, 16.0F, 8.0F);
            // The border alpha is 0.55 when enabled and 0.25 when disabled, applied to the chosen
            // colour.
            BorderStroke border = AppLocalesStorage.borderStroke(1.0F, Color2.withAlpha(enabled ? 0.55F : 0.25F, sharedValue));
            ButtonColors buttonColors = ColorDefaults.outlinedButtonColors(0L, sharedValue, 0L, 0L, composer, 13);
            ComposableLambda buttonContent = ComposableLambdas.rememberComposableLambda(-1262182606, new TextContent2(title, 8), composer);
            // Shifting by 6 moves onClick's bits from 0x380 to 0xe, outlinedButton's first slot,
            // and enabled's bits from 0xe000 to 0x380, its third slot; 0x30c00000 is a set of
            // constant flags.
            int shifted = dirtyAll >> 6;
            ButtonComposables.outlinedButton(onClick, buttonModifier, enabled, shape, buttonColors, border, contentPadding, null,
                    buttonContent, composer, shifted & 0x380 | (shifted & 0xe | 0x30c00000), 288);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback stores the resolved modifier, the possibly defaulted enabled and
            // selectable values, and the original changed and changed1, so this button can rerun
            // alone.
            scope.callback = new TextButtonLambda(title, label, onClick, resolvedModifier, enabled, selectable, changed, changed1, 0);
        }
    }

    /**
     * Stacks a full-width confirm button in DANGER, showing title and tagged with label, above an
     * outlined cancel button with a 10 padding. Both callbacks are checked for null up front. The
     * modifier and enabled are never compared here, and 0x1b0000 sets fixed flags in the two
     * highest slots.
     */
    public static final void showConfirmDialog(String title, String label, Callback2 onConfirm, Callback2 onCancel, Modifier modifier, boolean enabled, Composer composer, int changed) {
        onConfirm.getClass();
        onCancel.getClass();
        composer.startRestartGroup(-22140910);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128) | (composer.changedInstance(onCancel) ? 2048 : 1024)
                | 0x1b0000;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Modifier modifierF = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Layout2 columnPolicy = Layout2Factory.create(QuotaStatus.TOP, AlignmentCompanion.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localScope = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materializeModifier(composer, modifierF);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(ComposeLocals.setCompositionLocalMap, composer, localScope);
            Integer hashValue = hashCode;
            ComposeNodeSetter.set(ComposeLocals.setCompositeKeyHash, composer, hashValue);
            ComposeNodeSetter.applyCompositeKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.setModifier, composer, materialized);
            // dirty & 0x3fe passes the title, label and onConfirm bits in the same three slots
            // showFilledButton uses. The final 104 (0x40 + 0x20 + 0x8) sets the modifier default 8
            // but not the container default 0x10, so the button uses DANGER rather than PRIMARY.
            showFilledButton(title, label, onConfirm, null, ThemeTokens.DANGER, 0L, false, composer, dirty & 0x3fe, 104);
            // The cancel button has a literal title and no label, so it gets no test tag. Shifting
            // by 3 moves onCancel's bits from 0x1c00 to 0x380, the onClick slot, and 112 (0x40 +
            // 0x20 + 0x10) defaults enabled, selectable and colour, so the button is enabled, not
            // selectable and PRIMARY.
            showOutlinedButton("取消", null, onCancel,
                    Padding2.paddingSidesDefault(ModifierCompanion.INSTANCE, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, false, null,
                    composer, 0xc36 | dirty >> 3 & 0x380, 112);
            composer.end(true);
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new HealthPhotoContent(title, label, onConfirm, onCancel, modifier, enabled, changed);
        }
    }

    /**
     * Draws a 48-square icon button tagged "detection_back" with semantics built from the title,
     * using a 92% white container and the primary text colour for the icon. The slots are title
     * 0x6, onBack 0x30 and modifier 0x180, and the mask 0x93 against 146 skips the button when all
     * three reported unchanged.
     */
    public static final void showBackButton(String title, Callback2 onBack, Modifier modifier, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(-752150398);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifierF = TestTagModifier.testTag(SizeModifiers.size(modifier, 48.0F), "detection_back");
            // The semantics block depends only on the title, so it is rebuilt when the title slot
            // reports changed (4).
            boolean invalidInput = (dirty & 0xe) == 4;
            Object semanticsBlock = composer.rememberedValue();
            if (invalidInput || semanticsBlock == SharedCacheHolder.sharedCache) {
                semanticsBlock = new ButtonActionLambda(title, 18);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier buttonModifier = ArrowIcons.semantics(modifierF, false, (Function1) semanticsBlock);
            long containerColor = Color2.withAlpha(0.92F, Color2.WHITE);
            long iconColor = ThemeTokens.TEXT_PRIMARY;
            long disabledContainerColor = Color2.UNSPECIFIED;
            long disabledIconColor = Color2.withAlpha(0.38F, iconColor);
            // Theme colours and the current content colour come from composition locals, so the
            // default colours follow the surrounding theme.
            ThemeState themeState = ((ThemeSnapshot) composer.consume(LocalColors.CURRENT)).colors;
            long contentColor = ((Color2) composer.consume(LocalContentColor.CURRENT)).value;
            // The default icon button colors are cached on the theme after first use.
            SettingsState defaults = themeState.defaultIconButtonColors;
            // The first time, the defaults use a transparent container and disabled container, the
            // content colour for the icon, and 38% of that colour for a disabled icon.
            if (defaults == null) {
                long transparent;
                defaults = new SettingsState(transparent = Color2.TRANSPARENT, contentColor, transparent,
                        Color2.withAlpha(0.38F, contentColor));
                themeState.defaultIconButtonColors = defaults;
            }
            // withColors overrides the cached defaults with this button's container, icon and
            // disabled colours; dirty >> 3 & 0xe moves onBack's bits from 0x30 down to 0xe,
            // iconButton's first slot.
            SettingsHelper.iconButton(onBack, buttonModifier, false,
                    defaults.withColors(containerColor, iconColor, disabledContainerColor, disabledIconColor), null, null,
                    NoOp.CONTENT, composer, dirty >> 3 & 0xe | 0x180000, 52);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new BackButtonLambda(changed, 0, onBack, modifier, title);
        }
    }

    /**
     * Draws a filled button, full width and at least 52 tall, tagged with label. Its container
     * colour is the argument, or PRIMARY when changed1 & 0x10 marks it defaulted, and changed1 & 8
     * sets the modifier to the companion. The slots are title 0xe, label 0x70, onClick 0x380,
     * modifier 0x1c00, container colour 0xe000, content colour 0x70000 and enabled 0x380000.
     */
    public static final void showFilledButton(String title, String label, lx2 onClick, Modifier modifier, long specifyContainerColor, long specifyContentColor, boolean enabled, Composer composer, int changed, int changed1) {
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1399705724);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = changed1 & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int containerColorDefault = changed1 & 0x10;
        if (containerColorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(specifyContainerColor) ? 16384 : 8192;
        }
        // 0x1b0000 writes fixed flags into the content colour and enabled slots, so neither is
        // compared.
        int dirtyAll = dirty | 0x1b0000;
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            if (modifierDefault != 0) {
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            if (containerColorDefault != 0) {
                specifyContainerColor = ThemeTokens.PRIMARY;
            }
            // The content colour is set to white here, so the disabled content colour below is 60%
            // white and the disabled container is 32% of the container colour.
            specifyContentColor = Color2.WHITE;
            Modifier buttonModifier = TestTagModifier.testTag(
                    SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(resolvedModifier, 1.0F), 52.0F, 0.0F, 2), label);
            Shape shape = CornerShapes.DEFAULT_SHAPE;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(20.0F, 12.0F, 20.0F, 12.0F);
            PaddingValuesImpl defaultPadding = ColorDefaults.CONTENT_PADDING;
            // dirtyAll >> 6 & 0xe moves onClick's bits from 0x380 to 0xe, and dirtyAll >> 12 &
            // 0x380 moves the fixed 0x180000 flags of the enabled slot into the button's third
            // slot.
            ButtonComposables.button(onClick, buttonModifier, true, shape,
                    ColorDefaults.buttonColors(specifyContainerColor, specifyContentColor,
                            Color2.withAlpha(0.32F, specifyContainerColor), Color2.withAlpha(0.6F, specifyContentColor), composer, 0),
                    null, null, contentPadding, null,
                    ComposableLambdas.rememberComposableLambda(-1760225420, new TextContent2(title, 9), composer), composer,
                    dirtyAll >> 6 & 0xe | 0x30c00000 | dirtyAll >> 12 & 0x380, 352);
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new FilledButtonLambda(title, label, onClick, resolvedModifier, specifyContainerColor,
                    specifyContentColor, enabled, changed, changed1);
        }
    }

    /**
     * Draws a full-width outlined button at least 52 tall. Its colour is the color argument when
     * given, otherwise DANGER when selectable, otherwise PRIMARY. changed1 defaults are 0x10 for
     * enabled (true), 0x20 for selectable (false) and 0x40 for color (null). The modifier has no
     * default flag and is compared unless the caller filled slot 0xc00.
     */
    public static final void showOutlinedButton(String title, String label, Callback2 onClick, Modifier modifier, boolean enabled, boolean selectable, Color2 color, Composer composer, int changed, int changed1) {
        onClick.getClass();
        composer.startRestartGroup(-206344175);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int enabledDefault = changed1 & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        int selectableDefault = changed1 & 0x20;
        if (selectableDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(selectable) ? 131072 : 65536;
        }
        int colorDefault = changed1 & 0x40;
        Color2 resolvedColor;
        if (colorDefault != 0) {
            dirty |= 0x180000;
            resolvedColor = color;
        } else if ((0x180000 & changed) == 0) {
            resolvedColor = color;
            dirty |= composer.changed(color) ? 1048576 : 524288;
        } else {
            resolvedColor = color;
        }
        // isEnabled starts true and takes the argument only when enabled is not defaulted; the
        // skip branch copies the argument, so the restart callback sees what the caller passed.
        boolean isEnabled = true;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (enabledDefault == 0) {
                isEnabled = enabled;
            }
            if (selectableDefault != 0) {
                selectable = false;
            }
            if (colorDefault != 0) {
                resolvedColor = null;
            }
            long specifyContainerColor;
            // An explicit colour wins over the selectable rule; for example a null colour with
            // selectable true gives DANGER.
            if (resolvedColor != null) {
                specifyContainerColor = resolvedColor.value;
            } else if (selectable) {
                specifyContainerColor = ThemeTokens.DANGER;
            } else {
                specifyContainerColor = ThemeTokens.PRIMARY;
            }
            Modifier sized = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 52.0F, 0.0F, 2);
            // A null label skips the test tag and leaves only the size modifiers.
            Modifier buttonModifier = label != null ? TestTagModifier.testTag(sized, label) : sized;
            Shape shape = CornerShapes.DEFAULT_SHAPE;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(20.0F, 12.0F, 20.0F, 12.0F);
            BorderStroke border = AppLocalesStorage.borderStroke(1.0F, Color2.withAlpha(isEnabled ? 0.55F : 0.25F, specifyContainerColor));
            ButtonColors buttonColors = ColorDefaults.outlinedButtonColors(0L, specifyContainerColor, 0L, 0L, composer, 13);
            ComposableLambda buttonContent = ComposableLambdas.rememberComposableLambda(246452867, new TextContent2(title, 7), composer);
            // As in showTextButton, shifting by 6 moves onClick's bits from 0x380 to 0xe and
            // enabled's bits from 0xe000 to 0x380, the first and third slots of outlinedButton.
            int shifted = dirty >> 6;
            ButtonComposables.outlinedButton(onClick, buttonModifier, isEnabled, shape, buttonColors, border, contentPadding,
                    null, buttonContent, composer, shifted & 0x380 | (shifted & 0xe | 0x30c00000), 288);
        } else {
            composer.skipToGroupEnd();
            isEnabled = enabled;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new OutlinedButtonLambda(title, label, onClick, modifier, isEnabled, selectable, resolvedColor, changed, changed1);
        }
    }

    /**
     * Draws a top bar below the status bar: a back icon button, the title "测心率" taking the
     * remaining width, and a 48-wide spacer that matches the button, so the title sits between
     * ends of equal width. Both string literals fill the first two slots and are compared like
     * ordinary arguments.
     */
    public static final void showHeartRateResult(Callback2 onBack, long contentColor, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(1318051368);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed("测心率") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed("返回健康检测") ? 32 : 16;
        }
        // onBack uses the 0x180 slot and is compared only when the caller left it empty, and 0xc00
        // fixes the content colour slot; the mask 0x493 against 1170 (0x492) then skips the bar
        // only when all three remaining slots reported unchanged.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onBack) ? 256 : 128) : dirty) | 0xc00;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // Whatever colour was passed, the body uses TEXT_PRIMARY, and after a full run the
            // restart callback captures that value.
            contentColor = ThemeTokens.TEXT_PRIMARY;
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier rowBase = SizeModifiers.fillMaxWidth(companion, 1.0F);
            WeakHashMap insetsHolders = InsetsHolder.HOLDERS;
            // Status-bar inset padding comes before the padding of 4, so the row first clears the
            // status bar and then spaces its children.
            Modifier rowModifier = Padding2.padding(
                    BackgroundModifier.windowInsetsPadding(rowBase, OffsetModifier3.current(composer).statusBars), 4.0F, 4.0F);
            Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxLayout2.rowMeasurePolicy(QuotaStatus.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localScope = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materializeModifier(composer, rowModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(ComposeLocals.setCompositionLocalMap, composer, localScope);
            Integer hashValue = hashCode;
            ComposeNodeSetter.set(ComposeLocals.setCompositeKeyHash, composer, hashValue);
            ComposeNodeSetter.applyCompositeKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.setModifier, composer, materialized);
            Modifier backModifier = TestTagModifier.testTag(SizeModifiers.size(companion, 48.0F), "detection_back");
            // (dirtyAll & 0x70) == 32 is the changed state of the back-label literal, and the
            // semantics block is rebuilt on that change.
            boolean invalidInput = (dirtyAll & 0x70) == 32;
            Object semanticsBlock = composer.rememberedValue();
            if (invalidInput || semanticsBlock == SharedCacheHolder.sharedCache) {
                semanticsBlock = new ActionDispatcher2(21);
                composer.updateRememberedValue(semanticsBlock);
            }
            // Shifting by 6 moves onBack's bits from 0x380 to 0xe, the iconButton's first slot,
            // and the icon lambda draws with the resolved content colour.
            SettingsHelper.iconButton(onBack, ArrowIcons.semantics(backModifier, false, (Function1) semanticsBlock), false, null,
                    null, null, ComposableLambdas.rememberComposableLambda(1479988650, new HeartRateLambda(contentColor), composer),
                    composer, dirtyAll >> 6 & 0xe | 0x180000, 60);
            ScaleFactor weight = new ScaleFactor(1.0F, true);
            TextStyle titleStyle = TextStyle2.create(ThemeTokens.TITLE_STYLE, 0L, ItemFactoryHelper.sp(17), null, null, 0L, 0L, null,
                    null, 0, 16777213);
            // Weight 1 gives the title all the width left between the button and the spacer; its
            // style is TITLE_STYLE at 17 sp.
            TextComposables.text("测心率", weight, contentColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0,
                    null, titleStyle, composer, dirtyAll & 0xe | dirtyAll >> 3 & 0x380, 0, 130040);
            Spacers.spacer(composer, SizeModifiers.width(companion, 48.0F));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new HeartRateLambda2(onBack, contentColor, changed, 0);
        }
    }

    /**
     * Formats the report's createdAt instant in the device's time zone behind a fixed prefix. Any
     * Throwable from the lookup, parsing or formatting, such as a missing or non-ISO-8601
     * createdAt, is wrapped in Result2 and becomes the fallback text. Bad report data therefore
     * yields text instead of an exception; only a null report throws, at getClass.
     */
    public static final String formatAnalysisTime(JSONObject report) {
        report.getClass();
        Object result;
        try {
            // HH is a 24-hour clock, while M and d are unpadded, so months and days below ten
            // print as a single digit.
            result = "分析于 " + DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm")
                    .withZone(ZoneId.systemDefault()).format(Instant.parse(ReportUtils2.getString(report, "createdAt")));
        } catch (Throwable e) {
            result = new Result2(e);
        }
        // A Result2 marks the failure path and maps to the fallback string; otherwise the
        // formatted String is returned.
        return (String) (result instanceof Result2 ? "分析时间未记录" : result);
    }

    /**
     * Builds the out-of-range message from the field range's first and last values, in that order,
     * with fixed text around them; validateVitals uses it both for missing required fields and for
     * invalid values.
     */
    public static String buildRangeHint(HealthInputWarning field) {
        ValueRange range = field.range;
        return StringTemplates.between(range.first, range.last, "请填 ", " 到 ", " 之间的数");
    }

    /**
     * Checks each input field against its range and records at most one message per field in a
     * LinkedHashMap keyed by field; a later put replaces the message but keeps the field's first
     * position. A VitalsInput is built only when there are no errors and a profile exists;
     * otherwise result stays null.
     */
    public static ValidationResult validateVitals(HealthProfileState profileState) {
        profileState.getClass();
        LinkedHashMap errors = new LinkedHashMap<>();
        FieldEntries entries = HealthInputWarning.ENTRIES;
        // The values map is presized from the number of field entries, with 16 as the floor.
        int capacity = ItemFactoryHelper.mapCapacity(MembershipOrderUiKt.sizeHint(entries));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap values = new LinkedHashMap<>(initialCapacity);
        ReadOnlyIterator iterator = new ReadOnlyIterator(entries);
        int index;
        Object result;
        // index and result are reset at the top of every pass, so when the loop ends index is 0
        // and result is null.
        while (true) {
            boolean hasNext = iterator.hasNext();
            index = 0;
            result = null;
            if (!hasNext) {
                break;
            }
            Object entry = iterator.next();
            HealthInputWarning field = (HealthInputWarning) entry;
            String text = profileState.inputText(field);
            // Only non-empty, all-digit input is parsed.
            String digits;
            // Character.isDigit accepts any Unicode digit, while a sign, space or decimal point
            // turns digits into null; for example "72" is kept, but "7 2" and "-5" become null.
            digitCheck: {
                if (text.length() > 0) {
                    while (true) {
                        if (index >= text.length()) {
                            digits = text;
                            break digitCheck;
                        }
                        if (!Character.isDigit(text.charAt(index))) {
                            break;
                        }
                        index++;
                    }
                }
                digits = null;
            }
            Integer parsed;
            if (digits != null) {
                // A digit string too large for an int is left to parseIntOrNull, and a null result
                // counts as invalid below.
                parsed = IntParser.parseIntOrNull(digits);
            } else {
                parsed = null;
            }
            // Blank input is an error only for HEIGHT, WEIGHT and AGE, and other fields may stay
            // blank. Non-blank input must parse and lie inside the field's range, otherwise the
            // range hint is stored.
            if (text.length() == 0) {
                if (field == HealthInputWarning.HEIGHT || field == HealthInputWarning.WEIGHT || field == HealthInputWarning.AGE) {
                    errors.put(field, buildRangeHint(field));
                }
            } else if (parsed != null && field.range.contains(parsed)) {
                result = parsed;
            } else {
                errors.put(field, buildRangeHint(field));
            }
            // Every field gets an entry, null for blank or invalid input, so the pressure checks
            // and VitalsInput read parsed values from this map.
            values.put(entry, result);
        }
        // The two pressure fields must be filled together: when exactly one is blank, the message
        // goes on the blank one. Example: systolic "120" with a blank diastolic gives
        // systolicEmpty 0 against 1, so DIASTOLIC is flagged.
        HealthInputWarning systolic = HealthInputWarning.SYSTOLIC;
        int systolicEmpty;
        if (profileState.inputText(systolic).length() == 0) {
            systolicEmpty = 1;
        } else {
            systolicEmpty = 0;
        }
        HealthInputWarning diastolic = HealthInputWarning.DIASTOLIC;
        if (systolicEmpty != (profileState.inputText(diastolic).length() == 0 ? 1 : 0)) {
            errors.put(systolicEmpty != 0 ? systolic : diastolic, "高压和低压请一起填，或都不填");
        }
        Integer systolicValue = (Integer) values.get(systolic);
        Integer diastolicValue = (Integer) values.get(diastolic);
        // Runs only when both pressures parsed and are in range; equal values also fail, for
        // example 80 over 80.
        if (systolicValue != null && diastolicValue != null && diastolicValue.intValue() >= systolicValue.intValue()) {
            errors.put(diastolic, "低压请填得比高压小");
        }
        HealthProfile profile = profileState.profile;
        // With no errors, HEIGHT, WEIGHT and AGE were non-blank and in range, so their values are
        // non-null and the getClass checks pass; HEART and both pressures may still be null.
        if (errors.isEmpty() && profile != null) {
            Object height = MapLookup.getValue(HealthInputWarning.HEIGHT, values);
            height.getClass();
            int heightValue = ((Number) height).intValue();
            Object weight = MapLookup.getValue(HealthInputWarning.WEIGHT, values);
            weight.getClass();
            int weightValue = ((Number) weight).intValue();
            Object age = MapLookup.getValue(HealthInputWarning.AGE, values);
            age.getClass();
            int ageValue = ((Number) age).intValue();
            Integer heartValue = (Integer) values.get(HealthInputWarning.HEART);
            result = new VitalsInput(heightValue, weightValue, ageValue, profile, systolicValue, diastolicValue, heartValue);
        }
        // The loop left index at 0, so this flag is true exactly when profile is null.
        int missingProfile = profile == null ? 1 : index;
        return new ValidationResult(result, errors, missingProfile != 0, 5);
    }
}
