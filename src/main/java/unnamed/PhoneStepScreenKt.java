/*
 * Holds the Compose screen for a phone step-count log, alongside separate helpers: an emoji font
 * config lookup, an exact JSON integer reader, and a session state reducer with its event
 * validator. PhoneActivityLogScreen watches the tracker's generation and restarts
 * PhoneActivityLogContent whenever it changes. The content keeps its scope, dialog flags and
 * pending permission state in composer slots, shows up to three confirmation dialogs, registers
 * permission launchers and hands all of it to the page layout. startRecording is the path from a
 * chosen source to either a permission request or a launched recording coroutine. applyEvent
 * accepts an event only if it passes isValidEvent and is not older than the current state.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public abstract class PhoneStepScreenKt {
    public static final ComposableLambda10 composableLambda;

    static {
        mg1 content = new mg1(20);
        composableLambda = new ComposableLambda10(-116937808, false, content);
    }

    /**
     * Renders the log page for one tracker generation. Each parameter has a three-bit group in
     * changed and flags: tracker 0x6, onBack 0x30, archive 0x180, generation 0xc00.
     */
    public static final void PhoneActivityLogContent(StepCounterTracker tracker, lx2 onBack, PhoneActivityArchive archive, long generation, Composer composer, int changed) {
        composer.g0(1351606736);
        // Bit flags record which parameters changed since the last composition.
        int dirty;
        // When the caller left a group empty, the composer check decides it: a change sets the
        // higher bit (4, 32, 256, 2048) and no change sets the lower bit (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            dirty = (composer.i(tracker) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(archive) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.f(generation) ? 2048 : 1024) : dirty;
        // The condition is false only when bit 0 is clear and all four groups carry their
        // unchanged bit (2 + 16 + 128 + 1024 = 1170). In that case control goes to the Z call in
        // the else branch instead of rebuilding the body.
        if (composer.W(flags & 1, (flags & 0x493) != 1170)) {
            MutableState uiState = f8c.b(tracker.state, composer);
            int onBackFlags = flags & 0x70;
            s90.a(onBackFlags, 1, onBack, composer, false);
            xh9 hostState = kh9.b;
            Object scopeSlot = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // Every remembered value below follows this pattern: it is created and stored with o0
            // only when the slot read back equals the shared empty marker; otherwise the stored
            // object is reused.
            if (scopeSlot == empty) {
                scopeSlot = d6c.k(composer);
                composer.o0(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Object canStartSlot = composer.T();
            if (canStartSlot == empty) {
                // canStart begins false, and startRecording does nothing until it becomes true.
                canStartSlot = hhc.b(Boolean.FALSE);
                composer.o0(canStartSlot);
            }
            MutableState canStart = (MutableState) canStartSlot;
            Object pendingGenerationSlot = composer.T();
            if (pendingGenerationSlot == empty) {
                // pendingGeneration starts at 0 and pendingSource at "ANDROID_STEP_COUNTER".
                // startRecording overwrites both before any permission request, and both are
                // passed to the permission result handlers below.
                pendingGenerationSlot = hhc.b(0L);
                composer.o0(pendingGenerationSlot);
            }
            MutableState pendingGeneration = (MutableState) pendingGenerationSlot;
            Object pendingSourceSlot = composer.T();
            if (pendingSourceSlot == empty) {
                pendingSourceSlot = hhc.b("ANDROID_STEP_COUNTER");
                composer.o0(pendingSourceSlot);
            }
            MutableState pendingSource = (MutableState) pendingSourceSlot;
            Object noticeSlot = composer.T();
            if (noticeSlot == empty) {
                noticeSlot = hhc.b(null);
                composer.o0(noticeSlot);
            }
            MutableState notice = (MutableState) noticeSlot;
            Object busySlot = composer.T();
            if (busySlot == empty) {
                busySlot = hhc.b(Boolean.FALSE);
                composer.o0(busySlot);
            }
            MutableState busy = (MutableState) busySlot;
            Object clearDialogSlot = composer.T();
            if (clearDialogSlot == empty) {
                clearDialogSlot = hhc.b(Boolean.FALSE);
                composer.o0(clearDialogSlot);
            }
            MutableState showClearDialog = (MutableState) clearDialogSlot;
            Object deleteDialogSlot = composer.T();
            if (deleteDialogSlot == empty) {
                deleteDialogSlot = hhc.b(Boolean.FALSE);
                composer.o0(deleteDialogSlot);
            }
            MutableState showDeleteDialog = (MutableState) deleteDialogSlot;
            Object confirmDialogSlot = composer.T();
            if (confirmDialogSlot == empty) {
                confirmDialogSlot = hhc.b(Boolean.FALSE);
                composer.o0(confirmDialogSlot);
            }
            MutableState showConfirmDialog = (MutableState) confirmDialogSlot;
            // Both this dialog and the delete dialog also require a non-null archive, so a set
            // flag alone does not show them.
            if ((Boolean) showConfirmDialog.getValue() && archive != null) {
                composer.f0(398755306);
                boolean running = (Boolean) busy.getValue();
                // (flags & 0x1c00) == 2048 means the generation group reports a change. The
                // confirm action is rebuilt when that holds or when scope, archive or tracker
                // report a change, so it never keeps an old generation.
                boolean keysChanged = (flags & 0x1c00) == 2048 | composer.i(scope) | composer.i(archive) | composer.i(tracker);
                Object confirmSlot = composer.T();
                Object confirmAction;
                if (!keysChanged && confirmSlot != empty) {
                    confirmAction = confirmSlot;
                } else {
                    // This cn6 and the delete dialog's cn6 get the same generation, scope, busy,
                    // archive, tracker and notice. They differ only in the dialog flag and in the
                    // trailing 0 versus 1.
                    confirmAction = new cn6(generation, scope, showConfirmDialog, busy, archive, tracker, notice, 0);
                    composer.o0(confirmAction);
                }
                lx2 onConfirm = (lx2) confirmAction;
                Object dismissSlot = composer.T();
                if (dismissSlot == empty) {
                    // The dismiss action holds only the dialog flag, so it is created once and
                    // never rebuilt.
                    dismissSlot = new hq5(28, showConfirmDialog);
                    composer.o0(dismissSlot);
                }
                // busy is passed as running, so the dialog receives whether an operation is in
                // progress. The false before it differs from the true passed by the delete and
                // clear dialogs.
                OperationConfirmDialogKt.OperationConfirmDialog("\u786e\u8ba4\u4e0a\u4e00\u6b21\u64cd\u4f5c\u7684\u7ed3\u679c\uff1f",
                        "\u5982\u679c\u4e0a\u4e00\u6b21\u4fdd\u5b58\u6216\u5220\u9664\u5df2\u7ecf\u5b8c\u6210\uff0c\u8fd9\u91cc\u4f1a\u544a\u8bc9\u4f60\u7ed3\u679c\uff1b\u5982\u679c\u8fd8\u6ca1\u5f00\u59cb\uff0c\u5c31\u4f1a\u53d6\u6d88\u5b83\u3002\u4e4b\u540e\u53ef\u4ee5\u91cd\u65b0\u4fdd\u5b58\u6216\u5220\u9664\u3002",
                        "\u786e\u8ba4\u7ed3\u679c", "\u53d6\u6d88", onConfirm, (lx2) dismissSlot, false, running, null, composer,
                        200118, 320);
            } else {
                // All three hidden-dialog branches open the same key, 394092658, and the q(false)
                // after each branch closes it.
                composer.f0(394092658);
            }
            composer.q(false);
            if ((Boolean) showDeleteDialog.getValue() && archive != null) {
                composer.f0(399955006);
                boolean running = (Boolean) busy.getValue();
                boolean generationChanged = (flags & 0x1c00) == 2048;
                boolean keysChanged = composer.i(scope) | generationChanged | composer.i(archive) | composer.i(tracker);
                Object confirmSlot = composer.T();
                Object confirmAction;
                if (!keysChanged && confirmSlot != empty) {
                    confirmAction = confirmSlot;
                } else {
                    confirmAction = new cn6(generation, scope, showDeleteDialog, busy, archive, tracker, notice, 1);
                    composer.o0(confirmAction);
                }
                lx2 onConfirm = (lx2) confirmAction;
                Object dismissSlot = composer.T();
                if (dismissSlot == empty) {
                    dismissSlot = new hq5(29, showDeleteDialog);
                    composer.o0(dismissSlot);
                }
                OperationConfirmDialogKt.OperationConfirmDialog("\u5220\u9664\u8d26\u53f7\u91cc\u7684\u624b\u673a\u6b65\u6570\uff1f",
                        "\u8d26\u53f7\u91cc\u4fdd\u5b58\u7684\u624b\u673a\u6b65\u6570\u4f1a\u88ab\u5220\u9664\uff0c\u7528\u5230\u5b83\u4eec\u7684\u62a5\u544a\u4f1a\u5931\u6548\u3002\u5982\u679c\u4e0a\u4e00\u6b21\u64cd\u4f5c\u8fd8\u6ca1\u6709\u7ed3\u679c\uff0c\u4f1a\u5148\u786e\u8ba4\u5b83\uff0c\u518d\u8bf7\u4f60\u91cd\u65b0\u5220\u9664\u3002",
                        "\u5220\u9664", "\u53d6\u6d88", onConfirm, (lx2) dismissSlot, true, running, null, composer, 1772982, 256);
            } else {
                composer.f0(394092658);
            }
            composer.q(false);
            // Unlike the other two dialogs, this one has no archive condition, and its action's
            // key list leaves out archive.
            if ((Boolean) showClearDialog.getValue()) {
                composer.f0(1814055893);
                boolean keysChanged = composer.i(scope) | composer.i(tracker) | (flags & 0x1c00) == 2048;
                Object confirmSlot = composer.T();
                Object confirmAction;
                if (!keysChanged && confirmSlot != empty) {
                    confirmAction = confirmSlot;
                } else {
                    confirmAction = new gn6(scope, showClearDialog, tracker, generation, canStart, notice);
                    composer.o0(confirmAction);
                }
                lx2 onConfirm = (lx2) confirmAction;
                Object dismissSlot = composer.T();
                if (dismissSlot == empty) {
                    dismissSlot = new hn6(0, showClearDialog);
                    composer.o0(dismissSlot);
                }
                // The running argument is always false for this dialog; busy is not consulted.
                OperationConfirmDialogKt.OperationConfirmDialog("\u6e05\u9664\u8fd9\u53f0\u624b\u673a\u4e0a\u7684\u6b65\u6570\uff1f",
                        "\u4f1a\u505c\u6b62\u8bb0\u5f55\uff0c\u5e76\u6e05\u9664\u8fd9\u53f0\u624b\u673a\u4e0a\u7684\u6b65\u6570\u548c\u8bfb\u53d6\u6388\u6743\u3002\u8d26\u53f7\u91cc\u5df2\u4fdd\u5b58\u7684\u6b65\u6570\uff0c\u8bf7\u5728\u62a5\u544a\u4e2d\u5fc3\u64a4\u56de\u6388\u6743\u3002\u7cfb\u7edf\u5065\u5eb7\u5e94\u7528\u91cc\u7684\u539f\u59cb\u6570\u636e\u4e0d\u53d7\u5f71\u54cd\u3002",
                        "\u6e05\u9664", "\u53d6\u6d88", onConfirm, (lx2) dismissSlot, true, false, null, composer, 1772982, 384);
            } else {
                composer.f0(394092658);
            }
            composer.q(false);
            // The lifecycle owner comes from the composition local. The observer object is rebuilt
            // whenever tracker or the owner reports a change.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            boolean lifecycleChanged = composer.i(tracker) | composer.i(lifecycleOwner);
            Object observerSlot = composer.T();
            if (lifecycleChanged || observerSlot == empty) {
                observerSlot = new wh5(11, lifecycleOwner, tracker);
                composer.o0(observerSlot);
            }
            d6c.b(lifecycleOwner, tracker, (nx2) observerSlot, composer);
            m8 activityContract = new m8(4);
            boolean activityKeysChanged = composer.i(tracker) | composer.i(scope);
            int generationFlags = flags & 0x1c00;
            boolean activityChanged = activityKeysChanged | generationFlags == 2048;
            Object activitySlot = composer.T();
            Object activityResult;
            if (!activityChanged && activitySlot != empty) {
                activityResult = activitySlot;
            } else {
                // Trailing argument 0 marks this ym6 as the activity permission handler; the
                // health handler below uses 1 with the same pending state.
                activityResult = new ym6(tracker, scope, generation, canStart, pendingGeneration, pendingSource, notice, 0);
                composer.o0(activityResult);
            }
            nx2 onActivityResult = (nx2) activityResult;
            rj7 activityLauncher = PermissionLauncherKt.rememberPermissionLauncher(activityContract, PermissionTarget.ACTIVITY, onActivityResult, composer, 48);
            Object healthSlot = composer.T();
            if (healthSlot == empty) {
                // Health availability is read once and kept in its slot; later passes do not query
                // the repo again.
                healthSlot = tracker.getHealthRepo().isAvailable();
                composer.o0(healthSlot);
            }
            boolean healthAvailable = (Boolean) healthSlot;
            Object extendedSlot = composer.T();
            if (extendedSlot == empty) {
                // Extended support needs health available, SDK 34 or higher, and p2.z() of at
                // least 22, all evaluated once.
                extendedSlot = tracker.getHealthRepo().isAvailable() && Build.VERSION.SDK_INT >= 34 && p2.z() >= 22;
                composer.o0(extendedSlot);
            }
            boolean extendedHealthSupported = (Boolean) extendedSlot;
            Object localSlot = composer.T();
            if (localSlot == empty) {
                localSlot = tracker.getLocalRepo().isAvailable();
                composer.o0(localSlot);
            }
            boolean localAvailable = (Boolean) localSlot;
            rj7 healthLauncher;
            // A health launcher exists only when health is available. When it is null,
            // startRecording does nothing for the HC_COMPOSITE and HC_PHONE sources.
            if (healthAvailable) {
                composer.f0(1814117068);
                q93 healthContract = new q93("com.google.android.apps.healthdata", 1);
                boolean healthChanged = composer.i(tracker) | composer.i(scope) | generationFlags == 2048;
                Object healthResultSlot = composer.T();
                if (healthChanged || healthResultSlot == empty) {
                    ym6 healthResult = new ym6(tracker, scope, generation, canStart, pendingGeneration, pendingSource, notice, 1);
                    composer.o0(healthResult);
                    healthResultSlot = healthResult;
                }
                nx2 onHealthResult = (nx2) healthResultSlot;
                healthLauncher = PermissionLauncherKt.rememberPermissionLauncher(healthContract, PermissionTarget.HEALTH_STEPS, onHealthResult, composer, 48);
                composer.q(false);
            } else {
                composer.f0(403487021);
                composer.q(false);
                healthLauncher = null;
            }
            boolean trackerChanged = composer.i(tracker);
            Object effectSlot = composer.T();
            // The effect object is rebuilt only when tracker reports a change.
            if (trackerChanged || effectSlot == empty) {
                effectSlot = new aw(tracker, null, 13);
                composer.o0(effectSlot);
            }
            d6c.e((by2) effectSlot, composer, Unit.INSTANCE);
            ComposableLambda10 topBarContent = szb.d(789804147,
                    new lu1(tracker, generation, healthLauncher, uiState, activityLauncher, scope, hostState, canStart, pendingGeneration, pendingSource, 2), composer);
            // The top bar content is hidden while the tracker is running.
            RecordPageComponents.PageLayout("\u624b\u673a\u6d3b\u52a8\u8bb0\u5f55", onBack, null, null, !((PhoneStepState) uiState.getValue()).running ? topBarContent : null, null,
                    szb.d(-1619814650,
                    new fn6(hostState, archive, uiState, scope, tracker, notice, canStart, extendedHealthSupported, generation, healthLauncher, activityLauncher, healthAvailable, localAvailable,
                    pendingGeneration, pendingSource, busy, showClearDialog, showDeleteDialog, showConfirmDialog), composer), composer, onBackFlags | 0x180006, 44);
        } else {
            composer.Z();
        }
        // When a recompose scope exists, it gets an n16 holding the original arguments and the
        // caller's changed value rather than the computed flags.
        cn7 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.callback = new n16(tracker, onBack, archive, generation, changed);
        }
    }

    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final boolean isFlagSet(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Does nothing unless canStart is true and the tracker's current generation equals the
     * captured one, so a tap from an older generation is ignored. The generation and source are
     * stored before any permission request so the result handlers can continue from them.
     */
    public static final void startRecording(StepCounterTracker tracker, long generation, rj7 healthLauncher, rj7 activityLauncher, CoroutineScope scope, MutableState canStart, MutableState pendingGeneration, MutableState pendingSource, ValueProvider3 uiState, String source) {
        if (isFlagSet(canStart) && tracker.currentGeneration() == generation) {
            pendingGeneration.setValue(generation);
            pendingSource.setValue(source);
            // HC_COMPOSITE and HC_PHONE request the health repo's step permissions and return.
            // With no health launcher, this branch falls through without starting anything.
            if (iz.N(new String[]{"HC_COMPOSITE", "HC_PHONE"}).contains(source)) {
                if (healthLauncher != null) {
                    healthLauncher.a(tracker.getHealthRepo().stepsPermissions);
                    return;
                }
            } else {
                // Other sources need ACTIVITY_RECOGNITION on SDK 29 and above. For example,
                // "ANDROID_STEP_COUNTER" on SDK 33 with permission false requests it and returns.
                if (Build.VERSION.SDK_INT >= 29 && !((PhoneStepState) uiState.getValue()).permission) {
                    activityLauncher.a("android.permission.ACTIVITY_RECOGNITION");
                    return;
                }
                // The recording coroutine is launched directly only for non-HC sources that
                // already have permission or run below SDK 29.
                CoroutineLauncher.launch(scope, null, null, new mn6(source, tracker, null), 3);
            }
        }
    }

    public static final void PhoneActivityLogScreen(StepCounterTracker tracker, lx2 onBack, PhoneActivityArchive archive, Composer composer, int changed) {
        composer.g0(945798514);
        int dirty = (composer.i(tracker) ? 4 : 2) | changed | (composer.i(onBack) ? 32 : 16) | (composer.i(archive) ? 256 : 128);
        // The mask 0x93 with 146 (2 + 16 + 128) holds the body back only when all three parameters
        // report no change and bit 0 is clear. dirty is built from composer checks regardless of
        // the caller's bits.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            ValueProvider3 generationState = f8c.b(tracker.generationState, composer);
            // Restart the content whenever the tracker generation changes.
            composer.d0(-1620688119, ((HealthSnapshot) generationState.getValue()).generation);
            // The mask 0x3fe keeps the three parameter groups and drops bit 0. The generation
            // group stays empty, so the content runs its own generation check.
            PhoneActivityLogContent(tracker, onBack, archive, ((HealthSnapshot) generationState.getValue()).generation, composer, dirty & 0x3fe);
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // When a recompose scope exists, it gets a ji3 holding changed, 20 and the original
            // arguments.
            recomposeScope.callback = new ji3(changed, 20, tracker, onBack, archive);
        }
    }

    /**
     * Looks up content providers for the emoji font action and takes the first one whose app is a
     * system app. It collects that package's signatures into one certificate set and builds a font
     * request for "emojicompat-emoji-font". It returns null when no such provider exists or the
     * package cannot be found.
     */
    public static gu2 createDefaultEmojiConfig(Context context) {
        // On SDK 28 and above, the signature lookup goes through gw1; below that it goes through
        // vhc.
        vhc helper = Build.VERSION.SDK_INT >= 28 ? new gw1(21) : new vhc(21);
        PackageManager packageManager = context.getPackageManager();
        ebc.d(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int index = 0;
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        gu2 config;
        ProviderInfo info;
        // Take the first font provider that belongs to a system app.
        while (true) {
            boolean hasNext = iterator.hasNext();
            config = null;
            if (!hasNext) {
                info = null;
                break;
            }
            info = iterator.next().providerInfo;
            // Entries without provider info are skipped. If the iterator runs out, info is reset
            // to null, so a non-system provider seen earlier is never used.
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        eu2 fontRequest;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                Signature[] signatures = helper.y(packageManager, packageName);
                ArrayList signatureBytes = new ArrayList<>();
                int length = signatures.length;
                for (; index < length; index++) {
                    signatureBytes.add(signatures[index].toByteArray());
                }
                // All signatures go into a single inner list, forming one certificate set for the
                // request.
                List certificates = Collections.singletonList(signatureBytes);
                fontRequest = new eu2(authority, packageName, "emojicompat-emoji-font", certificates);
            } catch (PackageManager.NameNotFoundException e) {
                // A package that vanished between the query and the signature lookup is logged,
                // and the method yields null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontRequest = null;
            }
        } else {
            fontRequest = null;
        }
        // config is always null at this point, so no matching provider means a null result.
        return fontRequest != null ? new gu2(new fu2(context, fontRequest)) : config;
    }

    /**
     * Returns an Integer only when element is a JsonPrimitive whose n().a is a Number and whose
     * BigDecimal from b() converts exactly. 3.0 gives 3, while 3.5 or 3000000000 make
     * intValueExact throw and give null.
     */
    public static Integer readIntExact(JsonElement2 element) {
        Object fallback = null;
        Object result;
        if (element != null) {
            try {
                // Any element that is not a numeric primitive is nulled here, so the next check
                // returns null for it.
                if (!(element instanceof JsonPrimitive) || !(element.n().a instanceof Number)) {
                    element = null;
                }
                if (element != null) {
                    BigDecimal decimal = element.b();
                    if (decimal != null) {
                        result = decimal.intValueExact();
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } catch (Throwable e) {
                // Any Throwable is wrapped in a FailureResult, and the return below turns that
                // into the null fallback.
                result = new FailureResult(e);
            }
        } else {
            result = null;
        }
        return (Integer) (!(result instanceof FailureResult) ? result : fallback);
    }

    /**
     * Code 788 replaces the error with an UNKNOWN error carrying the failure message; any other
     * code keeps the existing error. Items always become empty and status is always replaced.
     */
    public static SessionState withFailure(SessionState state, SessionFailure failure, SessionStatus status) {
        SessionError error = failure.code == 788 ? new SessionError(SessionErrorKind.UNKNOWN, failure.message) : state.error;
        return SessionState.copy(state, EmptyList.INSTANCE, null, error, status, null, 240);
    }

    /**
     * Returns the state unchanged for an invalid event, an already CLOSED state or an older
     * sequence. An equal sequence is accepted: with state sequence 5, a WARMING event with
     * sequence 5 yields status WARMING_UP.
     */
    public static SessionState applyEvent(SessionState state, SessionEvent event) {
        if (isValidEvent(event)) {
            SessionPhase currentPhase = state.phase;
            SessionPhase closed = SessionPhase.CLOSED;
            if (currentPhase != closed) {
                int sequence = event.sequence;
                // Events older than the current state are ignored.
                if (sequence >= state.sequence) {
                    // Phase, sequence, count and close reason always come from the event; the
                    // other fields depend on whether it closes.
                    SessionPhase phase = event.phase;
                    boolean isClosed = phase == closed;
                    Integer count = event.count;
                    SessionCloseReason closeReason = event.closeReason;
                    // Closing clears items, error and updatedAt and sets LOCAL_CLOSED. A
                    // non-closing phase keeps all three, and keeps the status unless the phase is
                    // WARMING.
                    List items = isClosed ? EmptyList.INSTANCE : state.items;
                    SessionError error = isClosed ? null : state.error;
                    Instant updatedAt = !isClosed ? state.updatedAt : null;
                    SessionStatus status;
                    if (isClosed) {
                        status = SessionStatus.LOCAL_CLOSED;
                    } else if (phase == SessionPhase.WARMING) {
                        status = SessionStatus.WARMING_UP;
                    } else {
                        status = state.status;
                    }
                    return new SessionState(items, updatedAt, error, status, phase, sequence, count, closeReason);
                }
            }
        }
        return state;
    }

    /**
     * Passes month, a suffix string, day and a second suffix to ml4.i; for 7 March the numbers are
     * 3 and 7.
     */
    public static final String formatMonthDay(LocalDate date) {
        return ml4.i(date.getMonthValue(), "\u6708", date.getDayOfMonth(), "\u65e5");
    }

    /**
     * The sequence must lie in 0..32768, so 32768 passes and 32769 fails. count must pass the
     * df4(0, 250, 1) check. OBSERVING requires count 0, and CLOSED requires a close reason.
     */
    public static boolean isValidEvent(SessionEvent event) {
        SessionPhase phase = event.phase;
        Integer count = event.count;
        int sequence = event.sequence;
        return sequence >= 0 && sequence < 32769 && new df4(0, 250, 1).g(count) && (phase != SessionPhase.OBSERVING || count.intValue() == 0)
                && (phase != SessionPhase.CLOSED || event.closeReason != null);
    }
}
