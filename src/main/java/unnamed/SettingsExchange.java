package unnamed;


import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import android.os.SystemClock;

import com.brirolor.blelib.bledata.BleCommandManager;
import com.brirolor.blelib.bluetooth.BleConnection;
import com.obvato.android.watch.HryFineWorkerService;
import com.obvato.timelandapp.R;

import java.io.IOException;
import java.util.UUID;

public abstract class SettingsExchange {
  static final int     MAX_EVENTS_PER_SESSION = 128;
  static final int     MAX_PAYLOAD_BYTES      = 4096;
  /**
   * 12000 × 1000 × 1000 ns is 12,000,000,000 ns, so a session may stay idle for at most 12 s
   * before isSessionFresh ends it.
   */
  static final long    SESSION_MAX_DURATION_NS = 12000L * 1000L * 1000L;

  // Only one settings session may be active at a time.
  public static volatile BleDeviceState currentSession;

  public static synchronized void beginSettingsWrite(
    String      deviceHoldId,
    int         requestType,
    SettingsWriteOp bleOp,
    VersatileHolder listener
  ) {
    // UUID.fromString throws on malformed or null ids. The round-trip also rejects accepted but
    // non-canonical forms such as upper-case hex, because toString yields lower case. Only request
    // types 5, 6, 8, 9, 15, 20, 22 and 24 are allowed.
    if (!UUID.fromString(deviceHoldId).toString().equals(deviceHoldId)
        || currentSession != null
        || (requestType != 5 && requestType != 6
            && requestType != 8 && requestType != 9
            && requestType != 15
            && requestType != 20 && requestType != 22 && requestType != 24)) {
      throw new IllegalStateException("Invalid settings write");
    }
    final BleCommandManager workerRef =
      BleCommandManager.getInstance();
    final BleDeviceState session =
      new BleDeviceState(deviceHoldId, requestType, bleOp, listener, workerRef);
    final BleDataProvider     dispatchRef = session.bleData;
    // currentSession is published before the post so the queued task already sees its session as
    // current. If the post fails, abortSession clears it again; that call runs under the class
    // lock already held, and the lock is reentrant.
    currentSession = session;
    SessionTask exchangeOp = new SessionTask(28, session, dispatchRef);
    if (!dispatchRef.obvatoSettingsPost(exchangeOp)) {
      abortSession(session, "QUEUE_CLOSED");
    }
  }

  static void abortSession(BleDeviceState session, String reason) {
    synchronized (SettingsExchange.class) {
      // Compare-and-clear under the class lock makes abort idempotent. A second abort, or an abort
      // for a session that was already replaced or flushed, returns without notifying anyone.
      if (currentSession != session) return;
      currentSession = null;
    }
    // The listener is notified after the lock is released. reason is passed only on the listener
    // path, not the callback path.
    VersatileHolder cb = session.callback;
    if (cb != null) {
      final String    holdIdRef     = session.address;
      HryFineWorkerService workerRef =
        (HryFineWorkerService)cb.value;
      VersatileHolder listenerRef =
        (VersatileHolder)cb.extra;
      ActionDispatcher jobRef = new ActionDispatcher(
        workerRef, cb, holdIdRef, listenerRef, 9);
      int serviceState = HryFineWorkerService.serviceState;
      workerRef.post(jobRef);
      return;
    }
    final VersatileHolder addrHoldRef = session.listener;
    final String    holdId            = session.address;
    // Throws NullPointerException here if the listener is null, before anything is posted.
    addrHoldRef.getClass();
    final HryFineWorkerService workerAddr =
      (HryFineWorkerService)addrHoldRef.extra;
    PromoActions jobAddr = new PromoActions(
      workerAddr, addrHoldRef, holdId, (String)addrHoldRef.value, reason
    );
    int serviceState = HryFineWorkerService.serviceState;
    workerAddr.post(jobAddr);
  }

  static boolean isSessionFresh(BleDeviceState session, long eventTimeNs) {
    // isSessionFresh is not a pure check: any failing condition below also aborts the session.
    if (currentSession != session) return false;
    long now = android.os.SystemClock.elapsedRealtimeNanos();
    // Rejects a session not yet started (negative lastActiveTime), an event older than the last
    // activity or stamped in the future, a clock reading behind lastActiveTime, and an idle gap
    // over 12 s.
    if (session.lastActiveTime < 0L
        || eventTimeNs < session.lastActiveTime
        || eventTimeNs > now
        || now < session.lastActiveTime
        || (now - session.lastActiveTime) > SESSION_MAX_DURATION_NS) {
      abortSession(session, "SETTINGS_EXPIRED");
      return false;
    }
    return true;
  }

  static void flushSession(BleDeviceState session) {
    if (currentSession != session || session.lastActiveTime < 0L) return;
    if (session.readCount.get() != 0) return;

    BleConnection dev = BleConnection.getInstance();
    synchronized (dev) {
      long now = android.os.SystemClock.elapsedRealtimeNanos();
      if (!isSessionFresh(session, now)) return;
      if (session.readCount.get() != 0) return;

      // A write session (callback set) completes once writing is set. An exchange session needs
      // writeBytes and indicateEnabled, and when notifyEnabled is set it also needs readBytes and
      // busy.
      if (session.callback != null) {
        if (!session.writing) return;
      } else {
        if (session.writeBytes == null) return;
        if (!session.indicateEnabled) return;
        if (session.notifyEnabled && session.readBytes == null) return;
        if (session.notifyEnabled && !session.busy) return;
      }
      if (!session.bleData.obvatoSettingsIdle()) return;

      final BleDeviceState sRef;
      // This re-check under the class lock decides between a completion and a concurrent
      // abortSession. Only the caller that clears currentSession posts a result, so a listener
      // hears either completion or abort, never both.
      synchronized (SettingsExchange.class) {
        if (currentSession != session || session.readCount.get() != 0) return;
        currentSession = null;
        sRef = session;
      }

      VersatileHolder cb = sRef.callback;
      if (cb != null) {
        String     holdIdRef      = sRef.address;
        int        requestTypeRef = sRef.requestType;
        long       lastActiveRef  = sRef.lastActiveTime;
        long       firedAtRef     = sRef.startTime;
        final HryFineWorkerService workerRef =
          (HryFineWorkerService)cb.value;
        VersatileHolder listenerRef =
          (VersatileHolder)cb.extra;
        ExchangeCompleteTask jobRef = new ExchangeCompleteTask(
          workerRef, cb, holdIdRef, listenerRef,
          requestTypeRef, lastActiveRef, firedAtRef, now);
        int serviceState = HryFineWorkerService.serviceState;
        workerRef.post(jobRef);
      } else {
        final VersatileHolder addrHoldRef = sRef.listener;
        String     holdIdRef  = sRef.address;
        // The buffers are cloned so later changes to the session's arrays cannot alter what the
        // posted task reports. readBytes may be null, and then the task gets null.
        byte[]     reqBytes   = sRef.writeBytes.clone();
        byte[]     rspBinary;
        if (sRef.readBytes != null) {
          rspBinary = sRef.readBytes.clone();
        } else {
          rspBinary = null;
        }
        long       lastActiveRef  = sRef.lastActiveTime;
        long       firedAtRef     = sRef.startTime;

        addrHoldRef.getClass();
        final HryFineWorkerService workerRef =
          (HryFineWorkerService)addrHoldRef.extra;
        ReadSettingsTask jobRef = new ReadSettingsTask(
          workerRef, addrHoldRef, holdIdRef, (String)addrHoldRef.value,
          reqBytes, rspBinary,
          lastActiveRef, firedAtRef, now);
        int serviceState = HryFineWorkerService.serviceState;
        workerRef.post(jobRef);
      }
      return;
    }
  }

  static void postToSession(final BleDeviceState session, final Runnable job) {
    if (currentSession != session) return;
    // writeCount counts every post attempt and is never lowered in this class, so the 129th post
    // aborts the session even if earlier jobs have finished.
    if (session.writeCount.incrementAndGet() > MAX_EVENTS_PER_SESSION) {
      abortSession(session, "TOO_MANY_SETTINGS_EVENTS");
      return;
    }
    // readCount is raised before posting so flushSession cannot complete while this job is queued.
    // It is rolled back when the queue refuses the job.
    session.readCount.incrementAndGet();
    SessionTask jobOp = new SessionTask(29, job, session);
    if (!session.bleData.obvatoSettingsPost(jobOp)) {
      session.readCount.decrementAndGet();
      abortSession(session, "QUEUE_CLOSED");
    }
  }

  // Frame layout: [type][length high][length low][checksum][payload...];
  // the checksum is the low byte of the sum of every other byte.
  static boolean isValidFrame(int requestId, int minLength, byte[] data) {
    // Frames are capped at 4096 bytes in total. The 16-bit length field can encode up to 65535,
    // but anything above 4092 is refused here. Sums stay below 4096 × 255, so the int cannot
    // overflow.
    if (data.length < minLength || data.length > MAX_PAYLOAD_BYTES) return false;
    if ((data[0] & 0xFF) != requestId) return false;
    int len = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
    // The length field counts the payload only, so the array must be exactly 4 bytes longer than
    // it.
    if (len + 4 != data.length) return false;
    int sum = 0;
    for (int i = 0; i < data.length; i++) {
      if (i != 3) sum += (data[i] & 0xFF);
    }
    return (sum & 0xFF) == (data[3] & 0xFF);
  }

  public static synchronized void beginSettingsExchange(
    String deviceHoldId, VersatileHolder listener) {
    // Same id and single-session rules as beginSettingsWrite, but no request type; the session is
    // built without a callback.
    if (!UUID.fromString(deviceHoldId).toString().equals(deviceHoldId) || currentSession != null) {
      throw new IllegalStateException("Invalid settings exchange");
    }
    final BleCommandManager workerRef =
      BleCommandManager.getInstance();
    final BleDeviceState session =
      new BleDeviceState(deviceHoldId, listener, workerRef);
    final BleDataProvider     dispatchRef = session.bleData;
    currentSession = session;
    SessionTask exchangeOp = new SessionTask(28, session, dispatchRef);
    if (!dispatchRef.obvatoSettingsPost(exchangeOp)) {
      abortSession(session, "QUEUE_CLOSED");
    }
  }

  public static void appendValue(StringBuilder dst, Object value, SuspendFunction1 resolver) throws IOException {
    // A resolver takes precedence even for a null value. Without one, a null value goes through
    // append(CharSequence), which appends "null".
    if (resolver != null) {
      dst.append((CharSequence) resolver.invoke(value));
    } else if (value == null || value instanceof CharSequence) {
      dst.append((CharSequence) value);
    } else if (value instanceof Character) {
      dst.append(((Character) value).charValue());
    } else {
      dst.append(value.toString());
    }
  }

  // Width is packed into the high 32 bits of packedSize.
  public static final float horizontalScale(LayoutSizeInfo info, float position) {
    // The arithmetic shift then the int cast keep exactly the high 32 bits. A zero or NaN width
    // returns 1 and avoids dividing by zero.
    float width = Float.intBitsToFloat((int) (info.packedSize >> 32));
    // The cap is min(density × 48, width); for example density 2 and width 200 give 96.
    return !Float.isNaN(width) && width != 0.0F
        ? 1.0F - MathUtils.limit(0.0F, Math.min(info.density.getDensity() * 48.0F, width), position) / width : 1.0F;
  }

  // Height is packed into the low 32 bits of packedSize.
  public static final float verticalScale(LayoutSizeInfo info, float position) {
    float height = Float.intBitsToFloat((int) (info.packedSize & 0xffffffffL));
    // Same as horizontalScale with a 24 × density cap. For example, density 3 and height 50 give
    // min(72, 50) = 50.
    return !Float.isNaN(height) && height != 0.0F
        ? 1.0F - MathUtils.limit(0.0F, Math.min(info.density.getDensity() * 24.0F, height), position) / height : 1.0F;
  }


  public static final IntOption ZERO_VALUE = new IntOption(0);

  public static final IntOption ONE_VALUE = new IntOption(1);
  public static final void bottomSheetPane(final Modifier chainedStep, final ViewModelState state, final Supplier onDismiss, final float paneWidth, final boolean enabled, final BinaryOperation firstOperation, final BinaryOperation secondOperation, final ColorSpec colorSpec, final long color, final long contentColor, final float elevation, final ComposableLambda content, Composer composer, final int changedFlags) {
    composer.startGroup(57000307);
    int flags = changedFlags | (composer.changed(chainedStep) ? 4 : 2) | (composer.changed(state) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changed(paneWidth) ? 2048 : 1024)
        | (composer.changed(enabled) ? 16384 : 8192) | (composer.changed(true) ? 131072 : 65536) | (composer.changedInstance(firstOperation) ? 1048576 : 524288)
        | (composer.changedInstance(secondOperation) ? 8388608 : 4194304) | (composer.changed(colorSpec) ? 67108864 : 33554432) | (composer.changed(color) ? 536870912 : 268435456);
    int flags2 = (!composer.changed(contentColor) ? 2 : 4) | (composer.changed(elevation) ? 32 : 16) | 0x180 | (composer.changedInstance(content) ? 2048 : 1024);
    // Each parameter has a 3-bit slot; "unchanged" sets the slot's low bit (the 2, 16, 128…
    // values). The body is skipped only when bit 0 is clear and every slot masked by 0x12492493
    // reads unchanged.
    if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (flags2 & 0x493) != 1170)) {
      composer.startDefaults();
      if ((changedFlags & 1) != 0 && !composer.skipping()) {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      LocalKey themeKey = ThemeLocals.localTheme;
      ((ThemeHolder) composer.consume(themeKey)).motion.getClass();
      ScaledEffectFilter standardSpec = SpringSpecs.standard;
      standardSpec.getClass();
      ((ThemeHolder) composer.consume(themeKey)).motion.getClass();
      ScaledEffectFilter fastSpec = SpringSpecs.fast;
      fastSpec.getClass();
      ((ThemeHolder) composer.consume(themeKey)).motion.getClass();
      int stateBits = flags & 0x70 ^ 0x30;
      // The state-dependent values are rebuilt when the caller marked state changed, or left it
      // undecided and composer.changed(state) reports a change.
      boolean stateChanged = stateBits > 32 && composer.changed(state) || (flags & 0x30) == 32;
      boolean effectInvalid = stateChanged | composer.changedInstance(standardSpec) | composer.changedInstance(fastSpec) | composer.changedInstance(standardSpec);
      // rememberedValue reads slots in call order. Adding, removing or reordering any remember
      // block below shifts every later slot.
      Object effectValue = composer.rememberedValue();
      EmptyValue empty = ComposerCompanion.empty;
      if (effectInvalid || effectValue == empty) {
        effectValue = new CoroutineTask2(state, standardSpec, fastSpec, standardSpec);
        composer.updateRememberedValue(effectValue);
      }
      ComposeStateHelpers.registerEffect((Supplier) effectValue, composer);
      Object offsetValue = composer.rememberedValue();
      if (offsetValue == empty) {
        offsetValue = LayoutUtils.createSpacer(0.0F);
        composer.updateRememberedValue(offsetValue);
      }
      Animation2 offset = (Animation2) offsetValue;
      Object scopeValue = composer.rememberedValue();
      if (scopeValue == empty) {
        scopeValue = ComposeStateHelpers.createCoroutineScope(composer);
        composer.updateRememberedValue(scopeValue);
      }
      CoroutineScope scope = (CoroutineScope) scopeValue;
      boolean dismissInvalid = (stateBits > 32 && composer.changed(state) || (flags & 0x30) == 32) | composer.changedInstance(scope) | composer.changedInstance(offset) | (flags & 0x380) == 256;
      Object dismissValue = composer.rememberedValue();
      if (dismissInvalid || dismissValue == empty) {
        dismissValue = new ActionDispatcher(state, scope, offset, onDismiss, 1);
        composer.updateRememberedValue(dismissValue);
      }
      Supplier dismiss = (Supplier) dismissValue;
      boolean visible = state.isVisible();
      boolean toggleInvalid = composer.changedInstance(offset) | composer.changed(dismiss);
      Object toggleValue = composer.rememberedValue();
      if (toggleInvalid || toggleValue == empty) {
        toggleValue = new SuspendBlock(dismiss, offset, null, 17);
        composer.updateRememberedValue(toggleValue);
      }
      ComposeHelpers3.ToggleBlock(0, (BinaryOperation) toggleValue, composer, visible);
      float currentOffset = ((Number) offset.value()).floatValue();
      int shifted6 = flags >> 6;
      int shifted24 = flags2 << 24;
      int shifted15 = flags >> 15;
      // The flags are repacked for bottomSheetPaneContent, whose first slot is offset. flags << 3
      // moves chainedStep through enabled up one slot (0x7fff0). shifted6 moves colorSpec and
      // color from slots 8–9 to 6–7. flags2 << 24 places contentColor and elevation in slots 8–9.
      bottomSheetPaneContent(currentOffset, chainedStep, state, onDismiss, paneWidth, enabled, colorSpec, color, contentColor, elevation, firstOperation, secondOperation, content, composer,
          flags << 3 & 0x7fff0 | 0x380000 & shifted6 | shifted6 & 0x1c00000 | 0xe000000 & shifted24 | shifted24 & 0x70000000,
          shifted15 & 0x380 | (shifted15 & 0x70 | 6) | flags2 & 0x1c00);
    }
    else {
      composer.skipToGroupEnd();
    }
    cn7 handle = composer.endRestartGroup();
    if(handle != null) {
      // The restart block keeps the original arguments and changedFlags so the group can be re-run
      // on its own.
      handle.callback = new BottomSheetPaneRestart(chainedStep, state, onDismiss, paneWidth, enabled, firstOperation, secondOperation, colorSpec, color, contentColor, elevation, content, changedFlags);
    }
  }

  public static final void bottomSheetPaneContent(final float offset, final Modifier chainedStep, final ViewModelState state, final Supplier onDismiss, final float paneWidth, final boolean enabled, final ColorSpec colorSpec, final long color, final long contentColor, final float elevation, final BinaryOperation firstOperation, final BinaryOperation secondOperation, final ComposableLambda content, Composer composer, final int changedFlags, final int changedFlags1) {
    composer.startGroup(-780255289);
    int flags;
    // A slot is only filled from composer.changed when the caller left it empty (0);
    // caller-supplied slot bits are kept as they are.
    if ((changedFlags & 6) == 0) {
      flags = (composer.changed(offset) ? 4 : 2) | changedFlags;
    } else {
      flags = changedFlags;
    }
    if ((changedFlags & 0x30) == 0) {
      flags |= composer.changed(chainedStep) ? 32 : 16;
    }
    if ((changedFlags & 0x180) == 0) {
      flags |= composer.changed(state) ? 256 : 128;
    }
    if ((changedFlags & 0xc00) == 0) {
      flags |= composer.changedInstance(onDismiss) ? 2048 : 1024;
    }
    if ((changedFlags & 0x6000) == 0) {
      flags |= composer.changed(paneWidth) ? 16384 : 8192;
    }
    if ((0x30000 & changedFlags) == 0) {
      flags |= composer.changed(enabled) ? 131072 : 65536;
    }
    if ((0x180000 & changedFlags) == 0) {
      flags |= composer.changed(colorSpec) ? 1048576 : 524288;
    }
    if ((changedFlags & 0xc00000) == 0) {
      flags |= composer.changed(color) ? 8388608 : 4194304;
    }
    if ((changedFlags & 0x6000000) == 0) {
      flags |= composer.changed(contentColor) ? 67108864 : 33554432;
    }
    if ((changedFlags & 0x30000000) == 0) {
      flags |= composer.changed(elevation) ? 536870912 : 268435456;
    }
    int flags2;
    if ((changedFlags1 & 6) == 0) {
      flags2 = changedFlags1 | (composer.changed(0.0F) ? 4 : 2);
    } else {
      flags2 = changedFlags1;
    }
    if ((changedFlags1 & 0x30) == 0) {
      flags2 |= composer.changedInstance(firstOperation) ? 32 : 16;
    }
    if ((changedFlags1 & 0x180) == 0) {
      flags2 |= composer.changedInstance(secondOperation) ? 256 : 128;
    }
    if ((changedFlags1 & 0xc00) == 0) {
      flags2 |= composer.changedInstance(content) ? 2048 : 1024;
    }
    // Same skip rule as bottomSheetPane, applied to the ten slots of flags and the four of flags2.
    if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (flags2 & 0x493) != 1170)) {
      composer.startDefaults();
      if ((changedFlags & 1) != 0 && !composer.skipping()) {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      String paneTitle = ScheduleUtils.getString(R.string.m3c_bottom_sheet_pane_title, composer);
      FlingBehavior fling = (FlingBehavior) composer.consume(LocalKeys.flingBehavior);
      ((ThemeHolder) composer.consume(ThemeLocals.localTheme)).motion.getClass();
      ScaledEffectFilter standardSpec = SpringSpecs.standard;
      standardSpec.getClass();
      LocalKey densityKey = LocalKeys.density;
      Density density = (Density) composer.consume(densityKey);
      DragOrientation orientation = DragDefaults.horizontal;
      Request dragState = state.draggableState;
      Request elementState = state.draggableState;
      int stateBits = flags & 0x380 ^ 0x180;
      boolean transformInvalid = stateBits > 256 && composer.changed(state) || (flags & 0x180) == 256;
      Object transformValue = composer.rememberedValue();
      EmptyValue empty = ComposerCompanion.empty;
      if (transformInvalid || transformValue == empty) {
        transformValue = new ProgressTransform(state, 0);
        composer.updateRememberedValue(transformValue);
      }
      SuspendFunction1 transform = (SuspendFunction1) transformValue;
      Density currentDensity = (Density) composer.consume(densityKey);
      boolean holderInvalid = composer.changed(currentDensity) | composer.changed(dragState) | composer.changed(transform) | composer.changed(standardSpec);
      Object holderValue = composer.rememberedValue();
      // The drag holder is rebuilt whenever density, drag state, transform or spring spec change,
      // and the fling dispatcher depends on it below.
      if (holderInvalid || holderValue == empty) {
        DensityConverter converter = new DensityConverter(currentDensity, 0);
        AnchorSetup setup = new AnchorSetup(dragState, transform, converter, 3);
        holderValue = new DragStateHolder(setup, ComposeHelpers3.defaultThreshold, standardSpec);
        composer.updateRememberedValue(holderValue);
      }
      DragStateHolder dragHolder = (DragStateHolder) holderValue;
      boolean flingInvalid = composer.changed(dragHolder) | (stateBits > 256 && composer.changed(state) || (flags & 0x180) == 256) | composer.changed(fling) | composer.changed(density);
      Object flingValue = composer.rememberedValue();
      if (flingInvalid || flingValue == empty) {
        flingValue = new FlingDispatcher(fling, state, density, dragHolder, onDismiss);
        composer.updateRememberedValue(flingValue);
      }
      FlingDispatcher flingDispatcher = (FlingDispatcher) flingValue;
      Object scopeValue = composer.rememberedValue();
      if (scopeValue == empty) {
        scopeValue = ComposeStateHelpers.createCoroutineScope(composer);
        composer.updateRememberedValue(scopeValue);
      }
      CoroutineScope scope = (CoroutineScope) scopeValue;
      boolean dismissInvalid = (stateBits > 256 && composer.changed(state) || (flags & 0x180) == 256) | composer.changedInstance(scope) | (flags & 0x1c00) == 2048;
      Object dismissValue = composer.rememberedValue();
      if (dismissInvalid || dismissValue == empty) {
        dismissValue = new CompositionLambda(state, scope, onDismiss, 0);
        composer.updateRememberedValue(dismissValue);
      }
      Supplier dismiss = (Supplier) dismissValue;
      // Width is capped at paneWidth, and fills the width only up to that cap.
      Modifier sized = SizeModifiers.fillWidth(SizeModifiers.limitWidth(chainedStep, 0.0F, paneWidth, 1), 1.0F);
      Modifier scrollStep = ModifierCompanion.instance;
      // Both branches open a group with its own key so toggling enabled replaces the nested-scroll
      // slots as a whole instead of misaligning them.
      if (enabled) {
        composer.startReplaceableGroup(1794078282);
        boolean connectionInvalid = stateBits > 256 && composer.changed(state) || (flags & 0x180) == 256;
        Object connectionValue = composer.rememberedValue();
        if (connectionInvalid || connectionValue == empty) {
          int connectionFlags = NestedScrollSupport.flags;
          connectionValue = new SheetScrollConnection(state, flingDispatcher);
          composer.updateRememberedValue(connectionValue);
        }
        scrollStep = NestedScrollModifiers.nestedScroll(scrollStep, (DefaultStreamOps) connectionValue, null);
        composer.endReplaceableGroup(false);
      }
      else {
        composer.startReplaceableGroup(1794093103);
        composer.endReplaceableGroup(false);
      }
      Modifier step = sized.then(scrollStep);
      boolean offsetInvalid = stateBits > 256 && composer.changed(state) || (flags & 0x180) == 256;
      Object offsetValue = composer.rememberedValue();
      if (offsetInvalid || offsetValue == empty) {
        offsetValue = new SheetOffsetLambda(4, state);
        composer.updateRememberedValue(offsetValue);
      }
      BinaryOperation offsetOperation = (BinaryOperation) offsetValue;
      step = step.then(new DraggableElement<>(elementState, offsetOperation));
      // Semantic hide actions are offered only when enabled and the sheet is not already Hidden.
      boolean hideable = enabled && state.currentValue() != SheetValue.Hidden;
      step = step.then(new SheetSemanticsElement<>(elementState, hideable, flingDispatcher));
      boolean titleChanged = composer.changed(paneTitle);
      Object titleValue = composer.rememberedValue();
      if (titleChanged || titleValue == empty) {
        titleValue = new LookupRequest(paneTitle, 6);
        composer.updateRememberedValue(titleValue);
      }
      step = ErrorUtils.apply(ArrowIcons.semantics(step, false, (SuspendFunction1) titleValue), new DrawingOperation(state, offset, 0));
      int scrollFlags = NestedScrollSupport.flags;
      step = ErrorUtils.apply(step, new ProgressTransform(state, 1));
      ComposableLambda contentLambda = ComposeSupport2.composableLambda(1483196812, new SheetContentLambda(secondOperation, offset, state, firstOperation, dismiss, scope, enabled, content), composer);
      int shifted15 = flags >> 15;
      ProgressIndicator.render(step, colorSpec, color, contentColor, elevation, 0.0F, null, contentLambda, composer,
          shifted15 & 0xe000 | (shifted15 & 0x70 | 0xc00000 | shifted15 & 0x380 | shifted15 & 0x1c00) | 0x70000 & flags2 << 15, 64);
    }
    else {
      composer.skipToGroupEnd();
    }
    cn7 handle = composer.endRestartGroup();
    if(handle != null) {
      handle.callback = new BottomSheetPaneContentRestart(offset, chainedStep, state, onDismiss, paneWidth, enabled, colorSpec, color, contentColor, elevation, firstOperation, secondOperation, content, changedFlags, changedFlags1);
    }
  }

  public static final void expandablePane(final Modifier chainedStep, final Orientation2 listState, final AlignmentX alignmentX, final boolean vertical, final PagerFling fling, final boolean scrollEnabled, final Result3 result, final AlignmentStrategy alignmentStrategy, final SpacingSpec spacing, final Alignment alignment, final AlignSpec alignSpec, final SuspendFunction1 itemContent, Composer composer, final int changedFlags, final int changedFlags1, final int defaultFlags) {
    composer.startGroup(924924659);
    int flags;
    if ((changedFlags & 6) == 0) {
      flags = (composer.changed(chainedStep) ? 4 : 2) | changedFlags;
    } else {
      flags = changedFlags;
    }
    if ((changedFlags & 0x30) == 0) {
      flags |= composer.changed(listState) ? 32 : 16;
    }
    if ((changedFlags & 0x180) == 0) {
      flags |= composer.changed(alignmentX) ? 256 : 128;
    }
    if ((changedFlags & 0xc00) == 0) {
      flags |= composer.changed(false) ? 2048 : 1024;
    }
    if ((changedFlags & 0x6000) == 0) {
      flags |= composer.changed(vertical) ? 16384 : 8192;
    }
    if ((0x30000 & changedFlags) == 0) {
      flags |= composer.changed(fling) ? 131072 : 65536;
    }
    if ((changedFlags & 0x180000) == 0) {
      flags |= composer.changed(scrollEnabled) ? 1048576 : 524288;
    }
    if ((changedFlags & 0xc00000) == 0) {
      flags |= composer.changed(result) ? 8388608 : 4194304;
    }
    if ((changedFlags & 0x6000000) == 0) {
      flags |= 0x2000000;
    }
    int strategyDefault = defaultFlags & 0x200;
    AlignmentStrategy strategy = alignmentStrategy;
    // Bits 0x200, 0x400, 0x800 and 0x1000 of defaultFlags mark strategy, spacing, alignment and
    // alignSpec as defaulted. Their slots are set to static and their values become null in the
    // body.
    if (strategyDefault != 0) {
      flags |= 0x30000000;
    } else if ((changedFlags & 0x30000000) == 0) {
      flags |= composer.changed(alignmentStrategy) ? 536870912 : 268435456;
    }
    int spacingDefault = defaultFlags & 0x400;
    int flags2;
    SpacingSpec spacingValue = spacing;
    if (spacingDefault != 0) {
      flags2 = changedFlags1 | 6;
    } else if ((changedFlags1 & 6) == 0) {
      flags2 = changedFlags1 | (composer.changed(spacing) ? 4 : 2);
    } else {
      flags2 = changedFlags1;
    }
    int alignmentDefault = defaultFlags & 0x800;
    if (alignmentDefault != 0) {
      flags2 |= 0x30;
    } else if ((changedFlags1 & 0x30) == 0) {
      flags2 |= composer.changed(alignment) ? 32 : 16;
    }
    int alignSpecDefault = defaultFlags & 0x1000;
    if (alignSpecDefault != 0) {
      flags2 |= 0x180;
    } else if ((changedFlags1 & 0x180) == 0) {
      flags2 |= composer.changed(alignSpec) ? 256 : 128;
    }
    if ((changedFlags1 & 0xc00) == 0) {
      flags2 |= composer.changedInstance(itemContent) ? 2048 : 1024;
    }
    AlignSpec alignSpecValue;
    Alignment alignmentValue;
    if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (flags2 & 0x493) != 1170)) {
      composer.startDefaults();
      int maskedFlags;
      // When the caller forces a skip, the passed alignment values are kept instead of the
      // defaults.
      if ((changedFlags & 1) != 0 && !composer.skipping()) {
        composer.skipToGroupEnd();
        maskedFlags = flags & 0xf1ffffff;
        alignmentValue = alignment;
        alignSpecValue = alignSpec;
      } else {
        maskedFlags = flags & 0xf1ffffff;
        if (strategyDefault != 0) {
          strategy = null;
        }
        if (spacingDefault != 0) {
          spacingValue = null;
        }
        if (alignmentDefault != 0) {
          alignmentValue = null;
        } else {
          alignmentValue = alignment;
        }
        if (alignSpecDefault != 0) {
          alignSpecValue = null;
        } else {
          alignSpecValue = alignSpec;
        }
      }
      composer.endDefaults();
      int shifted3 = maskedFlags >> 3;
      int stateFlags = shifted3 & 0xe;
      int contentFlags = flags2 >> 6 & 0x70 | stateFlags;
      MutableState latestContent = StateFactory.rememberUpdatedState(itemContent, composer);
      boolean providerInvalid = (contentFlags & 0xe ^ 6) > 4 && composer.changed(listState) || (contentFlags & 6) == 4;
      Object providerValue = composer.rememberedValue();
      EmptyValue empty = ComposerCompanion.empty;
      if (providerInvalid || providerValue == empty) {
        PdfHelpers3 range = new PdfHelpers3();
        range.first = new MutableIntState(Integer.MAX_VALUE);
        range.second = new MutableIntState(Integer.MAX_VALUE);
        PdfHelpers4 kind = PdfHelpers4.instance;
        OffsetParam param = new OffsetParam(20, latestContent);
        StateHolder0 holder = ObjectWrapper.instance;
        Class<StateHolder2> stateClass = StateHolder2.class;
        DerivedState derived = new DerivedState(param, kind);
        TaskRunner3 runner = new TaskRunner3(derived, listState, range, 24);
        DerivedState derivedRunner = new DerivedState(runner, kind);
        providerValue = new PropertyReference(0, 2, stateClass, derivedRunner, "value", "getValue()Ljava/lang/Object;");
        composer.updateRememberedValue(providerValue);
      }
      ItemProvider provider = (ItemProvider) providerValue;
      int shifted9 = maskedFlags >> 9;
      int scrollFlags = stateFlags | shifted9 & 0x70;
      int stateInvalid = (scrollFlags & 0xe ^ 6) > 4 && composer.changed(listState) || (scrollFlags & 6) == 4 ? 1 : 0;
      int scrollInvalid = ((scrollFlags & 0x70 ^ 0x30) > 32 && composer.changed(vertical) || (scrollFlags & 0x30) == 32 ? 1 : 0) | stateInvalid;
      Object scrollValue = composer.rememberedValue();
      if (scrollInvalid != 0 || scrollValue == empty) {
        scrollValue = new LayoutScrollState(listState, vertical);
        composer.updateRememberedValue(scrollValue);
      }
      ScrollState2 scrollState = (ScrollState2) scrollValue;
      Object scopeValue = composer.rememberedValue();
      if (scopeValue == empty) {
        scopeValue = ComposeStateHelpers.createCoroutineScope(composer);
        composer.updateRememberedValue(scopeValue);
      }
      CoroutineScope scope = (CoroutineScope) scopeValue;
      SessionHolder4 session = (SessionHolder4) composer.consume(LocalKeys.platformHandler);
      CapabilityToken token = !((Boolean) composer.consume(LocalKeys.inspectionMode)).booleanValue() ? SchedulerHolder.instance : null;
      int listFlags = maskedFlags & 0x70;
      int shifted18 = flags2 << 18;
      int policyFlags = maskedFlags & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000 | flags2 << 27 & 0x70000000;
      boolean stateChanged = (policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(listState) || (policyFlags & 0x30) == 32;
      boolean policyInvalid = ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(alignmentX) || (policyFlags & 0x180) == 256) | stateChanged
          | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(false) || (policyFlags & 0xc00) == 2048)
          | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changed(vertical) || (policyFlags & 0x6000) == 16384) | composer.changed(0)
          | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(strategy) || (policyFlags & 0x180000) == 1048576)
          | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(alignmentValue) || (policyFlags & 0xc00000) == 8388608)
          | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(alignSpecValue) || (policyFlags & 0x6000000) == 67108864)
          | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(spacingValue) || (policyFlags & 0x30000000) == 536870912)
          | composer.changed(session) | composer.changed(token);
      Object policyValue = composer.rememberedValue();
      if (policyInvalid || policyValue == empty) {
        policyValue = new PagerMeasurePolicy(listState, vertical, alignmentX, provider, spacingValue, alignSpecValue, scope, session, token, strategy, alignmentValue);
        composer.updateRememberedValue(policyValue);
      }
      ScheduleFactory policy = (ScheduleFactory) policyValue;
      Orientation orientation = vertical ? Orientation.Vertical : Orientation.Horizontal;
      Modifier boundsStep;
      if (scrollEnabled) {
        composer.startReplaceableGroup(-2077147368);
        boolean boundsInvalid = ((shifted3 & 0xe ^ 6) > 4 && composer.changed(listState) || (shifted3 & 6) == 4) | composer.changed(0);
        Object boundsValue = composer.rememberedValue();
        if (boundsInvalid || boundsValue == empty) {
          boundsValue = new BoundsState(listState);
          composer.updateRememberedValue(boundsValue);
        }
        boundsStep = StepGoalUi.attach((BoundsState) boundsValue, listState.boundsInfo, orientation);
        composer.endReplaceableGroup(false);
      }
      else {
        composer.startReplaceableGroup(-2076718545);
        composer.endReplaceableGroup(false);
        boundsStep = ModifierCompanion.instance;
      }
      // The accessor is rebuilt only when the caller marked listState changed (slot value 2).
      boolean accessorInvalid = listFlags == 32;
      Object accessorValue = composer.rememberedValue();
      if (accessorInvalid || accessorValue == empty) {
        accessorValue = new StateAccessor(listState, 3);
        composer.updateRememberedValue(accessorValue);
      }
      FlingResult flingResult = SnapHelpers.rememberFling(shifted9 & 0x7e, (Supplier) accessorValue, composer, vertical);
      ByteDecoder.layout(provider, ScrollableModifiers.scrollable(MembershipScreens.withInteraction(LayoutSemantics.apply(chainedStep.then(listState.remeasureModifier).then(listState.layoutModifier), provider, scrollState, orientation, scrollEnabled).then(boundsStep), listState.interactionSource), listState, orientation, result, scrollEnabled, fling, listState.flingSource, flingResult),
          listState.prefetch, policy, composer, 0);
    }
    else {
      composer.skipToGroupEnd();
      alignmentValue = alignment;
      alignSpecValue = alignSpec;
    }
    cn7 handle = composer.endRestartGroup();
    if(handle != null) {
      handle.callback = new ExpandablePaneRestart(chainedStep, listState, alignmentX, vertical, fling, scrollEnabled, result, strategy, spacingValue, alignmentValue, alignSpecValue, itemContent, changedFlags, changedFlags1, defaultFlags);
    }
  }
}
