/*
 * Renders one of two Compose content blocks, chosen by the mode given to the constructor. Mode 0
 * draws a data-erasure progress card, and any other mode draws a share entry row for one staff
 * member. Both read string fields from the shared JsonRecord and disable their action buttons
 * while uiState.busy is true. Both keep their button callback across calls by comparing the stored
 * value with the shared cache sentinel, and build a new callback only on a mismatch or a change.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ShareActionContent implements cy2 {
    public final HealthAuthorizationState uiState;
    public final JsonRecord shareParams;
    public final AccountViewModel viewModel;
    /**
     * Selects the branch in d: exactly 0 gives the erasure card, and every other value gives the
     * share row.
     */
    public final int mode;

    /**
     * The record comes first and mode comes last, unlike the field order; callers must match this
     * parameter order.
     */
    public ShareActionContent(JsonRecord fields, AccountViewModel viewModel, HealthAuthorizationState uiState, int mode) {
        this.mode = mode;
        this.shareParams = fields;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    /**
     * Each branch returns Unit.INSTANCE. A value argument that is not an Integer fails at the cast
     * with ClassCastException.
     */
    @Override
    public final Object d(Object scope, Object composer, Object value) {
        int changeMask = mode;
        Unit complete = Unit.INSTANCE;
        // A remembered value equal to this sentinel forces a new callback to be built and handed
        // to o0.
        Object empty = SharedCacheHolder.sharedCache;
        HealthAuthorizationState uiState = this.uiState;
        JsonRecord shareParams = this.shareParams;
        // mode 0: erasure progress card; otherwise: a share entry row
        switch (changeMask) {
            case 0: {
                ColumnScope composeModifier = (ColumnScope) scope;
                Composer argComposer = (Composer) composer;
                int bitsIn = (Integer) value;
                composeModifier.getClass();
                // The second argument is false only when bits 0 and 4 read exactly 0 then 1. For
                // example, 16 gives 16 & 0x11 = 16, so false, while 17 gives 17 != 16, so true.
                if (argComposer.W(bitsIn & 1, (bitsIn & 0x11) != 16)) {
                    JsonElement2 state = shareParams.w("state");
                    // The null-safe read maps both a missing state and any value other than
                    // exactly "COMPLETED" to the "删除申请已受理" heading.
                    String actionText = Intrinsics.areEqual(state != null ? state.q() : null, "COMPLETED") ? "删除已完成" : "删除申请已受理";
                    AppTypography timeoutInterceptor = DefaultTimeouts.timeoutInterceptor;
                    TextStyle textStyle = timeoutInterceptor.displaySmall;
                    ComposeStyles.StyledTextField(actionText, null, ActionTextDefaults.defaultColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, argComposer, 384, 12582912, 131066);
                    JsonElement2 state2 = shareParams.w("state");
                    // The caption appears only for a state that is not "COMPLETED". Each branch
                    // passes its own constant to f0, and both are followed by the same q(false)
                    // call.
                    if (!Intrinsics.areEqual(state2 != null ? state2.q() : null, "COMPLETED")) {
                        argComposer.f0(1963193612);
                        ConsentScreensKt.Caption("部分副本仍在处理中或待核实。", argComposer, 6);
                    } else {
                        argComposer.f0(711301487);
                    }
                    argComposer.q(false);
                    // If the deadline string is null, getClass throws NullPointerException here,
                    // before formatDateTime runs.
                    String onlineDeadline = shareParams.w("onlineDeadline").q();
                    onlineDeadline.getClass();
                    ConsentScreensKt.RecordRow(6, 4, argComposer, null, "在线副本期限", ConsentScreensKt.formatDateTime(onlineDeadline));
                    String backupDeadline = shareParams.w("backupDeadline").q();
                    backupDeadline.getClass();
                    ConsentScreensKt.RecordRow(6, 4, argComposer, null, "备份处理期限", ConsentScreensKt.formatDateTime(backupDeadline));
                    AccountViewModel viewModel = this.viewModel;
                    // The refresh task is rebuilt when i reports a change for viewModel or nothing
                    // has been stored yet. Otherwise the remembered ScreenActionTask2 bound to
                    // refreshErasure is reused.
                    boolean restartMarker = argComposer.i(viewModel);
                    Object rememberedValue = argComposer.T();
                    if (restartMarker || rememberedValue == empty) {
                        ScreenActionTask2 taskRunner = new ScreenActionTask2(0, viewModel, AccountViewModel.class, "refreshErasure", "refreshErasure()V", 0, 6);
                        argComposer.o0(taskRunner);
                        rememberedValue = taskRunner;
                    }
                    // The refresh button is enabled only while uiState.busy is false.
                    ButtonComponents.iconActionButton("刷新删除进度", (lx2) (FunctionRef) rememberedValue, timeoutInterceptor, null, !uiState.busy, null, null, false, argComposer, 390, 488);
                } else {
                    // This path is taken when the flag check at the top of the branch fails, and
                    // no card content is drawn.
                    argComposer.Z();
                }
                return complete;
            }
            default: {
                ColumnScope composeModifier = (ColumnScope) scope;
                Composer argComposer = (Composer) composer;
                int bitsIn = (Integer) value;
                composeModifier.getClass();
                if (argComposer.W(bitsIn & 1, (bitsIn & 0x11) != 16)) {
                    Alignment.Vertical horizontalAlignment = r03.m;
                    MeasurePolicy controller = x48.a(qe4.c, horizontalAlignment, argComposer, 48);
                    // The composite key hash folds the composer's long T into an int, and it is
                    // boxed below for SET_COMPOSITE_KEY_HASH.
                    int direction = Long.hashCode(argComposer.T);
                    zl6 crossfadeAlpha = argComposer.m();
                    Modifier strategy = a0c.e(argComposer, Modifier.Companion);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // Emit the row's layout node and apply its properties
                    argComposer.i0();
                    // When S is set, a node is created through NodeSetters.CONSTRUCTOR; otherwise
                    // r0 is called instead.
                    if (argComposer.S) {
                        argComposer.l(NodeSetters.CONSTRUCTOR);
                    } else {
                        argComposer.r0();
                    }
                    // The node properties are applied in a fixed order: measure policy, resolved
                    // locals and key hash, then gub.h, then the modifier.
                    gub.i(NodeSetters.SET_MEASURE_POLICY, argComposer, controller);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, argComposer, crossfadeAlpha);
                    Integer hintedAttrs = direction;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, argComposer, hintedAttrs);
                    gub.h(argComposer);
                    gub.i(NodeSetters.SET_MODIFIER, argComposer, strategy);
                    String staffId = shareParams.w("staffId").q();
                    // A null staffId throws at getClass before the display name is looked up.
                    staffId.getClass();
                    String staffDisplayName = ConsentScreensKt.staffDisplayName(uiState, staffId);
                    // A weight of 1 with fill set gives the name all remaining row width, so the
                    // status text sits at the row's end.
                    LayoutWeightElement shareTextOptions = new LayoutWeightElement(1.0f, true);
                    TextStyle textStyle = DefaultTimeouts.timeoutInterceptor.displaySmall;
                    ComposeStyles.StyledTextField(staffDisplayName, shareTextOptions, ActionTextDefaults.defaultColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, argComposer, 384, 12582912, 131064);
                    String string = shareParams.w("state").q();
                    String statusText;
                    if (string != null) {
                        // The switch branches on the string's hash, and equals confirms the match.
                        // A colliding or unknown state such as "UNKNOWN" falls through to "不可用",
                        // as a null state does.
                        switch (string.hashCode()) {
                            case -591252731:
                                if (string.equals("EXPIRED")) {
                                    statusText = "已到期";
                                    break;
                                }
                                statusText = "不可用";
                                break;
                            case 1818119806:
                                if (string.equals("REVOKED")) {
                                    statusText = "已撤回";
                                    break;
                                }
                                statusText = "不可用";
                                break;
                            case 1925346054:
                                if (string.equals("ACTIVE")) {
                                    statusText = "共享中";
                                    break;
                                }
                                statusText = "不可用";
                                break;
                            default:
                                statusText = "不可用";
                                break;
                        }
                    } else {
                        statusText = "不可用";
                    }
                    ConsentScreensKt.FootnoteText(statusText, argComposer, 0);
                    argComposer.q(true);
                    String expiresAt = shareParams.w("expiresAt").q();
                    expiresAt.getClass();
                    ConsentScreensKt.RecordRow(6, 4, argComposer, null, "有效期至", ConsentScreensKt.formatDateTime(expiresAt));
                    // The revoke button exists only for the exact "ACTIVE" state. EXPIRED, REVOKED
                    // and unknown states show the status text without it.
                    if (Intrinsics.areEqual(shareParams.w("state").q(), "ACTIVE")) {
                        argComposer.f0(-1929802203);
                        AccountViewModel viewModel = this.viewModel;
                        // The non-short-circuit | runs i on both viewModel and shareParams, so
                        // each one is checked on every pass.
                        boolean selectionChanged = argComposer.i(viewModel) | argComposer.i(shareParams);
                        Object rememberedValue = argComposer.T();
                        if (selectionChanged || rememberedValue == empty) {
                            // The action captures both viewModel and this record, so a change in
                            // either one means a fresh action is built.
                            ShareRevokeAction shareRevokeAction = new ShareRevokeAction(viewModel, shareParams, 0);
                            argComposer.o0(shareRevokeAction);
                            rememberedValue = shareRevokeAction;
                        }
                        // The revoke button is disabled while uiState.busy is true.
                        ActionButtons.show("撤回共享", (lx2) rememberedValue, null, !uiState.busy, false, true, argComposer, 196614, 84);
                    } else {
                        argComposer.f0(280434676);
                    }
                    argComposer.q(false);
                } else {
                    argComposer.Z();
                }
                return complete;
            }
        }
    }
}
