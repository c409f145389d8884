/*
 * One composable lambda class that dispatches on kind to one of eighteen rendering paths, each
 * casting payload to its own type. Most kinds forward payload to a render function, passing index
 * | 1, or the constant 1, through BitOps.spreadBits as the changed argument, and ignore the
 * changed value they receive. Kinds 6 and 13 emit their text inline, and kinds 8, 9, 10 and 12
 * find the lazy-list interval holding index and invoke its item content with the index relative to
 * that interval. Those six kinds consult the composer's skip check first.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

public final class SwitchLambda implements Lambda2 {
    // Selects which composable this lambda renders
    public final int kind;

    /**
     * Its runtime type must match kind, since each branch casts it unchecked; a mismatch throws
     * ClassCastException.
     */
    public final Object payload;

    /**
     * For most kinds it only feeds the flag bits; for kinds 0 and 11 it is an item position, for 6
     * the shown beats-per-minute value, for 13 a zero-based page index, and for the lazy kinds a
     * global item index.
     */
    public final int index;

    public SwitchLambda(Object payload, int index, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    /**
     * typeParam is accepted and ignored, so this builds the same object as the three-argument
     * constructor.
     */
    public SwitchLambda(Object payload, int index, int typeParam, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = UnitValue.INSTANCE;
        int index = this.index;
        Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                EntryItem entryItem = (EntryItem) payload;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Here index is passed as data, and the flag bits come from the constant 1.
                EntryItemViews.render(entryItem, index, composer, BitOps.spreadBits(1));
                return unit;
            }
            case 1: {
                PanelState panelState = (PanelState) payload;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // index is not passed as data here; it only supplies the flag bits, with bit 0
                // forced on.
                PanelViews.render(panelState, composer, BitOps.spreadBits(index | 1));
                return unit;
            }
            case 2: {
                OverlayState overlayState = (OverlayState) payload;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                OverlayViews.render(overlayState, composer, BitOps.spreadBits(index | 1));
                return unit;
            }
            case 3: {
                SectionState sectionState = (SectionState) payload;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                SectionViews.render(sectionState, composer, BitOps.spreadBits(index | 1));
                return unit;
            }
            case 4: {
                List l = (List) payload;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                HealthComparisonKt.RecordedChanges(l, composer, BitOps.spreadBits(index | 1));
                return unit;
            }
            case 5: {
                SummaryState summaryState = (SummaryState) payload;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                SummaryViews.render(summaryState, composer, BitOps.spreadBits(index | 1));
                return unit;
            }
            case 6: {
                GuideStatePhoto lVar = (GuideStatePhoto) payload;
                Composer composer1 = (Composer) composerObj;
                int $dirty1 = (Integer) changedObj;
                // The second argument is false only when the low two bits read 2 (for example 2 or
                // 6) and true for 0, 1 or 3.
                if (composer1.shouldExecute($dirty1 & 1, ($dirty1 & 3) != 2)) {
                    boolean changed = composer1.changed(lVar);
                    Object rememberedValue = composer1.rememberedValue();
                    // The click lambda is rebuilt only when lVar changed or nothing is remembered
                    // yet, so the same instance is reused across runs.
                    if (changed || rememberedValue == SharedCacheHolder.sharedCache) {
                        rememberedValue = new DispatchLambda2(23, lVar);
                        composer1.updateRememberedValue(rememberedValue);
                    }
                    Lambda1 onClick = (Lambda1) rememberedValue;
                    Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier wrappedEndClick = CardSurface.clickable(modifierCompanion, true, onClick);
                    Alignment alignmentSpec = AlignmentCompanion.CENTER;
                    // Centers the child both ways; the trailing constant is passed through
                    // unexplained.
                    MeasurePolicy alignment = BoxLayout2.rememberBox(Alignments.CENTER_ARRANGEMENT, alignmentSpec, composer1, 48);
                    int hashCode = Long.hashCode(composer1.compoundKeyHash);
                    CompositionLocals compositionLocals = composer1.getCompositionContext();
                    Modifier modifier2 = ComposeUtils.compose(composer1, wrappedEndClick);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer1.startReplaceGroup();
                    // A new node is created on first insertion and the existing one is reused
                    // afterwards, before its measure policy, composition locals and key hash are
                    // set.
                    if (composer1.inserting) {
                        composer1.createNode(ComposeNodeFactory.CONSTRUCTOR);
                    } else {
                        composer1.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.LOCAL_MEASURE_POLICY, composer1, alignment);
                    ComposeNodeSetter.set(ComposeLocals.LOCAL_COMPOSITION_CONTEXT, composer1, compositionLocals);
                    Integer keyHash = hashCode;
                    ComposeNodeSetter.set(ComposeLocals.LOCAL_KEY, composer1, keyHash);
                    // The node is closed before the composed modifier is applied and before the
                    // two texts are emitted.
                    ComposeNodeSetter.endNode(composer1);
                    ComposeNodeSetter.set(ComposeLocals.LOCAL_COMPOSE_TOKEN, composer1, modifier2);
                    // index is shown as the heart-rate number, then a second text with the
                    // per-minute unit and left padding.
                    String heartRate = String.valueOf(index);
                    Modifier withHeartRate = TestTagModifier.testTag(modifierCompanion, "heart_bpm");
                    long textColor = ThemeTokens.TEXT_COLOR;
                    TextFields.StyledTextField(heartRate, withHeartRate, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, ThemeTokens.VALUE_STYLE, composer1, 432, 12582912, 131064);
                    Modifier paddingEach = Padding2.paddingEach(modifierCompanion, 6.0F, 0.0F, 0.0F, 16.0F, 6);
                    TextFields.StyledTextField("次/分", paddingEach, textColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, ThemeTokens.UNIT_STYLE, composer1, 438, 12582912, 131064);
                    // Closes the restart group opened for this lambda when it did run.
                    composer1.endRestart(true);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                DetailState detailState = (DetailState) payload;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                DetailViews.render(detailState, composer, BitOps.spreadBits(index | 1));
                return unit;
            }
            case 8: {
                LazyItemProvider3 uVar1 = (LazyItemProvider3) payload;
                Composer composer1 = (Composer) composerObj;
                int $dirty1 = (Integer) changedObj;
                if (composer1.shouldExecute($dirty1 & 1, ($dirty1 & 3) != 2)) {
                    // Finds the interval containing the global index, then makes it local, e.g.
                    // index 7 in an interval starting at 5 becomes 2.
                    ItemEntry itemEntry = uVar1.content.intervals.intervalAt(index);
                    int i6 = index - itemEntry.startIndex;
                    ItemLambda itemContent = ((KeyedType) itemEntry.value).itemContent;
                    Integer localIndex = i6;
                    Integer flags = 6;
                    itemContent.invoke(ListItemScope.SCOPE, localIndex, composer1, flags);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                LazyItemProviderImpl cVar1 = (LazyItemProviderImpl) payload;
                Composer composer1 = (Composer) composerObj;
                int $dirty1 = (Integer) changedObj;
                if (composer1.shouldExecute($dirty1 & 1, ($dirty1 & 3) != 2)) {
                    // Same lookup as kind 8, but through the key field, with scopeOwner as the
                    // scope and flags 0.
                    ItemEntry itemEntry = cVar1.key.intervals.intervalAt(index);
                    int i6 = index - itemEntry.startIndex;
                    ((ItemSpacingHolder) itemEntry.value).itemContent.invoke(cVar1.scopeOwner, i6, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                LazyItemProvider2 afVar1 = (LazyItemProvider2) payload;
                Composer composer1 = (Composer) composerObj;
                int $dirty1 = (Integer) changedObj;
                if (composer1.shouldExecute($dirty1 & 1, ($dirty1 & 3) != 2)) {
                    ItemEntry itemEntry = afVar1.source.intervals.intervalAt(index);
                    int i6 = index - itemEntry.startIndex;
                    ItemLambda itemContent = ((KeyTypeBinding) itemEntry.value).itemContent;
                    Integer localIndex = i6;
                    Integer flags = 6;
                    itemContent.invoke(ColumnItemScope.SCOPE, localIndex, composer1, flags);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ImageItemData imageItemData = (ImageItemData) payload;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                RefundPageUtils.renderImageItem(imageItemData, index, composer, BitOps.spreadBits(1));
                return unit;
            }
            case 12: {
                LazyItemProvider p1 = (LazyItemProvider) payload;
                Composer composer1 = (Composer) composerObj;
                int $dirty1 = (Integer) changedObj;
                if (composer1.shouldExecute($dirty1 & 1, ($dirty1 & 3) != 2)) {
                    // Here the intervals come from getItems() instead of a field.
                    ItemEntry itemEntry = p1.lazyItems.getItems().intervalAt(index);
                    int i6 = index - itemEntry.startIndex;
                    Lambda4 itemContent = ((Holder2) itemEntry.value).itemContent;
                    Integer localIndex = i6;
                    Integer flags = 0;
                    itemContent.invoke(LazyItemDefaults.SCOPE, localIndex, composer1, flags);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                PhotoUiState photoUiState = (PhotoUiState) payload;
                Composer composer1 = (Composer) composerObj;
                int $dirty1 = (Integer) changedObj;
                if (composer1.shouldExecute($dirty1 & 1, ($dirty1 & 3) != 2)) {
                    // The counter shown is one-based, so page index 0 is passed as 1 along with
                    // the bookmark count.
                    int i5 = index + 1;
                    // A non-null highlight adds the "linked to last observation" prefix; otherwise
                    // the prefix is empty.
                    String prefix = photoUiState.highlight != null ? "已关联上次观察 · " : "";
                    int size = photoUiState.bookmarks.size();
                    String s = HashCombiner.formatCounter(i5, prefix, size, " / ");
                    TextFields.StyledTextField(s, Padding2.paddingAll(ModifierCompanion.INSTANCE, 8.0F, 4.0F),
                            BodyStyles.SMALL, ColorKt.packInt(13), null, null, 0L, null, 0L, 0, false, 0
                            , 0, null, null, composer1, 25008, 0, 262120);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                BannerState bannerState = (BannerState) payload;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                BannerViews.render(bannerState, composer, BitOps.spreadBits(index | 1));
                return unit;
            }
            case 15: {
                HeaderState headerState = (HeaderState) payload;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                HeaderViews.render(headerState, composer, BitOps.spreadBits(index | 1));
                return unit;
            }
            case 16: {
                FooterState footerState = (FooterState) payload;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                FooterViews.render(footerState, composer, BitOps.spreadBits(index | 1));
                return unit;
            }
            default: {
                CardState cardState = (CardState) payload;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Any kind above 16, or a negative kind, lands here and expects a CardState.
                CardViews.render(cardState, composer, BitOps.spreadBits(index | 1));
                return unit;
            }
        }
    }
}
