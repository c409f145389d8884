/*
 * Static rules decide, from a device state (ColorScheme), which sensors, measurement types and
 * settings features the connected device offers. Two separate helpers check which values count as
 * saveable and turn a food-analysis JSON object into a FoodInsight. The device rules rest on
 * usesHryProtocol, which tests the BLE connection type, and findDevice, which resolves the
 * matching FeatureState entry; the device type, presence, find-device and feature checks build on
 * findDevice. state.readRequest supplies per-device flags and support statuses that narrow what
 * the connection type allows, and getAvailableTypes feeds the readiness and hasType checks.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SensorSupport {

    public static ImageVector cache;

    // Value types that are accepted as saveable without further checks.
    public static final Class[] allowedTypes = {Serializable.class, Parcelable.class, String.class, SparseArray.class,
            Binder.class, Size.class, SizeF.class};

    /**
     * Inflated blood pressure needs a LANROVIO connection. Other kinds are always allowed off the
     * HRYFINE protocol. On HRYFINE only heart and blood oxygen always pass, temperature passes
     * only while FeatureGate is enabled, and everything else is refused.
     */
    public static boolean isSensorSupported(MeasureKind kind, ColorScheme state) {
        if (kind == MeasureKind.INFLATED_BLOOD_PRESSURE) {
            BleDeviceInfo info = state.bleInfo;
            // A missing bleInfo gives a null type, so inflated blood pressure is then refused.
            if ((info != null ? info.connectionType : null) == ConnectionType.LANROVIO) {
                return true;
            }
        } else {
            // A missing bleInfo also counts as not HRYFINE, so every other kind passes.
            if (!usesHryProtocol(state)
                    || ArrayLists.listOf(new MeasureKind[]{MeasureKind.HEART, MeasureKind.BLOOD_OXYGEN}).contains(kind)) {
                return true;
            }
            if (kind == MeasureKind.TEMPERATURE) {
                if (FeatureGate.isEnabled()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A value that is not an EndAction passes when it is an instance of an allowedTypes entry,
     * with one exception checked first: an ActionDelegate2 that is also Serializable is refused.
     * An EndAction passes only for three type constants, and then only if its wrapped value is
     * null or itself passes, checked recursively.
     */
    public static final boolean isSerializableValue(Object value) {
        if (!(value instanceof EndAction)) {
            if (value instanceof ActionDelegate2 && value instanceof Serializable) {
                return false;
            }
            // The bound 7 matches the current length of allowedTypes and must change with it.
            for (int i = 0; i < 7; i++) {
                if (allowedTypes[i].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        EndAction action = (EndAction) value;
        if (action.getType() != AppUtilityHub.POLICY_TYPE_8 && action.getType() != AppUtilityHub.POLICY_TYPE_13
                && action.getType() != HealthDataProcessor.KIND_10) {
            return false;
        }
        Object inner = action.getValue();
        if (inner != null) {
            return isSerializableValue(inner);
        }
        return true;
    }

    /**
     * Off HRYFINE the same list instance comes back unchanged. On HRYFINE a new list keeps, in
     * order, the elements found in SnapshotLoader.knownNames whose support status is not
     * UNSUPPORTED, and drops TEMPERATURE while FeatureGate is disabled. Every element is cast to
     * AzState, so other element types throw.
     */
    public static List filterSupported(ColorScheme state, List list) {
        if (!usesHryProtocol(state)) {
            return list;
        }
        ArrayList result = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            AzState type = (AzState) element;
            if (SnapshotLoader.knownNames.contains(type)) {
                ReadRequest request = state.readRequest;
                // A missing readRequest, or a type absent from supportByType, gives null, which
                // counts as supported.
                if ((request != null ? (SupportStatus) request.supportByType.get(type) : null) != SupportStatus.UNSUPPORTED) {
                    if (type == AzState.TEMPERATURE) {
                        if (!FeatureGate.isEnabled()) {
                            continue;
                        }
                    }
                    result.add(element);
                }
            }
        }
        return result;
    }

    /**
     * The device key is resolved again through FeatureGate.byKey, with a null key when no device
     * is found; a result other than PRIMARY or SECONDARY, including no match, maps to WATCH.
     */
    public static FilterType getDeviceType(ColorScheme state) {
        FeatureState device = findDevice(state);
        FeatureState resolved = FeatureGate.byKey(device != null ? device.key : null);
        if (Checks.areEqual(resolved, FeatureGate.PRIMARY)) {
            return FilterType.D1;
        }
        if (Checks.areEqual(resolved, FeatureGate.SECONDARY)) {
            return FilterType.T1;
        }
        return FilterType.WATCH;
    }

    /**
     * Requires an analysis of kind FOOD; otherwise Errors.illegalArgument is called. The
     * FoodInsight combines the parsed nutrition estimate, a summary text and the distinct
     * non-blank fact names. When a finding id is selected, it also carries that finding's title,
     * explanation and limitations.
     */
    public static final FoodInsight buildFoodInsight(JsonObject analysis, FindingSelection selection) {
        AnalysisKind kind = JsonReads.kindOf(analysis);
        List limitations = null;
        if (kind == AnalysisKind.FOOD) {
            JsonObject payload = JsonReads.payloadOf(analysis);
            String findingId = selection.findingId;
            int index = 0;
            JsonObject finding;
            if (findingId != null) {
                // The selected finding must be the single one with this id that has supporting evidence.
                Iterator iterator = JsonReads.objectArray(payload, "findings").iterator();
                boolean found = false;
                Object match = null;
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    JsonObject item = (JsonObject) candidate;
                    if (!JsonReads.string(item, "id").equals(findingId)) {
                        continue;
                    }
                    JsonObject support = JsonLookup.optObject(item, "support");
                    if (support == null || JsonReads.stringList(support, "evidenceRefs").isEmpty()) {
                        continue;
                    }
                    // A second qualifying finding clears the match and stops the search, so
                    // duplicates end in the same error as no match.
                    if (found) {
                        match = null;
                        break;
                    }
                    match = candidate;
                    found = true;
                }
                if (match == null) {
                    Errors.illegalArgument("Required value was null.");
                    return null;
                }
                finding = (JsonObject) match;
            } else {
                finding = null;
            }
            NutritionEstimate estimate = NutritionParser.parse(payload);
            // The shares map macro keys to numbers; energyByMacro is read from a fresh parse of
            // the same payload.
            Map shares = NutritionParser.parse(payload).energyByMacro();
            String summary;
            // An empty map gives a fixed text; otherwise the text names the macro with the largest
            // share.
            if (shares.isEmpty()) {
                summary = "\u4efd\u91cf\u4e0e\u505a\u6cd5\u4f1a\u5f71\u54cd\u8425\u517b\u4f30\u7b97\uff0c\u5148\u770b\u6e05\u8fd9\u4e00\u9910\u91cc\u6709\u4ec0\u4e48\u3002";
            } else {
                Iterator iterator = ((Iterable) shares.entrySet()).iterator();
                if (!iterator.hasNext()) {
                    CollectionErrors.noSuchElement();
                    return null;
                }
                Object top = iterator.next();
                // Keeps the entry with the largest value; only a strictly larger value replaces
                // it, so ties keep the earlier entry. Example: proteinGrams 30, then fatGrams 50,
                // then another key at 50 picks fatGrams.
                if (iterator.hasNext()) {
                    double topValue = ((Number) ((Map.Entry) top).getValue()).doubleValue();
                    do {
                        Object next = iterator.next();
                        double value = ((Number) ((Map.Entry) next).getValue()).doubleValue();
                        if (Double.compare(topValue, value) < 0) {
                            top = next;
                            topValue = value;
                        }
                    } while (iterator.hasNext());
                }
                // proteinGrams and fatGrams each get their own word; any other key gets the third
                // word.
                String key = (String) ((Map.Entry) top).getKey();
                summary = StringConcat.concat("\u8fd9\u9910\u4f30\u7b97\u4f9b\u80fd\u4e2d\uff0c",
                        Checks.areEqual(key, "proteinGrams") ? "\u86cb\u767d\u8d28"
                        : Checks.areEqual(key, "fatGrams") ? "\u8102\u80aa" : "\u78b3\u6c34\u5316\u5408\u7269",
                        " \u5360\u6bd4\u6700\u591a\u3002\u4efd\u91cf\u548c\u505a\u6cd5\u4e0d\u540c\uff0c\u7ed3\u679c\u4e5f\u4f1a\u53d8\u5316\u3002");
            }
            Iterable facts = JsonReads.objectArray(payload, "facts");
            ArrayList names = new ArrayList<>(IterableSizes.collectionSize(facts));
            for (JsonObject fact : (Iterable<JsonObject>) facts) {
                JsonObject nameObject = JsonLookup.optObject(fact, "name");
                String raw;
                if (nameObject != null) {
                    raw = JsonReads.string(nameObject, "raw");
                } else {
                    raw = null;
                }
                // A fact with no name object or no raw string becomes an empty string, which the
                // blank filter below drops.
                if (raw == null) {
                    raw = "";
                }
                names.add(raw);
            }
            ArrayList nonBlankNames = new ArrayList<>();
            int size = names.size();
            while (index < size) {
                Object name = names.get(index);
                index++;
                if (!StringChecks.isBlank((String) name)) {
                    nonBlankNames.add(name);
                }
            }
            // Passing the names through a set removes repeats.
            List distinctNames = IterableOps.toList(IterableOps.toMutableSet(nonBlankNames));
            String title = finding != null ? JsonReads.string(finding, "title") : null;
            String explanation = finding != null ? JsonReads.string(finding, "explanation") : null;
            if (finding != null) {
                limitations = JsonReads.stringList(finding, "limitations");
            }
            // Without a selected finding, title and explanation stay null and limitations fall
            // back to EmptyItems.LIST.
            List limitationList = limitations == null ? EmptyItems.LIST : limitations;
            return new FoodInsight(estimate, summary, distinctNames, title, explanation, limitationList);
        }
        Errors.illegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Compares the FeatureState itself with PRIMARY, whereas getDeviceType first resolves its key
     * through FeatureGate.byKey.
     */
    public static boolean isPrimaryDevice(ColorScheme state) {
        return Checks.areEqual(findDevice(state), FeatureGate.PRIMARY);
    }

    public static boolean usesHryProtocol(ColorScheme state) {
        BleDeviceInfo info = state.bleInfo;
        return (info != null ? info.connectionType : null) == ConnectionType.HRYFINE;
    }

    /**
     * Walks MeasureKind.entries in order. It keeps each kind that isSensorSupported allows and
     * whose readRequest flag under kind.key is exactly Boolean.TRUE. With no readRequest the
     * result is empty.
     */
    public static ArrayList getAvailableTypes(ColorScheme state) {
        ArrayList result = new ArrayList<>();
        EntryList entries = MeasureKind.entries;
        EntryListIterator iterator = new EntryListIterator(entries);
        while (iterator.hasNext()) {
            Object element = iterator.next();
            MeasureKind kind = (MeasureKind) element;
            if (isSensorSupported(kind, state)) {
                ReadRequest request = state.readRequest;
                if (request != null ? Checks.areEqual(request.flags.get(kind.key), Boolean.TRUE) : false) {
                    result.add(element);
                }
            }
        }
        return result;
    }

    /**
     * Returns null unless bleInfo has a connection type and any readRequest reports the same
     * connection. With a deviceKey the entry is looked up by key and type.
     */
    public static FeatureState findDevice(ColorScheme state) {
        BleDeviceInfo info = state.bleInfo;
        if (info != null) {
            ConnectionType type = info.connectionType;
            if (type != null) {
                ReadRequest request = state.readRequest;
                if (request == null || request.connection == type) {
                    String deviceKey = state.deviceKey;
                    if (deviceKey != null) {
                        return FeatureGate.byKeyAndType(deviceKey, type);
                    }
                    // Only a single feature entry matching the connection type counts as a match.
                    Iterator iterator = FeatureGate.ALL.iterator();
                    boolean found = false;
                    Object match = null;
                    Object single = null;
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (found) {
                                single = match;
                            }
                            break;
                        }
                        Object candidate = iterator.next();
                        if (((FeatureState) candidate).connectionType != type) {
                            continue;
                        }
                        // A second entry with the same connection type stops the loop with single
                        // still null, so zero or several matches both give null. For example, two
                        // HRYFINE entries in FeatureGate.ALL and no deviceKey return null.
                        if (found) {
                            break;
                        }
                        found = true;
                        match = candidate;
                    }
                    return (FeatureState) single;
                }
            }
        }
        return null;
    }

    /**
     * Any available type makes the state ready. With none, the watch command must map to a vital
     * type, and then at least one of these must hold: the vital is active, the command is verbose
     * or retryable, the transfer state is UNKNOWN, or it is STOP_ACKNOWLEDGED while the command is
     * active.
     */
    public static boolean isReadyToMeasure(ColorScheme state) {
        WatchCommandState command = state.commandState;
        if (getAvailableTypes(state).isEmpty()) {
            if (AzKeySets.mapToVitalType(command.command) != null) {
                if (AzKeySets.isVitalActive(command) || command.verbose || command.retryable) {
                    return true;
                }
                TransferState transferState = command.state;
                if (transferState == TransferState.UNKNOWN
                        || transferState == TransferState.STOP_ACKNOWLEDGED && command.active) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Builds the full available-type list again on each call.
     */
    public static boolean hasType(MeasureKind kind, ColorScheme state) {
        return getAvailableTypes(state).contains(kind);
    }

    /**
     * Needs a found device whose remindMode is not UNAVAILABLE, where no device counts as
     * UNAVAILABLE. The readRequest flag ISHASFINDDEVICE must also equal Boolean.TRUE.
     */
    public static boolean hasFindDevice(ColorScheme state) {
        FeatureState device = findDevice(state);
        RemindMode unavailable = RemindMode.UNAVAILABLE;
        if ((device != null ? device.remindMode : unavailable) != unavailable) {
            ReadRequest request = state.readRequest;
            if (request != null ? Checks.areEqual(request.flags.get("ISHASFINDDEVICE"), Boolean.TRUE) : false) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDevicePresent(ColorScheme state) {
        return findDevice(state) != null;
    }

    /**
     * Both the connection type and the product variant must be LANROVIO.
     */
    public static boolean isLanrovioDevice(ColorScheme state) {
        FeatureState device = findDevice(state);
        return device != null && device.connectionType == ConnectionType.LANROVIO
                && device.variant == ProductVariant.LANROVIO;
    }

    /**
     * Blood pressure, respiration and temperature measurements are always supported. Any other
     * type is supported only on HRYFINE, and only if some MeasureType3 entry maps to it.
     */
    public static boolean supportsMeasurement(ColorScheme state, MeasurementType type) {
        MeasurementType[] alwaysSupported = new MeasurementType[]{MeasurementType.BLOOD_PRESSURE_MEASUREMENT,
                MeasurementType.RESPIRATION_MEASUREMENT, MeasurementType.TEMPERATURE_MEASUREMENT};
        if (!IterableOps.contains((Iterable) ArrayLists.listOf(alwaysSupported), type)) {
            if (usesHryProtocol(state)) {
                EntryList entries;
                ArrayList types = new ArrayList<>(IterableSizes.collectionSize(entries = MeasureType3.entries));
                EntryListIterator iterator = new EntryListIterator(entries);
                while (iterator.hasNext()) {
                    types.add(((MeasureType3) iterator.next()).measurementType);
                }
                if (IterableOps.contains(types, type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The WatchDevice is passed to findDevice, so it is also a ColorScheme, but support is read
     * from its capabilities snapshot rather than readRequest. The found entry must have HRYFINE as
     * both connection and variant, and the snapshot must report the HRYFINE protocol. The settings
     * decision itself is left to MeasurementSettingsValidator.
     */
    public static final boolean isFeatureEnabled(WatchDevice device, SettingKey key) {
        // getClass() throws NullPointerException on a null device, and likewise below on a null
        // key.
        device.getClass();
        ReadRequest snapshot = device.capabilities;
        key.getClass();
        FeatureState found = SensorSupport.findDevice(device);
        if (found == null) return false;

        ConnectionType connection = found.connectionType;
        ConnectionType readyStatus = ConnectionType.HRYFINE;
        if (connection != readyStatus) return false;

        ProductVariant variant = found.variant;
        ProductVariant hryfine = ProductVariant.HRYFINE;

        if (variant != hryfine) return false;

        ConnectionType hryfineProfileSnapshot = snapshot != null ? snapshot.protocol : null;
        if (hryfineProfileSnapshot != readyStatus) return false;

        // snapshot is non-null here, since a null snapshot gives a null protocol and returns
        // above.
        LinkedHashMap raw = snapshot.features;
        LinkedHashMap flags = snapshot.flags;
        Object heartSupportStatus = SupportStatus.SUPPORTED;

        // Compared by identity with SUPPORTED, so a missing entry or any other status reads as
        // false.
        boolean hasHeartRateData = raw.get(HealthMetric.HEART) == heartSupportStatus;

        boolean hasTemperatureData = snapshot.features.get(HealthMetric.TEMPERATURE) == heartSupportStatus;

        // Only an exact Boolean.TRUE sets these; a missing flag reads as false.
        boolean status = Objects2.nullSafeEquals(flags.get("HRYFINE_RAISE_WAKE"), Boolean.TRUE);
        boolean sedentaryEnabled = Objects2.nullSafeEquals(flags.get("HRYFINE_SEDENTARY"), Boolean.TRUE);

        // These two are passed as raw Booleans and are null when the flag is absent.
        Boolean hasAlgorithmCheck = (Boolean) flags.get("HRYFINE_5610_SLEEP_ALGORITHM");
        Boolean hasMonitorCheck = (Boolean) flags.get("HRYFINE_5610_SLEEP_MONITOR");
        boolean enabled = MeasurementSettingsValidator.isEnabledForState(key, hasHeartRateData, hasTemperatureData, status, sedentaryEnabled, hasAlgorithmCheck, hasMonitorCheck);
        return enabled;
    }
}
