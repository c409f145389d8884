/*
 * Renders two Compose sections and reads a verified JSON record. FoodAmountSection shows either a
 * starting prompt or, once a portion draft exists, a matched food label, lower and upper amount
 * fields, a confirmation switch and an optional picker sheet, and it sends each edit through
 * onDraftChange. ProgressDetailsSection lays out a device progress header and a details chip.
 * parseVerifiedRecord checks the record's version and body digest before it builds a
 * PreferenceOperation, using requiredString for each mandatory text field, and withOnTap attaches
 * a tap handler to a modifier.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

public abstract class FoodRecordSections {
    public static final void FoodAmountSection(PhotoPortionDraft photoPortionDraft, List foods, Function1 onDraftChange, Composer composer, final int i) {
        composer.startRestartGroup(-1740361940);
        // Each parameter adds a changed bit (4, 32, 256) or an unchanged bit (2, 16, 128) on top
        // of any bits the caller passed in i.
        int i2 = i
            | (composer.changed(photoPortionDraft) ? 4 : 2)
            | (composer.changedInstance(foods) ? 32 : 16)
            | (composer.changedInstance(onDraftChange) ? 256 : 128);
        // 147 masks bit 0 and the three unchanged bits. The result equals 146 only when all three
        // parameters reported unchanged and bit 0 is clear; that is the case passed as false to
        // shouldExecute, which lets the composer skip the body.
        if (!composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            // This Boolean state survives recompositions and is created once as false. It decides
            // at the end whether the bottom sheet is shown, and the match button's remembered
            // action is built over the same state.
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                objRememberedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            // Without a draft, the section shows only a message when foods is empty, or else a
            // single button whose callback goes to onDraftChange. It then closes its groups and
            // returns early.
            if (photoPortionDraft == null) {
                composer.startReplaceableGroup(1722853233);
                if (foods.isEmpty()) {
                    composer.startReplaceableGroup(-1745538518);
                    StyledText.render(
                        "\u8fd9\u6b21\u6ca1\u6709\u53ef\u7528\u7684\u4efd\u91cf\u8d44\u6599\uff0c\u53ef\u4ee5\u5148\u53ea\u8bb0\u5f55\u98df\u7269",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ReportCompareScreens.typography.labelSmall,
                        composer,
                        6,
                        12582912,
                        131070
                    );
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1745536080);
                    // (i2 & 896) == 256 holds when onDraftChange reported changed. In that case
                    // the remembered callback is rebuilt around the new function rather than kept
                    // bound to the old one.
                    boolean z = (i2 & 896) == 256;
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (z || objRememberedValue2 == empty) {
                        objRememberedValue2 = new SectionCallback(14, onDraftChange);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Button2.PrimaryIconButton(6, 14, (Supplier) objRememberedValue2, composer, null, "\u8865\u5145\u5b9e\u9645\u98df\u7528\u4efd\u91cf\uff08\u53ef\u9009\uff09", false, false);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                // This branch closes the restart group itself and registers its own restart
                // callback, with last argument 1, because the return below skips the shared
                // registration at the end.
                cn7 scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.callback = new FoodAmountUpdate(photoPortionDraft, foods, onDraftChange, i, 1);
                }
                return;
            } else {
                composer.startReplaceableGroup(1722167606);
                composer.endGroup(false);
                // Opens a layout node for the draft form. On first insertion the node is created,
                // otherwise the existing one is reused. The measure policy, composition locals,
                // key hash and then the modifier are set on it, and the node is closed by the
                // endGroup(true) after the last button.
                MeasurePolicy rowMeasurePolicyMeasure = BoxLayout.measure(
                    new uy(8.0f, true, new cu(2)),
                    AlignmentCompanion.VERTICAL_TOP,
                    composer,
                    6
                );
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
                Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier modifier2MaterializeModifier = ComposeUtils.materialize(composer, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                Function0 function0 = NodeConstructors.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                Function2 function2 = ComposeNodeFactory.SET_MEASURE_POLICY;
                ComposeNodeSetter.set(function2, composer, rowMeasurePolicyMeasure);
                Function2 function22 = ComposeNodeFactory.SET_COMPOSITION_LOCAL_MAP;
                ComposeNodeSetter.set(function22, composer, persistentCompositionLocalMapCurrentCompositionLocalScope);
                CompositeKeyHashSetter function23 = ComposeNodeFactory.SET_COMPOSITE_KEY_HASH;
                ComposeNodeSetter.set(function23, composer, hashCode);
                ComposeNodeSetter.flush(composer);
                Function2 function24 = ComposeNodeFactory.SET_MODIFIER;
                ComposeNodeSetter.set(function24, composer, modifier2MaterializeModifier);
                // Does a linear search for the first food whose foodCode equals the draft's, and
                // obj stays null when none matches; for example, codes [a, b] with draft code b
                // pick the second entry.
                Iterator it = foods.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (ContentFormatter.getStringOrEmpty((JsonObject) obj, "foodCode").equals(photoPortionDraft.foodCode)) {
                        break;
                    }
                }
                JsonObject jsonObject = (JsonObject) obj;
                // Falls back to a fixed prompt label when no food matched, so the button always
                // has text.
                String stringOrEmpty = jsonObject != null ? ContentFormatter.getStringOrEmpty(jsonObject, "name") : "\u9009\u62e9\u5339\u914d\u7684\u98df\u7269\u53ca\u505a\u6cd5";
                Object objRememberedValue3 = composer.rememberedValue();
                if (objRememberedValue3 == empty) {
                    // The action captures only the sheet state, so it is created once and reused;
                    // it is the click supplier of the button below.
                    objRememberedValue3 = new StateToggleAction(5, mutableState);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Button2.DangerIconButton(24576, 14, (Supplier) objRememberedValue3, composer, null, stringOrEmpty, false, false);
                PanelStyle panelStyle = ReportCompareScreens.typography;
                StyledText.render(
                    "\u4ec5\u5339\u914d\u4e0b\u5217\u5df2\u6709\u8d44\u6599\u7684\u98df\u7269\uff0c\u4e0d\u5339\u914d\u65f6\u8bf7\u79fb\u9664\u4efd\u91cf\u4f30\u7b97\u3002",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    panelStyle.labelSmall,
                    composer,
                    6,
                    12582912,
                    131070
                );
                String str = photoPortionDraft.lower;
                ButtonShape buttonShape = new ButtonShape(9, 0, 123);
                Modifier modifier2FillWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                // (i2 & 14) == 4 means the draft changed. The card callback captures both the
                // draft and onDraftChange, so it is rebuilt when either of them changed.
                boolean z2 = (i2 & 14) == 4;
                boolean z3 = (i2 & 896) == 256;
                Object objRememberedValue4 = composer.rememberedValue();
                if (z2 || z3 || objRememberedValue4 == empty) {
                    // Index 0 binds this card's edits to the lower bound; the upper card uses 1
                    // and the switch uses 2, all with the same draft and callback.
                    objRememberedValue4 = new FoodStepCallback(onDraftChange, photoPortionDraft, 0);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                HealthRecordScreensKt.DailyRecordCard(
                    str,
                    (Function1) objRememberedValue4,
                    modifier2FillWidth,
                    false,
                    null,
                    TopBarIcon.mainStyle,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    buttonShape,
                    null,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1573248,
                    196608,
                    0,
                    8355768
                );
                String str2 = photoPortionDraft.upper;
                ButtonShape buttonShape2 = new ButtonShape(9, 0, 123);
                Modifier modifier2FillWidth2 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                boolean z4 = (i2 & 14) == 4;
                boolean z5 = (i2 & 896) == 256;
                Object objRememberedValue5 = composer.rememberedValue();
                if (z4 || z5 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new FoodStepCallback(onDraftChange, photoPortionDraft, 1);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                HealthRecordScreensKt.DailyRecordCard(
                    str2,
                    (Function1) objRememberedValue5,
                    modifier2FillWidth2,
                    false,
                    null,
                    TopBarIcon.subStyle,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    buttonShape2,
                    null,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1573248,
                    196608,
                    0,
                    8355768
                );
                StyledText.render(
                    "\u786e\u5b9a\u91cd\u91cf\u65f6\u4e0a\u4e0b\u9650\u586b\u5199\u76f8\u540c\u6570\u5b57\u3002",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    panelStyle.subtitle,
                    composer,
                    6,
                    12582912,
                    131070
                );
                // Opens a nested row node that reuses the outer node's constructor and setters. It
                // holds the confirmation switch and its label, and it is closed by the
                // endGroup(true) right after the label.
                MeasurePolicy composeStateMeasure = BoxLayout2.measure(
                    Alignments.ROW_SPACING_ARRANGEMENT,
                    AlignmentCompanion.HORIZONTAL_START,
                    composer,
                    0
                );
                int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                Modifier modifier2MaterializeModifier2 = ComposeUtils.materialize(composer, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(function2, composer, composeStateMeasure);
                ComposeNodeSetter.set(function22, composer, persistentCompositionLocalMapCurrentCompositionLocalScope2);
                ComposeNodeSetter.set(function23, composer, hashCode2);
                ComposeNodeSetter.flush(composer);
                ComposeNodeSetter.set(function24, composer, modifier2MaterializeModifier2);
                boolean z6 = photoPortionDraft.preparationConfirmed;
                boolean z7 = (i2 & 14) == 4;
                boolean z8 = (i2 & 896) == 256;
                Object objRememberedValue6 = composer.rememberedValue();
                if (z7 || z8 || objRememberedValue6 == empty) {
                    objRememberedValue6 = new FoodStepCallback(onDraftChange, photoPortionDraft, 2);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                SwitchControl.render(z6, (Function1) objRememberedValue6, null, false, null, composer, 0, 60);
                // The weight modifier lets the label take the remaining row width next to the
                // switch.
                StyledText.render(
                    "\u786e\u8ba4\u98df\u7269\u548c\u505a\u6cd5\u4e0e\u6240\u9009\u8d44\u6599\u4e00\u81f4",
                    new LayoutWeightElement(1.0f, true),
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    panelStyle.labelSmall,
                    composer,
                    6,
                    12582912,
                    131068
                );
                composer.endGroup(true);
                // Collects every food's code and converts the list to a set, so duplicate codes
                // collapse before isValid checks the draft against them. An invalid draft adds a
                // hint text, while a valid one adds only an empty group.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeHint(foods));
                Iterator it2 = foods.iterator();
                while (it2.hasNext()) {
                    arrayList.add(ContentFormatter.getStringOrEmpty((JsonObject) it2.next(), "foodCode"));
                }
                if (photoPortionDraft.isValid(IterableConversions.toSet(arrayList))) {
                    composer.startReplaceableGroup(1706722572);
                } else {
                    composer.startReplaceableGroup(-776167948);
                    StyledText.render(
                        "\u8bf7\u9009\u62e9\u505a\u6cd5\uff0c\u586b\u5199\u6709\u6548\u7684\u91cd\u91cf\u533a\u95f4\uff0c\u5e76\u786e\u8ba4\u5339\u914d\u3002",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        panelStyle.subtitle,
                        composer,
                        6,
                        12582912,
                        131070
                    );
                }
                composer.endGroup(false);
                // Rebuilt only when onDraftChange changes, because this callback captures nothing
                // else.
                boolean z9 = (i2 & 896) == 256;
                Object objRememberedValue7 = composer.rememberedValue();
                if (z9 || objRememberedValue7 == empty) {
                    objRememberedValue7 = new SectionCallback(15, onDraftChange);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                Button2.PrimaryIconButton(6, 14, (Supplier) objRememberedValue7, composer, null, "\u53ea\u8bb0\u5f55\u98df\u7269\uff0c\u4e0d\u4f30\u7b97\u4efd\u91cf", false, false);
                composer.endGroup(true);
                // The sheet is composed only while the remembered flag is true. Its dismiss action
                // and title lambda capture that state, and the content lambda also gets foods,
                // onDraftChange and the draft, so a selection there can update the draft and close
                // the sheet through the same state.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(-1745495918);
                    Object objRememberedValue8 = composer.rememberedValue();
                    if (objRememberedValue8 == empty) {
                        objRememberedValue8 = new StateToggleAction(6, mutableState);
                        composer.updateRememberedValue(objRememberedValue8);
                    }
                    Supplier supplier = (Supplier) objRememberedValue8;
                    ComposableLambda composableLambdaRememberLambda2 = ComposableLambdas.rememberLambda(-25732510, new IndexedLambda(19, mutableState), composer);
                    ComposableLambda composableLambdaRememberLambda3 = ComposableLambdas.rememberLambda(
                        -504761433,
                        new ComposeLambda9(foods, onDraftChange, photoPortionDraft, mutableState, 4),
                        composer
                    );
                    BottomSheetHost.show(
                        supplier,
                        composableLambdaRememberLambda2,
                        null,
                        null,
                        null,
                        TopBarIcon.boldStyle,
                        composableLambdaRememberLambda3,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        null,
                        composer,
                        1769526,
                        0,
                        16284
                    );
                } else {
                    composer.startReplaceableGroup(1722167606);
                }
                composer.endGroup(false);
            }
        }
        // Registers the restart callback with the same arguments and last argument 0, so the
        // composer can run this function again on its own later.
        cn7 scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        scopeUpdateEndRestartGroup.callback = new FoodAmountUpdate(photoPortionDraft, foods, onDraftChange, i, 0);
    }

    /**
     * Checks every reference argument up front with getClass. It then draws a header badge and a
     * details chip whose contents come from remembered composable lambdas built over the device,
     * the observation state and the callbacks.
     */
    public static final void ProgressDetailsSection(
        Device2 device2,
        ObservationStateCopy observationStateCopy2,
        boolean z,
        Function1 function1,
        Supplier supplier,
        Supplier supplier2,
        Supplier supplier3,
        Function1 function12,
        Supplier supplier4,
        BinaryOperation binaryOperation,
        Composer composer,
        final int i
    ) {
        device2.getClass();
        boolean z2 = device2.active;
        observationStateCopy2.getClass();
        function1.getClass();
        supplier.getClass();
        supplier2.getClass();
        supplier3.getClass();
        function12.getClass();
        supplier4.getClass();
        binaryOperation.getClass();
        composer.startRestartGroup(1167365515);
        // Ten parameters each add their changed or unchanged bit. The unchanged bits (2, 16, 128,
        // 1024, 8192, 65536, 524288, 4194304, 33554432, 268435456) sum to 306783378.
        int i2 = i
            | (composer.changedInstance(device2) ? 4 : 2)
            | (composer.changedInstance(observationStateCopy2) ? 32 : 16)
            | (composer.changed(z) ? 256 : 128)
            | (composer.changedInstance(function1) ? 2048 : 1024)
            | (composer.changedInstance(supplier) ? 16384 : 8192)
            | (composer.changedInstance(supplier2) ? 131072 : 65536)
            | (composer.changedInstance(supplier3) ? 1048576 : 524288)
            | (composer.changedInstance(function12) ? 8388608 : 4194304)
            | (composer.changedInstance(supplier4) ? 67108864 : 33554432)
            | (composer.changedInstance(binaryOperation) ? 536870912 : 268435456);
        // The body runs unless every unchanged bit is set and bit 0 is clear, which is when the
        // masked value equals 306783378.
        if (composer.shouldExecute(i2 & 1, (306783379 & i2) != 306783378)) {
            ConnectionInfo connectionInfo = device2.connectionInfo;
            String str = connectionInfo != null ? connectionInfo.address : null;
            boolean z3 = observationStateCopy2.watching;
            // The remembered flag is rebuilt as false whenever the connection address, the active
            // flag or the watching flag changes, so a toggle made under one device or watch state
            // doesn't carry over to another.
            boolean z4 = composer.changed(str) | composer.changed(z2) | composer.changed(z3);
            Object objRememberedValue = composer.rememberedValue();
            if (z4 || objRememberedValue == ComposerCompanion.Empty) {
                objRememberedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            // True only when the connection is READY and the device is active; both composable
            // lambdas receive it.
            boolean z5 = device2.connection == DeviceConnection.READY && z2;
            MessageText.showIconBadge(
                0L,
                20,
                ComposableLambdas.rememberLambda(
                    -1383945208,
                    new ProgressHeaderLambda(observationStateCopy2, z5, mutableState, function1, device2, supplier, supplier2, z),
                    composer
                ),
                composer,
                432,
                1
            );
            ComposableHelpersKt.updateNode(
                composer,
                SizeModifiers.height(ModifierCompanion.INSTANCE, 14.0f)
            );
            // The flags forward z's changed bits (mask 896), since z is also the chip's third
            // argument, combined with fixed bits.
            MessageText.showChip(
                "\u8be6\u60c5",
                IconType2.INFO,
                z,
                false,
                ComposableLambdas.rememberLambda(
                    1074175156,
                    new WearableSettingsScreen(observationStateCopy2, z5, supplier3, z, function12, supplier4, binaryOperation),
                    composer
                ),
                composer,
                (i2 & 896) | 24630,
                8
            );
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart callback holding all ten arguments and the original flags.
        cn7 scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.callback = new ProgressDetailsUpdate(
                device2,
                observationStateCopy2,
                z,
                function1,
                supplier,
                supplier2,
                supplier3,
                function12,
                supplier4,
                binaryOperation,
                i
            );
        }
    }

    /**
     * Rejects the record unless version is 1 and the SHA-256 of the Base64-decoded body, written
     * as lowercase hex, equals bodySha256 exactly; only then are the remaining fields read. These
     * failures go through Logger2.fail and return null, while an unknown preference or state name
     * makes valueOf throw IllegalArgumentException.
     */
    public static PreferenceOperation parseVerifiedRecord(String str) throws IOException, NoSuchAlgorithmException {
        String str2;
        JsonObject jsonObjectAsJsonObject = JsonParser2.parseJsonString(str).asJsonObject();
        if (jsonObjectAsJsonObject.get("version").asInt() != 1) {
            Logger2.fail("Failed requirement.");
            return null;
        }
        String strRequiredString = requiredString(jsonObjectAsJsonObject, "body");
        String strRequiredString2 = requiredString(jsonObjectAsJsonObject, "bodySha256");
        // The JDK decoder throws IllegalArgumentException when the body is not valid Base64.
        byte[] bytes = Base64.getDecoder().decode(strRequiredString);
        bytes.getClass();
        byte[] bArrDigest = MessageDigest.getInstance("SHA-256").digest(bytes);
        bArrDigest.getClass();
        // Each of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters;
        // Formatter treats a byte as unsigned here, so -1 becomes ff and 10 becomes 0a. The empty
        // separators add nothing, so an uppercase or spaced bodySha256 never matches.
        StringBuilder sb = new StringBuilder("");
        int i = 0;
        for (byte b : bArrDigest) {
            int i2 = i + 1;
            if (i > 0) {
                sb.append("");
            }
            sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            i = i2;
        }
        sb.append("");
        if (!sb.toString().equals(strRequiredString2)) {
            Logger2.fail("Failed requirement.");
            return null;
        }
        String strRequiredString3 = requiredString(jsonObjectAsJsonObject, "runId");
        String strRequiredString4 = requiredString(jsonObjectAsJsonObject, "accountId");
        String strRequiredString5 = requiredString(jsonObjectAsJsonObject, "purpose");
        String strRequiredString6 = requiredString(jsonObjectAsJsonObject, "operationId");
        PreferenceMode preferenceModeValueOf = PreferenceMode.valueOf(requiredString(jsonObjectAsJsonObject, "preference"));
        long j = jsonObjectAsJsonObject.get("expectedScopeEpoch").asLong();
        long j2 = jsonObjectAsJsonObject.get("expectedRevision").asLong();
        String strRequiredString7 = requiredString(jsonObjectAsJsonObject, "method");
        String strRequiredString8 = requiredString(jsonObjectAsJsonObject, "path");
        // Each headers element must itself be an array whose entries 0 and 1 are the name and the
        // value; any further entries are ignored.
        JsonArray array = jsonObjectAsJsonObject.getArray("headers");
        array.getClass();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeHint(array));
        Iterator it = array.elements.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // str2 ends up holding the original Base64 text, and that undecoded text is what the
            // operation stores as its body.
            str2 = strRequiredString;
            if (!hasNext) {
                break;
            }
            JsonArray asJsonArray = ((JsonElement) it.next()).asJsonArray();
            CollectionsUtil.addPair(asJsonArray.get(0).asString(), asJsonArray.get(1).asString(), arrayList);
            strRequiredString = str2;
        }
        return new PreferenceOperation(
            strRequiredString3,
            strRequiredString4,
            strRequiredString5,
            strRequiredString6,
            preferenceModeValueOf,
            j,
            j2,
            strRequiredString7,
            strRequiredString8,
            arrayList,
            str2,
            strRequiredString2,
            OperationState.valueOf(requiredString(jsonObjectAsJsonObject, "state")),
            jsonObjectAsJsonObject.get("deferred").asBoolean(),
            jsonObjectAsJsonObject.get("createdAtMs").asLong()
        );
    }

    /**
     * Treats a JSON null the same as a missing string: it logs through Logger2.fail and returns
     * null.
     */
    public static final String requiredString(JsonObject jsonObject, String str) {
        JsonElement jsonElement = jsonObject.get(str);
        JsonElement jsonElement2 = jsonElement instanceof JsonNull ? null : jsonElement;
        String string = jsonElement2 != null ? jsonElement2.asString() : null;
        if (string == null) {
            Logger2.fail("Required value was null.");
            return null;
        }
        return string;
    }

    /**
     * Appends the tap element after the existing chain, so the modifiers already in it keep their
     * place ahead of the tap handling.
     */
    public static final Modifier withOnTap(Modifier modifier2, final Function1 function1) {
        return modifier2.then(new TapGestureElement(function1));
    }
}
