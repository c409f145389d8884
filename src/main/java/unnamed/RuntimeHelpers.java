/*
 * Runtime checks for casts to Kotlin function and mutable-map types, which throw
 * ClassCastException with a trimmed stack trace when they fail. Also holds a bridge from lifecycle
 * state to Compose state and a cache of locale-specific date formatters.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function3;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class RuntimeHelpers {
    public static final ComposableLambda10 typeCache = new ComposableLambda10(-1131826196, false, new UiActionLambda(15));

    /**
     * Objects marked KMappedMarker are Kotlin read-only views and are rejected unless they are
     * also BaseMarker; anything else is plainly cast, and a failed cast is rethrown after its
     * stack trace is trimmed.
     */
    public static Map asMutableMap(Object obj) {
        if ((obj instanceof KMappedMarker) && !(obj instanceof BaseMarker)) {
            throwClassCast(obj, "kotlin.collections.MutableMap");
            // Never reached, because throwClassCast always throws; it only ends the branch for the
            // compiler.
            throw null;
        }
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            OnboardingUtils.trimStackTrace(e, RuntimeHelpers.class.getName());
            throw e;
        }
    }

    /**
     * null always passes; otherwise the object must report exactly arity i.
     */
    public static void checkFunctionType(int i, Object obj) {
        if (obj != null && !isFunctionOfArity(i, obj)) {
            throwClassCast(obj, "kotlin.jvm.functions.Function" + i);
            throw null;
        }
    }

    /**
     * The lifecycle must be a LifecycleRegistry, since its state flow is read directly. The state
     * starts from the flow's current value, and the collecting task is kept in a composer slot.
     * That task is rebuilt only when the context or flow wrapper reports a change or the slot
     * holds the shared empty marker.
     */
    public static final MutableState collectState(Lifecycle lifecycleCallbacks, Composer composer) {
        MutableStateFlow stateFlow = ((LifecycleRegistry) lifecycleCallbacks).stateFlow;
        DelegatingStateFlow delegatingStateFlow = new DelegatingStateFlow(stateFlow);
        Object value = stateFlow.getValue();
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        boolean changed = composer.changed(emptyCoroutineContext) | composer.changed(delegatingStateFlow);
        Object nextSlot = composer.nextSlot();
        if (changed || nextSlot == SharedCacheHolder.sharedCache) {
            nextSlot = new ReminderDeliveryTask(emptyCoroutineContext, delegatingStateFlow, null, 17);
            composer.recordValue(nextSlot);
        }
        return StateFactory.createState(value, delegatingStateFlow, emptyCoroutineContext, (BinaryOperation) nextSlot, composer, 0);
    }

    public static DateTimeFormatter cachedFormatter(String str, Locale locale, LinkedHashMap linkedHashMap) {
        // The cache key combines "P:", the pattern and the locale's language tag, so one pattern
        // gets a separate formatter for each locale.
        String concat3 = Strings.concat3("P:", str, locale.toLanguageTag());
        Object obj = linkedHashMap.get(concat3);
        if (obj == null) {
            // The locale's decimal style is applied, so digits are formatted with that locale's
            // symbols.
            obj = DateTimeFormatter.ofPattern(str, locale).withDecimalStyle(DecimalStyle.of(locale));
            linkedHashMap.put(concat3, obj);
        }
        obj.getClass();
        return (DateTimeFormatter) obj;
    }

    public static boolean isFunctionOfArity(int i, Object obj) {
        // Only ActionDelegate2 instances can match. Arity comes from getCount for a CountSource,
        // otherwise from the first matching interface from 0 to 21, else -1. A SuspendFunction1
        // gives 1, so checkFunctionType(1, it) passes.
        if (obj instanceof ActionDelegate2) {
            int count = obj instanceof CountSource ? ((CountSource) obj).getCount() : obj instanceof Supplier ? 0 : obj instanceof SuspendFunction1 ? 1 : obj instanceof BinaryOperation ? 2 : obj instanceof Function3 ? 3 : obj instanceof QuadFunction ? 4 : obj instanceof FunctionType5 ? 5 : obj instanceof HandAtlas ? 6 : obj instanceof FunctionType7 ? 7 : obj instanceof FunctionType8 ? 8 : obj instanceof FunctionType9 ? 9 : obj instanceof ResultHandler ? 10 : obj instanceof FunctionType11 ? 11 : obj instanceof Function12 ? 12 : obj instanceof HealthScreenContent ? 13 : obj instanceof ContentSlot ? 14 : obj instanceof FunctionType15 ? 15 : obj instanceof ExtendedDataSource ? 16 : obj instanceof ObserverBinding ? 17 : obj instanceof FunctionType18 ? 18 : obj instanceof FunctionType19 ? 19 : obj instanceof FunctionType20 ? 20 : obj instanceof FunctionType21 ? 21 : -1;
            if (count == i) {
                return true;
            }
        }
        return false;
    }

    public static void throwClassCast(Object obj, String str) {
        // Builds a message from the runtime class name, or "null", followed by " cannot be cast to
        // " and the target name.
        String concat3 = Strings.concat3(obj == null ? "null" : obj.getClass().getName(), " cannot be cast to ", str);
        ClassCastException classCastException = new ClassCastException(concat3);
        OnboardingUtils.trimStackTrace(classCastException, RuntimeHelpers.class.getName());
        throw classCastException;
    }
}
