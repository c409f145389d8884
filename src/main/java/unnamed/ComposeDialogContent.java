/*
 * Renders one of a fixed set of small Compose blocks, chosen by the kind given to the constructor,
 * when invoked as a two-argument operation with a Composer and a changed-bits Integer. invoke
 * switches on kind once per call. Every branch casts its arguments the same way and asks
 * composer.shouldExecute whether to emit, calling skipToGroupEnd otherwise. Every branch then
 * returns Unit.INSTANCE. The blocks range from labelled boxes that build a layout node by hand to
 * single text labels, icons and dividers. Because kind is final, a given instance always draws the
 * same block.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeDialogContent implements BinaryOperation {
    /**
     * Picks the branch of invoke: 0 to 28 have their own cases, and any other value, including
     * negatives, falls to the default divider.
     */
    public final int kind;

    public ComposeDialogContent(int i) {
        this.kind = i;
    }

    /**
     * obj must be a Composer and obj2 an Integer in every case; a wrong type throws
     * ClassCastException, and a null obj2 throws NullPointerException on unboxing.
     */
    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // nodeFactory feeds createNode in cases 0 and 1. modifier is the empty starting chain that
        // cases 0, 1, 2 and 5 extend.
        Producer nodeFactory = LayoutNodes.FACTORY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The second argument is true unless the two low bits of changed are exactly 10 in
                // binary: changed 2 gives false, while 0, 1 and 3 give true. changed & 1 goes in
                // as the first argument. The same test opens cases 1 to 28 and the default.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // paddingSymmetric receives the result of sizeIn on the empty modifier, so the
                    // two are chained in that order before materialization.
                    Modifier boxModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.sizeIn(modifier, 48.0F, 0.0F, 2), 18.0F, 0.0F, 2);
                    LayoutPolicy policy = BoxLayouts.policyFor(Alignments.CONTENT_ALIGNMENT, false);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high
                    // and low halves; for example compoundKeyHash 0x100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap locals = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against the composer before the node is opened,
                    // but it is applied only after commit, as the last setter.
                    Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    // getClass throws NullPointerException if NodeDefaults.INSTANCE is null and
                    // has no other effect.
                    NodeDefaults.INSTANCE.getClass();
                    // Node emission keeps a fixed order. It opens a reusable node, then creates it
                    // through nodeFactory while composer.inserting is true, or reuses the existing
                    // one otherwise. It then sets measure policy, locals and key hash, commits,
                    // and sets the modifier. The text child is emitted while the node is still
                    // open.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.update(NodeSetters.MEASURE_POLICY, composer, policy);
                    ComposeNodeSetter.update(NodeSetters.LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    ComposeNodeSetter.update(NodeSetters.KEY_HASH, composer, keyHash);
                    ComposeNodeSetter.commit(composer);
                    ComposeNodeSetter.update(NodeSetters.MODIFIER, composer, materialized);
                    TextComposables.text("\u5230\u65f6\u63d0\u9192\u6211", null, BrandColors.REMINDER_COLOR, TextUnits.sp(16), FontWeights.EMPHASIS, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    // end(true) pairs with startReusableNode above and runs only on the emitting
                    // path, so the skip path neither opens nor closes a node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Matches case 0 step for step except for the label string and the text colour,
                // BrandColors.ASSISTANT_COLOR in place of REMINDER_COLOR. A change to the box
                // layout has to be made in both branches.
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier boxModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.sizeIn(modifier, 48.0F, 0.0F, 2), 18.0F, 0.0F, 2);
                    LayoutPolicy policy = BoxLayouts.policyFor(Alignments.CONTENT_ALIGNMENT, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    NodeDefaults.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.update(NodeSetters.MEASURE_POLICY, composer, policy);
                    ComposeNodeSetter.update(NodeSetters.LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    ComposeNodeSetter.update(NodeSetters.KEY_HASH, composer, keyHash);
                    ComposeNodeSetter.commit(composer);
                    ComposeNodeSetter.update(NodeSetters.MODIFIER, composer, materialized);
                    TextComposables.text("\u544a\u8bc9\u7ba1\u5bb6", null, BrandColors.ASSISTANT_COLOR, TextUnits.sp(16), FontWeights.EMPHASIS, null, 0L, null, 0L, 0, false,
                            0, 0, null, null, composer, 1597830, 0, 262058);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws the outlined delete icon with a content description string and 12.0F
                    // padding on the empty modifier; no box or text is built here.
                    IconComposables.icon(OutlinedIcons.delete(), "\u5220\u9664\u8fd9\u5f20\u7167\u7247", PaddingModifiers.padding(modifier, 12.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // One of the plain-label cases, with 4, 7, 9, 10, 11, 13, 14, 15, 16, 21 and
                    // 22. Only the string and composer are supplied, every style argument is left
                    // at 0L, 0, false or null, and all of them pass the same trailing 6, 0,
                    // 262142.
                    TextComposables.text("\u62cd\u4e00\u5f20", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("\u4ece\u76f8\u518c\u6dfb\u52a0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The decorative icon gets a null content description and a size of 18.0F on
                    // the empty modifier, unlike case 2, which passes a description and padding.
                    IconComposables.icon(FilledIcons.decorativeIcon(), null, SizeModifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Cases 6 and 8 draw the same back icon with the same description string and
                    // trailing 3120, 4. They pass null where case 2 passes a modifier. They differ
                    // only in the tint: ToolbarColors.ICON_TINT here and PageColors.ICON_TINT in
                    // case 8.
                    IconComposables.icon(NavigationIcons.back(), "\u8fd4\u56de", null, ToolbarColors.ICON_TINT, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("\u4f8b\u5982\uff1a\u6700\u8fd1\u65e9\u4e0a\u9192\u6765\u53e3\u5e72", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconComposables.icon(NavigationIcons.back(), "\u8fd4\u56de", null, PageColors.ICON_TINT, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("\u5199\u4e0b\u4f60\u60f3\u4e86\u89e3\u7684\u95ee\u9898", null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("\u9910\u98df\u5206\u6790\u8bb0\u5f55", null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("\u9910\u6b21\u56de\u987e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Differs from the plain labels by passing StatusColors.DESTRUCTIVE as the
                    // colour argument, with trailing 390, 0, 262138 instead of 6, 0, 262142.
                    TextComposables.text("\u5220\u9664\u8fd9\u6b21\u5206\u6790", null, StatusColors.DESTRUCTIVE, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("\u62cd\u5f97\u6e05\u695a\uff0c\u66f4\u4fbf\u4e8e\u89c2\u5bdf", null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("\u8bbe\u7f6e\u590d\u62cd\u63d0\u9192", null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("\u4f60\u613f\u610f\u4ece\u591a\u5c11\u6b65\u5f00\u59cb", null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("\u6b65", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 17 sets a font size of TextUnits.sp(20) with NeutralColors.HINT. Case
                    // 18 uses the same colour at sp(16) and adds an sp(26) line height as the
                    // ninth argument.
                    long fontSize = TextUnits.sp(20);
                    TextComposables.text("\u4e0d\u540c\u610f\u5c06\u65e0\u6cd5\u7ee7\u7eed\u4f7f\u7528", null, NeutralColors.HINT, fontSize, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long fontSize = TextUnits.sp(16);
                    long lineHeight = TextUnits.sp(26);
                    TextComposables.text("\u65f6\u5149\u5c9b\u7684\u8d26\u53f7\u548c\u5065\u5eb7\u670d\u52a1\uff0c\u9700\u8981\u4f60\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u540e\u624d\u80fd\u63d0\u4f9b\u3002\u4f60\u53ef\u4ee5\u518d\u770b\u770b\uff0c\u6216\u8005\u9000\u51fa\u65f6\u5149\u5c9b\u3002",
                            null, NeutralColors.HINT, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 24966, 48,
                            260074);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Cases 19 and 20 pass TypeScale.DEFAULT.sectionTitle as the style argument,
                    // with trailing 6, 12582912, 131070, while colour and size stay at 0L.
                    TextComposables.text("\u624b\u673a\u8ba1\u6b65\u4e0e\u6765\u6e90\u8bbe\u7f6e", null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, TypeScale.DEFAULT.sectionTitle, composer, 6, 12582912, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("\u5173\u95ed\u5065\u5eb7\u62a5\u544a\u7528\u9014", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, TypeScale.DEFAULT.sectionTitle, composer, 6, 12582912, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("\u5173\u95ed\u5065\u5eb7\u62a5\u544a\uff1f", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text("\u5173\u95ed\u540e\u505c\u6b62\u4f7f\u7528\u8fd9\u4e9b\u8bb0\u5f55\u751f\u6210\u62a5\u544a\u3002\u539f\u59cb\u8bb0\u5f55\u4ecd\u7531\u5404\u81ea\u7684\u4fdd\u5b58\u8bbe\u7f6e\u7ba1\u7406\u3002",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Cases 23 to 27 emit nothing. When shouldExecute returns true they fall straight
                // through to return, and otherwise only skipToGroupEnd runs.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 28 and the default branch make the same divider call with null, 0.0F
                    // and 0L, so any kind above 27 or below 0 renders that divider.
                    DividerComposables.divider(null, 0.0F, 0L, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    DividerComposables.divider(null, 0.0F, 0L, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
