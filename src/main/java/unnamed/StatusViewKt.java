/*
 * Composable UI pieces for a status screen: an outlined action button, a filled banner button, a
 * result view driven by a verification controller, an error view with a progress indicator, and a
 * small canvas toggle. Each one opens a restart group, packs change bits for each argument into
 * flags, and then either emits content or skips the group. When the group closes, each one
 * registers a callback that reruns the same function with the same arguments. showResultState
 * collects the controller's flows and hands them to showVerification, which works out whether
 * retry is allowed and whether work is in progress.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import java.time.Instant;

public abstract class StatusViewKt {
    /**
     * Packed color values for the composables below; SurfaceColor tints the progress indicator and
     * the banner button, and AccentColor colors the error text.
     */
    public static final long PrimaryColor = ColorUtils.longToHighBits(4280626238L);
    public static final long AccentColor = ColorUtils.longToHighBits(4285758605L);
    public static final long SurfaceColor = ColorUtils.longToHighBits(4282800620L);

    /**
     * The bits 2 or 4 in flags record whether action changed; the modifier's 16 or 32 is computed
     * only when code does not already carry bits 0x30.
     */
    public static final void showActionButton(int code, Callback2 action, Composer layout, Modifier modifier) {
        layout.startRestartGroup(928254597);
        int flags = (layout.changedInstance(action) ? 4 : 2) | code;
        if ((code & 0x30) == 0) {
            flags |= layout.changed(modifier) ? 32 : 16;
        }

        // The body is skipped only when the masked bits equal 18, meaning bit 0 is clear and both
        // argument fields read unchanged (2 + 16); a changed action (4) or modifier (32) breaks
        // the match.
        if (layout.shouldRun(flags & 1, (flags & 0x13) != 18)) {
            // flags & 0xe forwards only the action's change bits to the button.
            ConfirmButton.outlined(action, SizeModifiers.minHeight(modifier, 48F, 0F, 2), false, DimensionsUtil.rounded(10F), null, null, null, null, Preconditions6.content, layout, flags & 0xe | 0x30000000, 500);
        } else {
            layout.skipGroup();
        }

        cn7 scope = layout.endRestartGroup();
        if (scope != null) {
            scope.callback = new DelegatingFunction(action, modifier, code, 2);
        }
    }

    /**
     * Nothing is drawn while the status of the ui state is IDLE. The controller's three flows are
     * collected, and the disposable effect is registered, before that check.
     */
    public static final void showResultState(VerificationController controller, Composer layout, int code) {
        layout.startRestartGroup(-914166102);
        int flags = (layout.changedInstance(controller) ? 4 : 2) | code;
        cn7 scope;
        FunctionAdapter restart;
        if (layout.shouldRun(flags & 1, (flags & 3) != 2)) {
            StateHolder2 uiState = StateCollector.collect(controller.uiState, layout);
            MutableState details = StateCollector.collect(controller.details, layout);
            StateHolder2 connection = StateCollector.collect(controller.connection, layout);
            boolean changed = layout.changedInstance(controller);
            Object effect = layout.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // The effect is rebuilt when the controller instance changed or when the slot still
            // holds the shared empty marker.
            if (changed || effect == empty) {
                effect = new CallbackDispatcher3(21, controller);
                layout.remember(effect);
            }

            Effects.disposable(controller, (Function1) effect, layout);
            // The IDLE path closes the restart group itself and returns, so endRestartGroup runs
            // once on every path; this path registers adapter variant 0 instead of 1.
            if (((UiState) uiState.getValue()).status == StateId.IDLE) {
                scope = layout.endRestartGroup();
                if (scope != null) {
                    restart = new FunctionAdapter(controller, code, 0);
                    scope.callback = restart;
                    return;
                }

                return;
            }

            UiState value = (UiState) uiState.getValue();
            boolean ready = (ConnectionStatus) connection.getValue() == ConnectionStatus.READY;
            boolean cancelChanged = layout.changedInstance(controller);
            Object cancelRef = layout.rememberedValue();
            // The cancel and retry method references are cached the same way as the effect, keyed
            // on the controller.
            if (cancelChanged || cancelRef == empty) {
                MethodReference reference = new MethodReference(0, controller, VerificationController.class, "cancel", "cancel()V", 0, 17);
                layout.remember(reference);
                cancelRef = reference;
            }

            Callback2 onCancel = (Callback2) (CallableReference) cancelRef;
            boolean retryChanged = layout.changedInstance(controller);
            Object retryRef = layout.rememberedValue();
            if (retryChanged || retryRef == empty) {
                MethodReference reference = new MethodReference(0, controller, VerificationController.class, "retry", "retry()V", 0, 18);
                layout.remember(reference);
                retryRef = reference;
            }

            // The code 24576 carries the 0x2000 bit that showVerification's skip check expects for
            // the content field.
            showVerification(value, ready, onCancel, (Callback2) (CallableReference) retryRef, ComposableLambdas.rememberLambda(-1269899422, new StatusContent(14, details, controller), layout), layout, 24576);
        } else {
            layout.skipGroup();
        }

        scope = layout.endRestartGroup();
        if (scope == null) {
            return;
        }

        restart = new FunctionAdapter(controller, code, 1);
        scope.callback = restart;
    }

    /**
     * Retry is allowed only when the state is retryable and not blocked, and availableAt is null
     * or not after the produced current time. Work counts as in progress for LOADING, or for
     * VERIFYING while enabled is false.
     */
    public static final void showVerification(UiState state, boolean enabled, Callback2 onEnable, Callback2 onDisable, ComposableLambda content, Composer layout, int code) {
        Instant availableAt = state.availableAt;
        layout.startRestartGroup(1650489829);
        int flags = code | (layout.changedInstance(state) ? 4 : 2) | (layout.changedFlag(enabled) ? 32 : 16) | (layout.changedInstance(onEnable) ? 256 : 128) | (layout.changedInstance(onDisable) ? 2048 : 1024);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged bit of each of five argument fields
        // with bit 0 clear; any changed field breaks the match and runs the body. The 8192 bit
        // only arrives through code.
        if (layout.shouldRun(flags & 1, (flags & 0x2493) != 9362)) {
            Instant now = Instant.now();
            boolean changedKey = layout.changedInstance(state);
            Object ticker = layout.rememberedValue();
            if (changedKey || ticker == SharedCacheHolder.sharedCache) {
                ticker = new Delay(state, null, 21);
                layout.remember(ticker);
            }

            StateHolder2 currentTime = ProducedStates.produce(now, availableAt, (Function2) ticker, layout, 0);
            // Example: if availableAt is one minute after the produced time, isAfter is true, so
            // canRetry stays false until the produced time reaches availableAt.
            boolean canRetry = state.retryable && !state.blocked && (availableAt == null || !availableAt.isAfter((Instant) currentTime.getValue()));
            StateId status = state.status;
            boolean working;
            // Example: status VERIFYING gives working true when enabled is false and false when
            // enabled is true.
            if (status != StateId.LOADING && (status != StateId.VERIFYING || enabled)) {
                working = false;
            } else {
                working = true;
            }

            // flags >> 6 & 0xe moves onEnable's change bits from 128/256 down to 2/4, the first
            // argument field of show.
            SensorRecordBase.show(onEnable, new ComposeIntArray(true, false, false), ComposableLambdas.rememberLambda(1587606844, new VerifyContent(onEnable, state, working, enabled, content, currentTime, canRetry, onDisable, 1), layout), layout, flags >> 6 & 0xe | 0x1b0, 0);
        } else {
            layout.skipGroup();
        }

        cn7 scope = layout.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposeContentLambda(state, enabled, onEnable, onDisable, content, code, 2);
        }
    }

    /**
     * Emits a padded full-width box that holds a progress indicator, a 24-high spacer and the
     * message; the message's change bits come only from code.
     */
    public static final void showErrorMessage(String message, Composer layout, int code) {
        layout.startRestartGroup(-1682861017);
        if (layout.shouldRun(code & 1, (code & 3) != 2)) {
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier padded = HealthRecordMapper.paddingSymmetric(SizeModifiers.fillWidth(base, 1F), 24F, 44F);
            Alignment.Horizontal alignment = AlignmentCompanion.VERTICAL_CENTER;
            MeasurePolicy measure = BoxLayout.measurePolicy(Alignments.CENTER, alignment, layout, 48);
            int keyHash = Long.hashCode(layout.compoundKey);
            CompositionContext locals = layout.currentLocals();
            Modifier applied = ComposeUtils.applyModifier(layout, padded);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // A node is created only while inserting; otherwise the existing node is reused and
            // its properties are set again below.
            layout.startNode();
            if (layout.inserting) {
                layout.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                layout.reuseNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicySetter, layout, measure);
            ComposeNodeSetter.set(ComposeLocals.localsSetter, layout, locals);
            Integer hashValue = keyHash;
            ComposeNodeSetter.set(ComposeLocals.keyHashSetter, layout, hashValue);
            ComposeNodeSetter.finishSetup(layout);
            ComposeNodeSetter.set(ComposeLocals.modifierSetter, layout, applied);
            Modifier indicatorSize = SizeModifiers.size(base, 48F);
            long trackColor = ColorUtils.longToHighBits(4293125869L);
            ProgressIndicator.show(indicatorSize, SurfaceColor, 5F, trackColor, 0, 0F, layout, 3510, 48);
            ComposableHelpersKt.updateNode(layout, SizeModifiers.height(base, 24F));
            TextLayout2 textLayout = new TextLayout2(3);
            Text.draw(message, null, AccentColor, 0L, null, null, 0L, textLayout, 0L, 0, false, 0, 0, null, null, layout, 390, 0, 261114);
            layout.endNode(true);
        } else {
            layout.skipGroup();
        }

        cn7 scope = layout.endRestartGroup();
        if (scope != null) {
            scope.callback = new TextContentLambda(message, code, 1);
        }
    }

    /**
     * A filled button labelled with text. The change bits for the modifier are computed only when
     * code lacks bits 0xc00.
     */
    public static final void showBanner(int code, Callback2 action, Composer layout, Modifier modifier, String text, boolean enabled) {
        layout.startRestartGroup(1865288186);
        int flags = (layout.changed(text) ? 4 : 2) | code | (layout.changedFlag(enabled) ? 32 : 16) | (layout.changedInstance(action) ? 256 : 128);
        if ((code & 0xc00) == 0) {
            flags |= layout.changed(modifier) ? 2048 : 1024;
        }

        // 1170 is 2 + 16 + 128 + 1024: text, enabled, action and modifier all unchanged, with bit
        // 0 clear.
        if (layout.shouldRun(flags & 1, (flags & 0x493) != 1170)) {
            Modifier sized = SizeModifiers.minHeight(modifier, 48F, 0F, 2);
            PaddingValues2 defaults = ColorDefaults.defaults;
            ButtonColorSet colors = ColorDefaults.colors(SurfaceColor, 0L, 0L, 0L, layout, 14);
            // flags >> 6 & 0xe moves action's bits from 128/256 to 2/4, and flags << 3 & 0x380
            // moves enabled's bits from 16/32 to 128/256; these are the positions passed to
            // filled.
            ConfirmButton.filled(action, sized, enabled, DimensionsUtil.rounded(10F), colors, null, null, null, null, ComposableLambdas.rememberLambda(1532443114, new TextContent2(text, 0), layout), layout, flags >> 6 & 0xe | 0x30000000 | flags << 3 & 0x380, 480);
        } else {
            layout.skipGroup();
        }

        cn7 scope = layout.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposableSwitch(text, enabled, action, modifier, code);
        }
    }

    /**
     * Draws into a 40-size canvas whose draw lambda is cached until visible or enabled changes.
     */
    public static final void showToggleRow(boolean visible, boolean enabled, Composer layout, int code) {
        layout.startRestartGroup(1320042836);
        int flags = (layout.changedFlag(visible) ? 4 : 2) | code | (layout.changedFlag(enabled) ? 32 : 16);
        int matched = 1;
        if (layout.shouldRun(flags & 1, (flags & 0x13) != 18)) {
            Modifier sized = SizeModifiers.size(ModifierCompanion.INSTANCE, 40F);
            // Example: if visible changed, its field holds 4 and the first test gives 1; if
            // enabled changed, its field holds 32 and the second test gives matched, which is 1.
            // Either case rebuilds the drawer.
            int changedArgs = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0x70) != 32 ? 0 : matched);
            Object drawer = layout.rememberedValue();
            if (changedArgs != 0 || drawer == SharedCacheHolder.sharedCache) {
                drawer = new CameraLockCondition(0, visible, enabled);
                layout.remember(drawer);
            }

            DividerKt.canvas(sized, (Function1) drawer, layout, 6);
        } else {
            layout.skipGroup();
        }

        cn7 scope = layout.endRestartGroup();
        if (scope != null) {
            scope.callback = new ToggleRowUpdate(code, visible, enabled);
        }
    }
}
