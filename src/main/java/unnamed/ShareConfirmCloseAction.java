/*
 * Zero-argument close action that cancels the job held in dialogState and clears three pieces of
 * share state through one of two helpers chosen by kind. It then calls onClose. As a FunctionRef
 * it carries a name and signature for the close function it represents.
 */
package unnamed;

import kotlin.Unit;

public final class ShareConfirmCloseAction extends FunctionRef implements Supplier {
    public final int kind;
    public final lx2 onClose;
    public final MutableState dialogState;
    public final MutableState shareState;
    public final MutableState consentState;
    public final MutableState pendingState;

    public ShareConfirmCloseAction(lx2 onClose,
                                   MutableState dialogState,
                                   MutableState shareState,
                                   MutableState consentState,
                                   MutableState pendingState,
                                   int kind) {
        // Arity 0 and the name close are fixed; kind 1 selects the ReportShareConfirm signature,
        // and any other kind selects the PhotoShareConfirm one.
        super(0, ResponseParser.class, "close", kind == 1
                ? "ReportShareConfirm$close(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
                : "PhotoShareConfirm$close(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.onClose = onClose;
        this.dialogState = dialogState;
        this.shareState = shareState;
        this.consentState = consentState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 clears through ReportScreens.clearPendingFiles and every other kind through
        // ReportShareSection.clearSharedFiles; otherwise both branches run the same steps.
        switch (this.kind) {
            case 0: {
                // dialogState may hold null when no job is running. Otherwise the job is cancelled
                // with a null cause before the state is cleared, and onClose runs last.
                kotlinx.coroutines.Job task = (kotlinx.coroutines.Job) this.dialogState.getValue();
                if (task != null) {
                    task.cancel(null);
                }
                ReportScreens.clearPendingFiles(this.shareState, this.consentState, this.pendingState);
                this.onClose.invoke();
                return Unit.INSTANCE;
            }
            default: {
                kotlinx.coroutines.Job task = (kotlinx.coroutines.Job) this.dialogState.getValue();
                if (task != null) {
                    task.cancel(null);
                }
                ReportShareSection.clearSharedFiles(this.shareState, this.consentState, this.pendingState);
                this.onClose.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
