/*
 * Report screen helpers: composables that render a checkbox row and the report sheet, plus
 * hashing, JSON string checks, date display and device checks. renderReportContent reads the model
 * report from the photo state and hands versioned food reports to a separate renderer. For other
 * reports it keeps the sheet's inputs in remembered state, decides whether submission is allowed
 * and passes everything to a modal sheet. Both composables follow the restart-group pattern: open
 * a group, skip the body when inputs are unchanged, and register a restart callback built from the
 * same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;
import android.content.Context;
import android.os.Build;

import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ReportUtils3 {
    /**
     * Prebuilt composable lambdas, each with a fixed key and its own content action, created once
     * when the class loads.
     */
    public static final ComposableLambda10 ReportCardLambda = new ComposableLambda10(1968541393, false, new RecordDialogAction(0));
    public static final ComposableLambda10 FoodCardLambda = new ComposableLambda10(1682876719, false, new HealthContentLambda(21));
    public static final ComposableLambda10 FactCardLambda = new ComposableLambda10(-1210186942, false, new HealthContentLambda(22));
    public static final ComposableLambda10 DetailCardLambda = new ComposableLambda10(2071790032, false, new HealthContentLambda(23));
    public static final ComposableLambda10 HeaderLambda = new ComposableLambda10(-1105908727, false, new RecordDialogAction(1));
    public static final ComposableLambda10 FooterLambda = new ComposableLambda10(1462807458, false, new HealthContentLambda(24));

    /**
     * Renders a row holding a checkbox followed by a label text that takes the remaining width
     * through a weight of 1.
     */
    public static final void renderLabel(int changedFlags, SuspendFunction1 onCheckedChange, Composer composer, String label, boolean checked) {
        composer.startRestartGroup(292685854);
        // Bit 32 marks checked as changed and bit 16 as unchanged; either is added on top of the
        // caller's flags.
        int flags = changedFlags | (composer.changedBoolean(checked) ? 32 : 16);
        // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is clear,
        // since 0x93 masks bits 1, 2, 16 and 128 and 146 is 2+16+128. Only then may the body be
        // skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Alignment.Horizontal alignment = Alignments.HORIZONTAL_CENTER;
            MeasurePolicy measurePolicy = DateFormatter2.rowMeasurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.currentLocalMap();
            Modifier modifier = ComposeRememberHelper.materializeModifier(composer, EmptyModifier.INSTANCE);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            // A new node is created on first insertion, and on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // The measure policy, local map, key hash and modifier are written onto the node
            // before the checkbox and text children are emitted.
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
            ComposeNodeSetter.commitKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, modifier);
            // Shifting right by 3 moves the checked bits from 16/32 down to 2/4, which is the
            // checkbox's first parameter slot.
            SelectionControls.checkbox(checked, onCheckedChange, null, false, null, composer, flags >> 3 & 0x7e, 60);
            ComposeStyles.StyledTextField(label, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ReportCompareScreens.typography.bodyStyle, composer, 6, 12582912, 131068);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null handle receives a callback built from the same label, checked value, callback
        // and original caller flags, so this scope can be restarted.
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ReviewActionLambda(label, checked, onCheckedChange, changedFlags, 1);
        }
    }

    public static final void renderReportContent(PhotoUiState photoUiState, ReportViewModel reportViewModel, NoArgFunction onDismiss, Composer composer, int changedFlags) {
        // Throws NullPointerException at once if any of the three arguments is null.
        photoUiState.getClass();
        reportViewModel.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1613406042);
        int flags;
        // Change bits are computed only for parameters whose slot the caller left at 0: 4/2 for
        // photoUiState, 32/16 for the view model and 256/128 for onDismiss.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changedInstance(photoUiState) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composer.changedInstance(reportViewModel) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        boolean canSubmit = true;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            JsonMap modelReport = photoUiState.modelReport;
            // Without a model report nothing is drawn. The restart group is closed here so the
            // early return still leaves the composer balanced.
            if (modelReport == null) {
                cn7 handle = composer.endRestartGroup();
                if (handle != null) {
                    handle.callback = new ComposeSectionLambda2(photoUiState, reportViewModel, onDismiss, changedFlags, 0);
                }
                return;
            }
            CaptureKind kind = ReportUtils2.getReportKind(modelReport);
            // Food reports whose payload schemaVersion is food-v2 are drawn by FoodReportContent.
            // It receives flags & 0x3fe, which keeps the three parameter slots and drops bit 0.
            if (kind == CaptureKind.FOOD && ReportUtils2.getStringOrEmpty(ReportUtils2.getPayload(modelReport), "schemaVersion").equals("food-v2")) {
                composer.startReplaceGroup(-54930);
                FoodReportContent.render(photoUiState, reportViewModel, onDismiss, composer, flags & 0x3fe);
                composer.endGroup(false);
                cn7 handle = composer.endRestartGroup();
                if (handle != null) {
                    handle.callback = new ComposeSectionLambda2(photoUiState, reportViewModel, onDismiss, changedFlags, 1);
                }
                return;
            }
            composer.startReplaceGroup(-1088036);
            composer.endGroup(false);
            final Context context = (Context) composer.consume(ContextLocal.LOCAL_CONTEXT);
            // Keyed on reportId: a different report resets the selected fact ids to the empty set,
            // while the states below keep their values across reports.
            boolean reportChanged = composer.changed(ReportUtils2.getStringOrEmpty(modelReport, "reportId"));
            // Each rememberedValue and updateRememberedValue pair takes the next remembered slot.
            // These states must therefore stay in this order and must not be made conditional, or
            // values would land in the wrong slots.
            Object remembered = composer.rememberedValue();
            NoItemsSet noItems = NoItemsSet.INSTANCE;
            // A slot equal to this value has nothing stored yet, so a fresh state is created for
            // it.
            Object empty = SharedCacheHolder.sharedCache;
            if (reportChanged || remembered == empty) {
                remembered = StateFactory.createState(noItems);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider2 selectedFactIds = (ValueProvider2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider2 confirmedState = (ValueProvider2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider2 reviewedState = (ValueProvider2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider2 consentState = (ValueProvider2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.createState("");
                composer.updateRememberedValue(remembered);
            }
            ValueProvider2 dateState = (ValueProvider2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.createState("");
                composer.updateRememberedValue(remembered);
            }
            ValueProvider2 endDateState = (ValueProvider2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.createState("");
                composer.updateRememberedValue(remembered);
            }
            ValueProvider2 textState = (ValueProvider2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.createState("");
                composer.updateRememberedValue(remembered);
            }
            ValueProvider2 detailState = (ValueProvider2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider2 flagState = (ValueProvider2) remembered;
            remembered = composer.rememberedValue();
            NoEntriesMap noEntries = NoEntriesMap.INSTANCE;
            if (remembered == empty) {
                remembered = StateFactory.createState(noEntries);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider2 factValuesState = (ValueProvider2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.createState(noItems);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider2 extraIdsState = (ValueProvider2) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.createState(noEntries);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider2 foodMatchersState = (ValueProvider2) remembered;
            final List facts = ReportUtils2.getObjectList(ReportUtils2.getPayload(modelReport), "facts");
            JsonMap itemsJson = photoUiState.itemsJson;
            List itemList;
            if (itemsJson != null) {
                itemList = ReportUtils2.getObjectList(itemsJson, "items");
            } else {
                itemList = null;
            }
            // Items fall back to an empty list whenever no list is obtained, whether the items
            // JSON is absent or holds no items list.
            List items = itemList == null ? NoElementsList.INSTANCE : itemList;
            JsonMap revisionJson = photoUiState.revisionJson;
            String revision = revisionJson != null ? ReportUtils2.getStringOrEmpty(revisionJson, "revision") : null;
            // The meal record job is rebuilt when the photo state, the selected-ids state object
            // or the kind changes. It is then handed to rememberComposableLambda1 together with
            // the revision.
            boolean effectChanged = composer.changedInstance(photoUiState) | composer.changed(selectedFactIds);
            effectChanged = composer.changedInt(kind.ordinal()) | effectChanged;
            remembered = composer.rememberedValue();
            if (effectChanged || remembered == empty) {
                remembered = new MealRecordSuspend(photoUiState, kind, flagState, confirmedState, reviewedState, consentState, selectedFactIds,
                        factValuesState, textState, endDateState, detailState, dateState, foodMatchersState, null);
                composer.updateRememberedValue(remembered);
            }
            ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) remembered, composer, revision);
            // The date callback holds the start and end date states and is rebuilt only when the
            // context or the kind changes.
            boolean callbackChanged = composer.changedInstance(context) | composer.changedInt(kind.ordinal());
            remembered = composer.rememberedValue();
            if (callbackChanged || remembered == empty) {
                BranchedContinuation callback = new BranchedContinuation((Object) context, endDateState, (Object) dateState, (Object) kind, 22);
                composer.updateRememberedValue(callback);
                remembered = callback;
            }
            final SuspendFunction1 dateCallback = (SuspendFunction1) remembered;
            String reportId = ReportUtils2.getStringOrEmpty(modelReport, "reportId");
            // The load job captures the view model and the kind, and is passed along with the
            // report id.
            boolean viewModelChanged = composer.changedInstance(reportViewModel);
            boolean loadChanged = composer.changedInt(kind.ordinal()) | viewModelChanged;
            remembered = composer.rememberedValue();
            if (loadChanged || remembered == empty) {
                remembered = new MultiTaskCoroutine(reportViewModel, kind, null, 14);
                composer.updateRememberedValue(remembered);
            }
            ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) remembered, composer, reportId);
            Object parsedDate;
            // Food dates are parsed as local date-times and converted at the system time zone to
            // an instant string; other kinds are parsed as plain ISO dates. An empty or malformed
            // entry is caught as a FailureResult, which makes dateText null.
            try {
                if (kind == CaptureKind.FOOD) {
                    parsedDate = LocalDateTime.parse((String) dateState.getValue()).atZone(ZoneId.systemDefault()).toInstant()
                            .toString();
                } else {
                    parsedDate = LocalDate.parse((String) dateState.getValue()).toString();
                }
            } catch (Throwable e) {
                parsedDate = new FailureResult(e);
            }
            String dateText = (String) (parsedDate instanceof FailureResult ? null : parsedDate);
            String endDateText;
            // A blank end date is treated as absent, and a non-blank one that fails to parse also
            // gives null.
            if (TextChecks.isBlank((String) endDateState.getValue())) {
                endDateText = null;
            } else {
                Object parsedEndDate;
                try {
                    parsedEndDate = LocalDate.parse((String) endDateState.getValue()).toString();
                } catch (Throwable e) {
                    parsedEndDate = new FailureResult(e);
                }
                endDateText = (String) (parsedEndDate instanceof FailureResult ? null : parsedEndDate);
            }
            // Decides whether the selected facts and entered fields allow submitting.
            check: {
                // Confirm and review must both be set, and at least one fact selected, before
                // anything else is checked.
                if ((Boolean) confirmedState.getValue() && (Boolean) reviewedState.getValue()
                        && !((Set) selectedFactIds.getValue()).isEmpty()) {
                    ArrayList selectedFacts = new ArrayList<>();
                    // Only facts whose factId is in the selection are validated, in the order of
                    // the facts list. A fact with no entered values is checked against an empty
                    // map.
                    for (Object fact : facts) {
                        JsonMap factJson = (JsonMap) fact;
                        if (((Set) selectedFactIds.getValue()).contains(ReportUtils2.getStringOrEmpty(factJson, "factId"))) {
                            selectedFacts.add(fact);
                        }
                    }
                    for (Object fact : selectedFacts) {
                        JsonMap factJson = (JsonMap) fact;
                        Map values = (Map) ((Map) factValuesState.getValue()).get(ReportUtils2.getStringOrEmpty(factJson, "factId"));
                        if (values == null) {
                            values = noEntries;
                        }
                        if (!FactValidator.isComplete(factJson, kind, values)) {
                            canSubmit = false;
                            // Leaving the labelled block keeps canSubmit false and skips every
                            // later check.
                            break check;
                        }
                    }
                    // A missing or unparseable start date blocks submission for every kind. Kinds
                    // other than ordinals 2 and 3 pass once the facts are complete and the date
                    // parses.
                    if (dateText != null) {
                        int ordinal = kind.ordinal();
                        // Kind ordinal 2 needs consent and non-blank text. A non-blank end date
                        // must also parse and must not compare below the start date, and this
                        // comparison is done on the date text.
                        if (ordinal == 2) {
                            if (!(Boolean) consentState.getValue() || TextChecks.isBlank((String) textState.getValue())
                                    || !TextChecks.isBlank((String) endDateState.getValue())
                                    && (endDateText == null || endDateText.compareTo(dateText) < 0)) {
                                canSubmit = false;
                            }
                        } else if (ordinal == 3) {
                            if ((Boolean) consentState.getValue() && !TextChecks.isBlank((String) detailState.getValue())) {
                                Map matchers = (Map) foodMatchersState.getValue();
                                LinkedHashMap selectedMatchers = new LinkedHashMap<>();
                                for (Map.Entry entry : (Set<Map.Entry>) matchers.entrySet()) {
                                    String key = (String) entry.getKey();
                                    if (((Set) selectedFactIds.getValue()).contains(key)) {
                                        selectedMatchers.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                for (Object matcher : selectedMatchers.values()) {
                                    FoodMatcher foodMatcher = (FoodMatcher) matcher;
                                    ArrayList foodCodes = new ArrayList<>(IterableUtils.sizeOf(items));
                                    for (Object item : items) {
                                        foodCodes.add(ReportUtils2.getStringOrEmpty((JsonMap) item, "foodCode"));
                                    }
                                    if (!foodMatcher.matches(CollectionUtils.toSet(foodCodes))) {
                                        canSubmit = false;
                                        break check;
                                    }
                                }
                            } else {
                                canSubmit = false;
                            }
                        }
                    } else {
                        canSubmit = false;
                    }
                } else {
                    canSubmit = false;
                }
            }
            // flags >> 6 & 0xe moves the onDismiss change bits from 128/256 down to 2/4, the
            // sheet's first parameter slot. The content lambda receives every state, the parsed
            // dates and canSubmit.
            ModalSheetKt.ModalSheet(onDismiss, null, ModalSheetKt.rememberSheetState(null, composer, 2), 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposeSupport2.rememberLambda(1652107652,
                    new ReportSheetContent(kind, photoUiState, reportViewModel, facts, dateCallback, canSubmit, dateText, endDateText, selectedFactIds,
                    onDismiss, flagState, items, factValuesState, extraIdsState, foodMatchersState, confirmedState, consentState, textState,
                    endDateState, detailState, dateState, reviewedState), composer), composer, flags >> 6 & 0xe, 3072, 8186);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached on both the drawn and the skipped paths, and registers a restart with the
        // original caller flags.
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ComposeSectionLambda2(photoUiState, reportViewModel, onDismiss, changedFlags, 2);
        }
    }

    /**
     * Hex-encodes the SHA-256 digest of the text, so the 32 digest bytes become 64 lowercase hex
     * characters.
     */
    public static String sha256Hex(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(TextCharsets.DEFAULT_CHARSET);
            bytes.getClass();
            byte[] digest = instance.digest(bytes);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 255 first drops the sign. For example, byte -89 (0xA7) gives high
                // 10 and low 7, which are written as a7.
                int high = (b & 255) >>> 4;
                int low = b & 0xf;
                sb.append("0123456789abcdef".charAt(high));
                sb.append("0123456789abcdef".charAt(low));
            }
            return sb.toString();
        } catch (Throwable th) {
            // Any failure, such as the digest algorithm being unavailable, propagates unchanged
            // through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Returns the value under key only if it is present, is a string primitive and matches
     * PageArchive.digestPattern. Every other case calls into Errors and then returns null.
     */
    public static String getRequiredString(JsonMap json, String key) {
        JsonElement2 element = json.get(key);
        if (element == null) {
            Errors.missingValue("Missing string");
            return null;
        }
        if (element instanceof JsonElement && element.asPrimitive().value instanceof String) {
            String value = element.asString();
            value.getClass();
            if (PageArchive.digestPattern.matches(value)) {
                return value;
            }
            Errors.requireFailed("Failed requirement.");
            return null;
        }
        Errors.requireFailed("Failed requirement.");
        return null;
    }

    // Tries an instant, then a local date-time, then a date; otherwise shows the raw text.
    public static final String formatDate(String str) {
        // A null input throws NullPointerException, and blank text is returned as given.
        str.getClass();
        if (TextChecks.isBlank(str)) {
            return str;
        }
        try {
            Object[] args = new Object[2];
            // Instants are shown in the device's time zone, while local date-times are used as
            // written.
            ZonedDateTime time = Instant.parse(str).atZone(ZoneId.systemDefault());
            String pattern = time.getMonthValue() + "" + time.getDayOfMonth() + "";
            args[0] = time.getHour();
            args[1] = time.getMinute();
            return String.format(pattern, Arrays.copyOf(args, 2));
        } catch (Throwable e) {
            try {
                Object[] args = new Object[2];
                LocalDateTime time = LocalDateTime.parse(str);
                String pattern = time.getMonthValue() + "" + time.getDayOfMonth() + "";
                args[0] = time.getHour();
                args[1] = time.getMinute();
                return String.format(pattern, Arrays.copyOf(args, 2));
            } catch (Throwable e1) {
                try {
                    LocalDate date = LocalDate.parse(str);
                    return date.getMonthValue() + "" + date.getDayOfMonth() + "";
                } catch (Throwable e2) {
                    // As the last fallback, every T in the text is replaced by a space.
                    String replaced = str.replace('T', ' ');
                    replaced.getClass();
                    return replaced;
                }
            }
        }
    }

    /**
     * True when the device manufacturer or brand equals the given name, ignoring case.
     */
    public static boolean isManufacturer(String str) {
        String str2 = Build.MANUFACTURER;
        str2.getClass();
        if (str2.equalsIgnoreCase(str)) {
            return true;
        }
        String str3 = Build.BRAND;
        str3.getClass();
        if (str3.equalsIgnoreCase(str)) {
            return true;
        }
        return false;
    }

    public static boolean isLowEndHardware() {
        // SOC_MANUFACTURER exists only from API 31, so the version test must come first and
        // short-circuit on older devices.
        if (Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equalsIgnoreCase(Build.SOC_MANUFACTURER)) {
            return true;
        }
        String str = Build.HARDWARE;
        str.getClass();
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (StringExtensionsKt.startsWith(lowerCase, "", false)) {
            return true;
        }
        // The second hardware-name check is reached only when isManufacturer matches the device's
        // manufacturer or brand.
        if (!isManufacturer("Itel")) {
            return false;
        }
        String lowerCase2 = str.toLowerCase(Locale.ROOT);
        lowerCase2.getClass();
        if (StringExtensionsKt.startsWith(lowerCase2, "", false)) {
            return true;
        }
        return false;
    }

    // Throws the original failure without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast is never checked, so a checked exception leaves without
        // being declared. The RuntimeException return type only lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
