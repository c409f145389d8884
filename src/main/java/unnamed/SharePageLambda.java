/*
 * Holds the arguments of a share page composable body and replays them from n, with caseIndex
 * choosing the behavior. The constructor taking a BottomSheetContainer2 sets case 0, which
 * forwards every stored value to SharePageKt.SharePage. The constructor taking a ShareSession sets
 * case 1, which draws either a share button or a preview panel, depending on previewState. Both
 * constructors spread their arguments over the same generic Object fields, so each case must cast
 * them back using its own constructor's mapping. Case 1 keeps its click lambdas in composer slots
 * and rebuilds them when their inputs change.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.util.List;

public final class SharePageLambda implements by2 {
    /**
     * Set only by the constructors, to 0 for the container form and 1 for the session form; n
     * treats any value other than 0 as case 1.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object title;
    public final Object payload;
    public final Object photoInfo;
    /**
     * The one field typed as lx2 in both forms; both cases read it directly, without a cast.
     */
    public final lx2 onAction;
    public final Object onDismiss;
    public final Object contentLambda;
    public final Object footerLambda;
    public final Object onEdit;
    public final Object onCopy;
    public final Object onDelete;
    public final Object onClose;
    public final Object bodyLambda;
    public final Object parentContent;

    /**
     * Case 1 mapping: title holds the JsonRecord, payload the ShareSettings, photoInfo the List,
     * onDismiss the Context. The MutableState states are spread across the remaining fields, and the reads
     * in case 1 must use this same mapping.
     */
    public SharePageLambda(ShareSession firstArg, ShareSettings payload, lx2 onAction, JsonRecord title, MutableState onEdit, MutableState onCopy, MutableState onDelete, MutableState onClose, MutableState contentLambda, MutableState footerLambda, MutableState bodyLambda, MutableState parentContent, Context onDismiss, List photoInfo) {
        this.caseIndex = 1;
        this.firstArg = firstArg;
        this.title = title;
        this.payload = payload;
        this.photoInfo = photoInfo;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onEdit = onEdit;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onClose = onClose;
        this.contentLambda = contentLambda;
        this.footerLambda = footerLambda;
        this.bodyLambda = bodyLambda;
        this.parentContent = parentContent;
    }

    /**
     * Case 0 mapping: each parameter lands in the field of the same name, so n casts title back to
     * String, payload to ZeroWidthExporter and photoInfo to SharePageConfig.
     */
    public SharePageLambda(BottomSheetContainer2 firstArg, String title, ZeroWidthExporter payload, SharePageConfig photoInfo, lx2 onAction, lx2 onDismiss, nx2 contentLambda, nx2 footerLambda, lx2 onEdit, lx2 onCopy, lx2 onDelete, lx2 onClose, nx2 bodyLambda, by2 parentContent, int i) {
        this.caseIndex = 0;
        this.firstArg = firstArg;
        this.title = title;
        this.payload = payload;
        this.photoInfo = photoInfo;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.contentLambda = contentLambda;
        this.footerLambda = footerLambda;
        this.onEdit = onEdit;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onClose = onClose;
        this.bodyLambda = bodyLambda;
        this.parentContent = parentContent;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        switch (i) {
            case 0:
                BottomSheetContainer2 container = (BottomSheetContainer2) this.firstArg;
                String titleText = (String) this.title;
                ZeroWidthExporter exporter = (ZeroWidthExporter) this.payload;
                SharePageConfig config = (SharePageConfig) this.photoInfo;
                lx2 dismissAction = (lx2) this.onDismiss;
                nx2 contentAction = (nx2) this.contentLambda;
                nx2 footerAction = (nx2) this.footerLambda;
                lx2 editAction = (lx2) this.onEdit;
                lx2 copyAction = (lx2) this.onCopy;
                lx2 deleteAction = (lx2) this.onDelete;
                lx2 closeAction = (lx2) this.onClose;
                nx2 bodyAction = (nx2) this.bodyLambda;
                by2 parent = (by2) this.parentContent;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only checked for null through getClass; the flags passed on are
                // vcc.m(1), whatever this call received.
                int changedFlags = vcc.m(1);
                SharePageKt.SharePage(container, titleText, exporter, config, this.onAction, dismissAction, contentAction, footerAction, editAction, copyAction, deleteAction, closeAction, bodyAction, parent, composer, changedFlags);
                return unit;
            default:
                ShareSession session = (ShareSession) this.firstArg;
                JsonRecord shareData = (JsonRecord) this.title;
                ShareSettings settings = (ShareSettings) this.payload;
                List list = (List) this.photoInfo;
                Context context = (Context) this.onDismiss;
                MutableState previewState = (MutableState) this.onEdit;
                MutableState preparingState = (MutableState) this.onCopy;
                MutableState selectionState = (MutableState) this.onDelete;
                MutableState optionsState = (MutableState) this.onClose;
                MutableState itemsState = (MutableState) this.contentLambda;
                MutableState messageState = (MutableState) this.footerLambda;
                MutableState statusState = (MutableState) this.bodyLambda;
                MutableState resultState = (MutableState) this.parentContent;
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The masks traced: changedArg 2 gives W(0, false) because 2 & 3 is 2, while 3
                // gives W(1, true) and 0 gives W(0, true).
                if (composer2.W(intValue & 1, (intValue & 3) != 2)) {
                    PreparedShare preview = (PreparedShare) previewState.getValue();
                    lx2 action = this.onAction;
                    Object empty = SharedCacheHolder.sharedCache;
                    // With no PreparedShare in previewState, the share button branch runs;
                    // otherwise the preview panel branch runs under its own group key.
                    if (preview == null) {
                        composer2.f0(1471584938);
                        boolean preparing = StateValues.isTrue(preparingState);
                        // The checks are joined with | rather than ||, so every composer.i and
                        // composer.g call runs on each pass, even after one reports a change.
                        boolean changed = composer2.i(session) | composer2.i(shareData) | composer2.g(settings) | composer2.i(list) | composer2.i(context) | composer2.g(action);
                        Object startLambda = composer2.T();
                        // The cached lambda is rebuilt only when an input changed or the slot
                        // still holds SharedCacheHolder.sharedCache.
                        if (changed || startLambda == empty) {
                            startLambda = new ShareRequestLambda(session, preparingState, selectionState, optionsState, previewState, shareData, settings, list, context, itemsState, messageState, statusState, action, resultState, 0);
                            composer2.o0(startLambda);
                        }
                        ShareUiKt.ShareButton(0, (lx2) (FunctionRef) startLambda, composer2, preparing);
                        composer2.q(false);
                    } else {
                        composer2.f0(-1625441611);
                        // The hint text appears above the panel only while preparingState is true.
                        // Both branches open groups with different keys and share the q(false)
                        // that follows.
                        if (StateValues.isTrue(preparingState)) {
                            composer2.f0(1471587591);
                            xd9.b("正在准备分享…", null, ShareUiKt.hintTextColor, tm5.d(13), null, null, 0L, null, tm5.d(20), 0, false, 0, 0, null, null, composer2, 24966, 48, 260074);
                        } else {
                            composer2.f0(-1631454588);
                        }
                        composer2.q(false);
                        String content = preview.content;
                        // size counts the entries now in itemsState, and enabled is false while
                        // preparingState holds true.
                        int size = ((List) itemsState.getValue()).size();
                        boolean enabled = !(Boolean) preparingState.getValue();
                        // The two ShareItemLambda instances depend only on session, context and
                        // action, while the request lambdas also track shareData, settings and
                        // list. The two differ only in the final index, 0 or 1, and are read from
                        // the composer in this fixed order.
                        boolean changed1 = composer2.i(session) | composer2.i(context) | composer2.g(action);
                        Object firstItemLambda = composer2.T();
                        if (changed1 || firstItemLambda == empty) {
                            firstItemLambda = new ShareItemLambda(session, previewState, preparingState, itemsState, selectionState, optionsState, context, action, resultState, statusState, 0);
                            composer2.o0(firstItemLambda);
                        }
                        nx2 firstItemAction = (nx2) firstItemLambda;
                        boolean changed2 = composer2.i(session) | composer2.i(context) | composer2.g(action);
                        Object secondItemLambda = composer2.T();
                        if (changed2 || secondItemLambda == empty) {
                            secondItemLambda = new ShareItemLambda(session, previewState, preparingState, itemsState, selectionState, optionsState, context, action, resultState, statusState, 1);
                            composer2.o0(secondItemLambda);
                        }
                        nx2 secondItemAction = (nx2) secondItemLambda;
                        boolean changed3 = composer2.i(session) | composer2.i(shareData) | composer2.g(settings) | composer2.i(list) | composer2.i(context) | composer2.g(action);
                        Object confirmLambda = composer2.T();
                        if (changed3 || confirmLambda == empty) {
                            // The confirm lambda tracks the same inputs as the start lambda in the
                            // button branch but is built with index 1.
                            confirmLambda = new ShareRequestLambda(session, preparingState, selectionState, optionsState, previewState, shareData, settings, list, context, itemsState, messageState, statusState, action, resultState, 1);
                            composer2.o0(confirmLambda);
                        }
                        SharePreviewKt.SharePreviewPanel(content, size, enabled, firstItemAction, secondItemAction, true, (lx2) (FunctionRef) confirmLambda, composer2, 196608, 0);
                        composer2.q(false);
                    }
                } else {
                    composer2.Z();
                }
                return unit;
        }
    }
}
