/*
 * Bundles eleven captured values with a fixed branch number and, when invoked through n with a
 * composer and change bits, renders the screen that branch selects. Each of the seven constructors
 * takes its own set of argument types, writes them into the same shared capture fields and sets
 * stateIndex to its own constant from 0 to 6. n casts the fields back to the types its branch
 * expects and hands them to one screen function. Branch 3 instead builds a consent panel inline: a
 * column of texts, an optional progress line and error, then recheck buttons, a status card with
 * agreement and turn-off controls, or a reload button, and finally a footer button. A branch's
 * casts hold only if its constructor stored each value in the slot that branch reads.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import kotlin.Unit;

// Composable lambda that forwards its captured values to one of several screen functions,
// chosen by stateIndex.
public final class ContentLambda8 implements by2 {
    /**
     * Branch selector read by n. Each constructor writes its own constant from 0 to 6 and the
     * field is final, so an instance always takes the same branch. Any value not matched by cases
     * 0 to 5 falls to the default branch, which expects the field types stored by the constructor
     * that sets 6.
     */
    public final int stateIndex;

    /**
     * Capture slots shared by all seven constructors. What a slot holds depends on stateIndex, so
     * the type a branch casts it to must match what the constructor for that index stored.
     * Example: under index 1 secondCapture holds a ZoneId, while under index 6 it holds a
     * WatchScreenData.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    /**
     * Declared xx2, yet the constructors store both lx2 and nx2 values here, so both types must be
     * assignable to xx2. The same holds for sixthCapture, while every constructor stores an lx2
     * into fifthCapture.
     */
    public final xx2 fourthCapture;
    public final lx2 fifthCapture;
    public final xx2 sixthCapture;
    public final Object seventhCapture;
    public final Object eighthCapture;
    public final Object ninthCapture;
    public final Object tenthCapture;
    public final Object titleCapture;

    /**
     * Captures for branch 4, which passes them to ProductPageKt.SkuSelectionPanel; stateIndex is
     * set to the constant 4 here.
     */
    public ContentLambda8(
            unnamed.StoreViewModel firstCapture,
            String titleCapture,
            lx2 fifthCapture,
            by2 secondCapture,
            by2 thirdCapture,
            lx2 fourthCapture,
            lx2 sixthCapture,
            lx2 seventhCapture,
            lx2 eighthCapture,
            lx2 ninthCapture,
            lx2 tenthCapture,
            int stateIndex
    ) {
        this.stateIndex = 4;
        this.firstCapture = firstCapture;
        this.titleCapture = titleCapture;
        this.fifthCapture = fifthCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.ninthCapture = ninthCapture;
        this.tenthCapture = tenthCapture;
    }

    /**
     * Captures for branch 2, which calls HomeScreenKt.HomeContent. The Long is stored as given in
     * tenthCapture, so a null Long reaches HomeContent as null.
     */
    public ContentLambda8(
            unnamed.HomeUiState firstCapture,
            nx2 fourthCapture,
            lx2 fifthCapture,
            lx2 secondCapture,
            nx2 sixthCapture,
            lx2 thirdCapture,
            lx2 seventhCapture,
            unnamed.ActionContext eighthCapture,
            unnamed.QueryHolder ninthCapture,
            Long tenthCapture,
            nx2 titleCapture,
            int stateIndex
    ) {
        this.stateIndex = 2;
        this.firstCapture = firstCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.secondCapture = secondCapture;
        this.sixthCapture = sixthCapture;
        this.thirdCapture = thirdCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.ninthCapture = ninthCapture;
        this.tenthCapture = tenthCapture;
        this.titleCapture = titleCapture;
    }

    /**
     * Captures for branch 5, which calls ReportComponents.renderReportDetail. The String goes into
     * titleCapture and the ComposableLambda10 into tenthCapture; branch 5 gives them different
     * local names when unpacking them.
     */
    public ContentLambda8(
            JsonRecord firstCapture,
            nx2 fourthCapture,
            lx2 fifthCapture,
            List secondCapture,
            nx2 sixthCapture,
            lx2 thirdCapture,
            nx2 seventhCapture,
            lx2 eighthCapture,
            String titleCapture,
            lx2 ninthCapture,
            unnamed.ComposableLambda10 tenthCapture,
            int stateIndex
    ) {
        this.stateIndex = 5;
        this.firstCapture = firstCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.secondCapture = secondCapture;
        this.sixthCapture = sixthCapture;
        this.thirdCapture = thirdCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.titleCapture = titleCapture;
        this.ninthCapture = ninthCapture;
        this.tenthCapture = tenthCapture;
    }

    /**
     * Captures for stateIndex 6, which n has no case for and handles in its default branch through
     * WatchEcgRecords.watchScreen.
     */
    public ContentLambda8(
            ora firstCapture,
            WatchScreenData secondCapture,
            nx2 fourthCapture,
            t8a thirdCapture,
            lx2 fifthCapture,
            nx2 sixthCapture,
            nx2 seventhCapture,
            lx2 eighthCapture,
            lx2 ninthCapture,
            nx2 tenthCapture,
            nx2 titleCapture,
            int stateIndex
    ) {
        this.stateIndex = 6;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.thirdCapture = thirdCapture;
        this.fifthCapture = fifthCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.ninthCapture = ninthCapture;
        this.tenthCapture = tenthCapture;
        this.titleCapture = titleCapture;
    }

    /**
     * Captures for branch 0, which calls PhotoGuideScreensKt.StageContent. The parameter order
     * differs from the field numbering: the seventh through tenth captures come before
     * sixthCapture.
     */
    public ContentLambda8(
            SensorType firstCapture,
            SessionViewModel secondCapture,
            HeartRateRepository thirdCapture,
            nx2 fourthCapture,
            lx2 fifthCapture,
            unnamed.ProfileMonitor seventhCapture,
            unnamed.SleepPreferenceViewModel eighthCapture,
            unnamed.SleepArchiveViewModel ninthCapture,
            unnamed.ReportViewModel tenthCapture,
            nx2 sixthCapture,
            String titleCapture,
            int stateIndex
    ) {
        this.stateIndex = 0;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.ninthCapture = ninthCapture;
        this.tenthCapture = tenthCapture;
        this.sixthCapture = sixthCapture;
        this.titleCapture = titleCapture;
    }

    /**
     * Captures for branch 1, which calls HeartRateHistoryKt.historyContent. The ZoneId and Instant
     * are kept in Object fields and cast back in that branch.
     */
    public ContentLambda8(
            WatchPacket firstCapture,
            ZoneId secondCapture,
            lx2 fifthCapture,
            lx2 thirdCapture,
            nx2 fourthCapture,
            lx2 sixthCapture,
            String titleCapture,
            Instant seventhCapture,
            CoroutineUpdater eighthCapture,
            unnamed.AuthHelper ninthCapture,
            unnamed.InsightState tenthCapture,
            int stateIndex
    ) {
        this.stateIndex = 1;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fifthCapture = fifthCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.sixthCapture = sixthCapture;
        this.titleCapture = titleCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.ninthCapture = ninthCapture;
        this.tenthCapture = tenthCapture;
    }

    /**
     * Captures for branch 3, the inline consent panel; unlike the other constructors it takes no
     * trailing int. Of the three MutableState values, the seventh switches between the turnOff
     * button and a text-plus-confirm layout. The tenth adds a text line below the status card
     * while it is true. The title one holds the checkbox value, which also gates the agree button.
     */
    public ContentLambda8(
            unnamed.SelectionState firstCapture,
            lx2 fifthCapture,
            lx2 secondCapture,
            unnamed.PlanConnectionPool thirdCapture,
            lx2 fourthCapture,
            lx2 sixthCapture,
            MutableState seventhCapture,
            lx2 eighthCapture,
            unnamed.ThemeContext ninthCapture,
            MutableState tenthCapture,
            MutableState titleCapture
    ) {
        this.stateIndex = 3;
        this.firstCapture = firstCapture;
        this.fifthCapture = fifthCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.ninthCapture = ninthCapture;
        this.tenthCapture = tenthCapture;
        this.titleCapture = titleCapture;
    }

    /**
     * p1 must be an Composer and p2 a boxed Integer, or the casts below fail. Every path returns Unit.INSTANCE,
     * except an unexpected consent status, which returns null.
     */
    @Override
    public final Object n(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int revision = (Integer) p2;
        // Each branch casts the capture fields to the types its constructor stored and calls one
        // composable. If a constructor and its branch disagree, the first mismatched cast throws a
        // ClassCastException. revision is only consulted by branch 3.
        switch (stateIndex) {
            case 0: {
                SensorType firstValue = (SensorType) firstCapture;
                SessionViewModel secondValue = (SessionViewModel) secondCapture;
                HeartRateRepository thirdValue = (HeartRateRepository) thirdCapture;
                nx2 fourthValue = (nx2) fourthCapture;
                lx2 fifthValue = (lx2) fifthCapture;
                nx2 sixthValue = (nx2) sixthCapture;
                unnamed.ProfileMonitor seventhValue = (unnamed.ProfileMonitor) seventhCapture;

                unnamed.SleepPreferenceViewModel eighthValue = (unnamed.SleepPreferenceViewModel) eighthCapture;

                unnamed.SleepArchiveViewModel ninthValue = (unnamed.SleepArchiveViewModel) ninthCapture;

                unnamed.ReportViewModel tenthValue = (unnamed.ReportViewModel) tenthCapture;

                String titleValue = (String) titleCapture;
                // Arguments follow StageContent's parameter order, not the field numbering, so
                // sixthValue comes after tenthValue. Branches 2 and 5 pass values other than 1 to
                // vcc.m.
                PhotoGuideScreensKt.StageContent(firstValue, secondValue, thirdValue, fourthValue, fifthValue, seventhValue, eighthValue, ninthValue, tenthValue, sixthValue, titleValue, composer, vcc.m(1));
                return Unit.INSTANCE;
            }
            case 1: {
                WatchPacket firstValue = (WatchPacket) firstCapture;
                ZoneId secondValue = (ZoneId) secondCapture;
                lx2 thirdValue = (lx2) thirdCapture;
                nx2 fourthValue = (nx2) fourthCapture;
                lx2 fifthValue = (lx2) fifthCapture;
                lx2 sixthValue = (lx2) sixthCapture;
                String titleValue = (String) titleCapture;
                Instant seventhValue = (Instant) seventhCapture;

                CoroutineUpdater eighthValue = (CoroutineUpdater) eighthCapture;

                unnamed.AuthHelper ninthValue = (unnamed.AuthHelper) ninthCapture;

                unnamed.InsightState tenthValue = (unnamed.InsightState) tenthCapture;
                // fifthValue is passed before thirdValue, mirroring the constructor's parameter
                // order rather than the field names.
                HeartRateHistoryKt.historyContent(firstValue, secondValue, fifthValue, thirdValue, fourthValue, sixthValue, titleValue, seventhValue, eighthValue, ninthValue, tenthValue, composer, vcc.m(1));
                return Unit.INSTANCE;
            }
            case 2: {
                unnamed.HomeUiState firstValue = (unnamed.HomeUiState) firstCapture;
                nx2 fourthValue = (nx2) fourthCapture;
                lx2 fifthValue = (lx2) fifthCapture;
                lx2 secondValue = (lx2) secondCapture;
                nx2 sixthValue = (nx2) sixthCapture;
                lx2 thirdValue = (lx2) thirdCapture;
                lx2 seventhValue = (lx2) seventhCapture;

                unnamed.ActionContext eighthValue = (unnamed.ActionContext) eighthCapture;

                unnamed.QueryHolder ninthValue = (unnamed.QueryHolder) ninthCapture;

                Long tenthValue = (Long) tenthCapture;

                nx2 titleValue = (nx2) titleCapture;
                // Arguments follow the constructor order (first, fourth, fifth, second, sixth,
                // third, seventh and so on), so each value keeps its position from constructor to
                // HomeContent.
                unnamed.HomeScreenKt.HomeContent(firstValue, fourthValue, fifthValue, secondValue, sixthValue, thirdValue, seventhValue, eighthValue, ninthValue, tenthValue, titleValue, composer, vcc.m(1575937));
                return Unit.INSTANCE;
            }
            case 3: {
                unnamed.SelectionState firstValue = (unnamed.SelectionState) firstCapture;
                lx2 fifthValue = (lx2) fifthCapture;
                lx2 secondValue = (lx2) secondCapture;
                unnamed.PlanConnectionPool thirdValue = (unnamed.PlanConnectionPool) thirdCapture;
                lx2 fourthValue = (lx2) fourthCapture;
                lx2 sixthValue = (lx2) sixthCapture;
                MutableState seventhValue = (MutableState) seventhCapture;

                lx2 eighthValue = (lx2) eighthCapture;

                unnamed.ThemeContext ninthValue = (unnamed.ThemeContext) ninthCapture;

                MutableState tenthValue = (MutableState) tenthCapture;

                MutableState titleValue = (MutableState) titleCapture;
                int changed = revision;
                // W gets the lowest bit of revision and whether its two low bits differ from 2.
                // For revision 2 that is (0, false), and for revision 3 it is (1, true). When W
                // returns false, Z is called and the branch returns Unit without emitting
                // anything.
                if (!composer.W(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.Z();
                    return Unit.INSTANCE;
                }
                // Scrollable column: intro texts, progress, status card and footer button.
                Modifier companion = Modifier.Companion;
                Modifier columnModifier = pac.l(mbc.h(SizeModifiers.fillMaxWidth(companion, 1.0F), mbc.g(composer), true, true), 24.0F);
                uy columnArrangement = new uy(14.0F, true, new cu(2));
                Alignment.Horizontal startAlignment = r03.o;
                // The column's measure policy is built from columnArrangement and start alignment.
                // It is written into the node below together with the locals, the key hash and the
                // materialized modifier, the same sequence the card and the row repeat with their
                // own values.
                MeasurePolicy columnPolicy = f41.a(columnArrangement, startAlignment, composer, 6);
                // Long.hashCode folds the composer's long T into an int as (int)(T ^ (T >>> 32)).
                // For T = 0x1_0000_0003 this gives 2.
                int columnKey = Long.hashCode(composer.T);
                zl6 columnLocals = composer.m();
                Modifier columnMaterialized = a0c.e(composer, columnModifier);
                // i0 opens the column node, and the q(true) at the end of this branch closes it.
                // Every early return would leave it open, so new exits must close what they
                // opened.
                composer.i0();
                boolean inserting = composer.S;
                NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
                // A node is constructed through NodeSetters.CONSTRUCTOR only while composer.S
                // reports inserting; otherwise r0 is called and no node is built.
                if (inserting) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                // The setters run after l or r0 so that they apply to the node just opened. Moving
                // them before that step would write to a different node.
                gub.i(setPolicy, composer, columnPolicy);
                NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                gub.i(setLocals, composer, columnLocals);
                // Boxed before being passed to gub.i with setKey. The card and the row instead
                // pass their int keys to tl0.s together with setKey.
                Integer boxedColumnKey = columnKey;
                NodeSetter setKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
                gub.i(setKey, composer, boxedColumnKey);
                gub.h(composer);
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                gub.i(setModifier, composer, columnMaterialized);
                long textColor = AppColors.textColor;
                TextStyle bodyStyle = AppTypography.body;
                // The heading copies bodyStyle with titleSize, titleWeight and titleLineHeight.
                // titleWeight is reused later for the status label.
                long titleSize = tm5.d(23);
                long titleLineHeight = tm5.d(32);
                FontWeight titleWeight = FontWeights.SEMI_BOLD;
                xd9.b("\u4fdd\u5b58\u4f60\u7684\u5173\u6ce8\u65b9\u5411", null, textColor, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, TextStyleFactory.copy(bodyStyle, 0L, titleSize, titleWeight, null, 0L, titleLineHeight, null, null, 0, 16646137),
                        composer, 390, 0, 131066);
                xd9.b("\u540c\u610f\u540e\uff0c\u6211\u4eec\u4f1a\u4fdd\u5b58\u4f60\u9009\u62e9\u7684\u65b9\u5411\uff0c\u8ba9\u9996\u9875\u66f4\u8d34\u8fd1\u4f60\u5173\u5fc3\u7684\u4e8b\u3002\u4f60\u53ef\u4ee5\u968f\u65f6\u66f4\u6362\u6216\u5173\u95ed\u3002\u8fd9\u53ea\u662f\u4f60\u7684\u4e2a\u4eba\u9009\u62e9\uff0c\u4e0d\u662f\u75be\u75c5\u5224\u65ad\u3002",
                        null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyleFactory.copy(bodyStyle, 0L, tm5.d(15), null, null, 0L, tm5.d(24), null, null, 0, 16646141), composer, 390, 0,
                        131066);
                long secondaryColor = AppColors.secondaryTextColor;
                xd9.b("\u4e0d\u5305\u542b\u804a\u5929\u8bb0\u5f55\u3001\u624b\u8868\u6570\u636e\u6388\u6743\u3001\u5916\u90e8 AI \u6216\u8054\u7cfb\u4eba\u901a\u77e5\u3002",
                        null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912,
                        131066);
                // busy is read once and reused. It shows the progress indicator and text here and
                // supplies !busy as the enabled flag to the ConsentButton calls and the checkbox
                // below. It also hides the reload button entirely.
                boolean busy = firstValue.busy;
                if (busy) {
                    // Each arm of these conditionals opens its own group with f0 and closes it
                    // with q(false), so the conditional takes a group in either state. Most empty
                    // arms use key 1180485941, but the null-error arm uses 1182800493.
                    composer.f0(1182587927);
                    wg7.c(SizeModifiers.fillMaxWidth(companion, 1.0F), AppColors.accentColor, 0L, 0, 0.0F, composer, 54, 28);
                    xd9.b("\u6b63\u5728\u6838\u5bf9\u5f53\u524d\u72b6\u6001\u2026", null, secondaryColor, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131066);
                    composer.q(false);
                } else {
                    composer.f0(1180485941);
                    composer.q(false);
                }
                // A null errorMessage renders nothing; any non-null message is shown as a text in
                // textColor.
                String errorMessage = firstValue.errorMessage;
                if (errorMessage == null) {
                    composer.f0(1182800493);
                    composer.q(false);
                } else {
                    composer.f0(1182800494);
                    xd9.b(errorMessage, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                            12582912, 131066);
                    composer.q(false);
                }
                // Three exclusive layouts follow, in priority order. needsRecheck wins even when
                // thirdValue is present. Otherwise a non-null thirdValue produces the status card
                // and its controls. Otherwise only a reload button appears, and only while not
                // busy.
                boolean needsRecheck = firstValue.needsRecheck;
                if (needsRecheck) {
                    composer.f0(1182911753);
                    boolean enabled = !busy;
                    // Both recheck buttons share the same enabled flag. fifthValue is also the
                    // action of the reload button in the final fallback arm.
                    ConsentButtonKt.ConsentButton(6, fifthValue, composer, "\u67e5\u770b\u662f\u5426\u5df2\u4fdd\u5b58", enabled);
                    ConsentButtonKt.ConsentButton(6, secondValue, composer, "\u518d\u6b21\u5c1d\u8bd5", enabled);
                    composer.q(false);
                } else if (thirdValue != null) {
                    ConsentStatus status = (ConsentStatus) thirdValue.status;
                    ConsentTerms terms = (ConsentTerms) thirdValue.terms;
                    composer.f0(1183165209);
                    // controller, taken from terms, decides below whether the two document buttons
                    // or a fallback text appear in the card.
                    ControllerInfo controller = (ControllerInfo) terms.controller;
                    // Status card.
                    Modifier cardModifier = tl0.f(18.0F, SizeModifiers.fillMaxWidth(companion, 1.0F), lsb.c(4293588464L), 16.0F);
                    MeasurePolicy cardPolicy = f41.a(new uy(8.0F, true, new cu(2)), startAlignment, composer, 6);
                    int cardKey = Long.hashCode(composer.T);
                    zl6 cardLocals = composer.m();
                    Modifier cardMaterialized = a0c.e(composer, cardModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setPolicy, composer, cardPolicy);
                    gub.i(setLocals, composer, cardLocals);
                    // tl0.s receives cardKey, the composer and setKey in place of the separate
                    // boxing and gub.i steps used for the column.
                    tl0.s(cardKey, composer, setKey, composer);
                    gub.i(setModifier, composer, cardMaterialized);
                    String statusText;
                    // Ordinals 0 to 3 each select one fixed label. Because the switch is on
                    // ordinal(), reordering the ConsentStatus constants changes which label each
                    // status shows.
                    switch (status.ordinal()) {
                        case 0:
                            statusText = "\u6682\u65f6\u65e0\u6cd5\u5f00\u542f\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
                            break;
                        case 1:
                            statusText = "\u7531\u4f60\u51b3\u5b9a\u662f\u5426\u5f00\u542f";
                            break;
                        case 2:
                            statusText = "\u5df2\u64a4\u56de\uff0c\u4f60\u53ef\u4ee5\u968f\u65f6\u91cd\u65b0\u51b3\u5b9a";
                            break;
                        case 3:
                            statusText = "\u5df2\u5f00\u542f\uff0c\u968f\u65f6\u53ef\u4ee5\u66f4\u6362\u5173\u6ce8\u65b9\u5411";
                            break;
                        default:
                            cn1.n();
                            return null;
                    }
                    xd9.b(statusText, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextStyleFactory.copy(bodyStyle, 0L, 0L, titleWeight, null, 0L, 0L, null, null, 0, 16777211), composer, 384, 0, 131066);
                    // Compared against composer.T() below. A match, or a change in the watched
                    // inputs, makes the code build a new callback and store it with o0; otherwise
                    // the instance read from T() is reused across compositions.
                    Object emptySlot = SharedCacheHolder.sharedCache;
                    if (controller != null) {
                        composer.f0(487180382);
                        xd9.b(dn1.A("\u7ba1\u7406\u65b9\uff1a", controller.name), null, secondaryColor, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                        xd9.b("\u5173\u6ce8\u65b9\u5411\u4f1a\u4fdd\u5b58\u5230\u4f60\u5220\u9664\u4e3a\u6b62\uff1b\u540c\u610f\u6216\u5173\u95ed\u7684\u8bb0\u5f55\u4fdd\u7559\u5230\u8d26\u53f7\u6ce8\u9500\u3002\u5173\u95ed\u540e\u4f1a\u505c\u6b62\u4f7f\u7528\uff0c\u5df2\u4fdd\u5b58\u7684\u8bb0\u5f55\u4e0d\u4f1a\u81ea\u52a8\u5220\u9664\u3002",
                                null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390,
                                12582912, 131066);
                        // Uses | rather than ||, so both i calls run on every pass and the
                        // sequence of composer calls stays the same whatever the first result is.
                        boolean firstChanged = composer.i(ninthValue) | composer.i(controller);
                        Object openFirst = composer.T();
                        if (firstChanged || openFirst == emptySlot) {
                            // The two document callbacks differ only in their last argument, 0 or
                            // 1. Both receive ninthValue, controller and the tenthValue state.
                            openFirst = new OpenDocumentCallback(ninthValue, controller, tenthValue, 0);
                            composer.o0(openFirst);
                        }
                        y26.f((lx2) openFirst, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 48.0F, 0.0F, 2), false, null, null, null, null,
                                ConsentButtonLabels.openFirstDocument, composer, 805306416, 508);
                        boolean secondChanged = composer.i(ninthValue) | composer.i(controller);
                        Object openSecond = composer.T();
                        if (secondChanged || openSecond == emptySlot) {
                            openSecond = new OpenDocumentCallback(ninthValue, controller, tenthValue, 1);
                            composer.o0(openSecond);
                        }
                        y26.f((lx2) openSecond, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 48.0F, 0.0F, 2), false, null, null, null, null,
                                ConsentButtonLabels.openSecondDocument, composer, 805306416, 508);
                        composer.q(false);
                    } else {
                        // Without a controller, only a secondary-colored text appears and no
                        // document callbacks are built or cached.
                        composer.f0(-122806578);
                        xd9.b("\u8bf4\u660e\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002",
                                null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390,
                                12582912, 131066);
                        composer.q(false);
                    }
                    // Closes the card node. The f0 group opened for this whole thirdValue arm
                    // stays open until the arm's final q(false).
                    composer.q(true);
                    // tenthValue is the same MutableState handed to both OpenDocumentCallback
                    // instances. While it reads true, an extra text is shown after the card.
                    if ((Boolean) tenthValue.getValue()) {
                        composer.f0(1562238811);
                        xd9.b("\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\u8bf4\u660e\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
                                null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390,
                                12582912, 131066);
                    } else {
                        composer.f0(1180485941);
                    }
                    composer.q(false);
                    // The agreement row and agree button appear only when terms allow consent and
                    // thirdValue is not active; otherwise an empty group is emitted.
                    if (terms.canConsent() && !thirdValue.isActive()) {
                        composer.f0(1184922785);
                        // Agreement row: checkbox and its text.
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        MeasurePolicy rowPolicy = x48.a(qe4.c, r03.l, composer, 0);
                        int rowKey = Long.hashCode(composer.T);
                        zl6 rowLocals = composer.m();
                        Modifier rowMaterialized = a0c.e(composer, rowModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setPolicy, composer, rowPolicy);
                        gub.i(setLocals, composer, rowLocals);
                        tl0.s(rowKey, composer, setKey, composer);
                        gub.i(setModifier, composer, rowMaterialized);
                        // The checkbox shows titleValue, and the agree button below reads the same
                        // state, so the two stay in step within one composition.
                        boolean agreed = (Boolean) titleValue.getValue();
                        boolean checkboxEnabled = !busy;
                        Modifier checkboxModifier = SizeModifiers.sizeIn(companion, 48.0F, 48.0F, 0.0F, 12);
                        // The checkbox callback is rebuilt only when composer.g reports that
                        // titleValue changed or the slot still equals emptySlot.
                        boolean agreedChanged = composer.g(titleValue);
                        Object onAgreedChange = composer.T();
                        if (agreedChanged || onAgreedChange == emptySlot) {
                            onAgreedChange = new StateCallback(27, titleValue);
                            composer.o0(onAgreedChange);
                        }
                        mrb.a(agreed, (nx2) onAgreedChange, checkboxModifier, checkboxEnabled, null, composer, 384, 48);
                        xd9.b("\u6211\u5df2\u9605\u8bfb\u4e24\u4efd\u8bf4\u660e\uff0c\u540c\u610f\u4ec5\u5c06\u5173\u6ce8\u65b9\u5411\u7528\u4e8e\u4e0a\u8ff0\u7528\u9014\u3002",
                                pac.p(new LayoutWeightElement(1.0F, true), 0.0F, 10.0F, 0.0F, 0.0F, 13), textColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131064);
                        // Closes the row node before the agree button, so the button is placed in
                        // the column rather than beside the checkbox.
                        composer.q(true);
                        // Enabled only when the checkbox value is true and busy is false. Checked
                        // and not busy gives enabled; checked and busy, or unchecked, gives
                        // disabled.
                        ConsentButtonKt.ConsentButton(6, fourthValue, composer, "\u540c\u610f\u5e76\u5f00\u542f\u5173\u6ce8\u76ee\u6807",
                                (Boolean) titleValue.getValue() && !busy);
                    } else {
                        composer.f0(1180485941);
                    }
                    composer.q(false);
                    // The turn-off section needs a positive savedAt and a status other than
                    // WITHDRAWN. A savedAt of 0, or a withdrawn status, emits only an empty group.
                    if (thirdValue.savedAt > 0L && status != ConsentStatus.WITHDRAWN) {
                        composer.f0(1185568236);
                        // While seventhValue is true, a text and a confirm button running
                        // sixthValue are shown. Otherwise the turnOff button appears with a cached
                        // StateToggle built around seventhValue.
                        if ((Boolean) seventhValue.getValue()) {
                            composer.f0(1185599081);
                            xd9.b("\u5173\u95ed\u540e\uff0c\u9996\u9875\u4e0d\u518d\u4f7f\u7528\u4f60\u7684\u5173\u6ce8\u65b9\u5411\u3002\u4ee5\u540e\u53ef\u4ee5\u91cd\u65b0\u5f00\u542f\u3002",
                                    null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390,
                                    12582912, 131066);
                            ConsentButtonKt.ConsentButton(6, sixthValue, composer, "\u786e\u8ba4\u5173\u95ed", !busy);
                            composer.q(false);
                        } else {
                            composer.f0(1185837719);
                            boolean enabled = !busy;
                            Modifier turnOffModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 48.0F, 0.0F, 2);
                            boolean confirmChanged = composer.g(seventhValue);
                            Object showConfirm = composer.T();
                            // As with the other cached callbacks, StateToggle is rebuilt only when
                            // composer.g reports a change in seventhValue or the slot equals
                            // emptySlot.
                            if (confirmChanged || showConfirm == emptySlot) {
                                showConfirm = new StateToggle(0, seventhValue);
                                composer.o0(showConfirm);
                            }
                            y26.f((lx2) showConfirm, turnOffModifier, enabled, null, null, null, null, ConsentButtonLabels.turnOff, composer,
                                    805306416, 504);
                            composer.q(false);
                        }
                    } else {
                        composer.f0(1180485941);
                    }
                    // The first q(false) closes the turn-off group; the next closes the group
                    // opened for the whole thirdValue arm.
                    composer.q(false);
                    composer.q(false);
                } else {
                    // Used when neither needsRecheck nor thirdValue applies. The reload button
                    // runs fifthValue and is left out while busy rather than shown disabled.
                    if (!busy) {
                        composer.f0(1562281171);
                        ConsentButtonKt.ConsentButton(54, fifthValue, composer, "\u91cd\u65b0\u52a0\u8f7d", true);
                    } else {
                        composer.f0(1180485941);
                    }
                    composer.q(false);
                }
                // The footer button follows whichever layout was chosen and calls eighthValue
                // directly, without caching. The default status ordinal returns before reaching
                // it.
                y26.f(eighthValue, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 48.0F, 0.0F, 2), false, null, null, null, null,
                        ConsentButtonLabels.footer, composer, 805306416, 508);
                // Closes the column node opened at the start of this branch.
                composer.q(true);
                return Unit.INSTANCE;
            }
            case 4: {
                unnamed.StoreViewModel firstValue = (unnamed.StoreViewModel) firstCapture;
                String titleValue = (String) titleCapture;
                lx2 fifthValue = (lx2) fifthCapture;
                by2 secondValue = (by2) secondCapture;
                by2 thirdValue = (by2) thirdCapture;
                lx2 fourthValue = (lx2) fourthCapture;
                lx2 sixthValue = (lx2) sixthCapture;
                lx2 seventhValue = (lx2) seventhCapture;

                lx2 eighthValue = (lx2) eighthCapture;

                lx2 ninthValue = (lx2) ninthCapture;

                lx2 tenthValue = (lx2) tenthCapture;
                // Arguments keep the constructor order, with titleValue and fifthValue directly
                // after the view model.
                unnamed.ProductPageKt.SkuSelectionPanel(firstValue, titleValue, fifthValue, secondValue, thirdValue, fourthValue, sixthValue, seventhValue, eighthValue, ninthValue, tenthValue, composer, vcc.m(1));
                return Unit.INSTANCE;
            }
            case 5: {
                JsonRecord firstValue = (JsonRecord) firstCapture;
                nx2 fourthValue = (nx2) fourthCapture;
                lx2 fifthValue = (lx2) fifthCapture;
                List secondValue = (List) secondCapture;
                nx2 sixthValue = (nx2) sixthCapture;
                lx2 thirdValue = (lx2) thirdCapture;
                nx2 seventhValue = (nx2) seventhCapture;
                lx2 eighthValue = (lx2) eighthCapture;

                // Local names shift here. ninthValue comes from titleCapture, tenthValue from
                // ninthCapture and titleValue from tenthCapture, matching where the constructor
                // stored the String, the lx2 and the ComposableLambda10.
                String ninthValue = (String) titleCapture;

                lx2 tenthValue = (lx2) ninthCapture;

                unnamed.ComposableLambda10 titleValue = (unnamed.ComposableLambda10) tenthCapture;
                // Values go out in the constructor's parameter order; vcc.m receives 24577 here
                // instead of 1.
                unnamed.ReportComponents.renderReportDetail(firstValue, fourthValue, fifthValue, secondValue, sixthValue, thirdValue, seventhValue, eighthValue, ninthValue, tenthValue, titleValue, composer, vcc.m(24577));
                return Unit.INSTANCE;
            }
            // Reached for stateIndex 6, the only constructor value not matched above. The casts
            // assume the fields set by the constructor taking ora and WatchScreenData.
            default: {
                ora firstValue = (ora) firstCapture;
                WatchScreenData secondValue = (WatchScreenData) secondCapture;
                nx2 fourthValue = (nx2) fourthCapture;
                t8a thirdValue = (t8a) thirdCapture;
                lx2 fifthValue = (lx2) fifthCapture;
                nx2 sixthValue = (nx2) sixthCapture;
                nx2 seventhValue = (nx2) seventhCapture;
                lx2 eighthValue = (lx2) eighthCapture;

                lx2 ninthValue = (lx2) ninthCapture;

                nx2 tenthValue = (nx2) tenthCapture;

                nx2 titleValue = (nx2) titleCapture;
                // thirdValue, the t8a, is passed after fourthValue, following the constructor's
                // parameter order.
                unnamed.WatchEcgRecords.watchScreen(firstValue, secondValue, fourthValue, thirdValue, fifthValue, sixthValue, seventhValue, eighthValue, ninthValue, tenthValue, titleValue, composer, vcc.m(1));
                return Unit.INSTANCE;
            }
        }
    }
}
