/*
 * Draws one of two column bodies of the review screen from two observed states and a
 * ConfirmationState. invoke receives the column scope, the Composer and the change flags, and
 * either draws the whole body or skips it. Each optional element sits in a replace group whose
 * start and end must balance on every path. Each click handler is remembered in the composer and
 * rebuilt only when its inputs change. The two variants read primaryState and secondaryState in
 * opposite roles, so a caller must pass them in the order its variant expects.
 */
package unnamed;


import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.obvato.timelandapp.R;

import java.util.List;

// Review screen content; variant 0 shows the running analysis panel, the other variant the full review column.
public final class ObservationReviewContent implements Function3 {
    /**
     * Selects the body: 0 for the analysis panel, any other value for the full column.
     */
    public final int variant;
    public final Context context;
    /**
     * Receiver of every button handler in both bodies; a new instance makes the composer rebuild
     * those handlers.
     */
    public final ConfirmationState confirmationState;
    /**
     * Variant 0 reads this as AnalysisState; the other variant reads it as ReviewUiState.
     */
    public final MutableState primaryState;
    /**
     * Variant 0 reads this as ReviewUiState; the other variant reads it as AnalysisState.
     */
    public final MutableState secondaryState;

    public ObservationReviewContent(Context context, ConfirmationState confirmationState, MutableState primaryState, MutableState secondaryState, int variant) {
        this.variant = variant;
        this.context = context;
        this.confirmationState = confirmationState;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        SlotSentinel empty = ComposerSlots.EMPTY;
        ReadableState secondaryState = this.secondaryState;
        ReadableState primaryState = this.primaryState;
        Context context = this.context;
        switch (variant) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changedFlags = (Integer) p3;
                columnScope.getClass();
                // Example: changedFlags 16 gives (16 & 0x11) == 16, so the second argument is
                // false and the composer may skip. The else branch then keeps the group structure
                // with skipToGroupEnd.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    AnalysisState analysis = (AnalysisState) primaryState.getValue();
                    List photos = ((ReviewUiState) secondaryState.getValue()).photos;
                    Long startedAt = ((AnalysisState) primaryState.getValue()).startedAtNanos;
                    PanelStyle panelStyle = AnalysisProgressView.style;
                    // This group is closed on both branches below, so the slot layout is the same
                    // whether or not a start time exists.
                    composer.startReplaceGroup(1081261892);
                    Long elapsedSeconds = null;
                    if (startedAt == null) {
                        composer.end(false);
                    } else {
                        // Whole seconds since the start, truncated, so a start 2.7 s ago gives 2.
                        // A start time ahead of nanoTime would be negative and is clamped to 0.
                        long seconds = (System.nanoTime() - startedAt) / 1000000000L;
                        Long initialSeconds = seconds < 0L ? 0L : seconds;
                        boolean startChanged = composer.changed(startedAt);
                        Object producer = composer.rememberedValue();
                        // The producer is rebuilt only when startedAt changes or nothing is
                        // remembered yet, so the same producer is reused while the start time
                        // stays the same.
                        if (startChanged || producer == empty) {
                            producer = new ProducerLambda(startedAt, null, 1);
                            composer.updateRememberedValue(producer);
                        }
                        // produceState starts from the clamped initial seconds and is keyed on
                        // startedAt; its current value becomes the elapsed seconds given to the
                        // panel.
                        long currentSeconds = ((Number) ProduceStates.produceState(initialSeconds, startedAt, (Function2) producer, composer, 0).getValue()).longValue();
                        composer.end(false);
                        elapsedSeconds = currentSeconds;
                    }
                    AnalysisProgressView.progressPanel(analysis, photos, elapsedSeconds, null, false, null, composer, 0);
                    // From API 33 on, a result other than 0 (PERMISSION_GRANTED) for
                    // POST_NOTIFICATIONS adds a notice. Otherwise an empty group opens, so both
                    // paths share the end call below.
                    if (Build.VERSION.SDK_INT >= 33
                            && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                        composer.startReplaceGroup(2023458160);
                        ReviewComponents.noticeText(54, 0, composer,
                                "\u5c1a\u672a\u5f00\u542f\u901a\u77e5\uff0c\u5b8c\u6210\u540e\u53ef\u56de\u5230\u8fd9\u91cc\u67e5\u770b\u3002",
                                true);
                    } else {
                        composer.startReplaceGroup(-1718758633);
                    }
                    composer.end(false);
                    ConfirmationState confirmation = this.confirmationState;
                    boolean confirmationChanged = composer.changedInstance(confirmation);
                    Object onCancel = composer.rememberedValue();
                    // The handler is a method reference to confirmation.cancel, rebuilt only when
                    // the confirmation instance changes or the slot is still empty.
                    if (confirmationChanged || onCancel == empty) {
                        BoundMethodReference reference = new BoundMethodReference(0, confirmation, ConfirmationState.class, "cancel", "cancel()V", 0, 12);
                        composer.updateRememberedValue(reference);
                        onCancel = reference;
                    }
                    TextButtons.textButton(6, 14, (Function0) (FunctionRef) onCancel, composer, null, "\u53d6\u6d88\u672c\u6b21\u5206\u6790", false, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changedFlags = (Integer) p3;
                columnScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Full-width header image at a 2:1 width-to-height ratio.
                    ImagePainter painter = Painters.painterResource(R.drawable.photo_observation_review_v1, composer, 0);
                    ModifierRoot modifier = ModifierRoot.INSTANCE;
                    Images.image(painter, null, AspectRatios.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 1.0F), 2.0F), null, ContentScales.DEFAULT, 0.0F, null, composer, 25016, 104);
                    boolean isObservation;
                    // Observation mode changes the titles, the detail text and the return action
                    // below.
                    if (((ReviewUiState) primaryState.getValue()).mode == AnalysisKind.OBSERVATION) {
                        isObservation = true;
                    } else {
                        isObservation = false;
                    }
                    String title;
                    // The title follows the AnalysisStatus ordinal, so reordering the enum
                    // constants changes which title each status gets. Ordinals 0 and 4, and any
                    // above 11, fall to the default title.
                    switch (((AnalysisState) secondaryState.getValue()).status.ordinal()) {
                        case 1:
                        case 2:
                            // In observation mode both ordinals share one title; otherwise
                            // PREPARING gets its own title and the other ordinal a second one.
                            title = isObservation ? "\u6b63\u5728\u68c0\u67e5\u7167\u7247"
                                    : ((AnalysisState) secondaryState.getValue()).status == AnalysisStatus.PREPARING
                                    ? "\u6b63\u5728\u51c6\u5907\u8fd9\u6b21\u89c2\u5bdf"
                                    : "\u6b63\u5728\u8ba4\u771f\u5206\u6790\u7167\u7247";
                            break;
                        case 3:
                            // The organizing flag picks between two titles for this status.
                            title = ((AnalysisState) secondaryState.getValue()).organizing ? "\u6b63\u5728\u6574\u7406\u5206\u6790\u4e0e\u5efa\u8bae"
                                    : "\u62a5\u544a\u5df2\u751f\u6210\uff0c\u6b63\u5728\u4fdd\u5b58";
                            break;
                        case 5:
                            title = "\u8c03\u6574\u7167\u7247\uff0c\u518d\u770b\u770b";
                            break;
                        case 6:
                            title = "\u6b63\u5728\u786e\u8ba4\u5206\u6790\u7ed3\u679c";
                            break;
                        case 7:
                            title = "\u62a5\u544a\u5df2\u751f\u6210\uff0c\u6b63\u5728\u786e\u8ba4\u662f\u5426\u4fdd\u5b58\u597d";
                            break;
                        case 8:
                            title = "\u8fd9\u6b21\u672a\u80fd\u5b8c\u6210\u5206\u6790";
                            break;
                        case 9:
                            title = "\u5206\u6790\u5df2\u53d6\u6d88";
                            break;
                        case 10:
                            title = "\u670d\u52a1\u6682\u672a\u5f00\u653e";
                            break;
                        case 11:
                            title = "\u7167\u7247\u68c0\u67e5\u597d\u4e86";
                            break;
                        default:
                            title = "\u4f60\u7684\u89c2\u5bdf\u62a5\u544a";
                            break;
                    }
                    ReviewComponents.headline(title, composer, 0);
                    // A linear bar shows while the analysis is active or a refresh is running. Key
                    // 249883342 is shared by the empty groups in this body.
                    if (!((AnalysisState) secondaryState.getValue()).isActive() && !((AnalysisState) secondaryState.getValue()).refreshing) {
                        composer.startReplaceGroup(249883342);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-961045641);
                        ProgressIndicators.linearIndicator(SizeModifiers.fillMaxWidth(modifier, 1.0F), ReviewComponents.progressColor, 0L, 0, 0.0F, composer, 54, 28);
                        composer.end(false);
                    }
                    String detail;
                    // Detail order: a fixed text for observation mode with SERVICE_NOT_READY, then
                    // another for an active observation not SAVING, then the state's message. A
                    // fixed fallback is used when that message is null.
                    if (isObservation && ((AnalysisState) secondaryState.getValue()).status == AnalysisStatus.SERVICE_NOT_READY) {
                        detail = "\u624b\u820c\u9762\u5206\u6790\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u7a0d\u540e\u518d\u6765\u770b\u770b";
                    } else if (isObservation && ((AnalysisState) secondaryState.getValue()).isActive() && ((AnalysisState) secondaryState.getValue()).status != AnalysisStatus.SAVING) {
                        detail = "\u5148\u770b\u770b\u6bcf\u5f20\u7167\u7247\u80fd\u4e0d\u80fd\u7528\uff0c\u518d\u751f\u6210\u62a5\u544a\u3002\u53ef\u4ee5\u8fd4\u56de\u5176\u4ed6\u9875\u9762\u3002";
                    } else {
                        detail = ((AnalysisState) secondaryState.getValue()).message;
                        if (detail == null) {
                            detail = "\u53ef\u4ee5\u8fd4\u56de\u5176\u4ed6\u9875\u9762\u3002\u5b8c\u6210\u5e76\u4fdd\u5b58\u540e\u4f1a\u63d0\u9192\u4f60\u3002";
                        }
                    }
                    ReviewComponents.noticeText(0, 2, composer, detail, false);
                    // Unlike variant 0, the notification notice here also requires an active
                    // analysis.
                    if (((AnalysisState) secondaryState.getValue()).isActive() && Build.VERSION.SDK_INT >= 33
                            && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                        composer.startReplaceGroup(-961025863);
                        ReviewComponents.noticeText(54, 0, composer,
                                "\u5c1a\u672a\u5f00\u542f\u901a\u77e5\uff0c\u5b8c\u6210\u540e\u53ef\u56de\u5230\u8fd9\u91cc\u67e5\u770b\u3002",
                                true);
                    } else {
                        composer.startReplaceGroup(249883342);
                    }
                    composer.end(false);
                    AnalysisStatus status = ((AnalysisState) secondaryState.getValue()).status;
                    ConfirmationState confirmation = this.confirmationState;
                    AnalysisStatus awaitingDecision = AnalysisStatus.AWAITING_DECISION;
                    // AWAITING_DECISION shows a ConfirmationAction button. Any other status shows
                    // a showLatest button only when ReportChecks.hasReport is true, and both inner
                    // branches share the end call below them.
                    if (status == awaitingDecision) {
                        composer.startReplaceGroup(-961022451);
                        boolean confirmationChanged = composer.changedInstance(confirmation);
                        Object onReviewPhotos = composer.rememberedValue();
                        if (confirmationChanged || onReviewPhotos == empty) {
                            onReviewPhotos = new ConfirmationAction(confirmation, 11);
                            composer.updateRememberedValue(onReviewPhotos);
                        }
                        ReviewComponents.actionButton(6, 2, (Function0) onReviewPhotos, composer, "\u67e5\u770b\u7167\u7247\u68c0\u67e5", false);
                        composer.end(false);
                    } else {
                        if (ReportChecks.hasReport((AnalysisState) secondaryState.getValue())) {
                            composer.startReplaceGroup(-961018968);
                            boolean confirmationChanged = composer.changedInstance(confirmation);
                            Object onShowLatest = composer.rememberedValue();
                            if (confirmationChanged || onShowLatest == empty) {
                                BoundMethodReference reference = new BoundMethodReference(0, confirmation, ConfirmationState.class, "showLatest", "showLatest()V", 0, 13);
                                composer.updateRememberedValue(reference);
                                onShowLatest = reference;
                            }
                            ReviewComponents.actionButton(6, 2, (Function0) (FunctionRef) onShowLatest, composer, "\u67e5\u770b\u62a5\u544a", false);
                        } else {
                            composer.startReplaceGroup(249883342);
                        }
                        composer.end(false);
                    }
                    AnalysisStatus currentStatus = ((AnalysisState) secondaryState.getValue()).status;
                    AnalysisStatus savePending = AnalysisStatus.SAVE_PENDING;
                    String refreshLabel = "\u5237\u65b0";
                    // During SAVE_PENDING a recoverSave button shows; while refreshing, its label
                    // switches and the button is disabled.
                    if (currentStatus == savePending) {
                        composer.startReplaceGroup(-961015187);
                        String recoverLabel = ((AnalysisState) secondaryState.getValue()).refreshing ? "\u6b63\u5728\u5237\u65b0\u2026" : "\u5237\u65b0";
                        boolean recoverEnabled = !((AnalysisState) secondaryState.getValue()).refreshing;
                        boolean confirmationChanged = composer.changedInstance(confirmation);
                        Object onRecoverSave = composer.rememberedValue();
                        if (confirmationChanged || onRecoverSave == empty) {
                            BoundMethodReference reference = new BoundMethodReference(0, confirmation, ConfirmationState.class, "recoverSave", "recoverSave()V", 0, 14);
                            composer.updateRememberedValue(reference);
                            onRecoverSave = reference;
                        }
                        ReviewComponents.actionButton(0, 0, (Function0) (FunctionRef) onRecoverSave, composer, recoverLabel, recoverEnabled);
                    } else {
                        composer.startReplaceGroup(249883342);
                    }
                    composer.end(false);
                    // RESULT_UNKNOWN gets a restore button with the same refresh label and
                    // disabled state; refreshLabel is rewritten only inside this branch.
                    if (((AnalysisState) secondaryState.getValue()).status == AnalysisStatus.RESULT_UNKNOWN) {
                        composer.startReplaceGroup(-961009207);
                        if (((AnalysisState) secondaryState.getValue()).refreshing) {
                            refreshLabel = "\u6b63\u5728\u5237\u65b0\u2026";
                        }
                        boolean restoreEnabled = !((AnalysisState) secondaryState.getValue()).refreshing;
                        boolean confirmationChanged = composer.changedInstance(confirmation);
                        Object onRestore = composer.rememberedValue();
                        if (confirmationChanged || onRestore == empty) {
                            BoundMethodReference reference = new BoundMethodReference(0, confirmation, ConfirmationState.class, "restore", "restore()V", 0, 15);
                            composer.updateRememberedValue(reference);
                            onRestore = reference;
                        }
                        ReviewComponents.actionButton(0, 0, (Function0) (FunctionRef) onRestore, composer, refreshLabel, restoreEnabled);
                    } else {
                        composer.startReplaceGroup(249883342);
                    }
                    composer.end(false);
                    // The cancel text button appears only while the analysis is active.
                    if (((AnalysisState) secondaryState.getValue()).isActive()) {
                        composer.startReplaceGroup(-961004305);
                        boolean confirmationChanged = composer.changedInstance(confirmation);
                        Object onCancel = composer.rememberedValue();
                        if (confirmationChanged || onCancel == empty) {
                            BoundMethodReference reference = new BoundMethodReference(0, confirmation, ConfirmationState.class, "cancel", "cancel()V", 0, 16);
                            composer.updateRememberedValue(reference);
                            onCancel = reference;
                        }
                        TextButtons.textButton(6, 14, (Function0) (FunctionRef) onCancel, composer, null, "\u53d6\u6d88\u672c\u6b21\u5206\u6790", false, false);
                    } else {
                        composer.startReplaceGroup(249883342);
                    }
                    composer.end(false);
                    // The return button needs an idle analysis that is not awaiting a decision, so
                    // it never appears with the cancel button or the ConfirmationAction button.
                    if (!((AnalysisState) secondaryState.getValue()).isActive() && ((AnalysisState) secondaryState.getValue()).status != awaitingDecision) {
                        composer.startReplaceGroup(-960999631);
                        // The non-short-circuit | runs every changed check on each pass, so the
                        // composer records all three inputs; ReturnAction is rebuilt when any of
                        // them changes.
                        boolean inputsChanged = composer.changedInstance(confirmation) | composer.changed(primaryState) | composer.changedFlag(isObservation);
                        Object onReturn = composer.rememberedValue();
                        if (inputsChanged || onReturn == empty) {
                            onReturn = new ReturnAction(confirmation, isObservation, primaryState, 7);
                            composer.updateRememberedValue(onReturn);
                        }
                        TextButtons.textButton(6, 14, (Function0) onReturn, composer, null, "\u8fd4\u56de\u7167\u7247", false, false);
                    } else {
                        composer.startReplaceGroup(249883342);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
