/*
 * Compose UI functions for report screens. ReportCard lays out a title and an action button in a
 * column. ReportContent shows a feedback dialog for "photo-report-v3" payloads and otherwise
 * builds a modal sheet from the report and answer payloads. ReportFooter shows a modal sheet built
 * from its three arguments. Each of the three functions follows the same sequence: it folds
 * per-parameter change bits into a dirty mask, skips its body when nothing changed, and registers
 * a restart callback that holds its arguments.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;

public abstract class ReportComponentsKt {
    public static final int noFlags = 0;
    public static final long contentColor;
    public static final long surfaceColor;

    static {
        // Both colors are converted once, in the class initializer. contentColor is used for the
        // card title and surfaceColor for the button colors.
        contentColor = ColorUtils.longToHighBits(4279385416L);
        surfaceColor = ColorUtils.longToHighBits(4278745984L);
    }

    /**
     * $changed carries a two-bit slot per parameter. title uses mask 6, body uses 48, primaryLabel
     * uses 128/256 and onPrimaryAction uses 1024/2048. Within a slot, the higher value means the
     * argument differs from the previous composition.
     */
    public static final void ReportCard(String title, String body, String primaryLabel, Function1 onPrimaryAction, Composer composer, int $changed) {
        composer.startRestartGroup(1499427078);
        int $dirty;
        // A slot that is still zero is unknown, so the composer is asked. A changed title adds 4
        // and an unchanged one adds 2.
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.changed(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // body is asked only when its slot is empty. The label and action slots are always set
        // from the composer.
        int $dirty2 = ((($changed & 48) == 0 ? $dirty | (composer.changed(body) ? 32 : 16) : $dirty)
                | (composer.changed(primaryLabel) ? 256 : 128))
                | (composer.changedInstance(onPrimaryAction) ? 2048 : 1024);
        // 1171 keeps bit 0 plus the low bit of each slot. If every argument is reported unchanged,
        // the masked value is 2|16|128|1024 = 1170 and the body is skipped; any difference runs
        // it.
        if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 1171) != 1170)) {
            MeasurePolicy measurePolicy = Layout2.columnMeasurePolicy(new uy(8.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.compositionContext();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ChainedModifier materializedModifier = ComposeRememberHelper.materializeModifier(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // startReusableNode must come first. A new layout node is created only while
            // inserting; otherwise the existing node is reused, and the setters below then update
            // it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.LOCAL_MAP, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.KEY_HASH, composer, keyHash);
            ComposeNodeSetter.commitKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.MODIFIER, composer, materializedModifier);
            long fontSize = ReportComposables2.packInt(18);
            FontWeight fontWeight = FontWeights.NORMAL;
            // The title is drawn at font size 18, normal weight, in contentColor. The mask 14
            // passes along only the title's change slot.
            HealthApi.StyledTextField(title, null, contentColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, ($dirty2 & 14) | 0x186180, 0, 262058);
            ChainedModifier fieldModifier = AnimationSpecs2.fillFraction(modifier, 1.0f);
            RoundedCornerShape shape = CornerShapes.cornerRadius(16.0f);
            long white = Color2.White;
            long transparent = Color2.Transparent;
            FieldColors colors = HealthDataMapper.buildTextStyle(white, white, 0L, surfaceColor, transparent, transparent, 0L, composer, 2147477199);
            // The remembered lambda captures body, so body becomes the button's label content.
            ComposableContent label = ComposeSupport.rememberLambda(98478517, new DialogContentLambda(body, 13), composer);
            // Shifting by 6 moves primaryLabel's slot (128/256) to 2/4 and onPrimaryAction's slot
            // (1024/2048) to 16/32. Those match masks 14 and 112, the slots of the button's first
            // two parameters.
            int i2 = $dirty2 >> 6;
            ButtonComponents.ActionButton(primaryLabel, onPrimaryAction, fieldModifier, false, null, label, null, null, null, null, 5, 2, shape, colors, composer, (i2 & 14) | 0xc00180 | (i2 & 112), 905969664, 1310584);
            // Closes the group that encloses the node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means no restart scope was recorded. Otherwise the callback keeps all four
        // arguments and the original $changed so this card can be recomposed alone.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposeLambda3($changed, 11, title, body, primaryLabel, onPrimaryAction);
        }
    }

    public static final void ReportContent(PhotoUiState photoUiState, String title, ReportViewModel reportViewModel, Supplier onSuccess, Composer composer, int $changed) {
        // Calling getClass on each argument throws NullPointerException for a null argument. title
        // is not checked this way.
        photoUiState.getClass();
        JsonObject reportPayload = photoUiState.reportPayload;
        JsonObject answerPayload = photoUiState.answerPayload;
        reportViewModel.getClass();
        onSuccess.getClass();
        composer.startRestartGroup(1958075424);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(photoUiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(reportViewModel) ? 256 : 128;
        }
        // Uses the same slot layout as ReportCard. photoUiState, title, reportViewModel and
        // onSuccess occupy masks 6, 48, 384 and 3072.
        int $dirty2 = ($changed & 3072) == 0 ? $dirty | (composer.changedInstance(onSuccess) ? 2048 : 1024) : $dirty;
        if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 1171) != 1170)) {
            if (reportPayload != null) {
                JsonElement modelReport = reportPayload.get("modelReport");
                String schemaVersion;
                if (modelReport != null) {
                    // A modelReport that is present but is not a JSON object is treated like a
                    // missing one.
                    if (!(modelReport instanceof JsonObject)) {
                        modelReport = null;
                    }
                    if (modelReport != null) {
                        schemaVersion = ReportUtils2.getStringOrEmpty(modelReport.asJsonObject(), "schemaVersion");
                    } else {
                        schemaVersion = null;
                    }
                } else {
                    schemaVersion = null;
                }
                // v3 photo reports are shown in the feedback dialog instead of the sheet
                if (Objects2.nullSafeEquals(schemaVersion, "photo-report-v3")) {
                    composer.startReplaceableGroup(-1220620395);
                    // Shifting by 3 moves reportViewModel's slot (128/256) to 16/32 and
                    // onSuccess's slot (1024/2048) to 128/256. Masks 112 and 896 keep them, so
                    // they match the dialog's second and third parameters.
                    int i3 = $dirty2 >> 3;
                    FeedbackDialogs.FeedbackDialog(photoUiState, reportViewModel, onSuccess, composer, ($dirty2 & 14) | (i3 & 112) | (i3 & 896));
                    composer.endGroup(false);
                    // The early return skips the common ending below, so the restart group is
                    // closed and its callback registered here, with 0 as the final argument
                    // instead of 1.
                    cn7 endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.callback = new ReportContentBlock(photoUiState, title, reportViewModel, onSuccess, $changed, 0);
                    }
                    return;
                }
            }
            // Opens and closes an empty group under its own key. The sheet path therefore records
            // a group in the place where the v3 path records the dialog's group.
            composer.startReplaceableGroup(-1223339870);
            composer.endGroup(false);
            String reportId;
            if (reportPayload != null) {
                reportId = ReportUtils2.getStringOrEmpty(reportPayload, "reportId");
            } else {
                reportId = null;
            }
            String fallback = "";
            // A missing reportId becomes "", so it can still serve as a change key for the
            // remembered state below.
            if (reportId == null) {
                reportId = "";
            }
            boolean reportIdChanged = composer.changed(reportId);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            // Each state holder starts as "" and survives recomposition. It is replaced with a
            // fresh empty one whenever reportId changes, so values entered for one report do not
            // carry over to another.
            if (reportIdChanged || remembered == empty) {
                remembered = StateHolders.newState("");
                composer.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            boolean reportIdChanged2 = composer.changed(reportId);
            Object remembered2 = composer.rememberedValue();
            if (reportIdChanged2 || remembered2 == empty) {
                remembered2 = StateHolders.newState("");
                composer.updateRememberedValue(remembered2);
            }
            MutableState mutableState2 = (MutableState) remembered2;
            // isRecorded is true only when the answer's "state" equals "RECORDED". A null
            // answerPayload gives false.
            boolean isRecorded = Objects2.nullSafeEquals(answerPayload != null ? ReportUtils2.getStringOrEmpty(answerPayload, "state") : null, "RECORDED");
            String question;
            if (answerPayload != null) {
                question = ReportUtils2.getStringOrEmpty(answerPayload, "question");
            } else {
                question = null;
            }
            if (question == null) {
                question = "";
            }
            // A recorded answer with a non-blank question shows the question in place of the
            // caller's title. Otherwise title is used unchanged.
            String shownTitle = isRecorded && !Strings.isBlank(question) ? question : title;
            String schemaVersion;
            if (reportPayload != null) {
                JsonElement modelReport = reportPayload.get("modelReport");
                if (modelReport != null) {
                    if (!(modelReport instanceof JsonObject)) {
                        modelReport = null;
                    }
                    if (modelReport != null) {
                        schemaVersion = ReportUtils2.getStringOrEmpty(modelReport.asJsonObject(), "schemaVersion");
                    } else {
                        schemaVersion = null;
                    }
                } else {
                    schemaVersion = null;
                }
            } else {
                schemaVersion = null;
            }
            boolean isV3Report = Objects2.nullSafeEquals(schemaVersion, "photo-report-v3");
            // A non-blank value held in mutableState2 takes precedence. Otherwise the answer's
            // recorded "accuracy" is used, and "" when that is unavailable.
            String accuracy = (String) mutableState2.getValue();
            if (Strings.isBlank(accuracy)) {
                String recordedAccuracy;
                if (answerPayload != null) {
                    recordedAccuracy = ReportUtils2.getStringOrEmpty(answerPayload, "accuracy");
                } else {
                    recordedAccuracy = null;
                }
                accuracy = recordedAccuracy != null ? recordedAccuracy : fallback;
            }
            boolean viewModelChanged = composer.changedInstance(reportViewModel);
            Object action = composer.rememberedValue();
            // The action is rebuilt only when the view model instance changes. It is then passed
            // along with reportId as its key.
            if (viewModelChanged || action == empty) {
                action = new ViewModelAction(reportViewModel, null, 2);
                composer.updateRememberedValue(action);
            }
            ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) action, composer, reportId);
            boolean statesChanged = composer.changedInstance(photoUiState) | composer.changed(mutableState) | composer.changed(mutableState2);
            Object collector = composer.rememberedValue();
            // The collector captures photoUiState and both state holders, so it is rebuilt when
            // any of the three changes. It is keyed on answerPayload.
            if (statesChanged || collector == empty) {
                collector = new ReportDataCollectController(photoUiState, mutableState, mutableState2, null, 26);
                composer.updateRememberedValue(collector);
            }
            ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) collector, composer, answerPayload);
            // ($dirty2 >> 9) & 14 moves onSuccess's slot (1024/2048) down to 2/4, the slot of the
            // sheet's first parameter. The content lambda receives every derived value computed
            // above.
            ModalInterface_androidKt.ModalSheet(onSuccess, null, ModalInterface_androidKt.rememberSheetState(null, composer, 2), 0.0f, false, null, ColorUtils.longToHighBits(4294375671L), 0L, 0L, null, null, null,
                    ComposeSupport.rememberLambda(-295049474, new ReportSheetContent(isV3Report, photoUiState, shownTitle, mutableState, reportViewModel, isRecorded, onSuccess, accuracy, mutableState2), composer),
                    composer, (($dirty2 >> 9) & 14) | 1572864, 3072, 8122);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Final argument 1 distinguishes this callback from the one registered on the v3 return
        // path.
        endRestartGroup.callback = new ReportContentBlock(photoUiState, title, reportViewModel, onSuccess, $changed, 1);
    }

    /**
     * The slots here are 6, 48 and 384 for the three arguments. 147 is 128+16+2+1, and the body is
     * skipped only when the masked value equals 146, meaning all three arguments are unchanged.
     */
    public static final void ReportFooter(PhotoUiState photoUiState, ReportViewModel reportViewModel, Supplier supplier, Composer composer, int i) {
        photoUiState.getClass();
        reportViewModel.getClass();
        supplier.getClass();
        composer.startRestartGroup(1008186649);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = (composer.changedInstance(photoUiState) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= composer.changedInstance(reportViewModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            $dirty |= composer.changedInstance(supplier) ? 256 : 128;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // ($dirty >> 6) & 14 moves supplier's slot (128/256) to 2/4, matching the sheet's
            // first parameter, to which supplier is passed.
            ModalInterface_androidKt.ModalSheet(supplier, null, ModalInterface_androidKt.rememberSheetState(null, composer, 2), 0.0f, false, null, ColorUtils.longToHighBits(4294375671L), 0L, 0L, null, null, null, ComposeSupport.rememberLambda(-1377577093, new CheckInContent(photoUiState, reportViewModel, supplier), composer), composer, (($dirty >> 6) & 14) | 1572864, 3072, 8122);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandleEndRestartGroup = composer.endRestartGroup();
        if (requestHandleEndRestartGroup != null) {
            requestHandleEndRestartGroup.callback = new ComposeSectionLambda2(photoUiState, reportViewModel, supplier, i, 5);
        }
    }
}
