/*
 * Static helpers for the report and update flow. They merge lists by key, turn exceptions into
 * user-facing messages and recognise access-denied errors. They also parse and write an update
 * manifest JSON holding revision, status, minimum code, reason, two timers and an optional Android
 * release. The strict field readers, getStringField, getLongField and getIntField, call
 * Preconditions2.fail on any wrong type or range, and parseUpdateInfo builds on them. toJson
 * writes the keys parseUpdateInfo reads, with platform and channel fixed to the values the parser
 * requires. selectSlot and selectCurrentSlot pick a spring spec by index from the theme.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class UpdateManifest {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final ComposableLambda10 manifestCache = new ComposableLambda10(1206941530, false, new ContentRenderer4(3));

    // later items replace earlier ones with the same key
    public static final List mergeByKey(List list, List list2, SuspendFunction1 suspendFunction1) {
        // list2 is null-checked by the getClass call before the two lists are concatenated.
        list2.getClass();
        ArrayList listPlus = CollectionUtils.plus(list, list2);
        int iCalculateCapacity = ReportComposables2.calculateCapacity(ListUtils.sizeHint(listPlus));
        if (iCalculateCapacity < 16) {
            iCalculateCapacity = 16;
        }
        // A LinkedHashMap keeps a key at the position it was first inserted, while put replaces
        // its value. Given list [a1, b] and list2 [a2], where a1 and a2 share key a, the result is
        // [a2, b]. Capacity is never below 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap(iCalculateCapacity);
        int size = listPlus.size();
        for (int i = 0; i < size; i++) {
            Object obj = listPlus.get(i);
            linkedHashMap.put(suspendFunction1.invoke(obj), obj);
        }
        return CollectionUtils.toList((Iterable) linkedHashMap.values());
    }

    public static final String errorMessage(Exception exc) {
        // The checks run in order and the first match wins. The three fixed messages and the
        // fallback are constant strings.
        if (exc instanceof MissingTokenException) {
            return "请先登录后继续";
        }
        if (exc instanceof SessionChangedException) {
            return "账号已变化，请重新打开";
        }
        if (exc instanceof ApiException) {
            // The server message is passed through Strings.truncate with a limit of 200.
            return Strings.truncate(200, ((ApiException) exc).message);
        }
        return exc instanceof NetworkRequestException ? "这次没有连接成功，请再试一次" : "这次没有加载成功，请再试一次";
    }

    public static DownloadSpec parseUpdateInfo(JsonObject jsonObject) {
        ModelFile modelFile;
        JsonElement2 jsonElement2AsObject2 = jsonObject.get("release");
        // A missing or JSON-null release gives a DownloadSpec whose release is null; the top-level
        // fields are still required.
        if (jsonElement2AsObject2 == null) {
            modelFile = null;
        } else {
            if (jsonElement2AsObject2 instanceof JsonNull2) {
                jsonElement2AsObject2 = null;
            }
            if (jsonElement2AsObject2 == null) {
                modelFile = null;
            } else {
                JsonObject jsonObjectAsObject = jsonElement2AsObject2.asObject();
                // A present release must carry platform android and channel direct; any other
                // value calls Preconditions2.fail.
                if (!Objects2.nullSafeEquals(getStringField(jsonObjectAsObject, "platform"), "android") || !Objects2.nullSafeEquals(getStringField(jsonObjectAsObject, "channel"), "direct")) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                // Required fields go through the strict getters. The getClass calls make a null
                // result throw before a ModelFile is built.
                String stringField = getStringField(jsonObjectAsObject, "id");
                stringField.getClass();
                int intField3 = getIntField(jsonObjectAsObject, "versionCode");
                String stringField2 = getStringField(jsonObjectAsObject, "versionName");
                stringField2.getClass();
                String stringField3 = getStringField(jsonObjectAsObject, "packageName");
                stringField3.getClass();
                int intField4 = getIntField(jsonObjectAsObject, "minSdk");
                // The abis and notes arrays must be present, and each item is read with asString.
                JsonArray array = jsonObjectAsObject.getArray("abis");
                array.getClass();
                ArrayList arrayList = new ArrayList(ListUtils.sizeHint(array));
                ArrayList arrayList2 = array.items;
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(((JsonElement2) arrayList2.get(i)).asString());
                }
                String stringField4 = getStringField(jsonObjectAsObject, "apkUrl");
                stringField4.getClass();
                long longField = getLongField(jsonObjectAsObject, "sizeBytes");
                String stringField5 = getStringField(jsonObjectAsObject, "sha256");
                stringField5.getClass();
                String stringField6 = getStringField(jsonObjectAsObject, "certificateSha256");
                stringField6.getClass();
                JsonArray array2 = jsonObjectAsObject.getArray("notes");
                array2.getClass();
                ArrayList arrayList3 = new ArrayList(ListUtils.sizeHint(array2));
                ArrayList arrayList4 = array2.items;
                int size2 = arrayList4.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    arrayList3.add(((JsonElement2) arrayList4.get(i2)).asString());
                }
                String stringField7 = getStringField(jsonObjectAsObject, "supportUrl");
                stringField7.getClass();
                modelFile = new ModelFile(stringField, intField3, stringField2, stringField3, intField4, arrayList, stringField4, longField, stringField5, stringField6, arrayList3, stringField7);
            }
        }
        String stringField8 = getStringField(jsonObject, "revision");
        stringField8.getClass();
        String stringField9 = getStringField(jsonObject, "status");
        stringField9.getClass();
        // status must exactly match a ReleaseState constant name, or Enum.valueOf throws
        // IllegalArgumentException.
        ReleaseState releaseStateValueOf = ReleaseState.valueOf(stringField9);
        int intField5 = getIntField(jsonObject, "minimumSupportedCode");
        String stringField10 = getStringField(jsonObject, "reason");
        stringField10.getClass();
        return new DownloadSpec(stringField8, releaseStateValueOf, intField5, stringField10, getLongField(jsonObject, "remindAfterSeconds"), getLongField(jsonObject, "checkAfterSeconds"), modelFile);
    }

    public static final int getIntField(JsonObject json, String value) {
        // Reuses the long reader, so the value is already non-negative. Anything above
        // Integer.MAX_VALUE, such as 2147483648, fails instead of wrapping.
        long longField = getLongField(json, value);
        if (longField > Integer.MAX_VALUE) {
            Preconditions2.fail("Failed requirement.");
            return 0;
        }
        return (int) longField;
    }

    // accepts only non-negative integers without leading zeros
    public static final long getLongField(JsonObject json, String value) {
        // Tests the element's text form: -1, 1.5 and 01 all fail. The pattern allows up to 19
        // digits, and a value beyond Long.MAX_VALUE makes Long.parseLong throw
        // NumberFormatException.
        String string = json.get(value).toString();
        if (IdGenerator.matchesRegex("0|[1-9][0-9]{0,18}", string)) {
            return Long.parseLong(string);
        }
        Preconditions2.fail("Failed requirement.");
        return 0L;
    }

    public static final String getStringField(JsonObject json, String value) {
        JsonElement2 jsonElement2 = json.get(value);
        jsonElement2.getClass();
        // Only primitives holding a String pass; numbers, booleans, arrays and objects fail.
        if (jsonElement2 instanceof JsonPrimitive && jsonElement2.asPrimitive().value instanceof String) {
            return jsonElement2.asString();
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static final boolean isAccessDenied(Exception exc) {
        // True for a missing token, or for an ApiException with status 401, 403 or 404; every
        // other exception gives false.
        boolean z = true;
        if (!(exc instanceof MissingTokenException)) {
            if (!(exc instanceof ApiException) || !ArrayUtils.asList(new Integer[]{401, 403, 404}).contains(Integer.valueOf(((ApiException) exc).statusCode))) {
                z = false;
            }
        }
        return z;
    }

    public static String toJson(DownloadSpec spec) {
        // Writes the same keys parseUpdateInfo reads. The release object is left out when null,
        // which the parser reads back as no release.
        JsonObject jsonObject = new JsonObject();
        jsonObject.putString("revision", spec.revision);
        jsonObject.putString("status", spec.status.name());
        jsonObject.putNumber("minimumSupportedCode", spec.minimumSupportedCode);
        jsonObject.putString("reason", spec.reason);
        jsonObject.putNumber("remindAfterSeconds", spec.remindAfterSeconds);
        jsonObject.putNumber("checkAfterSeconds", spec.checkAfterSeconds);
        ModelFile modelFile = spec.release;
        if (modelFile != null) {
            JsonObject jsonObject2 = new JsonObject();
            jsonObject2.putString("id", modelFile.id);
            // platform and channel are written as constants, the only values parseUpdateInfo
            // accepts.
            jsonObject2.putString("platform", "android");
            jsonObject2.putString("channel", "direct");
            jsonObject2.putNumber("versionCode", modelFile.versionCode);
            jsonObject2.putString("versionName", modelFile.versionName);
            jsonObject2.putString("packageName", modelFile.packageName);
            jsonObject2.putNumber("minSdk", modelFile.minSdk);
            JsonArray jsonArray = new JsonArray();
            // Strings are copied in list order, so abis and notes keep their order in the output.
            Iterator it = modelFile.abis.iterator();
            while (it.hasNext()) {
                jsonArray.add((String) it.next());
            }
            jsonObject2.putElement(jsonArray, "abis");
            jsonObject2.putString("apkUrl", modelFile.apkUrl);
            jsonObject2.putNumber("sizeBytes", modelFile.sizeBytes);
            jsonObject2.putString("sha256", modelFile.sha256);
            jsonObject2.putString("certificateSha256", modelFile.certificateSha256);
            JsonArray jsonArray2 = new JsonArray();
            Iterator it2 = modelFile.notes.iterator();
            while (it2.hasNext()) {
                jsonArray2.add((String) it2.next());
            }
            jsonObject2.putElement(jsonArray2, "notes");
            jsonObject2.putString("supportUrl", modelFile.supportUrl);
            jsonObject.putElement(jsonObject2, "release");
        }
        return jsonObject.toString();
    }

    public static final ScaledEffectFilter selectSlot(SpringSpecs springSpecs, int i) {
        // Indexes 0 to 5 each pick a spring from SpringSpecs. Any other index, such as 6 or -1,
        // falls back to gentleSpring, the same as 0.
        if (i == 0) {
            // springSpecs itself is only null-checked; every spring is read from a static field.
            springSpecs.getClass();
            ScaledEffectFilter scaledEffectFilter = SpringSpecs.gentleSpring;
            scaledEffectFilter.getClass();
            return scaledEffectFilter;
        }
        if (i == 1) {
            springSpecs.getClass();
            ScaledEffectFilter scaledEffectFilter2 = SpringSpecs.stiffSpring;
            scaledEffectFilter2.getClass();
            return scaledEffectFilter2;
        }
        if (i == 2) {
            springSpecs.getClass();
            ScaledEffectFilter scaledEffectFilter3 = SpringSpecs.slowSpring;
            scaledEffectFilter3.getClass();
            return scaledEffectFilter3;
        }
        if (i == 3) {
            springSpecs.getClass();
            ScaledEffectFilter scaledEffectFilter4 = SpringSpecs.fastSpring;
            scaledEffectFilter4.getClass();
            return scaledEffectFilter4;
        }
        if (i == 4) {
            springSpecs.getClass();
            ScaledEffectFilter scaledEffectFilter5 = SpringSpecs.snappySpring;
            scaledEffectFilter5.getClass();
            return scaledEffectFilter5;
        }
        if (i == 5) {
            springSpecs.getClass();
            ScaledEffectFilter scaledEffectFilter6 = SpringSpecs.smoothSpring;
            scaledEffectFilter6.getClass();
            return scaledEffectFilter6;
        }
        springSpecs.getClass();
        ScaledEffectFilter scaledEffectFilter7 = SpringSpecs.gentleSpring;
        scaledEffectFilter7.getClass();
        return scaledEffectFilter7;
    }

    public static final ScaledEffectFilter selectCurrentSlot(int i, Composer composer) {
        // Reads the springs from the LocalSleepProfile composition local, so this must be called
        // during composition.
        return selectSlot(((ThemeSnapshot) composer.consume(SleepCardKt.LocalSleepProfile)).springs, i);
    }
}
