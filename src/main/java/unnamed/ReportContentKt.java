/*
 * Renders an observation report screen from a JSON-like record. renderReport reads modelReport
 * with its photo analyses, overall section and regulation plan, and works out whether every photo
 * is unusable. It keeps a selected and an expanded photo id in state keyed on reportId, picks the
 * photo to show and starts an effect keyed on reportId and mediaStatus. It then lays out a header,
 * a series of section cards and report-management rows inside one padded column. The smaller
 * helpers build those pieces and lean on renderParagraphs, which splits text on line breaks and
 * drops blank paragraphs. Every method passes a test built from its change bits to composer.W, and
 * at its end gives the callback of the value composer.v returns, when that value is non-null, a
 * lambda holding all its arguments.
 */
package unnamed;

import androidx.compose.ui.Alignment;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ReportContentKt {
    /**
     * Text color of section-card titles and of paragraphs rendered without the compact flag.
     */
    public static final long subtitleColor = ColorUtils.longToHighBits(4279385416L);
    /**
     * Text color of labels, bullet-list titles and the first header line.
     */
    public static final long titleColor = ColorUtils.longToHighBits(4278745984L);
    /**
     * Text color of compact paragraphs, the second header line and the report-management label.
     */
    public static final long noteColor = ColorUtils.longToHighBits(4284578181L);
    /**
     * Background color of the outer report column.
     */
    public static final long highlightColor = ColorUtils.longToHighBits(4294440175L);

    /**
     * Clickable row with a title above a compact subtitle paragraph. The dirty mask holds one slot
     * per parameter: title in bits 1–3 (2 or 4), subtitle in bits 4–6 (16 or 32), enabled in bits
     * 7–9 (128 or 256, or 384 when defaulted) and onBack in bits 10–12 (1024 or 2048). A slot the
     * caller already filled in changed is kept as given.
     */
    public static final void renderActionCard(int changed, int defaults, lx2 onBack, Composer composer, String title, String subtitle, boolean enabled) {
        composer.g0(-325865922);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        // Bit 4 of defaults means enabled was not supplied. renderReport passes defaults 4 with
        // enabled false, so for that call enabledDefault is 4 and enabled is reset to true below,
        // before the row is built.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onBack) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, the low value of each slot, and 1171 adds bit 0. The second
        // argument is therefore false only when bit 0 is clear and every slot holds its low value.
        // For example, dirty 1170 gives false, while a title slot of 4 makes the masked value 1172
        // and gives true. The defaulted value 384 masks down to 128, so it counts as low.
        if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Modifier chain in order: full width, then HeightMeasureScope.clip with enabled and
            // onBack, a minimum height of 56, and 10 of vertical padding.
            Modifier modifier = PaddingModifiers.paddingSymmetric(SizeModifiers.heightIn(HeightMeasureScope.clip(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), enabled, null, null, onBack, 14), 56.0f, 0.0f, 2), 0.0f, 10.0f, 1);
            MeasurePolicy measurePolicy = Layout2.columnMeasurePolicy(new uy(6.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            // Each layout helper repeats the same emit sequence. Key hash, local scope and
            // materialized modifier are read first, then the node branch on composer.S runs, then
            // the four NodeSetters are applied, with reconcile placed before the modifier.
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            ComposeScopeState currentCompositionLocalScope = composer.m();
            Modifier materialized = ComposeRememberHelper.materialize(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(NodeFactories.CREATE);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory24, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory23, composer, currentCompositionLocalScope);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(currentCompositeKeyHash));
            ComposeNodeSetter.reconcile(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory22, composer, materialized);
            // Disabled rows are shown with half-transparent title text
            ComposeStyles.StyledTextField(title, null, Color2.copy(enabled ? 1.0f : 0.5f, ColorUtils.longToHighBits(4288892735L)), ReportComposables2.packInt(16), FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 1597440, 0, 262058);
            // Shifting right by 3 moves the subtitle slot (16 or 32) down to 2 or 4, which is the
            // text slot of renderParagraphs. 384 marks compact as supplied, and defaults 2 lets
            // isTitleStyle fall back to false, so the subtitle is drawn as compact paragraphs in
            // noteColor.
            renderParagraphs(subtitle, false, true, composer, ((dirty >> 3) & 14) | 384, 2);
            composer.q(true);
        } else {
            composer.Z();
        }
        // The lambda gets the original changed and defaults rather than dirty, together with the
        // enabled value as it stands after any default reset.
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ActionLambda4(title, subtitle, enabled, onBack, changed, defaults);
        }
    }

    /**
     * Builds the full report. dirty gives report, items, onBack, onClick, onDelete, onFeedback,
     * onRetry and onAction a 3-bit slot each, filled from the composer calls. onSelect's slot
     * (bits 7–9) holds only what changed carries.
     */
    public static final void renderReport(JsonRecord report, List items, nx2 onSelect, lx2 onBack, nx2 onClick, lx2 onDelete, nx2 onFeedback, lx2 onRetry, nx2 onAction, Composer composer, int changed) {
        composer.g0(-1023791846);
        int dirty = changed | (composer.i(report) ? 4 : 2) | (composer.i(items) ? 32 : 16) | (composer.i(onBack) ? 2048 : 1024) | (composer.i(onClick) ? 16384 : 8192) | (composer.i(onDelete) ? 131072 : 65536) | (composer.i(onFeedback) ? 1048576 : 524288) | (composer.i(onRetry) ? 8388608 : 4194304) | (composer.i(onAction) ? 67108864 : 33554432);
        // 38347922 is the sum of the low slot values 2, 16, 128, 1024, 8192, 65536, 524288,
        // 4194304 and 33554432. The 128 bit for onSelect is never added here, so a changed of 0
        // leaves it clear and the second argument is then always true.
        if (composer.W(dirty & 1, (dirty & 38347923) != 38347922)) {
            // modelReport is required. When it is null, Preconditions2.fail is called and the
            // method returns before any layout, which also skips the restart callback at the end.
            JsonRecord modelReport = report.y("modelReport");
            if (modelReport == null) {
                Preconditions2.fail("Required value was null.");
                return;
            }
            List photoAnalyses = ReportUtils2.getObjectList(modelReport, "photoAnalyses");
            // A missing reportId reads as an empty string, which later hides the retest reminder,
            // the feedback section and the delete row.
            String reportId = ReportUtils2.getStringOrEmpty(report, "reportId");
            JsonRecord overall = modelReport.y("overall");
            JsonRecord regulationPlan = modelReport.y("regulationPlan");
            // True only when there are photos and every one of them is unusable
            boolean allUnusable;
            // The loop stops at the first photo whose qualityStatus is not exactly UNUSABLE; a
            // missing status reads as empty and counts as usable. Statuses UNUSABLE, UNUSABLE give
            // true, UNUSABLE, GOOD give false, and an empty list gives false.
            if (!photoAnalyses.isEmpty()) {
                allUnusable = true;
                for (Object photo : photoAnalyses) {
                    if (!ReportUtils2.getStringOrEmpty((JsonRecord) photo, "qualityStatus").equals("UNUSABLE")) {
                        allUnusable = false;
                        break;
                    }
                }
            } else {
                allUnusable = false;
            }
            // Selected-photo id state is keyed on reportId alone, so a different report starts
            // with a new value. Its DataEvent initializer wraps the current photo list and is
            // rebuilt when composer.i(photoAnalyses) is true or the cached slot still holds the
            // SharedCacheHolder.sharedCache sentinel.
            Object[] photoKeys = {reportId};
            boolean photosChanged = composer.i(photoAnalyses);
            Object initialPhoto = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (photosChanged || initialPhoto == empty) {
                initialPhoto = new DataEvent(6, photoAnalyses);
                composer.o0(initialPhoto);
            }
            MutableState photoId$delegate = (MutableState) SleepInsightsKt.rememberSaveableDefault(photoKeys, (lx2) initialPhoto, composer, 0);
            // Expanded-photo id state, also keyed on reportId. Its ResourceTask initializer is
            // built only when the slot holds the sentinel, so it does not follow changes to the
            // photo list.
            Object[] expandedKeys = {reportId};
            Object initialExpanded = composer.T();
            if (initialExpanded == empty) {
                initialExpanded = new ResourceTask(22);
                composer.o0(initialExpanded);
            }
            MutableState expandedPhotoId$delegate = (MutableState) SleepInsightsKt.rememberSaveableDefault(expandedKeys, (lx2) initialExpanded, composer, 48);
            // Linear search for the photo whose photoId equals the current selected id. obj stays
            // null when nothing matches, including when the list is empty.
            Iterator photoIterator = photoAnalyses.iterator();
            Object obj;
            while (true) {
                if (!photoIterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = photoIterator.next();
                if (ReportUtils2.getStringOrEmpty((JsonRecord) obj, "photoId").equals((String) photoId$delegate.getValue())) {
                    break;
                }
            }
            JsonRecord selectedPhoto = (JsonRecord) obj;
            // With no match, the last analysis is used. With photos p1, p2 and p3, a selected id
            // of p2 gives p2, while an id of p9 gives p3.
            JsonRecord activePhoto = selectedPhoto == null ? (JsonRecord) CollectionUtils.lastElement(photoAnalyses) : selectedPhoto;
            String mediaStatus = ReportUtils2.getStringOrEmpty(report, "mediaStatus");
            // 7168 is the onBack slot mask (1024|2048|4096), so the last term is true only when
            // that slot holds exactly 2048. The MediaStatusEffect is rebuilt when this or any of
            // the other three checks is true, or when the slot holds the sentinel.
            boolean effectChanged = composer.g(reportId) | composer.i(report) | composer.i(items) | (dirty & 7168) == 2048;
            Object effect = composer.T();
            if (effectChanged || effect == empty) {
                MediaStatusEffect mediaEffect = new MediaStatusEffect(reportId, report, items, onBack, null, 0);
                composer.o0(mediaEffect);
                effect = mediaEffect;
            }
            // reportId and mediaStatus go in as the keys; the remembered effect object carries
            // reportId, report, items and onBack.
            EffectRunner.LaunchedEffect(reportId, mediaStatus, (by2) effect, composer);
            // Outer column modifier: full width, highlightColor background, 22 of horizontal
            // padding, then the label observation_report_v3.
            Modifier modifier = TimeFormatUtils.withLabel(PaddingModifiers.paddingSymmetric(OnboardingUtils.withBackground(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), highlightColor, EmptyStyle.INSTANCE), 22.0f, 0.0f, 2), "observation_report_v3");
            Alignment.Horizontal alignment = Alignments.VERTICAL_TOP;
            MeasurePolicy measurePolicy = Layout2.columnMeasurePolicy(new uy(26.0f, true, new cu(2)), alignment, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            ComposeScopeState currentCompositionLocalScope = composer.m();
            Modifier materialized = ComposeRememberHelper.materialize(composer, modifier);
            composer.i0();
            // The node factory and the four setters are held in locals because the nested header
            // column reuses them.
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeFactories.CREATE;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.scoreFactory24;
            ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalScope = NodeSetters.scoreFactory23;
            ComposeNodeSetter.set(setLocalScope, composer, currentCompositionLocalScope);
            NodeSetter setKeyHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setKeyHash, composer, Integer.valueOf(currentCompositeKeyHash));
            ComposeNodeSetter.reconcile(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory22;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // Header block
            MeasurePolicy headerPolicy = Layout2.columnMeasurePolicy(new uy(12.0f, true, new cu(2)), alignment, composer, 6);
            int headerKeyHash = Long.hashCode(composer.T);
            ComposeScopeState headerLocalScope = composer.m();
            Modifier headerModifier = ComposeRememberHelper.materialize(composer, Modifier.Companion);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodeSetter.set(setLocalScope, composer, headerLocalScope);
            StringUtil.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, headerModifier);
            ComposeStyles.StyledTextField("时光岛 · 手舌面观察", null, titleColor, ReportComposables2.packInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
            ComposeStyles.StyledTextField("中医望诊参考，非临床诊断", null, noteColor, ReportComposables2.packInt(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
            long packInt2 = ColorUtils.longToHighBits(4293193965L);
            // Summary card with a corner radius of 14. Its content lambda receives allUnusable,
            // overall and the photo list.
            SurfaceFactory.surface(null, CornerShapes.cornerRadius(14.0f), packInt2, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberComposableLambda(5308449, new ComposeBlock(allUnusable, overall, photoAnalyses, 13), composer), composer, 12583296, 121);
            // renderLabeledText draws nothing when plainLanguage is blank or missing, and each
            // bullet list draws nothing when all of its entries are blank, so empty parts of
            // overall leave no gap. Changed 6 marks each helper's first slot as given.
            renderLabeledText("用一句话理解", ReportUtils2.getStringOrEmpty(overall, "plainLanguage"), false, composer, 6, 4);
            renderBulletList(6, composer, "需要留意", ReportUtils2.safeList(overall, "attentionPoints"));
            renderBulletList(6, composer, "接下来先做", ReportUtils2.safeList(overall, "nextActions"));
            composer.q(true);
            // Each optional section below has the same shape: composer.f0 with its own key when
            // shown, f0 with the shared key -985116494 when hidden, and composer.q(false) after
            // either branch. This detail section appears only when a photo was picked above.
            if (activePhoto != null) {
                composer.f0(-585857311);
                // Changed 54 is 32|16|4|2, and masked with 19 it gives 18. So inside
                // renderSectionCard the second argument to composer.W is false for every call made
                // from this method.
                renderSectionCard("分部位详细望诊", ComposableLambdas.rememberComposableLambda(-2042160457, new ComposableBlock2(photoAnalyses, activePhoto, items, onSelect, report, onAction, photoId$delegate), composer), composer, 54);
            } else {
                composer.f0(-985116494);
            }
            composer.q(false);
            // The synthesis section always shows. InsightSectionsLambda is built from overall with
            // a final argument of 0; the same class is reused with recentSituation and 1, and with
            // regulationPlan and 2.
            renderSectionCard("综合辨证理解", ComposableLambdas.rememberComposableLambda(1355069788, new InsightSectionsLambda(overall, 0), composer), composer, 54);
            List focusAnswers = ReportUtils2.getObjectList(overall, "focusAnswers");
            if (!focusAnswers.isEmpty()) {
                composer.f0(-585782928);
                renderSectionCard("回应你的关注", ComposableLambdas.rememberComposableLambda(128820526, new ReportSectionContent(8, focusAnswers), composer), composer, 54);
            } else {
                composer.f0(-985116494);
            }
            composer.q(false);
            // The recent-situation section shows only when that record is present and its status
            // is exactly PROVIDED.
            JsonRecord recentSituation = overall.y("recentSituationAssessment");
            if (recentSituation != null && ReportUtils2.getStringOrEmpty(recentSituation, "status").equals("PROVIDED")) {
                composer.f0(-585767742);
                renderSectionCard("结合你的近期情况", ComposableLambdas.rememberComposableLambda(186802799, new InsightSectionsLambda(recentSituation, 1), composer), composer, 54);
            } else {
                composer.f0(-985116494);
            }
            composer.q(false);
            renderSectionCard("分维度调理思路", ComposableLambdas.rememberComposableLambda(691941011, new InsightSectionsLambda(regulationPlan, 2), composer), composer, 54);
            // The retest reminder needs a non-blank reportId and either at least one usable photo
            // or no photos at all. It receives dirty & 14, the report slot.
            if (!allUnusable && !Strings.isBlank(reportId)) {
                composer.f0(-585722676);
                ReportUtils.renderRetestReminder(report, composer, dirty & 14);
            } else {
                composer.f0(-985116494);
            }
            composer.q(false);
            // Collect follow-up questions from photos, recent situation and the global list
            ArrayList photoQuestions = new ArrayList<>();
            // Flattens each photo's followUpQuestions into one list, in photo order.
            Iterator questionIterator = photoAnalyses.iterator();
            while (questionIterator.hasNext()) {
                ListUtils.addAll(photoQuestions, ReportUtils2.safeList((JsonRecord) questionIterator.next(), "followUpQuestions"));
            }
            // Questions are ordered with the photo questions first, then those of the recent
            // situation, then modelReport's globalQuestions.
            ArrayList allQuestions = CollectionUtils.concatLists(CollectionUtils.concatLists(photoQuestions, ReportUtils2.safeList(recentSituation, "followUpQuestions")), ReportUtils2.safeList(modelReport, "globalQuestions"));
            // Blank entries are dropped before de-duplication. For example, a, blank, a, b becomes
            // a, a, b, and distinctList then keeps one a and one b.
            ArrayList nonBlankQuestions = new ArrayList<>();
            int size = allQuestions.size();
            int index = 0;
            while (index < size) {
                Object question = allQuestions.get(index);
                index++;
                if (!Strings.isBlank((String) question)) {
                    nonBlankQuestions.add(question);
                }
            }
            List distinctQuestions = CollectionUtils.distinctList(CollectionUtils.copyToList(nonBlankQuestions));
            // The questions section gets onClick and appears only when at least one non-blank
            // question remains.
            if (!distinctQuestions.isEmpty()) {
                composer.f0(-585713920);
                renderSectionCard("还需要了解什么", ComposableLambdas.rememberComposableLambda(302767345, new HealthPageContent(distinctQuestions, onClick, 0), composer), composer, 54);
            } else {
                composer.f0(-985116494);
            }
            composer.q(false);
            // The records section always shows and gets the expanded-photo state, items, onBack
            // and onSelect.
            renderSectionCard("本次依据与记录", ComposableLambdas.rememberComposableLambda(749923284, new ScreenLambda2(photoAnalyses, report, modelReport, overall, expandedPhotoId$delegate, items, onBack, onSelect), composer), composer, 54);
            // The feedback section, disclaimer, divider, management label and delete row all
            // depend on a non-blank reportId.
            if (!Strings.isBlank(reportId)) {
                composer.f0(-975272630);
                renderSectionCard("这次分析符合你的情况吗？", ComposableLambdas.rememberComposableLambda(360749618, new ComposeHealthContentLambda(report, onFeedback, onClick, onRetry, 10), composer), composer, 54);
                // 390 is 384|6, which marks the text and compact slots as supplied. defaults 2
                // makes isTitleStyle false.
                renderParagraphs("照片观察供参考，不能替代线下面诊。", false, true, composer, 390, 2);
                renderDivider(0, composer);
                ComposeStyles.StyledTextField("报告管理", null, noteColor, ReportComposables2.packInt(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                // Shifting right by 6 moves the onDelete slot (65536 or 131072) to 1024 or 2048,
                // the onBack slot of renderActionCard; for example, 131072 >> 6 is 2048. 54 marks
                // its title and subtitle slots as given. defaults 4 means the enabled value passed
                // here is replaced by the default.
                renderActionCard(((dirty >> 6) & 7168) | 54, 4, onDelete, composer, "删除报告", "删除本报告，相关观察停止用于个性化建议。", false);
            } else {
                composer.f0(-985116494);
            }
            composer.q(false);
            HashUtils.spacer(Modifier.Companion, 12.0f, composer, true);
        } else {
            composer.Z();
        }
        // As in the helpers, the restart lambda captures every parameter together with the
        // original changed.
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ReportRenderer(report, items, onSelect, onBack, onClick, onDelete, onFeedback, onRetry, onAction, changed);
        }
    }

    /**
     * Splits text into paragraphs and draws each as its own text line. Slots: text in bits 1–3,
     * isTitleStyle in bits 4–6 (48 when defaulted) and compact in bits 7–9 (384 when defaulted).
     * defaults bit 2 or bit 4 resets the matching flag to false.
     */
    public static final void renderParagraphs(String text, boolean isTitleStyle, boolean compact, Composer composer, int changed, int defaults) {
        composer.g0(274695778);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int titleStyleDefault = defaults & 2;
        if (titleStyleDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.h(isTitleStyle) ? 32 : 16;
        }
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.h(compact) ? 256 : 128;
        }
        int index = 0;
        cn7 endRestartGroup;
        ParagraphsContentLambda restart;
        // 146 is 2|16|128, and 147 adds bit 0. The defaulted values 48 and 384 mask down to 16 and
        // 128, so they count as low values.
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            if (titleStyleDefault != 0) {
                isTitleStyle = false;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // Blank text returns early without emitting any text. Before returning, it registers a
            // ParagraphsContentLambda whose last argument is 0 instead of the 1 used at the end.
            if (Strings.isBlank(text)) {
                endRestartGroup = composer.v();
                if (endRestartGroup != null) {
                    restart = new ParagraphsContentLambda(text, isTitleStyle, compact, changed, defaults, 0);
                    endRestartGroup.callback = restart;
                    return;
                }
                return;
            }
            // Split on runs of line breaks
            Pattern nativePattern = Pattern.compile("\\n+");
            Strings.checkSplitLimit(0);
            Matcher matcher = nativePattern.matcher(text);
            Iterable parts;
            if (!matcher.find()) {
                parts = MembershipOrderUiKt.singletonListOf(text.toString());
            } else {
                ArrayList pieces = new ArrayList<>(10);
                int lastStart = 0;
                do {
                    pieces.add(text.subSequence(lastStart, matcher.start()).toString());
                    lastStart = matcher.end();
                } while (matcher.find());
                // The tail after the last match is always added, so text ending in a line break
                // yields a final empty piece, which the blank filter below removes.
                pieces.add(text.subSequence(lastStart, text.length()).toString());
                parts = pieces;
            }
            // Only non-blank pieces survive. Leading spaces inside a piece are kept, so " b" is
            // drawn with its space.
            ArrayList paragraphs = new ArrayList<>();
            for (Object part : parts) {
                if (!Strings.isBlank((String) part)) {
                    paragraphs.add(part);
                }
            }
            int size = paragraphs.size();
            while (index < size) {
                Object element = paragraphs.get(index);
                index++;
                String str = (String) element;
                // Compact paragraphs use noteColor with packInt sizes 14 and 22 (the second as
                // lineHeight); the others use subtitleColor with 16 and 26. isTitleStyle changes
                // only the weight, to SEMI_BOLD.
                long j = compact ? noteColor : subtitleColor;
                long j2 = compact ? ReportComposables2.packInt(14) : ReportComposables2.packInt(16);
                long lineHeight = ReportComposables2.packInt(compact ? 22 : 26);
                ComposeStyles.StyledTextField(str, null, j, j2, isTitleStyle ? FontWeights.SEMI_BOLD : FontWeights.NORMAL, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 0, 0, 260010);
            }
        } else {
            composer.Z();
        }
        endRestartGroup = composer.v();
        if (endRestartGroup == null) {
            return;
        }
        restart = new ParagraphsContentLambda(text, isTitleStyle, compact, changed, defaults, 1);
        endRestartGroup.callback = restart;
    }

    /**
     * Draws one divider in a fixed color. With changed 0, as renderReport passes it, the second
     * argument to composer.W is false.
     */
    public static final void renderDivider(int changed, Composer composer) {
        composer.g0(740374828);
        if (composer.W(changed & 1, changed != 0)) {
            DividerLayout.divider(null, 0.0f, ColorUtils.longToHighBits(4292730069L), composer, 384, 3);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DispatchInvoker(changed, 11);
        }
    }

    /**
     * Draws a label in titleColor above the value rendered by renderParagraphs. The value slot in
     * bits 4–6 is always ORed in from composer.g, even when changed already fills it. defaults bit
     * 4 resets isTitleStyle to false.
     */
    public static final void renderLabeledText(String label, String value, boolean isTitleStyle, Composer composer, int changed, int defaults) {
        composer.g0(1507288254);
        int dirty = ((changed & 6) == 0 ? (composer.g(label) ? 4 : 2) | changed : changed) | (composer.g(value) ? 32 : 16);
        int titleStyleDefault = defaults & 4;
        if (titleStyleDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.h(isTitleStyle) ? 256 : 128;
        }
        cn7 endRestartGroup;
        LabeledTextLambda restart;
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            if (titleStyleDefault != 0) {
                isTitleStyle = false;
            }
            // A blank value skips the label as well. The early lambda gets 1 as its third
            // argument, and the one at the end gets 2.
            if (Strings.isBlank(value)) {
                endRestartGroup = composer.v();
                if (endRestartGroup != null) {
                    restart = new LabeledTextLambda(changed, defaults, 1, label, value, isTitleStyle);
                    endRestartGroup.callback = restart;
                    return;
                }
                return;
            }
            MeasurePolicy measurePolicy = Layout2.columnMeasurePolicy(new uy(5.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            ComposeScopeState currentCompositionLocalScope = composer.m();
            Modifier materialized = ComposeRememberHelper.materialize(composer, Modifier.Companion);
            composer.i0();
            if (composer.S) {
                composer.l(NodeFactories.CREATE);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory24, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory23, composer, currentCompositionLocalScope);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(currentCompositeKeyHash));
            ComposeNodeSetter.reconcile(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory22, composer, materialized);
            ComposeStyles.StyledTextField(label, null, titleColor, ReportComposables2.packInt(14), FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 1597824, 0, 262058);
            // Shifting right by 3 moves the value slot to bits 1–3 and the isTitleStyle slot to
            // bits 4–6, and 126 keeps just those two slots. For example, value slot 32 with a
            // defaulted 384 gives 4 | 48 = 52. defaults 4 leaves compact false.
            renderParagraphs(value, isTitleStyle, false, composer, (dirty >> 3) & 126, 4);
            composer.q(true);
        } else {
            composer.Z();
        }
        endRestartGroup = composer.v();
        if (endRestartGroup == null) {
            return;
        }
        restart = new LabeledTextLambda(changed, defaults, 2, label, value, isTitleStyle);
        endRestartGroup.callback = restart;
    }

    /**
     * Draws a titled list of non-blank strings, each as a paragraph prefixed with a middle dot.
     * Only the items slot (16 or 32) is computed here; the title slot comes from changed as given.
     */
    public static final void renderBulletList(int changed, Composer composer, String title, List items) {
        composer.g0(-1589850996);
        int dirty = (composer.i(items) ? 32 : 16) | changed;
        // With changed 6, as renderReport passes it, an items slot of 16 gives dirty 22, which
        // masks to 18, so the second argument is false. A slot of 32 gives 38, which masks to 2,
        // so it is true.
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            ArrayList visibleItems = new ArrayList<>();
            Iterator it = items.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                if (!Strings.isBlank((String) element)) {
                    visibleItems.add(element);
                }
            }
            // When nothing is left after filtering, the title is not drawn either.
            if (visibleItems.isEmpty()) {
                cn7 endRestartGroup = composer.v();
                if (endRestartGroup != null) {
                    endRestartGroup.callback = new ScreenContentLambda(changed, 1, title, items);
                    return;
                }
                return;
            }
            MeasurePolicy measurePolicy = Layout2.columnMeasurePolicy(new uy(6.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            ComposeScopeState currentCompositionLocalScope = composer.m();
            Modifier materialized = ComposeRememberHelper.materialize(composer, Modifier.Companion);
            composer.i0();
            if (composer.S) {
                composer.l(NodeFactories.CREATE);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory24, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory23, composer, currentCompositionLocalScope);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(currentCompositeKeyHash));
            ComposeNodeSetter.reconcile(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory22, composer, materialized);
            ComposeStyles.StyledTextField(title, null, titleColor, ReportComposables2.packInt(14), FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            composer.f0(1080600989);
            int size = visibleItems.size();
            for (int index = 0; index < size; index++) {
                // Each item goes through renderParagraphs with changed 0 and defaults 6, so
                // isTitleStyle and compact both default to false. An item with inner line breaks
                // becomes several lines, with the dot only on the first.
                renderParagraphs(HashUtil.concat("· ", (String) visibleItems.get(index)), false, false, composer, 0, 6);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup2 = composer.v();
        if (endRestartGroup2 != null) {
            endRestartGroup2.callback = new ScreenContentLambda(changed, 2, title, items);
        }
    }

    /**
     * Full-width column with a SEMI_BOLD title in subtitleColor, at packInt size 22 with 31 in the
     * line-height position, followed by content invoked through StringUtil.renderLambda with
     * ColumnScopeInstance.INSTANCE. The skip test reads only bit 0, the title bits and bit 4 of
     * changed, since 19 is 1|2|16.
     */
    public static final void renderSectionCard(String title, Function1Like content, Composer composer, int changed) {
        composer.g0(-1238486105);
        if (composer.W(changed & 1, (changed & 19) != 18)) {
            Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            MeasurePolicy measurePolicy = Layout2.columnMeasurePolicy(new uy(14.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            ComposeScopeState currentCompositionLocalScope = composer.m();
            Modifier materialized = ComposeRememberHelper.materialize(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(NodeFactories.CREATE);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory24, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory23, composer, currentCompositionLocalScope);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(currentCompositeKeyHash));
            ComposeNodeSetter.reconcile(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory22, composer, materialized);
            ComposeStyles.StyledTextField(title, null, subtitleColor, ReportComposables2.packInt(22), FontWeights.SEMI_BOLD, null, 0L, null, ReportComposables2.packInt(31), 0, false, 0, 0, null, null, composer, 1597830, 48, 260010);
            StringUtil.renderLambda(54, content, ColumnScopeInstance.INSTANCE, composer, true);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SectionCardLambda(changed, 3, content, title);
        }
    }
}
