/*
 * Composable content lambda, invoked with a scope, a Composer and a changed-flags int, whose kind
 * picks one of two sections, each headed by a SectionRow wired to onInfoClick. Kind 0 shows a
 * header and then a weighted column whose body is filled from items through ItemListContent. Any
 * other kind shows a header followed by an outer layout node holding one child row node per
 * (label, value) pair in items. Both branches skip to the end of the group when the composer
 * reports nothing to redo, and both return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;

public final class PurchaseNoticeRenderer implements ThreeArgFunction {
    public final int kind;
    public final Thunk onInfoClick;
    public final ArrayList items;

    public PurchaseNoticeRenderer(Thunk onInfoClick, ArrayList arrayList, int i) {
        this.kind = i;
        this.onInfoClick = onInfoClick;
        this.items = arrayList;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = UnitValue.INSTANCE;
        ArrayList arrayList = this.items;
        switch (this.kind) {
            case 0: {
                Object columnScope = obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Bit 0 of the flags is passed as the first argument; the second is true unless
                // the bits under mask 17 equal exactly 16, e.g. 16 gives false while 0 or 17 give
                // true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier paddingEach = HealthRecordMapper.paddingEach(emptyModifier, 14.0f, 0.0f, 6.0f, 0.0f, 10);
                    SectionRows.SectionRow(438, 0, this.onInfoClick, composer, paddingEach, "商品参数", "全部参数");
                    LayoutHelper.contentColumn(HealthRecordMapper.paddingEach(SizeModifiers.weight(emptyModifier, 1.0f), 14.0f, 0.0f, 14.0f, 8.0f, 2), null, ComposeSupport2.rememberLambda(-32558063, new ItemListContent(5, arrayList), composer), composer, 3078, 6);
                } else {
                    // Skipping leaves the content already emitted for this group in place instead
                    // of emitting it again.
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                NodeSetter setCompositeKeyHash = ReportParser.SET_COMPOSITE_KEY_HASH;
                NodeSetter setResolvedCompositionLocals = ReportParser.SET_RESOLVED_COMPOSITION_LOCALS;
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                Object columnScope = obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier headerPadding = HealthRecordMapper.paddingEach(emptyModifier, 14.0f, 0.0f, 6.0f, 0.0f, 10);
                    SectionRows.SectionRow(438, 0, this.onInfoClick, composer, headerPadding, "购买须知", "查看全部");
                    Modifier paddingEach = HealthRecordMapper.paddingEach(emptyModifier, 14.0f, 0.0f, 14.0f, 12.0f, 2);
                    // The measure policy is built before the node is opened so it can be set right
                    // after the node is created or reused.
                    MeasurePolicy rowMeasurePolicy = Layout2.rowLayout(new uy(8.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
                    // The key hash and composition locals captured before startBlock are written
                    // into the node by the setter calls that follow it.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ComposeScopeState currentCompositionContext = composer.currentCompositionContext();
                    Modifier materializeModifier = ComposeRememberHelper.materializeModifier(composer, paddingEach);
                    composer.startBlock();
                    NodeConstructor constructorLambda = NodeFactories.CONSTRUCTOR;
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and only its properties are set again.
                    if (composer.inserting) {
                        composer.createNode(constructorLambda);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, rowMeasurePolicy);
                    ComposeNodeSetter.set(setResolvedCompositionLocals, composer, currentCompositionContext);
                    StringUtil.setCompositeKeyHash(hashCode, composer, setCompositeKeyHash, composer);
                    // The returned count bounds the loop and must not exceed the size of items,
                    // since each index is read with get.
                    int count = StringUtil.setModifierAndCount(composer, materializeModifier, setModifier, -937121458, arrayList);
                    // Each item is a (label, value) pair shown as one row.
                    int i2 = 0;
                    // The index is advanced before the casts, so a failing cast still leaves the
                    // loop state consistent for nothing else; each pass opens and closes one row
                    // node.
                    while (i2 < count) {
                        Object next = arrayList.get(i2);
                        i2++;
                        // Items must be ValuePairs of two Strings, or the casts throw
                        // ClassCastException.
                        ValuePair pair = (ValuePair) next;
                        String str = (String) pair.first;
                        String str2 = (String) pair.second;
                        // Each pair gets its own row node, opened, created or reused and
                        // configured exactly like the outer node, then closed by endNode(true).
                        MeasurePolicy rowMeasurePolicy2 = DateFormatter2.rowLayout(LayoutHelper.ROW_SPACING_ARRANGEMENT, Alignments.HORIZONTAL_START, composer, 0);
                        int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                        ComposeScopeState currentCompositionContext2 = composer.currentCompositionContext();
                        Modifier materializeModifier2 = ComposeRememberHelper.materializeModifier(composer, emptyModifier);
                        composer.startBlock();
                        if (composer.inserting) {
                            composer.createNode(constructorLambda);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, rowMeasurePolicy2);
                        ComposeNodeSetter.set(setResolvedCompositionLocals, composer, currentCompositionContext2);
                        StringUtil.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, materializeModifier2);
                        // The label cell gets a size modifier and trailing padding, while the
                        // value cell below takes weight 1 with fill true and so spans the rest of
                        // the row.
                        Modifier paddingEach2 = HealthRecordMapper.paddingEach(SizeModifiers.sized(emptyModifier, 76.0f, 0.0f, 2), 0.0f, 0.0f, 8.0f, 0.0f, 11);
                        ComposeStyles.StyledTextField(str, paddingEach2, Dimen.TITLE_SIZE, ReportComposables2.packInt(13), null, null, 0L, null, ReportComposables2.packInt(20), 0, false, 0, 0, null, null, composer, 25008, 48, 260072);
                        ComposeStyles.StyledTextField(str2, new LayoutWeightElement(1.0f, true), Dimen.BODY_SIZE, ReportComposables2.packInt(14), null, null, 0L, null, ReportComposables2.packInt(20), 0, false, 0, 0, null, null, composer, 24960, 48, 260072);
                        composer.endNode(true);
                    }
                    // Closes what the outer startBlock opened; every row inside has already closed
                    // its own node.
                    composer.endNode(false);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
