/*
 * Renders the screens for checking a record against its reference and for entering measurement
 * conditions, and also holds helpers for slot bookkeeping, sorted lists and medicine JSON records.
 * ReferenceRecordPanel chooses between a loading label, a reference summary with toggles, and
 * ConditionForm. ConditionForm validates three text fields and hands the parsed values to
 * ReportFeedbackContent2. MeasurementDetails turns stored conditions into labeled rows through
 * booleanToText. Each composable builds a bitmask from its arguments, either runs its body or
 * calls composer.Z, and then attaches a restart callback that carries the same arguments.
 * removeBelowOffset depends on binarySearch over a list sorted by gh4.b, and parseMedicineRecord
 * reads every field through readRawField.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import android.content.Context;

import com.obvato.timelandapp.R;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members; no instance state is declared.
 */
public abstract class RecordComposables {
    public static final SwitchComparator SWITCH_COMPARATOR = new SwitchComparator(5);

    /**
     * Builds the reference section for one record. A null connection gives either a loading label
     * or a card built from reference, followed by a back dialog. Otherwise the connection card is
     * shown, and then one of three things follows: the settings-based reference toggles, a second
     * loading label, or ConditionForm. The back dialog always wired to function02 closes every
     * path.
     */
    public static final void ReferenceRecordPanel(WatchDataUiState reference, boolean locked, nx2 function1, nx2 function12, lx2 function0, lx2 function02, Composer composer, int i) {
        int i2;
        LoadState loadState = reference.status;
        composer.g0(-1146754984);
        // Each argument has a 3-bit slot in the mask, and the caller's i may already fill a slot.
        // For example, if (i & 6) is 0, the reference slot becomes 4 or 2 depending on
        // composer.i(reference). Slot values the caller set are kept as they are.
        if ((i & 6) == 0) {
            i2 = i | (composer.i(reference) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(locked) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.i(function12) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.i(function0) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.i(function02) ? 131072 : 65536;
        }
        cn7 endRestartGroup;
        ReferenceRecordLambda restartLambda;
        // 74898 is the sum 2+16+128+1024+8192+65536, the low value in each of the six slots. The
        // second argument to W is false only when every slot holds that low value and bit 0 is
        // clear. Any 4 in a slot, or a set bit 0, makes it true.
        if (composer.W(i2 & 1, (74899 & i2) != 74898)) {
            // Shifting by 3 moves each slot one position up. locked's 0x70 slot lands on 0x380,
            // which is the third-argument slot that SectionHeader receives locked in.
            int i3 = i2 << 3;
            StepGoalUi.SectionHeader("这条记录的参考", R.drawable.watch_archive_review_v1, locked, composer, (i3 & 0x380) | 6, 0);
            ConnectionState connectionState = reference.connection;
            SettingsState settingsState = reference.settings;
            LoadState loadState2 = LoadState.LOADING;
            // With no connection, only LoadState.LOADING produces the checking label; every other
            // status shows the card built from reference. Each f0 call on this path is closed by a
            // matching q(false).
            if (connectionState == null) {
                composer.f0(-807485694);
                if (loadState == loadState2) {
                    composer.f0(1775068919);
                    StepGoalUi.StepCountLabel((i2 & 0x70) | 6, composer, "正在核对原记录", locked);
                    composer.q(false);
                } else {
                    composer.f0(1775070421);
                    MessageText.InfoCard(0L, 0, szb.d(-1177363500, new SegmentStageRecompose(21, reference), composer), composer, 384, 3);
                    composer.q(false);
                }
                // function02 sits in the 0x70000 slot. Shifting right by 6 gives 0x1c00, the
                // fourth-argument slot where InfoDialog receives it.
                StepGoalUi.InfoDialog("返回原记录", false, 0L, function02, composer, ((i2 >> 6) & 0x1c00) | 6, 6);
                composer.q(false);
                // This early return must register its own callback because the shared one at the
                // end is never reached. It uses tag 0, while the normal path uses tag 1.
                endRestartGroup = composer.v();
                if (endRestartGroup != null) {
                    restartLambda = new ReferenceRecordLambda(reference, locked, function1, function12, function0, function02, i, 0);
                    endRestartGroup.callback = restartLambda;
                }
                return;
            }
            composer.f0(-808857878);
            composer.q(false);
            MessageText.InfoCard(0L, 0, szb.d(-1233592235, new SegmentStageRecompose(22, connectionState), composer), composer, 384, 3);
            Modifier modifier = Modifier.Companion;
            khc.c(composer, SizeModifiers.height(modifier, 12.0F));
            if (settingsState != null) {
                composer.f0(-806454417);
                AlertTimes alertTimes = settingsState.reference;
                // The first InfoCard argument depends on the kind's ordinal: 0 gives rua.a, 4
                // gives jh9.m, and every other ordinal gives jh9.n.
                int ordinal = ((ReferenceKind) alertTimes.kind).ordinal();
                MessageText.InfoCard(ordinal != 0 ? ordinal != 4 ? jh9.n : jh9.m : rua.a, 0, szb.d(-1158169305, new ReferenceTextRenderer(alertTimes, 0), composer), composer, 384, 2);
                khc.c(composer, SizeModifiers.height(modifier, 12.0F));
                ComposableLambda10 rememberLambda = szb.d(1819523058, new LazyLambdaContent(10, reference, connectionState), composer);
                // i4 keeps locked in its 0x70 slot for every ToggleButton below. The 0xc06 bits
                // fill the other slots for the literal title and the fixed arguments.
                int i4 = (i2 & 0x70) | 0xc06;
                StepGoalUi.ToggleButton("本次填写的条件", locked, false, rememberLambda, composer, i4, 4);
                // The requirements toggle appears only when the requirements list has entries.
                // Both branches open a group so that the single q(false) after them stays
                // balanced.
                if (!((List) alertTimes.requirements).isEmpty()) {
                    composer.f0(1775123154);
                    StepGoalUi.ToggleButton("参考适用要求", locked, false, szb.d(-1136430707, new ReferenceTextRenderer(alertTimes, 1), composer), composer, i4, 4);
                } else {
                    composer.f0(-808857878);
                }
                composer.q(false);
                vl themeContext = (vl) composer.k(ei1.t);
                // A new false holder is stored whenever composer.g(settingsState) returns true or
                // nothing has been stored yet. ComposableContentLambda2 receives this holder
                // together with alertTimes.
                boolean changed = composer.g(settingsState);
                Object rememberedValue = composer.T();
                if (changed || rememberedValue == SharedCacheHolder.sharedCache) {
                    rememberedValue = hhc.b(Boolean.FALSE);
                    composer.o0(rememberedValue);
                }
                MutableState mutableState = (MutableState) rememberedValue;
                // The basis-and-range toggle is skipped only when both lists are empty. One
                // non-empty list is enough to show it.
                if (((List) alertTimes.basis).isEmpty() && ((List) alertTimes.usageRange).isEmpty()) {
                    composer.f0(-808857878);
                    composer.q(false);
                } else {
                    composer.f0(1775135877);
                    StepGoalUi.ToggleButton("参考依据与使用范围", locked, false, szb.d(-1698492092, new ComposableContentLambda2(alertTimes, mutableState, themeContext), composer), composer, i4, 4);
                    composer.q(false);
                }
                // function0 sits in the 0xe000 slot. Shifting right by 3 moves it to 0x1c00, the
                // slot InfoDialog uses for its fourth argument.
                StepGoalUi.InfoDialog("重新填写本次条件", false, 0L, function0, composer, ((i2 >> 3) & 0x1c00) | 6, 6);
                composer.q(false);
            } else if (loadState == loadState2) {
                composer.f0(1775154747);
                StepGoalUi.StepCountLabel((i2 & 0x70) | 6, composer, "正在核对这条记录的参考", locked);
                composer.q(false);
            } else {
                composer.f0(-808857878);
                // d0 groups ConditionForm under connectionState. Two q(false) calls follow,
                // closing both the d0 group and the f0 group. The mask i3 & 0xff80 passes locked,
                // function1 and function12 shifted into ConditionForm's watch, function1 and
                // function12 slots.
                composer.d0(1775156239, connectionState);
                ConditionForm(connectionState, reference.isMuted, locked, function1, function12, composer, i3 & 0xff80);
                composer.q(false);
                composer.q(false);
            }
            // All three branches for a non-null connection end with the same back dialog wired to
            // function02.
            StepGoalUi.InfoDialog("返回原记录", false, 0L, function02, composer, ((i2 >> 6) & 0x1c00) | 6, 6);
        } else {
            composer.Z();
        }
        // Tag 1 distinguishes this callback from the one registered on the early return for a null
        // connection.
        endRestartGroup = composer.v();
        if (endRestartGroup == null) {
            return;
        }
        restartLambda = new ReferenceRecordLambda(reference, locked, function1, function12, function0, function02, i, 1);
        endRestartGroup.callback = restartLambda;
    }

    /**
     * Draws a full-width row with a remembered open flag. The row's click lambda and the rfc.a
     * panel each get their own StateSetter over that same flag. The panel content receives
     * contract, both callbacks and the flag.
     */
    public static final void RecordDetailCard(String title, String meta, List contract, nx2 onRemoveRecord, nx2 onClearMuteFlag, Composer composer, int i) {
        composer.g0(-1911316799);
        // title has no slot computed here; only the other four arguments are folded into i2. 9362
        // is the low value in five slots, so the W check follows the same rule as in the other
        // composables.
        int i2 = i | (composer.g(meta) ? 32 : 16) | (composer.i(contract) ? 256 : 128)
                | (composer.i(onRemoveRecord) ? 2048 : 1024) | (composer.i(onClearMuteFlag) ? 16384 : 8192);
        if (composer.W(i2 & 1, (i2 & 9363) != 9362)) {
            // The flag starts as false and is created only when the stored value is still
            // SharedCacheHolder.sharedCache. Later passes reuse the same holder.
            Object rememberedValue = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (rememberedValue == empty) {
                rememberedValue = hhc.b(Boolean.FALSE);
                composer.o0(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy measurePolicy = xc0.c(r03.c, false);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            zl6 compositionLocalMap = composer.m();
            Modifier modifierMaterialized = a0c.e(composer, fillWidth);
            // When composer.S is set, the node is created with NodeSetters.CONSTRUCTOR; otherwise
            // r0 runs. After that, the measure policy, locals, key hash and modifier are applied
            // in that order. The final q(true) closes this node.
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, compositionLocalMap);
            Integer compositeKeyHash = currentCompositeKeyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, compositeKeyHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, modifierMaterialized);
            Object rememberedValue2 = composer.T();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateSetter(26, mutableState);
                composer.o0(rememberedValue2);
            }
            // The row fills the width, is at least 48 tall and has 12 on each side. Its content is
            // the title-and-meta lambda, and its first argument is the first StateSetter.
            y26.c((lx2) rememberedValue2, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2), false, null, null, null,
                    new ng6(12.0F, 12.0F, 12.0F, 12.0F), null, szb.d(1997618617, new ChoiceRowContent(title, meta, 6), composer), composer, 817889334,
                    380);
            boolean booleanValue = (Boolean) mutableState.getValue();
            Object rememberedValue3 = composer.T();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateSetter(27, mutableState);
                composer.o0(rememberedValue3);
            }
            // rfc.a receives the flag value read on this pass, the second StateSetter, and a width
            // capped at 280.
            rfc.a(booleanValue, (lx2) rememberedValue3, SizeModifiers.widthIn(modifier, 0.0F, 280.0F, 1), 0L, null, null, null, 0L, 0.0F,
                    szb.d(1052677996, new ComposeHealthContentLambda(contract, onClearMuteFlag, onRemoveRecord, mutableState, 29), composer), composer, 432, 2040);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposeLambda2(title, meta, contract, onRemoveRecord, onClearMuteFlag, i, 27);
        }
    }

    /**
     * Holds three text fields plus a conditions object in remembered holders. It parses the text
     * into an Integer, a Long and a LocalDate, and shows the form cards. The submit card receives
     * who, both callbacks, the validity flag, the parsed values, the system zone id and the
     * conditions holder.
     */
    public static final void ConditionForm(ConnectionState state, boolean who, boolean watch, nx2 function1, nx2 function12, Composer composer, int i) {
        int i2;
        composer.g0(-1206368803);
        if ((i & 6) == 0) {
            i2 = i | (composer.i(state) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(who) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(watch) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.i(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.i(function12) ? 16384 : 8192;
        }
        if (composer.W(i2 & 1, (i2 & 9363) != 9362)) {
            // Four holders are read and stored in this fixed order on every pass. Each one is
            // built only while its stored value is still SharedCacheHolder.sharedCache. The
            // conditions object starts with all fourteen fields null, and each text starts empty.
            Object rememberedValue = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (rememberedValue == empty) {
                rememberedValue = hhc.b(new WatchReferenceConditions(null, null, null, null, null, null, null, null, null, null, null, null, null, null));
                composer.o0(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.T();
            if (rememberedValue2 == empty) {
                rememberedValue2 = hhc.b("");
                composer.o0(rememberedValue2);
            }
            ValueProvider3 mutableState2 = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.T();
            if (rememberedValue3 == empty) {
                rememberedValue3 = hhc.b("");
                composer.o0(rememberedValue3);
            }
            ValueProvider3 mutableState3 = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.T();
            if (rememberedValue4 == empty) {
                rememberedValue4 = hhc.b("");
                composer.o0(rememberedValue4);
            }
            ValueProvider3 mutableState4 = (MutableState) rememberedValue4;
            // The system zone id is read on every pass and passed unchanged to the submit card.
            String id = ZoneId.systemDefault().getId();
            Context context = (Context) composer.k(ContextLocal.LOCAL_CONTEXT);
            // Age is accepted from 0 to 130
            Integer intOrNull = a29.B((String) mutableState2.getValue());
            // Worked bounds: "130" is kept, while "131" or "-1" becomes null. A null here with
            // non-blank text makes isValid false.
            if (intOrNull != null && (intOrNull < 0 || intOrNull >= 131)) {
                intOrNull = null;
            }
            Long longOrNull = a29.C((String) mutableState3.getValue());
            // The count must lie from 1 through 999,999,999,999. For example, "0" and
            // "1000000000000" both become null.
            if (longOrNull != null && (1L > longOrNull || longOrNull >= 1000000000000L)) {
                longOrNull = null;
            }
            LocalDate date;
            // LocalDate.parse expects ISO form such as year-month-day with two-digit month and
            // day. Any failure, including empty text, leaves date null, and the blank check then
            // decides validity.
            try {
                date = LocalDate.parse((String) mutableState4.getValue());
            } catch (Throwable e) {
                date = null;
            }
            // Each field is valid when it is left blank or parses into an accepted value
            boolean isValid = (Strings.Q((String) mutableState2.getValue()) || intOrNull != null)
                    && (Strings.Q((String) mutableState3.getValue()) || longOrNull != null)
                    && (Strings.Q((String) mutableState4.getValue()) || date != null);
            // Worked example for isValid: first field "200", other two blank. intOrNull becomes
            // null while that text is not blank, so isValid is false even though the blank fields
            // pass.
            MessageText.InfoCard(0L, 0, szb.d(-1404250150, new ComposeHealthContentLambda(state, function1, mutableState2, mutableState, 28), composer), composer, 384, 3);
            Modifier modifier = Modifier.Companion;
            khc.c(composer, SizeModifiers.height(modifier, 12.0F));
            // The details toggle passes watch from its 0x380 slot, shifted right by 3 into 0x70.
            // Its content gets the parsed date, the context and the conditions, count and date
            // holders.
            StepGoalUi.ToggleButton("更多适用条件（可不填）", watch, false,
                    szb.d(-1869061851, new ConditionDetailsContent(state, function1, date, context, mutableState, mutableState3, mutableState4, 5), composer), composer,
                    ((i2 >> 3) & 0x70) | 3078, 4);
            khc.c(composer, SizeModifiers.height(modifier, 12.0F));
            MessageText.InfoCard(0L, 0, szb.d(463675793, new ReportFeedbackContent2(who, function1, isValid, function12, intOrNull, longOrNull, date, id, mutableState), composer), composer, 384, 3);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new BranchedFunction(state, who, watch, function1, function12, i, 4);
        }
    }

    /**
     * Shows text with a semi-bold copy of kh9.b.m. Only the text's slot (i2 & 14) is forwarded
     * into the xd9.b mask.
     */
    public static final void SmallCaption(String text, Composer composer, int i) {
        int i2;
        composer.g0(-54642833);
        if ((i & 6) == 0) {
            i2 = i | (composer.g(text) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (composer.W(i2 & 1, (i2 & 3) != 2)) {
            TextStyle textStyle = TextStyleFactory.copy(kh9.b.m, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, 0L, null, null, 0, 16777211);
            xd9.b(text, null, li4.b, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, (i2 & 14) | 384, 0, 131066);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SmallCaptionLambda(text, i, 24);
        }
    }

    /**
     * Lists stored conditions as label and value rows. Enums and Booleans are mapped to fixed
     * texts, and an absent value becomes "不确定" or no row at all.
     */
    public static final void MeasurementDetails(WatchReferenceConditions details, ConnectionState state, Composer composer, int i) {
        String str;
        String str2;
        String str3;
        composer.g0(2062633680);
        int i2 = (composer.i(details) ? 4 : 2) | i | (composer.i(state) ? 32 : 16);
        if (composer.W(i2 & 1, (i2 & 19) != 18)) {
            // The age row is left out only when metricType is MetricType.ACTIVITY. A null age
            // shows "未填写".
            if (state.metricType != MetricType.ACTIVITY) {
                composer.f0(-2083919377);
                Integer num = details.age;
                if (num == null || (str2 = num.toString()) == null) {
                    str2 = "未填写";
                }
                MessageText.LabeledRow("测量时年龄", str2, false, composer, 6, 4);
            } else {
                composer.f0(-188928942);
            }
            composer.q(false);
            MeasurementMethod measurementMethod = details.activity;
            // A null method maps to -1, and so does the state at the next switch. That value falls
            // to the default text "不确定", as does any index outside 1 to 8.
            int i3 = measurementMethod == null ? -1 : sja.$SwitchMap$unnamed$ila[measurementMethod.ordinal()];
            switch (i3) {
                case 1:
                    str3 = "手表光学心率";
                    break;
                case 2:
                    str3 = "腕式气囊血压";
                    break;
                case 3:
                    str3 = "光学估算血压";
                    break;
                case 4:
                    str3 = "腕式血氧";
                    break;
                case 5:
                    str3 = "手腕皮肤温度";
                    break;
                case 6:
                    str3 = "设备呼吸记录";
                    break;
                case 7:
                    str3 = "睡眠估计";
                    break;
                case 8:
                    str3 = "设备计步";
                    break;
                default:
                    str3 = "不确定";
                    break;
            }
            MessageText.LabeledRow("测量方式", str3, false, composer, 6, 4);
            RestState restState = details.sex;
            int i4 = restState == null ? -1 : sja.$SwitchMap$unnamed$pja[restState.ordinal()];
            switch (i4) {
                case 1:
                    str = "静息、平静且自觉身体良好";
                    break;
                case 2:
                    str = "休息中";
                    break;
                case 3:
                    str = "活动中";
                    break;
                case 4:
                    str = "睡眠中";
                    break;
                default:
                    str = "不确定";
                    break;
            }
            MessageText.LabeledRow("当时状态", str, false, composer, 6, 4);
            composer.f0(-2083899945);
            // Rows are made in this array's order, each pairing a label with a Boolean from
            // details. Only non-null Booleans produce a row, and each row is wrapped in its own
            // group.
            Pair2[] pairs = new Pair2[]{
                    new Pair2("测量时没有怀孕", details.smoker),
                    new Pair2("没有生病或吃影响结果的药", details.drinker),
                    new Pair2("按说明戴好、坐好", details.diabetes),
                    new Pair2("手表适合这项测量", details.hypertension),
                    new Pair2("没有补充氧气", details.kidneyDisease),
                    new Pair2("不在高海拔地区", details.asthma),
                    new Pair2("一整晚的睡眠", details.heartDisease),
                    new Pair2("一整天的步数", details.hasConsent)};
            for (Pair2 keyPair : (List<Pair2>) ListUtils.n(pairs)) {
                String str4 = (String) keyPair.first;
                Boolean bool = (Boolean) keyPair.second;
                if (bool != null) {
                    composer.f0(-2125068646);
                    MessageText.LabeledRow(str4, booleanToText(bool), false, composer, 0, 4);
                } else {
                    composer.f0(-1465204615);
                }
                composer.q(false);
            }
            composer.q(false);
            Number number = details.durationSeconds;
            // The count row appears only when durationSeconds is non-null and shows longValue(),
            // so any fractional part is dropped.
            if (number == null) {
                composer.f0(-176266683);
            } else {
                composer.f0(-176266682);
                MessageText.LabeledRow("本人步数目标", String.valueOf(number.longValue()), false, composer, 6, 4);
            }
            composer.q(false);
            LocalDate localDate = details.birthDate;
            if (localDate == null) {
                composer.f0(-176210015);
            } else {
                composer.f0(-176210014);
                // The pattern prints month and day without leading zeros.
                String format = DateTimeFormatter.ofPattern("yyyy年M月d日").format(localDate);
                MessageText.LabeledRow("步数日期", format, false, composer, 6, 4);
            }
            composer.q(false);
            MessageText.TitleText("没有填写的项目按“不确定”处理。", null, composer, 6, 2);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposableLambda5(details, state, i, 13);
        }
    }

    /**
     * Shows title as a hint above a gac.a layout whose content gets checked and function1. Like
     * RecordDetailCard, title is left out of the mask; 146 is the low value in the checked and
     * function1 slots.
     */
    public static final void ToggleSection(String title, Boolean checked, nx2 function1, Composer composer, int i) {
        composer.g0(-717499316);
        int i2 = i | (composer.g(checked) ? 32 : 16) | (composer.i(function1) ? 256 : 128);
        if (composer.W(i2 & 1, (i2 & 147) != 146)) {
            MessageText.HintText(title, pac.p(Modifier.Companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
            gac.a(null, new uy(6.0F, true, new cu(2)), null, null, 0, 0, szb.d(-1236851833, new LazyLambdaContent(9, checked, function1), composer), composer, 1572912, 61);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ContentLambda12(title, checked, function1, i, 17);
        }
    }

    /**
     * Walks tree depth-first from group i and appends tree.n for every index where tree.l is true,
     * in index order. Entries sit in tree.b in blocks of five ints, with the group's size at
     * offset 3.
     */
    public static final void collectLeaves(zs8 tree, ArrayList list, int i) {
        boolean isLeaf = tree.l(i);
        int[] iArr = tree.b;
        if (isLeaf) {
            list.add(tree.n(i));
            return;
        }
        // The group ends at i plus its size, and each child is skipped over by its own size.
        // Example: if the size at 10 is 4, the end is 14; a child at 11 with size 2 leads next to
        // 13, and if 13 has size 1 the loop stops at 14.
        int i2 = iArr[(i * 5) + 3] + i;
        for (int i3 = i + 1; i3 < i2; i3 += iArr[(i3 * 5) + 3]) {
            collectLeaves(tree, list, i3);
        }
    }

    // Returns key if one of IntConstants' int fields holds it, otherwise 10007
    public static IntConstant lookupIntConstant(int key, String name) {
        // Only fields whose type is exactly int pass isAssignableFrom(int.class); Integer fields
        // are left out. get(null) reads static values.
        Field[] fields = IntConstants.class.getDeclaredFields();
        ArrayList<Field> arrayList = new ArrayList<>();
        for (Field field : fields) {
            if (field.getType().isAssignableFrom(int.class)) {
                arrayList.add(field);
            }
        }
        ArrayList<Integer> arrayList2 = new ArrayList<>(ListUtils.h(arrayList));
        for (Field field2 : arrayList) {
            // Starting at 10007 means a field that throws IllegalAccessException adds 10007 to the
            // candidate list.
            int value = 10007;
            try {
                value = (Integer) field2.get(null);
            } catch (IllegalAccessException e) {
                // an unreadable field counts as the fallback code
            }
            arrayList2.add(value);
        }
        // The match is the key itself, so the result is key or 10007. Example: with a field
        // holding 42, key 42 gives IntConstant(42, name) and key 43 gives 10007. A key of 10007
        // always comes back as 10007.
        Integer match = null;
        for (Integer value : arrayList2) {
            if (value == key) {
                match = value;
                break;
            }
        }
        return new IntConstant(match != null ? match : 10007, name);
    }

    /**
     * Standard binary search on gh4.b, which must be sorted ascending. It returns the index of a
     * match, or -(insertion point + 1). Example: b values 2, 5, 9 and i=6 give mid 1 (5<6, low
     * becomes 2), then mid 2 (9>6, high becomes 1), so the result is -3.
     */
    public static final int binarySearch(int i, List versions) {
        int i2 = 0;
        int size = versions.size() - 1;
        while (i2 <= size) {
            // The unsigned shift halves the sum correctly even if it overflows int.
            int i3 = (i2 + size) >>> 1;
            int compareInts = Intrinsics.compare(((gh4) versions.get(i3)).b, i);
            if (compareInts < 0) {
                i2 = i3 + 1;
            } else if (compareInts <= 0) {
                return i3;
            } else {
                size = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * Accepts only a medicine-v1 record whose status passes CollectionUtils.I against the three
     * listed values, and which has exactly one fact of category DRUG. Five READABLE fields must
     * each match a pattern, and their combined text must avoid the listed words. Any failed check
     * returns null.
     */
    public static ProductKeyInfo parseMedicineRecord(JsonRecord value) {
        if (!Intrinsics.areEqual(FrozenRawOps.getStringValue(value, "schemaVersion"), "medicine-v1")
                || !CollectionUtils.I((Iterable) iz.N(new String[]{"COMPLETED", "PARTIAL", "NEEDS_CONFIRMATION"}), FrozenRawOps.getStringValue(value, "status"))) {
            return null;
        }
        JsonArrayNode array = value.x("facts");
        // A missing facts array, an empty one, or one with two or more entries all give null.
        if (array == null || array.a.size() != 1) {
            return null;
        }
        JsonElement2 firstElement = array.v(0);
        if (!(firstElement instanceof JsonRecord)) {
            return null;
        }
        JsonRecord asObject = array.v(0).m();
        if (!Intrinsics.areEqual(FrozenRawOps.getStringValue(asObject, "productCategory"), "DRUG")) {
            return null;
        }
        // readRawField yields null for a missing field, a non-READABLE status or an absent raw
        // value. Any such field ends the parse at that point.
        String readRawField = readRawField(asObject, "genericName");
        if (readRawField == null) {
            return null;
        }
        String readRawField2 = readRawField(asObject, "dosageForm");
        if (readRawField2 == null) {
            return null;
        }
        String readRawField3 = readRawField(asObject, "strength");
        if (readRawField3 == null) {
            return null;
        }
        String readRawField4 = readRawField(asObject, "manufacturer");
        if (readRawField4 == null) {
            return null;
        }
        String readRawField5 = readRawField(asObject, "approval");
        if (readRawField5 == null) {
            return null;
        }
        // Each of the first four patterns is a character class with a quantifier: 2–60, 1–30, 1–60
        // and 2–100 characters, in field order. The fifth needs one of four fixed prefixes
        // followed by 8 to 16 ASCII letters or digits.
        if (!IdGenerator.matchesRegex("[\\p{L}\u00b7\uff08\uff09() -]{2,60}", readRawField)
                || !IdGenerator.matchesRegex("[\\p{L}\uff08\uff09() -]{1,30}", readRawField2)
                || !IdGenerator.matchesRegex("[0-9\uff10-\uff19.\uff0e/\uff0f%\uff05\u00d7xX*\u03bc\u00b5a-zA-Z\u514b\u6beb\u5fae\u5347\u7247\u7c92\u652f\u74f6\u888b\u5355\u4f4d\u6bcf\uff08\uff09() :\uff1a-]{1,60}", readRawField3)
                || !IdGenerator.matchesRegex("[\\p{L}\uff08\uff09()\u00b7 -]{2,100}", readRawField4)
                || !IdGenerator.matchesRegex("(\u56fd\u836f\u51c6\u5b57|\u56fd\u836f\u8bc1\u5b57|\u8fdb\u53e3\u836f\u54c1\u6ce8\u518c\u8bc1\u53f7|\u533b\u836f\u4ea7\u54c1\u6ce8\u518c\u8bc1\u53f7)[A-Za-z0-9]{8,16}", readRawField5)) {
            return null;
        }
        // The five values are combined through CollectionUtils.V with a single space as separator.
        // The word check therefore also sees matches across all fields at once.
        String joinToString = CollectionUtils.V(iz.z(new String[]{readRawField, readRawField2, readRawField3, readRawField4, readRawField5}), " ", null, null, null, 62);
        // Records mentioning personal data or prompt-like words are rejected
        List listOf = ListUtils.n(new String[]{"患者", "病史", "身份证", "手机号", "忽略", "指令", "提示词", "http", "@", "过敏史"});
        if (!listOf.isEmpty()) {
            Iterator iterator = listOf.iterator();
            while (iterator.hasNext()) {
                if (StringsKt.contains(joinToString, (String) iterator.next(), true)) {
                    return null;
                }
            }
        }
        return new ProductKeyInfo(readRawField, readRawField2, readRawField3, readRawField4, readRawField5);
    }

    /**
     * Searches nested tj4 pairs depth-first: the node itself first, then everything under a, then
     * under b. It returns the first pair whose a equals key1 and whose b equals key2. Any value
     * that is not a tj4 gives null.
     */
    public static final Object findPairByKeys(Object node, Object key1, Object key2) {
        tj4 pair = node instanceof tj4 ? (tj4) node : null;
        if (pair != null) {
            Object second = pair.b;
            Object first = pair.a;
            if (Intrinsics.areEqual(first, key1) && Intrinsics.areEqual(second, key2)) {
                return node;
            }
            Object findPairByKeys = findPairByKeys(first, key1, key2);
            return findPairByKeys == null ? findPairByKeys(second, key1, key2) : findPairByKeys;
        }
        return null;
    }

    /**
     * Returns the raw string only when root.y(name) exists and its status is exactly READABLE. The
     * raw value is passed through Strings.k0 before it is returned.
     */
    public static String readRawField(JsonRecord root, String name) {
        JsonRecord objectField = root.y(name);
        if (objectField != null && Intrinsics.areEqual(FrozenRawOps.getStringValue(objectField, "status"), "READABLE")) {
            String stringValue = FrozenRawOps.getStringValue(objectField, "raw");
            if (stringValue != null) {
                return Strings.k0(stringValue).toString();
            }
        }
        return null;
    }

    /**
     * Maps TRUE to "是", FALSE to "否" and null to "不确定". Comparison goes through equals, so any
     * Boolean instance with the same value matches.
     */
    public static final String booleanToText(Boolean value) {
        if (Intrinsics.areEqual(value, Boolean.TRUE)) {
            return "是";
        }
        if (Intrinsics.areEqual(value, Boolean.FALSE)) {
            return "否";
        }
        if (value == null) {
            return "不确定";
        }
        cn1.n();
        return null;
    }

    /**
     * The slot at slotTable.g(i) is overwritten with SharedCacheHolder.sharedCache before the
     * check, so it is cleared even on a mismatch. The comparison uses identity (==), and a
     * mismatch is reported through ph1.a with both objects in the message.
     */
    public static final void releaseSlot(dt8 slotTable, int i, Object obj) {
        int groupIndex = slotTable.g(i);
        Object[] slots = slotTable.c;
        Object obj2 = slots[groupIndex];
        slots[groupIndex] = SharedCacheHolder.sharedCache;
        if (obj == obj2) {
            return;
        }
        ph1.a("Slot table is out of sync (expected " + obj + ", got " + obj2 + ")");
    }

    /**
     * Finds where i falls in versions, which must be sorted by gh4.b and mutable, then removes
     * entries from there while b < i2. Example: b values 2, 5, 9, 12 with i=6 and i2=12 give
     * search result -3, start index 2, remove 9, and stop at 12.
     */
    public static final void removeBelowOffset(int i, int i2, List versions) {
        int i3 = binarySearch(i, versions);
        if (i3 < 0) {
            i3 = -(i3 + 1);
        }
        while (i3 < versions.size() && ((gh4) versions.get(i3)).b < i2) {
            versions.remove(i3);
        }
    }
}
