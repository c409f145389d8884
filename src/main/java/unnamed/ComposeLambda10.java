/*
 * One Function3 class hosts four composable bodies, chosen by kind, and each uses index
 * differently: as a string resource id, as a count for a sleep-source stat row, as a multiplier
 * for a duration shown as titled rows, or as a position in a tab list for an indicator. Each body
 * receives a scope or value, a Composer and changed-flags. It first decides from the flags whether
 * to run or call skipToGroupEnd, and it always returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.List;

public final class ComposeLambda10 implements Function3 {
    public final int kind;
    public final int index;

    /**
     * The arguments are taken in reverse: the first becomes index and the second kind, so new
     * ComposeLambda10(id, 0) runs the text branch for resource id.
     */
    public ComposeLambda10(int i, int i2) {
        this.kind = i2;
        this.index = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        int intValue = this.index;
        Unit unit = Unit.INSTANCE;
        boolean z = false;

        switch (kind) {
            case 0:
                CellScope cellScope = (CellScope) obj;
                Composer composer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();

                cellScope.getClass();
                // z is false only when bit 4 of the flags is set and bit 0 is clear; shouldExecute
                // gets bit 0 and z, and a false answer skips the whole group.
                if ((intValue2 & 17) != 16) {
                    z = true;
                }

                if (composer.shouldExecute(1 & intValue2, z)) {
                    // The resource id is resolved through the composer and drawn with emphasized
                    // weight and the packed values 18 and 24.
                    String e = StringResources.getString(intValue, composer);
                    long packInt = ReportComposables2.packInt(18);
                    long packInt2 = ReportComposables2.packInt(24);

                    ComposeStyles.StyledTextField(e, null, 0L, packInt, FontWeight.EMPHASIZED, null, 0L, null, packInt2, 0, false, 0, 0, null, null, composer, 1597440, 48, 260014);
                    return unit;
                }

                composer.skipToGroupEnd();
                return unit;

            case 1:
                Modifier modifier = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();

                modifier.getClass();
                // When bits 1 and 2 say nothing about the modifier yet, the composer is asked and
                // records 4 if it changed or 2 if not. With flags 16 and an unchanged modifier the
                // value becomes 18, and (18 & 19) == 18, so the body is skipped unless forced.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer2.changed(modifier) ? 4 : 2;
                }

                if (composer2.shouldExecute(1 & intValue3, (intValue3 & 19) != 18)) {
                    List sources = MembershipOrderUiKt.singletonListOf(SleepSource.PLAYBACK);
                    String str = "";
                    int i2 = intValue;
                    // The modifier's state bits are shifted left by 12 into its argument's slot,
                    // so a changed modifier (4) becomes 16384 after the 57344 mask. The text
                    // argument is empty when the count is positive and a fixed Chinese message
                    // otherwise.
                    SleepContent.statRow(sources, str, i2, i2 > 0 ? str : "没有播放助眠声音", modifier, composer2, 54 | ((intValue3 << 12) & 57344));
                    return unit;
                }

                composer2.skipToGroupEnd();
                return unit;

            case 2:
                ListScope listScope = (ListScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();

                listScope.getClass();
                if ((intValue4 & 17) != 16) {
                    z = true;
                }

                if (composer3.shouldExecute(1 & intValue4, z)) {
                    // The list comes from formatting index * 30, so index 2 formats 60, and each
                    // entry then becomes one row node.
                    List<TitledLine> lines = (List<TitledLine>) JsonUtils2.formatDuration(intValue * 30L);

                    for (TitledLine line : lines) {
                        MeasurePolicy rowPolicy = DateFormatter2.measurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, Alignments.HORIZONTAL_START, composer3, 0);
                        int hashCode = Long.hashCode(composer3.compoundKeyHash);
                        ComposeScopeState localMap = composer3.currentLocalMap();
                        Modifier materialized = ComposeRememberHelper.materialize(composer3, EmptyModifier.INSTANCE);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        // Each row starts a reusable node, creating it while inserting and reusing
                        // the existing one otherwise. It then sets the measure policy, local map,
                        // compound key hash and materialized modifier before the title and
                        // subtitle texts. endNode closes it, so start and end must stay paired in
                        // every iteration.
                        composer3.startReusableNode();

                        if (composer3.inserting) {
                            composer3.createNode(ComposeCompositionKey.NODE_CONSTRUCTOR);
                        } else {
                            composer3.useNode();
                        }

                        ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer3, rowPolicy);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer3, localMap);

                        Integer valueOf = hashCode;
                        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer3, valueOf);

                        ComposeNodeSetter.updateHash(composer3);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer3, materialized);

                        String str2 = line.title;
                        WrappedBuilder schemeHolder = ModifierDefaults.BASE;
                        ComposeStyles.StyledTextField(str2, new ModifierElement(schemeHolder), ColorKt.gray, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, TextStyles.displayText, composer3, 384, 12610560, 106488);

                        // The subtitle adds paddingEach with 2.0 and 4.0 and uses the hint color,
                        // where the title uses gray.
                        ComposeStyles.StyledTextField(line.subtitle, HealthRecordMapper.paddingEach(new ModifierElement(schemeHolder), 2.0f, 0.0f, 4.0f, 0.0f, 10), ColorKt.hint, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, TextStyles.smallBody, composer3, 384, 12610560, 106488);

                        composer3.endNode(true);
                    }

                    return unit;
                }

                composer3.skipToGroupEnd();
                return unit;

            default:
                List list = (List) obj;
                Composer composer4 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();

                if ((intValue5 & 6) == 0) {
                    // Bit 8 chooses between equality-based changed and instance-based
                    // changedInstance for the list; the result again records 4 for changed and 2
                    // for unchanged.
                    intValue5 |= ((intValue5 & 8) == 0 ? composer4.changed(list) : composer4.changedInstance(list)) ? 4 : 2;
                }

                if (composer4.shouldExecute(intValue5 & 1, (intValue5 & 19) != 18)) {
                    TabIndicator indicator = TabIndicator.INSTANCE;
                    // index must be a valid position in the list or get throws; the chosen tab
                    // position feeds the divider's modifier.
                    TabPosition tabPosition = (TabPosition) list.get(intValue);
                    SegmentStageRecompose segmentStageRecompose = new SegmentStageRecompose(3, tabPosition);
                    indicator.drawDivider(new ModifierWrapper(segmentStageRecompose), 0.0f, 0L, composer4, 3072);
                    return unit;
                }

                composer4.skipToGroupEnd();
                return unit;
        }
    }
}
