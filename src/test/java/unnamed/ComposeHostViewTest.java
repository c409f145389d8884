/*
 * Runs compositions in a ComposeHostView inside a Robolectric ComponentActivity, and uses recorded
 * side effects to check which parts ran again after a state write. show() sets the content and
 * attaches the host once, and settle() pushes snapshot writes and drains the main looper so
 * recomposition has finished before any assertion. The helpers label, slot and localLabel follow
 * one restartable pattern. Each computes a dirty value, then either runs its body or calls
 * composer.Z(), and gives the scope from composer.v() a callback that re-calls the helper with bit
 * 0 set. The tests cover remembered values, int state, skipping, layout nodes, effects, lambdas
 * and composition locals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.obvato.start.FirstScreen;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Compositions that the app's host runs on the Compose runtime through the app's composer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeHostViewTest {
    private ComponentActivity activity;
    private ComposeHostView host;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        host = new ComposeHostView(activity);
    }

    /**
     * Only the first call adds the host to the activity; later calls replace its content in place.
     */
    private void show(BinaryOperation content) {
        host.setContent(content);
        if (host.getParent() == null) {
            activity.setContentView(host);
        }
        settle();
    }

    private static void settle() {
        // Snapshot writes are announced first, so the recomposition they schedule is already
        // queued when the main looper is idled to run it.
        Snapshot.Companion.sendApplyNotifications();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newContentIsComposedInPlaceOfTheOld() {
        List<String> seen = new ArrayList<>();
        show((composer, changed) -> {
            seen.add("first");
            return Unit.INSTANCE;
        });
        show((composer, changed) -> {
            seen.add("second");
            return Unit.INSTANCE;
        });
        // Each content body ran exactly once, and the old one did not run again after the new one
        // was set.
        assertEquals(List.of("first", "second"), seen);
    }

    @Test
    public void aStateWriteRecomposesWithTheRememberedValueAndAnEqualOneWritesNothing() {
        ParcelableMutableState count = StateFactory.mutableStateOf(0);
        List<Object> remembered = new ArrayList<>();
        List<Object> counts = new ArrayList<>();
        show((composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            Object value = composer.T();
            // A new object is made and passed to o0 only when T() gives back the shared cache
            // sentinel. The assertSame below needs the second run to get the first object back.
            if (value == SharedCacheHolder.sharedCache) {
                value = new Object();
                composer.o0(value);
            }
            remembered.add(value);
            counts.add(count.getValue());
            return Unit.INSTANCE;
        });
        // The first write of 1 recomposes. Writing 1 again equals the current value, so counts
        // gains no third entry.
        count.setValue(1);
        settle();
        count.setValue(1);
        settle();
        assertEquals(List.of(0, 1), counts);
        assertSame(remembered.get(0), remembered.get(1));
    }

    @Test
    public void anIntStateWriteRecomposesWhatReadItAndTheSameValueWritesNothing() {
        MutableIntState count = new MutableIntState(0);
        List<Integer> seen = new ArrayList<>();
        show((composer, changed) -> {
            seen.add(count.getIntValue());
            return Unit.INSTANCE;
        });
        // As with the object state, the repeated write of 1 adds nothing to seen.
        count.setIntValue(1);
        settle();
        count.setIntValue(1);
        settle();
        assertEquals(List.of(0, 1), seen);
    }

    /** A restartable composable as the app writes one: it runs only when its label changed. */
    static void label(String text, List<String> shown, Composer composer, int changed) {
        composer.g0(730_000_001);
        // Worked values with changed 0: if composer.g(text) is true, dirty is 4 and (4 & 3) is 0,
        // not 2, so the body runs. If it is false, dirty is 2 and the else branch is taken. A
        // restart passes bit 0 set, so dirty & 1 is then 1.
        int dirty = changed | (composer.g(text) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            shown.add(text);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // On restart the label is re-called with the same text and list, and with its changed
            // bits given bit 0 and spread by BitOps.spreadBits.
            scope.callback = (c, ignored) -> {
                label(text, shown, (Composer) c, BitOps.spreadBits(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    @Test
    public void anUnchangedGroupIsSkippedWhenItsCallerRecomposes() {
        ParcelableMutableState title = StateFactory.mutableStateOf("a");
        List<String> shown = new ArrayList<>();
        show((composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            shown.add("caller " + title.getValue());
            // Called with changed 0 each time the caller runs. Because fixed appears only once in
            // the expected list, the second run must take the else branch.
            label("fixed", shown, composer, 0);
            return Unit.INSTANCE;
        });
        title.setValue("b");
        settle();
        assertEquals(List.of("caller a", "fixed", "caller b"), shown);
    }

    /** A column of texts written as the app's screens write one: a layout node with its setters, then Material texts. */
    static void column(List<String> lines, Composer composer) {
        Modifier modifier = Modifier.Companion;
        // All values the setters need are computed before composer.i0() is called. The texts are
        // emitted after the setters and before composer.q(true).
        MeasurePolicy policy = f41.a(qe4.e, r03.o, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        zl6 locals = composer.m();
        Modifier materialized = a0c.e(composer, modifier);
        composer.i0();
        // composer.S decides between passing NodeSetters.CONSTRUCTOR to l and calling r0.
        if (composer.S) {
            composer.l(NodeSetters.CONSTRUCTOR);
        } else {
            composer.r0();
        }
        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, policy);
        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
        gub.h(composer);
        gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
        for (String line : lines) {
            xd9.b(line, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        composer.q(true);
    }

    @Test
    public void theHostShowsTheTextsOfItsLayoutNodes() {
        show((composer, changed) -> {
            column(List.of("Heart rate", "72 bpm"), (Composer) composer);
            return Unit.INSTANCE;
        });
        // FirstScreen.texts must return the lines in the order the column emitted them.
        assertEquals(List.of("Heart rate", "72 bpm"), FirstScreen.texts(host));
    }

    @Test
    public void effectsStartWithTheirKeyAndEndWhenItChanges() {
        ParcelableMutableState key = StateFactory.mutableStateOf(1);
        List<String> log = new ArrayList<>();
        show((composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            Object current = key.getValue();
            // Each closure captures the key it was composed with, so the log shows which key's
            // effect ran.
            d6c.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                log.add("launch " + current);
                return Unit.INSTANCE;
            }, composer, current);
            d6c.a(current, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
                log.add("enter " + current);
                return (androidx.compose.runtime.DisposableEffectResult) () -> log.add("leave " + current);
            }, composer);
            return Unit.INSTANCE;
        });
        key.setValue(2);
        settle();
        // On the first run the d6c.a callback logged before the d6c.e block, even though d6c.e is
        // called first. After the key change, leave 1 comes before enter 2, and each effect runs
        // once per key.
        assertEquals(List.of("enter 1", "launch 1", "leave 1", "enter 2", "launch 2"), log);
    }

    /** A restartable composable that calls the composable lambda it is given, skipped while that lambda is the same. */
    static void slot(ComposableLambda10 content, Composer composer, int changed) {
        composer.g0(730_000_003);
        // Same dirty rule as label, with composer.g applied to the lambda instead of a string.
        int dirty = changed | (composer.g(content) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            content.invoke(composer, 0);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = (c, ignored) -> {
                slot(content, (Composer) c, BitOps.spreadBits(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    @Test
    public void aRememberedLambdaGivenANewBlockRunsItWhereItIsCalledThoughItsCallerSkips() {
        ParcelableMutableState label = StateFactory.mutableStateOf("a");
        List<String> shown = new ArrayList<>();
        show((composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            String text = (String) label.getValue();
            // A new block is built on every run, capturing the text read from the state.
            BinaryOperation block = (c, ignored) -> {
                shown.add(text);
                return Unit.INSTANCE;
            };
            // szb.d is given 730_000_002, the new block and the composer, and its result is passed
            // to slot, which checks it with composer.g.
            slot(szb.d(730_000_002, block, composer), composer, 0);
            return Unit.INSTANCE;
        });
        label.setValue("b");
        settle();
        // After the write, "b" is shown exactly once and "a" is not shown again.
        assertEquals(List.of("a", "b"), shown);
    }

    /** A restartable composable that shows the local's value, skipped while its local is the same. */
    static void localLabel(TaskFactory local, List<String> shown, Composer composer, int changed) {
        composer.g0(730_000_004);
        int dirty = changed | (composer.g(local) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            // composer.k(local) is read inside the body only, so the line shows the local's value
            // at the time the body runs.
            shown.add("reads " + composer.k(local));
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = (c, ignored) -> {
                localLabel(local, shown, (Composer) c, BitOps.spreadBits(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * kind is passed to TaskFactory together with the default supplier; the test below calls this
     * with 0 and with 1.
     */
    private List<String> provideTwice(int kind) {
        TaskFactory local = new TaskFactory(new lx2() {
            @Override
            public Object a() {
                return "default";
            }
        }, kind);
        ParcelableMutableState value = StateFactory.mutableStateOf("a");
        List<String> shown = new ArrayList<>();
        show((composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            // This read is outside the provider, so the line shows the default that lx2.a()
            // returns.
            shown.add("default " + composer.k(local));
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(local.provide(value.getValue()),
                    (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (c, ignored) -> {
                        // Both helpers get changed 0, so only what happens to their own groups
                        // decides whether they run again.
                        localLabel(local, shown, Composer.of(c), 0);
                        label("fixed", shown, Composer.of(c), 0);
                        return Unit.INSTANCE;
                    }, composer, 0);
            return Unit.INSTANCE;
        });
        value.setValue("b");
        settle();
        return shown;
    }

    @Test
    public void aDynamicLocalsNewValueRecomposesItsReadersAndAStaticOnesAllUnderIt() {
        // Worked trace: with kind 0 the write re-runs the outer body and localLabel, giving reads
        // b, but not label("fixed"). With kind 1, fixed also runs again although its argument
        // never changed.
        assertEquals(List.of("default default", "reads a", "fixed", "default default", "reads b"), provideTwice(0));
        assertEquals(List.of("default default", "reads a", "fixed", "default default", "reads b", "fixed"), provideTwice(1));
    }

    @Test
    public void aComputedLocalReadsTheLocalsItIsProvidedUnderAndANewComputeReplacesTheOld() {
        lx2 none = new lx2() {
            @Override
            public Object a() {
                return "none";
            }
        };
        TaskFactory name = new TaskFactory(none, 0);
        TaskFactory greeting = new TaskFactory(none, 0);
        ParcelableMutableState value = StateFactory.mutableStateOf("a");
        List<String> shown = new ArrayList<>();
        show((composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            // word is rebuilt on each run, so after the write a new compute holding the new word
            // is provided.
            String word = "hello " + value.getValue();
            // name is provided the state's value, and greeting a compute that reads name from the
            // scope it is given. So with "a", greeting yields "hello a" plus " a".
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(
                    new androidx.compose.runtime.ProvidedValue[] {
                            name.provide(value.getValue()),
                            greeting.newRequest(scope -> word + " " + ((ComposeScopeState) scope).get(name))},
                    (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (c, ignored) -> {
                        localLabel(greeting, shown, Composer.of(c), 0);
                        return Unit.INSTANCE;
                    }, composer, 0);
            return Unit.INSTANCE;
        });
        value.setValue("b");
        settle();
        // One line per value: "hello b b" shows that the new compute replaced the old one and read
        // name's new value.
        assertEquals(List.of("reads hello a a", "reads hello b b"), shown);
    }
}
