/*
 * Static helpers for a report feedback sheet and for watch model ids. FeedbackDialog reads the
 * report id and the profile from the ui state. It keeps the selected choice, the choice map and a
 * clear-confirm flag in remembered state, and starts two remembered jobs keyed on the report id
 * and on the profile. From these it works out whether the answer differs from the recorded one and
 * whether submit is allowed, then draws a modal sheet, plus a confirm dialog while clearing is
 * requested. answer builds the text sent with a choice, and the two watch helpers map model
 * strings to a canonical id or an enum constant.
 */
package unnamed;

import java.util.Map;

public abstract class IconCache {
    public static ImageVector controller;
    public static final DisplayInsets cache = new DisplayInsets(26);

    public static final void FeedbackDialog(PhotoUiState uiState, ReportViewModel viewModel, Supplier onDismiss, Composer composer, int i) {
        uiState.getClass();
        viewModel.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-392412074);
        int changedFlags;
        // i packs a two-bit changed slot per parameter (values 2/4, 16/32, 128/256). A zero slot
        // means the caller gave no information, so the composer is asked and the slot becomes the
        // changed code (4, 32, 256) or the unchanged code (2, 16, 128).
        if ((i & 6) == 0) {
            changedFlags = (composer.changedInstance(uiState) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        int dirty = (i & 384) == 0 ? changedFlags | (composer.changedInstance(onDismiss) ? 256 : 128) : changedFlags;
        // 146 is 2+16+128, the three unchanged codes. So the second argument is false only when
        // bit 0 is clear and all three parameters are known unchanged, which is the one case where
        // the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            JsonObject report = uiState.report;
            String str;
            if (report != null) {
                str = ReportUtils2.getStringOrEmpty(report, "reportId");
            } else {
                str = null;
            }
            String answerText = "";
            // A null report leaves str null, so it is replaced with the empty string to give the
            // remembered states below a non-null key for composer.changed.
            if (str == null) {
                str = "";
            }
            JsonObject profile = uiState.profile;
            // recorded compares the profile's "state" value against "RECORDED". With no profile it
            // compares null instead.
            boolean recorded = Objects2.nullSafeEquals(profile != null ? ReportUtils2.getStringOrEmpty(profile, "state") : null, "RECORDED");
            boolean reportChanged = composer.changed(str);
            Object rememberedValue = composer.rememberedValue();
            Object companion = SharedCacheHolder.sharedCache;
            // The selection and the choice map get fresh states whenever the report id changes, so
            // picks made for one report are not carried into another.
            if (reportChanged || rememberedValue == companion) {
                rememberedValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState selectedState = (MutableState) rememberedValue;
            boolean reportChanged2 = composer.changed(str);
            Object rememberedValue2 = composer.rememberedValue();
            if (reportChanged2 || rememberedValue2 == companion) {
                rememberedValue2 = StateFactory.mutableStateOf(EmptyMapHolder.EMPTY);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState choicesState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            // The clear-confirm flag is guarded only by the empty-slot check, so it is created
            // once and kept across report changes.
            if (rememberedValue3 == companion) {
                rememberedValue3 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState showClearConfirm = (MutableState) rememberedValue3;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedValue4 = composer.rememberedValue();
            // The report job is rebuilt when the view model instance changes. It is passed on with
            // the report id str as its key.
            if (viewModelChanged || rememberedValue4 == companion) {
                rememberedValue4 = new ReportSyncJob(viewModel, null, 3);
                composer.updateRememberedValue(rememberedValue4);
            }
            ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) rememberedValue4, composer, str);
            // The answer job depends on the selection, the recorded flag, the profile and the
            // choice map, and is rebuilt if any of them changes.
            boolean answerInputsChanged = composer.changed(selectedState) | composer.changed(recorded) | composer.changedInstance(profile) | composer.changed(choicesState);
            Object rememberedValue5 = composer.rememberedValue();
            if (answerInputsChanged || rememberedValue5 == companion) {
                rememberedValue5 = new AnswerSyncJob(recorded, profile, selectedState, choicesState, null, 1);
                composer.updateRememberedValue(rememberedValue5);
            }
            ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) rememberedValue5, composer, profile);
            // Looks up the label for the selected key. A missing key, or the initial empty map,
            // leaves answerText as the empty string.
            String choiceText = (String) ((Map) choicesState.getValue()).get((String) selectedState.getValue());
            if (choiceText != null) {
                answerText = choiceText;
            }
            boolean changed;
            // The answer is unchanged only when the recorded accuracy and answer text both match
            if (recorded && Objects2.nullSafeEquals((String) selectedState.getValue(), profile != null ? ReportUtils2.getStringOrEmpty(profile, "accuracy") : null)
                    && answer((String) selectedState.getValue(), answerText).equals(profile != null ? ReportUtils2.getStringOrEmpty(profile, "answer") : null)) {
                changed = false;
            } else {
                changed = true;
            }
            // Example: a recorded profile with accuracy "ACCURATE" and a matching answer, with
            // "ACCURATE" still selected, gives changed false, so canSubmit stays false even though
            // the selection is not blank.
            boolean canSubmit = !Strings.isBlank((String) selectedState.getValue()) && changed && profile != null && !uiState.readOnly && !uiState.isSaving;
            // dirty >> 6 & 14 moves onDismiss's changed slot (bits 7-9) into the first slot of
            // ModalSheet's flags, because onDismiss is ModalSheet's first argument.
            ModalSheetKt.ModalSheet(onDismiss, null, ModalSheetKt.rememberSheetState(null, composer, 2), 0.0f, false, null, ColorUtils.longToHighBits(4294375671L), 0L, 0L, null, null, null,
                    ComposeSupport2.rememberLambda(10349236, new FeedbackSheetContent(uiState, answerText, choicesState, selectedState, profile, viewModel, recorded, changed, canSubmit, onDismiss, showClearConfirm), composer),
                    composer, (dirty >> 6 & 14) | 1572864, 3072, 8122);
            // Each branch opens a replaceable group with its own key, so the dialog's slots stay
            // separate from the no-dialog case. Both branches close through the single endGroup
            // after them.
            if ((Boolean) showClearConfirm.getValue()) {
                composer.startReplaceableGroup(849283041);
                boolean viewModelChanged2 = composer.changedInstance(viewModel);
                Object rememberedValue6 = composer.rememberedValue();
                if (viewModelChanged2 || rememberedValue6 == companion) {
                    rememberedValue6 = new ReportDeleteAction(viewModel, showClearConfirm, 11);
                    composer.updateRememberedValue(rememberedValue6);
                }
                // The confirm action is rebuilt when the view model changes. The dismiss action
                // below is created once and only holds the flag state.
                Supplier onConfirm = (Supplier) rememberedValue6;
                Object rememberedValue7 = composer.rememberedValue();
                if (rememberedValue7 == companion) {
                    rememberedValue7 = new CloseButtonCallback(27, showClearConfirm);
                    composer.updateRememberedValue(rememberedValue7);
                }
                ActionSecondaryButton.showDialog("清除本次反馈？", "清除这次选择和补充说明，报告保留。由这次反馈确认的画像结论也会撤回。",
                        "", "", onConfirm, (Supplier) rememberedValue7, true, false, ReportCompareScreens.typography, composer,
                        102436278, 128);
            } else {
                composer.startReplaceableGroup(552067756);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback is a lambda over the same arguments and the original flags i,
            // so a restart recomposes with exactly these inputs.
            endRestartGroup.callback = new ComposeSectionLambda2(uiState, viewModel, onDismiss, i, 6);
        }
    }

    /**
     * Switches on hashCode, then confirms with equals, so another string with a colliding hash
     * falls through. "obvato_t1" and "obvato_d1" map to themselves. A null input throws at
     * getClass.
     */
    public static String normalizeWatchModel(String str) {
        str.getClass();
        int hashCode = str.hashCode();
        if (hashCode != -1013026892) {
            if (hashCode == -1013026396) {
                if (str.equals("obvato_t1")) {
                    return "obvato_t1";
                }
            } else if (hashCode == -1013026272 && str.equals("obvato_x1")) {
                // obvato_x1 is handled as the D1 model
                return "obvato_d1";
            }
        } else if (str.equals("obvato_d1")) {
            return "obvato_d1";
        }
        // Every string not matched above ends here, including one whose hash matched but whose
        // equals failed.
        Preconditions2.fail("Unsupported watch model");
        return null;
    }

    /**
     * Returns the trimmed note when it has text. For a blank note it falls back to a fixed phrase:
     * one for "ACCURATE" and another for every other choice. Example: answer("ACCURATE", "  ")
     * gives "符合我的情况", and answer("X", " ok ") gives "ok".
     */
    public static final String answer(String str, String str2) {
        str.getClass();
        String obj = Strings.trim(str2).toString();
        return Strings.isBlank(obj) ? str.equals("ACCURATE") ? "符合我的情况" : "不太符合我的情况" : obj;
    }

    /**
     * A null input skips normalization and gives LANROVIO_WATCH. "obvato_d1" and "obvato_x1" also
     * give LANROVIO_WATCH, because both normalize to "obvato_d1", while "obvato_t1" gives
     * HRYFINE_WATCH.
     */
    public static WatchModel2 watchModelOf(String str) {
        String normalizeWatchModel = str != null ? normalizeWatchModel(str) : null;
        if (normalizeWatchModel != null && !normalizeWatchModel.equals("obvato_d1")) {
            if (normalizeWatchModel.equals("obvato_t1")) {
                return WatchModel2.HRYFINE_WATCH;
            }
            Preconditions2.error("Unsupported watch model");
            return null;
        }
        return WatchModel2.LANROVIO_WATCH;
    }
}
