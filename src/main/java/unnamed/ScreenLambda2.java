/*
 * Implements four Compose content lambdas behind one class. The chosen constructor sets kind and
 * stores its inputs in the shared slots first to sixth, plus callback and onAction. invoke then
 * casts those slots back and renders the matching content. Kind 0 shows either a reason picker or
 * replacement options for an item, and kind 1 a message list inside RenderSurface. Kind 2 shows
 * photo-report details read from JSON objects, and kind 3 a report archive page. Each branch
 * receives a scope, the Composer and change bits, returns Unit, and keeps every startReplaceGroup
 * matched by endGroup(false).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class ScreenLambda2 implements Function3 {

    /**
     * Slot meaning depends on kind, and the constructors fill the slots in different orders, so
     * invoke must read each slot as the same type its constructor stored there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * callback and onAction are shared by all kinds, and every constructor sets both.
     */
    public final Supplier callback;
    public final SuspendFunction1 onAction;
    /**
     * Selects the invoke branch: 0, 1 and 2 come from the first three constructors, and 3 comes
     * from the last, which reaches the default branch.
     */
    public final int kind;

    public ScreenLambda2(CannotDoInput input, ItemEntry item, Supplier callback, CannotDoOptions options, HealthTabUiState tabState, ReplacementOption2 option, SuspendFunction1 onAction, SuspendFunction1 onSkip) {
        this.kind = 0;
        this.first = input;
        this.second = item;
        this.third = options;
        this.fourth = tabState;
        this.fifth = option;
        this.sixth = onSkip;
        this.callback = callback;
        this.onAction = onAction;
    }

    public ScreenLambda2(QueryHolder query, SearchState searchState, Supplier callback, TaskOwner owner, Haptics haptics, SuspendFunction1 onAction, Supplier onSurfaceClick, Supplier onEnterFocus) {
        this.kind = 1;
        this.first = query;
        this.second = searchState;
        this.third = owner;
        this.fourth = haptics;
        this.fifth = onSurfaceClick;
        this.sixth = onEnterFocus;
        this.callback = callback;
        this.onAction = onAction;
    }

    public ScreenLambda2(List photos, JsonObject source, JsonObject evidence, JsonObject note, MutableState showDetails, List photoItems, Supplier callback, SuspendFunction1 onAction) {
        this.kind = 2;
        this.first = photos;
        this.second = source;
        this.third = evidence;
        this.fourth = note;
        this.fifth = showDetails;
        this.sixth = photoItems;
        this.callback = callback;
        this.onAction = onAction;
    }

    /**
     * This constructor stores callbacks out of parameter order: onAdjust goes in second, onSkip in
     * sixth, and the template-switch and two handoff suppliers in third to fifth.
     */
    public ScreenLambda2(ReportArchiveUiState report, Supplier callback, Supplier onAdjust, SuspendFunction1 onAction, SuspendFunction1 onSkip, Supplier onSwitchTemplate, Supplier onHandoffCasePacket, Supplier onHandoffClinicianReleasePacket) {
        this.kind = 3;
        this.first = report;
        this.callback = callback;
        this.second = onAdjust;
        this.onAction = onAction;
        this.sixth = onSkip;
        this.third = onSwitchTemplate;
        this.fourth = onHandoffCasePacket;
        this.fifth = onHandoffClinicianReleasePacket;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                CannotDoInput input = (CannotDoInput) this.first;
                ItemEntry item = (ItemEntry) this.second;
                CannotDoOptions options = (CannotDoOptions) this.third;
                HealthTabUiState tabState = (HealthTabUiState) this.fourth;
                ReplacementOption2 option = (ReplacementOption2) this.fifth;
                SuspendFunction1 onSkip = (SuspendFunction1) this.sixth;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Supplier callback = this.callback;
                SuspendFunction1 onAction = this.onAction;

                // getClass on the scope is only a null check; the scope is not used afterwards.
                columnScope.getClass();

                // The composer decides from the change bits whether the body must run. The second
                // argument is false only when bit 4 is set and bit 0 is clear: changed = 16 gives
                // false, while 0 or 17 give true. When the answer is no, skipToGroupEnd keeps the
                // previous output.
                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else if (input == null || item == null) {
                    composer.startReplaceGroup(-1770780963);
                    String str = "暂时没能加载出来";
                    String str2 = "可以先回去，过一会儿再来看看";
                    String str3 = "返回";
                    HealthUiKt.showErrorState(NoticeKind.NETWORK, str, str2, str3, callback, null, composer, 3510, 32);
                    composer.endGroup(false);
                } else {
                    ArrayList optionList;
                    String label = item.label;
                    // This group is opened and closed at once, so it adds a group at this position
                    // without drawing anything.
                    composer.startReplaceGroup(-1779478757);
                    composer.endGroup(false);
                    HealthPlanArt art = HealthPlanArt.TASK;
                    // Without options, the user first picks a reason: the screen shows the item
                    // label, a prompt, the tab message, and a full-width reason section built by
                    // ScreenContentLambda6 from input, onAction and tabState.
                    if (options == null) {
                        composer.startReplaceGroup(-1770580579);
                        String title = "当前行动";
                        String str4 = "主要是哪里不合适？";
                        ComposeUtils.ItemLabel(label, (String) null, art, title, composer, 3456, 2);
                        TextPlaceholders.showText(6, 6, composer, (String) null, str4, (TextStyle) null);
                        HealthUiKt.showMessage(tabState.message, composer, 0);
                        Modifier modifier4 = WidthModifiers.fillMaxWidth(Modifier.Companion);
                        HealthUiKt.showTitledContent(null, modifier4, ComposeSupport2.rememberLambda(1324686116, new ScreenContentLambda6(input, onAction, tabState, false, 1), composer), composer, 438, 0);
                        // The hint caption appears only while no reason is chosen; both branches
                        // open a group, so the endGroup below always has a partner.
                        if (input.reason == null) {
                            composer.startReplaceGroup(-472741203);
                            HealthUiKt.showCaption("先选上面的一个原因", (Modifier) null, composer, 6);
                        } else {
                            composer.startReplaceGroup(-1779478757);
                        }
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        // optionList is assigned only here, in the one branch that uses it.
                        optionList = options.options;
                        composer.startReplaceGroup(-1779478757);
                        composer.endGroup(false);
                        // Headline fallback: use options.message when present, or else one fixed
                        // text for an empty option list and another when options exist.
                        String orEmpty = options.message != null ? options.message : (optionList.isEmpty() ? "暂时没有其他选择" : "试试这件事");
                        Map deviceLabels = HealthSummaryTexts.deviceLabels;
                        ComposeUtils.ItemLabel(orEmpty, "现在这件：".concat(label), art, (String) null, composer, 384, 8);
                        String safetyNotice = options.safetyNotice;
                        if (safetyNotice != null) {
                            // A blank safety notice is treated like a missing one, so no empty
                            // notice block is drawn.
                            if (Strings.isBlank(safetyNotice)) {
                                safetyNotice = null;
                            }
                        }
                        if (safetyNotice == null) {
                            composer.startReplaceGroup(-1769762366);
                        } else {
                            composer.startReplaceGroup(-1769762365);
                            HealthUiKt.showTitledContent(null, null, ComposeSupport2.rememberLambda(343551582, new TextContent2(safetyNotice, 13), composer), composer, 390, 2);
                        }
                        composer.endGroup(false);
                        HealthUiKt.showMessage(tabState.message, composer, 0);
                        // There are three outcomes: no options shows fixed content, an already
                        // chosen option shows its SectionRenderer, and otherwise
                        // ComposeBlockLambda builds the picker from options, tabState and onSkip.
                        if (optionList.isEmpty()) {
                            composer.startReplaceGroup(-1769599305);
                            HealthUiKt.showTitledContent(null, null, OrderStatusUtils.hashB, composer, 390, 2);
                            composer.endGroup(false);
                        } else {
                            if (option != null) {
                                composer.startReplaceGroup(-1769426232);
                                HealthUiKt.showTitledContent(null, null, ComposeSupport2.rememberLambda(-1078597874, new SectionRenderer(26, option), composer), composer, 390, 2);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1768763824);
                                HealthUiKt.showTitledContent(null, null, ComposeSupport2.rememberLambda(227774382, new ComposeBlockLambda(options, tabState, onSkip, 27), composer), composer, 390, 2);
                                composer.endGroup(false);
                            }
                        }
                        // The closing caption appears only when there are options to switch to.
                        if (optionList.isEmpty()) {
                            composer.startReplaceGroup(-1779478757);
                        } else {
                            composer.startReplaceGroup(-472674325);
                            HealthUiKt.showCaption("换了之后，这个阶段的天数不变，从今天开始做新的这件。", (Modifier) null, composer, 6);
                        }
                        composer.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                QueryHolder query = (QueryHolder) this.first;
                SearchState searchState = (SearchState) this.second;
                TaskOwner owner = (TaskOwner) this.third;
                Haptics haptics = (Haptics) this.fourth;
                Supplier onSurfaceClick = (Supplier) this.fifth;
                Supplier onEnterFocus = (Supplier) this.sixth;
                LazyScope scope = (LazyScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;

                scope.getClass();

                // The same skip rule as kind 0 applies, but here p1 is a LazyScope rather than a
                // ColumnScope.
                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The list fills the width and carries the text label mall-messages-list
                    // through withLabel.
                    Modifier modifier = TimeFormatUtils.withLabel(AnimationSpecs2.fillWidth(Modifier.Companion, 1.0f), "mall-messages-list");
                    PaddingValuesImpl padding = HealthRecordMapper.symmetricPadding(16.0f, 0.0f, 2);
                    Supplier callback = this.callback;
                    SuspendFunction1 onAction = this.onAction;
                    // Bitwise | rather than || makes every changed or changedInstance call run, so
                    // the composer records all seven current values even after one of them has
                    // reported a change.
                    boolean changedSearch = composer.changedInstance(searchState) | composer.changed(callback) | composer.changed(owner) | composer.changedInstance(haptics);
                    boolean changedAny = changedSearch | composer.changed(onAction) | composer.changed(onSurfaceClick) | composer.changed(onEnterFocus);
                    Object remember = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The content lambda is rebuilt only when one of those values changed or
                    // nothing is remembered yet, so unchanged recompositions keep the same
                    // instance.
                    if (changedAny || remember == empty) {
                        remember = new MediaContentLambda(searchState, callback, owner, haptics, onAction, onSurfaceClick, onEnterFocus);
                        composer.updateRememberedValue(remember);
                    }
                    // The remembered lambda is handed to RenderSurface together with query and the
                    // padding.
                    ComposableHelpersKt.RenderSurface(modifier, query, padding, null, null, null, false, null, (SuspendFunction1) remember, composer, 390, 504);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                List photos = (List) this.first;
                JsonObject source = (JsonObject) this.second;
                JsonObject evidence = (JsonObject) this.third;
                JsonObject note = (JsonObject) this.fourth;
                MutableState showDetails = (MutableState) this.fifth;
                List photoItems = (List) this.sixth;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;

                columnScope.getClass();

                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The KeyExtractor mapper is remembered per source, so a new source object
                    // produces a new mapper.
                    boolean changedSource = composer.changedInstance(source);
                    Object remember = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changedSource || remember == empty) {
                        remember = new KeyExtractor(source, 1);
                        composer.updateRememberedValue(remember);
                    }
                    // Joins the photo entries, each mapped through that extractor, with 、 between
                    // them, and renders the result as labeled text.
                    String photoreport = CollectionUtils.joinToString(photos, "、", (CharSequence) null, (CharSequence) null, (SuspendFunction1) remember, 30);
                    ReportContentKt.renderLabeledText("照片依据", photoreport, false, composer, 6, 4);
                    JsonObject jsonObject = evidence.getAsJsonObject("archiveEvidence");
                    // getClass acts as a null check on the archiveEvidence object before its
                    // fields are read.
                    jsonObject.getClass();
                    String status = ReportUtils2.getStringOrEmpty(jsonObject, "status");
                    // Evidence items are listed only when status is exactly USED; each item
                    // renders its label and value, a record-time line built from observedAt, and
                    // its relation text.
                    if (status.equals("USED")) {
                        composer.startReplaceGroup(-1455077075);
                        for (JsonObject entry : (List<JsonObject>) ReportUtils2.getObjectList(jsonObject, "items")) {
                            String label = ReportUtils2.getStringOrEmpty(entry, "label");
                            String valueText = ReportUtils2.getStringOrEmpty(entry, "value");
                            ReportContentKt.renderLabeledText(label, valueText, false, composer, 0, 4);
                            String observedAt = ReportUtils2.getStringOrEmpty(entry, "observedAt");
                            String recordTimeText = "记录时间：".concat(observedAt);
                            ReportContentKt.renderParagraphs(recordTimeText, false, true, composer, 384, 2);
                            String relation = ReportUtils2.getStringOrEmpty(entry, "relation");
                            ReportContentKt.renderParagraphs(relation, false, false, composer, 0, 6);
                        }
                    } else {
                        composer.startReplaceGroup(-1463465458);
                    }
                    composer.endGroup(false);
                    // Limits, unobserved parts and the revision note render whether or not
                    // evidence was used.
                    List orEmpty2 = ReportUtils2.getStringList(note, "limits");
                    ReportContentKt.renderBulletList(6, composer, "分析局限", orEmpty2);
                    List orEmpty3 = ReportUtils2.getStringList(note, "missingParts");
                    ReportContentKt.renderBulletList(6, composer, "本次未观察的部位", orEmpty3);
                    String offsetNote = ReportUtils2.getStringOrEmpty(note, "revisionNote");
                    ReportContentKt.renderLabeledText("调整说明", offsetNote, false, composer, 6, 4);
                    boolean changedShowDetails = composer.changed(showDetails);
                    Object optRemember = composer.rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    // The toggle action wrapping showDetails is remembered per state object and
                    // given to the icon button as its click action.
                    if (changedShowDetails || optRemember == empty2) {
                        optRemember = new StateToggleAction(3, showDetails);
                        composer.updateRememberedValue(optRemember);
                    }
                    Modifier panelModifier = AnimationSpecs2.fillMaxHeight(Modifier.Companion, 1.0f);

                    IconButtonLayout.show((Supplier) optRemember, panelModifier, false, null, null, null, null, ComposeSupport2.rememberLambda(-2135505609, new ScreenContentLambda10(21, showDetails), composer), composer, 805306416, 508);
                    // Reading showDetails here means a change to it recomposes this block, so
                    // toggling shows or hides the details.
                    if ((Boolean) showDetails.getValue()) {
                        composer.startReplaceGroup(-1454437731);
                        // An outer group wraps the loop, and each entry opens its own group inside
                        // it, so the number of inner groups follows the number of photo entries.
                        composer.startReplaceGroup(-878200928);
                        for (JsonObject photoReportListItem : (Iterable<JsonObject>) photos) {
                            // First photo whose id matches this report entry, or null.
                            Iterator detailsIterator = photoItems.iterator();
                            Object currentPhotoDetails;
                            // This is a linear search per entry, so the cost grows with photos
                            // times photoItems; for example, an entry with photoId a checked
                            // against items [b, a] stops at the second item.
                            do {
                                if (!detailsIterator.hasNext()) {
                                    currentPhotoDetails = null;
                                    break;
                                }
                                currentPhotoDetails = detailsIterator.next();
                            } while (!Objects2.nullSafeEquals(((Box) currentPhotoDetails).photoId, ReportUtils2.getStringOrEmpty(photoReportListItem, "photoId")));
                            Box photoState = (Box) currentPhotoDetails;
                            // Entries without a matching photo state still open and close a group
                            // but draw nothing.
                            if (photoState == null) {
                                composer.startReplaceGroup(-692039818);
                            } else {
                                composer.startReplaceGroup(-692039817);
                                String photoTitle = PhotoReportParser2.describePhotoLabel(source, photoReportListItem);
                                ReportContentKt.renderParagraphs(photoTitle, true, false, composer, 48, 4);
                                Modifier imageModifier = AnimationSpecs2.sizeIn(AnimationSpecs2.fillMaxHeight(Modifier.Companion, 1.0f), 140.0f, 240.0f);
                                SuspendFunction1 imageClickAction = this.onAction;
                                // The click action is remembered per onAction and photo state,
                                // then passed to graphicsLayer together with the size-limited
                                // modifier.
                                boolean changedOnAction = composer.changed(imageClickAction) | composer.changedInstance(photoState);
                                Object optRemember2 = composer.rememberedValue();
                                Object emptyValue = Composer.Companion.getEmpty();
                                if (changedOnAction || optRemember2 == emptyValue) {
                                    optRemember2 = new PhotoPreviewLambda(imageClickAction, photoState, 4);
                                    composer.updateRememberedValue(optRemember2);
                                }
                                Modifier graphicsModifier = GraphicsLayer.graphicsLayer(imageModifier, false, null, null, (Supplier) optRemember2, 15);
                                PhotoReportUi.photoPreview(photoState, graphicsModifier, composer, 0);
                            }
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // A load button that runs callback appears only when no photo state exists
                        // yet and source reports mediaStatus AVAILABLE.
                        if (photoItems.isEmpty() && ReportUtils2.getStringOrEmpty(source, "mediaStatus").equals("AVAILABLE")) {
                            composer.startReplaceGroup(-878185686);
                            ButtonComposables.DangerIconButton(6, 14, this.callback, composer, (Modifier) null, "加载本次照片", false, false);
                        } else {
                            composer.startReplaceGroup(-1463465458);
                        }
                        composer.endGroup(false);
                        // Report lines built from source follow; SECTION and SUMMARY_HEADLINE
                        // lines are passed with the heading flag set, and all other lines as plain
                        // paragraphs.
                        List picks = PhotoReportParser2.buildReportLines(source);
                        ListIterator iterator2 = picks.listIterator(0);
                        while (true) {
                            ListCursor cursor = (ListCursor) iterator2;
                            if (!cursor.hasNext()) {
                                break;
                            }
                            ShareLine shareLineA = (ShareLine) cursor.next();
                            boolean isHeading = ArrayUtils.listOf(new ContentBlockType[]{ContentBlockType.SECTION, ContentBlockType.SUMMARY_HEADLINE}).contains(shareLineA.kind);
                            ReportContentKt.renderParagraphs(shareLineA.text, isHeading, false, composer, 0, 4);
                        }
                    } else {
                        composer.startReplaceGroup(-1463465458);
                    }
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Slots are read back in the order the fourth constructor stored them, not in
                // field order.
                ReportArchiveUiState report = (ReportArchiveUiState) this.first;
                Supplier onAdjust = (Supplier) this.second;
                SuspendFunction1 onSkip = (SuspendFunction1) this.sixth;
                Supplier onSwitchTemplate = (Supplier) this.third;
                Supplier onHandoffCasePacket = (Supplier) this.fourth;
                Supplier onHandoffClinicianReleasePacket = (Supplier) this.fifth;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;

                columnScope.getClass();

                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The archive branch reads the primary page's pinned, starred and archived
                    // flags plus the report filter, and passes them to ReportContent.
                    HistoryEntry historyEntry = report.primaryPage;
                    PurposeGate filter = report.filter;
                    boolean pinned = historyEntry.pinned;
                    boolean statisticsEnabled = historyEntry.starred;
                    boolean showStats = historyEntry.archived;
                    SuspendFunction1 onAction = this.onAction;
                    Supplier callback = this.callback;
                    // Every callback, together with the page and the whole report, goes into
                    // ReportBlockLambda, which ReportContent receives as its remembered body.
                    ReportComposables.ReportContent(filter, pinned, statisticsEnabled, showStats, callback, ComposeSupport2.rememberLambda(-1786672654, new ReportBlockLambda(historyEntry, onAdjust, onAction, onSkip, onSwitchTemplate, callback, onHandoffCasePacket, onHandoffClinicianReleasePacket, report), composer), composer, 196608);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
