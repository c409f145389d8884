/*
 * Applies a value to the current layout node only when the node is being inserted or the value
 * differs from the one remembered in the current slot. Every other set-style name forwards
 * unchanged to set, and s passes the key hash with its last composer. Each one-argument method
 * returns its composer untouched, so a call chain can pass the composer through any of these steps
 * without changing composition state. The comparison helpers delegate to Kotlin's comparisons or
 * to compareTo, and ties go to the first argument.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Sets the properties of the layout node that the composer is at (the runtime's Updater): set
 * hands a value to a node setter when the node is new or the value differs from the one it was last
 * given (the composer remembers it). The app's files call set under several names, and between the
 * key hash and the modifier they call a step that takes only the composer (h and its other names):
 * the Updater itself, which is the composer and which the served Compose UI needs nothing more from.
 * The shrinker also put Kotlin's value comparisons here (compareValues, maxOf, minOf).
 */
public class ComposeNodeSetter extends NodeSetters {
    /**
     * The remembered slot is the one the composer is currently at, so each set call reads one slot
     * and may write it. Callers must therefore make the same set calls in the same order on every
     * composition.
     */
    public static void set(Function2 setter, Composer composer, Object value) {
        // Checking insertion first means a new node always gets its first value, since there is no
        // earlier value to compare with. Objects.equals compares by equals and treats two nulls as
        // equal. Example: if the slot holds Integer 5, set with 5 does nothing, while set with 6
        // stores 6 and applies the setter.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            // The slot is updated before the setter is recorded, so the next composition compares
            // against this value even though the runtime's apply only queues the setter to run
            // later on the current node.
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Like the other set-style names below, this adds no check or step of its own and behaves
     * exactly like set.
     */
    public static void i(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void update(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void setNode(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void vec(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void setKeyHash(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** Sets the compound key hash, as set does, with the composer passed twice (receiver and argument). */
    public static void s(int keyHash, Composer composer, Function2 setter, Composer updater) {
        set(setter, updater, keyHash);
    }

    /**
     * This and the other one-argument methods down to updateNode do no work and return the same
     * composer they receive. Changing any of them to return another object would redirect every
     * call chain that uses it.
     */
    public static Composer apply(Composer composer) {
        return composer;
    }

    public static Composer applyChanges(Composer composer) {
        return composer;
    }

    public static Composer applyCompositeKeyHash(Composer composer) {
        return composer;
    }

    public static Composer applyHash(Composer composer) {
        return composer;
    }

    public static Composer applyKey(Composer composer) {
        return composer;
    }

    public static Composer applyKeyHash(Composer composer) {
        return composer;
    }

    public static Composer applyPending(Composer composer) {
        return composer;
    }

    public static Composer applyReuse(Composer composer) {
        return composer;
    }

    public static Composer begin(Composer composer) {
        return composer;
    }

    public static Composer beginSetters(Composer composer) {
        return composer;
    }

    public static Composer commit(Composer composer) {
        return composer;
    }

    public static Composer commitKeyHash(Composer composer) {
        return composer;
    }

    public static Composer emit(Composer composer) {
        return composer;
    }

    public static Composer end(Composer composer) {
        return composer;
    }

    public static Composer endNode(Composer composer) {
        return composer;
    }

    public static Composer endSetters(Composer composer) {
        return composer;
    }

    public static Composer endSetup(Composer composer) {
        return composer;
    }

    public static Composer endUpdate(Composer composer) {
        return composer;
    }

    public static Composer finish(Composer composer) {
        return composer;
    }

    public static Composer finishCompositeKey(Composer composer) {
        return composer;
    }

    public static Composer finishKeyUpdate(Composer composer) {
        return composer;
    }

    public static Composer finishKeyHash(Composer composer) {
        return composer;
    }

    public static Composer finishNode(Composer composer) {
        return composer;
    }

    public static Composer finishSet(Composer composer) {
        return composer;
    }

    public static Composer finishUpdate(Composer composer) {
        return composer;
    }

    public static Composer flush(Composer composer) {
        return composer;
    }

    public static Composer flushUpdates(Composer composer) {
        return composer;
    }

    /**
     * Same pass-through as the others: h(c) == c for every composer c, including null.
     */
    public static Composer h(Composer composer) {
        return composer;
    }

    public static Composer init(Composer composer) {
        return composer;
    }

    public static Composer initNode(Composer composer) {
        return composer;
    }

    public static Composer initialize(Composer composer) {
        return composer;
    }

    public static Composer markSetup(Composer composer) {
        return composer;
    }

    public static Composer markUpdated(Composer composer) {
        return composer;
    }

    public static Composer prepareUpdate(Composer composer) {
        return composer;
    }

    public static Composer reconcile(Composer composer) {
        return composer;
    }

    public static Composer reconcileKeyHash(Composer composer) {
        return composer;
    }

    public static Composer reconcileNode(Composer composer) {
        return composer;
    }

    public static Composer refresh(Composer composer) {
        return composer;
    }

    public static Composer refreshKeyHash(Composer composer) {
        return composer;
    }

    public static Composer reset(Composer composer) {
        return composer;
    }

    public static Composer setNothing(Composer composer) {
        return composer;
    }

    public static Composer skipUpdate(Composer composer) {
        return composer;
    }

    public static Composer syncCompositeKeyHash(Composer composer) {
        return composer;
    }

    public static Composer syncKeyHash(Composer composer) {
        return composer;
    }

    public static Composer updateDefaults(Composer composer) {
        return composer;
    }

    public static Composer updateHash(Composer composer) {
        return composer;
    }

    public static Composer updateKey(Composer composer) {
        return composer;
    }

    public static Composer updateKeyHash(Composer composer) {
        return composer;
    }

    public static Composer updateComplete(Composer composer) {
        return composer;
    }

    public static Composer finishInit(Composer composer) {
        return composer;
    }

    public static Composer syncHash(Composer composer) {
        return composer;
    }

    public static Composer setCompositeKey(Composer composer) {
        return composer;
    }

    public static Composer endSetter(Composer composer) {
        return composer;
    }

    public static Composer updateNode(Composer composer) {
        return composer;
    }

    /**
     * Kotlin's compareValues orders null before any non-null value and otherwise uses compareTo,
     * so, unlike maxOf and minOf here, it accepts null arguments.
     */
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /**
     * When compareTo returns 0 the first argument wins, so maxOf(x, y) with equal values returns x
     * itself and not y. A null first argument throws NullPointerException.
     */
    public static Comparable maxOf(Comparable a, Comparable b) {
        return a.compareTo(b) >= 0 ? a : b;
    }

    /**
     * Ties also go to the first argument here: minOf(3, 3) returns the first 3. A null first
     * argument throws NullPointerException.
     */
    public static Comparable minOf(Comparable a, Comparable b) {
        return a.compareTo(b) <= 0 ? a : b;
    }

    /**
     * Forwards to maxOf, so ties return a.
     */
    public static Comparable pickLater(Comparable a, Comparable b) {
        return maxOf(a, b);
    }

    /**
     * Forwards to minOf, so ties return a.
     */
    public static Comparable pickEarlier(Comparable a, Comparable b) {
        return minOf(a, b);
    }

    /**
     * The Comparator applies the selectors in order and the first non-zero comparison decides.
     * Kotlin's compareBy throws IllegalArgumentException when it is given no selectors.
     */
    public static java.util.Comparator compareBy(kotlin.jvm.functions.Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }
}
