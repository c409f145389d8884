/*
 * Static helpers with no shared state. One assigns an owner to handles found in a slot table.
 * Three decide retry behaviour from an AppConfig's status, retry count and comparison bounds, and
 * shouldRetry builds on the other two. The rest are a tolerant string formatter and a
 * null-or-empty check.
 */
package unnamed;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MiscUtils {
    public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];

    /**
     * For each key, finds an anchor index and a group through the dt8 lookups. When that group
     * lies below the bound computed for the next anchor, the slot is read from dt.c; otherwise the
     * shared cache object is used. Only a slot that is a cn7 gets its owner set.
     */
    public static void assignOwner(dt8 dt, List list, Callback4 owner) {
        // An empty list returns at once without touching dt.
        if (list.isEmpty()) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int anchorIndex = dt.c((SpanKey) list.get(i));
            int searchGroup = dt.M(dt.q(anchorIndex), dt.b);
            int[] groups = dt.b;
            Object slot;
            if (searchGroup < dt.f(dt.q(anchorIndex + 1), groups)) {
                slot = dt.c[dt.g(searchGroup)];
            } else {
                slot = SharedCacheHolder.sharedCache;
            }
            cn7 requestHandle = slot instanceof cn7 ? (cn7) slot : null;
            if (requestHandle != null) {
                requestHandle.owner = owner;
            }
        }
    }

    /**
     * True only when status is ACTIVE or PAUSED and retryCount is at least 2, with a null count
     * treated as 0; ACTIVE with a count of 1 gives false.
     */
    public static boolean isPausedOrActiveWithRetries(AppConfig config) {
        config.getClass();
        if (ArrayUtils.asList(new PlanStatus[]{PlanStatus.ACTIVE, PlanStatus.PAUSED}).contains(config.status)) {
            Integer retryCount = config.retryCount;
            if ((retryCount != null ? retryCount.intValue() : 0) >= 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns EmptyList when the status is neither ACTIVE nor INSUFFICIENT, when the comparison is
     * null or disabled, when either bound is null, or when start lies outside 1 to min. Otherwise
     * it converts a df4 built from start, min and step 1 to a list.
     */
    public static List retryRange(AppConfig config) {
        config.getClass();
        if (ArrayUtils.asList(new PlanStatus[]{PlanStatus.ACTIVE, PlanStatus.INSUFFICIENT}).contains(config.status)) {
            Comparison comparison = config.comparison;
            if (comparison != null) {
                // A disabled comparison is handled exactly like a missing one.
                if (!comparison.enabled) {
                    comparison = null;
                }
                if (comparison != null) {
                    Integer startValue = comparison.startValue;
                    if (startValue != null) {
                        int start = startValue.intValue();
                        Integer endValue = comparison.endValue;
                        if (endValue != null) {
                            int end = endValue.intValue();
                            Integer maxCount = comparison.maxCount;
                            // A null maxCount leaves no cap, so min is just endValue; start 2, end
                            // 10 and maxCount 5 give min 5.
                            int min = Math.min(end, maxCount != null ? maxCount.intValue() : Integer.MAX_VALUE);
                            if (1 <= start && start <= min) {
                                return CollectionUtils.toList(new df4(start, min, 1));
                            }
                        }
                    }
                }
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * False only when isPausedOrActiveWithRetries is false, retryRange is empty and the status is
     * not PAUSED. A PAUSED config therefore retries even with a null retry count.
     */
    public static boolean shouldRetry(AppConfig config) {
        config.getClass();
        if (!isPausedOrActiveWithRetries(config) && retryRange(config).isEmpty()) {
            if (config.status != PlanStatus.PAUSED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites each vararg element with its string form, so the caller's array is changed. A
     * null becomes "null". An argument whose toString throws is logged at WARNING and replaced by
     * a marker naming its class, identity hash and exception class.
     */
    public static String lenientFormat(String str, Object... args) {
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String objectName = Strings.concat3(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectName), (Throwable) e);
                    text = Strings.concat5("<", objectName, " threw ", e.getClass().getName(), ">");
                }
            }
            args[index] = text;
        }
        // Presizes the builder with 16 extra characters per argument to limit regrowth.
        StringBuilder sb = new StringBuilder(str.length() + (args.length * 16));
        int templateStart = 0;
        int argIndex = 0;
        // Each placeholder found consumes the next argument in order; the loop stops when the
        // arguments run out or no further placeholder is found.
        while (argIndex < args.length) {
            int placeholder = str.indexOf("", templateStart);
            if (placeholder == -1) {
                break;
            }
            sb.append((CharSequence) str, templateStart, placeholder);
            sb.append(args[argIndex]);
            argIndex++;
            // Moves two characters past the match, so the next search starts after the
            // placeholder.
            templateStart = placeholder + 2;
        }
        // Copies whatever follows the last replaced placeholder, or the whole template if none
        // matched.
        sb.append((CharSequence) str, templateStart, str.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            // Leftover arguments are separated by commas, so leftovers a and b append " [a, b]".
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * True for both null and a zero-length string.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
