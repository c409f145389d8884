/*
 * Static helpers for composable code plus plain consent, device and date logic. The remember
 * helpers pass each key to composer.g and, when any call returns true or composer.T() returns the
 * shared sentinel, hand a new wrapper around the block to composer.o0. Other helpers build a
 * coroutine scope from composer.R and append an effect to a buffer. The rest tests a schedule
 * window, checks that a purpose has exactly one matching definition and one granted decision,
 * builds a namespace for a BLE device, and formats a date key.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public abstract class ComposeStateHelpers {
    public static final DisposableEffectScope instance = new DisposableEffectScope();

    /**
     * When no g call returns true and T() does not return the sentinel, nothing is written, so a
     * different block passed with an unchanged key is ignored.
     */
    public static final void rememberCaptured1(Object value, nx2 block, Composer composer) {
        boolean changed = composer.g(value);
        Object it = composer.T();
        if (changed || it == SharedCacheHolder.sharedCache) {
            composer.o0(new CapturedLambda(block));
        }
    }

    /**
     * The non-short-circuit | makes composer.g run for every key even after one has returned true.
     */
    public static final void rememberCaptured2(Object value1, Object value2, SuspendFunction1 block, Composer composer) {
        boolean changed = composer.g(value1) | composer.g(value2);
        Object it = composer.T();
        if (changed || it == SharedCacheHolder.sharedCache) {
            composer.o0(new CapturedLambda(block));
        }
    }

    public static final void rememberCaptured3(Object value1, Object value2, Object value3, SuspendFunction1 block, Composer composer) {
        boolean changed = composer.g(value1) | composer.g(value2) | composer.g(value3);
        Object it = composer.T();
        if (changed || it == SharedCacheHolder.sharedCache) {
            composer.o0(new CapturedLambda(block));
        }
    }

    /**
     * The key array is copied first, and composer.e receives its length before the per-element
     * calls, with its result OR-ed in alongside theirs; an empty array still makes the e call.
     */
    public static final void rememberCapturedArray(Object[] key, SuspendFunction1 block, Composer composer) {
        Object[] input = Arrays.copyOf(key, key.length);
        boolean invalid = composer.e(input.length);
        for (Object obj : input) {
            invalid |= composer.g(obj);
        }
        Object it = composer.T();
        if (invalid || it == SharedCacheHolder.sharedCache) {
            composer.o0(new CapturedLambda(block));
        }
    }

    /**
     * Same pattern as the captured helpers, except that the stored wrapper is a
     * CrashReportingJobScope built from composer.R, read before any key check, and the composable.
     */
    public static final void rememberComposableLambda1(BinaryOperation composable, Composer composer, Object key) {
        CoroutineContext applier = composer.R;
        boolean changed = composer.g(key);
        Object it = composer.T();
        if (changed || it == SharedCacheHolder.sharedCache) {
            composer.o0(new CrashReportingJobScope(applier, composable));
        }
    }

    public static final void rememberComposableLambda2(Object key1, Object key2, BinaryOperation composable, Composer composer) {
        CoroutineContext applier = composer.R;
        boolean changed = composer.g(key1) | composer.g(key2);
        Object it = composer.T();
        if (changed || it == SharedCacheHolder.sharedCache) {
            composer.o0(new CrashReportingJobScope(applier, composable));
        }
    }

    public static final void rememberComposableLambda3(Object key1, Object key2, Object key3, BinaryOperation composable, Composer composer) {
        CoroutineContext applier = composer.R;
        boolean changed = composer.g(key1) | composer.g(key2) | composer.g(key3);
        Object it = composer.T();
        if (changed || it == SharedCacheHolder.sharedCache) {
            composer.o0(new CrashReportingJobScope(applier, composable));
        }
    }

    public static final void rememberComposableLambdaArray(Object[] key, BinaryOperation composable, Composer composer) {
        CoroutineContext applier = composer.R;
        Object[] input = Arrays.copyOf(key, key.length);
        boolean invalid = composer.e(input.length);
        for (Object obj : input) {
            invalid |= composer.g(obj);
        }
        Object it = composer.T();
        if (invalid || it == SharedCacheHolder.sharedCache) {
            composer.o0(new CrashReportingJobScope(applier, composable));
        }
    }

    /**
     * Appends ZeroLayoutRenderer.DEFAULT to the buffer reached through composer.M.owner and only
     * then hands effect to ArchiveReviewUi.setSlot at index 0; the effect itself is not run here.
     */
    public static final void registerEffect(Supplier effect, Composer composer) {
        OperationBuffer buffer = composer.M.owner.buffer;
        buffer.append(ZeroLayoutRenderer.DEFAULT);
        ArchiveReviewUi.setSlot(buffer, 0, effect);
    }

    /**
     * The start is inclusive and the end exclusive, and a null end leaves the window open; for a
     * window from 10:00 to 11:00, 10:00 is inside and 11:00 is not. Any throwable from the casts
     * or Instant.parse, such as a null start or text not in ISO-8601 instant form, becomes a
     * FailureResult and then false.
     */
    public static final boolean isWithinSchedule(CoroutineUpdater schedule, Instant time) {
        Object obj;
        try {
            Instant start = Instant.parse((String) schedule.client);
            String end = (String) schedule.configSink;
            Instant endInstant;
            if (end != null) {
                endInstant = Instant.parse(end);
            } else {
                endInstant = null;
            }
            obj = !time.isBefore(start) && (endInstant == null || time.isBefore(endInstant));
        } catch (Throwable t) {
            obj = new FailureResult(t);
        }
        if (obj instanceof FailureResult) {
            obj = false;
        }
        return (Boolean) obj;
    }

    /**
     * Builds a new ComposeCoroutineScope around composer.R on every call; nothing is remembered,
     * so repeated calls give distinct scopes.
     */
    public static final CoroutineScope createCoroutineScope(Composer composer) {
        CoroutineContext applier = composer.R;
        return new ComposeCoroutineScope(applier);
    }

    /**
     * Checks in order that FeatureGate.isEnabled accepts the key and the device's connection, that
     * a non-null key resolves through FeatureGate.find, and that any connection other than
     * LANROVIO has a resolved entry, so a null key works only for LANROVIO; each failed check
     * calls Preconditions2.fail and returns null.
     */
    public static ObjectWrapper createClientNamespace(BleDeviceInfo device, String key) {
        ConnectionType connection = device.connection;
        String deviceKey = null;
        if (!FeatureGate.isEnabled(key, connection)) {
            Preconditions2.fail("Failed requirement.");
            return null;
        } else {
            GateEntry entry;
            if (key != null) {
                entry = FeatureGate.find(key);
                if (entry == null) {
                    Preconditions2.fail("Required value was null.");
                    return null;
                }
            } else {
                entry = null;
            }
            if (connection != ConnectionType.LANROVIO && entry == null) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            if (entry != null) {
                deviceKey = entry.key;
            }
            WatchModel2 family = FeedbackDialogs.watchModelOf(deviceKey);
            // Locale.ROOT keeps the uppercasing independent of the default locale, so the
            // namespace is the prefix plus the address in upper case on every device.
            String upperCase = device.address.toUpperCase(Locale.ROOT);
            return new ObjectWrapper(28, family, "client-namespace:".concat(upperCase), deviceKey);
        }
    }

    /**
     * Returns true only when the account is PUBLISHED, exactly one purpose definition and exactly
     * one consent decision match purpose by reference, the definition is active, the decision is
     * GRANTED with a label equal to the definition title and a non-null snapshot, and the snapshot
     * and legal basis pass the purpose, list and schedule checks below. No match or a repeated
     * match gives false rather than picking one.
     */
    public static final boolean isPublishedAndGranted(StewardConsents stewards, ConsentPurpose purpose, UserAccount account, Instant time) {
        if (account.status != AccountStatus.PUBLISHED) {
            return false;
        } else {
            ArrayList matchingPurposes = account.purposes;
            int purposeCount = matchingPurposes.size();
            Object obj = null;
            boolean seenPurpose = false;
            for (int i = 0; i < purposeCount; i++) {
                Object candidate = matchingPurposes.get(i);
                if (((PurposeDefinition) candidate).purposeKey == purpose) {
                    // Only a single match counts; a second one clears it.
                    if (seenPurpose) {
                        obj = null;
                        break;
                    }
                    seenPurpose = true;
                    obj = candidate;
                }
            }
            PurposeDefinition purposeDefinition = (PurposeDefinition) obj;
            if (purposeDefinition == null) {
                return false;
            } else {
                ArrayList consents = stewards.consents;
                int consentCount = consents.size();
                Object obj4 = null;
                boolean hasSeen = false;
                for (int i = 0; i < consentCount; i++) {
                    Object candidate = consents.get(i);
                    if (((ConsentDecision) candidate).purpose == purpose) {
                        // Only a single match counts; a second one clears it.
                        if (hasSeen) {
                            obj4 = null;
                            break;
                        }
                        hasSeen = true;
                        obj4 = candidate;
                    }
                }
                ConsentDecision matchingDecision2 = (ConsentDecision) obj4;
                if (matchingDecision2 == null) {
                    return false;
                } else if (purposeDefinition.isActive() && matchingDecision2.status == ConsentState.GRANTED) {
                    String decisionLabel = matchingDecision2.label;
                    if (!Objects2.nullSafeEquals(decisionLabel, purposeDefinition.title)) {
                        return false;
                    } else {
                        CoroutineUpdater snapshot = matchingDecision2.snapshot;
                        if (snapshot == null) {
                            return false;
                        } else {
                            CoroutineUpdater legalBasis = purposeDefinition.legalBasis;
                            Instant checkedAt = time;
                            // && stops at the first failed condition, so the schedule strings are
                            // parsed only after the purpose and list checks pass, and time must
                            // fall inside both windows.
                            return snapshot.service == purpose && legalBasis.service == purpose
                                    && sameDistinctElements((ArrayList) snapshot.layout,
                                    (ArrayList) legalBasis.layout) && sameDistinctElements((ArrayList) snapshot.session,
                                    (ArrayList) legalBasis.session) && isWithinSchedule(snapshot, checkedAt)
                                    && isWithinSchedule(legalBasis, checkedAt);
                        }
                    }
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Reads the clock once and delegates, so with time-bound schedules the answer depends on when
     * it is called.
     */
    public static boolean isPublishedAndGrantedNow(StewardConsents stewards, ConsentPurpose purpose, UserAccount account) {
        Instant now = Instant.now();
        return isPublishedAndGranted(stewards, purpose, account, now);
    }

    /**
     * For today, month and day go to HashUtils.joinParts along with three further string
     * arguments; for any other day, year, month and day are concatenated as unpadded numbers with
     * no separator, so a one-digit month or day adds a single character.
     */
    public static String formatDateKey(LocalDate date, LocalDate today) {
        if (date.equals(today)) {
            return HashUtils.joinParts(date.getMonthValue(), date.getDayOfMonth(), "", "", "");
        } else {
            return "" + date.getYear() + "" + date.getMonthValue() + "" + date.getDayOfMonth() + "";
        }
    }

    /**
     * Each list must keep its own size under distinctOf, so any list that distinctOf shrinks
     * fails, and the two distinctOf results must then be equal; once a size test fails, && skips
     * the remaining distinctOf calls.
     */
    public static final boolean sameDistinctElements(ArrayList left, ArrayList right) {
        return left.size() == CollectionUtils.distinctOf(left).size()
                && right.size() == CollectionUtils.distinctOf(right).size()
                && CollectionUtils.distinctOf(left).equals(CollectionUtils.distinctOf(right));
    }
}
