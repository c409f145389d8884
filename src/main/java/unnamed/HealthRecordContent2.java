/*
 * Compose content for a health-record screen, chosen by caseId. Case 0 lays out a grid of contact
 * channels, case 1 shows a save prompt whose title is built from the items, and any other case
 * re-invokes HealthArchiveUi.content with the same inputs. Each branch emits layout nodes by hand
 * through the Composer, so every node or group it starts must be closed by a matching end call in
 * reverse order. compact sets both the grid's column count and a flag passed to the save button.
 * onSaveClick is the callback for both the highlighted grid entry and that button.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HealthRecordContent2 implements TwoArgFunction {
    /**
     * Values 0 and 1 select the two layouts. Any other value falls to the default branch,
     * including 2 from the four-argument constructor.
     */
    public final int caseId;
    public final List items;
    public final boolean compact;
    public final NoArgFunction onSaveClick;

    /**
     * marker is not stored; it only separates this overload's signature from the four-argument
     * one.
     */
    public HealthRecordContent2(List items, boolean compact, NoArgFunction onSaveClick, int caseId, byte marker) {
        this.caseId = caseId;
        this.items = items;
        this.compact = compact;
        this.onSaveClick = onSaveClick;
    }

    /**
     * Always sets caseId to 2, which invoke handles in its default branch.
     */
    public HealthRecordContent2(List items, boolean compact, NoArgFunction onSaveClick, int flags) {
        this.caseId = 2;
        this.items = items;
        this.compact = compact;
        this.onSaveClick = onSaveClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        NodeFactory constructor = NodeApplier.CONSTRUCTOR;
        Arrangement.Vertical arrangement = Arrangements.column;
        boolean z = this.compact;
        List items = this.items;
        Unit unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                NodeSetter setModifier = ComposeRememberHelper.setModifier;
                KeyHashSetter setKeyHash = ComposeRememberHelper.setKeyHash;
                NodeSetter setLocals = ComposeRememberHelper.setLocals;
                NodeSetter setMeasurePolicy = ComposeRememberHelper.setMeasurePolicy;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Alignment.Vertical rowAlignment = Alignments.rowVertical;
                // Bit 0 and the low two bits of the changed flags tell shouldExecute whether this
                // group may be skipped. When it returns false, the whole column is passed over
                // through skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MeasurePolicy columnPolicy = BoxLayout.measurePolicy(arrangement, Alignments.columnStart, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier2 = ModifierCompanion.INSTANCE;
                    Modifier materialized = ComposeLocals.materialize(composer, modifier2);
                    UiNode.COMPANION.getClass();
                    // While the composer is inserting, a new node is built from the CONSTRUCTOR
                    // factory. Otherwise the node already at this slot is reused, and the setters
                    // below update its measure policy, locals, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeNodeSetter.set(setLocals, composer, locals);
                    ComposeHelpers.applyKeyHash(hashCode, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, materialized);
                    // The replace group keyed -3421194 wraps a variable number of rows. It is
                    // closed by the end(false) after the row loop, just before the column node's
                    // end(true).
                    composer.startReplaceGroup(-3421194);
                    // Items are split into rows of 2 when compact and of 4 otherwise. For 5 items
                    // that gives rows of 2, 2 and 1, or rows of 4 and 1; the last row may be
                    // shorter.
                    ArrayList rows = CollectionUtils.chunked(items, z ? 2 : 4);
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object element = rows.get(index);
                        index++;
                        List row = (List) element;
                        // Each row fills the full width and has 4 of horizontal padding.
                        Modifier rowModifier = Padding2.paddingSymmetric(Sizing.fillWidth(modifier2, 1.0F), 4.0F, 0.0F, 2);
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.row, rowAlignment, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        Modifier rowMaterialized = ComposeLocals.materialize(composer, rowModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeNodeSetter.set(setLocals, composer, rowLocals);
                        ComposeHelpers.applyKeyHash(rowHash, composer, setKeyHash, composer);
                        // Applies the row modifier and returns an iterator over this row's items.
                        // The key passed here pairs with the end(false) that follows the inner
                        // loop.
                        Iterator iterator = ComposeHelpers.applyModifierAndIterate(composer, rowMaterialized, setModifier, -491047252, row);
                        while (iterator.hasNext()) {
                            // Each item is a ValuePair of a ContactChannel and its label text.
                            ValuePair entry = (ValuePair) iterator.next();
                            ContactChannel channel = (ContactChannel) entry.first;
                            String label = (String) entry.second;
                            // highlighted is 1 only for SUPPORT_AGENT. It picks the accent color
                            // for both the icon and the text, and decides whether the clipped,
                            // clickable modifier is added.
                            int highlighted;
                            if (channel == ContactChannel.SUPPORT_AGENT) {
                                highlighted = 1;
                            } else {
                                highlighted = 0;
                            }
                            // Only the support agent entry is clickable.
                            Modifier itemModifier = Sizing.heightRange(new LayoutWeightElement(1.0F, true), 48.0F, 0.0F, 2)
                                    .then(highlighted != 0
                                    ? Clickables.clickable(Clipping.clip(modifier2, RoundedShapes.rounded(8.0F)), false, "\u8054\u7cfb\u4e13\u5c5e\u5ba2\u670d",
                                    new SemanticRole(0), this.onSaveClick, 9) : modifier2);
                            // Every item gets weight 1 with fill and a minimum height of 48, so
                            // items share the row equally. In a row of 2 each takes half the
                            // width, and a lone last item takes the full width.
                            MeasurePolicy itemPolicy = RowLayout.measurePolicy(Arrangements.itemRow, rowAlignment, composer, 54);
                            int itemHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap itemLocals = composer.currentLocals();
                            Modifier itemMaterialized = ComposeLocals.materialize(composer, itemModifier);
                            UiNode.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(setMeasurePolicy, composer, itemPolicy);
                            ComposeNodeSetter.set(setLocals, composer, itemLocals);
                            ComposeHelpers.applyKeyHash(itemHash, composer, setKeyHash, composer);
                            ComposeNodeSetter.set(setModifier, composer, itemMaterialized);
                            IconComposable.icon(channel, Sizing.size(modifier2, 17.0F), null, highlighted != 0 ? AccentColors.highlight : AccentColors.normal, false, composer, 48, 20);
                            TextComposable.text(label, Padding2.paddingEach(modifier2, 3.0F, 0.0F, 0.0F, 0.0F, 14), highlighted != 0 ? AccentColors.highlight : AccentColors.normal, TextUnits.sp(13),
                                    null, null, 0L, null, TextUnits.sp(18), 0, false, 1, 0, null, null, composer, 24624, 24624,
                                    243688);
                            // Closes this item's node. The two ends after the loop close the row's
                            // group and then the row node.
                            composer.end(true);
                        }
                        composer.end(false);
                        composer.end(true);
                    }
                    // Closes the rows' replace group and then the column node opened at the top of
                    // this branch.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same skip test as case 0; when the group is skipped, nothing in the padded
                // column is emitted.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier2 = ModifierCompanion.INSTANCE;
                    Modifier p = Padding2.paddingAll(modifier2, 16.0f);
                    MeasurePolicy g = BoxLayout.measurePolicy(arrangement, Alignments.columnStart, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier composeLocals = ComposeLocals.materialize(composer, p);
                    UiNode.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeRememberHelper.setMeasurePolicy, composer, g);
                    ComposeNodeSetter.set(ComposeRememberHelper.setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    ComposeNodeSetter.set(ComposeRememberHelper.setKeyHash, composer, keyHash);
                    ComposeNodeSetter.finishKeyHash(composer);
                    ComposeNodeSetter.set(ComposeRememberHelper.setModifier, composer, composeLocals);
                    // The item transform is created only when its slot is empty, so the same
                    // ResultMapper instance is reused across recompositions.
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposeCompositionKey.EMPTY;
                    if (remembered == empty) {
                        remembered = new ResultMapper(28);
                        composer.updateRememberedValue(remembered);
                    }
                    OneArgFunction transform = (OneArgFunction) remembered;
                    // The title maps every item through the remembered transform, joins the
                    // results with a fixed separator and appends a fixed suffix.
                    String join = CollectionUtils.joinToString(this.items, "、", null, null, transform, 30).concat("等你开启保存");
                    // Remembered slots are read by position. This second read must stay after the
                    // first one so that each keeps its own value.
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new ResultMapper(29);
                        composer.updateRememberedValue(remembered2);
                    }
                    Modifier titleModifier = ComposeUtils.semantics(modifier2, false, (OneArgFunction) remembered2);
                    long fontSize = TextUnits.sp(16);
                    long lineHeight = TextUnits.sp(24);
                    ColorDefault titleWeight = ColorDefault.titleWeight;
                    TextComposable.text(join, titleModifier, HealthArchiveUi.titleColor, fontSize, titleWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48, 260008);
                    Modifier hintModifier = Padding2.paddingEach(modifier2, 0.0f, 4.0f, 0.0f, 12.0f, 5);
                    long j = TextUnits.sp(13);
                    long fontsize2 = TextUnits.sp(21);
                    TextComposable.text("记录已经读到手机上，确认后存入你的健康档案，只有你本人能看。", hintModifier, ButtonStyleDefaults.hintColor, j, null, null, 0L, null, fontsize2, 0, false, 0, 0, null, null, composer, 25014, 48, 260072);
                    // compact goes to the save button as its second argument, and onSaveClick is
                    // the action it runs.
                    MessageText.render("保存到我的档案", z, false, this.onSaveClick, composer, 6, 4);
                    composer.end(true);
                }
                return unit;
            }

            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Restarts the whole content with the same inputs. updateChangedFlags(1) sets bit
                // 0, which the other branches pass as shouldExecute's first argument.
                int flags = BitOps.updateChangedFlags(1);
                HealthArchiveUi.content(items, z, this.onSaveClick, composer, flags);
                return unit;
            }
        }
    }
}
