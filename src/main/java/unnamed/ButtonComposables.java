/*
 * Provides three button wrappers, a cached outlined delete icon and a validator for sync results.
 * Each button function packs per-argument state bits into i3 from the caller's i and i2, applies
 * defaults for arguments flagged in i2, and forwards a repacked bit word to a shared button
 * component. It then installs a restart callback that holds the resolved arguments. getDeleteIcon
 * builds its vector once and keeps it in a static field. parseSyncResult reads every top-level
 * field, checks the fingerprint format and applies per-state rules; the first state also rebuilds
 * the heart-rate payload and compares its digest.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public abstract class ButtonComposables {
    /**
     * Starts null; getDeleteIcon fills it on the first call and returns it afterwards.
     */
    public static qa4 deleteIconCache = null;

    /**
     * The two prebuilt lambdas differ only in their integer key and in the selector passed to
     * PairingScreenRenderer (11 and 12).
     */
    public static final ComposableLambda10 lambda11 = new ComposableLambda10(-1015012360, false, new PairingScreenRenderer(11));
    public static final ComposableLambda10 lambda12 = new ComposableLambda10(-723962624, false, new PairingScreenRenderer(12));

    /**
     * Packs one three-bit slot per argument into i3: text at bits 1–3, z at 4–6, modifier at 7–9,
     * text style at 10–12 and supplier at 13–15. A slot is computed only when the caller left it
     * zero in i. Bits 2, 4 and 8 of i2 mark z, modifier and text style as omitted. This fills
     * their slot with 48, 384 or 3072, and the value is later replaced with true,
     * EmptyModifier.INSTANCE or null.
     */
    public static final void FilledButton(final String text, boolean z, Modifier chainedStep, TextStyle textStyle, final lx2 supplier, Composer composer, int i, int i2) {
        int i3;
        boolean z2;
        int i4;
        int i5;
        int i6;
        final String str = text;
        boolean z3 = z;
        Modifier modifier = chainedStep;
        TextStyle typography = textStyle;
        // Throws NullPointerException when supplier is null, before any composer call.
        supplier.getClass();
        composer.g0(352348800);
        // Text slot: takes 4 or 2 depending on the result of composer.g(str), merged with the
        // caller's word. When the caller already set those low bits, its word is kept as is.
        if ((i & 6) == 0) {
            if (composer.g(str)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i3 = i | i3;
        } else {
            i3 = i;
        }
        // An omitted argument gets both bits of its slot (48 = 32 | 16), so no composer call is
        // made for it.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            if (composer.h(z3)) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2) {
                i4 = 32;
            } else {
                i4 = 16;
            }
            i3 |= i4;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            if (composer.g(modifier)) {
                i5 = 256;
            } else {
                i5 = 128;
            }
            i3 |= i5;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            if (composer.g(typography)) {
                i6 = 2048;
            } else {
                i6 = 1024;
            }
            i3 |= i6;
        }
        // The supplier slot takes 16384 or 8192 from composer.i; unlike the other arguments it has
        // no omission bit in i2.
        if ((i & 24576) == 0) {
            i3 |= composer.i(supplier) ? 16384 : 8192;
        }
        // The second argument is false only when bit 0 is clear and each slot's lower bit (2, 16,
        // 128, 1024, 8192) is set. Example: i = 0 and i2 = 14, with g(str) and i(supplier) false,
        // gives i3 = 2 | 48 | 384 | 3072 | 8192 = 11698. Then 11698 & 9363 = 9362, so the else
        // branch runs composer.Z().
        if (composer.W(i3 & 1, (i3 & 9363) != 9362)) {
            // Defaults are applied only on this branch; on the else branch the callback below
            // captures the arguments as they were passed.
            if ((i2 & 2) != 0) {
                z3 = true;
            }
            if ((i2 & 4) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if ((i2 & 8) != 0) {
                typography = null;
            }
            // Repacks the slots into the callee's layout. Text stays at bits 1–3, and 384 fills
            // the third argument's slot. Supplier moves from bits 13–15 to 4–6, z from 4–6 to
            // 13–15, and the text style from 10–12 to 28–30. The modifier slot is not forwarded
            // because the modifier is wrapped by AnimationSpecs2.f. The last mask, 1504, has bits
            // 5–8 and 10 set, the positions that receive a literal false or null.
            ButtonComponents.primaryActionButton(str, supplier, ReportCompareScreens.typography, AnimationSpecs2.f(modifier, 1.0f), z3, false, null, null, false, typography, null, composer, (i3 & 14) | 384 | ((i3 >> 9) & 112) | ((i3 << 9) & 57344) | ((i3 << 18) & 1879048192), 0, 1504);
        } else {
            composer.Z();
        }
        // Final copies hold the values used in this pass, so the restart callback reuses them
        // together with the original i and i2.
        final Modifier chainedStep3 = modifier;
        final TextStyle textStyle2 = typography;
        final boolean z4 = z3;
        cn7 handle = composer.v();
        // The callback is attached only when composer.v() returns a non-null handle.
        if (handle != null) {
            handle.callback = new FilledButtonUpdate(text, z4, chainedStep3, textStyle2, supplier, i, i2, 2);
        }
    }

    /**
     * Uses the same slot scheme as FilledButton. The slots follow the order text, z, modifier, z2,
     * supplier rather than the parameter order, and z2 defaults to false when bit 8 of i2 is set.
     */
    public static final void PrimaryIconButton(int i, int i2, lx2 supplier, Composer composer, Modifier chainedStep, String str, boolean z, boolean z2) {
        int i3;
        boolean z3;
        int i4;
        boolean z4;
        int i5;
        int i6;
        supplier.getClass();
        composer.g0(-686841573);
        if ((i & 6) == 0) {
            if (composer.g(str)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i3 |= i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            if (composer.h(z)) {
                z3 = true;
            } else {
                z3 = false;
            }
            if (z3) {
                i4 = 32;
            } else {
                i4 = 16;
            }
            i3 |= i4;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            if (composer.g(chainedStep)) {
                z4 = true;
            } else {
                z4 = false;
            }
            if (z4) {
                i5 = 256;
            } else {
                i5 = 128;
            }
            i3 |= i5;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            if (composer.h(z2)) {
                i6 = 2048;
            } else {
                i6 = 1024;
            }
            i3 |= i6;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.i(supplier) ? 16384 : 8192;
        }
        if (composer.W(i3 & 1, (i3 & 9363) != 9362)) {
            if ((i2 & 2) != 0) {
                z = true;
            }
            if ((i2 & 4) != 0) {
                chainedStep = EmptyModifier.INSTANCE;
            }
            if ((i2 & 8) != 0) {
                z2 = false;
            }
            // Bits for Format.actionButton: text stays at 1–3 and supplier moves to 4–6. The
            // modifier slot 7–9 passes unchanged through mask 896. z shifts from 4–6 to 10–12 and
            // z2 from 10–12 to 16–18, matching argument positions 0, 1, 2, 3 and 5.
            Format.actionButton(str, supplier, chainedStep, z, false, z2, composer, (i3 & 14) | ((i3 >> 9) & 112) | (i3 & 896) | ((i3 << 6) & 7168) | ((i3 << 6) & 458752), 80);
        } else {
            composer.Z();
        }
        final boolean z5 = z;
        final Modifier chainedStep3 = chainedStep;
        final boolean z6 = z2;
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new WrappedInvoker(str, z5, chainedStep3, z6, supplier, i, i2, 4);
        }
    }

    /**
     * Slot layout and defaults match PrimaryIconButton. Here z2 does not travel as slot bits; it
     * chooses the tone instead. With the default z2 = false the button uses ButtonTone.PRIMARY,
     * and only z2 = true gives ButtonTone.DANGER.
     */
    public static final void DangerIconButton(int i, int i2, lx2 supplier, Composer composer, Modifier chainedStep, String str, boolean z, boolean z2) {
        int i3;
        boolean z3;
        int i4;
        boolean z4;
        int i5;
        int i6;
        Modifier chainedStep2;
        Modifier chainedStep3;
        supplier.getClass();
        composer.g0(1000620586);
        if ((i & 6) == 0) {
            if (composer.g(str)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i3 |= i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            if (composer.h(z)) {
                z3 = true;
            } else {
                z3 = false;
            }
            if (z3) {
                i4 = 32;
            } else {
                i4 = 16;
            }
            i3 |= i4;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            if (composer.g(chainedStep)) {
                z4 = true;
            } else {
                z4 = false;
            }
            if (z4) {
                i5 = 256;
            } else {
                i5 = 128;
            }
            i3 |= i5;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            if (composer.h(z2)) {
                i6 = 2048;
            } else {
                i6 = 1024;
            }
            i3 |= i6;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.i(supplier) ? 16384 : 8192;
        }
        if (composer.W(i3 & 1, (i3 & 9363) != 9362)) {
            if ((i2 & 2) != 0) {
                z = true;
            }
            // A separate local holds the defaulted modifier. chainedStep3 then carries whichever
            // modifier this pass used into the callback.
            if ((i2 & 4) != 0) {
                chainedStep2 = EmptyModifier.INSTANCE;
            } else {
                chainedStep2 = chainedStep;
            }
            if ((i2 & 8) != 0) {
                z2 = false;
            }
            // Only the text, supplier and z slots are forwarded, plus 384 for the third argument.
            // Mask 864 has bits 5, 6, 8 and 9, the positions of the literal false and null
            // arguments, and leaves out the tone at position 7.
            ButtonComponents.secondaryActionButton(str, supplier, ReportCompareScreens.typography, AnimationSpecs2.f(chainedStep2, 1.0f), z, false, null, z2 ? ButtonTone.DANGER : ButtonTone.PRIMARY, false, null, composer, (i3 & 14) | 384 | ((i3 >> 9) & 112) | ((i3 << 9) & 57344), 864);
            chainedStep3 = chainedStep2;
        } else {
            composer.Z();
            chainedStep3 = chainedStep;
        }
        final Modifier chainedStep4 = chainedStep3;
        final boolean z5 = z2;
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new WrappedInvoker(str, z, chainedStep4, z5, supplier, i, i2, 5);
        }
    }

    /**
     * Returns the cached vector if present. Otherwise it builds a 24 by 24 outlined delete glyph
     * filled with a black solid brush, stores it in deleteIconCache and returns it, so later calls
     * get the same instance.
     */
    public static final qa4 getDeleteIcon() {
        qa4 imageVector = deleteIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = Defaults3.DEFAULT_VALUE;
        SolidColorBrush brush = new SolidColorBrush(Color2.Black);
        PathCommandList n = new PathCommandList();
        n.j(16.0f, 9.0f);
        n.n(10.0f);
        n.f(8.0f);
        n.m(9.0f);
        n.g(8.0f);
        // The relative move is appended straight to the builder's own commands list, so it keeps
        // its place in sequence between the surrounding builder calls.
        RelativeMoveNode moveNode = new RelativeMoveNode(-1.5f, -6.0f);
        ArrayList commands = n.commands;
        commands.add(moveNode);
        n.g(-5.0f);
        n.i(-1.0f, 1.0f);
        n.f(5.0f);
        n.n(2.0f);
        n.g(14.0f);
        n.m(4.0f);
        n.g(-3.5f);
        n.i(-1.0f, -1.0f);
        n.c();
        n.j(18.0f, 7.0f);
        n.f(6.0f);
        n.n(12.0f);
        n.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        n.g(8.0f);
        n.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        n.m(7.0f);
        n.c();
        // Every command collected above goes into the builder as one path with the black brush
        // before the vector is built.
        ImageVectorBuilder.a(builder, commands, brush);
        qa4 imageVectorBuild = builder.b();
        deleteIconCache = imageVectorBuild;
        return imageVectorBuild;
    }

    // Validates a sync result for its state; an applied result must carry a heart-rate payload
    // whose SHA-256 hex digest equals the reported fingerprint.
    public static HealthSyncResult parseSyncResult(JsonRecord json) throws IOException, NoSuchAlgorithmException {
        // The keys body, recordId and code must exist even if their values are JSON null; a
        // missing key fails here and returns null.
        JsonMapView jsonObjectMap = json.a;
        if (!(jsonObjectMap.containsKey("body") && jsonObjectMap.containsKey("recordId") && jsonObjectMap.containsKey("code"))) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        String requireString = SleepParser.requireString(json, "state");
        // Enum.valueOf throws IllegalArgumentException for a name that is not a SyncState4
        // constant. The rules below switch on its ordinal, so reordering the constants changes
        // which rules apply to which state.
        SyncState4 stateEnum = SyncState4.valueOf(requireString);
        JsonElement2 jsonElement2 = json.w("body");
        // A JSON null body is treated like an absent one, which leaves jsonObjectM null.
        if (jsonElement2 instanceof JsonNull2) {
            jsonElement2 = null;
        }
        JsonRecord jsonObjectM = jsonElement2 != null ? jsonElement2.m() : null;
        String strD = Checks.requireId(SleepParser.requireString(json, "clientRecordId"));
        long j = SleepParser.requirePositiveLong(json, "scopeEpoch");
        String strD2 = Checks.requireId(SleepParser.requireString(json, "registrationId"));
        String strD3 = Checks.requireId(SleepParser.requireString(json, "sourceInstanceId"));
        long j2 = SleepParser.requirePositiveLong(json, "expectedSourceRevision");
        String stringValueOrNull7 = SleepParser.requireString(json, "fingerprint");
        String stringValueOrNull3 = SleepParser.optString(json, "recordId");
        // recordId is optional; only a present value goes through Checks.requireId.
        String str = stringValueOrNull3 != null ? Checks.requireId(stringValueOrNull3) : null;
        Integer numOptInt = SleepParser.optInt(json, "code");
        boolean booleanValue2 = SleepParser.requireBoolean(json, "localConflict");
        HealthSyncResult healthSyncResult = new HealthSyncResult(strD, j, strD2, strD3, j2, stringValueOrNull7, stateEnum, jsonObjectM, str, numOptInt, booleanValue2);
        // The fingerprint must be exactly 64 lowercase hex characters, so uppercase hex or a
        // shorter string fails.
        if (!TextUtils4.matches("[a-f0-9]{64}", stringValueOrNull7)) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        int iOrdinal = stateEnum.ordinal();
        // First state: requires a body and neither a recordId nor a code.
        if (iOrdinal == 0) {
            if (!(jsonObjectM != null && healthSyncResult.recordId == null && healthSyncResult.code == null)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            long requirePositiveLong = SleepParser.requirePositiveLong(jsonObjectM, "expectedSourceRevision");
            String requireString2 = SleepParser.requireString(jsonObjectM, "sourceInstanceId");
            JsonRecord jsonObjectY = jsonObjectM.y("record");
            JsonElement2 jsonElement2W = jsonObjectY.w("kind");
            if (jsonElement2W == null) {
                Preconditions2.failMissing("Missing string");
                return null;
            }
            // kind must be a JSON string primitive equal to HEART_RATE.
            if (!(jsonElement2W instanceof JsonPrimitive2 && jsonElement2W.n().a instanceof String)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            String kind = jsonElement2W.q();
            if (!kind.equals("HEART_RATE")) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            JsonArrayNode jsonArray = jsonObjectY.x("fileIds");
            if (jsonArray == null) {
                Preconditions2.fail("Required value was null.");
                return null;
            }
            // fileIds must be present and empty.
            if (jsonArray.a.size() != 0) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            JsonRecord jsonObjectY2 = jsonObjectY.y("results");
            if (jsonObjectY2 == null) {
                Preconditions2.fail("Required value was null.");
                return null;
            }
            Set setEntrySet = jsonObjectY2.a.entrySet();
            int iCalculateCapacity = ReportComposables2.calculateCapacity(ListUtils.sizeHint(setEntrySet));
            // The map's initial capacity never drops below 16.
            if (iCalculateCapacity < 16) {
                iCalculateCapacity = 16;
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(iCalculateCapacity);
            // Copies the results entries in iteration order. Each value must be a string
            // primitive; otherwise parsing stops and returns null.
            Iterator it = ((MapView) setEntrySet).iterator();
            while (((LinkedSetIterator) it).hasNext()) {
                String key = (String) ((LinkedSetIterator) it).advance().getKey();
                JsonRecord jsonObjectY3 = jsonObjectY.y("results");
                JsonElement2 jsonElement2W2 = jsonObjectY3.w(key);
                if (jsonElement2W2 == null) {
                    Preconditions2.failMissing("Missing string");
                    return null;
                }
                if (!(jsonElement2W2 instanceof JsonPrimitive2 && jsonElement2W2.n().a instanceof String)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                linkedHashMap2.put(key, jsonElement2W2.q());
            }
            String clientRecordId = SleepParser.requireString(jsonObjectY, "clientRecordId");
            Instant observedAt = HealthDataMapper.getInstant(jsonObjectY, "observedAt");
            String deviceSource = SleepParser.requireString(jsonObjectY, "deviceSource");
            String modelVersion = SleepParser.requireString(jsonObjectY, "modelVersion");
            String resultVersion = SleepParser.requireString(jsonObjectY, "resultVersion");
            // Math.toIntExact throws ArithmeticException when heartRate lies outside the int
            // range.
            int heartRate = Math.toIntExact(SleepParser.requireLong(jsonObjectY, "heartRate"));
            long expectedScopeEpoch = SleepParser.requirePositiveLong(jsonObjectY, "expectedScopeEpoch");
            HeartRateMetrics heartRateMetrics = new HeartRateMetrics(clientRecordId, observedAt, deviceSource, modelVersion, resultVersion, linkedHashMap2, heartRate, expectedScopeEpoch);
            WatchHeartRateUpload watchHeartRateUpload = new WatchHeartRateUpload(requirePositiveLong, requireString2, heartRateMetrics);
            // The payload rebuilt from the parsed fields must equal the body, so any field that
            // the rebuild drops or renders differently fails the check.
            if (!HealthDataMapper.buildRecordPayload(watchHeartRateUpload).equals(jsonObjectM)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            // Ties the payload to the top-level fields: clientRecordId, scope epoch, source
            // instance id and source revision must all match.
            if (!(heartRateMetrics.clientRecordId.equals(healthSyncResult.clientRecordId) && expectedScopeEpoch == healthSyncResult.scopeEpoch && watchHeartRateUpload.token.equals(healthSyncResult.sourceInstanceId) && requirePositiveLong == healthSyncResult.expectedSourceRevision)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            JsonElement2 jsonElement2BuildRecordPayload = HealthDataMapper.buildRecordPayload(watchHeartRateUpload);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // Hashes the toString form of the rebuilt payload, so the fingerprint covers that
            // serialization rather than the raw input text.
            byte[] bArrDigestString = TextUtils4.digestString(jsonElement2BuildRecordPayload.toString(), kv0.a, messageDigest);
            StringBuilder sb = TextUtils3.newBuilder("");
            int length = bArrDigestString.length;
            int i = 0;
            byte b;
            // Each digest byte is formatted with %02x; for example, 0x0a becomes "0a". The
            // separator and suffix appended are empty strings, so the hex pairs are joined
            // directly.
            for (int i2 = 0; i2 < length; i2 = TextUtils4.appendFormatted(new Object[]{b}, 1, "%02x", sb, i2, 1)) {
                b = bArrDigestString[i2];
                i++;
                if (i > 1) {
                    sb.append((CharSequence) "");
                }
            }
            sb.append((CharSequence) "");
            String string2 = sb.toString();
            // Only a matching fingerprint returns the result; a mismatch fails and returns null.
            if (Objects2.nullSafeEquals(healthSyncResult.fingerprint, string2)) {
                return healthSyncResult;
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        // Second state: no body, a non-null recordId and no code.
        if (iOrdinal == 1) {
            if (jsonObjectM != null || healthSyncResult.recordId == null || healthSyncResult.code != null) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            return healthSyncResult;
        }
        // Any ordinal above 2 goes to Unreachable.noMatch.
        if (iOrdinal != 2) {
            Unreachable.noMatch();
            return null;
        }
        // Third state: no body and no recordId. The code must be non-null and accepted by the df4
        // object built from 13000 and 13999; a null code fails.
        if (jsonObjectM == null && healthSyncResult.recordId == null) {
            df4 intRange = new df4(13000, 13999, 1);
            Integer num = healthSyncResult.code;
            if (num != null && intRange.g(num)) {
                return healthSyncResult;
            }
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }
}
