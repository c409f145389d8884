package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.content.Context;

import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class HeartRateScreenKt {

    /**
     * One shared ModuleInstallId built from a fixed name and version 1L; telemetrySources wraps
     * this same object in a one-element array, so both fields refer to a single instance.
     */
    public static final ModuleInstallId telemetrySource = new ModuleInstallId("CLIENT_TELEMETRY", 1L);
    public static final ModuleInstallId[] telemetrySources = {HeartRateScreenKt.telemetrySource};

    /**
     * Lays out two pieces of content, one built from i and one from z. When z1 is true they are
     * stacked in a column centred horizontally; when false they sit in a full-width row with space
     * between them, aligned to the bottom. Both pieces are invoked in the same order in either
     * branch, so only the container changes when z1 flips.
     */
    public static final void drawMeasureLayout(int i, int i1, Composer composer, boolean z, boolean z1) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        HashSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        // The group opened here is closed by endRestartGroup at the end of the method on every
        // path, including the path that skips the body.
        composer.startGroup(98414121);
        // The boxed 6 is passed to both content lambdas as their change flags, so each gets the
        // same constant whichever layout invokes it.
        Integer integer = 6;
        // Builds the change word. Bit 0 comes from i1, and each parameter has a 3-bit slot where
        // the lower value means same and the higher means different: 2/4 for i, 16/32 for z and
        // 128/256 for z1. With nothing changed this gives 2|16|128 = 146; if only i changed it
        // gives 4|16|128 = 148. i1 is ORed in whole, so any bits the caller set in these slots
        // stay set.
        int changed = (composer.changedInt(i) ? 4 : 2) | i1 | (composer.changedBool(z) ? 32 : 16)
                | (composer.changedBool(z1) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot. The body runs when the force bit is set
        // or the masked value is not 146. For the example above, 148 & 0x93 = 144, which differs,
        // so the content is emitted again; 146 & 0x93 = 146 means every argument is unchanged and
        // the group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // Both lambdas are obtained through rememberLambda under fixed keys before the branch.
            // The column and the row therefore invoke the same two objects, and only the container
            // around them depends on z1.
            ComposableLambda first = ComposableLambdas.rememberLambda(1332639175, new MeasureLayoutLambda(i, 0), composer);
            ComposableLambda second = ComposableLambdas.rememberLambda(-1263356618, new TopBarContentLambda(z, 1), composer);
            Modifier modifier = ModifierCompanion.INSTANCE;
            NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
            if (z1) {
                // Stacked vertically
                composer.startBranch(86723832);
                // Each branch opens its own group with a distinct key (86723832 here, 86726750 for
                // the row), which keeps the stored state of the column apart from that of the row.
                Alignment.Horizontal centerHorizontally = AlignmentCompanion.CENTER_HORIZONTALLY;
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
                // Node sequence repeated for every layout node in this file. The composite key
                // hash and current locals are read and the modifier is resolved, then finishSlots
                // is called. A node is created only while inserting; otherwise the existing one is
                // skipped. Finally the policy, locals, hash, hash sync and modifier are set in
                // that order, before any child is emitted into the node.
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalScope();
                Modifier resolved = ComposeUtils.resolveModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                composer.finishSlots();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.skipSlots();
                }
                ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
                ComposeNodeSetter.set(setLocals, composer, locals);
                ComposeNodeSetter.set(setHash, composer, hashCode);
                ComposeNodeSetter.syncCompositeKeyHash(composer);
                ComposeNodeSetter.set(setModifier, composer, resolved);
                // Children go into the node just configured. The first piece always precedes the
                // second, which gives top to bottom in the column and start to end in the row.
                first.invoke(composer, integer);
                second.invoke(composer, integer);
                // endGroup(true) closes the layout node opened by the create-or-skip step, and
                // endGroup(false) then closes the branch group. The two calls pair with their
                // openings in reverse order, so they must stay in this order.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Side by side
                composer.startBranch(86726750);
                // Only the row is stretched to full width, which gives the space-between
                // arrangement room to push the two pieces to opposite ends; the column branch
                // keeps the plain modifier and so takes the width of its content.
                Modifier rowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, AlignmentCompanion.BOTTOM, composer, 54);
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalScope();
                Modifier resolved = ComposeUtils.resolveModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                composer.finishSlots();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.skipSlots();
                }
                ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
                ComposeNodeSetter.set(setLocals, composer, locals);
                ComposeNodeSetter.set(setHash, composer, hashCode);
                ComposeNodeSetter.syncCompositeKeyHash(composer);
                ComposeNodeSetter.set(setModifier, composer, resolved);
                first.invoke(composer, integer);
                second.invoke(composer, integer);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            // On the skip path none of the group's content is emitted again, and the output
            // produced by the previous pass is kept.
            composer.skipToGroupEnd();
        }
        // If endRestartGroup returns an object, its callback is set to one that captures the same
        // i, z, z1 and i1, so the same call can be repeated later with identical arguments.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ModeSwitchContent(i, z, z1, i1);
        }
    }

    /**
     * Shows s as small monospace text, 10 sp with a 13 sp line height, in color l at 60% alpha.
     * The text fills the width, has 12 dp of side padding and 4 dp of bottom padding, and carries
     * the tag heart_diagnostics. Slots that the caller filled in i are taken as given, and only
     * the empty ones are compared here.
     */
    public static final void showDiagnosticsText(String s, long l, Composer composer, int i) {
        composer.startGroup(-733126609);
        int i1;
        // A slot is compared only when the caller left it zero. Both callers in this file pass
        // 0x30, which sets both low bits of slot 1, so the color l is never compared and only s is
        // checked: a changed s gives 4 and an unchanged s gives 2.
        if ((i & 6) == 0) {
            i1 = i | (composer.changed(s) ? 4 : 2);
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changedLong(l) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of the two slots. 18 is 2|16, the value when both are
        // unchanged, so a new s or a set force bit causes the text to be emitted again.
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            Modifier modifier = TestTagModifier.withLabel(Padding2.paddingEach(Padding2.paddingSymmetric(
                    SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F), 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 4.0F, 7),
                    "heart_diagnostics");
            // Alpha 0.6 is applied to whatever color the caller passes; the result screen passes
            // its secondary color and the measuring screen passes its base color.
            long color = ColorConstants.copy(0.6F, l);
            TextStyle bodyStyle = ThemeTokens.bodyStyle;
            long fontSize = UiConstants.sp(10);
            long lineHeight = UiConstants.sp(13);
            // The flags forward s's own bits (i1 & 0xe) in the text function's first slot and 0x30
            // in its second, so the modifier built here is marked as static and is not compared.
            Text.StyledTextField(s, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyle2.copy(bodyStyle, 0L, fontSize, null, FontFamilies.MONOSPACE, 0L, lineHeight, null, null, 0, 16646109),
                    composer, i1 & 0xe | 0x30, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DiagnosticsTextLambda(s, l, i, 1);
        }
    }

    /**
     * Failure screen for one MeasureError. It triggers HeartFeedback.onFailure, maps the error's
     * ordinal to a fixed title, message and button label, and passes them through remembered
     * lambdas into showActionButtons with the tag heart_failed. onRetry goes to the action lambda
     * together with the label, onBack goes to the frame's top bar, and s goes into the body lambda
     * together with the error, title and message.
     */
    public static final void showMeasureError(MeasureError error, Supplier onBack, String s, Supplier onRetry, Composer composer, int i) {
        // getClass() serves only as a null check: a null onBack or onRetry throws
        // NullPointerException before any group is opened.
        onBack.getClass();
        onRetry.getClass();
        composer.startGroup(-1958421918);
        int i1;
        if ((i & 6) == 0) {
            // The error is compared through its ordinal with changedInt. The slots follow the
            // parameter order error, onBack, s, onRetry, at bits 1, 4, 7 and 10.
            i1 = (composer.changedInt(error.ordinal()) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changed(s) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.changedInstance(onRetry) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the low bit of the four slots; 1170 = 2|16|128|1024 is the value
        // when all four are unchanged.
        if (composer.shouldExecute(i1 & 1, (i1 & 0x493) != 1170)) {
            // Feedback fires only when the body runs, before the texts are chosen, and it receives
            // just the error's slot bits.
            HeartFeedback.onFailure(error, composer, i1 & 0xe);
            Triple texts;
            // Ordinals 0 to 6 each pick their own fixed title and message. Cases 0, 1 and 2 share
            // one button label string, and cases 3 and 6 share another. Any other ordinal goes to
            // Unreachable.fail.
            switch (error.ordinal()) {
                case 0:
                    texts = new Triple("\u8fd9\u6b21\u6ca1\u6d4b\u51fa\u6765",
                            "\u4fe1\u53f7\u504f\u5f31\u3002\u6307\u5c16\u8f7b\u8f7b\u76d6\u6ee1\u6444\u50cf\u5934\u548c\u95ea\u5149\u706f\uff0c\u522b\u7528\u529b\u6309\u3002",
                            "\u518d\u6d4b\u4e00\u6b21");
                    break;
                case 1:
                    texts = new Triple("\u6ca1\u6709\u68c0\u6d4b\u5230\u624b\u6307",
                            "\u8bf7\u7528\u6307\u5c16\u76d6\u4f4f\u540e\u7f6e\u6444\u50cf\u5934\u548c\u95ea\u5149\u706f\u3002",
                            "\u518d\u6d4b\u4e00\u6b21");
                    break;
                case 2:
                    texts = new Triple("\u6ca1\u6709\u627e\u5230\u8109\u640f",
                            "\u8bf7\u7528\u98df\u6307\u6307\u5c16\u8f7b\u8f7b\u76d6\u4f4f\u6444\u50cf\u5934\u548c\u95ea\u5149\u706f\uff0c\u522b\u7528\u529b\u6309\uff0c\u4e5f\u522b\u7528\u624b\u638c\u6216\u522b\u7684\u4e1c\u897f\u76d6\u3002",
                            "\u518d\u6d4b\u4e00\u6b21");
                    break;
                case 3:
                    texts = new Triple("\u76f8\u673a\u753b\u9762\u65ad\u4e86",
                            "\u76f8\u673a\u6ca1\u6709\u6301\u7eed\u9001\u6765\u753b\u9762\uff0c\u8fd9\u6b21\u4e0d\u7b97\u3002",
                            "\u518d\u8bd5\u4e00\u6b21");
                    break;
                case 4:
                    texts = new Triple("\u6d4b\u91cf\u4e2d\u65ad\u4e86",
                            "\u4e2d\u9014\u79bb\u5f00\u4e86\u6d4b\u91cf\u9875\u9762\uff0c\u8fd9\u6b21\u4e0d\u7b97\u3002",
                            "\u91cd\u65b0\u5f00\u59cb");
                    break;
                case 5:
                    texts = new Triple("\u9700\u8981\u76f8\u673a\u6743\u9650",
                            "\u6d4b\u5fc3\u7387\u8981\u7528\u76f8\u673a\u770b\u6307\u5c16\u7684\u989c\u8272\u53d8\u5316\uff0c\u753b\u9762\u4e0d\u4fdd\u5b58\u3001\u4e0d\u4e0a\u4f20\u3002",
                            "\u53bb\u8bbe\u7f6e\u5f00\u542f");
                    break;
                case 6:
                    texts = new Triple("\u76f8\u673a\u6682\u65f6\u7528\u4e0d\u4e86",
                            "\u76f8\u673a\u53ef\u80fd\u6b63\u88ab\u5176\u4ed6\u5e94\u7528\u4f7f\u7528\uff0c\u5173\u6389\u540e\u518d\u8bd5\u3002",
                            "\u518d\u8bd5\u4e00\u6b21");
                    break;
                default:
                    Unreachable.fail();
                    return;
            }
            String title = (String) texts.first;
            String message = (String) texts.second;
            String action = (String) texts.third;
            // 0x36c36 sets both low bits in slots 0, 1, 3, 4 and 5 of showActionButtons (two fixed
            // strings, the tag, actions and body), so none of those are compared. i1 << 3 & 0x380
            // moves onBack's bits from slot 1 (0x70) into slot 2 (0x380). Example: a changed
            // onBack gives 32 here, and 32 << 3 = 256, the "different" value for slot 2.
            showActionButtons(i1 << 3 & 0x380 | 0x36c36,
                    ComposableLambdas.rememberLambda(945176044, new RetryLambda(action, onRetry, 0), composer),
                    ComposableLambdas.rememberLambda(-989030355, new PostContent(error, title, message, s, 17), composer),
                    onBack, composer, "heart_failed");
        } else {
            composer.skipToGroupEnd();
        }
        // The callback captures the caller's original i, not the computed i1, together with error,
        // both callbacks and s.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ErrorScreenUpdate(error, onBack, s, onRetry, i, 6);
        }
    }

    /**
     * Live measuring screen. The state object decides what is shown. A Measuring state supplies
     * elapsed time, progress, the wave samples and the signal gauge. A PreparingState selects the
     * prepare stage, and any other state selects the cover stage. A FingerLiftedState also swaps
     * in its own texts. The screen also holds a MeasurementSession built from the application
     * context, and a launched effect keyed on whether measuring is active. A breathing prompt
     * appears once the state handed to that effect holds a non-null Long.
     */
    public static final void showMeasuringScreen(PhotoUri state, Supplier onStop, String s, StabilityLevel stability,
            ComposableLambda content, Composer composer, int i) {
        // Null checks on state and onStop only. stability, s and content may be null; stability
        // and s have explicit null branches.
        state.getClass();
        onStop.getClass();
        composer.startGroup(-2056874495);
        // One change word for four slots. state and onStop are compared by identity, s by value,
        // and stability by ordinal, with -1 standing for null. The fifth slot, content, gets
        // nothing here, and the mask 0x2493 includes its low bit 8192. With all four computed
        // slots unchanged the value is 2|16|128|1024 = 1170, and it reaches the skip value 9362
        // only if the caller supplies 8192 in i.
        int i1 = i | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onStop) ? 32 : 16)
                | (composer.changed(s) ? 256 : 128)
                | (composer.changedInt(stability == null ? -1 : stability.ordinal()) ? 2048 : 1024);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x2493) != 9362)) {
            Measuring measuring;
            if (state instanceof Measuring) {
                measuring = (Measuring) state;
            } else {
                measuring = null;
            }
            // Elapsed whole seconds, truncated: an effectiveMs of 12999 gives 12. This value and
            // the ones that follow fall back to zero or false when the state is not Measuring.
            int seconds = measuring != null ? (int) (measuring.effectiveMs / 1000L) : 0;
            boolean longRun;
            // The 25-second mark: at 25000 ms longRun becomes true, which later selects a
            // different measuring hint; below that, longRun stays false.
            if (measuring != null && measuring.effectiveMs >= 25000L) {
                longRun = true;
            } else {
                longRun = false;
            }
            float progress;
            if (measuring != null) {
                // Progress is effectiveMs over 25000, kept in 0..1. 12500 ms gives 0.5, and 30000
                // ms would give 1.2 but is held at 1.0.
                progress = MathUtils.clamp(measuring.effectiveMs / 25000.0F, 0.0F, 1.0F);
            } else {
                progress = 0.0F;
            }
            MeasureStage cover = MeasureStage.COVER;
            MeasureStage prepare = MeasureStage.PREPARE;
            MeasureStage measure = MeasureStage.MEASURE;
            MeasureStage stage;
            // Order of precedence: Measuring wins, then PreparingState. Every other state,
            // including FingerLiftedState, counts as the cover stage.
            if (measuring != null) {
                stage = measure;
            } else if (state instanceof PreparingState) {
                stage = prepare;
            } else {
                stage = cover;
            }
            boolean lifted = state instanceof FingerLiftedState;
            Pair2 texts;
            // lifted is tested first, so a lifted finger shows its own title and hint even though
            // its stage is cover. The cover, prepare and lifted texts carry a title; both
            // measuring texts set the title to null, and longRun only swaps the hint.
            if (lifted) {
                texts = new Pair2("\u624b\u6307\u632a\u5f00\u4e86",
                        "\u76d6\u56de\u53bb\uff0c\u4f1a\u4ece\u5934\u5f00\u59cb\u8ba1\u65f6");
            } else if (stage == cover) {
                texts = new Pair2("\u8fd8\u6ca1\u76d6\u4f4f\u955c\u5934",
                        "\u7528\u98df\u6307\u8f7b\u8f7b\u76d6\u4f4f\u6444\u50cf\u5934\u548c\u95ea\u5149\u706f");
            } else if (stage == prepare) {
                texts = new Pair2("\u76d6\u597d\u4e86\uff0c\u6b63\u5728\u51c6\u5907",
                        "\u4fdd\u6301\u4e0d\u52a8\uff0c\u51e0\u79d2\u540e\u81ea\u52a8\u5f00\u59cb");
            } else if (longRun) {
                texts = new Pair2(null, "\u4fe1\u53f7\u6709\u70b9\u5f31\uff0c\u4fdd\u6301\u4e0d\u52a8");
            } else {
                texts = new Pair2(null,
                        "\u6b63\u5728\u6d4b\u91cf\uff0c\u4fdd\u6301\u4e0d\u52a8\uff0c\u522b\u7528\u529b\u6309");
            }
            String headline = (String) texts.first;
            String hint = (String) texts.second;
            // The font scale of the current density is read once per pass and passed to the result
            // card and headline lambdas.
            float fontScale = ((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).getFontScale();
            // Feedback receives null instead of the stage while the finger is lifted, so that case
            // reaches it differently from a plain cover stage.
            HeartFeedback.onStage(lifted ? null : stage, composer, 0);
            // Progress animation: 220 ms when the target is 0 and 380 ms otherwise. A drop back to
            // 0, such as when the state leaves Measuring, therefore runs faster than the climb.
            StateHolder2 ticks = AnimateUtil.animateFloat(progress,
                    UiComponentsKt.createTweenSpec(progress == 0.0F ? 220 : 380, 2, Easings.FAST_OUT_SLOW_IN), "ticks", composer, 3072, 20);
            // Animated value that springs to 1.0 in the measure stage and rests at 0.965 in the
            // cover and prepare stages; it is passed on to the result card.
            StateHolder2 settle = AnimateUtil.animateFloat(stage == measure ? 1.0F : 0.965F,
                    UiComponentsKt.createSpringSpec(0.55F, 200.0F, null, 4), "settle", composer, 3120, 20);
            float latest;
            // latest is the newest wave sample held in 0..1, so a last sample of 1.4 becomes 1.0.
            // An empty wave array, or any state other than Measuring, gives 0.
            if (measuring != null) {
                float[] wave = measuring.wave;
                Float last;
                if (wave.length == 0) {
                    last = null;
                } else {
                    last = wave[wave.length - 1];
                }
                if (last != null) {
                    latest = MathUtils.clamp(last, 0.0F, 1.0F);
                } else {
                    latest = 0.0F;
                }
            } else {
                latest = 0.0F;
            }
            boolean active;
            if (measuring != null) {
                active = true;
            } else {
                active = false;
            }
            // Context and lifecycle are read from the composition locals; the context becomes the
            // session's key and the lifecycle becomes a key of the session effect.
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            boolean contextChanged = composer.changed(context);
            // Remember pattern used throughout this file: nextSlot returns the value stored at
            // this position, the sharedCache object marks an empty slot, and updateSlot stores a
            // new value. The session is built only on first use or when the Context changes, and
            // always from getApplicationContext(), which requireNonNull demands to be non-null.
            Object o = composer.nextSlot();
            Object empty = SharedCacheHolder.sharedCache;
            if (contextChanged || o == empty) {
                o = new MeasurementSession(Objects.requireNonNull(context.getApplicationContext()));
                composer.updateSlot(o);
            }
            MeasurementSession session = (MeasurementSession) o;
            // The nullable state is created only once, with no key. It is handed to the session
            // effect and read further down to decide whether the breathing prompt is shown.
            Object o1 = composer.nextSlot();
            if (o1 == empty) {
                o1 = StateFactory.createState(null);
                composer.updateSlot(o1);
            }
            MutableState sessionState = (MutableState) o1;
            Boolean activeKey = active;
            // The non-short-circuit | runs all three changed calls on every pass, so the sequence
            // of composer reads is the same whatever the first comparison returns. The effect
            // block is rebuilt when active, the session or the lifecycle differs.
            boolean effectChanged = composer.changedBool(active) | composer.changedInstance(session) | composer.changedInstance(lifecycle);
            Object o2 = composer.nextSlot();
            if (effectChanged || o2 == empty) {
                o2 = new SessionEffectLambda(active, session, lifecycle, sessionState, null);
                composer.updateSlot(o2);
            }
            // The effect is keyed on active and the session, and it is the only object in this
            // method that receives sessionState.
            Effects.launchedEffect2(activeKey, session, (SuspendBlock) o2, composer);
            // A non-null value switches on the breathing prompt section further down; null leaves
            // that section as an empty group.
            Long value = (Long) sessionState.getValue();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier rootModifier = SizeModifiers.fillHeight(modifier, 1.0F);
            ColorConstants[] colors = new ColorConstants[2];
            long gradientStart = ThemeTokens.gradientStart;
            colors[0] = new ColorConstants(gradientStart);
            long gradientEnd = ThemeTokens.gradientEnd;
            colors[1] = new ColorConstants(gradientEnd);
            // Root box: full height, with a vertical gradient from the theme's gradientStart to
            // gradientEnd and the tag heart_measuring. Children are aligned to the top centre.
            Modifier taggedRoot = TestTagModifier.withLabel(Objects2.applyBackground(rootModifier,
                    AlignmentCompanion.verticalGradient(ListUtils.listOf(colors), 0.0F, 0.0F, 14), null, 6), "heart_measuring");
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentCompanion.TOP_CENTER, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier resolved = ComposeUtils.resolveModifier(composer, taggedRoot);
            ComposeUiNode.Companion.getClass();
            composer.finishSlots();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer integer = hashCode;
            HashSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
            ComposeNodeSetter.set(setHash, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, resolved);
            // Content column: at most 640 dp wide, full height, and padded by the system bar
            // insets.
            Modifier contentModifier = SizeModifiers.fillHeight(SizeModifiers.widthIn(modifier, 0.0F, 640.0F, 1), 1.0F);
            WeakHashMap insetsCache = InsetsCache.CACHE;
            Modifier paddedContent = InsetsPadding.windowInsetsPadding(contentModifier, WindowInsetsSet.current(composer).systemBars);
            Alignment.Horizontal centerHorizontally = AlignmentCompanion.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals1 = composer.currentCompositionLocalScope();
            Modifier resolved1 = ComposeUtils.resolveModifier(composer, paddedContent);
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals1);
            ComposeHelpers.setCompositeKeyHash(hashCode1, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved1);
            Modifier topRowModifier = Padding2.paddingSymmetric(SizeModifiers.fillWidth(modifier, 1.0F), 4.0F, 4.0F);
            Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocalScope();
            Modifier resolved2 = ComposeUtils.resolveModifier(composer, topRowModifier);
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals2);
            ComposeHelpers.setCompositeKeyHash(hashCode2, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved2);
            // The back icon button is 48 dp and calls onStop, the same callback as the stop button
            // further down. Its semantics block is stored once in a slot, because the slot is
            // filled only when it is empty.
            Modifier backModifier = SizeModifiers.size(modifier, 48.0F);
            Object o3 = composer.nextSlot();
            if (o3 == empty) {
                o3 = new ActionHandler(8);
                composer.updateSlot(o3);
            }
            // i1 >> 3 & 0xe moves onStop's bits from slot 1 down to slot 0, the position of onStop
            // among iconButton's arguments.
            IconButtons.iconButton(onStop, Semantics.semantics(backModifier, false, (UnaryAction) o3), false, null, null, null,
                    UiConstants.BACK_ICON, composer, 0x180000 | i1 >> 3 & 0xe, 60);
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
            long baseColor = ThemeTokens.baseColor;
            TextStyle titleStyle = TextStyle2.copy(ThemeTokens.valueStyle, 0L, UiConstants.sp(17), null, null, 0L, 0L, null, null, 0,
                    16777213);
            Text.StyledTextField("\u6d4b\u5fc3\u7387", titleWeight, baseColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false,
                    0, 0, null, titleStyle, composer, 390, 0, 130040);
            // The trailing 48 dp spacer matches the 48 dp back button, leaving the weighted title
            // equal room on each side.
            Spacers.spacer(composer, SizeModifiers.width(modifier, 48.0F));
            composer.endGroup(true);
            // Step row for the current stage; the flag value 48 marks its padding modifier as
            // static.
            showStageSteps(stage, Padding2.paddingSymmetric(modifier, 24.0F, 8.0F), composer, 48);
            // The body column takes the remaining height (weight 1) and scrolls vertically, so the
            // notice and stop button that follow it stay below it at the bottom of the content
            // column.
            Modifier bodyModifier = Padding2.paddingSymmetric(Scrolling.verticalScroll(
                    SizeModifiers.fillWidth(new LayoutWeightElement(1.0F, true), 1.0F), Scrolling.rememberScrollState(composer), true, true),
                    24.0F, 0.0F, 2);
            MeasurePolicy bodyPolicy = ColumnLayout.measurePolicy(Arrangements.CENTER, centerHorizontally, composer, 54);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals3 = composer.currentCompositionLocalScope();
            Modifier resolved3 = ComposeUtils.resolveModifier(composer, bodyModifier);
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, bodyPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals3);
            ComposeHelpers.setCompositeKeyHash(hashCode3, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved3);
            Modifier cardModifier = Padding2.paddingEach(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            Alignment center = AlignmentCompanion.CENTER;
            // The result card receives every value derived in this pass: font scale, stage, latest
            // sample, the settle animation, the Measuring state (which may be null), seconds,
            // headline, the ticks animation and the caller's content.
            Arrangements.constrainedBox(cardModifier, center,
                    ComposableLambdas.rememberLambda(-1220105671,
                            new ResultCardLambda(fontScale, stage, latest, settle, measuring, seconds, headline, ticks, content), composer),
                    composer, 3126, 4);
            // The headline area keeps at least 72 dp of height, whether the headline is a title or
            // null.
            Modifier headlineModifier = SizeModifiers.heightIn(SizeModifiers.fillWidth(
                    Padding2.paddingEach(modifier, 0.0F, 20.0F, 0.0F, 0.0F, 13), 1.0F), 72.0F, 0.0F, 2);
            Object o4 = composer.nextSlot();
            if (o4 == empty) {
                o4 = new ActionHandler(10);
                composer.updateSlot(o4);
            }
            // The content is animated whenever headline changes. ResultHeadlineLambda receives
            // fontScale, seconds and longRun, so it has values to show even while headline is null
            // during measuring.
            AnimatedContents.animatedContent(headline, headlineModifier, (UnaryAction) o4, center, "headline", null,
                    ComposableLambdas.rememberLambda(1379348197, new ResultHeadlineLambda(fontScale, seconds, longRun), composer),
                    composer, 1600944, 32);
            // The waveform is 88 dp high, with 16 dp above it, and receives null instead of an
            // array when not measuring.
            showWaveform(measuring != null ? measuring.wave : null, SizeModifiers.height(SizeModifiers.fillWidth(
                    Padding2.paddingEach(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F), 88.0F), composer, 48);
            // gauge animates toward 1 while measuring and toward 0 otherwise, over 320 ms. It
            // feeds the signal indicator's graphics layer through a block that is rebuilt when the
            // gauge state object changes.
            StateHolder2 gauge = AnimateUtil.animateFloat(measuring != null ? 1.0F : 0.0F, UiComponentsKt.createTweenSpec(320, 6, null),
                    "gauge", composer, 3120, 20);
            // Stability is replaced by null outside measuring, so the indicator shows its
            // placeholder label and leaves all bars unlit.
            StabilityLevel shownStability = measuring != null ? stability : null;
            boolean gaugeVisible = measuring != null;
            Modifier signalModifier = Padding2.paddingEach(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            boolean gaugeChanged = composer.changed(gauge);
            Object o5 = composer.nextSlot();
            if (gaugeChanged || o5 == empty) {
                o5 = new FractionLambda(gauge, 8);
                composer.updateSlot(o5);
            }
            showSignalIndicator(shownStability, gaugeVisible, GraphicsLayers.graphicsLayer(signalModifier, (UnaryAction) o5), composer, 0);
            // The hint text crossfades over 260 ms whenever hint changes, for example when longRun
            // flips the measuring hint at 25 s.
            Crossfades.crossfade(hint, Padding2.paddingEach(modifier, 0.0F, 14.0F, 0.0F, 8.0F, 5),
                    UiComponentsKt.createTweenSpec(260, 6, null), "hint", UiConstants.HINT_CONTENT, composer, 28080, 0);
            // Breathing prompt section. Its BreathState starts at 0 and is stored once. The effect
            // block is rebuilt, and launched again, when value changes. The text's graphics layer
            // reads the breath state through a block that is rebuilt only if that object changes.
            if (value != null) {
                composer.startBranch(205807432);
                Object o6 = composer.nextSlot();
                if (o6 == empty) {
                    o6 = new BreathState(0.0F);
                    composer.updateSlot(o6);
                }
                BreathState breath = (BreathState) o6;
                boolean valueChanged = composer.changed(value);
                Object o7 = composer.nextSlot();
                if (valueChanged || o7 == empty) {
                    o7 = new MultiSuspendLambda(value, breath, null, 22);
                    composer.updateSlot(o7);
                }
                Effects.launchedEffect((SuspendBlock) o7, composer, value);
                Modifier breathModifier = TestTagModifier.withLabel(
                        Padding2.paddingEach(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7), "heart_breath");
                boolean breathChanged = composer.changed(breath);
                Object o8 = composer.nextSlot();
                if (breathChanged || o8 == empty) {
                    o8 = new FractionLambda(breath, 9);
                    composer.updateSlot(o8);
                }
                Modifier breathLayer = GraphicsLayers.graphicsLayer(breathModifier, (UnaryAction) o8);
                long activeColor = ThemeTokens.activeColor;
                TextStyle breathStyle = ThemeTokens.valueStyleAlt;
                Text.StyledTextField("\u8ddf\u7740\u9707\u52a8\uff0c\u6162\u6162\u547c\u5438", breathLayer, activeColor, 0L, null,
                        null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, breathStyle, composer, 390, 12582912, 130040);
            } else {
                // The empty branch uses a different key so the group structure stays matched with
                // the breathing branch; the single endGroup(false) closes whichever branch was
                // opened.
                composer.startBranch(193743379);
            }
            composer.endGroup(false);
            // Closes the scrolling body column; the notice, the stop button and the diagnostics
            // belong to the content column.
            composer.endGroup(true);
            Text.StyledTextField(StringResources.resolveString(R.string.heart_measurement_notice, composer),
                    Padding2.paddingSymmetric(modifier, 24.0F, 0.0F, 2), baseColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, ThemeTokens.bodyStyle, composer, 432, 12582912, 131064);
            // i1 << 3 & 0x380 moves onStop's bits from slot 1 to slot 2, the position where
            // showOutlinedButton takes its callback.
            HealthMeasureScreenKt.showOutlinedButton("\u505c\u6b62", "heart_stop", onStop, Padding2.paddingSymmetric(modifier, 24.0F, 12.0F),
                    false, false, new ColorConstants(baseColor), composer, i1 << 3 & 0x380 | 0x180c36, 48);
            // Diagnostics are shown only for a non-null s. i1 >> 6 & 0xe moves s's bits from slot
            // 2 down to slot 0, and 0x30 marks the color as static.
            if (s != null) {
                composer.startBranch(882393583);
                showDiagnosticsText(s, baseColor, composer, i1 >> 6 & 0xe | 0x30);
            } else {
                composer.startBranch(1571661693);
            }
            composer.endGroup(false);
            // These two close the content column and then the root box, in reverse order of
            // opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback repeats the call with the caller's original i and all five arguments,
            // content included.
            scope.callback = new MeasuringScreenUpdate(state, onStop, s, stability, content, i, 12);
        }
    }

    /**
     * Shared frame for the failure and preparing screens. It draws a full-height surface box
     * tagged s, then a column at most 640 dp wide padded by the system bars. Inside are the top
     * bar with onBack, a weighted scrolling body, and an action area after it with navigation-bar
     * padding and the tag s + "_actions". Both body and actions are invoked with the column scope.
     */
    public static final void showActionButtons(int i, ComposableLambda actions, ComposableLambda body, Supplier onBack,
            Composer composer, String s) {
        onBack.getClass();
        composer.startGroup(-1681810738);
        int i1;
        // Slots 0 and 1 hold two fixed strings. Both callers in this file set both low bits of
        // each slot through 0x36c36, so these changed calls are skipped.
        if ((i & 6) == 0) {
            i1 = (composer.changed("\u6d4b\u5fc3\u7387") ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed("\u8fd4\u56de\u5065\u5eb7\u68c0\u6d4b") ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.changed(s) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.changedInstance(actions) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composer.changedInstance(body) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of six slots; 74898 = 2|16|128|1024|8192|65536 means
        // all six are unchanged.
        if (composer.shouldExecute(i1 & 1, (0x12493 & i1) != 74898)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier rootModifier = SizeModifiers.fillHeight(modifier, 1.0F);
            long surface = ThemeTokens.surfaceColor;
            RectangleShape rect = Shapes.RECTANGLE;
            // The root's background is the plain surface color in a rectangle, and its test tag is
            // s itself, such as heart_failed or heart_prepare.
            Modifier taggedRoot = TestTagModifier.withLabel(Objects2.withBackground(rootModifier, surface, rect), s);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentCompanion.TOP_CENTER, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier resolved = ComposeUtils.resolveModifier(composer, taggedRoot);
            ComposeUiNode.Companion.getClass();
            composer.finishSlots();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer integer = hashCode;
            HashSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
            ComposeNodeSetter.set(setHash, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, resolved);
            Modifier contentModifier = SizeModifiers.fillHeight(SizeModifiers.widthIn(modifier, 0.0F, 640.0F, 1), 1.0F);
            WeakHashMap insetsCache = InsetsCache.CACHE;
            Modifier paddedContent = InsetsModifiers.onlyPadding(WindowInsetsSet.current(composer).systemBars, 15, contentModifier);
            Alignment.Horizontal start = AlignmentCompanion.START;
            Arrangement.Vertical top = Arrangements.TOP;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals1 = composer.currentCompositionLocalScope();
            Modifier resolved1 = ComposeUtils.resolveModifier(composer, paddedContent);
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals1);
            ComposeHelpers.setCompositeKeyHash(hashCode1, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved1);
            // i1 & 0x3fe forwards slots 0 to 2 to the top bar without the force bit.
            HealthMeasureScreenKt.showTopBar(onBack, 0L, composer, i1 & 0x3fe);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The body takes the remaining height with weight 1 and scrolls, with 24 dp of side
            // padding, so the action area that follows keeps its place under it.
            Modifier bodyModifier = Padding2.paddingSymmetric(Scrolling.verticalScroll(
                    SizeModifiers.fillWidth(columnScope.weight(modifier, 1.0F, true), 1.0F), Scrolling.rememberScrollState(composer), true,
                    true), 24.0F, 0.0F, 2);
            MeasurePolicy bodyPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            // Bit shuffle for body: its slot 5 bits (0x70000) shift right by 6 to 0x1c00, then by
            // 6 more at the call to 0x70, landing in slot 1 of invokeInColumn; the added 6 marks
            // slot 0 as static. Example: a changed body gives 131072, which becomes 2048 and then
            // 32, the "different" value of slot 1.
            int i2 = i1 >> 6 & 0x1c00;
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocalScope();
            Modifier resolved2 = ComposeUtils.resolveModifier(composer, bodyModifier);
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, bodyPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals2);
            ComposeHelpers.setCompositeKeyHash(hashCode2, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved2);
            ComposeHelpers.invokeInColumn(i2 >> 6 & 0x70 | 6, body, columnScope, composer, true);
            // Action area: full width and the same surface color as the frame, padded for the
            // navigation bar plus 24 dp on the sides and 12 dp at top and bottom. With s =
            // heart_failed the tag becomes heart_failed_actions.
            Modifier actionsModifier = TestTagModifier.withLabel(Padding2.paddingSymmetric(InsetsPadding.windowInsetsPadding(
                    Objects2.withBackground(SizeModifiers.fillWidth(modifier, 1.0F), surface, rect),
                    WindowInsetsSet.current(composer).navigationBars), 24.0F, 12.0F), s.concat("_actions"));
            // Same shuffle for actions from slot 4: a changed value of 16384 shifts right by 3 to
            // 2048, then by 6 more to 32 in slot 1.
            int i3 = i1 >> 3 & 0x1c00;
            MeasurePolicy actionsPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals3 = composer.currentCompositionLocalScope();
            Modifier resolved3 = ComposeUtils.resolveModifier(composer, actionsModifier);
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, actionsPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals3);
            ComposeHelpers.setCompositeKeyHash(hashCode3, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved3);
            ComposeHelpers.invokeInColumn(i3 >> 6 & 0x70 | 6, actions, columnScope, composer, true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback captures the caller's flags and all five arguments, with the tag s
            // last.
            scope.callback = new ActionButtonsUpdate(i, actions, body, onBack, s);
        }
    }

    /**
     * Preparing screen: passes the fixed UiConstants.PREPARE_CONTENT as the body and a remembered
     * action lambda holding onStart and onCancel into showActionButtons, with onBack for the top
     * bar and the tag heart_prepare.
     */
    public static final void showPreparingScreen(lx2 onBack, lx2 onStart, lx2 onCancel, Composer composer, int i) {
        // Null checks for onBack and onStart; each throws before any group is opened if its
        // argument is null.
        onBack.getClass();
        onStart.getClass();
        composer.startGroup(1268920753);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(onBack) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changedInstance(onStart) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changedInstance(onCancel) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of the three slots; 146 = 2|16|128 is the value when
        // all three callbacks are unchanged.
        if (composer.shouldExecute(i1 & 1, (i1 & 0x93) != 146)) {
            // i1 << 6 & 0x380 moves onBack from slot 0 to slot 2 of showActionButtons: a changed
            // onBack gives 4 here, and 4 << 6 = 256. 0x36c36 marks every other slot there as
            // static.
            showActionButtons(i1 << 6 & 0x380 | 0x36c36,
                    ComposableLambdas.rememberLambda(-1817523481, new PrepareActionLambda(onStart, onCancel, 0), composer),
                    UiConstants.PREPARE_CONTENT, onBack, composer, "heart_prepare");
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new RestartLambda(onBack, onStart, onCancel, i, 28);
        }
    }

    /**
     * Result screen for one measurement. It classifies bpm and confidence, counts the shown number
     * up through an animatable keyed on the result id, and draws the header pill, a notice, the
     * range ruler, a comment chosen by category and quality, optional advice, the facts, the save
     * section and recent history in a scrolling column. Below that it places a pinned action area
     * with "again" and "done" buttons laid out according to font scale.
     */
    public static final void showResultScreen(GuideStatePhoto result, ZoneId id, Supplier onBack, Supplier onAgain, Supplier onDone,
            String s, SaveOutcome saveOutcome, GuideTextValue history, Supplier onShowAll, SaveStatus saveStatus,
            SaveCallbacks saveCallbacks, Composer composer, int i) {
        // bpm is read from result before any other step, so a null result throws here.
        int bpm = result.bpm;
        ComposeHelpers.checkNotNull(onBack, onAgain, onDone);
        composer.startGroup(-1748898331);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(result) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changedInstance(id) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.changedInstance(onAgain) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.changedInstance(onDone) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composer.changed(s) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            // saveOutcome is compared by ordinal, with -1 standing for null, so a change between
            // null and the first constant still counts as a change.
            i1 |= composer.changedInt(saveOutcome == null ? -1 : saveOutcome.ordinal()) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            // For history, the top bit of its slot (0x1000000) selects identity comparison with
            // changedInstance; when the caller leaves that bit clear, changed is used. saveStatus
            // follows the same rule through 0x40000000.
            i1 |= ((0x1000000 & i) == 0 ? composer.changed(history) : composer.changedInstance(history)) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i1 |= composer.changedInstance(onShowAll) ? 67108864 : 33554432;
        }
        // The first word is full: bit 0 plus ten 3-bit slots reaches bit 30. The eleventh
        // argument, saveCallbacks, therefore gets its own word i3, with 4 for changed and 2 for
        // same.
        int i2 = (0x30000000 & i) == 0
                ? i1 | (((0x40000000 & i) == 0 ? composer.changed(saveStatus) : composer.changedInstance(saveStatus)) ? 536870912 : 268435456)
                : i1;
        int i3;
        if (composer.changed(saveCallbacks)) {
            i3 = 4;
        } else {
            i3 = 2;
        }
        // The body runs when the force bit is set, when any of the ten slots is not "same"
        // (306783378 = 0x12492492 is the all-same pattern), or when saveCallbacks changed, that is
        // (i3 & 3) != 2.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x12492493) != 306783378 || (i3 & 3) != 2)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            RateCategory common = RateCategory.COMMON;
            // Thresholds: below 60 is SLOW and above 100 is FAST, so 59 gives SLOW, 60 and 100
            // give COMMON, and 101 gives FAST. showRecentHistory applies the same bounds to its
            // rows.
            RateCategory category = bpm < 60 ? RateCategory.SLOW : bpm > 100 ? RateCategory.FAST : common;
            float confidence = result.confidence;
            SignalQuality good = SignalQuality.GOOD;
            // A confidence of 0.7 or more is GOOD and anything lower is FAIR, so 0.69 gives FAIR.
            SignalQuality quality = confidence >= 0.7F ? good : SignalQuality.FAIR;
            float fontScale = ((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).getFontScale();
            // revealed is a saved Boolean keyed on the result id, so a different id gets its own
            // value. Its first value comes from the stored NodeFactory(6) supplier.
            Object[] keys = new Object[1];
            String resultId = result.id;
            keys[0] = resultId;
            Set played = HeartFeedback.PLAYED;
            resultId.getClass();
            Haptics haptics = (Haptics) composer.consume(CompositionLocals.LOCAL_HAPTICS);
            Object o = composer.nextSlot();
            Object empty = SharedCacheHolder.sharedCache;
            if (o == empty) {
                o = new NodeFactory(6);
                composer.updateSlot(o);
            }
            StateHolder2 revealed = (MutableState) Saveables.rememberSaveable(keys, (Supplier) o, composer, 48);
            boolean idChanged = composer.changed(resultId);
            Object o1 = composer.nextSlot();
            // Recreated whenever the result id changes. If revealed is already true the start
            // value is bpm itself; otherwise it is min(40, bpm), so a bpm of 72 starts at 40 and a
            // bpm of 35 starts at 35.
            if (idChanged || o1 == empty) {
                // Counts up from at most 40 the first time a result is shown
                o1 = Animatables.animatable(((Boolean) revealed.getValue()).booleanValue() ? bpm : Math.min(40.0F, bpm));
                composer.updateSlot(o1);
            }
            AnimatableValue animatable = (AnimatableValue) o1;
            // The count-up block receives bpm, the animatable, haptics and revealed, and is
            // rebuilt when any of them differs; | keeps all four changed calls running on every
            // pass. It is launched keyed on resultId.
            boolean effectChanged = composer.changed(revealed) | composer.changedInstance(animatable) | composer.changedInt(bpm)
                    | composer.changedInstance(haptics);
            Object o2 = composer.nextSlot();
            if (effectChanged || o2 == empty) {
                CountUpEffect countUp = new CountUpEffect(bpm, 4, null, animatable, haptics, revealed);
                composer.updateSlot(countUp);
                o2 = countUp;
            }
            Effects.launchedEffect((SuspendBlock) o2, composer, resultId);
            // The current animated value, rounded: 71.6 is shown as 72. It feeds the pill and the
            // ruler.
            int shownBpm = Rounding.roundToInt(((Number) animatable.currentValue()).floatValue());
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier rootModifier = SizeModifiers.fillHeight(modifier, 1.0F);
            long surface = ThemeTokens.surfaceColor;
            RectangleShape rect = Shapes.RECTANGLE;
            // Root box tagged heart_result, using the same surface background and 640 dp content
            // limit as the action-button frame.
            Modifier taggedRoot = TestTagModifier.withLabel(Objects2.withBackground(rootModifier, surface, rect), "heart_result");
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentCompanion.TOP_CENTER, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier resolved = ComposeUtils.resolveModifier(composer, taggedRoot);
            ComposeUiNode.Companion.getClass();
            composer.finishSlots();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer integer = hashCode;
            HashSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
            ComposeNodeSetter.set(setHash, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, resolved);
            Modifier contentModifier = SizeModifiers.fillHeight(SizeModifiers.widthIn(modifier, 0.0F, 640.0F, 1), 1.0F);
            WeakHashMap insetsCache = InsetsCache.CACHE;
            Modifier paddedContent = InsetsModifiers.onlyPadding(WindowInsetsSet.current(composer).systemBars, 15, contentModifier);
            Alignment.Horizontal start = AlignmentCompanion.START;
            Arrangement.Vertical top = Arrangements.TOP;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals1 = composer.currentCompositionLocalScope();
            Modifier resolved1 = ComposeUtils.resolveModifier(composer, paddedContent);
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals1);
            ComposeHelpers.setCompositeKeyHash(hashCode1, composer, setHash, composer);
            // setModifierWithWeight receives the resolved content modifier and the modifier
            // setter, and its result, with weight 1, is the base of the vertically scrolling area.
            // The area therefore takes the height left over after the pinned action area.
            Modifier scrollModifier = Scrolling.verticalScroll(SizeModifiers.fillWidth(
                    ComposeHelpers.setModifierWithWeight(composer, resolved1, setModifier, 1.0F, true), 1.0F),
                    Scrolling.rememberScrollState(composer), true, true);
            MeasurePolicy scrollPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocalScope();
            Modifier resolved2 = ComposeUtils.resolveModifier(composer, scrollModifier);
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, scrollPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals2);
            ComposeHelpers.setCompositeKeyHash(hashCode2, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved2);
            // settled is exact float equality with bpm, true only once the animated value has
            // reached its target; 71.99 is not settled for a bpm of 72.
            boolean settled = ((Number) animatable.currentValue()).floatValue() == bpm;
            int i4 = i2 & 0xe;
            int i5 = i2 << 9;
            // i5 = i2 << 9 moves id from slot 1 to slot 4 (0xe000) and onBack from slot 2 to slot
            // 5 (0x70000) of showRatePill, while i4 keeps result in slot 0. shownBpm, settled and
            // category are compared inside showRatePill.
            showRatePill(result, shownBpm, settled, category, id, onBack, composer, 0xe000 & i5 | i4 | i5 & 0x70000);
            Modifier detailsModifier = Padding2.paddingSymmetric(modifier, 24.0F, 0.0F, 2);
            MeasurePolicy detailsPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals3 = composer.currentCompositionLocalScope();
            Modifier resolved3 = ComposeUtils.resolveModifier(composer, detailsModifier);
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, detailsPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals3);
            ComposeHelpers.setCompositeKeyHash(hashCode3, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved3);
            // Same notice string resource as the measuring screen, placed 12 dp under the pill.
            String notice = StringResources.resolveString(R.string.heart_measurement_notice, composer);
            Modifier noticeModifier = Padding2.paddingEach(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            long secondaryColor = ThemeTokens.secondaryColor;
            TextStyle valueStyleAlt = ThemeTokens.valueStyleAlt;
            Text.StyledTextField(notice, noticeModifier, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    valueStyleAlt, composer, 432, 12582912, 131064);
            // Section heading, then the ruler marking shownBpm, then a fixed range note. The 60
            // and 100 written in that note match the SLOW and FAST thresholds used for category.
            Text.StyledTextField("\u6210\u5e74\u4eba\u9759\u606f\u5fc3\u7387\u5e38\u89c1\u8303\u56f4",
                    Padding2.paddingEach(modifier, 0.0F, 28.0F, 0.0F, 0.0F, 13), secondaryColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ThemeTokens.valueStyle, composer, 438, 12582912, 131064);
            HeartWidgets.showRuler(shownBpm, 48, composer,
                    TestTagModifier.withLabel(Padding2.paddingEach(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13), "heart_ruler"));
            Modifier rangeModifier = Padding2.paddingEach(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            long mutedColor = ThemeTokens.mutedColor;
            Text.StyledTextField("\u6210\u5e74\u4eba\u5b89\u9759\u65f6\uff0c\u5fc3\u7387\u5e38\u89c1\u5728 60\u2013100 \u6b21/\u5206\u3002\u8fd9\u662f\u53c2\u8003\uff0c\u4e0d\u662f\u8bca\u65ad\u3002",
                    rangeModifier, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.bodyStyle, composer,
                    438, 12582912, 131064);
            // The comment text depends on category's ordinal and on quality. Each of the three
            // ordinals has one text for GOOD and one for FAIR, and any ordinal beyond 2 goes to
            // Unreachable.fail.
            int ordinal = category.ordinal();
            String comment;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Unreachable.fail();
                        return;
                    }
                    comment = quality == good
                            ? "\u8fd9\u6b21\u6bd4\u5e38\u89c1\u8303\u56f4\u5feb\u4e00\u4e9b\u3002\u521a\u6d3b\u52a8\u3001\u559d\u4e86\u5496\u5561\u6216\u7d27\u5f20\u65f6\u90fd\u4f1a\u53d8\u5feb\uff0c\u9759\u5750 5 \u5206\u949f\u540e\u518d\u6d4b\u4e00\u6b21\u3002"
                            : "\u8fd9\u6b21\u504f\u5feb\uff0c\u4f46\u4fe1\u53f7\u4e00\u822c\uff0c\u8bfb\u6570\u53ef\u80fd\u4e0d\u51c6\uff0c\u9759\u5750 5 \u5206\u949f\u540e\u518d\u6d4b\u4e00\u6b21\u3002";
                } else {
                    comment = quality == good
                            ? "\u8fd9\u6b21\u5728\u5e38\u89c1\u8303\u56f4\u5185\uff0c\u4fe1\u53f7\u7a33\u5b9a\uff0c\u8bfb\u6570\u6bd4\u8f83\u53ef\u9760\u3002"
                            : "\u8fd9\u6b21\u5728\u5e38\u89c1\u8303\u56f4\u5185\uff1b\u4fe1\u53f7\u4e00\u822c\uff0c\u53ef\u4ee5\u9759\u5750\u51e0\u5206\u949f\u518d\u6d4b\u4e00\u6b21\u5bf9\u7167\u3002";
                }
            } else {
                comment = quality == good
                        ? "\u8fd9\u6b21\u6bd4\u5e38\u89c1\u8303\u56f4\u6162\u4e00\u4e9b\uff0c\u53ef\u4ee5\u9759\u5750\u4f11\u606f\u540e\u518d\u6d4b\u4e00\u6b21\u5bf9\u7167\u3002"
                        : "\u8fd9\u6b21\u504f\u6162\uff0c\u4f46\u4fe1\u53f7\u4e00\u822c\uff0c\u8bfb\u6570\u53ef\u80fd\u4e0d\u51c6\uff0c\u9759\u5750\u540e\u518d\u6d4b\u4e00\u6b21\u770b\u770b\u3002";
            }
            Text.StyledTextField(comment,
                    TestTagModifier.withLabel(Padding2.paddingEach(modifier, 0.0F, 28.0F, 0.0F, 0.0F, 13), "heart_comment"),
                    secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.commentStyle, composer, 432,
                    12582912, 131064);
            String advice;
            // Advice appears only for SLOW and FAST. COMMON leaves it null, which emits an empty
            // group under a different key.
            if (category == common) {
                advice = null;
            } else {
                advice = "\u5982\u679c\u53cd\u590d\u51fa\u73b0\uff0c\u6216\u8005\u89c9\u5f97\u5fc3\u614c\u3001\u5934\u6655\u3001\u80f8\u95f7\uff0c\u8bf7\u627e\u533b\u751f\u3002";
            }
            if (advice == null) {
                composer.startBranch(-552652405);
                composer.endGroup(false);
            } else {
                composer.startBranch(-552652404);
                Text.StyledTextField(advice,
                        TestTagModifier.withLabel(Padding2.paddingEach(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), "heart_advice"),
                        mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyleAlt, composer, 432, 12582912,
                        131064);
                composer.endGroup(false);
            }
            // The facts receive result's slot bits and 0x180, which marks their padding modifier
            // as static; quality is compared inside.
            showMeasureFacts(result, quality, Padding2.paddingEach(modifier, 0.0F, 28.0F, 0.0F, 0.0F, 13), composer, i4 | 0x180);
            // SaveSection flags: i2 >> 18 & 0xe brings saveOutcome from slot 6 to slot 0, i2 >> 24
            // & 0x70 brings saveStatus from slot 9 to slot 1, i3 << 6 & 0x380 puts saveCallbacks'
            // bits in slot 2, and 0xc00 marks the modifier as static.
            SaveSection.show(saveOutcome, saveStatus, saveCallbacks, Padding2.paddingEach(modifier, 0.0F, 24.0F, 0.0F, 0.0F, 13),
                    composer, i2 >> 18 & 0xe | 0xc00 | i2 >> 24 & 0x70 | i3 << 6 & 0x380);
            String currentId = result.id;
            Modifier recentModifier = Padding2.paddingEach(modifier, 0.0F, 32.0F, 0.0F, 16.0F, 5);
            int i6 = i2 >> 15;
            // History flags: i2 >> 21 & 0xe brings history from slot 7 to slot 0, i2 << 3 & 0x380
            // brings id from slot 1 to slot 2, i6 & 0x1c00 brings onShowAll from slot 8 to slot 3,
            // and 0x6000 marks the modifier as static. The id string is not flagged and is
            // compared inside.
            showRecentHistory(history, currentId, id, onShowAll, recentModifier, composer,
                    i2 >> 21 & 0xe | 0x6000 | i2 << 3 & 0x380 | i6 & 0x1c00);
            if (s != null) {
                composer.startBranch(-1126190109);
                // Diagnostics only for a non-null s; i6 & 0xe brings s from slot 5 down to slot 0.
                showDiagnosticsText(s, secondaryColor, composer, i6 & 0xe | 0x30);
            } else {
                composer.startBranch(-577158555);
            }
            composer.endGroup(false);
            // These two close the details column and then the scrolling column, leaving the outer
            // content column open for the action area.
            composer.endGroup(true);
            composer.endGroup(true);
            // Large font scales put the two buttons in a column
            int stacked = fontScale >= 1.3F ? 1 : 0;
            Modifier actionsBackground = Objects2.withBackground(SizeModifiers.fillWidth(modifier, 1.0F), surface, rect);
            WeakHashMap insetsCache1 = InsetsCache.CACHE;
            Modifier actionsModifier = TestTagModifier.withLabel(Padding2.paddingSymmetric(InsetsPadding.windowInsetsPadding(
                    actionsBackground, WindowInsetsSet.current(composer).navigationBars), 24.0F, 12.0F), "heart_result_actions");
            MeasurePolicy actionsPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int hashCode4 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals4 = composer.currentCompositionLocalScope();
            Modifier resolved4 = ComposeUtils.resolveModifier(composer, actionsModifier);
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, actionsPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals4);
            ComposeHelpers.setCompositeKeyHash(hashCode4, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved4);
            // When stacked, the filled "done" button comes first at full width and the outlined
            // "again" button follows with 10 dp above it. In the row, the order is reversed.
            if (stacked != 0) {
                composer.startBranch(-389921046);
                HealthMeasureScreenKt.showFilledButton("\u5b8c\u6210", "heart_done", onDone, null, 0L, 0L, false, composer,
                        i2 >> 6 & 0x380 | 0x36, 120);
                HealthMeasureScreenKt.showOutlinedButton("\u518d\u6d4b\u4e00\u6b21", "heart_again", onAgain,
                        Padding2.paddingEach(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, false, null, composer,
                        i2 >> 3 & 0x380 | 0xc36, 112);
                composer.endGroup(false);
            } else {
                composer.startBranch(-1813687140);
                // Row branch: both buttons get weight 1 and so share the row width equally, with
                // the outlined "again" button first and the filled "done" button second.
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(new uy(12.0F, true, new cu(2)),
                        AlignmentCompanion.TOP, composer, 6);
                int hashCode5 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals5 = composer.currentCompositionLocalScope();
                Modifier resolved5 = ComposeUtils.resolveModifier(composer, modifier);
                composer.finishSlots();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.skipSlots();
                }
                ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
                ComposeNodeSetter.set(setLocals, composer, locals5);
                ComposeHelpers.setCompositeKeyHash(hashCode5, composer, setHash, composer);
                ComposeNodeSetter.set(setModifier, composer, resolved5);
                // The weight here is the constant 1, so this check never throws and the
                // Float.MAX_VALUE cap never changes the value.
                if (!(1.0F > 0.0)) {
                    Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                HealthMeasureScreenKt.showOutlinedButton("\u518d\u6d4b\u4e00\u6b21", "heart_again", onAgain,
                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, false, null, composer,
                        i2 >> 3 & 0x380 | 0x36, 112);
                if (!(1.0F > 0.0)) {
                    Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                HealthMeasureScreenKt.showFilledButton("\u5b8c\u6210", "heart_done", onDone,
                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, 0L, false, composer,
                        i2 >> 6 & 0x380 | 0x36, 112);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the action column, the outer content column and the root box, in that order.
            ComposeHelpers.endGroups(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback captures all eleven arguments and the caller's first flag word i;
            // saveCallbacks' separate word is not captured.
            scope.callback = new DelegatingInvoker(result, id, onBack, onAgain, onDone, s, saveOutcome, history, onShowAll, saveStatus,
                    saveCallbacks, i);
        }
    }

    /**
     * Facts block for one result. It builds three label/value pairs: the effective duration, the
     * signal quality label, and a fixed method text. Under a muted heading and a divider, these
     * are drawn by ReportSectionContent at full width, and a second divider closes the block. The
     * column carries the tag heart_facts.
     */
    public static final void showMeasureFacts(GuideStatePhoto result, SignalQuality quality, Modifier modifier, Composer composer, int i) {
        composer.startGroup(1959033448);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(result) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changedInt(quality.ordinal()) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of the three slots; 146 is the value when result,
        // quality and modifier are all unchanged.
        if (composer.shouldExecute(i1 & 1, (i1 & 0x93) != 146)) {
            Pair2[] facts = new Pair2[3];
            // Duration in whole seconds, truncated: 23456 ms gives 234 tenths, 23.4, which becomes
            // 23, and 23999 ms also gives 23. The number is joined with a fixed unit suffix.
            String duration = Strings.appendSuffix(
                    Integer.valueOf((int) (result.measurement.signal.durationMs / 100L / 10.0)).intValue(), " \u79d2");
            facts[0] = new Pair2("\u6709\u6548\u65f6\u957f", duration);
            String qualityLabel = quality.label;
            facts[1] = new Pair2("\u4fe1\u53f7", qualityLabel);
            facts[2] = new Pair2("\u65b9\u5f0f", "\u6307\u5c16\u00b7\u6444\u50cf\u5934");
            List list = ListUtils.listOf(facts);
            Modifier tagged = TestTagModifier.withLabel(SizeModifiers.fillWidth(modifier, 1.0F), "heart_facts");
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, AlignmentCompanion.START, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier resolved = ComposeUtils.resolveModifier(composer, tagged);
            ComposeUiNode.Companion.getClass();
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer integer = hashCode;
            ComposeNodeSetter.set(NodeSetters.SET_COMPOSITE_HASH, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, resolved);
            Text.StyledTextField("\u8fd9\u6b21\u7684\u6d4b\u91cf", null, ThemeTokens.mutedColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ThemeTokens.labelStyle, composer, 390, 12582912, 131066);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier dividerModifier = Padding2.paddingEach(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            long dividerColor = ThemeTokens.dividerColor;
            Dividers.divider(dividerModifier, 0.0F, dividerColor, composer, 390, 2);
            // The three pairs go to ReportSectionContent through a remembered lambda, inside a
            // full-width constrained box.
            Arrangements.constrainedBox(SizeModifiers.fillWidth(companion, 1.0F), null,
                    ComposableLambdas.rememberLambda(-852174820, new ReportSectionContent(4, list), composer), composer, 3078, 6);
            Dividers.divider(null, 0.0F, dividerColor, composer, 384, 3);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new RestartLambda(i, 29, result, quality, modifier);
        }
    }

    /**
     * Draws the wave samples on a canvas inside a graphics layer tagged heart_wave. fs may be null
     * when not measuring, and it is passed as is to WaveDrawer.
     */
    public static final void showWaveform(float[] fs, Modifier modifier, Composer composer, int i) {
        composer.startGroup(951759785);
        // Only fs gets a computed slot; the modifier's bits come from i, and the measuring screen
        // passes 48 to mark it as static.
        int i1 = (composer.changedInstance(fs) ? 4 : 2) | i;
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            Modifier tagged = TestTagModifier.withLabel(
                    GraphicsLayers.graphicsLayerOf(modifier, 0.0F, 0.0F, 0.0F, null, false, 983039), "heart_wave");
            // The drawer is rebuilt only when fs is a different array object (changedInstance).
            // Writing new values into the same array does not rebuild it.
            boolean wavesChanged = composer.changedInstance(fs);
            Object o = composer.nextSlot();
            if (wavesChanged || o == SharedCacheHolder.sharedCache) {
                o = new WaveDrawer(22, fs);
                composer.updateSlot(o);
            }
            Canvases.canvas(tagged, (UnaryAction) o, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new HealthScreenLambda(fs, modifier, i, 12);
        }
    }

    /**
     * Recent-history section. Loading and error states emit nothing. Otherwise a header row with a
     * "show all" button is shown, followed by either a fallback text when no rows are readable, or
     * a trend hint or chart plus average built from up to seven rows, and then a list of up to
     * three rows with time, bpm and category badge.
     */
    public static final void showRecentHistory(GuideTextValue history, String s, ZoneId id, Supplier onShowAll, Modifier modifier,
            Composer composer, int i) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        HashSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
        Alignment.Horizontal start = AlignmentCompanion.START;
        composer.startGroup(-881903126);
        int i1;
        if ((i & 6) == 0) {
            // For history, bit 8 (the top bit of slot 0) selects changedInstance over changed, the
            // same rule showResultScreen applies to its own history argument.
            i1 = (((i & 8) == 0 ? composer.changed(history) : composer.changedInstance(history)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed(s) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changedInstance(id) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.changedInstance(onShowAll) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.changed(modifier) ? 16384 : 8192;
        }
        cn7 scope;
        DateTimeRowContent update;
        if (composer.shouldExecute(i1 & 1, (i1 & 0x2493) != 9362)) {
            // Nothing is shown while history is loading or failed to load
            if (history instanceof LoadingHistory || history instanceof ErrorHistory) {
                // The early return still closes the group opened at the start and sets a callback
                // (variant 0), so each startGroup is matched by an endRestartGroup on this path as
                // well.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    update = new DateTimeRowContent(history, s, id, onShowAll, modifier, i, 0);
                    scope.callback = update;
                    return;
                }
                return;
            }
            // Full-width column tagged heart_recent; everything after the loading and error check
            // goes inside it.
            Modifier tagged = TestTagModifier.withLabel(SizeModifiers.fillWidth(modifier, 1.0F), "heart_recent");
            Arrangement.Vertical top = Arrangements.TOP;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier resolved = ComposeUtils.resolveModifier(composer, tagged);
            ComposeUiNode.Companion.getClass();
            composer.finishSlots();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            ComposeHelpers.setCompositeKeyHash(hashCode, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved);
            composer.startBranch(-838897896);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier headerModifier = SizeModifiers.fillWidth(companion, 1.0F);
            Arrangement.Horizontal rowStart = Arrangements.START;
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals1 = composer.currentCompositionLocalScope();
            Modifier resolved1 = ComposeUtils.resolveModifier(composer, headerModifier);
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, headerPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals1);
            ComposeHelpers.setCompositeKeyHash(hashCode1, composer, setHash, composer);
            Text.StyledTextField("\u6700\u8fd1\u6d4b\u91cf", ComposeHelpers.setModifierWithWeight(composer, resolved1, setModifier, 1.0F, true),
                    ThemeTokens.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.valueStyle, composer,
                    390, 12582912, 131064);
            // i1 >> 3 & 0x380 brings onShowAll from slot 3 to slot 2 of showTextButton; the label
            // and the tag heart_history_all are fixed.
            HealthMeasureScreenKt.showTextButton(i1 >> 3 & 0x380 | 0x36, 120, onShowAll, composer, null, "\u5168\u90e8\u8bb0\u5f55",
                    "heart_history_all", false, false);
            composer.endGroup(true);
            ReadyHistory ready;
            // rows stays null for any history that is not a ReadyHistory (loading and error have
            // already returned) and for a ReadyHistory whose rows are null. That case shows a
            // fixed fallback text.
            if (history instanceof ReadyHistory) {
                ready = (ReadyHistory) history;
            } else {
                ready = null;
            }
            ArrayList rows;
            if (ready != null) {
                rows = ready.rows;
            } else {
                rows = null;
            }
            if (rows == null) {
                composer.startBranch(-838605784);
                Text.StyledTextField("\u672c\u673a\u5386\u53f2\u8bfb\u4e0d\u51fa\u6765\uff0c\u53ef\u4ee5\u5728\u300c\u5168\u90e8\u8bb0\u5f55\u300d\u91cc\u6e05\u7a7a\u540e\u91cd\u65b0\u8bb0\u5f55\u3002",
                        Padding2.paddingEach(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), ThemeTokens.mutedColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, ThemeTokens.valueStyleAlt, composer, 438, 12582912, 131064);
                composer.endGroup(false);
                // Closes the fallback branch and then the outer branch group, matching the single
                // endGroups call in the other path.
                composer.endGroup(false);
            } else {
                composer.startBranch(-869273278);
                // An empty marker group keeps the group structure of the two paths distinct.
                composer.endGroup(false);
                // Up to the first seven rows; fewer than two rows show a hint text instead of a
                // trend.
                List recent = CollectionOps.take(rows, 7);
                if (recent.size() < 2) {
                    composer.startBranch(1635523167);
                    Text.StyledTextField("\u518d\u6d4b\u51e0\u6b21\u5c31\u80fd\u770b\u5230\u53d8\u5316",
                            TestTagModifier.withLabel(Padding2.paddingEach(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), "heart_trend_hint"),
                            ThemeTokens.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.valueStyleAlt,
                            composer, 438, 12582912, 131064);
                    composer.endGroup(false);
                } else {
                    composer.startBranch(-838244510);
                    // The trend receives those rows in reversed order, together with the current
                    // id s. The flags pass s's slot bits and 0x180 for the modifier.
                    HeartWidgets.showTrend(CollectionOps.reversed(recent), s,
                            TestTagModifier.withLabel(Padding2.paddingEach(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), "heart_trend"),
                            composer, i1 & 0x70 | 0x180);
                    // The average is rounded with Math.round, so 70, 74 and 81 give 75, and 72 and
                    // 73 give 72.5, which rounds to 73. The displayed count is the size of the
                    // slice, at most 7.
                    int size = recent.size();
                    ArrayList rates = new ArrayList<>(ListUtils.sizeHint(recent));
                    Iterator iterator = recent.iterator();
                    while (iterator.hasNext()) {
                        rates.add(Integer.valueOf(((HeartRecord) iterator.next()).bpm));
                    }
                    Text.StyledTextField("\u6700\u8fd1 " + size + " \u6b21\u5e73\u5747 " + Math.round(CollectionOps.average(rates))
                            + " \u6b21/\u5206", Padding2.paddingEach(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), ThemeTokens.secondaryColor,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.valueStyleAlt, composer, 432, 12582912,
                            131064);
                    composer.endGroup(false);
                }
                Modifier listModifier = Padding2.paddingEach(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                MeasurePolicy listPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals2 = composer.currentCompositionLocalScope();
                Modifier resolved2 = ComposeUtils.resolveModifier(composer, listModifier);
                ComposeUiNode.Companion.getClass();
                composer.finishSlots();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.skipSlots();
                }
                ComposeNodeSetter.set(setPolicy, composer, listPolicy);
                ComposeNodeSetter.set(setLocals, composer, locals2);
                ComposeHelpers.setCompositeKeyHash(hashCode2, composer, setHash, composer);
                ComposeNodeSetter.set(setModifier, composer, resolved2);
                composer.startBranch(-1764436853);
                // At most three rows are listed, each preceded by a divider. Each row is at least
                // 52 dp high with 8 dp of vertical padding.
                for (HeartRecord record : (List<HeartRecord>) CollectionOps.take(rows, 3)) {
                    Dividers.divider(null, 0.0F, ThemeTokens.dividerColor, composer, 384, 3);
                    Modifier rowModifier = Padding2.paddingSymmetric(
                            SizeModifiers.heightIn(SizeModifiers.fillWidth(companion, 1.0F), 52.0F, 0.0F, 2), 0.0F, 8.0F, 1);
                    MeasurePolicy rowPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48);
                    int hashCode3 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap locals3 = composer.currentCompositionLocalScope();
                    Modifier resolved3 = ComposeUtils.resolveModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.finishSlots();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.skipSlots();
                    }
                    ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
                    ComposeNodeSetter.set(setLocals, composer, locals3);
                    ComposeHelpers.setCompositeKeyHash(hashCode3, composer, setHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, resolved3);
                    Instant measuredAt = record.measuredAt;
                    int rate = record.bpm;
                    DateTimeFormatter formatter = HeartWidgets.TIME_FORMATTER;
                    // The current time is read during composition, so the relative time text
                    // changes only when this section is produced again.
                    Instant instant = Instant.now();
                    instant.getClass();
                    String when = HeartWidgets.formatRelativeTime(measuredAt, instant, id);
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    long mutedColor = ThemeTokens.mutedColor;
                    Text.StyledTextField(when, weight, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ThemeTokens.valueStyleAlt, composer, 384, 12582912, 131064);
                    Text.StyledTextField(String.valueOf(rate), null, ThemeTokens.secondaryColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, ThemeTokens.numberStyle, composer, 384, 12582912, 131066);
                    Text.StyledTextField("\u6b21/\u5206", Padding2.paddingEach(companion, 4.0F, 0.0F, 12.0F, 0.0F, 10), mutedColor, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.bodyStyle, composer, 438, 12582912, 131064);
                    // The badge uses the same bounds as the result screen: under 60 SLOW, over 100
                    // FAST, otherwise COMMON.
                    HeartWidgets.showCategoryBadge(rate < 60 ? RateCategory.SLOW : rate > 100 ? RateCategory.FAST : RateCategory.COMMON,
                            null, composer, 0, 2);
                    composer.endGroup(true);
                }
                // Closes the list branch, the list column and the outer branch group.
                ComposeHelpers.endGroups(composer, false, true, false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // On the normal path the callback uses variant 1, while the early return uses variant 0;
        // both carry the same arguments.
        update = new DateTimeRowContent(history, s, id, onShowAll, modifier, i, 1);
        scope.callback = update;
    }

    /**
     * Header for the result screen. It shows a cropped header image whose height grows with the
     * status bar, two surface-colored fades over that image, and a column with the relative
     * measuring time and a HeroImage lambda fed with the shown bpm i, the pill animation and
     * category. A back button to onBack sits just under the status bar.
     */
    public static final void showRatePill(GuideStatePhoto result, int i, boolean z, RateCategory category, ZoneId id, Supplier onBack,
            Composer composer, int i1) {
        // 0.55 is shared by both fades: it is the middle stop of the top fade and the starting
        // stop of the bottom fade.
        Float midStop = 0.55F;
        composer.startGroup(895893228);
        int i2;
        if ((i1 & 6) == 0) {
            i2 = (composer.changedInstance(result) ? 4 : 2) | i1;
        } else {
            i2 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i2 |= composer.changedInt(i) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            i2 |= composer.changedBool(z) ? 256 : 128;
        }
        if ((i1 & 0xc00) == 0) {
            i2 |= composer.changedInt(category.ordinal()) ? 2048 : 1024;
        }
        if ((i1 & 0x6000) == 0) {
            i2 |= composer.changedInstance(id) ? 16384 : 8192;
        }
        // onBack's slot 5 is compared only when the caller left it empty; the result screen passes
        // it through i5 & 0x70000.
        int i3 = (0x30000 & i1) == 0 ? i2 | (composer.changedInstance(onBack) ? 131072 : 65536) : i2;
        if (composer.shouldExecute(i3 & 1, (i3 & 0x12493) != 74898)) {
            // pill animates to 1 over 280 ms once z, the settled flag, is true, and back to 0
            // otherwise.
            StateHolder2 pill = AnimateUtil.animateFloat(z ? 1.0F : 0.0F, UiComponentsKt.createTweenSpec(280, 6, null), "pill", composer,
                    3120, 20);
            Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            composer.startBranch(1959942569);
            WeakHashMap insetsCache = InsetsCache.CACHE;
            // The status bar's top inset, in pixels, is converted to dp with the current density
            // inside its own group.
            float statusBarTop = density.toDp(WindowInsetsSet.current(composer).statusBars.currentInsets().top);
            composer.endGroup(false);
            // The header is 160 dp plus the status bar: a 24 dp status bar gives 184 dp. The image
            // and both fades use this same height.
            float headerHeight = 160.0F + statusBarTop;
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier boxModifier = SizeModifiers.fillWidth(modifier, 1.0F);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentCompanion.TOP_START, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier resolved = ComposeUtils.resolveModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.finishSlots();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer integer = hashCode;
            HashSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
            ComposeNodeSetter.set(setHash, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, resolved);
            ImageBox.drawImage(Painters.painterResource(R.drawable.detection_header, composer, 0), null,
                    SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), headerHeight), new AlignmentBias(1.0F, 1.0F),
                    ContentScales.CROP, 0.0F, null, composer, 27704, 96);
            Modifier topFadeModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), headerHeight);
            // Top fade: surface at 86% alpha at the top, 50% at 0.55, and transparent from 0.85
            // on.
            Pair2[] topStops = new Pair2[3];
            Float firstStop = 0.0F;
            long surface = ThemeTokens.surfaceColor;
            long strong = ColorConstants.copy(0.86F, surface);
            ColorConstants strongColor = new ColorConstants(strong);
            topStops[0] = new Pair2(firstStop, strongColor);
            long half = ColorConstants.copy(0.5F, surface);
            ColorConstants halfColor = new ColorConstants(half);
            topStops[1] = new Pair2(midStop, halfColor);
            Float lastStop = 0.85F;
            long clear = ColorConstants.copy(0.0F, surface);
            ColorConstants clearColor = new ColorConstants(clear);
            topStops[2] = new Pair2(lastStop, clearColor);
            BoxLayout.box(Objects2.applyBackground(topFadeModifier, AlignmentCompanion.gradientFromStops(topStops, 0.0F, 14), null, 6),
                    composer, 0);
            // Bottom fade: transparent at 0.55, rising to the solid surface color at the bottom
            // edge, where the header meets the page background.
            Modifier bottomFadeModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), headerHeight);
            long clear1 = ColorConstants.copy(0.0F, surface);
            ColorConstants clearColor1 = new ColorConstants(clear1);
            Pair2 fadeStart = new Pair2(midStop, clearColor1);
            Float endStop = 1.0F;
            ColorConstants surfaceColor = new ColorConstants(surface);
            BoxLayout.box(Objects2.applyBackground(bottomFadeModifier,
                    AlignmentCompanion.verticalGradientStops(new Pair2[]{fadeStart, new Pair2(endStop, surfaceColor)}, 0.0F, 0.0F, 14),
                    null, 6), composer, 0);
            // Content starts 60 dp below the status bar, with 24 dp on the left and right.
            Modifier contentModifier = Padding2.paddingEach(modifier, 24.0F, statusBarTop + 60.0F, 24.0F, 0.0F, 8);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, AlignmentCompanion.START, composer, 0);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals1 = composer.currentCompositionLocalScope();
            Modifier resolved1 = ComposeUtils.resolveModifier(composer, contentModifier);
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals1);
            ComposeHelpers.setCompositeKeyHash(hashCode1, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved1);
            Instant measuredAt = result.measuredAt;
            DateTimeFormatter formatter = HeartWidgets.TIME_FORMATTER;
            Instant instant = Instant.now();
            instant.getClass();
            // Relative time of result.measuredAt against the current instant in zone id, followed
            // by a fixed suffix, in the secondary color at 72% alpha.
            Text.StyledTextField(HeartWidgets.formatRelativeTime(measuredAt, instant, id).concat(" \u00b7 \u624b\u673a\u6d4b\u91cf"), null,
                    ColorConstants.copy(0.72F, ThemeTokens.secondaryColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ThemeTokens.labelStyle, composer, 384, 12582912, 131066);
            Arrangements.constrainedBox(SizeModifiers.fillWidth(modifier, 1.0F), null,
                    ComposableLambdas.rememberLambda(1346471130, new HeroImage(density, pill, result, i, category), composer), composer,
                    3078, 6);
            composer.endGroup(true);
            // The back button sits 12 dp from the start and 8 dp below the status bar. i3 >> 12 &
            // 0x70 brings onBack from slot 5 to slot 1, and 6 marks the fixed label as static.
            HealthMeasureScreenKt.showBackButton("\u8fd4\u56de\u5065\u5eb7\u68c0\u6d4b", onBack,
                    Padding2.paddingEach(modifier, 12.0F, statusBarTop + 8.0F, 0.0F, 0.0F, 12), composer, i3 >> 12 & 0x70 | 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new FilledButtonUpdate(result, i, z, category, id, onBack, i1);
        }
    }

    /**
     * Signal row: a fixed label, three small bars lit up to stability.level, and a text label. Its
     * graphics layer and semantics depend on z, and the whole row is tagged heart_signal.
     */
    public static final void showSignalIndicator(StabilityLevel stability, boolean z, Modifier modifier, Composer composer, int i) {
        composer.startGroup(494586870);
        int i1 = i | (composer.changedInt(stability == null ? -1 : stability.ordinal()) ? 4 : 2) | (composer.changedBool(z) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x93) != 146)) {
            String label;
            // A null stability shows a fixed placeholder label and lights no bars.
            if (stability != null) {
                label = stability.label;
            } else {
                label = "\u6b63\u5728\u5224\u65ad";
            }
            Modifier sized = SizeModifiers.heightIn(modifier, 24.0F, 0.0F, 2);
            int i2 = i1 & 0x70;
            // visibleChanged is read from the slot bits rather than by calling the composer again:
            // 32 in slot 1 means z changed, and only then, or when the slot is empty, is the alpha
            // block rebuilt.
            int visibleChanged = i2 == 32 ? 1 : 0;
            Object o = composer.nextSlot();
            Object empty = SharedCacheHolder.sharedCache;
            if (visibleChanged != 0 || o == empty) {
                o = new SignalAlphaLambda(z, 8);
                composer.updateSlot(o);
            }
            Modifier tagged = TestTagModifier.withLabel(GraphicsLayers.graphicsLayer(sized, (UnaryAction) o), "heart_signal");
            // The semantics block is rebuilt when z changed or the label text differs.
            boolean semanticsChanged = i2 == 32 | composer.changed(label);
            Object o1 = composer.nextSlot();
            if (semanticsChanged || o1 == empty) {
                o1 = new SelectionLambda(z, label, 1);
                composer.updateSlot(o1);
            }
            Modifier described = Semantics.semantics(tagged, true, (UnaryAction) o1);
            Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier resolved = ComposeUtils.resolveModifier(composer, described);
            ComposeUiNode.Companion.getClass();
            composer.finishSlots();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer integer = hashCode;
            HashSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
            ComposeNodeSetter.set(setHash, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, resolved);
            Text.StyledTextField("\u4fe1\u53f7", null, ColorConstants.copy(0.6F, ThemeTokens.baseColor), 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ThemeTokens.captionStyle, composer, 390, 12582912, 131066);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier barsModifier = Padding2.paddingSymmetric(companion, 10.0F, 0.0F, 2);
            MeasurePolicy barsPolicy = RowLayout.measurePolicy(new uy(3.0F, true, new cu(2)),
                    AlignmentCompanion.TOP, composer, 6);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals1 = composer.currentCompositionLocalScope();
            Modifier resolved1 = ComposeUtils.resolveModifier(composer, barsModifier);
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, barsPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals1);
            ComposeHelpers.setCompositeKeyHash(hashCode1, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved1);
            composer.startBranch(-1800559334);
            // Exactly three bars of 7 by 14 dp with 1.5 dp corners. A bar is lit while its index
            // is below stability.level: level 2 lights bars 0 and 1, and bar 2 stays at 16% of the
            // base color.
            for (int bar = 0; bar < 3; bar++) {
                int lit = stability != null && bar < stability.level ? 1 : 0;
                BoxLayout.box(Objects2.withBackground(Clips.clip(SizeModifiers.dimensions(companion, 7.0F, 14.0F), CornerShapes.cornerRadius(1.5F)),
                        lit != 0 ? ThemeTokens.activeColor : ColorConstants.copy(0.16F, ThemeTokens.baseColor), Shapes.RECTANGLE), composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            Text.StyledTextField(label, null, ColorConstants.copy(0.85F, ThemeTokens.baseColor), 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, ThemeTokens.captionStyle, composer, 384, 12582912, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposeBlock(stability, z, modifier, i, 4);
        }
    }

    /**
     * Step row for the measuring flow. It emits one equal-width column per entry of
     * MeasureStage.entries, each with a 28 dp dot, a canvas drawn behind it and a label. Steps
     * before the current stage show a check mark, the current step is enlarged and bold, and later
     * steps are faded.
     */
    public static final void showStageSteps(MeasureStage stage, Modifier modifier, Composer composer, int i) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        HashSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        composer.startGroup(913245442);
        int i1 = i | (composer.changedInt(stage.ordinal()) ? 4 : 2);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            Modifier tagged = TestTagModifier.withLabel(SizeModifiers.fillWidth(modifier, 1.0F), "heart_stage");
            int i2 = i1 & 0xe;
            // stageChanged comes from the slot bits: 4 in slot 0 means the stage ordinal changed.
            boolean stageChanged = i2 == 4;
            StageList stages = MeasureStage.entries;
            // The semantics block is rebuilt when the stage changed or the entries list is a
            // different object.
            boolean semanticsChanged = stageChanged | composer.changedInstance(stages);
            Object o = composer.nextSlot();
            Object empty = SharedCacheHolder.sharedCache;
            if (semanticsChanged || o == empty) {
                o = new StageSemanticsLambda(0, stage, stages);
                composer.updateSlot(o);
            }
            Modifier described = Semantics.semantics(tagged, true, (UnaryAction) o);
            Alignment.Vertical top = AlignmentCompanion.TOP;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, top, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier resolved = ComposeUtils.resolveModifier(composer, described);
            ComposeUiNode.Companion.getClass();
            composer.finishSlots();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            ComposeHelpers.setCompositeKeyHash(hashCode, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, resolved);
            composer.startBranch(-442277432);
            stages.getClass();
            ReadOnlyIterator iterator = new ReadOnlyIterator(stages);
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int number = index + 1;
                // The index is an int counter, and the check throws if it wraps to a negative
                // value.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                MeasureStage step = (MeasureStage) next;
                int done;
                // With the stage at ordinal 1, step 0 is done, step 1 is current, and step 2
                // onward is pending.
                if (index < stage.ordinal()) {
                    done = 1;
                } else {
                    done = 0;
                }
                int current;
                if (index == stage.ordinal()) {
                    current = 1;
                } else {
                    current = 0;
                }
                long activeColor;
                long fillColor;
                // Done steps are filled with the active color; the others animate toward a fully
                // transparent version of the same color.
                if (done != 0) {
                    activeColor = ThemeTokens.activeColor;
                    fillColor = activeColor;
                } else {
                    activeColor = ThemeTokens.activeColor;
                    fillColor = ColorConstants.copy(0.0F, activeColor);
                }
                StateHolder2 fill = ColorAnimator.animateColor(fillColor, UiComponentsKt.createTweenSpec(320, 6, null), "stepFill", composer,
                        432, 8);
                // The ring uses the active color for done and current steps and 30% of the base
                // color for pending ones. The current dot also springs to 1.08 times its size.
                StateHolder2 ring = ColorAnimator.animateColor(done != 0 || current != 0 ? activeColor : ColorConstants.copy(0.3F, ThemeTokens.baseColor),
                        UiComponentsKt.createTweenSpec(320, 6, null), "stepRing", composer, 432, 8);
                StateHolder2 grow = AnimateUtil.animateFloat(current != 0 ? 1.08F : 1.0F, UiComponentsKt.createSpringSpec(0.5F, 0.0F, null, 6),
                        "stepGrow", composer, 3120, 20);
                // Weight 1 on each step's column shares the row width equally among the entries.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                Alignment.Horizontal centerHorizontally = AlignmentCompanion.CENTER_HORIZONTALLY;
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
                int hashCode1 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals1 = composer.currentCompositionLocalScope();
                Modifier resolved1 = ComposeUtils.resolveModifier(composer, weight);
                ComposeUiNode.Companion.getClass();
                composer.finishSlots();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.skipSlots();
                }
                ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
                ComposeNodeSetter.set(setLocals, composer, locals1);
                ComposeHelpers.setCompositeKeyHash(hashCode1, composer, setHash, composer);
                ComposeNodeSetter.set(setModifier, composer, resolved1);
                Modifier companion = ModifierCompanion.INSTANCE;
                Modifier lineModifier = SizeModifiers.height(SizeModifiers.fillWidth(companion, 1.0F), 28.0F);
                Alignment center = AlignmentCompanion.CENTER;
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals2 = composer.currentCompositionLocalScope();
                Modifier resolved2 = ComposeUtils.resolveModifier(composer, lineModifier);
                composer.finishSlots();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.skipSlots();
                }
                ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
                ComposeNodeSetter.set(setLocals, composer, locals2);
                ComposeHelpers.setCompositeKeyHash(hashCode2, composer, setHash, composer);
                ComposeNodeSetter.set(setModifier, composer, resolved2);
                Modifier canvasModifier = SizeModifiers.fillHeight(companion, 1.0F);
                // The draw block for this step is rebuilt when the index, the stage slot bits or
                // the entries object change.
                boolean drawChanged = composer.changedInt(index) | i2 == 4 | composer.changedInstance(stages);
                Object o2 = composer.nextSlot();
                if (drawChanged || o2 == empty) {
                    o2 = new DrawAction(index, stage, stages, 2);
                    composer.updateSlot(o2);
                }
                Canvases.canvas(canvasModifier, (UnaryAction) o2, composer, 6);
                Modifier dotModifier = SizeModifiers.size(companion, 28.0F);
                boolean growChanged = composer.changed(grow);
                Object o3 = composer.nextSlot();
                if (growChanged || o3 == empty) {
                    o3 = new FractionLambda(grow, 6);
                    composer.updateSlot(o3);
                }
                Modifier scaled = GraphicsLayers.graphicsLayer(dotModifier, (UnaryAction) o3);
                RoundedShape circle = CornerShapes.CIRCLE;
                // The dot is clipped to a circle, filled with the animated fill color and outlined
                // with a 1.5 dp ring in the animated ring color.
                Modifier ringed = Borders.border(Objects2.withBackground(Clips.clip(scaled, circle), ((ColorConstants) fill.getValue()).value,
                        Shapes.RECTANGLE), 1.5F, ((ColorConstants) ring.getValue()).value, circle);
                MeasurePolicy dotPolicy = BoxLayout.measurePolicy(center, false);
                int hashCode3 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals3 = composer.currentCompositionLocalScope();
                Modifier resolved3 = ComposeUtils.resolveModifier(composer, ringed);
                composer.finishSlots();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.skipSlots();
                }
                ComposeNodeSetter.set(setPolicy, composer, dotPolicy);
                ComposeNodeSetter.set(setLocals, composer, locals3);
                ComposeHelpers.setCompositeKeyHash(hashCode3, composer, setHash, composer);
                ComposeNodeSetter.set(setModifier, composer, resolved3);
                // Done steps show an 18 dp check icon in gradientEnd; the others show their
                // one-based number.
                if (done != 0) {
                    composer.startBranch(-307522463);
                    Icons.icon(CheckIcons.checkmark(), null, SizeModifiers.size(companion, 18.0F), ThemeTokens.gradientEnd, composer, 3504, 0);
                    composer.endGroup(false);
                } else {
                    composer.startBranch(-307518249);
                    String numberText = String.valueOf(number);
                    if (current == 0) {
                        // activeColor is reused here only for the number text, since fill and ring
                        // were already computed; pending numbers drop to 45% of the base color.
                        activeColor = ColorConstants.copy(0.45F, ThemeTokens.baseColor);
                    }
                    TextStyle bodyStyle = ThemeTokens.bodyStyle;
                    long fontSize = UiConstants.sp(14);
                    long lineHeight = UiConstants.sp(18);
                    Text.StyledTextField(numberText, null, activeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextStyle2.copy(bodyStyle, 0L, fontSize, FontWeights.BOLD, null, 0L, lineHeight, null, null, 0, 16646137),
                            composer, 0, 0, 131066);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                composer.endGroup(true);
                String stepLabel = step.label;
                Modifier labelModifier = Padding2.paddingEach(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                long labelColor;
                // Label color: the plain base color for the current step, 72% for done steps and
                // 45% for pending ones; only the current label is bold.
                if (current != 0) {
                    labelColor = ThemeTokens.baseColor;
                } else {
                    long base;
                    float alpha;
                    if (done != 0) {
                        base = ThemeTokens.baseColor;
                        alpha = 0.72F;
                    } else {
                        base = ThemeTokens.baseColor;
                        alpha = 0.45F;
                    }
                    labelColor = ColorConstants.copy(alpha, base);
                }
                TextStyle bodyStyle = ThemeTokens.bodyStyle;
                long fontSize = UiConstants.sp(14);
                long lineHeight = UiConstants.sp(20);
                TextStyle labelStyle = TextStyle2.copy(bodyStyle, 0L, fontSize, current != 0 ? FontWeights.BOLD : FontWeights.MEDIUM, null, 0L,
                        lineHeight, null, null, 0, 16646137);
                Text.StyledTextField(stepLabel, labelModifier, labelColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                        null, labelStyle, composer, 48, 0, 130040);
                composer.endGroup(true);
                index = number;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new HealthScreenLambda(stage, modifier, i, 11);
        }
    }

    /**
     * Row with s in the primary color at 22 sp (26 sp line height) and at least 28 dp wide,
     * followed by s1 taking the rest of the width. No argument is compared here: the skip decision
     * uses only the caller's bits in i.
     */
    public static final void showHeader(String s, String s1, Composer composer, int i) {
        composer.startGroup(1492794102);
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            Alignment.Vertical top = AlignmentCompanion.TOP;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, top, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier resolved = ComposeUtils.resolveModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer integer = hashCode;
            ComposeNodeSetter.set(NodeSetters.SET_COMPOSITE_HASH, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, resolved);
            Text.StyledTextField(s, SizeModifiers.widthIn(modifier, 28.0F, 0.0F, 2), ThemeTokens.primaryColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null,
                    TextStyle2.copy(ThemeTokens.valueStyle, 0L, UiConstants.sp(22), null, null, 0L, UiConstants.sp(26), null, null, 0,
                            16646141), composer, 438, 0, 131064);
            Text.StyledTextField(s1, new LayoutWeightElement(1.0F, true), ThemeTokens.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, ThemeTokens.valueStyleAlt, composer, 390, 12582912, 131064);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new LabelValueLambda(i, s, 3, s1);
        }
    }

    /**
     * Dial of size f, tagged heart_dial. Its canvas uses f1, f, f2, z and a repeating seek
     * animation that runs between 0.18 and 0.95 in 800 ms tweens reversing direction, and the
     * caller's content is drawn over the canvas.
     */
    public static final void showSeekDial(float f, float f1, boolean z, float f2, Modifier modifier, ComposableLambda content,
            Composer composer, int i) {
        composer.startGroup(-1217109618);
        int i1 = i | (composer.changedFloat(f) ? 4 : 2) | (composer.changedFloat(f1) ? 32 : 16) | (composer.changedBool(z) ? 256 : 128)
                | (composer.changedFloat(f2) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        if (composer.shouldExecute(i1 & 1, (0x12493 & i1) != 74898)) {
            AnimatedFloat seek = DialAnimation.animate(DialAnimation.rememberDial("dial", composer, 0), 0.18F, 0.95F,
                    UiComponentsKt.createRepeatable(UiComponentsKt.createTweenSpec(800, 6, null), LoopMode.Reverse, 4), "seek", composer,
                    29112, 0);
            Modifier tagged = TestTagModifier.withLabel(SizeModifiers.size(modifier, f), "heart_dial");
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentCompanion.CENTER, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier resolved = ComposeUtils.resolveModifier(composer, tagged);
            ComposeUiNode.Companion.getClass();
            composer.finishSlots();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.skipSlots();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer integer = hashCode;
            ComposeNodeSetter.set(NodeSetters.SET_COMPOSITE_HASH, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, resolved);
            Modifier canvasModifier = SizeModifiers.fillHeight(ModifierCompanion.INSTANCE, 1.0F);
            // The drawer is rebuilt when slot bits show that f, f1, f2 or z changed (4, 32, 2048
            // or 256 in their slots) or when the seek state object differs.
            boolean drawChanged = (i1 & 0xe) == 4 | (i1 & 0x70) == 32 | (i1 & 0x1c00) == 2048 | (i1 & 0x380) == 256 | composer.changed(seek);
            Object o = composer.nextSlot();
            if (drawChanged || o == SharedCacheHolder.sharedCache) {
                DialDrawer drawer = new DialDrawer(f1, f, f2, z, seek);
                composer.updateSlot(drawer);
                o = drawer;
            }
            Canvases.canvas(canvasModifier, (UnaryAction) o, composer, 6);
            // Content is invoked after the canvas, so it is placed above the drawing in the
            // centred box.
            content.invoke(composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new StyledBoxLambda(f, f1, z, f2, modifier, content, i);
        }
    }

    // Returns null when the section is missing or carries no content.
    public static LifestyleAdvice parseGuidance(JsonObject json) {
        // A missing reason becomes "", and each list becomes empty when absent, so the advice
        // object never holds null fields.
        if (json != null) {
            String reason = getString(json, "reason");
            if (reason == null) {
                reason = "";
            }
            List actions = getStringList(json, "actions");
            List avoid = getStringList(json, "avoid");
            List observe = getStringList(json, "observe");
            LifestyleAdvice advice = new LifestyleAdvice(reason, actions, avoid, observe);
            // The advice is built first and then returned only if something is present. For
            // example, {"reason": "  "} has a blank reason, which getString turns into null and
            // then "", and with no lists the result is null.
            if (reason.length() > 0 || !actions.isEmpty() || !avoid.isEmpty() || !observe.isEmpty()) {
                return advice;
            }
        }
        return null;
    }

    /**
     * Returns the member as an object only if it is a JSON object. A missing key, a string or an
     * array all give null; for example "overall": "text" yields null.
     */
    public static JsonObject getObject(JsonObject json, String s) {
        JsonElement element = json.get(s);
        if (element != null) {
            if (!(element instanceof JsonObject)) {
                element = null;
            }
            if (element != null) {
                return element.asObject();
            }
        }
        return null;
    }

    /**
     * Keeps only the object entries of an array member, in order: [{a}, 3, "x", {b}] gives two
     * objects. A missing key or a non-array value returns the shared EmptyList.INSTANCE rather
     * than a new list.
     */
    public static List getObjectList(JsonObject json, String s) {
        JsonElement element = json.get(s);
        ArrayList list = null;
        if (element != null) {
            if (!(element instanceof JsonArray)) {
                element = null;
            }
            if (element != null) {
                JsonArray array = element.asArray();
                ArrayList objects = new ArrayList<>();
                ArrayList items = array.items;
                int size = items.size();
                int i = 0;
                int i1 = 0;
                while (i1 < size) {
                    Object o = items.get(i1);
                    i1++;
                    JsonElement item = (JsonElement) o;
                    item.getClass();
                    if (item instanceof JsonObject) {
                        objects.add(o);
                    }
                }
                // The second pass converts each kept element to its object view; the first pass
                // only filters, so the result has exactly the object entries.
                list = new ArrayList<>(ListUtils.sizeHint(objects));
                int size1 = objects.size();
                while (i < size1) {
                    Object o = objects.get(i);
                    i++;
                    list.add(((JsonElement) o).asObject());
                }
            }
        }
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Parses a report explanation. It returns null unless schemaVersion is exactly
     * "report-explanation-v1", an overall object exists, and overall has a non-blank headline.
     * Otherwise every section is optional and falls back to empty text, empty lists, null or a
     * default enum constant.
     */
    public static RecordSection parseReport(JsonObject json, JsonArray sources) {
        if (Objects2.nullSafeEquals(getString(json, "schemaVersion"), "report-explanation-v1")) {
            JsonObject overall = getObject(json, "overall");
            if (overall != null) {
                String headline = getString(overall, "headline");
                if (headline != null) {
                    ArrayList references;
                    // Sources are optional: when null, referenceList ends up as the shared empty
                    // list, and every item's knowledge references are then dropped because none
                    // can match.
                    if (sources != null) {
                        ArrayList sourceObjects = new ArrayList<>();
                        ArrayList items = sources.items;
                        int size = items.size();
                        int i = 0;
                        while (i < size) {
                            Object o = items.get(i);
                            i++;
                            JsonElement element = (JsonElement) o;
                            element.getClass();
                            if (element instanceof JsonObject) {
                                sourceObjects.add(o);
                            }
                        }
                        references = new ArrayList<>();
                        int size1 = sourceObjects.size();
                        int i1 = 0;
                        while (i1 < size1) {
                            Object o = sourceObjects.get(i1);
                            i1++;
                            JsonObject source = ((JsonElement) o).asObject();
                            String url = getString(source, "url");
                            SourceReference reference;
                            if (url != null) {
                                // Only secure links are kept
                                if (!StringChecks.startsWith(url, "https://", false)) {
                                    url = null;
                                }
                                if (url != null) {
                                    // A source also needs a knowledgeRef to be kept. Its title
                                    // defaults to the URL, its siteName to "", and publishedAt may
                                    // stay null.
                                    String knowledgeRef = getString(source, "knowledgeRef");
                                    if (knowledgeRef != null) {
                                        String title = getString(source, "title");
                                        String shownTitle = title == null ? url : title;
                                        String siteName = getString(source, "siteName");
                                        String shownSite = siteName == null ? "" : siteName;
                                        String publishedAt = getString(source, "publishedAt");
                                        reference = new SourceReference(knowledgeRef, url, shownTitle, shownSite, publishedAt);
                                    } else {
                                        reference = null;
                                    }
                                } else {
                                    reference = null;
                                }
                            } else {
                                reference = null;
                            }
                            if (reference != null) {
                                references.add(reference);
                            }
                        }
                    } else {
                        references = null;
                    }
                    EmptyList empty = EmptyList.INSTANCE;
                    List referenceList;
                    if (references == null) {
                        referenceList = empty;
                    } else {
                        referenceList = references;
                    }
                    ArrayList referenceKeys = new ArrayList<>(ListUtils.sizeHint(referenceList));
                    Iterator iterator = referenceList.iterator();
                    while (iterator.hasNext()) {
                        referenceKeys.add(((SourceReference) iterator.next()).knowledgeRef);
                    }
                    // The set of knowledgeRef values from the kept sources; it filters each item's
                    // knowledgeRefs later.
                    Set knownRefs = CollectionOps.toSet(referenceKeys);
                    JsonObject focusAnswer = getObject(json, "focusAnswer");
                    JsonObject crossValidation = getObject(json, "crossValidation");
                    JsonObject plan = getObject(json, "plan");
                    JsonObject lifestyle;
                    if (plan != null) {
                        lifestyle = getObject(plan, "lifestyle");
                    } else {
                        lifestyle = null;
                    }
                    // Level is found by exact match on the enum constant's name(). A missing or
                    // unknown value, including one written in a different case, falls back to
                    // UNDETERMINED.
                    String levelName = getString(overall, "level");
                    OverallLevel[] levels = OverallLevel.values();
                    int levelCount = levels.length;
                    int levelIndex = 0;
                    OverallLevel level;
                    while (true) {
                        if (levelIndex >= levelCount) {
                            level = null;
                            break;
                        }
                        level = levels[levelIndex];
                        if (Objects2.nullSafeEquals(level.name(), levelName)) {
                            break;
                        }
                        levelIndex++;
                    }
                    if (level == null) {
                        level = OverallLevel.UNDETERMINED;
                    }
                    // levelFromReport is true only when levelBasis is exactly "REPORT_ADVICE".
                    boolean levelFromReport = Objects2.nullSafeEquals(getString(overall, "levelBasis"), "REPORT_ADVICE");
                    String conclusion = getString(overall, "conclusion");
                    if (conclusion == null) {
                        conclusion = "";
                    }
                    String plainLanguage = getString(overall, "plainLanguage");
                    if (plainLanguage == null) {
                        plainLanguage = "";
                    }
                    List attentionPoints = getStringList(overall, "attentionPoints");
                    List limits = getStringList(overall, "limits");
                    String question = focusAnswer != null ? getString(focusAnswer, "question") : null;
                    String answer = focusAnswer != null ? getString(focusAnswer, "answer") : null;
                    // Each system object becomes an ItemGroup. systemCode defaults to "OTHER",
                    // title to "", status to WATCH when unknown, and combinedMeaning to "".
                    Iterable systems = getObjectList(json, "systems");
                    ArrayList groups = new ArrayList<>(ListUtils.sizeHint(systems));
                    for (JsonObject system : (Iterable<JsonObject>) systems) {
                        String systemCode = getString(system, "systemCode");
                        if (systemCode == null) {
                            systemCode = "OTHER";
                        }
                        String title = getString(system, "title");
                        String shownTitle = title == null ? "" : title;
                        String statusName = getString(system, "status");
                        AlertLevel[] alertLevels = AlertLevel.values();
                        int alertCount = alertLevels.length;
                        int alertIndex = 0;
                        AlertLevel alert;
                        while (true) {
                            if (alertIndex >= alertCount) {
                                alert = null;
                                break;
                            }
                            alert = alertLevels[alertIndex];
                            if (Objects2.nullSafeEquals(alert.name(), statusName)) {
                                break;
                            }
                            alertIndex++;
                        }
                        if (alert == null) {
                            alert = AlertLevel.WATCH;
                        }
                        String combinedMeaning = getString(system, "combinedMeaning");
                        String shownMeaning = combinedMeaning == null ? "" : combinedMeaning;
                        // lowConfidence is true only for a confidence of exactly "LOW"; any other
                        // value or a missing one gives false.
                        boolean lowConfidence = Objects2.nullSafeEquals(getString(system, "confidence"), "LOW");
                        Iterable systemItems = getObjectList(system, "items");
                        ArrayList entries = new ArrayList<>();
                        for (JsonObject item : (Iterable<JsonObject>) systemItems) {
                            // An item without a factRef is dropped. A kept item's direction falls
                            // back to UNCLEAR, and its name and meaning fall back to "".
                            String factRef = getString(item, "factRef");
                            GroupEntry entry;
                            if (factRef != null) {
                                String plainName = getString(item, "plainName");
                                String shownName = plainName == null ? "" : plainName;
                                String directionName = getString(item, "direction");
                                FactDirection[] directions = FactDirection.values();
                                int directionCount = directions.length;
                                int directionIndex = 0;
                                FactDirection direction;
                                while (true) {
                                    if (directionIndex >= directionCount) {
                                        direction = null;
                                        break;
                                    }
                                    direction = directions[directionIndex];
                                    if (Objects2.nullSafeEquals(direction.name(), directionName)) {
                                        break;
                                    }
                                    directionIndex++;
                                }
                                if (direction == null) {
                                    direction = FactDirection.UNCLEAR;
                                }
                                String meaning = getString(item, "meaning");
                                String shownItemMeaning = meaning == null ? "" : meaning;
                                List commonCauses = getStringList(item, "commonCauses");
                                Iterable knowledgeRefs = getStringList(item, "knowledgeRefs");
                                ArrayList knownItemRefs = new ArrayList<>();
                                // Only references that name a kept source survive: ["k1", "k9"]
                                // with only k1 among the sources gives ["k1"].
                                for (Object ref : knowledgeRefs) {
                                    if (knownRefs.contains((String) ref)) {
                                        knownItemRefs.add(ref);
                                    }
                                }
                                entry = new GroupEntry(factRef, shownName, direction, shownItemMeaning, commonCauses, knownItemRefs);
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                entries.add(entry);
                            }
                        }
                        // A system is added even when none of its items survive, so a group can
                        // have an empty entry list.
                        groups.add(new ItemGroup(systemCode, shownTitle, alert, shownMeaning, lowConfidence, entries));
                    }
                    // crossUsed and the item list both hinge on status being exactly "USED"; any
                    // other status leaves the shared empty list.
                    boolean crossUsed = Objects2.nullSafeEquals(crossValidation != null ? getString(crossValidation, "status") : null, "USED");
                    List crossItems;
                    if (Objects2.nullSafeEquals(crossValidation != null ? getString(crossValidation, "status") : null, "USED")) {
                        Iterable crossObjects = getObjectList(crossValidation, "items");
                        ArrayList crossList = new ArrayList<>();
                        crossItems = crossList;
                        for (JsonObject crossObject : (Iterable<JsonObject>) crossObjects) {
                            String typeName = getString(crossObject, "type");
                            CrossCheckType[] types = CrossCheckType.values();
                            int typeCount = types.length;
                            int typeIndex = 0;
                            CrossCheckType type;
                            while (true) {
                                if (typeIndex >= typeCount) {
                                    type = null;
                                    break;
                                }
                                type = types[typeIndex];
                                if (Objects2.nullSafeEquals(type.name(), typeName)) {
                                    break;
                                }
                                typeIndex++;
                            }
                            // An unknown or missing type becomes MISSING, and an entry without a
                            // statement is dropped.
                            if (type == null) {
                                type = CrossCheckType.MISSING;
                            }
                            String statement = getString(crossObject, "statement");
                            CrossItem crossItem;
                            if (statement == null) {
                                crossItem = null;
                            } else {
                                List factRefs = getStringList(crossObject, "factRefs");
                                List evidenceRefs = getStringList(crossObject, "evidenceRefs");
                                String suggestProfileKey = getString(crossObject, "suggestProfileKey");
                                crossItem = new CrossItem(type, statement, factRefs, evidenceRefs, suggestProfileKey);
                            }
                            if (crossItem != null) {
                                crossList.add(crossItem);
                            }
                        }
                    } else {
                        crossItems = empty;
                    }
                    // Changes keep only the statement text of each object that has one.
                    Iterable changeObjects = getObjectList(json, "changes");
                    ArrayList changes = new ArrayList<>();
                    for (JsonObject change : (Iterable<JsonObject>) changeObjects) {
                        String statement = getString(change, "statement");
                        if (statement != null) {
                            changes.add(statement);
                        }
                    }
                    Iterable medicalObjects;
                    if (plan != null) {
                        medicalObjects = getObjectList(plan, "medical");
                    } else {
                        medicalObjects = null;
                    }
                    // Medical actions come from plan.medical. Entries without an action are
                    // dropped; department may be null, timeframe falls back to ROUTINE, and reason
                    // falls back to "".
                    Iterable medicalList = medicalObjects == null ? empty : medicalObjects;
                    ArrayList medical = new ArrayList<>();
                    for (JsonObject medicalObject : (Iterable<JsonObject>) medicalList) {
                        String action = getString(medicalObject, "action");
                        ReferenceGroup medicalAction;
                        if (action != null) {
                            String department = getString(medicalObject, "department");
                            String timeframeName = getString(medicalObject, "timeframe");
                            Urgency[] urgencies = Urgency.values();
                            int urgencyCount = urgencies.length;
                            int urgencyIndex = 0;
                            Urgency urgency;
                            while (true) {
                                if (urgencyIndex >= urgencyCount) {
                                    urgency = null;
                                    break;
                                }
                                urgency = urgencies[urgencyIndex];
                                if (Objects2.nullSafeEquals(urgency.name(), timeframeName)) {
                                    break;
                                }
                                urgencyIndex++;
                            }
                            if (urgency == null) {
                                urgency = Urgency.ROUTINE;
                            }
                            String reason = getString(medicalObject, "reason");
                            String shownReason = reason == null ? "" : reason;
                            List bring = getStringList(medicalObject, "bring");
                            List askDoctor = getStringList(medicalObject, "askDoctor");
                            medicalAction = new ReferenceGroup(action, department, urgency, shownReason, bring, askDoctor);
                        } else {
                            medicalAction = null;
                        }
                        if (medicalAction != null) {
                            medical.add(medicalAction);
                        }
                    }
                    JsonObject recheck;
                    FollowUpInfo followUp;
                    // A follow-up exists only if the plan has a recheck object; otherwise followUp
                    // stays null.
                    if (plan != null && (recheck = getObject(plan, "recheck")) != null) {
                        JsonElement afterDays = recheck.get("afterDays");
                        Integer days;
                        if (afterDays != null) {
                            // afterDays counts only when it is a primitive holding a Number; a
                            // string such as "30" gives null.
                            if (!(afterDays instanceof JsonPrimitive) || !(afterDays.asPrimitive().value instanceof Number)) {
                                afterDays = null;
                            }
                            if (afterDays != null) {
                                // With the range check that follows, 6 becomes null, 7 and 365 are
                                // kept, and 366 becomes null.
                                int k = afterDays.asInt();
                                days = k;
                                // Only 7 to 365 days are accepted
                                if (7 > k || k >= 366) {
                                    days = null;
                                }
                            } else {
                                days = null;
                            }
                        } else {
                            days = null;
                        }
                        String preparation = getString(recheck, "preparation");
                        String reason = getString(recheck, "reason");
                        String shownReason = reason == null ? "" : reason;
                        // fromReport is true only when basis is exactly "REPORT_ADVICE".
                        boolean fromReport = Objects2.nullSafeEquals(getString(recheck, "basis"), "REPORT_ADVICE");
                        followUp = new FollowUpInfo(days, preparation, shownReason, fromReport);
                    } else {
                        followUp = null;
                    }
                    // Diet, exercise and sleep each become null when the lifestyle object is
                    // missing, their own object is missing, or that object has no content.
                    LifestyleAdvice diet = parseGuidance(lifestyle != null ? getObject(lifestyle, "diet") : null);
                    LifestyleAdvice exercise = parseGuidance(lifestyle != null ? getObject(lifestyle, "exercise") : null);
                    LifestyleAdvice sleep = parseGuidance(lifestyle != null ? getObject(lifestyle, "sleep") : null);
                    Iterable emergencyObjects;
                    if (plan != null) {
                        emergencyObjects = getObjectList(plan, "emergency");
                    } else {
                        emergencyObjects = null;
                    }
                    Iterable emergencyList = emergencyObjects == null ? empty : emergencyObjects;
                    ArrayList emergencies = new ArrayList<>();
                    // Emergency signs need a condition; a missing action becomes "".
                    for (JsonObject emergencyObject : (Iterable<JsonObject>) emergencyList) {
                        String condition = getString(emergencyObject, "condition");
                        EmergencySign sign;
                        if (condition == null) {
                            sign = null;
                        } else {
                            String action = getString(emergencyObject, "action");
                            if (action == null) {
                                action = "";
                            }
                            sign = new EmergencySign(condition, action);
                        }
                        if (sign != null) {
                            emergencies.add(sign);
                        }
                    }
                    List followUpQuestions = getStringList(json, "followUpQuestions");
                    Iterable backgroundObjects = getObjectList(json, "backgroundUse");
                    ArrayList backgroundUses = new ArrayList<>();
                    // Background uses need a statement. They are marked as confirmed only when
                    // sourceIdentity is exactly "CURRENT_TURN_CONFIRMED_USER_REPORT".
                    for (JsonObject backgroundObject : (Iterable<JsonObject>) backgroundObjects) {
                        String statement = getString(backgroundObject, "statement");
                        BackgroundUse backgroundUse;
                        if (statement == null) {
                            backgroundUse = null;
                        } else {
                            boolean confirmed = Objects2.nullSafeEquals(getString(backgroundObject, "sourceIdentity"),
                                    "CURRENT_TURN_CONFIRMED_USER_REPORT");
                            backgroundUse = new BackgroundUse(statement, confirmed);
                        }
                        if (backgroundUse != null) {
                            backgroundUses.add(backgroundUse);
                        }
                    }
                    // referenceList is passed as the reference list, so callers see either the
                    // kept sources or the shared empty list.
                    return new RecordSection(level, levelFromReport, headline, conclusion, plainLanguage, attentionPoints, limits,
                            question, answer, groups, crossUsed, crossItems, changes, medical, followUp, diet, exercise, sleep,
                            emergencies, followUpQuestions, referenceList, backgroundUses);
                }
            }
        }
        return null;
    }

    /**
     * Returns a member's text only when it is a JSON primitive whose text is non-null and not
     * blank; a missing key, an object, an array or "  " all give null.
     */
    public static String getString(JsonObject json, String s) {
        JsonElement element = json.get(s);
        if (element != null) {
            if (!(element instanceof JsonPrimitive)) {
                element = null;
            }
            if (element != null) {
                String text = element.asText();
                if (text != null && !StringUtils.isBlank(text)) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * Collects the non-blank text of each primitive entry and skips everything else: ["a", "", {},
     * "b"] gives ["a", "b"]. A missing key or a non-array value returns the shared
     * EmptyList.INSTANCE.
     */
    public static List getStringList(JsonObject json, String s) {
        JsonElement element = json.get(s);
        ArrayList list = null;
        if (element != null) {
            if (!(element instanceof JsonArray)) {
                element = null;
            }
            if (element != null) {
                JsonArray array = element.asArray();
                list = new ArrayList<>();
                ArrayList items = array.items;
                int size = items.size();
                int i = 0;
                while (i < size) {
                    Object o = items.get(i);
                    i++;
                    JsonElement item = (JsonElement) o;
                    item.getClass();
                    // Objects and arrays inside the list are treated like blank text and skipped.
                    if (!(item instanceof JsonPrimitive)) {
                        item = null;
                    }
                    String text;
                    if (item == null || (text = item.asText()) == null || StringUtils.isBlank(text)) {
                        text = null;
                    }
                    if (text != null) {
                        list.add(text);
                    }
                }
            }
        }
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        return list;
    }
}
