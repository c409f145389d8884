/*
 * DispatchLambda2 packs many small one-argument callbacks into one nx2 implementation. Each
 * instance holds a number, kind, and a captured object, target. Its g method switches on kind,
 * casts target and the incoming argument to the types that branch expects, and runs that branch's
 * work. The branches cover accessibility labels, UI-state copies, edit-command logging, camera
 * capture options, canvas drawing, stored-id reuse and JSON validation. The only state they share
 * is what each captured target holds, plus one static FeatureFlags flag that case 10 reads and
 * sets.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.app.Activity;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DispatchLambda2 implements nx2 {

    /**
     * Selects the branch in g. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls through to the default activation check.
     */
    public final int kind;

    /**
     * The captured object for the selected branch. Its runtime type must match what that kind
     * casts it to; otherwise g fails with a ClassCastException on its first line.
     */
    public final Object target;

    /**
     * Fixes kind to 5, so g formats edit commands relative to failedCommand. Only failedCommand is
     * stored in target.
     */
    public DispatchLambda2(ta2 failedCommand, wi1 processor) {
        this.kind = 5;
        this.target = failedCommand;
    }

    /**
     * General form: the caller picks both the branch number and the object that branch will cast.
     */
    public DispatchLambda2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns Unit.INSTANCE for side-effect branches and a computed value for the others. A branch
     * that rejects its input calls a failure helper and then returns null.
     */
    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                Pair2 pair = (Pair2) this.target;
                // Only the pair's first element is used, cast to String and passed to uc8.g
                // together with the incoming wc8 receiver.
                uc8.g((wc8) obj, (String) pair.first);
                return Unit.INSTANCE;
            }
            case 1: {
                PhotoFlow photoFlow = (PhotoFlow) this.target;
                // The argument is a Boolean outcome. True resets the photo flow; false records a
                // permission-sourced PhotoErrorType.
                if (((Boolean) obj).booleanValue()) {
                    photoFlow.reset();
                } else {
                    photoFlow.fail(new PhotoErrorType(PhotoSource.PERMISSION));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ListProcessor listProcessor = (ListProcessor) this.target;
                Map.Entry entry = (Map.Entry) obj;
                // getClass() here is only a null check, so a null entry throws a
                // NullPointerException before the time comparison.
                entry.getClass();
                // True means the entry has expired. The comparison is inclusive: with a time
                // source reading 1000 and expireAt 1000, the result is true.
                return Boolean.valueOf(((Number) listProcessor.timeSource.a()).longValue() >= ((FilterSpec) entry.getValue()).expireAt);
            }
            case 3: {
                k62 event = (k62) this.target;
                q62 node = (q62) obj;
                // When node.a.n is false, the whole subtree under this node is skipped and the
                // drop handler is not touched.
                if (!node.a.n) {
                    return el9.SkipSubtreeAndContinueTraversal;
                }
                r62 dropTarget = node.q;
                if (dropTarget != null) {
                    // The captured event goes to the node's current drop target, if one is set.
                    // Fields q and p are then cleared whether or not a target existed.
                    dropTarget.H(event);
                }
                node.q = null;
                node.p = null;
                return el9.ContinueTraversal;
            }
            case 4: {
                DrawingOperation drawingOperation = (DrawingOperation) this.target;
                ScreenContent2 screenContent2 = (ScreenContent2) obj;
                // Only ScreenWithNavigator screens are handed to drawingOperation for a decision.
                // Every other screen type is accepted with TRUE.
                return screenContent2 instanceof ScreenWithNavigator ? (Boolean) drawingOperation.g(screenContent2) : Boolean.TRUE;
            }
            case 5: {
                ta2 failedCommand = (ta2) this.target;
                ta2 command = (ta2) obj;
                // Uses identity (==), not equals, so only the exact failed instance gets the
                // arrow. Both markers are three characters wide, which keeps the logged lines
                // aligned.
                String marker = failedCommand == command ? " > " : "   ";
                String description;
                // Commit and composing commands report only text.length and the cursor position,
                // never the text itself.
                if (command instanceof w41) {
                    w41 commit = (w41) command;
                    description = StringJoin.twoNumbers(commit.a.b.length(), commit.b, "CommitTextCommand(text.length=", ", newCursorPosition=", ")");
                } else if (command instanceof gf8) {
                    gf8 composing = (gf8) command;
                    description = StringJoin.twoNumbers(composing.a.b.length(), composing.b, "SetComposingTextCommand(text.length=", ", newCursorPosition=", ")");
                } else if (command instanceof ff8) {
                    description = ((ff8) command).toString();
                } else if (command instanceof py1) {
                    description = ((py1) command).toString();
                } else if (command instanceof qy1) {
                    description = ((qy1) command).toString();
                } else if (command instanceof hf8) {
                    description = ((hf8) command).toString();
                } else if (command instanceof nn2) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof oy1) {
                    description = "DeleteAllCommand()";
                } else {
                    // Unrecognised command types fall back to a class name taken from
                    // gp7.a(...).c(). When that name is null, the fixed anonymous placeholder is
                    // used instead.
                    String simpleName = gp7.a(command.getClass()).c();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return marker.concat(description);
            }
            case 6: {
                Haptics haptics = (Haptics) this.target;
                ((GestureEvent) obj).getClass();
                // The gesture event is only null-checked; any non-null event triggers one vibrate
                // call.
                Haptics.vibrate(haptics);
                return Unit.INSTANCE;
            }
            case 7: {
                CameraFpsRangeCache cameraFpsRangeCache = (CameraFpsRangeCache) this.target;
                CameraCommand command = (CameraCommand) obj;
                command.getClass();
                // The command must be either a LockCommand or an ExposureCommand. Anything else
                // reaches Unreachable.fail().
                if (command instanceof LockCommand) {
                    boolean locked = ((LockCommand) command).locked;
                    i46 options = i46.j();
                    CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_AE_LOCK;
                    key.getClass();
                    // Auto-exposure lock and auto-white-balance lock always receive the same
                    // locked value.
                    options.o(nib.a(key), Boolean.valueOf(locked));
                    CaptureRequest.Key<Boolean> key2 = CaptureRequest.CONTROL_AWB_LOCK;
                    key2.getClass();
                    options.o(nib.a(key2), Boolean.valueOf(locked));
                    // The AE target FPS range is added only when the cache already holds a range.
                    // With a null range, the options carry just the two lock keys.
                    Range range = cameraFpsRangeCache.fpsRange;
                    if (range != null) {
                        CaptureRequest.Key<Range<Integer>> key3 = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE;
                        key3.getClass();
                        options.o(nib.a(key3), range);
                    }
                    // Any failure while applying the options is swallowed, and the branch still
                    // returns Unit.INSTANCE.
                    try {
                        uh0 interopControl = cameraFpsRangeCache.interopControl;
                        cm5 request = new cm5(8, vd6.i(options));
                        interopControl.getClass();
                        vh0 holder = interopControl.a;
                        // Inside holder.a's monitor, c is replaced with a new zi0(0) before
                        // holder.a(request) runs.
                        synchronized (holder.a) {
                            holder.c = new zi0(0);
                        }
                        holder.a(request);
                        // The result of interopControl.a.b(interopControl.d, true) is wrapped by
                        // a1c.a under the name setCaptureRequestOptions and passed to x6c.j.
                        x6c.j(a1c.a(interopControl.a.b(interopControl.d, true), "setCaptureRequestOptions"));
                    } catch (Throwable th) {
                        // failures are ignored
                    }
                } else {
                    if (!(command instanceof ExposureCommand)) {
                        Unreachable.fail();
                        return null;
                    }
                    try {
                        // Exposure commands skip the option map entirely and pass their index
                        // straight to the control's j method. Any throw, including from obtaining
                        // the control, is ignored.
                        jk0 cameraControl = cameraFpsRangeCache.cameraControlSource.a();
                        int index = ((ExposureCommand) command).index;
                        ((j9) cameraControl).j(index);
                    } catch (Throwable th2) {
                        // failures are ignored
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                PendingQueue pendingQueue = (PendingQueue) this.target;
                QueueEvent queueEvent = (QueueEvent) obj;
                Object[] items = pendingQueue.items;
                int size = pendingQueue.size;
                // Runs the first size tasks in array order; slots at or beyond size are not
                // touched. A task that throws stops the loop, so later tasks do not run.
                for (int i = 0; i < size; i++) {
                    ((PendingTask) items[i]).run();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                wt2 resolver = (wt2) this.target;
                nn9 request = (nn9) obj;
                // Sends the resolver a copy of the request whose first field is null and whose
                // other four fields are carried over, then returns the result's getValue().
                return resolver.a(new nn9(null, request.b, request.c, request.d, request.e)).getValue();
            }
            case 10: {
                ProcessResultOwner processResultOwner = (PendingProcessResult) this.target;
                // This case ignores its argument and always completes the owner with Unit.
                Unit unit = Unit.INSTANCE;
                // deliver the result only once
                if (FeatureFlags.handled.compareAndSet(false, true)) {
                    processResultOwner.complete(unit);
                }
                return unit;
            }
            case 11: {
                b23 drawNode = (b23) this.target;
                e82 scope = (e82) obj;
                // The canvas comes from the scope's draw context. It is passed to onDraw together
                // with that context's c field cast to y13.
                kp0 canvas = scope.v0().A();
                by2 onDraw = drawNode.d;
                // A node with no onDraw draws nothing, and the branch still returns Unit.
                if (onDraw != null) {
                    onDraw.n(canvas, (y13) scope.v0().c);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                n23 layoutState = (n23) this.target;
                gs9 layoutResult = (gs9) obj;
                // The layout state's own g runs before the optional listener i sees the same
                // result, so the listener observes already-updated state.
                layoutState.g(layoutResult);
                nx2 listener = layoutState.i;
                if (listener != null) {
                    listener.g(layoutResult);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                StewardShareController stewardShareController = (StewardShareController) this.target;
                ((Exception) obj).getClass();
                // The exception's contents are not inspected. Any non-null exception dispatches
                // the same RuleProvider(13) action.
                stewardShareController.stateHolder.dispatch(new RuleProvider(13));
                return Unit.INSTANCE;
            }
            case 14: {
                HealthTab healthTab = (HealthTab) this.target;
                HealthTabUiState healthTabUiState = (HealthTabUiState) obj;
                healthTabUiState.getClass();
                // Only a state whose tab equals the captured HealthTab is copied with a fresh
                // all-false StewardEntry. Any other state is returned as the same object.
                return Intrinsics.areEqual(healthTabUiState.tab, healthTab)
                        ? HealthTabUiState.copy(healthTabUiState, null, null, false, null, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, new StewardEntry(false, false, false), null, null, 939524095) : healthTabUiState;
            }
            case 15: {
                ConductUpdate conductUpdate = (ConductUpdate) this.target;
                HealthTabUiState healthTabUiState = (HealthTabUiState) obj;
                ConductNotice notice = null;
                // A ConductNotice for the captured update is built only when the state already has
                // a conduct. Otherwise null goes into that copy slot, along with the fixed message
                // text.
                if (healthTabUiState.conduct != null) {
                    notice = new ConductNotice(conductUpdate, false);
                }
                return HealthTabUiState.copy(healthTabUiState, null, null, false, null, "守则刚刚更新了，已显示最新的，请再看一遍",
                        false, false, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, notice, null, null, null, 1006632943);
            }
            case 16: {
                StewardContacted stewardContacted = (StewardContacted) this.target;
                HealthTabUiState healthTabUiState = (HealthTabUiState) obj;
                ContextFactory stewarding = healthTabUiState.stewarding;
                ContextFactory updatedStewarding = null;
                // With no stewarding object, updatedStewarding stays null for the copy. With one,
                // it is always copied, even when the link does not change.
                if (stewarding != null) {
                    LinkDetail link = stewarding.link;
                    // The link is rebuilt only when its id matches stewardId. A null contactedAt
                    // in the event keeps the link's existing timestamp, while a non-null one
                    // replaces it.
                    if (link != null && link.id.equals(stewardContacted.stewardId)) {
                        Instant contactedAt = stewardContacted.contactedAt;
                        link = new LinkDetail(link.id, link.name, link.createdAt, link.kind,
                                contactedAt == null ? link.contactedAt : contactedAt, link.items);
                    }
                    updatedStewarding = ContextFactory.copy(stewarding, null, null, false, null, link, false, null, null, 207);
                }
                // Also sets a fixed confirmation message, which says the steward was marked as
                // contacted.
                return HealthTabUiState.copy(healthTabUiState, null, null, false, null, "已标记联系", false, false, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, updatedStewarding, null, null, null, null, 1040187375);
            }
            case 17: {
                Activity activity = (Activity) this.target;
                ((DisposableEffectScope) obj).getClass();
                // 8192 = WindowManager.LayoutParams.FLAG_SECURE
                activity.getWindow().addFlags(8192);
                // The returned object serves as the effect's disposal result. It is built from the
                // same activity whose window flag was just added.
                return new DeferredCleanupRunnable(10, activity);
            }
            case 18: {
                HistoryRow historyRow = (HistoryRow) this.target;
                wc8 semantics = (wc8) obj;
                semantics.getClass();
                Map deviceLabels = HealthSummaryTexts.deviceLabels;
                // The label is a fixed prefix followed by the row title, with no separator between
                // them.
                uc8.g(semantics, "看看".concat(historyRow.title));
                return Unit.INSTANCE;
            }
            case 19: {
                ActionDetailRequest actionDetailRequest = (ActionDetailRequest) this.target;
                wc8 semantics = (wc8) obj;
                semantics.getClass();
                Map deviceLabels = HealthSummaryTexts.deviceLabels;
                // Same pattern as the history row: a fixed prefix directly joined to the item
                // name.
                uc8.g(semantics, "换掉".concat(actionDetailRequest.itemName));
                return Unit.INSTANCE;
            }
            case 20: {
                HeartHistoryEncryptedStore heartHistoryEncryptedStore = (HeartHistoryEncryptedStore) this.target;
                StoredValue storedValue = (StoredValue) obj;
                storedValue.getClass();
                // Null-checks the stored value and hands it to the encrypted store's load
                // unchanged.
                return heartHistoryEncryptedStore.load(storedValue);
            }
            case 21: {
                RecordStore recordStore = (RecordStore) this.target;
                RecordKey recordKey = (RecordKey) obj;
                recordKey.getClass();
                List records = recordStore.load(recordKey);
                // A null load means there are no records, which is distinct from an empty list. An
                // empty list goes on to sanitize and becomes a ReadyState.
                if (records == null) {
                    return MissingRecords.INSTANCE;
                }
                List sanitized = recordStore.sanitize(records);
                // Write-back depends on size alone. For example, if 5 records load and sanitize
                // keeps 4, those 4 are stored. A sanitize that alters contents but keeps the count
                // is not persisted.
                if (sanitized.size() != records.size()) {
                    recordStore.store(recordKey, sanitized);
                }
                return new ReadyState(sanitized);
            }
            case 22: {
                float[] samples = (float[]) this.target;
                e82 scope = (e82) obj;
                scope.getClass();
                // scope.h() packs the size into one long, with width's float bits in the high 32
                // bits and height's in the low 32. So for a height of 100, centerY is 50.
                float centerY = Float.intBitsToFloat((int) (scope.h() & 0xffffffffL)) / 2.0f;
                // baseline across the middle
                e82.W0(scope, t31.b(0.16f, WaveColors.line),
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.h() >> 32))) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL, scope.o0(1.0f), 0, null, 496);
                // Needs at least two samples because stepX divides by samples.length - 1. A null
                // or single-sample array draws only the baseline and the gradient.
                if (samples != null && samples.length >= 2) {
                    ij path = lj.a();
                    // Example: width 300 with 4 samples gives stepX 100, so the points sit at x =
                    // 0, 100, 200 and 300.
                    float stepX = Float.intBitsToFloat((int) (scope.h() >> 32)) / (samples.length - 1);
                    float amplitude = Float.intBitsToFloat((int) (scope.h() & 0xffffffffL)) * 0.4f;
                    for (int index = 0; index < samples.length; index++) {
                        // Each sample first passes through kcc.f with bounds -1 and 1. Positive
                        // values rise above the centre: with height 100, amplitude is 40, and a
                        // value of 0.5 lands at y = 50 - 20 = 30.
                        float y = centerY - kcc.f(samples[index], -1.0f, 1.0f) * amplitude;
                        // The first point goes through path.i and every later point through
                        // path.h, which builds one continuous polyline.
                        if (index == 0) {
                            path.i(index * stepX, y);
                        } else {
                            path.h(index * stepX, y);
                        }
                    }
                    e82.Q0(scope, path, WaveColors.line, 0.0f, new StrokeStyle(scope.o0(2.0f), 0.0f, 1, 1, null, 18), 52);
                }
                // Two colour stops, at 0 and 0.3, are built from t31 constants. They feed r03.F
                // with the canvas width, and the result is drawn over the whole scope by V0.
                Pair2[] colorStops = new Pair2[2];
                colorStops[0] = new Pair2(Float.valueOf(0.0f), new t31(t31.f));
                colorStops[1] = new Pair2(Float.valueOf(0.3f), new t31(t31.b));
                e82.V0(scope, r03.F(colorStops, Float.intBitsToFloat((int) (scope.h() >> 32)), 10), 0L, 0L, 0.0f, null, 62);
                return Unit.INSTANCE;
            }
            case 23: {
                GuideStatePhoto guideStatePhoto = (GuideStatePhoto) this.target;
                wc8 semantics = (wc8) obj;
                semantics.getClass();
                uc8.g(semantics, guideStatePhoto.perMinute + " 次每分");
                return Unit.INSTANCE;
            }
            case 24: {
                FileSourceStore fileSourceStore = (FileSourceStore) this.target;
                StoredValue storedValue = (StoredValue) obj;
                storedValue.getClass();
                Object readResult;
                try {
                    readResult = storedValue.read();
                } catch (Throwable e) {
                    readResult = new FailureResult(e);
                }
                // A read that throws is wrapped in FailureResult and then treated the same as
                // nothing stored.
                String stored = (String) (readResult instanceof FailureResult ? null : readResult);
                String result = null;
                if (stored != null) {
                    fileSourceStore.getClass();
                    // a stored id is reused only if it is a well-formed UUID
                    Object valid;
                    try {
                        // UUID.toString always emits lowercase, zero-padded groups. An uppercase
                        // id, or a short form such as 1-1-1-1-1, parses but fails the round trip
                        // and is replaced.
                        valid = Intrinsics.areEqual(UUID.fromString(stored).toString(), stored);
                    } catch (Throwable e) {
                        valid = new FailureResult(e);
                    }
                    if ((Boolean) (valid instanceof FailureResult ? Boolean.FALSE : valid)) {
                        result = stored;
                    }
                }
                if (result == null) {
                    // A new value is produced only when nothing valid was stored. It is written
                    // back before being returned, so the next call reuses it.
                    String generated = (String) fileSourceStore.clock.invoke();
                    result = generated;
                    storedValue.write(generated);
                }
                return result;
            }
            case 25: {
                IssueCategory issueCategory = (IssueCategory) this.target;
                e82 scope = (e82) obj;
                scope.getClass();
                // Both scales map a 24-unit design grid onto the actual size. On a 48x48 area,
                // both are 2.
                float scaleX = Float.intBitsToFloat((int) (scope.h() >> 32)) / 24.0f;
                float scaleY = Float.intBitsToFloat((int) (scope.h() & 0xffffffffL)) / 24.0f;
                fw drawContext = scope.v0();
                // The draw context's H() value is captured before the transform. The finally block
                // hands it back to dn1.w, even if drawing throws.
                long previousSize = drawContext.H();
                drawContext.A().i();
                try {
                    // icons are drawn on a 24x24 grid
                    ((rva) drawContext.b).y(scaleX, scaleY, 0L);
                    StrokeStyle stroke = new StrokeStyle(1.4f, 0.0f, 1, 0, null, 26);
                    // Ordinals 2, 3 and 4 get dedicated shapes. Every other ordinal, including 0
                    // and 1, gets the circle with three dots.
                    int ordinal = issueCategory.ordinal();
                    if (ordinal == 2) {
                        long color = IconColors.stroke;
                        e82.q0(scope, color, 6.0f,
                                (long) Float.floatToRawIntBits(12.0f) << 32 | Float.floatToRawIntBits(12.0f) & 0xffffffffL,
                                stroke, 0, 104);
                        // Eight short strokes surround the centre, four along the axes and four on
                        // the diagonals.
                        IconStrokes.line(scope, 12.0f, 1.0f, 12.0f, 3.0f);
                        IconStrokes.line(scope, 12.0f, 21.0f, 12.0f, 23.0f);
                        IconStrokes.line(scope, 1.0f, 12.0f, 3.0f, 12.0f);
                        IconStrokes.line(scope, 21.0f, 12.0f, 23.0f, 12.0f);
                        IconStrokes.line(scope, 4.0f, 4.0f, 5.5f, 5.5f);
                        IconStrokes.line(scope, 18.5f, 18.5f, 20.0f, 20.0f);
                        IconStrokes.line(scope, 4.0f, 20.0f, 5.5f, 18.5f);
                        IconStrokes.line(scope, 18.5f, 5.5f, 20.0f, 4.0f);
                    } else if (ordinal == 3) {
                        long color = IconColors.stroke;
                        e82.q0(scope, color, 2.0f,
                                (long) Float.floatToRawIntBits(14.0f) << 32 | Float.floatToRawIntBits(3.0f) & 0xffffffffL,
                                stroke, 0, 104);
                        // The second shape's path is filled in by ActionHandler(15) and then
                        // stroked in the same colour as the small circle at (14, 3).
                        ActionHandler actionHandler = new ActionHandler(15);
                        ij path = lj.a();
                        actionHandler.g(path);
                        e82.Q0(scope, path, color, 0.0f, stroke, 52);
                    } else if (ordinal == 4) {
                        ij outline = lj.a();
                        // The outline starts at (2,13) and runs across to (22,13). The call to f
                        // passes the remaining points (22,25), (2,25) and (2,13) before e is
                        // called.
                        outline.i(2.0f, 13.0f);
                        outline.h(22.0f, 13.0f);
                        outline.f(22.0f, 25.0f, 2.0f, 25.0f, 2.0f, 13.0f);
                        outline.e();
                        long color = IconColors.stroke;
                        e82.Q0(scope, outline, color, 0.0f, stroke, 52);
                        ActionHandler actionHandler = new ActionHandler(14);
                        ij path = lj.a();
                        actionHandler.g(path);
                        e82.Q0(scope, path, color, 0.0f, stroke, 52);
                    } else {
                        long color = IconColors.stroke;
                        long center = (long) Float.floatToRawIntBits(12.0f) << 32 | Float.floatToRawIntBits(12.0f) & 0xffffffffL;
                        e82.q0(scope, color, 10.0f, center, stroke, 0, 104);
                        // Three dots at x = 7, 12 and 17 along y = 12. Each uses radius 1.0 with a
                        // null style, unlike the stroked outer circle.
                        Float[] dotPositions = new Float[]{7.0f, 12.0f, 17.0f};
                        Iterator iterator = ListUtils.n(dotPositions).iterator();
                        while (iterator.hasNext()) {
                            float x = ((Number) iterator.next()).floatValue();
                            e82.q0(scope, IconColors.stroke, 1.0f,
                                    (long) Float.floatToRawIntBits(x) << 32
                                    | Float.floatToRawIntBits(12.0f) & 0xffffffffL, null, 0, 120);
                        }
                    }
                } finally {
                    dn1.w(drawContext, previousSize);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                SearchState searchState = (SearchState) this.target;
                wc8 semantics = (wc8) obj;
                semantics.getClass();
                uc8.g(semantics, "筛选");
                // The second property reflects the filter state: either "show unread only" or "all
                // messages", chosen by unreadOnly.
                uc8.p(semantics, searchState.filter.unreadOnly ? "只看未读" : "全部消息");
                return Unit.INSTANCE;
            }
            case 27: {
                SearchItem searchItem = (SearchItem) this.target;
                wc8 semantics = (wc8) obj;
                semantics.getClass();
                // Reports the item's read state as unread or read, using fixed text.
                uc8.p(semantics, searchItem.isUnread() ? "未读" : "已读");
                return Unit.INSTANCE;
            }
            case 28: {
                ConsentRequest consentRequest = (ConsentRequest) this.target;
                JsonElement2 json = (JsonElement2) obj;
                PurchaseJsonReader reader = PurchaseJsonReader.INSTANCE;
                // The consent object and its scene string are required. Their absence is left to
                // PurchaseJsonReader to handle before the scene comparison.
                JsonRecord consent = PurchaseJsonReader.requireObject(json, "consent");
                String scene = PurchaseJsonReader.requireString(consent, "scene");
                PaymentRequest.APP_RECURRING.getClass();
                // Any scene other than APP_RECURRING is rejected through invalidField, and null is
                // returned.
                if (!scene.equals("APP_RECURRING")) {
                    Preconditions2.invalidField("scene");
                    return null;
                }
                String disclosureId;
                // All four consent fields are read before disclosureId is compared, so a missing
                // field fails first even when the disclosure id would mismatch.
                RecurringConsent recurringConsent = new RecurringConsent(PurchaseJsonReader.requireString(consent, "consentNo"),
                        disclosureId = PurchaseJsonReader.requireString(consent, "disclosureId"),
                        PurchaseJsonReader.requireString(consent, "termsVersion"),
                        PurchaseJsonReader.requireInstant(consent, "acceptedAt"));
                // The parsed consent is returned only when its disclosureId matches the one in the
                // captured request.
                if (disclosureId.equals(consentRequest.disclosureId)) {
                    return recurringConsent;
                }
                Preconditions2.invalidField("disclosureId");
                return null;
            }
            default: {
                ActivationRequest activationRequest = (ActivationRequest) this.target;
                JsonElement2 json = (JsonElement2) obj;
                ContractParser parser = ContractParser.INSTANCE;
                String activationNo = activationRequest.activationNo;
                // The activation object is parsed in full before the number check. A parse failure
                // therefore happens before any comparison.
                Subscription subscription = ContractParser.parseSubscription(ContractParser.objectField(json, "activation"));
                // The subscription is accepted only if its activationNo equals the captured
                // request's. Otherwise the field is reported invalid and null is returned.
                if (subscription.activationNo.equals(activationNo)) {
                    return subscription;
                }
                Preconditions2.invalidField("activationNo");
                return null;
            }
        }
    }
}
