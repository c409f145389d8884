/*
 * Holds helpers for reading required JSON fields, a composable that shows a retest reminder card
 * for a report record, whole-file byte input and output, and UUID checking. The JSON getters fail
 * through Preconditions2 when a value has the wrong shape. The card reads nested JSON records,
 * remembers its state in composer slots and feeds that shared state to both the section card and
 * the scheduling dialog.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

public abstract class ReportUtils {
    /**
     * The element must exist (getClass() throws NullPointerException on null), be a JsonPrimitive
     * and hold a Number; any other shape reaches failRequirement before asExactNumber gives the
     * long.
     */
    public static long getRequiredLong(JsonRecord jsonObject, String str) {
        Object obj;
        JsonElement2 jsonElement2W = jsonObject.w(str);
        jsonElement2W.getClass();
        boolean z = jsonElement2W instanceof JsonPrimitive;
        if (z) {
            JsonPrimitive jsonPrimitiveN = jsonElement2W.asPrimitive();
            obj = jsonPrimitiveN.a;
        } else {
            obj = null;
        }
        Number number = obj instanceof Number ? (Number) obj : null;
        if (number == null){
            Preconditions2.failRequirement("Failed requirement.");
            return 0L;
        }
        return jsonElement2W.asExactNumber().longValueExact();
    }

    /**
     * Same checks as getRequiredLong, except that the primitive's value must be a String; a
     * non-string primitive fails instead of being converted.
     */
    public static String getRequiredString(JsonRecord jsonObject, String str) {
        Object obj;
        JsonElement2 jsonElement2W = jsonObject.w(str);
        jsonElement2W.getClass();
        boolean z = jsonElement2W instanceof JsonPrimitive;
        if (z) {
            JsonPrimitive jsonPrimitiveN = jsonElement2W.asPrimitive();
            obj = jsonPrimitiveN.a;
        } else {
            obj = null;
        }
        String str2 = obj instanceof String ? (String) obj : null;
        if (str2 != null) {
            return jsonElement2W.asString();
        }
        Preconditions2.failRequirement("Failed requirement.");
        return null;
    }

    /**
     * Returns the value of a NoOpState produced by B(), or null for any other result, including
     * null.
     */
    public static final Object unwrapResult(final pn5 intrinsicMeasurable) {
        final Object obj = intrinsicMeasurable.B();
        NoOpState noOpState;
        if (obj instanceof NoOpState) {
            noOpState = (NoOpState) obj;
        }else {
            noOpState = null;
        }
        if (noOpState != null) {
            return noOpState.value;
        }
        return null;
    }

    /**
     * It needs a modelReport object, while a retest record inside regulationPlan is optional.
     * Without a retest record, nothing is drawn, and restart variant 0 is registered before
     * returning. Otherwise it remembers per-report state, draws the section card and, while the
     * dialog flag is true, the scheduling dialog; the normal exit registers variant 1.
     */
    public static final void renderRetestReminder(final JsonRecord jsonObject, Composer composer, int n) {
        jsonObject.getClass();
        composer.g0(-1978030928);
        int n2;
        // When bits 1 and 2 of n are both clear, they are filled with 4 or 2 according to
        // composer.i(jsonObject); bits already set by the caller are kept.
        if ((n & 0x6) == 0x0) {
            n2 = (n | (composer.i(jsonObject) ? 4 : 2));
        }
        else {
            n2 = n;
        }
        if (!composer.W(n2 & 0x1, (n2 & 0x3) != 0x2)) {
            composer.Z();
        }
        else {
            final JsonRecord modelReport = jsonObject.y("modelReport");
            if (modelReport == null) {
                Preconditions2.failRequirement("Required value was null.");
                return;
            }
            final JsonRecord regulationPlan = modelReport.y("regulationPlan");
            // retestPlan stays null when regulationPlan or retest is missing, or when retest is
            // not a JsonRecord.
            JsonRecord retestPlan = null;
            if (regulationPlan != null) {
                final JsonElement2 retest = regulationPlan.w("retest");
                if (retest != null) {
                    JsonElement2 jsonElement2 = retest;
                    if (!(retest instanceof JsonRecord)) {
                        jsonElement2 = null;
                    }
                    if (jsonElement2 != null) {
                        retestPlan = jsonElement2.asObject();
                    }
                }
            }
            if (retestPlan == null) {
                final cn7 restartHandle = composer.v();
                if (restartHandle != null) {
                    restartHandle.callback = new RetestReminderRestart(jsonObject, n, 0);
                }
                return;
            }
            final JsonRecord jsonObject2 = retestPlan;
            final Context context = (Context)composer.k(ContextLocal.context);
            // Each slot follows this pattern: the value from T() is compared with the shared
            // sentinel, and on a match a new value is built and stored through o0. Slots keyed on
            // reportId are also rebuilt whenever composer.g(reportId) returns true.
            final Object cached = composer.T();
            final Object empty = SharedCacheHolder.sharedCache;
            Object rememberCoroutineScope = cached;
            if (cached == empty) {
                rememberCoroutineScope = ComposeStateHelpers.createCoroutineScope(composer);
                composer.o0(rememberCoroutineScope);
            }
            final CoroutineScope routeHolder = (CoroutineScope)rememberCoroutineScope;
            final String stringOrEmpty = ReportUtils2.getStringOrEmpty(jsonObject, "reportId");
            final ZoneId systemDefault = ZoneId.systemDefault();
            // afterDays must be present; timing and instruction fall back through
            // getStringOrEmpty. The trigger instant comes from this plan and the report's observed
            // time, is aligned against the current time in the system zone, and seeds the editable
            // date and time states.
            final PhotoV2RetestPlan photoV2RetestPlan = new PhotoV2RetestPlan(jsonObject2.w("afterDays").asWholeNumber(), ReportUtils2.getStringOrEmpty(jsonObject2, "timing"), ReportUtils2.getStringOrEmpty(jsonObject2, "instruction"));
            final PhotoRetestReminders instance = PhotoRetestReminders.INSTANCE;
            final Instant instant = PhotoDetailCards.parseObservedTime(jsonObject);
            systemDefault.getClass();
            final Instant computeTriggerTime = PhotoRetestReminders.computeTriggerTime(photoV2RetestPlan, instant, systemDefault);
            final Instant now = Instant.now();
            now.getClass();
            final ZonedDateTime atZone = PhotoRetestReminders.alignToTimeOfDay(computeTriggerTime, now, systemDefault).atZone(systemDefault);
            boolean b = composer.g(stringOrEmpty);
            Object o = composer.T();
            if (b || o == empty) {
                o = StateFactory.stateOf(PhotoRetestReminders.getReportInstant(context, stringOrEmpty));
                composer.o0(o);
            }
            final MutableState mutableState = (MutableState)o;
            b = composer.g(stringOrEmpty);
            Object t2 = composer.T();
            if (b || t2 == empty) {
                t2 = StateFactory.stateOf(false);
                composer.o0(t2);
            }
            final MutableState mutableState2 = (MutableState)t2;
            b = composer.g(stringOrEmpty);
            Object t3 = composer.T();
            if (b || t3 == empty) {
                t3 = StateFactory.stateOf(atZone.toLocalDate());
                composer.o0(t3);
            }
            final MutableState mutableState3 = (MutableState)t3;
            b = composer.g(stringOrEmpty);
            Object t4 = composer.T();
            if (b || t4 == empty) {
                // Seconds and nanos are set to zero, so 09:30:42.5 becomes 09:30.
                t4 = StateFactory.stateOf(atZone.toLocalTime().withSecond(0).withNano(0));
                composer.o0(t4);
            }
            final MutableState mutableState4 = (MutableState)t4;
            b = composer.g(stringOrEmpty);
            Object t5 = composer.T();
            if (b || t5 == empty) {
                t5 = StateFactory.stateOf(null);
                composer.o0(t5);
            }
            final MutableState mutableState5 = (MutableState)t5;
            // Unlike the slots above, this one is not keyed on reportId; it is built only when the
            // slot holds the sentinel.
            Object canPostNotifications = composer.T();
            if (canPostNotifications == empty) {
                canPostNotifications = StateFactory.stateOf(PhotoRetestReminders.canPostNotifications(context));
                composer.o0(canPostNotifications);
            }
            final MutableState mutableState6 = (MutableState)canPostNotifications;
            final DeletionCacheKey deletionCacheKey = new DeletionCacheKey(4);
            b = composer.i(context);
            Object o2 = composer.T();
            if (b || o2 == empty) {
                o2 = new PermissionCallbackLambda(context, mutableState6, 2);
                composer.o0(o2);
            }
            final PermissionRequester permissionRequester = RememberCameraState.rememberRequester(deletionCacheKey, CameraMode.RETEST_NOTIFICATION, (SuspendFunction1)o2, composer, 48);
            b = composer.i(context);
            final boolean b2 = composer.g(mutableState);
            final boolean b3 = composer.g(stringOrEmpty);
            Object t6 = composer.T();
            // The action is rebuilt when any of its three checks is true, then handed to
            // rememberCaptured1 with reportId.
            if ((b | b2 | b3) || t6 == empty) {
                t6 = new ActionDispatcher17(context, stringOrEmpty, mutableState, 22);
                composer.o0(t6);
            }
            ComposeStateHelpers.rememberCaptured1(stringOrEmpty, (SuspendFunction1)t6, composer);
            final Object t7 = composer.T();
            Object ofPattern = t7;
            if (t7 == empty) {
                ofPattern = DateTimeFormatter.ofPattern("");
                composer.o0(ofPattern);
            }
            ReportContentKt.renderSectionCard("", ComposeSupport2.rememberLambda(786829668, new RetestSectionContent(photoV2RetestPlan, jsonObject2, mutableState5, mutableState2, mutableState, ((DateTimeFormatter)ofPattern), systemDefault, mutableState3, mutableState4, context, stringOrEmpty, mutableState6), composer), composer, 54);
            // mutableState2, created as false, alone decides whether the dialog is composed; each
            // branch calls f0 with its own key, and q(false) follows both.
            if (((Boolean)mutableState2.getValue()).booleanValue()) {
                composer.f0(1782868179);
                final boolean b4 = composer.g(mutableState2);
                Object t8 = composer.T();
                if (b4 || t8 == empty) {
                    t8 = new CloseButtonCallback(29, mutableState2);
                    composer.o0(t8);
                }
                DialogLayouts.showDialog((Supplier)t8, ComposeSupport2.rememberLambda(-1353950979, new ReminderActionLambda(mutableState3, mutableState4, systemDefault, mutableState5, routeHolder, jsonObject, mutableState, context, stringOrEmpty, mutableState2, permissionRequester, mutableState6, 2), composer), null, ComposeSupport2.rememberLambda(1153146495, new IndexedLambda(23, mutableState2), composer), null, HealthRecordParser.validatorHourly, ComposeSupport2.rememberLambda(-1528658238, new ScreenContentLambda4(jsonObject2, context, mutableState3, mutableState4, mutableState, mutableState5, 15), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
            }
            else {
                composer.f0(-568958798);
            }
            composer.q(false);
        }
        // Both the skipped body and the full render end here, registering restart variant 1 when
        // v() returns a handle.
        final cn7 restartHandle2 = composer.v();
        if (restartHandle2 != null) {
            restartHandle2.callback = new RetestReminderRestart(jsonObject, n, 1);
        }
    }

    /**
     * Appends a dn4 element wrapping o by calling then, and returns the resulting chain.
     */
    public static final Modifier provideValue(final Modifier chainedStep, final Object o) {
        return chainedStep.then(new dn4(o));
    }

    /**
     * The array is sized from file.length(), and lengths over Integer.MAX_VALUE throw
     * OutOfMemoryError. If the stream ends early, the result is cut to the bytes read: for
     * example, length 10 with only 6 bytes read gives a 6-byte copy. If a byte is still available
     * after the array fills, it and the rest of the stream are gathered and appended.
     */
    public static byte[] readAllBytes(final File file) {
        try {
            final FileInputStream fis = new FileInputStream(file);
            try {
                final long length = file.length();
                if (length <= 2147483647L) {
                    final int n = (int)length;
                    byte[] array = new byte[n];
                    int n2 = n;
                    int i = 0;
                    while (n2 > 0) {
                        final int read = fis.read(array, i, n2);
                        if (read < 0) {
                            break;
                        }
                        n2 -= read;
                        i += read;
                    }
                    if (n2 > 0) {
                        final byte[] copy = Arrays.copyOf(array, i);
                        fis.close();
                        return copy;
                    }
                    int read2 = fis.read();
                    if (read2 == -1) {
                        fis.close();
                        return array;
                    }
                    final ExposedByteArrayOutputStream overflow = new ExposedByteArrayOutputStream(8193);
                    overflow.write(read2);
                    StreamCopier.copy(fis, overflow);
                    // For example, length 10 with 5 extra bytes gives a total of 15, and the extra
                    // bytes land at offset 10. A negative total means the int overflowed and leads
                    // to OutOfMemoryError.
                    final int n3 = n + overflow.size();
                    if (n3 >= 0) {
                        final byte[] extra = overflow.buffer();
                        final byte[] copy2 = Arrays.copyOf(array, n3);
                        ArrayUtils.copyInto(extra, copy2, n, 0, overflow.size());
                        fis.close();
                        return copy2;
                    }
                    throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                }
                throw new OutOfMemoryError("File " + file + "" + length + " bytes) to fit in memory.");
            }
            catch (final Throwable t) {
                // On any failure, the stream and the throwable go to closeQuietly, and the same
                // throwable is rethrown.
                try {
                    throw t;
                }
                finally {
                    ActionButtonsKt.closeQuietly(fis, t);
                }
            }
        }
        catch (final Throwable thrown) {
            // sneakyThrow lets checked exceptions such as IOException escape without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * UUID.fromString throws IllegalArgumentException on unparseable input. The call succeeds only
     * when the canonical form equals the lowercased input, so an uppercase canonical UUID passes
     * and comes back lowercase.
     */
    public static String normalizeUuid(final String s) {
        final String string = UUID.fromString(s).toString();
        string.getClass();
        final String lowerCase = s.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (string.equals(lowerCase)) {
            return string;
        }
        Preconditions2.failRequirement("Failed requirement.");
        return null;
    }

    /**
     * If write fails, the stream goes to closeQuietly and the error is rethrown; on success,
     * close() runs afterwards, so an IOException from it still reaches the caller.
     */
    public static void writeAllBytes(final File file, final byte[] array) throws IOException {
        final FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(array);
        }
        catch (final Throwable t) {
            try {
                throw t;
            }
            finally {
                ActionButtonsKt.closeQuietly(fos, t);
            }
        }
        fos.close();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
