/*
 * Renders record screens in Compose: a comparison of two records read from one JSON object, the
 * hero and result panel of a photo analysis screen, and a quota line with a retry button. It also
 * has small helpers that pick labels and decide whether an analysis result can be opened. Each
 * composable follows the same pattern. It builds a bit mask of which arguments changed, skips its
 * body when the mask says nothing relevant changed, and on exit registers a restart callback that
 * calls it again with the same arguments. ComparisonContent calls ReportFieldRow once per fact
 * field, and AnalysisScreen remembers its callbacks before handing them to AnalysisHero.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract and holding only static members, so it serves as a container for these composables and
 * helpers rather than a type to instantiate.
 */
public abstract class ReportCompareScreens {

    /**
     * Built once when the class loads and read by the composables here for their text styles, so
     * changing it restyles all of these screens together.
     */
    public static final AppTypography typography = new AppTypography(FontFamilies.defaultFallback);

    /**
     * Draws one labelled row for a field of a record. The field must hold a JSON object; its "raw"
     * text follows the label, with a marker appended when its "status" is UNCERTAIN or CONFLICT.
     * If the field is missing or not an object, the row emits no node. Callers in this file pass
     * 432, which sets both bits of the field slot (16, 32) and the label slot (128, 256), so the
     * checks below do not compare those two arguments again.
     */
    public static final void ReportFieldRow(JsonRecord report, String field, String label,
                                            Composer composer, int i) {
        report.getClass();
        field.getClass();
        label.getClass();
        composer.startGroup(1296288441);
        // Slot for the record: 4 when the composer reports it changed, 2 when not, with the
        // caller's bits OR-ed in.
        int i2 = (composer.changed(report) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(field) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(label) ? 256 : 128;
        }
        // Mask 147 holds the force bit 1 plus the low and high bits of the three slots, and 146 is
        // the "all unchanged" pattern. Example with i = 432: an unchanged record gives 434, and
        // 434 & 147 = 146, so the body may be skipped; a changed record gives 436, and 436 & 147 =
        // 144, so the body runs.
        if (!composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            JsonElement jsonElement = report.get(field);
            // Non-object or absent field: the restart callback is registered and the method
            // returns before any layout node is created, so nothing is drawn for this field.
            if (!(jsonElement instanceof JsonObject)) {
                cn7 endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.callback = new TextStyleInvoker(report, field, label, i, 1);
                }
                return;
            }
            JsonObject obj = jsonElement.asObject();
            // A blank raw value is replaced further down by the "not yet confirmed" placeholder
            // instead of showing empty text.
            String raw = ReportUtils2.getStringOrEmpty(obj, "raw");
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = AnimationSpecs2.withAlpha(modifier, 1.0f);
            // Horizontal row with 12 spacing, aligned to the start edge, that places the label and
            // the value side by side.
            MeasurePolicy rememberRowMeasurePolicy = DateFormatter2.rememberRowLayout(
                    new uy(12.0f, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
            // The key hash and composition locals are captured before the node starts because both
            // are written into the node below.
            int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalScope = composer.getCompositionContext();
            Modifier fillMaxWidth = ComposeRememberHelper.materialize(composer, rowModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused. Either way the setters below then write into it.
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and key hash are set before endUpdate, and the
            // modifier after it. Keep this order when editing.
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rememberRowMeasurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, currentCompositionLocalScope);
            Integer compositeKeyHash = currentCompositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, compositeKeyHash);
            ComposeNodeSetter.endUpdate(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, fillMaxWidth);

            // The label gets factor 0.3 here, while the row uses 1.0.
            Modifier labelModifier = AnimationSpecs2.withAlpha(modifier, 0.3f);
            AppTypography typography = ReportCompareScreens.typography;
            TextStyle labelSmall = typography.labelSmall;

            // (i2 >> 6) & 14 moves the label's changed bits from slot 128/256 down to 2/4/8, the
            // first-parameter slot of StyledTextField, and 432 marks the other fixed arguments.
            // Example: a label slot of 256 becomes 4.
            TextComponents.StyledTextField(label, labelModifier, ActionTextDefaults.bodyColor, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0,
                    null, labelSmall,
                    composer, (i2 >> 6) & 14 | 432, 12582912, 131064);

            // Uncertain or conflicting values are flagged for review
            TextComponents.StyledTextField(Strings.isBlank(raw) ? "尚未确认"
                            : raw.concat(ArrayExtensions.toSet(new String[]{"UNCERTAIN", "CONFLICT"})
                            .contains(ReportUtils2.getStringOrEmpty(obj, "status"))
                            ? "（待核对）" : ""), new LayoutWeightElement(1.0f, true), 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    typography.labelMedium,
                    composer, 0, 12582912, 131068);

            // Closes the row node opened by startReusableNode.
            composer.endGroup(true);
        }
        // Registers the restart callback so the row can be recomposed alone with the same record,
        // field, label and flags.
        cn7 endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.callback = new TextStyleInvoker(report, field, label, i, 0);
        }
    }

    /**
     * Builds the whole comparison column from one JSON object. It shows a heading, then each of
     * "reportA" and "reportB" with its label, summary title, time and facts. After that come the
     * "items" with their comparability, change, difference and reasons, then the overall
     * "reasons", an empty-items notice, the "limitations" and a closing disclaimer. The column
     * uses padding 22 and spacing 16 between children.
     */
    public static final void ComparisonContent(JsonObject jsonObject, Composer composer, int i) {
        jsonObject.getClass();
        composer.startGroup(860515898);
        // Only the object's slot (bits 2/4) is examined, so (i3 & 3) != 2 forces the body whenever
        // the object changed or the force bit is set.
        int i3 = i | (composer.changed(jsonObject) ? 4 : 2);
        if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            Modifier columnModifier = HealthRecordMapper.paddingAll(AnimationSpecs2.withAlpha(EmptyModifier.INSTANCE, 1.0f), 22.0f);
            MeasurePolicy columnMeasurePolicy = Layout2.rememberColumnLayout(new uy(16.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalScope = composer.getCompositionContext();
            Modifier materializedModifier = ComposeRememberHelper.materialize(composer, columnModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnMeasurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, currentCompositionLocalScope);
            Integer keyHash = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.endUpdate(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materializedModifier);

            AppTypography typography = ReportCompareScreens.typography;
            TextStyle bodyLarge = typography.bodyLarge;
            TextStyle labelLarge = typography.labelLarge;
            TextStyle labelMedium = typography.labelMedium;
            TextStyle labelSmall = typography.labelSmall;

            // Fixed heading ("comparing the two records").
            TextComponents.StyledTextField("两份记录对照", null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, bodyLarge,
                    composer, 6, 12582912, 131070);

            // Groups the two-report loop so its contents are tracked as one unit across
            // recompositions.
            composer.startReplaceGroup(-1603675728);
            // Fixed order: reportA is always shown first as "第一份" and reportB second as "第二份".
            Iterator it = CollectionHelpers.listOf(new Pair2[]{
                    new Pair2("reportA", "第一份"),
                    new Pair2("reportB", "第二份")
            }).iterator();
            while (it.hasNext()) {
                Pair2 pair = (Pair2) it.next();
                String key = (String) pair.first;
                String reportLabel = (String) pair.second;

                JsonElement jsonElement = jsonObject.get(key);
                JsonObject report = null;
                if (jsonElement instanceof JsonObject) {
                    report = jsonElement.asObject();
                }

                // A missing or non-object report opens and closes an empty group. Its key differs
                // from the filled branch's, so Compose can tell which branch ran for each report.
                if (report == null) {
                    composer.startReplaceGroup(-802933530);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-802933529);

                    TextComponents.StyledTextField(reportLabel, null, ActionTextDefaults.accentColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, typography.subtitle,
                            composer, 384, 12582912, 131066);
                    // The summary title comes from the model report that
                    // ReportUtils2.getModelReport derives from the record, not from the record
                    // itself.
                    TextComponents.StyledTextField(ReportUtils2.getStringOrEmpty(ReportUtils2.getModelReport(report), "summaryTitle"), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            typography.bodyMedium,
                            composer, 0, 12582912, 131070);

                    // businessTime is preferred. observedAt is tried only when businessTime is
                    // blank.
                    String businessTime = ReportUtils2.getStringOrEmpty(report, "businessTime");
                    if (Strings.isBlank(businessTime)) {
                        businessTime = ReportUtils2.getStringOrEmpty(report, "observedAt");
                    }

                    String result;

                    // With both times blank, the line reads "time not recorded".
                    if (Strings.isBlank(businessTime)) {
                        result = "时间未记录";
                    } else {
                        // Full timestamp first, then the date part, then the raw text
                        Object minute;
                        // First attempt: Instant.parse accepts only a full ISO instant such as
                        // yyyy-MM-ddTHH:mm:ssZ, which is then shown in the device's default zone
                        // as year年month月day日 HH:mm. Any exception is wrapped in FailureResult
                        // instead of propagating.
                        try {
                            minute = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm")
                                    .withZone(ZoneId.systemDefault())
                                    .format(Instant.parse(businessTime));
                        } catch (Throwable th) {
                            minute = new FailureResult(th);
                        }
                        // Second attempt, only if the first failed: LocalDate.parse on
                        // Strings.truncate(10, …), which matches the ten-character length of
                        // yyyy-MM-dd. Success shows only year年month月day日 without a time.
                        if (ResultWrapper.getFailure(minute) != null) {
                            try {
                                LocalDate parse = LocalDate.parse(Strings.truncate(10, businessTime));
                                minute = parse.getYear() + "年" + parse.getMonthValue() + "月" + parse.getDayOfMonth() + "日";
                            } catch (Throwable th2) {
                                minute = new FailureResult(th2);
                            }
                        }
                        // Last resort: the raw text with 'T' replaced by a space and
                        // Strings.truncate(16, …) applied. It is computed every time but used only
                        // when both parses failed.
                        String datePart = businessTime.replace('T', ' ');
                        datePart.getClass();
                        String minute2 = Strings.truncate(16, datePart);
                        if (minute instanceof FailureResult) {
                            minute = minute2;
                        }
                        // minute is always a String here: the full format, the date-only format or
                        // the truncated raw text, since every FailureResult was replaced above.
                        result = (String) minute;
                    }
                    TextComponents.StyledTextField(result, null, ActionTextDefaults.bodyColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall,
                            composer, 384, 12582912, 131066);

                    composer.startReplaceGroup(666845176);
                    // Facts come from the model report's "facts" list. Each fact is drawn as
                    // ReportFieldRow rows, and the set of fields depends on the record's kind.
                    for (JsonObject fact : (List<JsonObject>) ReportUtils2.getObjectList(ReportUtils2.getModelReport(report), "facts")) {
                        // The kind depends only on the record, so every fact of one record uses
                        // the same field set.
                        int ordinal = ReportUtils2.getReportKind(report).ordinal();
                        // Ordinal 1 shows item, result, unit and original conclusion. Ordinal 2
                        // shows generic name and strength. Every other ordinal shows only the food
                        // name. Each branch has its own group key.
                        if (ordinal == 1) {
                            composer.startReplaceGroup(1070858672);
                            ReportFieldRow(fact, "itemName", "项目", composer, 432);
                            ReportFieldRow(fact, "value", "结果", composer, 432);
                            ReportFieldRow(fact, "unit", "单位", composer, 432);
                            ReportFieldRow(fact, "originalConclusion", "原文结论", composer, 432);
                            composer.endGroup(false);
                        } else if (ordinal != 2) {
                            composer.startReplaceGroup(2112763766);
                            ReportFieldRow(fact, "name", "食物", composer, 432);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1071056731);
                            ReportFieldRow(fact, "genericName", "通用名", composer, 432);
                            ReportFieldRow(fact, "strength", "规格", composer, 432);
                            composer.endGroup(false);
                        }
                    }
                    composer.endGroup(false);

                    // A divider follows each report that was present, separating it from what
                    // comes next.
                    DividerLayout.Divider(null, 0.0f, ActionTextDefaults.dividerColor, composer, 384, 3);
                    composer.endGroup(false);
                }
            }

            composer.endGroup(false);
            // Opens the group for the per-item section that follows the two reports.
            composer.startReplaceGroup(-1603643006);

            for (JsonObject item : (List<JsonObject>) ReportUtils2.getObjectList(jsonObject, "items")) {
                String title = ReportUtils2.getStringOrEmpty(item, "title");
                // A blank title becomes null so that the branch below emits an empty group instead
                // of a blank text line.
                if (Strings.isBlank(title)) {
                    title = null;
                }
                if (title == null) {
                    composer.startReplaceGroup(-1426873519);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1426873518);

                    TextComponents.StyledTextField(title, null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, labelLarge,
                            composer, 0, 12582912, 131070);
                    composer.endGroup(false);
                }
                String comparability = ReportUtils2.getStringOrEmpty(item, "comparability");
                // Exact, case-sensitive match: COMPARABLE and LIMITED get their own wording.
                // Anything else, including an empty value, reads "cannot be compared directly
                // yet".
                String comparabilityText = comparability.equals("COMPARABLE") ? "满足本项对比条件"
                        : comparability.equals("LIMITED") ? "对比范围有限"
                        : "暂不能直接比较";

                TextComponents.StyledTextField(comparabilityText, null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall,
                        composer, 0, 12582912, 131070);
                String change = ReportUtils2.getStringOrEmpty(item, "change");
                String changeText;
                changeText = "";
                // Six change codes map to wording. Any other value leaves changeText empty, so no
                // change line is shown for that item.
                switch (change) {
                    case "INCREASED": {
                        changeText = "数值增加";
                        break;
                    }
                    case "DECREASED": {
                        changeText = "数值减少";
                        break;
                    }
                    case "UNCHANGED": {
                        changeText = "数值相同";
                        break;
                    }
                    case "DIFFERENT_SPECIFICATION": {
                        changeText = "包装规格不同";
                        break;
                    }
                    case "SAME_SPECIFICATION": {
                        changeText = "包装规格相同";
                        break;
                    }
                    case "SAME_FOOD_RECORDED": {
                        changeText = "两餐均确认记录了这种食物";
                        break;
                    }
                }

                // The empty branch still opens a group with its own key so that the group
                // structure stays stable when the change text comes and goes.
                if (!Strings.isBlank(changeText)) {
                    composer.startReplaceGroup(-2124223316);
                    TextComponents.StyledTextField(changeText, null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0,
                            null, labelLarge,
                            composer, 0, 12582912, 131070);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1434853259);
                    composer.endGroup(false);
                }
                // The difference line appears only when "difference" is non-blank. It joins
                // "变化量：", the difference, a space and the unit in that order, so an empty unit
                // leaves a trailing space.
                if (!Strings.isBlank(ReportUtils2.getStringOrEmpty(item, "difference"))) {
                    composer.startReplaceGroup(-2124220487);

                    String differenceText = TextHelpers.concat4("变化量：", ReportUtils2.getStringOrEmpty(item, "difference"),
                            " ", ReportUtils2.getStringOrEmpty(item, "unit"));

                    TextComponents.StyledTextField(differenceText, null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0,
                            null, labelMedium,
                            composer, 0, 12582912, 131070);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1434853259);
                    composer.endGroup(false);
                }
                composer.startReplaceGroup(-1603619983);

                // Each string in the item's "reasons" becomes its own text line, in list order.
                for (Object reason : ReportUtils2.getStringList(item, "reasons")) {
                    TextComponents.StyledTextField((String) reason, null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0,
                            null, labelMedium,
                            composer,
                            0, 12582912, 131070);
                }

                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-1603617354);

            // The object-level "reasons" follow all the items and use the smaller label style.
            for (Object reason : ReportUtils2.getStringList(jsonObject, "reasons")) {
                TextComponents.StyledTextField((String) reason, null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0,
                        null, labelSmall,
                        composer, 0, 12582912, 131070);
            }

            composer.endGroup(false);
            // The "items" list is read a second time here. When it is empty, a notice says nothing
            // is directly comparable but both records can still be viewed separately.
            if (ReportUtils2.getObjectList(jsonObject, "items").isEmpty()) {
                composer.startReplaceGroup(-1603614500);

                TextComponents.StyledTextField("暂没有可直接比较的项目；两份记录仍可分别查看。", null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0,
                        null, labelMedium,
                        composer,
                        6, 12582912, 131070);
            } else {
                composer.startReplaceGroup(1818749714);
            }
            composer.endGroup(false);

            composer.startReplaceGroup(-1603611722);
            // Each limitation string is shown as its own small line, after the reasons and the
            // empty-items notice.
            for (Object limitation : ReportUtils2.getStringList(jsonObject, "limitations")) {
                TextComponents.StyledTextField((String) limitation, null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0,
                        null, labelSmall,
                        composer, 0, 12582912, 131070);
            }
            composer.endGroup(false);
            // Fixed disclaimer, always shown last: changes in values or packaging are not health
            // improvement, and food in a photo is not actual intake.
            TextComponents.StyledTextField("数值或包装变化不等于健康改善；照片中的食物不等于实际摄入。", null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0,
                    null, labelSmall,
                    composer, 6, 12582912, 131070);
            // Closes the column node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart callback that recomposes this content with the same object and flags.
            endRestartGroup.callback = new ScreenContentLambda8(jsonObject, i, 5);
        }
    }

    /**
     * Prepares the callbacks for the analysis screen and delegates all layout to AnalysisHero. It
     * remembers a state updater built from the view model and both states, and a reference to the
     * view model's showLatest. For REPORT captures it also remembers a lambda showing
     * LatestContent.
     */
    public static final void AnalysisScreen(PhotoUiState photoUiState, PhotoAnalysisState photoAnalysisState, ComposableLambda10 composableLambda10, ReportViewModel reportViewModel, Supplier supplier, Supplier supplier2, Composer composerImpl, int i) {
        int i2;
        Object cameraStateUpdaterM;
        Object functionRef;
        photoUiState.getClass();
        photoAnalysisState.getClass();
        reportViewModel.getClass();
        supplier.getClass();
        supplier2.getClass();
        composerImpl.startGroup(-480475372);
        // Slot 0 (bits 2/4) describes the constant ComposeModifier.INSTANCE, not a parameter, so
        // the real parameters start at slot 1 (16/32).
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(ComposeModifier.INSTANCE) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(photoUiState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(photoAnalysisState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(composableLambda10) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(reportViewModel) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changed(supplier) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerImpl.changed(supplier2) ? 1048576 : 524288;
        }
        // 599186 is the "unchanged" pattern across all seven slots, and 599187 adds the force bit.
        // The body runs if any slot reports a change or recomposition is forced.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 599187) != 599186)) {
            // The updater is rebuilt when the view model or either state changes, or when nothing
            // has been remembered yet, which is signalled by the sharedCache sentinel.
            boolean z = composerImpl.changed(reportViewModel) | composerImpl.changed(photoAnalysisState) | composerImpl.changed(photoUiState);
            cameraStateUpdaterM = composerImpl.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (z || cameraStateUpdaterM == empty) {
                cameraStateUpdaterM = new CameraStateUpdater(reportViewModel, photoAnalysisState, photoUiState, 0);
                composerImpl.updateRememberedValue(cameraStateUpdaterM);
            }

            Supplier updateState = (Supplier) cameraStateUpdaterM;

            boolean zChanged = composerImpl.changed(reportViewModel);
            functionRef = composerImpl.rememberedValue();
            if (zChanged || functionRef == empty) {
                // Reference to the view model's showLatest. It depends only on the view model, so
                // it is rebuilt only when that instance changes.
                functionRef = new ReportActionRunner(0, reportViewModel, ReportViewModel.class, "showLatest", "showLatest()V", 0, 22);
                composerImpl.updateRememberedValue(functionRef);
            }

            Supplier showLatest = (Supplier) (FunctionRef) functionRef;

            ComposableLambda10 lambda;
            // Only REPORT captures get the latest-content lambda. Other kinds pass null, and each
            // branch opens a group with its own key.
            if (photoUiState.observationType == CaptureKind.REPORT) {
                composerImpl.startReplaceGroup(1284677669);
                lambda = ComposeSupport2.rememberLambda(660341099, new LatestContent(reportViewModel, 0), composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1284723145);
                composerImpl.endGroup(false);
                lambda = null;
            }
            // Converts this method's changed bits to AnalysisHero's parameter order. i2 & 8190
            // keeps slots 0–3 as they are. The view model's slot 5 is dropped, and shifting by 3
            // moves supplier from slot 5 into slot 4 (mask 57344) and supplier2 from slot 6 into
            // slot 5 (mask 458752).
            int shift = i2 >> 3;
            AnalysisHero(photoUiState, photoAnalysisState, composableLambda10, supplier, supplier2, updateState, showLatest, lambda, composerImpl, (i2 & 8190) | (57344 & shift) | (shift & 458752));
        } else {
            composerImpl.skipToGroupEnd();
        }
        cn7 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart callback with the original arguments, so the screen can recompose on its
            // own.
            endRestartGroup.callback = new Updater(photoUiState, photoAnalysisState,
                    composableLambda10, reportViewModel, supplier, supplier2, i
            );
        }
    }

    /**
     * Lays out the analysis screen for one capture kind. A weighted container shows the hero
     * image, title and subtitle chosen by kind, around the caller's content lambda. Below it, a
     * rounded surface hosts PhotoReportComposable, which receives both states, all four suppliers
     * and the optional latest-content operation.
     */
    public static final void AnalysisHero(PhotoUiState photoUiState, PhotoAnalysisState photoAnalysisState, ComposableLambda10 composableLambda10, Supplier supplier, Supplier supplier2, Supplier supplier3, Supplier supplier4, BinaryOperation binaryOperation, Composer composerImpl, int i) {
        int i2;
        photoUiState.getClass();
        CaptureKind captureKind = photoUiState.observationType;
        photoAnalysisState.getClass();
        supplier.getClass();
        supplier2.getClass();
        supplier3.getClass();
        supplier4.getClass();
        composerImpl.startGroup(-233152436);
        // The constant modifier instance serves as the column scope whose weight gives the hero
        // container its share of space.
        Modifier columnScope = ComposeModifier.INSTANCE;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(columnScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(photoUiState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(photoAnalysisState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(composableLambda10) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(supplier) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changed(supplier2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerImpl.changed(supplier3) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composerImpl.changed(supplier4) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= composerImpl.changed(binaryOperation) ? 67108864 : 33554432;
        }
        // 38347922 is the "unchanged" pattern for nine slots, and 38347923 adds the force bit.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 38347923) != 38347922)) {
            int ordinal = captureKind.ordinal();
            // Ordinal 1 selects the report artwork and texts, ordinal 2 the medicine ones, and any
            // other ordinal the food ones. The three choices below follow the same mapping.
            int heroImage = ordinal != 1 ? ordinal != 2 ? R.drawable.photo_food_hero_v1 : R.drawable.photo_medicine_hero_v1
                    : R.drawable.photo_report_hero_v1;
            int ordinal1 = captureKind.ordinal();
            String heroTitle = ordinal1 != 1
                    ? ordinal1 != 2 ? "看看这一餐\n搭配更有数"
                    : "看清药名规格\n用药信息更明白"
                    : "看懂报告\n先抓住重点";
            int ordinal2 = captureKind.ordinal();
            String heroSubtitle = ordinal2 != 1
                    ? ordinal2 != 2 ? "认清食物，再聊适合你的小调整"
                    : "从包装开始，了解这盒药"
                    : "把指标和原文，一起看清楚";

            AppTypography appTypography = typography;
            // Weight 1.0 with fill set makes the hero container take the column's remaining space
            // above the surface.
            ContainerLayouts.SpacedContainer(AnimationSpecs2.withAlpha(columnScope.weight(EmptyModifier.INSTANCE, 1.0f, true), 1.0f), null,
                    ComposeSupport2.rememberLambda(467573794, new HistoryRowLambda(heroImage, 3, composableLambda10, appTypography,
                            heroTitle,
                            heroSubtitle), composerImpl), composerImpl, 3072, 6);
            // The surface background is read from the theme snapshot provided through the
            // LocalSleepProfile composition local, so it follows whatever palette is in scope.
            long backgroundColor = ((ThemeSnapshot) composerImpl.consume(SleepCardKt.LocalSleepProfile)).palette.background;

            Surfaces.Surface(null, CornerShapes.cornerRadiiWithDefaults(24.0f, 24.0f, 0.0f, 12), backgroundColor, 0L, 0.0f, 0.0f, null,
                    ComposeSupport2.rememberLambda(479794087, new PhotoReportComposable(photoAnalysisState, photoUiState, supplier3, supplier2, supplier4, binaryOperation, appTypography, supplier), composerImpl), composerImpl, 12582912, 121);
        } else {
            composerImpl.skipToGroupEnd();
        }
        cn7 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new CoroutineLambda2(photoUiState, photoAnalysisState, composableLambda10, supplier, supplier2, supplier3, supplier4, binaryOperation, i, 0);
        }
    }

    /**
     * Shows the status of the available analysis quota. A launched effect keyed on the view model,
     * the enabled flag and a retry counter fills in a message or raises a retry flag. With the
     * flag up, a button built around the counter is shown; otherwise the message, if any, is
     * shown. Because the counter's value is an effect key, a change to it restarts the effect.
     */
    public static final void QuotaStatus(ReportViewModel reportViewModel, boolean enabled, Composer composer, int i) {
        reportViewModel.getClass();
        composer.startGroup(1580877200);
        // Only the view model's slot is computed. The enabled flag's slot bits (16/32) come only
        // from the caller's mask.
        int i2 = i | (composer.changed(reportViewModel) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Object remembered = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // The retry counter starts at 0 on first composition and is reused afterwards.
            CounterState retryCounter = (CounterState) (remembered == empty ? UiHelpers.rememberIntState(0, composer) : remembered);
            boolean messageChanged = composer.changedInstance(reportViewModel);
            Object rememberedMessage = composer.rememberedValue();
            // The message state is recreated as null whenever the view model instance changes,
            // discarding any text left over from the previous one.
            if (messageChanged || rememberedMessage == empty) {
                rememberedMessage = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            ObservableValue message = (MutableValue) rememberedMessage;
            boolean retryChanged = composer.changedInstance(reportViewModel);
            Object rememberedRetry = composer.rememberedValue();
            // The retry flag likewise resets to false for a new view model instance.
            if (retryChanged || rememberedRetry == empty) {
                rememberedRetry = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRetry);
            }
            ObservableValue showRetry = (MutableValue) rememberedRetry;
            Boolean enabledKey = enabled;
            Integer retryCount = retryCounter.getValue();
            // The effect body is rebuilt when either state holder, the view model or the enabled
            // flag changes, so the running query always writes into the current holders.
            boolean effectChanged = composer.changedInstance(showRetry) | composer.changedInstance(message) | composer.changed(reportViewModel) | composer.changed(enabledKey);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                EffectLambda effect = new EffectLambda(11, null, reportViewModel, showRetry, message, enabled);
                composer.updateRememberedValue(effect);
                rememberedEffect = effect;
            }
            // A change to any of the three keys cancels the running effect and starts it again.
            Effects.launchedEffect(reportViewModel, enabledKey, retryCount, (BinaryOperation) rememberedEffect, composer);
            if ((Boolean) showRetry.getValue()) {
                composer.startReplaceGroup(-1195414843);
                Object retryAction = composer.rememberedValue();
                // The retry action is remembered once and never rebuilt, since it captures only
                // the counter.
                if (retryAction == empty) {
                    retryAction = new StateLambda(retryCounter, 18);
                    composer.updateRememberedValue(retryAction);
                }
                ActionButtons.ActionButton(24582, 14, (Supplier) retryAction, composer, null, "重新查询可用次数", false, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1596918104);
                String value = (String) message.getValue();
                // With no message yet, an empty group keeps the structure stable and nothing is
                // drawn.
                if (value == null) {
                    composer.startReplaceGroup(1596918103);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1596918104);
                    TextStyle labelSmall = ReportCompareScreens.typography.labelSmall;
                    TextComponents.StyledTextField(value, null, ActionTextDefaults.bodyColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall,
                            composer, 384, 12582912, 131066);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RestartLambda(reportViewModel, enabled, i, 8);
        }
    }

    /**
     * Maps the kind's ordinal to a label: 1 is report analysis, 2 medicine-box recognition, 3 food
     * analysis, and any other ordinal hand, tongue and face observation.
     */
    public static final String analysisTypeLabel(CaptureKind captureKind) {
        captureKind.getClass();
        int iOrdinal = captureKind.ordinal();
        return iOrdinal != 1 ? iOrdinal != 2 ? iOrdinal != 3 ? "手舌面观察" : "食物分析" : "药盒识别" : "报告分析";
    }

    /**
     * Returns true only when no analysis is in progress, the state's type equals the requested
     * kind, and the phase is past IDLE. Example: a finished REPORT state with uploadId null, a
     * blank thumbnailUrl and a photoRef whose reportId is non-blank gives true. The same state
     * without that reportId gives false.
     */
    public static final boolean canView(PhotoAnalysisState photoAnalysisState, CaptureKind captureKind) {
        photoAnalysisState.getClass();
        captureKind.getClass();

        if (!photoAnalysisState.isInProgress() && photoAnalysisState.analysisType == captureKind
                && photoAnalysisState.phase != LoadState2.IDLE) {
            // A report can only be viewed once it has an upload, a thumbnail or a report id
            if (captureKind == CaptureKind.REPORT) {
                String str = photoAnalysisState.uploadId;
                if (str == null || Strings.isBlank(str)) {
                    String str2 = photoAnalysisState.thumbnailUrl;
                    if (str2 == null || Strings.isBlank(str2)) {
                        JsonObject jsonObject = photoAnalysisState.photoRef;
                        if (jsonObject == null || Strings.isBlank(ReportUtils2.getStringOrEmpty(jsonObject, "reportId"))) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * When the state's running type matches the requested kind, the generic "view analysis
     * progress" is returned. Otherwise the label names the running type, e.g. a REPORT state asked
     * about FOOD gives "查看" + "报告分析" + "进度".
     */
    public static final String progressLabel(PhotoAnalysisState photoAnalysisState, CaptureKind captureKind) {
        photoAnalysisState.getClass();
        captureKind.getClass();

        CaptureKind captureKind2 = photoAnalysisState.analysisType;
        if (captureKind2 != captureKind) {
            return UiHelpers.concat3("查看", analysisTypeLabel(captureKind2), "进度");
        }

        return "查看分析进度";
    }
}
