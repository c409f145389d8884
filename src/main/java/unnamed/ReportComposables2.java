/*
 * Builds the planning report screen from a view model's state, and holds small helpers that pack a
 * float beside high tag bits, size hash maps and wrap a pair in a map. ReportScreen reads the
 * current PlanState and shows a sheet while a report form exists. It then either shows the account
 * dialog and returns early, or gathers callbacks bound to viewModel into a ReportCallbacks passed
 * to LogTag.Content. Each callback sits in a slot read through the composer and is rebuilt only
 * when its input checks fire or the slot still holds SharedCacheHolder.sharedCache.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;

import java.util.Collections;
import java.util.Map;

public abstract class ReportComposables2 {

    public static final ComposableLambda10 reportComposable;
    public static final ComposableLambda10 dialogueComposable;
    public static final ComposableLambda10 reviewComposable;
    public static final ComposableLambda10 errorComposable;

    static {
        // Each field gets its own ComposableLambda10 with a fixed int key, false, and a separately
        // constructed dispatcher, so no two fields share a dispatcher instance.
        ComposableDispatcher resultDispatcher = new ComposableDispatcher(6);
        reportComposable = new ComposableLambda10(-478760058, false, resultDispatcher);

        ComposableDispatcher backupDispatcher = new ComposableDispatcher(7);
        new ComposableLambda10(-151059012, false, backupDispatcher);

        LambdaSlot2 lambdaSlot2 = new LambdaSlot2(21);
        dialogueComposable = new ComposableLambda10(203506627, false, lambdaSlot2);

        ComposableDispatcher continuousDispatcher = new ComposableDispatcher(8);
        reviewComposable = new ComposableLambda10(-1617978031, false, continuousDispatcher);

        ErrorDispatcher errorDispatcher = new ErrorDispatcher(2);
        errorComposable = new ComposableLambda10(-1731832231, false, errorDispatcher);
    }

    public static final void ReportScreen(
            PlanningViewModel viewModel,
            final lx2 onBack,
            String title,
            final boolean enabled,
            AccountInfo accountInfo,
            nx2 onUpdate,
            nx2 onSave,
            lx2 onShare,
            lx2 onDismiss,
            final nx2 onAction,
            Composer composer1,
            final int changedSourcePixels
    ) {
        composer1.g0(1926327707);

        // Bit flags recording which parameters changed since the last composition.
        int paramCtrl = changedSourcePixels;
        // Each argument writes into its own 3-bit group: 4 when its check returns true, 2
        // otherwise, shifted by the group's offset (viewModel 0, onBack 3, title 9, accountInfo
        // 15, onUpdate 18, onSave 21, onShare 24, onDismiss 27). The group at offset 6 is always 6
        // through 0x180, the group at offset 12 gets nothing here, and onAction goes to extraCtrl
        // at offset 0. For example, a true check on onBack adds 32 and a false one adds 16.
        paramCtrl |= (composer1.i(viewModel) ? 4 : 2);
        paramCtrl |= (composer1.i(onBack) ? 32 : 16);
        paramCtrl |= 0x180;
        paramCtrl |= (composer1.g(title) ? 2048 : 1024);
        paramCtrl |= (composer1.g(accountInfo) ? 131072 : 65536);
        paramCtrl |= (composer1.i(onUpdate) ? 1048576 : 524288);
        paramCtrl |= (composer1.i(onSave) ? 8388608 : 4194304);
        paramCtrl |= (composer1.i(onShare) ? 67108864 : 33554432);
        paramCtrl |= (composer1.i(onDismiss) ? 536870912 : 268435456);

        int extraCtrl = (composer1.i(onAction) ? 4 : 2);

        // No code above sets bit 0, so paramCtrl & 0x1 comes only from changedSourcePixels.
        // 0x12492493 keeps bit 0 and the middle bit of each group, and 306783378 is that mask
        // minus bit 0. The comparison is equal only when bit 0 is clear and every group's middle
        // bit (the 2 value) is set. With a caller value of 0 and every check false, paramCtrl
        // masks to 306783378 and extraCtrl is 2, so W receives false. A true check, which writes 4
        // and leaves the middle bit clear unless the caller set it, makes the argument true.
        if (composer1.W(paramCtrl & 0x1, (paramCtrl & 0x12492493) != 306783378 || (extraCtrl & 0x3) != 2)) {

            ValueProvider3 stateHolder2 = f8c.b(viewModel.stateReader, composer1);
            Context context = (Context) composer1.k(ContextLocal.LOCAL_CONTEXT);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer1.k(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);

            // A null reportForm takes an empty f0/q pair whose key is one below the sheet branch's
            // key. Only the non-null branch calls ShowSheetContent.
            ReportFormState reportFormState = ((PlanState) stateHolder2.getValue()).reportForm;
            // Every slot read below is compared by identity against this sentinel. A slot that
            // still holds it has never been filled, so its value is built even when no check
            // fires.
            Object empty = SharedCacheHolder.sharedCache;

            if (reportFormState == null) {
                composer1.f0(-2123646757);
                composer1.q(false);
            } else {
                composer1.f0(-2123646756);

                // Callback: closeReport
                boolean changed = composer1.i(viewModel);
                // The value from T() is reused unless viewModel reports a change or it is still
                // the SharedCacheHolder.sharedCache sentinel. Otherwise a new one is made and passed to o0. Every callback
                // below follows this pattern with its own change checks.
                Object closeReport = composer1.T();
                if (changed || closeReport == empty) {
                    ReportActionReference functionReference = new ReportActionReference(0, viewModel, PlanningViewModel.class, "closeReport", "closeReport()V", 0, 5);
                    composer1.o0(functionReference);
                    closeReport = functionReference;
                }
                // The double cast requires the slot value to be both a FunctionRef and an lx2. A
                // slot holding anything else fails right here with ClassCastException.
                final lx2 callback2 = (lx2) (FunctionRef) closeReport;

                boolean changed2 = composer1.i(viewModel);
                Object editCallback = composer1.T();
                if (changed2 || editCallback == empty) {
                    // The ViewModelFunction instances differ only by their int argument, 0 to 3
                    // here. Each one is bound to viewModel and rebuilt under the same viewModel
                    // check.
                    editCallback = new ViewModelFunction(viewModel, 0);
                    composer1.o0(editCallback);
                }
                final nx2 function12 = (nx2) editCallback;

                boolean changed3 = composer1.i(viewModel);
                Object updatePixels2 = composer1.T();
                if (changed3 || updatePixels2 == empty) {
                    updatePixels2 = new ViewModelFunction(viewModel, 1);
                    composer1.o0(updatePixels2);
                }
                final nx2 function13 = (nx2) updatePixels2;

                boolean changed4 = composer1.i(viewModel);
                Object updatePixels = composer1.T();
                if (changed4 || updatePixels == empty) {
                    updatePixels = new ViewModelFunction(viewModel, 2);
                    composer1.o0(updatePixels);
                }
                final nx2 function14 = (nx2) updatePixels;

                // Callback: submitReport
                boolean changed5 = composer1.i(viewModel);
                Object updatePixels1 = composer1.T();
                if (changed5 || updatePixels1 == empty) {
                    ReportActionReference functionReference2 = new ReportActionReference(0, viewModel, PlanningViewModel.class, "submitReport", "submitReport()V", 0, 6);
                    composer1.o0(functionReference2);
                    updatePixels1 = functionReference2;
                }
                final lx2 callback3 = (lx2) (FunctionRef) updatePixels1;

                boolean changed6 = composer1.i(viewModel);
                Object expectedBenefit = composer1.T();
                if (changed6 || expectedBenefit == empty) {
                    expectedBenefit = new ViewModelFunction(viewModel, 3);
                    composer1.o0(expectedBenefit);
                }
                final nx2 onEditExpectedBenefit = (nx2) expectedBenefit;

                // Callback: retryReport
                boolean changed7 = composer1.i(viewModel);
                Object effectKeyObj = composer1.T();
                if (changed7 || effectKeyObj == empty) {
                    ReportActionReference functionReference3 = new ReportActionReference(0, viewModel, PlanningViewModel.class, "retryReport", "retryReport()V", 0, 7);
                    composer1.o0(functionReference3);
                    effectKeyObj = functionReference3;
                }
                final lx2 callback4 = (lx2) (FunctionRef) effectKeyObj;

                // The form and the seven callbacks are passed by position. function12, function13
                // and function14 are all nx2, so swapping two of them still compiles but rewires
                // the sheet.
                ContainerUtils.ShowSheetContent(
                        reportFormState, callback2, function12, function13, function14, callback3, onEditExpectedBenefit, callback4, composer1, 0
                );
                composer1.q(false);
            }

            Object[] args = {viewModel};
            // This slot has no change check, so the ReportCreator is built only while the slot
            // holds the sentinel and is kept after that. idc.d gets viewModel as its only entry in
            // args, plus the flag value 48.
            Object mutableHolder = composer1.T();
            if (mutableHolder == empty) {
                mutableHolder = new ReportCreator(28);
                composer1.o0(mutableHolder);
            }
            MutableState mutableState = (MutableState) idc.d(args, (lx2) mutableHolder, composer1, 48);
            boolean shown = ((Boolean) mutableState.getValue()).booleanValue();

            // Stays null when accountInfo is null, so d6c.f receives null rather than false in
            // that case. The granted flag given to ReportOptions below folds a missing account
            // into false instead.
            Boolean sharingPermission = null;
            if (accountInfo != null) sharingPermission = accountInfo.granted;

            boolean directMemory = composer1.g(mutableState);
            // 0x70000 covers bits 16 to 18, and 131072 is bit 17, the bit set when the accountInfo
            // check is true. This holds only when that check was true and the caller left bits 16
            // and 18 clear. With a false check, bit 16 is set and the result is false.
            boolean jitVmPlugin = (paramCtrl & 0x70000) == 131072;
            boolean shouldBailIgnoreSrt = directMemory | jitVmPlugin | composer1.i(viewModel);

            Object chainMethodArgs = composer1.T();
            // The BackgroundJob captures accountInfo, viewModel and mutableState. It is rebuilt
            // when any of their checks fires or when jitVmPlugin holds.
            if (shouldBailIgnoreSrt || chainMethodArgs == empty) {
                chainMethodArgs = new BackgroundJob(accountInfo, viewModel, mutableState, null, 1);
                composer1.o0(chainMethodArgs);
            }
            d6c.f(shown, sharingPermission, (by2) chainMethodArgs, composer1);

            boolean isVisible = ((Boolean) mutableState.getValue()).booleanValue();
            AccountInfo shareDialogData = accountInfo;

            // The dialog branch needs both the state flag and a non-null accountInfo. If the flag
            // is true but there is no account, the screen falls through to the main content
            // instead.
            if (isVisible && shareDialogData != null) {
                composer1.f0(-2123091267);

                boolean directMemory1 = composer1.g(mutableState);
                Object chainMethodArgs2 = composer1.T();
                if (directMemory1 || chainMethodArgs2 == empty) {
                    // StateLambda 26 goes to s90.a and StateLambda 24 goes to the dialog's d().
                    // Both capture mutableState, so each is rebuilt when mutableState's check
                    // fires. The dialog itself is accountInfo.dialog, cast to ComposableLambda10.
                    chainMethodArgs2 = new StateLambda(26, mutableState);
                    composer1.o0(chainMethodArgs2);
                }
                s90.a(0, 1, (lx2) chainMethodArgs2, composer1, false);

                ComposableLambda10 sideEffectAstComposable = (ComposableLambda10) shareDialogData.dialog;

                boolean directMemory2 = composer1.g(mutableState);
                Object chainMethodArgs3 = composer1.T();
                if (directMemory2 || chainMethodArgs3 == empty) {
                    chainMethodArgs3 = new StateLambda(24, mutableState);
                    composer1.o0(chainMethodArgs3);
                }
                sideEffectAstComposable.d((lx2) chainMethodArgs3, composer1, 0);
                composer1.q(false);

                // The return below skips the scope update at the end of the method. This branch
                // therefore registers its own ScopeUpdateLambda with the same arguments and a
                // trailing 1, where the end of the method passes 0.
                cn7 scopeUpdate = composer1.v();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new ScopeUpdateLambda(
                            viewModel, onBack, title, enabled, accountInfo, onUpdate, onSave, onShare, onDismiss, onAction, changedSourcePixels, 1
                    );
                }
                return;
            } else {
                // An empty f0/q pair on this side keeps a group present on both sides of the
                // dialog check.
                composer1.f0(-2128247001);
                composer1.q(false);

                boolean directMemory3 = composer1.g(viewModel);
                Object chainMethodArgs4 = composer1.T();

                if (directMemory3 || chainMethodArgs4 == empty) {
                    // currentUri starts as hhc.b(null) and is replaced by a fresh hhc.b(null)
                    // whenever the viewModel check fires. A value stored while one view model was
                    // in use is therefore not kept for another.
                    chainMethodArgs4 = hhc.b(null);
                    composer1.o0(chainMethodArgs4);
                }
                MutableState currentUri = (MutableState) chainMethodArgs4;

                // arrayHolder is constructed on every pass and never kept in a slot. The
                // DispatchingTask given with it to mec.c is kept, and is rebuilt when the
                // currentUri, viewModel or context checks fire.
                ArrayHolder arrayHolder = new ArrayHolder(2);
                boolean directMemory4 = composer1.g(currentUri);
                boolean shouldBailIgnoreSrt2 = composer1.i(viewModel) | composer1.i(context);
                Object direct2TypeList = composer1.T();
                if (directMemory4 | shouldBailIgnoreSrt2 || direct2TypeList == empty) {
                    direct2TypeList = new DispatchingTask(viewModel, currentUri, context, 8);
                    composer1.o0(direct2TypeList);
                }
                yl5 imageEditLauncherAtBootstrap = mec.c(arrayHolder, (nx2) direct2TypeList, composer1);

                // 0x70 covers bits 4 to 6, and 32 is bit 5, which is set when the onBack check is
                // true. So paramCtrl2 == 32 rebuilds the lambda that captures onBack whenever
                // onBack's own check was true.
                int paramCtrl2 = paramCtrl & 0x70;
                boolean directMemory5 = composer1.g(stateHolder2);
                boolean shouldBailIgnoreSrt3 = composer1.i(viewModel) | (paramCtrl2 == 32);
                Object chainMethodArgs5 = composer1.T();
                if (shouldBailIgnoreSrt3 | directMemory5 || chainMethodArgs5 == empty) {
                    chainMethodArgs5 = new SwitchingLambda(viewModel, onBack, stateHolder2, 14);
                    composer1.o0(chainMethodArgs5);
                }
                lx2 callback5 = (lx2) chainMethodArgs5;
                // callback5 is handed to s90.a here and also placed first in ReportCallbacks, so
                // both receive the same instance.
                s90.a(0, 1, callback5, composer1, false);

                boolean directMemory6 = composer1.i(viewModel) | composer1.i(lifecycleOwner);
                Object emittedProgramArgs = composer1.T();
                if (directMemory6 || emittedProgramArgs == empty) {
                    // Rebuilt when either the viewModel or the lifecycleOwner check fires,
                    // matching the two values it captures; d6c.b receives those same two values.
                    emittedProgramArgs = new mainHandler(18, lifecycleOwner, viewModel);
                    composer1.o0(emittedProgramArgs);
                }
                d6c.b(lifecycleOwner, viewModel, (nx2) emittedProgramArgs, composer1);

                PlanState planState = (PlanState) stateHolder2.getValue();

                // ViewModel Function References
                boolean directMemory8 = composer1.i(viewModel);
                // Each reference below names a PlanningViewModel method by its JVM descriptor, and
                // its first int equals the descriptor's parameter count. That is 0 for ()V; 1 for
                // editDialogue(String), edit(String) and openReport(long), where J means long; and
                // 2 for chooseDialogue. Within each reference class the trailing int differs per
                // method. All of them are rebuilt only by the viewModel check or the sentinel.
                Object chainMethodArgs7 = composer1.T();
                if (directMemory8 || chainMethodArgs7 == empty) {
                    MethodReference functionReference5 = new MethodReference(0, viewModel, PlanningViewModel.class, "cancelMemoryReview", "cancelMemoryReview()V", 0, 20);
                    composer1.o0(functionReference5);
                    chainMethodArgs7 = functionReference5;
                }
                // Local numbers follow declaration order, not the method held: functionReference3
                // here holds cancelMemoryReview.
                final FunctionRef functionReference3 = (FunctionRef) chainMethodArgs7;

                boolean directMemory9 = composer1.i(viewModel);
                Object chainMethodArgs8 = composer1.T();
                if (directMemory9 || chainMethodArgs8 == empty) {
                    SupportReference functionReference6 = new SupportReference(1, viewModel, PlanningViewModel.class, "editDialogue", "editDialogue(Ljava/lang/String;)V", 0, 16);
                    composer1.o0(functionReference6);
                    chainMethodArgs8 = functionReference6;
                }
                final FunctionRef functionReference4 = (FunctionRef) chainMethodArgs8;

                boolean directMemory10 = composer1.i(viewModel);
                Object chainMethodArgs9 = composer1.T();
                if (directMemory10 || chainMethodArgs9 == empty) {
                    LambdaAdapter functionReference7 = new LambdaAdapter(2, viewModel, PlanningViewModel.class, "chooseDialogue", "chooseDialogue(Lcom/obvato/android/healthtab/dialogue/DialogueAnswerStatus;Ljava/lang/String;)V", 0, 6);
                    composer1.o0(functionReference7);
                    chainMethodArgs9 = functionReference7;
                }
                final FunctionRef functionReference5 = (FunctionRef) chainMethodArgs9;

                boolean directMemory11 = composer1.i(viewModel);
                Object chainMethodArgs10 = composer1.T();
                if (directMemory11 || chainMethodArgs10 == empty) {
                    MethodReference functionReference8 = new MethodReference(0, viewModel, PlanningViewModel.class, "continueDialogue", "continueDialogue()V", 0, 21);
                    composer1.o0(functionReference8);
                    chainMethodArgs10 = functionReference8;
                }
                final FunctionRef functionReference6 = (FunctionRef) chainMethodArgs10;

                boolean directMemory12 = composer1.i(viewModel);
                Object chainMethodArgs11 = composer1.T();
                if (directMemory12 || chainMethodArgs11 == empty) {
                    MethodReference functionReference9 = new MethodReference(0, viewModel, PlanningViewModel.class, "skipRemainingDialogue", "skipRemainingDialogue()V", 0, 22);
                    composer1.o0(functionReference9);
                    chainMethodArgs11 = functionReference9;
                }
                final FunctionRef functionReference7 = (FunctionRef) chainMethodArgs11;

                boolean directMemory13 = composer1.i(viewModel);
                Object chainMethodArgs12 = composer1.T();
                if (directMemory13 || chainMethodArgs12 == empty) {
                    MethodReference functionReference10 = new MethodReference(0, viewModel, PlanningViewModel.class, "cancelDialogue", "cancelDialogue()V", 0, 23);
                    composer1.o0(functionReference10);
                    chainMethodArgs12 = functionReference10;
                }
                final FunctionRef functionReference8 = (FunctionRef) chainMethodArgs12;

                boolean directMemory14 = composer1.i(viewModel);
                Object chainMethodArgs13 = composer1.T();
                if (directMemory14 || chainMethodArgs13 == empty) {
                    SupportReference functionReference11 = new SupportReference(1, viewModel, PlanningViewModel.class, "edit", "edit(Ljava/lang/String;)V", 0, 17);
                    composer1.o0(functionReference11);
                    chainMethodArgs13 = functionReference11;
                }
                final FunctionRef onEntered = (FunctionRef) chainMethodArgs13;

                boolean directMemory15 = composer1.i(viewModel);
                Object chainMethodArgs14 = composer1.T();
                if (directMemory15 || chainMethodArgs14 == empty) {
                    MethodReference functionReference12 = new MethodReference(0, viewModel, PlanningViewModel.class, "removeImage", "removeImage()V", 0, 24);
                    composer1.o0(functionReference12);
                    chainMethodArgs14 = functionReference12;
                }
                final FunctionRef functionReference9 = (FunctionRef) chainMethodArgs14;

                boolean directMemory16 = composer1.i(viewModel);
                Object chainMethodArgs15 = composer1.T();
                if (directMemory16 || chainMethodArgs15 == empty) {
                    MethodReference functionReference13 = new MethodReference(0, viewModel, PlanningViewModel.class, "startVoice", "startVoice()V", 0, 25);
                    composer1.o0(functionReference13);
                    chainMethodArgs15 = functionReference13;
                }
                final FunctionRef functionReference10 = (FunctionRef) chainMethodArgs15;

                boolean directMemory17 = composer1.i(viewModel);
                Object chainMethodArgs16 = composer1.T();
                if (directMemory17 || chainMethodArgs16 == empty) {
                    MethodReference functionReference14 = new MethodReference(0, viewModel, PlanningViewModel.class, "cancelVoice", "cancelVoice()V", 0, 26);
                    composer1.o0(functionReference14);
                    chainMethodArgs16 = functionReference14;
                }
                final FunctionRef functionReference11 = (FunctionRef) chainMethodArgs16;

                boolean directMemory18 = composer1.i(viewModel);
                Object chainMethodArgs17 = composer1.T();
                if (directMemory18 || chainMethodArgs17 == empty) {
                    MethodReference functionReference15 = new MethodReference(0, viewModel, PlanningViewModel.class, "finishVoice", "finishVoice()V", 0, 27);
                    composer1.o0(functionReference15);
                    chainMethodArgs17 = functionReference15;
                }
                final FunctionRef functionReference12 = (FunctionRef) chainMethodArgs17;

                boolean directMemory19 = composer1.i(viewModel);
                Object chainMethodArgs18 = composer1.T();
                if (directMemory19 || chainMethodArgs18 == empty) {
                    MethodReference functionReference16 = new MethodReference(0, viewModel, PlanningViewModel.class, "stopReply", "stopReply()V", 0, 28);
                    composer1.o0(functionReference16);
                    chainMethodArgs18 = functionReference16;
                }
                final FunctionRef functionReference13 = (FunctionRef) chainMethodArgs18;

                boolean directMemory20 = composer1.i(viewModel);
                Object chainMethodArgs19 = composer1.T();
                if (directMemory20 || chainMethodArgs19 == empty) {
                    MethodReference functionReference17 = new MethodReference(0, viewModel, PlanningViewModel.class, "continueConversation", "continueConversation()V", 0, 29);
                    composer1.o0(functionReference17);
                    chainMethodArgs19 = functionReference17;
                }
                final FunctionRef functionReference14 = (FunctionRef) chainMethodArgs19;

                boolean directMemory21 = composer1.i(viewModel);
                Object chainMethodArgs20 = composer1.T();
                if (directMemory21 || chainMethodArgs20 == empty) {
                    ReportActionReference functionReference18 = new ReportActionReference(0, viewModel, PlanningViewModel.class, "resend", "resend()V", 0, 0);
                    composer1.o0(functionReference18);
                    chainMethodArgs20 = functionReference18;
                }
                final FunctionRef functionReference15 = (FunctionRef) chainMethodArgs20;

                boolean directMemory22 = composer1.i(viewModel);
                Object chainMethodArgs21 = composer1.T();
                if (directMemory22 || chainMethodArgs21 == empty) {
                    ReportActionReference functionReference19 = new ReportActionReference(0, viewModel, PlanningViewModel.class, "startNewConversation", "startNewConversation()V", 0, 1);
                    composer1.o0(functionReference19);
                    chainMethodArgs21 = functionReference19;
                }
                final FunctionRef functionReference16 = (FunctionRef) chainMethodArgs21;

                boolean directMemory23 = composer1.i(viewModel);
                Object chainMethodArgs22 = composer1.T();
                if (directMemory23 || chainMethodArgs22 == empty) {
                    ReportActionReference functionReference20 = new ReportActionReference(0, viewModel, PlanningViewModel.class, "changeSubject", "changeSubject()V", 0, 2);
                    composer1.o0(functionReference20);
                    chainMethodArgs22 = functionReference20;
                }
                final FunctionRef functionReference17 = (FunctionRef) chainMethodArgs22;

                boolean directMemory24 = composer1.i(viewModel);
                Object chainMethodArgs23 = composer1.T();
                if (directMemory24 || chainMethodArgs23 == empty) {
                    ReportActionReference functionReference21 = new ReportActionReference(0, viewModel, PlanningViewModel.class, "dismissProposal", "dismissProposal()V", 0, 3);
                    composer1.o0(functionReference21);
                    chainMethodArgs23 = functionReference21;
                }
                final FunctionRef functionReference18 = (FunctionRef) chainMethodArgs23;

                boolean directMemory25 = composer1.i(viewModel);
                Object chainMethodArgs24 = composer1.T();
                if (directMemory25 || chainMethodArgs24 == empty) {
                    ReportActionReference functionReference22 = new ReportActionReference(0, viewModel, PlanningViewModel.class, "dismissNotice", "dismissNotice()V", 0, 4);
                    composer1.o0(functionReference22);
                    chainMethodArgs24 = functionReference22;
                }
                final FunctionRef functionReference19 = (FunctionRef) chainMethodArgs24;

                // Optional Open Report
                final FunctionRef functionReference20;
                // openReport is offered only when viewModel.recorder is non-null. Otherwise
                // functionReference20 is null, and ReportCallbacks receives null in that position.
                if (viewModel.recorder != null) {
                    composer1.f0(-2119961290);
                    boolean directMemory26 = composer1.i(viewModel);
                    Object chainMethodArgs25 = composer1.T();
                    if (directMemory26 || chainMethodArgs25 == empty) {
                        SupportReference functionReference23 = new SupportReference(1, viewModel, PlanningViewModel.class, "openReport", "openReport(J)V", 0, 18);
                        composer1.o0(functionReference23);
                        chainMethodArgs25 = functionReference23;
                    }
                    functionReference20 = (FunctionRef) chainMethodArgs25;
                    composer1.q(false);
                } else {
                    composer1.f0(-2119938878);
                    composer1.q(false);
                    functionReference20 = null;
                }

                boolean directMemory27 = composer1.i(viewModel);
                Object chainMethodArgs26 = composer1.T();
                if (directMemory27 || chainMethodArgs26 == empty) {
                    chainMethodArgs26 = new ViewModelCallback(viewModel, 2);
                    composer1.o0(chainMethodArgs26);
                }
                final lx2 callback18 = (lx2) chainMethodArgs26;

                boolean directMemory28 = composer1.i(viewModel);
                Object chainMethodArgs27 = composer1.T();
                if (directMemory28 || chainMethodArgs27 == empty) {
                    chainMethodArgs27 = new ViewModelCallback(viewModel, 3);
                    composer1.o0(chainMethodArgs27);
                }
                final lx2 callback19 = (lx2) chainMethodArgs27;

                boolean directMemory29 = composer1.i(viewModel);
                // callback20 captures the launcher returned by mec.c and currentUri. It is rebuilt
                // when either of their checks fires or when the viewModel check fires.
                boolean shouldBailIgnoreSrt6 = composer1.g(currentUri) | composer1.i(imageEditLauncherAtBootstrap);
                Object chainMethodArgs28 = composer1.T();
                if (directMemory29 | shouldBailIgnoreSrt6 || chainMethodArgs28 == empty) {
                    chainMethodArgs28 = new SwitchingLambda(viewModel, imageEditLauncherAtBootstrap, currentUri, 15);
                    composer1.o0(chainMethodArgs28);
                }
                final lx2 callback20 = (lx2) chainMethodArgs28;

                // Uses jitVmPlugin, like the BackgroundJob above, since both capture accountInfo
                // together with viewModel and mutableState.
                boolean directMemory30 = composer1.i(viewModel) | jitVmPlugin | composer1.g(mutableState);
                Object chainMethodArgs29 = composer1.T();
                if (directMemory30 || chainMethodArgs29 == empty) {
                    chainMethodArgs29 = new SwitchingLambda(accountInfo, viewModel, mutableState, 16);
                    composer1.o0(chainMethodArgs29);
                }
                final lx2 callback21 = (lx2) chainMethodArgs29;

                // 0x380000 covers bits 19 to 21, and 1048576 is bit 20, set by a true onUpdate
                // check. With a false check, bit 19 is set and the window reads 524288. In that
                // case only the stateHolder2 check, the viewModel check or the sentinel can
                // rebuild the lambda.
                boolean directMemory31 = (paramCtrl & 0x380000) == 1048576 | composer1.g(stateHolder2) | composer1.i(viewModel);
                Object chainMethodArgs30 = composer1.T();
                if (directMemory31 || chainMethodArgs30 == empty) {
                    chainMethodArgs30 = new SwitchingLambda(onUpdate, viewModel, stateHolder2, 17);
                    composer1.o0(chainMethodArgs30);
                }
                final lx2 callback22 = (lx2) chainMethodArgs30;

                boolean directMemory32 = composer1.i(context) | composer1.i(viewModel);
                Object chainMethodArgs31 = composer1.T();
                if (directMemory32 || chainMethodArgs31 == empty) {
                    // The two ContextViewModelFunction instances, 0 and 1, both capture context
                    // and viewModel, so both are keyed on those two checks.
                    chainMethodArgs31 = new ContextViewModelFunction(context, viewModel, 0);
                    composer1.o0(chainMethodArgs31);
                }
                final nx2 callback23 = (nx2) chainMethodArgs31;

                boolean directMemory33 = composer1.g(mutableState);
                Object chainMethodArgs32 = composer1.T();
                if (directMemory33 || chainMethodArgs32 == empty) {
                    chainMethodArgs32 = new StateLambda(25, mutableState);
                    composer1.o0(chainMethodArgs32);
                }
                final lx2 callback24 = (lx2) chainMethodArgs32;

                boolean directMemory34 = composer1.i(context) | composer1.i(viewModel);
                Object chainMethodArgs33 = composer1.T();
                if (directMemory34 || chainMethodArgs33 == empty) {
                    chainMethodArgs33 = new ContextViewModelFunction(context, viewModel, 1);
                    composer1.o0(chainMethodArgs33);
                }
                final nx2 callback25 = (nx2) chainMethodArgs33;

                boolean directMemory35 = composer1.i(viewModel);
                Object chainMethodArgs34 = composer1.T();
                if (directMemory35 || chainMethodArgs34 == empty) {
                    chainMethodArgs34 = new ViewModelCallback(viewModel, 0);
                    composer1.o0(chainMethodArgs34);
                }
                final lx2 callback26 = (lx2) chainMethodArgs34;

                boolean directMemory36 = composer1.i(viewModel);
                Object chainMethodArgs35 = composer1.T();
                if (directMemory36 || chainMethodArgs35 == empty) {
                    chainMethodArgs35 = new ViewModelCallback(viewModel, 1);
                    composer1.o0(chainMethodArgs35);
                }
                final lx2 callback27 = (lx2) chainMethodArgs35;

                // 0x1C00000 covers bits 22 to 24, and 8388608 is bit 23, the value of a true
                // onSave check. Together with the viewModel check, this decides when the captured
                // onSave is replaced.
                boolean directMemory37 = composer1.i(viewModel) | (paramCtrl & 0x1C00000) == 8388608;
                Object chainMethodArgs36 = composer1.T();
                if (directMemory37 || chainMethodArgs36 == empty) {
                    chainMethodArgs36 = new ViewModelLambda(28, viewModel, onSave);
                    composer1.o0(chainMethodArgs36);
                }
                final lx2 callback28 = (lx2) chainMethodArgs36;

                // The same test for onDismiss: 0x70000000 is bits 28 to 30, and 536870912 is bit
                // 29, set when the onDismiss check is true.
                boolean directMemory38 = (paramCtrl & 0x70000000) == 536870912 | composer1.i(viewModel);
                Object chainMethodArgs37 = composer1.T();
                if (directMemory38 || chainMethodArgs37 == empty) {
                    chainMethodArgs37 = new ViewModelLambda(29, viewModel, onDismiss);
                    composer1.o0(chainMethodArgs37);
                }
                final lx2 callback29 = (lx2) chainMethodArgs37;

                // ReportCallbacks is built anew on every pass through this branch, though its
                // members are the kept slot values. Its 34 arguments are positional. onAction and
                // onShare go in unwrapped, while onBack, onUpdate, onSave and onDismiss reach it
                // only through the lambdas that capture them.
                ReportCallbacks callbacks = new ReportCallbacks(
                        callback5, callback18, callback19, (nx2) onEntered, callback20,
                        (lx2) functionReference9, (lx2) functionReference10, (lx2) functionReference11, (lx2) functionReference12,
                        callback21, (lx2) functionReference13, (lx2) functionReference14, (lx2) functionReference17,
                        callback22, (lx2) functionReference18, (lx2) functionReference19,
                        callback23, (nx2) functionReference20, (lx2) functionReference15, callback24, (lx2) functionReference16,
                        callback25, onAction, callback26, callback27, callback28, (lx2) functionReference3, onShare,
                        (nx2) functionReference4, (by2) functionReference5, (lx2) functionReference6, (lx2) functionReference7,
                        (lx2) functionReference8, callback29
                );

                boolean granted = accountInfo != null && accountInfo.granted;
                // enabled is never checked in this method, so changing it alone marks nothing for
                // rebuild. It reaches LogTag.Content only inside ReportOptions, beside title and
                // the account flag.
                LogTag.Content(planState, callbacks, new ReportOptions(false, false, enabled, title, granted), composer1, 384);
            }
        } else {
            // This branch runs only when W returns false. It creates no callbacks, but the scope
            // update below is still registered.
            composer1.Z();
        }

        // Every path except the dialog branch reaches this point. It registers a ScopeUpdateLambda
        // with the original arguments, passing changedSourcePixels rather than the built
        // paramCtrl, and a trailing 0.
        cn7 scopeUpdate = composer1.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new ScopeUpdateLambda(
                    viewModel, onBack, title, enabled, accountInfo, onUpdate, onSave, onShare, onDismiss, onAction, changedSourcePixels, 0
            );
        }
    }

    /**
     * Looks only at bits 32 to 39 of the packed value. The low 32 bits, which hold the float, play
     * no part.
     */
    public static final void checkSpecified(long j) {
        df9[] unitArr = cf9.b;

        // 1095216660480 is 0xFF00000000. A value from packInt(1) has bit 32 set by 4294967296, so
        // it passes. A bare 0x3F800000 with an empty high word reaches id4.a.
        boolean unspecified = (j & 1095216660480L) == 0;

        if (unspecified) {
            id4.a("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * Narrows to float before packing, so a double keeps only float precision: 0.1 and (double)
     * 0.1f pack to the same bits.
     */
    public static final long packDouble(double d) {
        return packFloatBits((float) d, 4294967296L);
    }

    /**
     * The int is widened to float, which is exact only up to 2^24 in magnitude, so 16777217 packs
     * the same as 16777216.
     */
    public static final long packInt(int i) {
        return packFloatBits(i, 4294967296L);
    }

    /**
     * Negative input is returned as is, and input below 3 gets one added (0 gives 1, 2 gives 3).
     * Below 2^30 the result is i / 0.75 + 1 truncated, so 3 gives 5 and 12 gives 17, keeping i
     * within 0.75 of the result, the default HashMap load factor. From 2^30 up the result is
     * Integer.MAX_VALUE instead of an overflowed value.
     */
    public static int calculateCapacity(int i) {
        if (i < 0) return i;
        if (i < 3) return i + 1;
        if (i < 1073741824) return (int) (i / 0.75F + 1.0F);
        return Integer.MAX_VALUE;
    }

    /**
     * Collections.singletonMap returns an immutable map with one entry. It accepts a null first or
     * second, and put on it throws UnsupportedOperationException.
     */
    public static Map toSingletonMap(Pair2 pair) {
        Map singletonMap = Collections.singletonMap(pair.first, pair.second);
        return singletonMap;
    }

    /**
     * Combines a caller-supplied high word with the raw float bits in the low 32 bits. Both
     * callers in this class pass 1L << 32 as bits.
     */
    public static final long packFloatBits(
            float value,
            long bits
    ) {
        long packed;
        df9[] unitArr;

        // The & 0xFFFFFFFFL stops sign extension. -1.0f has raw bits 0xBF800000, a negative int,
        // which would otherwise widen with bits 32 to 63 set and overwrite bits. With the mask,
        // packInt(1) yields 0x13F800000.
        packed = (bits | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL));

        unitArr = cf9.b;

        return packed;
    }
}
