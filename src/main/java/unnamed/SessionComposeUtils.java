/*
 * Coordinates how an ECG session is stopped, released and possibly retried, and also holds several
 * composable UI functions and an editor configuration helper. setSessionStatus records one stop
 * reason per session. closeSessionWithReason and disconnectSession then take sessionLock and reset
 * the shared SDK only when the session is still currentSession, and they rebuild the cached
 * MeasureArgs snapshot that buildSessionState and postSessionUpdate pass to the connection layer.
 * The sdkInitialized flag acts as a shutdown marker: once it is true, scheduleRetry and
 * postSessionUpdate return early. The composables share one pattern of restart groups and
 * bit-packed change flags, and the meal date picker keeps its picked day and shown month in
 * remembered state that resets when its date inputs change. configureEditorInfo turns keyboard
 * options into Android EditorInfo fields.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import com.lanrovio.ycbtsdk.AITools;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds only static members, and being abstract it cannot be instantiated.
 */
public abstract class SessionComposeUtils {
    /**
     * SDK handle that releaseSession resets and re-initialises; while it is null, releaseSession
     * skips the SDK steps but still rebuilds the snapshot.
     */
    public static AITools aiTools;
    /**
     * The one session whose release may touch the shared SDK. Here it is written only while
     * sessionLock is held, and volatile lets readers outside the lock see the latest value.
     */
    public static volatile EcgSession currentSession;
    /**
     * Guards the check-then-act on currentSession, so comparing a session with it and releasing
     * that session happen as one step.
     */
    public static final Object sessionLock = new Object();

    /**
     * Records the reason first, so the snapshot built under the lock already carries it. Then it
     * either releases the session if it is the active one or marks its snapshot as phase 5, and
     * finally lets scheduleRetry decide from the stored reason, which may be an earlier one rather
     * than reason itself.
     */
    public static void closeSessionWithReason(final EcgSession session, final StopReason reason) {
        setSessionStatus(session, reason);
        synchronized (sessionLock) {
            if (currentSession == session) {
                releaseSession(session);
            } else {
                // A session that is no longer current must not reset the shared SDK, so only its
                // snapshot is rebuilt here, at phase 5.
                updateSessionState(session, 5);
            }
        }
        scheduleRetry(session);
    }

    /**
     * Shuts a session down for good: it stores DISCONNECTED unless another reason is already
     * stored, detaches and releases the channels, drops the pending request and any retry
     * registration, and releases the session if it is still the active one.
     */
    public static void disconnectSession(final EcgSession session) {
        setSessionStatus(session, StopReason.DISCONNECTED);
        // Setting sdkInitialized to true is the shutdown marker. scheduleRetry and
        // postSessionUpdate return early once it is set, and scheduleRetry checks it again after
        // storing its registration, so a retry that races with this call still gets unregistered.
        session.sdkInitialized.set(true);
        session.commandChannel = null;
        // The channels are handed to the registry while the fields still hold them, and only then
        // are the fields cleared.
        ResponseRegistry.release(session.resultChannel);
        ResponseRegistry.release(session.secondaryChannel);
        session.resultChannel = null;
        session.secondaryChannel = null;
        // getAndSet(null) removes each reference atomically, so the pending request and the retry
        // registration are each taken out by one caller only, even when scheduleRetry clears
        // serializer at the same time.
        ResponseRegistry.unregister(session.pendingRequest.getAndSet(null));
        ResponseRegistry.unregister(session.serializer.getAndSet(null));
        synchronized (sessionLock) {
            // Only the active session resets the SDK and clears currentSession; a stale session
            // leaves the current one untouched.
            if (currentSession == session) {
                releaseSession(session);
                currentSession = null;
            }
        }
    }

    /**
     * Stores reason only if no reason is stored yet. The loop retries compareAndSet while the slot
     * still reads null and stops as soon as any reason is present, so the first caller wins. For
     * example, if RUNTIME_ERROR is stored, a later DISCONNECTED leaves RUNTIME_ERROR in place. A
     * null session is ignored.
     */
    public static void setSessionStatus(final EcgSession session, final StopReason reason) {
        if (session == null) return;
        final AtomicReference<StopReason> status = session.stopReason;
        while (!status.compareAndSet(null, reason)) {
            if (status.get() != null) return;
        }
    }

    /**
     * Starts a retry only for the four stop reasons checked below. Any other reason, or no reason
     * at all, returns at once.
     */
    public static void scheduleRetry(final EcgSession session) {
        final StopReason status = (StopReason) session.stopReason.get();
        if (status != StopReason.INPUT_LIMIT
                && status != StopReason.INVALID_PACKET
                && status != StopReason.RUNTIME_ERROR
                && status != StopReason.COMMAND_UNCONFIRMED) {
            return;
        }
        // Requires a live command channel and no shutdown. The compareAndSet flips sessionCounter
        // from false to true, so while it stays true, later calls for the same session return here
        // and no second retry starts.
        if (session.commandChannel == null
                || session.sdkInitialized.get()
                || !session.sessionCounter.compareAndSet(false, true)) {
            return;
        }
        // Builds two tasks for the same session, tagged 0 and 1; when no scheduler is active, only
        // the first is used.
        final SessionRetryTask primaryTask = new SessionRetryTask(session, 0);
        final SessionRetryTask secondaryTask = new SessionRetryTask(session, 1);
        final RetryScheduler scheduler = (RetryScheduler) ResponseRegistry.ACTIVE_SCHEDULER.get();
        final ScheduledTask registration;
        // Without an active scheduler the primary task is submitted directly and leaves no
        // registration behind, so null is stored in serializer.
        if (scheduler == null) {
            ResponseRegistry.submitDirect(primaryTask);
            registration = null;
        } else {
            registration = ResponseRegistry.schedule(scheduler, primaryTask, secondaryTask);
        }
        // Publishes the registration so disconnectSession can unregister it.
        session.serializer.set(registration);
        // Checks the marker again after publishing. If disconnectSession set it between the
        // earlier check and the store above, its own getAndSet on serializer may have run before
        // this registration existed, so the registration is removed here instead.
        if (session.sdkInitialized.get()) {
            ResponseRegistry.unregister(session.serializer.getAndSet(null));
        }
    }

    /**
     * Returns the cached snapshot object unchanged while no stop reason is stored. Once a reason
     * exists, it returns a new MeasureArgs forced to phase 5 with that reason, keeping flags and
     * extra from the cached one. For example, a cached phase 2 with no reason comes back as is;
     * after INVALID_PACKET is stored the result is phase 5 with INVALID_PACKET. This needs
     * cachedSnapshot to be set before a reason is read.
     */
    public static MeasureArgs buildSessionState(final EcgSession session) {
        if (session != null) {
            final MeasureArgs base = session.cachedSnapshot;
            final StopReason status = (StopReason) session.stopReason.get();
            if (status == null) return base;
            return new MeasureArgs(5, status, base.flags, base.extra);
        }
        // A null session is reported through ThrowUtils.throwNullPointer with this message.
        ThrowUtils.throwNullPointer("Session required");
        return null;
    }

    /**
     * Rebuilds cachedSnapshot from the stored stop reason, supportReference and extras. Any stored
     * reason overrides previousPhase with 5: previousPhase 3 with no reason gives phase 3, and
     * previousPhase 3 with INPUT_LIMIT stored gives phase 5.
     */
    public static void updateSessionState(final EcgSession session, final int previousPhase) {
        final int phase = session.stopReason.get() != null
                ? 5
                : previousPhase;
        session.cachedSnapshot = new MeasureArgs(
                phase,
                (StopReason) session.stopReason.get(),
                session.supportReference,
                session.extras);
    }

    /**
     * Sends the current snapshot to the connection through its main handler. It does nothing when
     * there is no command channel or the shutdown marker is set.
     */
    public static void postSessionUpdate(final EcgSession session) {
        final TaskDispatcher holder = session.commandChannel;
        if (holder == null || session.sdkInitialized.get()) return;
        try {
            final MeasureArgs state = buildSessionState(session);
            // The command channel's target must be a ConnectionSession and its payload a
            // MutableHolder; any other type fails the cast and ends in the catch below.
            final ConnectionSession controller = (ConnectionSession) holder.target;
            final MutableHolder targetHolder = (MutableHolder) holder.payload;
            final RequestInfo request = ConnectionSession.buildRequest(state);
            final Object current = targetHolder.value;
            // While the holder's value is unset there is no connection yet. throwLateinit, or the
            // throw that follows it, raises an error that the catch below swallows, so the update
            // is dropped rather than queued.
            if (current == null) {
                Intrinsics.throwLateinit("created");
                throw null;
            }
            final PendingConnection connection = (PendingConnection) current;
            final StateTask callback = new StateTask(targetHolder, controller, request);
            // The real work runs later on the main thread inside PendingRunnable, so exceptions
            // thrown there are not caught by this try.
            controller.mainHandler.post(new PendingRunnable(controller, connection, callback, 1));
        } catch (final Throwable ignored) {
            // Failures while posting the update are ignored.
        }
    }

    /**
     * Resets and re-initialises the shared SDK once per session, guarded by the closing flag. Both
     * callers here hold sessionLock, so two threads cannot both pass the check on closing.
     */
    public static void releaseSession(final EcgSession session) {
        if (!session.closing) {
            session.closing = true;
            final AITools sdk = aiTools;
            if (sdk != null) {
                // Runs reset, then init, then a second reset in finally, so the SDK is reset again
                // whether init succeeded or threw. Any failure stores RUNTIME_ERROR with a plain
                // set rather than setSessionStatus, so it replaces whatever reason was stored
                // before.
                try {
                    sdk.obvato$resetPrivateState();
                    aiTools.init();
                } catch (Throwable ex) {
                    session.stopReason.set(StopReason.RUNTIME_ERROR);
                } finally {
                    try {
                        aiTools.obvato$resetPrivateState();
                    } catch (Throwable ex) {
                        session.stopReason.set(StopReason.RUNTIME_ERROR);
                    }
                }
            }
        }
        // Runs on every call, repeat calls included, so the snapshot is rebuilt at phase 5 even
        // when the SDK steps were skipped.
        updateSessionState(session, 5);
    }

    /**
     * Composable that emits a full-width spaced container whose content captures title, options,
     * the label, edit and onSelect. $dirty packs one small slot per argument: options at 2/4,
     * accessibilityLabel at 16/32, title at 128/256, edit at 1024/2048 and onSelect at 8192/16384,
     * where the higher value of each pair means the argument changed.
     */
    public static final void showOptionList(
            final int $changed,
            final SuspendFunction1 onSelect,
            Composer composer,
            final String accessibilityLabel,
            final String title,
            final List options,
            final boolean edit) {
        composer.startRestartGroup(-949052550);
        int $dirty = (composer.changedInstance(options) ? 4 : 2) | $changed | (composer.changed(accessibilityLabel) ? 32 : 16);
        // When the caller's flags already fill title's slot (384), the comparison for title is
        // skipped; the other four arguments are compared on each call.
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(title) ? 256 : 128;
        }
        $dirty |= composer.changed(edit) ? 2048 : 1024;
        $dirty |= composer.changedInstance(onSelect) ? 16384 : 8192;
        // 9363 masks bit 0 and the low bit of each of the five slots. The masked value equals 9362
        // (2+16+128+1024+8192) only when every slot reads unchanged and bit 0 is clear; in that
        // case the body may be skipped, and otherwise it runs.
        if (composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            LayoutArrangement.SpacedContainer(PaddingKt.fillWidth(Modifier.INSTANCE, 1.0f), null, ComposableLambdas.rememberComposableLambda(1589183716, new ScreenContent7(title, options, accessibilityLabel, edit, onSelect), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // If a restart scope exists, it is given a callback built from the same arguments and
        // flags, so this scope can recompose on its own.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new OptionListLambda(options, accessibilityLabel, title, edit, onSelect, $changed);
        }
    }

    /**
     * Composable that loads a drawable resource and draws it, filling a top-start box shaped by
     * modifier, and draws nothing while the image is not yet available. Bit 8 of $default means
     * contentScale was left out, and then ContentScale.DEFAULT_SCALE is used instead.
     */
    public static final void showDrawableImage(
            final int resId,
            final String contentDescription,
            final Modifier modifier,
            LongCombiner contentScale,
            Composer composer,
            final int $changed,
            final int $default) {
        composer.startRestartGroup(168667147);
        int $dirty = (composer.changed(resId) ? 4 : 2) | $changed;
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // A left-out contentScale is marked static (3072) and is not compared.
        boolean $dirty$iv = ($default & 8) != 0;
        if ($dirty$iv) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.changed(contentScale) ? 2048 : 1024;
        }
        // 1171 is 1+2+16+128+1024: bit 0 plus the unchanged bit of each of the four slots.
        if (composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            if ($dirty$iv) {
                contentScale = ContentScale.DEFAULT_SCALE;
            }
            Resources resources = (Resources) composer.consume(CompositionLocals.LOCAL_RESOURCES);
            Integer integer = resId;
            // The loader is rebuilt when resId's slot (mask 14) reads changed (4) or the Resources
            // instance differs; otherwise the remembered loader is reused. For example, a new
            // resId sets the slot to 4, so a new CapturePipelineContinuation is created and
            // stored.
            boolean z = ($dirty & 14) == 4 | composer.changedInstance(resources);
            Object result$iv = composer.rememberedValue();
            if (z || result$iv == ComposerCompanion.EMPTY) {
                result$iv = new CapturePipelineContinuation(resources, resId, null);
                composer.updateRememberedValue(result$iv);
            }
            BinaryOperation imageLoader = (BinaryOperation) result$iv;
            // Shifting by 3 moves each slot up one position to match the callee's parameter
            // layout: resId's slot moves from 14 to 112, where rememberImageResource takes its
            // second argument.
            int shifted = $dirty << 3;
            ValueProvider3 imageState = CachedImageSession.rememberImageResource(null, integer, resources, imageLoader, composer, shifted & 112 | 6);
            MeasurePolicy alignment = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState currentScope = composer.currentScope();
            Modifier modifier2 = ModifierMaterializer.composeModifier(composer, modifier);
            // Emits the box layout node, creating it while inserting and reusing it otherwise,
            // then sets its measure policy, scope, key hash and materialised modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, alignment);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, currentScope);
            Integer num = currentCompositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, num);
            ComposeNodeSetter.updateKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, modifier2);
            ImageResult drawable = (ImageResult) imageState.getValue();
            // The empty branch and the drawn branch use different group keys, so their slot
            // contents stay apart when the image appears.
            if (drawable == null) {
                composer.startMovableGroup(-330229950);
                composer.endGroup(false);
            } else {
                composer.startMovableGroup(-330229949);
                // ($dirty & 112) passes contentDescription's slot through unchanged, and 57344 &
                // shifted moves contentScale's slot from 7168 up to 57344, lining both up with the
                // draw call's parameters.
                CoilImageLoader.draw(drawable, contentDescription, PaddingKt.fillSize(Modifier.INSTANCE, 1.0f), contentScale, composer, ($dirty & 112) | 384 | (57344 & shifted), 232);
                composer.endGroup(false);
            }
            // Closes the box node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ImageActionRestart(resId, contentDescription, modifier, contentScale, $changed, $default);
        }
    }

    /**
     * Composable button that fills the width, is at least 56 tall, has a 14 corner radius and 16
     * padding on every side, uses the primary and onPrimary colours, and shows labelText. Bit 4 of
     * $changed1 means modifier was left out, and then Modifier.INSTANCE is used.
     */
    public static final void showMealDateButton(
            final int $changed,
            final int $changed1,
            final Supplier onClick,
            Composer composer,
            final Modifier modifier,
            final String labelText,
            final boolean enabled) {
        composer.startRestartGroup(1520727298);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(labelText) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(enabled) ? 32 : 16;
        }
        boolean $dirty$iv$iv = ($changed1 & 4) != 0;
        if ($dirty$iv$iv) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        Modifier scopeUpdate;
        // The mask covers the four slots for labelText, enabled, modifier and onClick, plus bit 0.
        if (composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            // scopeUpdate keeps the resolved modifier so the restart callback passes that same
            // modifier again.
            scopeUpdate = $dirty$iv$iv ? Modifier.INSTANCE : modifier;
            Modifier it = PaddingKt.heightIn(PaddingKt.fillWidth(scopeUpdate, 1.0f), 56.0f, 0.0f, 2);
            RoundedCornerShape cornerRadius = CornerShapes.cornerRadius(14.0f);
            PaddingValuesImpl PaddingValues = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, 16.0f);
            PaddingValuesImpl paddingValuesImpl = ColorDefaults.defaultValues;
            // ($dirty << 3) & 896 moves enabled's slot from 112 up to 896, and ($dirty >> 9) & 14
            // moves onClick's slot from 7168 down to 14, matching where the button takes enabled
            // and onClick.
            IconButtonLayout.button(onClick, it, enabled, cornerRadius, ColorDefaults.buttonColors(AppColors.primary, AppColors.onPrimary, 0L, 0L, composer, 12), null, null, PaddingValues, null,
                    ComposableLambdas.rememberComposableLambda(2093370610, new LabelLambda(labelText, 20), composer), composer, (($dirty << 3) & 896) | ((($dirty >> 9) & 14) | 0x30c00000), 352);
        } else {
            composer.skipToGroupEnd();
            scopeUpdate = modifier;
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DateButtonRestart(labelText, enabled, scopeUpdate, onClick, $changed, $changed1);
        }
    }

    /**
     * Composable that passes onClose to DialogSurface.surfaceLayout, together with content built
     * from the same four arguments.
     */
    public static final void showMealDateList(
            final LocalDate selectedDate,
            final LocalDate maxDate,
            final Function0 onClose,
            final SuspendFunction1 onConfirm,
            Composer composer,
            final int $changed) {
        composer.startRestartGroup(903275046);
        int $dirty = (composer.changedInstance(selectedDate) ? 4 : 2) | $changed;
        $dirty |= composer.changedInstance(maxDate) ? 32 : 16;
        $dirty |= composer.changedInstance(onClose) ? 256 : 128;
        $dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        if (composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            // ($dirty >> 6) & 14 moves onClose's slot from 896 down to 14, the slot of
            // surfaceLayout's first parameter.
            DialogSurface.surfaceLayout(onClose, new ComposeIntArray(3), ComposableLambdas.rememberComposableLambda(657221629, new DateRangeLambda(selectedDate, maxDate, onClose, onConfirm, 1), composer), composer, (($dirty >> 6) & 14) | 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DateRangeLambda(selectedDate, maxDate, onClose, onConfirm, $changed, 2);
        }
    }

    /**
     * Composable picker limited to the 14 days that end at maxDate. It keeps two remembered
     * states, the picked date and the month on screen, and resets both whenever selectedDate or
     * maxDate changes. The month arrows stay inside the window, and the confirm button, whose
     * action is built from onConfirm and the picked state, is enabled only while the picked date
     * lies in the window.
     */
    public static final void showMealDatePicker(
            final LocalDate selectedDate,
            final LocalDate maxDate,
            final Function0 onClose,
            final SuspendFunction1 onConfirm,
            Composer composer,
            final int $changed) {
        composer.startRestartGroup(910724173);
        int $dirty = $changed | (composer.changedInstance(selectedDate) ? 4 : 2);
        $dirty |= composer.changedInstance(maxDate) ? 32 : 16;
        $dirty |= composer.changedInstance(onClose) ? 256 : 128;
        $dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        boolean z4 = false;
        if (composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            // Thirteen days back plus maxDate itself gives 14 days: if maxDate is day 20 of a
            // month, rangeStart is day 7.
            final LocalDate rangeStart = maxDate.minusDays(13L);
            boolean z = composer.changed(selectedDate) | composer.changed(maxDate);
            Object result$iv = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // Re-seeded whenever either date input changes, which discards an earlier pick.
            if (z || result$iv == empty) {
                result$iv = SnapshotStateKt.mutableStateOf(MathUtils.dateRange(selectedDate, rangeStart, maxDate));
                composer.updateRememberedValue(result$iv);
            }
            final MutableState pickedState = (MutableState) result$iv;
            boolean z2 = composer.changed(selectedDate) | composer.changed(maxDate);
            Object result$iv2 = composer.rememberedValue();
            if (z2 || result$iv2 == empty) {
                // The shown month starts at the month of the picked date, not the month of
                // maxDate.
                result$iv2 = SnapshotStateKt.mutableStateOf(YearMonth.from((LocalDate) pickedState.getValue()));
                composer.updateRememberedValue(result$iv2);
            }
            final MutableState visibleMonthState = (MutableState) result$iv2;
            Modifier element2 = Modifier.INSTANCE;
            // Root layout node with a full-width modifier padded by 16 on every side.
            Modifier modifier = HealthRecordMapper.paddingAll(ModifierBuilder.buildModifier(PaddingKt.fillWidth(element2, 1.0f), ModifierBuilder.rememberModifierScope(composer), true, true), 16.0f);
            MeasurePolicy Column = Layout2.measure(new uy(12.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState currentScope = composer.currentScope();
            Modifier modifier2 = ModifierMaterializer.composeModifier(composer, modifier);
            composer.startReusableNode();
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setMeasurePolicy, composer, Column);
            NodeSetter setLocalMap = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocalMap, composer, currentScope);
            Integer num = currentCompositeKeyHash;
            HashSetter setKeyHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setKeyHash, composer, num);
            ComposeNodeSetter.updateKeyHash(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, modifier2);
            Alignment.Vertical verticalAlignment = Alignments.VERTICAL_CENTER;
            HorizontalArrangement rowSpacing = LayoutArrangement.ROW_SPACING;
            // Header row: the title text takes the remaining width through weight 1, followed by a
            // close button.
            MeasurePolicy r0 = DateFormatter2.rememberBoxMeasure(rowSpacing, verticalAlignment, composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState currentScope2 = composer.currentScope();
            Modifier modifier3 = ModifierMaterializer.composeModifier(composer, element2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, r0);
            ComposeNodeSetter.set(setLocalMap, composer, currentScope2);
            ComposeHashHelper.setKeyHash(currentCompositeKeyHash2, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, modifier3);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.failArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            Typography typography = AppTypography.DEFAULT;
            TextStyle textStyle2 = typography.bodyMedium;
            TextStyle textStyle3 = typography.labelSmall;
            // Title text reads "Select eating date".
            ComposeStyles.StyledTextField("选择食用日期", titleWeight, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2,
                    composer, 6, 12582912, 131068);
            // ($dirty & 896) forwards onClose's slot unchanged, because onClose is the third
            // parameter here as in this function.
            HeaderButtons.ContentHeader(IconType.CLOSE, "关闭日期选择", onClose, null, 0L, false, composer, ($dirty & 896) | 54, 120);
            // Closes the header row.
            composer.endGroup(true);
            // Hint text saying only the most recent 14 days, today included, can be chosen.
            ComposeStyles.StyledTextField("仅可选择最近 14 天（含今天）", null, AppColors.hintText, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 390, 12582912, 131066);
            // Shows the window as formatDateKey of its bounds, a dash, then maxDate's month and
            // day followed by the 月 and 日 suffixes.
            String rangeText = ComposeStateHelpers.formatDateKey(rangeStart, maxDate);
            int monthValue = maxDate.getMonthValue();
            int dayOfMonth = maxDate.getDayOfMonth();
            ComposeStyles.StyledTextField(new StringBuilder(rangeText).append(" — ").append(monthValue).append("月").append(dayOfMonth)
                    .append("日").toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.subtitle,
                    composer, 0, 12582912, 131070);
            Modifier $this$addedElements$iv = PaddingKt.fillWidth(element2, 1.0f);
            MeasurePolicy r45 = DateFormatter2.rememberBoxMeasure(rowSpacing, verticalAlignment, composer, 48);
            int currentCompositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState currentScope3 = composer.currentScope();
            Modifier modifier5 = ModifierMaterializer.composeModifier(composer, $this$addedElements$iv);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, r45);
            ComposeNodeSetter.set(setLocalMap, composer, currentScope3);
            ComposeHashHelper.setKeyHash(currentCompositeKeyHash3, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, modifier5);
            // Previous is enabled while the shown month is after rangeStart's month, and next
            // while it is before maxDate's month. For example, when maxDate is day 5, rangeStart
            // falls in the previous month: on maxDate's month only previous is enabled, and after
            // stepping back only next is.
            boolean canGoToPreviousMonth = ((YearMonth) visibleMonthState.getValue()).compareTo(YearMonth.from(rangeStart)) > 0;
            Modifier modifier6 = TimeFormatUtils.withLabel(element2, "meal_date_previous");
            // The previous-month action is remembered and rebuilt only if the visibleMonthState
            // object changes.
            boolean z6 = composer.changed(visibleMonthState);
            Object result$iv5 = composer.rememberedValue();
            if (z6 || result$iv5 == empty) {
                result$iv5 = new MonthShiftLambda(18, visibleMonthState);
                composer.updateRememberedValue(result$iv5);
            }
            IconButtonLayout.navigationButton((Supplier) result$iv5, modifier6, canGoToPreviousMonth, null, null, null, null, ComposeUtils2.previousContent, composer, 805306416, 504);
            // Month title built from the year, 年, the month number and 月.
            String str3 = TextJoiner.join(((YearMonth) visibleMonthState.getValue()).getYear(), "年",
                    ((YearMonth) visibleMonthState.getValue()).getMonthValue(), "月");
            if (!(1.0f > 0.0)) {
                ArgumentChecks.failArgument("invalid weight; must be greater than zero");
            }
            ComposeStyles.StyledTextField(str3, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, 0L, null, null, 0L,
                    new TextLayout2(3), 0L, 0, false, 0, 0, null, typography.labelLarge, composer, 0, 12582912, 130044);
            boolean canGoToNextMonth = ((YearMonth) visibleMonthState.getValue()).compareTo(YearMonth.from(maxDate)) < 0;
            Modifier modifier7 = TimeFormatUtils.withLabel(element2, "meal_date_next");
            // The next-month action is remembered under the same rule as the previous one.
            boolean z7 = composer.changed(visibleMonthState);
            Object result$iv7 = composer.rememberedValue();
            if (z7 || result$iv7 == empty) {
                result$iv7 = new MonthShiftLambda(19, visibleMonthState);
                composer.updateRememberedValue(result$iv7);
            }
            IconButtonLayout.navigationButton((Supplier) result$iv7, modifier7, canGoToNextMonth, null, null, null, null, ComposeUtils2.nextContent, composer, 805306416, 504);
            composer.endGroup(true);
            // The month grid content receives the shown-month state, maxDate and the picked-date
            // state.
            LayoutArrangement.SpacedContainer(PaddingKt.fillWidth(element2, 1.0f), null, ComposableLambdas.rememberComposableLambda(-1563528959, new ComposeBlockLambda2(visibleMonthState, maxDate, pickedState, 13), composer), composer, 3078, 6);
            String dateText = ComposeStateHelpers.formatDateKey((LocalDate) pickedState.getValue(), maxDate);
            // Line reading "Selected:" followed by formatDateKey of the picked date.
            ComposeStyles.StyledTextField("已选：".concat(dateText), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 12582912, 131070);
            LocalDate selected = (LocalDate) pickedState.getValue();
            // Confirm is enabled only when the picked date falls from rangeStart to maxDate
            // inclusive: with maxDate on day 20, days 7 through 20 qualify and days 6 and 21 do
            // not.
            boolean confirmEnabled = !selected.isBefore(maxDate.minusDays(13L)) && !selected.isAfter(maxDate);
            Modifier modifier8 = TimeFormatUtils.withLabel(element2, "meal_date_confirm");
            // ($dirty & 7168) == 2048 means onConfirm's slot reads changed, so the confirm action
            // is rebuilt, as it is when the pickedState object changes.
            boolean z8 = (($dirty & 7168) == 2048 ? true : z4) | composer.changed(pickedState);
            Object result$iv8 = composer.rememberedValue();
            if (z8 || result$iv8 == empty) {
                result$iv8 = new StateAction3(onConfirm, pickedState, 1);
                composer.updateRememberedValue(result$iv8);
            }
            // A $changed1 of 0 leaves the modifier-default bit clear, so modifier8 is used as
            // given.
            showMealDateButton(390, 0, (Supplier) result$iv8, composer, modifier8, "确定", confirmEnabled);
            // Closes the outer column.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DateRangeLambda(selectedDate, maxDate, onClose, onConfirm, $changed, 0);
        }
    }

    /**
     * Fills an Android EditorInfo from ImeOptions in order: the IME action, hint locales, input
     * type class and flags, initial selection and surrounding text, and stylus handwriting
     * support. An unknown action or keyboard type is reported through Preconditions2.fail and the
     * method returns, leaving the later fields unset.
     */
    public static final void configureEditorInfo(EditorInfo outAttrs, CharSequence currentText, long composition, ImeOptions imeOptions) {
        ImeOptions imeOptions2 = imeOptions;
        // Maps action codes to EditorInfo IME_ACTION values. Code 1 gives DONE (6) for single-line
        // fields and UNSPECIFIED (0) otherwise, 0 gives NONE (1), 6 gives NEXT (5), 5 gives
        // PREVIOUS (7) and 7 gives DONE (6). Codes 2, 3 and 4 keep their numbers, which are GO,
        // SEARCH and SEND.
        if (imeOptions2.imeAction == 1) {
            outAttrs.imeOptions = imeOptions2.singleLine ? 6 : 0;
        } else {
            if (imeOptions2.imeAction == 0) {
                outAttrs.imeOptions = 1;
            } else {
                if (imeOptions2.imeAction == 2) {
                    outAttrs.imeOptions = 2;
                } else {
                    if (imeOptions2.imeAction == 6) {
                        outAttrs.imeOptions = 5;
                    } else {
                        if (imeOptions2.imeAction == 5) {
                            outAttrs.imeOptions = 7;
                        } else {
                            if (imeOptions2.imeAction == 3) {
                                outAttrs.imeOptions = 3;
                            } else {
                                if (imeOptions2.imeAction == 4) {
                                    outAttrs.imeOptions = 4;
                                } else {
                                    if (imeOptions2.imeAction != 7) {
                                        Preconditions2.fail("invalid ImeAction");
                                        return;
                                    }
                                    outAttrs.imeOptions = 6;
                                }
                            }
                        }
                    }
                }
            }
        }
        // EMPTY clears hintLocales; otherwise each entry's Locale is copied, in order, into a new
        // LocaleList.
        HintLocaleList hintLocales = imeOptions2.hintLocales;
        if (Intrinsics.areEqual(hintLocales, HintLocaleList.EMPTY)) {
            outAttrs.hintLocales = null;
        } else {
            ArrayList<Locale> destination = new ArrayList<>(ListUtils.sizeHint(hintLocales));
            for (LocaleKey localeKey : (List<LocaleKey>) hintLocales.locales) {
                destination.add(localeKey.locale);
            }
            Locale[] localeArr = destination.toArray(new Locale[0]);
            Locale[] result = Arrays.copyOf(localeArr, localeArr.length);
            outAttrs.hintLocales = new LocaleList(result);
        }
        // Keyboard codes map to an InputType class plus variation: 1 is plain text, 2 is text with
        // IME_FLAG_FORCE_ASCII added to imeOptions, 3 is number (2), 4 is phone (3), 5 is text
        // with URI (1|0x10 = 17), 6 is email address (33), 7 is password (129), 10 is visible
        // password (145), 18 is datetime (4), 19 is date (20) and 20 is time (36).
        if (imeOptions2.keyboardType == 1) {
            outAttrs.inputType = 1;
        } else {
            if (imeOptions2.keyboardType == 2) {
                outAttrs.imeOptions |= 0x80000000;
                outAttrs.inputType = 1;
            } else {
                if (imeOptions2.keyboardType == 3) {
                    outAttrs.inputType = 2;
                } else {
                    if (imeOptions2.keyboardType == 4) {
                        outAttrs.inputType = 3;
                    } else {
                        if (imeOptions2.keyboardType == 5) {
                            outAttrs.inputType = 17;
                        } else {
                            if (imeOptions2.keyboardType == 6) {
                                outAttrs.inputType = 33;
                            } else {
                                if (imeOptions2.keyboardType == 7) {
                                    outAttrs.inputType = 129;
                                } else {
                                    // Number codes combine class 2 with the number password
                                    // variation 0x10, NUMBER_FLAG_SIGNED 0x1000 and
                                    // NUMBER_FLAG_DECIMAL 0x2000. Code 8 is 2|0x10 = 18, 9 is
                                    // 2|0x2000 = 8194, 21 is 2|0x1000 = 4098, 22 is
                                    // 2|0x1000|0x2000 = 12290, and 23, 24 and 25 add 0x10 to the
                                    // decimal, signed and signed-decimal forms.
                                    if (imeOptions2.keyboardType == 8) {
                                        outAttrs.inputType = 18;
                                    } else {
                                        if (imeOptions2.keyboardType == 9) {
                                            outAttrs.inputType = 8194;
                                        } else {
                                            if (imeOptions2.keyboardType == 10) {
                                                outAttrs.inputType = 145;
                                            } else {
                                                // Codes 11 to 17 OR text class 1 with the variations
                                                // 0x70, 0x60, 0x30, 0x40, 0x50, 0xB0 and 0xC0:
                                                // postal address, person name, email subject, short
                                                // message, long message, filter and phonetic.
                                                if (imeOptions2.keyboardType == 11) {
                                                    outAttrs.inputType = 113;
                                                } else {
                                                    if (imeOptions2.keyboardType == 12) {
                                                        outAttrs.inputType = 97;
                                                    } else {
                                                        if (imeOptions2.keyboardType == 13) {
                                                            outAttrs.inputType = 49;
                                                        } else {
                                                            if (imeOptions2.keyboardType == 14) {
                                                                outAttrs.inputType = 65;
                                                            } else {
                                                                if (imeOptions2.keyboardType == 15) {
                                                                    outAttrs.inputType = 81;
                                                                } else {
                                                                    if (imeOptions2.keyboardType == 16) {
                                                                        outAttrs.inputType = 177;
                                                                    } else {
                                                                        if (imeOptions2.keyboardType == 17) {
                                                                            outAttrs.inputType = 193;
                                                                        } else {
                                                                            if (imeOptions2.keyboardType == 18) {
                                                                                outAttrs.inputType = 4;
                                                                            } else {
                                                                                if (imeOptions2.keyboardType != 19) {
                                                                                    if (imeOptions2.keyboardType == 20) {
                                                                                        outAttrs.inputType = 36;
                                                                                    } else {
                                                                                        if (imeOptions2.keyboardType == 21) {
                                                                                            outAttrs.inputType = 4098;
                                                                                        } else {
                                                                                            if (imeOptions2.keyboardType == 22) {
                                                                                                outAttrs.inputType = 12290;
                                                                                            } else {
                                                                                                if (imeOptions2.keyboardType == 23) {
                                                                                                    outAttrs.inputType = 8210;
                                                                                                } else {
                                                                                                    if (imeOptions2.keyboardType == 24) {
                                                                                                        outAttrs.inputType = 4114;
                                                                                                    } else {
                                                                                                        if (imeOptions2.keyboardType == 25) {
                                                                                                            outAttrs.inputType = 12306;
                                                                                                        } else {
                                                                                                            Preconditions2.fail("Invalid Keyboard Type");
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    outAttrs.inputType = 20;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Masking with 15, the class mask, tests for the text class. Multi-line text gets
        // TYPE_TEXT_FLAG_MULTI_LINE (0x20000), and with the default action code 1 it also gets
        // IME_FLAG_NO_ENTER_ACTION (0x40000000), so the keyboard does not turn Enter into the
        // action.
        if (!imeOptions2.singleLine && (outAttrs.inputType & 15) == 1) {
            outAttrs.inputType |= 131072;
            if (imeOptions2.imeAction == 1) {
                outAttrs.imeOptions |= 0x40000000;
            }
        }
        // Capitalisation applies only to the text class: 1 adds CAP_CHARACTERS (0x1000), 2 adds
        // CAP_WORDS (0x2000), 3 adds CAP_SENTENCES (0x4000), and any other value adds nothing.
        if ((outAttrs.inputType & 15) == 1) {
            if (imeOptions2.capitalization == 1) {
                outAttrs.inputType |= 4096;
            } else {
                if (imeOptions2.capitalization == 2) {
                    outAttrs.inputType |= 8192;
                } else {
                    if (imeOptions2.capitalization == 3) {
                        outAttrs.inputType |= 16384;
                    }
                }
            }
            // autoCorrect adds TYPE_TEXT_FLAG_AUTO_CORRECT (0x8000), again only for text fields.
            if (imeOptions2.autoCorrect) {
                outAttrs.inputType |= 32768;
            }
            // On API level 37 and above, text fields also get bit 0x200000.
            if (Build.VERSION.SDK_INT >= 37) {
                outAttrs.inputType |= 2097152;
            }
        }
        int defaultRange = TextRanges.DEFAULT;
        // composition packs the selection start in the upper 32 bits and the end in the lower 32:
        // (3L << 32) | 7 gives start 3 and end 7.
        outAttrs.initialSelStart = (int) (composition >> 32);
        outAttrs.initialSelEnd = (int) (composition & 4294967295L);
        EditorInfoHelper.setInitialSurroundingText(outAttrs, currentText);
        // IME_FLAG_NO_FULLSCREEN is added for every configuration that reaches this point, on top
        // of the action flags set above.
        outAttrs.imeOptions |= 0x2000000;
        // Handwriting is turned off when the stylus flag is off or the keyboard is a password kind
        // (codes 7, 8, 10, 23, 24 and 25). Either way the setting is applied through
        // setStylusEnabled on API 35 and above and also stored as a boolean in extras, and extras
        // is created if it is absent.
        if (!StylusFlags.ENABLED || imeOptions2.keyboardType == 7 || imeOptions2.keyboardType == 10 || imeOptions2.keyboardType == 8 || imeOptions2.keyboardType == 23 || imeOptions2.keyboardType == 24 || imeOptions2.keyboardType == 25) {
            if (Build.VERSION.SDK_INT >= 35) {
                ScrollViewCompat.setStylusEnabled(outAttrs, false);
            }
            Bundle bundle = outAttrs.extras;
            if (bundle == null) {
                Bundle bundle2 = new Bundle();
                bundle = bundle2;
                outAttrs.extras = bundle2;
            }
            bundle.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", false);
        } else {
            if (Build.VERSION.SDK_INT >= 35) {
                ScrollViewCompat.setStylusEnabled(outAttrs, true);
            }
            Bundle bundle3 = outAttrs.extras;
            if (bundle3 == null) {
                Bundle bundle4 = new Bundle();
                bundle3 = bundle4;
                outAttrs.extras = bundle4;
            }
            bundle3.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", true);
            // Fields with handwriting enabled advertise seven handwriting gestures, but previews
            // only for the select, delete, select-range and delete-range gestures.
            outAttrs.setSupportedHandwritingGestures(ListUtils.listOf(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class}));
            outAttrs.setSupportedHandwritingGesturePreviews(ArrayUtils.toList(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}));
        }
    }
}
