/*
 * Builds a composable photo-change card. Kind 0 runs in a box scope and lays out a clickable row:
 * a photo thumbnail, a column with a title and a subtitle, and an action button. Any other kind
 * runs in a column scope and wraps a kind-0 instance in a full-width spaced container. Both kinds
 * take a scope, a Composer and a changed-flags integer, and they skip their work when the composer
 * reports that nothing needs redoing. A compact flag sets the thumbnail size and where the button
 * goes.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;



import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ContentLambda13 implements ThreeArgFunction {
    /**
     * Chooses the branch that invoke runs: 0 for the row content, and any other value for the
     * outer container.
     */
    public final int kind;
    public final PhotoActions actions;
    public final boolean enabled;
    public final UiState4 uiState;
    public final boolean blocked;

    public ContentLambda13(boolean z, boolean z2, PhotoActions photoActions, UiState4 uiState4, int i) {
        this.kind = i;
        this.enabled = z;
        this.blocked = z2;
        this.actions = photoActions;
        this.uiState = uiState4;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object arg0, Object composer, Object arg1) {
        switch (this.kind) {
            case 0: {
                BoxScope boxScope = (BoxScope) arg0;
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) arg1;
                // If the caller left the scope's bits (mask 6) unset, the composer is asked
                // whether boxScope changed, and 4 (changed) or 2 (same) is stored.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(boxScope) ? 4 : 2;
                }
                // The lowest bit goes in separately. The masked test skips only when bits 16 and 2
                // are set and bit 1 is clear. For example, 18 & 0x13 = 18 skips, while 20 & 0x13 =
                // 16 runs.
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // Short containers and large font scales use the compact layout.
                    boolean compact;
                    // A max height below 310 dp makes the layout compact without reading density.
                    // Otherwise a font scale of 1.3 gives compact and 1.0 does not. Each branch
                    // opens a group with its own key.
                    if (Dp.compare(boxScope.maxHeight(), 310.0F) < 0) {
                        composer2.startGroup(654554301);
                        composer2.endGroup(false);
                        compact = true;
                    } else {
                        composer2.startGroup(-1225810681);
                        compact = ((Density) composer2.consume(LocalDensity.provider)).fontScale() > 1.25F;
                        composer2.endGroup(false);
                    }
                    Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier f = SizeModifiers.fill(modifierCompanion, 1.0f);
                    boolean z3 = this.enabled;
                    boolean z4 = this.blocked;
                    // One enabled-and-not-blocked rule controls both the row click and the action
                    // button.
                    boolean clickEnabled = z3 && !z4;
                    Function0 onChangePhoto = this.actions.onChangePhoto;
                    Modifier rowModifier = Padding2.paddingAll(
                            ClickableModifiers.clickable(f, clickEnabled, "", null, onChangePhoto, 12), 14.0F);
                    RowAlignment rowAlignment = AlignmentDefaults.rowAlignment;
                    MeasurePolicy rowPolicy = RowLayout.measurePolicy(Alignments.rowArrangement, rowAlignment, composer2, 48);
                    // The row's layout node is set up in a fixed order. First the compound key
                    // hash, the locals and the materialized modifier are captured before
                    // startNode. Then a node is created when inserting, or the existing node is
                    // reused. Last, the measure policy, locals, key hash and modifier are set.
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap localMap = composer2.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer2, rowModifier);
                    composer2.startNode();
                    boolean inserting = composer2.inserting;
                    NodeConstructor constructor = NodeConstructors.constructor;
                    if (inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer2, rowPolicy);
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    Updater.set(setLocalMap, composer2, localMap);
                    Integer keyHash = hashCode;
                    KeyHashSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    Updater.set(setKeyHash, composer2, keyHash);
                    Updater.update(composer2);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updater.set(setModifier, composer2, materialized);
                    UiState4 state = this.uiState;
                    byte[] bs;
                    // A hidden state shows no image. Otherwise an edited image takes the place of
                    // the original, and PhotoImage gets null when neither exists.
                    if (state.hidden) {
                        bs = null;
                    } else {
                        byte[] edited = state.editedImage;
                        bs = edited == null ? state.image : edited;
                    }
                    // The thumbnail is 68 dp when compact and 84 dp otherwise.
                    PhotoCard.PhotoImage(bs, SizeModifiers.size(modifierCompanion, compact ? 68.0F : 84.0F), composer2, 0);
                    // Weight 1 with fill gives the text column the rest of the row's width.
                    Modifier columnModifier = Padding2.padding(new LayoutWeightElement(1.0F, true), 14.0F, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Alignments.columnArrangement,
                            AlignmentDefaults.columnAlignment, composer2, 0);
                    int hashCode1 = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap localMap1 = composer2.currentLocalMap();
                    Modifier materialized1 = ModifierMaterializer.materialize(composer2, columnModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer2, columnPolicy);
                    Updater.set(setLocalMap, composer2, localMap1);
                    NodeHelpers.setKeyHash(hashCode1, composer2, setKeyHash, composer2);
                    Updater.set(setModifier, composer2, materialized1);
                    long titleColor = PhotoCard.titleColor;
                    long titleSize = TextUnits.sp(18);
                    long titleLineHeight = TextUnits.sp(26);
                    Text.styledText("", null, titleColor, titleSize, FontWeights.titleWeight, null, 0L, null, titleLineHeight,
                            0, false, 0, 0, null, null, composer2, 1597830, 48, 260010);
                    long subtitleColor = PhotoCard.subtitleColor;
                    long subtitleSize = TextUnits.sp(14);
                    long subtitleLineHeight = TextUnits.sp(21);
                    Text.styledText("\u6362\u4e00\u5f20\u559c\u6b22\u7684\u7167\u7247",
                            Padding2.padding(modifierCompanion, 0.0F, 4.0F, 0.0F, 0.0F, 13), subtitleColor, subtitleSize,
                            null, null, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, null, composer2, 25014, 48, 260072);
                    // When compact, the button is placed inside the text column, under the
                    // subtitle. Each branch opens a group with a different key, so the group
                    // structure stays balanced.
                    if (compact) {
                        composer2.startGroup(-2135496065);
                        PhotoAtlasComposeKt.showActionButton(0, onChangePhoto, composer2, z3 && !z4);
                    } else {
                        composer2.startGroup(-1782259161);
                    }
                    composer2.endGroup(false);
                    // Closes the column node, so the next button call lands in the row as a third
                    // child.
                    composer2.endGroup(true);
                    if (!compact) {
                        composer2.startGroup(-757417143);
                        PhotoAtlasComposeKt.showActionButton(0, onChangePhoto, composer2, z3 && !z4);
                    } else {
                        composer2.startGroup(-2011633347);
                    }
                    composer2.endGroup(false);
                    // Closes the row node opened with the first startNode.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Only bits 16 and 1 count here: 16 skips and 17 runs. The content is a remembered
            // kind-0 instance built from the same four fields.
            default: {
                ColumnScope columnScope = (ColumnScope) arg0;
                Composer composer3 = (Composer) composer;
                int intValue2 = (Integer) arg1;
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    Alignments.SpacedContainer(SizeModifiers.fill(ModifierCompanion.INSTANCE, 1.0f), null,
                            ComposableLambdas.rememberLambda(530567425,
                                    new ContentLambda13(this.enabled, this.blocked, this.actions, this.uiState, 0), composer3),
                            composer3, 3078, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
