/*
 * Draws a questionnaire screen and its saved result in Jetpack Compose, using a few shared
 * composables for text, buttons and choice rows. ConstitutionScreen reads one ConstitutionState
 * and picks both the body and the bottom action bar by the same chain of checks: a pending save
 * confirmation, then a hidden state, then a missing template, then the phase. Each row's callback
 * is a remembered lambda built from the caller's callbacks. ResultSection and ProductDisclaimer
 * render a saved result with its notes, and ScaleInfo adds a collapsible block of source and
 * version details. Every composable works the same way: it derives dirty bits from the caller's
 * flags, skips when all inputs report unchanged, and registers a restart callback that calls it
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Has no instance members; every composable and color here is static and is reached as a member of
 * this class.
 */
public abstract class ConstitutionScreens {
    /**
     * Packed color built by ColorUtils.longToHighBits from a 32-bit literal; it colors
     * regular-size BodyText, TitleText, result category labels and the screen title.
     */
    public static final long DefaultTextColor = ColorUtils.longToHighBits(4279385416L);

    /**
     * Packed color for emphasis: HeaderText buttons, the border of a selected ChoiceItem, result
     * verdicts and the progress bar shown while the screen is locked.
     */
    public static final long AccentColor = ColorUtils.longToHighBits(4278745984L);

    /**
     * Packed color used only for BodyText drawn in the small style.
     */
    public static final long HighlightColor = ColorUtils.longToHighBits(4284512384L);

    /**
     * Full-width primary button with 14 dp rounded corners that shows text through
     * TextContentLambda. AccentColor is the first color passed to the button colors. changedFlags
     * gives three bits to each parameter after the force bit at bit 0: text uses bits 1–3, enabled
     * bits 4–6 and onClick bits 7–9. Within a slot, 2 means the caller knows the value is
     * unchanged, 4 means changed and 6 means static. A slot of 0 makes this method ask the
     * composer itself.
     */
    public static final void HeaderText(int changedFlags, Function0 onClick, Composer composer, String text, boolean enabled) {
        // Opens a restart group keyed to this call site; endRestartGroup below must close it on
        // both the executing and the skipping path, or the slot table goes out of balance.
        composer.startRestartGroup(1304124170);
        int dirty;
        // The text is compared only when the caller left its slot empty; otherwise the caller's
        // own bits for text are trusted and kept.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The enabled slot follows the same rule: it is compared with the composer only when bits
        // 4–6 of changedFlags are all clear.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        // onClick is compared by instance, not by equals, so an equal but newly allocated lambda
        // still counts as changed.
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // The body runs unless no force bit is set and every slot reads unchanged. 0x93 keeps bit
        // 0 plus the unchanged bit of each slot (bits 1, 4 and 7). 146 is 0x92, the pattern when
        // text, enabled and onClick all report 2 in their slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 52.0F, 0.0F, 2);
            RoundedCornerShape shape = CornerShapes.rounded(14.0F);
            PaddingValuesImpl contentPadding = ColorDefaults.contentPadding;
            // Repacks this method's dirty bits for the button. dirty >> 6 & 0xe moves onClick's
            // slot from bits 7–9 down to 1–3, and dirty << 3 & 0x380 moves enabled from bits 4–6
            // up to 7–9. The button can then skip comparisons already made here. The text reaches
            // the button only through the content lambda.
            IconButtonLayout.button(onClick, modifier, enabled, shape, ColorDefaults.buttonColors(AccentColor, 0L, 0L, 0L, composer, 14), null, null, null, null,
                    ComposableLambdas.composableLambda(-1763267846, new TextContentLambda(text, 18), composer), composer, dirty >> 6 & 0xe | 0x30000030 | dirty << 3 & 0x380, 480);
        } else {
            // Nothing tracked has changed, so the previously emitted button stays in place
            // untouched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when this group can be recomposed on its own. Its
        // callback re-runs HeaderText with the original arguments and the caller's original flags,
        // not the computed dirty bits.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new VariantInvoker(text, enabled, onClick, changedFlags, 5);
        }
    }

    // defaults: bit 8 leaves the modifier at its default, bit 16 leaves the description empty
    public static final void ChoiceItem(int changedFlags, int defaults, Function0 onClick, Composer composer, Modifier modifier, String label, String description, boolean selected, boolean enabled) {
        composer.startRestartGroup(-1793085455);
        // label is compared only when its slot (bits 1–3) is empty. selected (bits 4–6) and
        // enabled (bits 7–9) are always compared with the composer, and the answer is ORed over
        // whatever the caller put in those slots.
        int dirty = ((changedFlags & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changedFlags : changedFlags) | (composer.changed(selected) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128);
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static in its slot (bits 10–12), so it can never
            // force the row to run again.
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Bit 16 of defaults is tested here and again when resolving, so both places must agree on
        // which bit means the description.
        int descriptionDefault = defaults & 0x10;
        // description occupies slot bits 13–15 (0x6000 marks it static when defaulted) and onClick
        // bits 16–18, which is always compared by instance.
        int fullDirty = (descriptionDefault != 0 ? dirty | 0x6000 : dirty | (composer.changed(description) ? 16384 : 8192)) | (composer.changedInstance(onClick) ? 131072 : 65536);
        Modifier actualModifier;
        String actualDescription;
        // 0x12493 keeps bit 0 plus the unchanged bit of all six slots. 74898 is 0x12492, every
        // slot unchanged with no force, so the row is skipped only in that case.
        if (composer.shouldExecute(fullDirty & 1, (0x12493 & fullDirty) != 74898)) {
            // Defaults are resolved inside the executing branch, and the resolved values are what
            // the restart callback receives afterwards.
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            } else {
                actualModifier = modifier;
            }
            if (descriptionDefault != 0) {
                actualDescription = null;
            } else {
                actualDescription = description;
            }
            // Background color and border width depend only on selected. enabled goes to the
            // surface, which governs clicks, and separately into the content lambda.
            Surfaces.surface(onClick, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(actualModifier, 1.0F), 64.0F, 0.0F, 2), enabled, CornerShapes.rounded(14.0F), selected ? ColorUtils.longToHighBits(4293391344L) : ColorConstants.DefaultSurface, 0L, 0.0F,
                    AppLocalesStorage.border(selected ? 2.0F : 1.0F, selected ? AccentColor : ColorUtils.longToHighBits(4292732903L)), null,
                    ComposableLambdas.composableLambda(244417596, new TextContentLambda2(label, actualDescription, selected, enabled), composer), composer, fullDirty >> 15 & 0xe | fullDirty & 0x380, 736);
        } else {
            // On a skip the raw arguments are handed to the restart callback. Because the defaults
            // mask travels with them, the next run resolves the modifier and description the same
            // way again.
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualDescription = description;
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        // The callback keeps changedFlags and defaults as the caller passed them, so a restart
        // repeats the same comparisons.
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ChoiceLambda(label, selected, enabled, actualModifier, actualDescription, onClick, changedFlags, defaults);
        }
    }

    /**
     * Plain text in two styles. With small true it is 15 sp with a 24 sp line height in
     * HighlightColor; otherwise it is 18 sp with a 29 sp line height in DefaultTextColor. Bit 2 of
     * defaults makes small false. In this file, callers pass 48 to mark small's slot (bits 4–6) as
     * static, or 54 to also mark a literal text as static.
     */
    public static final void BodyText(int changedFlags, int defaults, Composer composer, String text, boolean small) {
        composer.startRestartGroup(208368731);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // With defaults 2 the small argument passed by the caller is ignored; for example,
        // BodyText(0, 2, composer, detail, false) always draws the large style.
        int smallDefault = defaults & 2;
        if (smallDefault != 0) {
            // A defaulted small is marked static (0x30) so it can't force a rerun.
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(small) ? 32 : 16;
        }
        // 0x13 checks the force bit and the unchanged bits of text and small; 18 means both report
        // unchanged and nothing is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (smallDefault != 0) {
                // The default is applied only when the body runs; the restart callback still
                // receives the raw small and the defaults mask and resolves it again.
                small = false;
            }
            // Only the text slot (dirty & 0xe) is forwarded to Text; color, font size and line
            // height are recomputed from small on every run.
            Text.text(text, null, small ? HighlightColor : DefaultTextColor, small ? TypeFactory.sp(15) : TypeFactory.sp(18), null, null, 0L, null, TypeFactory.sp(small ? 24 : 29), 0, false, 0,
                    0, null, null, composer, dirty & 0xe, 0, 260074);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new LabelLambda(changedFlags, small, text, defaults, 0);
        }
    }

    /**
     * Column tagged constitution-product-identity, with 6 dp spacing and start alignment, holding
     * three small BodyText lines. The first two are fixed notices. The third is
     * profile.fallbackText when showResultNote is true, or a fixed note otherwise. Only profile is
     * compared for change here; both callers in this file pass 48, which marks showResultNote's
     * slot as static.
     */
    public static final void ProductDisclaimer(ConstitutionProfile profile, boolean showResultNote, Composer composer, int changedFlags) {
        composer.startRestartGroup(48570275);
        int dirty = (composer.changedInstance(profile) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = ModifierCache.testTag(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), "constitution-product-identity");
            // Column measure policy with 6 dp gaps and start alignment, remembered by the layout
            // helper so the same policy object is reused across recompositions.
            MeasurePolicy measurePolicy = Layout2.rememberLayout(new uy(6.0F, true, new cu(2)), Alignments.horizontalStart, composer, 6);
            // The next block emits one layout node. It reuses the existing node during
            // recomposition or creates one while inserting, then pushes in the measure policy, the
            // composition locals, the compound key hash and the applied modifier.
            // composer.end(true) further down closes this node and must pair with
            // startReusableNode.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState compositionContext = composer.compositionContext();
            Modifier applyModifier = ComposeRememberHelper.applyModifier(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, compositionContext);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
            ComposeNodeSetter.reset(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, applyModifier);
            // 54 marks both text and small as static, since these two messages are literals that
            // never change between runs.
            BodyText(54, 0, composer,
                    "\u4ea7\u54c1\u6539\u7f16\u7248\uff0c\u5c1a\u672a\u5b8c\u6210\u6d4b\u91cf\u5b66\u9a8c\u8bc1\u3002",
                    true);
            BodyText(54, 0, composer, "\u521d\u7248\u5c1a\u672a\u7ecf\u8fc7\u4e13\u4e1a\u5ba1\u6838\u3002", true);
            // 48 leaves the text slot open to comparison, because this line varies with
            // showResultNote and with the profile.
            BodyText(48, 0, composer,
                    showResultNote ? profile.fallbackText
                    : "\u4f9b\u81ea\u6211\u8bb0\u5f55\u4e0e\u5065\u5eb7\u6c9f\u901a\u53c2\u8003\uff0c\u4e0d\u7528\u4e8e\u75be\u75c5\u8bca\u65ad\u3002",
                    true);
            // Closes the column node opened by startReusableNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ContentLambda10(profile, showResultNote, changedFlags, 10);
        }
    }

    /**
     * Renders a saved result in this order: a title chosen by status, a disclaimer or explanation,
     * a warning when answers are incomplete, one block per category in
     * ConstitutionProtocol.TYPE_LABELS order, and finally ScaleInfo for the result's own source
     * and versions. result is the only tracked parameter, in bits 1–3; the mask 3 against 2 skips
     * the body when it is unchanged and not forced.
     */
    public static final void ResultSection(ConstitutionResult result, Composer composer, int changedFlags) {
        composer.startRestartGroup(1312814108);
        int dirty = changedFlags | (composer.changedInstance(result) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String status = result.status;
            ConstitutionProfile profile = result.profile;
            // The title is one literal when status is exactly COMPLETE and another for any other
            // value; status must be non-null, since equals is called on it.
            TitleText(status.equals("COMPLETE") ? "\u672c\u6b21\u4f53\u8d28\u81ea\u8bc4" : "\u672c\u6b21\u90e8\u5206\u81ea\u8bc4",
                    composer, 0);
            // With a profile, the disclaimer runs in result mode, so its third line is
            // profile.fallbackText; a heading line and profile.text follow. Without a profile, one
            // fixed explanation is shown. Each branch has its own group key, so switching between
            // them replaces the content rather than reusing the slots.
            if (profile != null) {
                composer.startReplaceableGroup(73133157);
                ProductDisclaimer(profile, true, composer, 48);
                BodyText(54, 0, composer, "\u672c\u6b21\u8bb0\u5f55\u7684\u56de\u987e\u8303\u56f4", true);
                BodyText(48, 0, composer, profile.text, true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1106014273);
                BodyText(54, 0, composer,
                        "\u6765\u81ea\u4f60\u5bf9\u8fc7\u53bb\u4e00\u5e74\u7684\u4f5c\u7b54\u3002\u4e5d\u79cd\u7c7b\u522b\u5206\u522b\u5224\u65ad\uff0c\u4e0d\u53ea\u53d6\u6700\u9ad8\u4e00\u9879\u3002\u81ea\u8bc4\u7ed3\u679c\u4e0d\u7528\u4e8e\u75be\u75c5\u8bca\u65ad\u3002",
                        true);
                composer.end(false);
            }
            // Both branches open a group, so the single end(false) after them balances either
            // path.
            if (!result.status.equals("COMPLETE")) {
                composer.startReplaceableGroup(-1106010805);
                BodyText(54, 0, composer,
                        "\u6709\u4e9b\u5fc5\u8981\u7b54\u6848\u5c1a\u4e0d\u5b8c\u6574\uff0c\u6682\u4e0d\u80fd\u5f62\u6210\u5b8c\u6574\u5224\u5b9a\u3002",
                        true);
            } else {
                composer.startReplaceableGroup(62208230);
            }
            composer.end(false);
            composer.startReplaceableGroup(-1106007084);
            // Categories are visited in the map's own iteration order. The label lets a found item
            // jump straight to the next category once its block is drawn.
            categories: for (Map.Entry entry : (Set<Map.Entry>) ConstitutionProtocol.TYPE_LABELS.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // Linear scan for the first item whose code equals the category key. With
                // duplicate codes only the first item is shown, and the total cost is categories
                // times items.
                ArrayList items = result.items;
                int size = items.size();
                int position = 0;
                while (position < size) {
                    Object element = items.get(position);
                    position++;
                    ConstitutionItem item = (ConstitutionItem) element;
                    if (item.code.equals(key)) {
                        // Each category gets its own column, tagged constitution-result- followed
                        // by the key (key X gives constitution-result-X), with 5 dp gaps between
                        // the label, verdict and notes.
                        Modifier modifier = StringUtil.testTagWithSuffix("constitution-result-", key, HealthRecordMapper.paddingWithDefaults(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 10.0F, 1));
                        MeasurePolicy measurePolicy = Layout2.rememberLayout(new uy(5.0F, true, new cu(2)), Alignments.horizontalStart, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeState compositionContext = composer.compositionContext();
                        Modifier applyModifier = ComposeRememberHelper.applyModifier(composer, modifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(ComposeCompositionKey.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, compositionContext);
                        Integer keyHashValue = keyHash;
                        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
                        ComposeNodeSetter.reset(composer);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, applyModifier);
                        // Category labels use 20 sp DefaultTextColor with normal weight, larger
                        // than the verdict line that follows.
                        long labelSize = TypeFactory.sp(20);
                        FontWeight labelWeight = FontWeights.NORMAL;
                        Text.text(value, null, DefaultTextColor, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0,
                                262058);
                        String answer = item.answer;
                        String verdict;
                        // Records with a product profile use the versioned wording, others the short form
                        if (profile != null) {
                            // Each hashCode comparison only narrows the candidates and equals
                            // confirms the match, so a string whose hash collides still falls
                            // through to the fallback verdict. The recognised answers are YES, NO,
                            // TENDENCY and BASICALLY_YES. Null, or any other text, gets the same
                            // fallback verdict.
                            if (answer != null) {
                                int answerHash = answer.hashCode();
                                if (answerHash != -903091442) {
                                    if (answerHash != -521569466) {
                                        if (answerHash != 2497) {
                                            if (answerHash == 87751 && answer.equals("YES")) {
                                                verdict = "\u8fbe\u5230\u672c\u7248\u5206\u6570\u6761\u4ef6";
                                            } else {
                                                verdict = "\u8d44\u6599\u4e0d\u8db3\uff0c\u6682\u4e0d\u80fd\u5224\u5b9a";
                                            }
                                        } else if (answer.equals("NO")) {
                                            verdict = "\u672a\u8fbe\u5230\u672c\u7248\u5206\u6570\u6761\u4ef6";
                                        } else {
                                            verdict = "\u8d44\u6599\u4e0d\u8db3\uff0c\u6682\u4e0d\u80fd\u5224\u5b9a";
                                        }
                                    } else if (answer.equals("TENDENCY")) {
                                        verdict = "\u503e\u5411\u8fbe\u5230\u672c\u7248\u5206\u6570\u6761\u4ef6";
                                    } else {
                                        verdict = "\u8d44\u6599\u4e0d\u8db3\uff0c\u6682\u4e0d\u80fd\u5224\u5b9a";
                                    }
                                } else if (answer.equals("BASICALLY_YES")) {
                                    verdict = "\u57fa\u672c\u8fbe\u5230\u672c\u7248\u5206\u6570\u6761\u4ef6";
                                } else {
                                    verdict = "\u8d44\u6599\u4e0d\u8db3\uff0c\u6682\u4e0d\u80fd\u5224\u5b9a";
                                }
                            } else {
                                verdict = "\u8d44\u6599\u4e0d\u8db3\uff0c\u6682\u4e0d\u80fd\u5224\u5b9a";
                            }
                        } else if (answer != null) {
                            int answerHash = answer.hashCode();
                            if (answerHash != -903091442) {
                                if (answerHash != -521569466) {
                                    if (answerHash != 2497) {
                                        if (answerHash == 87751 && answer.equals("YES")) {
                                            verdict = "\u662f";
                                        } else {
                                            verdict = "\u6682\u4e0d\u80fd\u5224\u5b9a";
                                        }
                                    } else if (answer.equals("NO")) {
                                        verdict = "\u5426";
                                    } else {
                                        verdict = "\u6682\u4e0d\u80fd\u5224\u5b9a";
                                    }
                                } else if (answer.equals("TENDENCY")) {
                                    verdict = "\u503e\u5411\u662f";
                                } else {
                                    verdict = "\u6682\u4e0d\u80fd\u5224\u5b9a";
                                }
                            } else if (answer.equals("BASICALLY_YES")) {
                                verdict = "\u57fa\u672c\u662f";
                            } else {
                                verdict = "\u6682\u4e0d\u80fd\u5224\u5b9a";
                            }
                        } else {
                            verdict = "\u6682\u4e0d\u80fd\u5224\u5b9a";
                        }
                        // The verdict is 18 sp in AccentColor, set apart from the DefaultTextColor
                        // label above it.
                        long verdictSize = TypeFactory.sp(18);
                        Text.text(verdict, null, AccentColor, verdictSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                                262122);
                        // A null score emits an empty group and no line. Otherwise the score
                        // string is placed after a fixed prefix with " / 100" appended; for
                        // example, a score of "62" produces a line ending in "62 / 100".
                        String score = item.score;
                        if (score == null) {
                            composer.startReplaceableGroup(-1756243481);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-1756243480);
                            BodyText(48, 0, composer, "\u8f6c\u5316\u5206 " + score + " / 100", true);
                            composer.end(false);
                        }
                        // evaluability must be non-null. NOT_EVALUABLE adds one explanation line,
                        // chosen by whether reasons contains DEPENDENCY_INCOMPLETE; any other
                        // evaluability emits an empty group.
                        if (item.evaluability.equals("NOT_EVALUABLE")) {
                            composer.startReplaceableGroup(1605918553);
                            BodyText(48, 0, composer,
                                    item.reasons.contains("DEPENDENCY_INCOMPLETE")
                                    ? "\u5176\u4ed6\u7c7b\u522b\u4ecd\u6709\u5fc5\u8981\u7b54\u6848\u7f3a\u5931\uff1b\u5373\u4f7f\u8fd9\u4e00\u7c7b\u5df2\u6709\u5f97\u5206\uff0c\u4e5f\u4e0d\u80fd\u7ed9\u51fa\u5b8c\u6574\u5224\u5b9a\u3002"
                                    : "\u5fc5\u8981\u7b54\u6848\u6216\u9002\u7528\u4fe1\u606f\u4e0d\u5b8c\u6574\uff0c\u6ca1\u6709\u7528\u9ed8\u8ba4\u5206\u503c\u4ee3\u66ff\u3002",
                                    true);
                        } else {
                            composer.startReplaceableGroup(-1768368169);
                        }
                        // end(false) closes the evaluability group, and end(true) then closes this
                        // category's column node.
                        composer.end(false);
                        composer.end(true);
                        // A divider in a fixed color follows every category block, including the
                        // last one.
                        DividerLayout.divider(null, 0.0F, ColorUtils.longToHighBits(4292732903L), composer, 384, 3);
                        continue categories;
                    }
                }
                // Reached only when no item in result.items carries the current category's code;
                // every key in TYPE_LABELS therefore needs a matching item.
                ThrowHelpers.throwNoSuchElementWithMessage("Collection contains no element matching the predicate.");
                return;
            }
            // Closes the group that wraps the whole category loop.
            composer.end(false);
            // Source and version details come from the saved result, not from the current
            // template, so they describe the version actually used for scoring.
            ScaleInfo(result.source, result.versions, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new WriteAction(result, changedFlags, 20);
        }
    }

    /**
     * Collapsible details block. It shows a full-width text button whose content lambda reads the
     * expanded state. When expanded, it adds a rounded text button built from the URI launcher and
     * source, source.summary, a multi-line version list, and a line with source.locator and
     * versions.templateContentSha256. source is tracked in bits 1–3 and versions in bits 4–6.
     */
    public static final void ScaleInfo(ConstitutionSource source, ConstitutionVersions versions, Composer composer, int changedFlags) {
        composer.startRestartGroup(1441352934);
        int dirty = changedFlags | (composer.changedInstance(source) ? 4 : 2) | (composer.changedInstance(versions) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The expanded flag is remembered but rebuilt whenever source or versions compares as
            // changed, so new details always start collapsed. For example, opening the block and
            // then receiving a different versions object folds it again.
            boolean inputsChanged = composer.changed(source) | composer.changed(versions);
            Object expandedValue = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            if (inputsChanged || expandedValue == empty) {
                expandedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            // The launcher function is remembered by UriLaunchers and is combined with source in
            // the expanded branch below.
            Function1 openLink = UriLaunchers.rememberLauncher(composer);
            // The click handler is rebuilt only when the expanded state object itself changes, so
            // the same lambda instance survives ordinary recompositions.
            boolean expandedChanged = composer.changed(expanded);
            Object toggleValue = composer.rememberedValue();
            if (expandedChanged || toggleValue == empty) {
                toggleValue = new StateLambdas(11, expanded);
                composer.updateRememberedValue(toggleValue);
            }
            Function0 onToggle = (Function0) toggleValue;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            IconButtonLayout.textButton(onToggle, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 48.0F, 0.0F, 2), false, null, null, null, null,
                    ComposableLambdas.composableLambda(96656739, new ContentBlock(20, expanded), composer), composer, 805306416, 508);
            // Reading expanded.getValue() during composition subscribes this scope, so a change to
            // the flag recomposes ScaleInfo.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceableGroup(-1737359226);
                // The open handler depends on both the launcher and the source instance, and is
                // rebuilt when either changes.
                boolean linkChanged = composer.changed(openLink) | composer.changedInstance(source);
                Object openValue = composer.rememberedValue();
                if (linkChanged || openValue == empty) {
                    openValue = new PromoActions(23, openLink, source);
                    composer.updateRememberedValue(openValue);
                }
                IconButtonLayout.textButton((Function0) openValue, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 48.0F, 0.0F, 2), false, CornerShapes.rounded(8.0F), null,
                        new PaddingValuesImpl(12.0F, 12.0F, 12.0F, 12.0F), null, ComposableLambdas.composableLambda(1218311230, new ModeDispatcher3(19, source), composer), composer,
                        817889328, 372);
                BodyText(48, 0, composer, source.summary, true);
                // The labels and versions are passed in alternating order, questionnaire version
                // first and branch policy version last, with newline-prefixed labels between them,
                // so each version sits on its own line.
                String questionnaireVersion = versions.questionnaireVersion;
                String mappingVersion = versions.mappingVersion;
                String scoringVersion = versions.scoringVersion;
                String eligibilityPolicyVersion = versions.eligibilityPolicyVersion;
                String branchPolicyVersion = versions.branchPolicyVersion;
                StringBuilder builder = HashUtil.builderOf("\u91cf\u8868\uff1a", questionnaireVersion, "\n\u95ee\u9879\u6620\u5c04\uff1a", mappingVersion,
                        "\n\u8ba1\u5206\uff1a");
                IdGenerator.appendPairs(builder, scoringVersion, "\n\u9002\u7528\u8303\u56f4\uff1a", eligibilityPolicyVersion, "\n\u9002\u7528\u5206\u652f\uff1a");
                BodyText(48, 0, composer, builder.append(branchPolicyVersion).toString(), true);
                // Last line pairs source.locator with versions.templateContentSha256 under two
                // fixed labels on separate lines.
                BodyText(48, 0, composer,
                        StringUtil.concat4("\u6765\u6e90\u9875\u6821\u9a8c\uff1a", source.locator,
                        "\n\u9898\u6587\u5feb\u7167\u6821\u9a8c\uff1a", versions.templateContentSha256), true);
            } else {
                // The collapsed state emits only an empty group, which keeps the group count the
                // same as in the expanded branch.
                composer.startReplaceableGroup(-1750742980);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SharePageLambda(source, versions, changedFlags, 24);
        }
    }

    /**
     * Single title line: 21 sp, 30 sp line height, normal weight, in DefaultTextColor. Only the
     * text slot is tracked; callers pass 6 for literal titles and 0 when the text comes from data.
     */
    public static final void TitleText(String text, Composer composer, int changedFlags) {
        composer.startRestartGroup(-264173266);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long fontSize = TypeFactory.sp(21);
            long lineHeight = TypeFactory.sp(30);
            FontWeight fontWeight = FontWeights.NORMAL;
            // dirty & 0xe forwards only the text slot to Text; style values are fixed here.
            Text.text(text, null, DefaultTextColor, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x186180, 48,
                    260010);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposeLambdaWrapper3(text, changedFlags, 10);
        }
    }

    /**
     * Whole questionnaire screen: a full-size column with system-bar insets, a header row, a
     * progress bar while locked, a weighted scrolling body and a bottom action bar. The body and
     * the bar both walk the same priority: a pending save confirmation, then a hidden state, then
     * a missing template, then the phase. Row callbacks are remembered lambdas that wrap the
     * caller's callbacks and are rebuilt only when the dirty bits say the wrapped callback
     * changed.
     */
    public static final void ConstitutionScreen(ConstitutionState state, Function0 onBack, Function1 onAgeBandSelected, Function1 onRecallConfirmed, Function1 onBranchSelected, BinaryOperation onAnswer,
            Function0 onStart, Function1 onNavigate, Function0 onQuestionAction, Function0 onSave, Function0 onRefresh, Function0 onRestart, Function1 onSuitabilitySelected, Composer composer, int changedFlags) {
        NodeSetter setLocalMap = NodeSetters.scoreFactory28;
        NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
        Alignment.Vertical horizontalStart = Alignments.horizontalStart;
        // Each getClass() call throws NullPointerException for a null argument, so these checks
        // fail before any group is opened.
        state.getClass();
        // State fields are copied into locals once. detail is later overwritten for the
        // hidden-state message without touching the state.
        int index = state.index;
        ResultStatus phase = state.phase;
        String detail = state.detail;
        ConstitutionResult result = state.result;
        ConstitutionDraft draft = state.draft;
        boolean locked = state.locked;
        onBack.getClass();
        onAgeBandSelected.getClass();
        onRecallConfirmed.getClass();
        onBranchSelected.getClass();
        onAnswer.getClass();
        onStart.getClass();
        onNavigate.getClass();
        onQuestionAction.getClass();
        onSave.getClass();
        onRefresh.getClass();
        onRestart.getClass();
        composer.startRestartGroup(-724400012);
        // The state and ten callbacks fill dirty three bits each: state 1–3, onBack 4–6,
        // onAgeBandSelected 7–9, onRecallConfirmed 10–12, onBranchSelected 13–15, onAnswer 16–18,
        // onStart 19–21, onNavigate 22–24, onQuestionAction 25–27 and onSave 28–30.
        int partialDirty = changedFlags | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        int dirty = partialDirty | (composer.changedInstance(onAgeBandSelected) ? 256 : 128) | (composer.changedInstance(onRecallConfirmed) ? 2048 : 1024) | (composer.changedInstance(onBranchSelected) ? 16384 : 8192)
                | (composer.changedInstance(onAnswer) ? 131072 : 65536) | (composer.changedInstance(onStart) ? 1048576 : 524288) | (composer.changedInstance(onNavigate) ? 8388608 : 4194304)
                | (composer.changedInstance(onQuestionAction) ? 67108864 : 33554432) | (composer.changedInstance(onSave) ? 536870912 : 268435456);
        // The last three callbacks go into dirtyExtra: onRefresh in bits 1–3, onRestart in 4–6 and
        // onSuitabilitySelected in 7–9. changedFlags is not merged here, so these three are always
        // compared by instance.
        int dirtyExtra = (composer.changedInstance(onRefresh) ? 4 : 2) | (composer.changedInstance(onRestart) ? 32 : 16) | (composer.changedInstance(onSuitabilitySelected) ? 256 : 128);
        // The screen is skipped only when all ten slots in dirty read unchanged with no force bit
        // (0x12492493 against 306783378) and all three slots in dirtyExtra read unchanged (0x93
        // against 146).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x93) != 146)) {
            ConstitutionTemplate template = state.template;
            ResultStatus resultPhase = ResultStatus.RESULT;
            ConstitutionProfile profile;
            // The header profile follows the phase. In the result phase it comes from the saved
            // result; otherwise it comes from the template's instrument. Either can be null, which
            // leads to a fixed title below.
            if (phase == resultPhase) {
                if (result != null) {
                    profile = result.profile;
                } else {
                    profile = null;
                }
            } else if (template != null) {
                profile = template.instrument;
            } else {
                profile = null;
            }
            String resultId = result != null ? result.resultId : null;
            // A new scroll position whenever the phase, question or saved record changes
            boolean scrollKeyChanged = composer.changed(phase.ordinal()) | composer.changed(index) | composer.changed(resultId);
            Object scrollValue = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            // Any key change builds a fresh scroll object starting at 0, so the body jumps back to
            // the top; for example, moving from question index 3 to 4 resets the scroll position.
            if (scrollKeyChanged || scrollValue == empty) {
                scrollValue = new ThrottledFlow(0);
                composer.updateRememberedValue(scrollValue);
            }
            ThrottledFlow scrollState = (ThrottledFlow) scrollValue;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The background comes before the insets padding in the chain, so the color covers the
            // whole window while the content is kept clear of the system bars.
            Modifier background = Objects2.background(SizeModifiers.fillMaxSize(emptyModifier, 1.0F), ColorUtils.longToHighBits(4294375671L), EmptyStyle.DEFAULT);
            WeakHashMap insetsCache = Binder.cache;
            Modifier screenModifier = BackgroundModifier.windowInsetsPadding(background, InsetsProvider.current(composer).systemBars);
            MeasurePolicy screenPolicy = Layout2.rememberLayout(Arrangements.top, horizontalStart, composer, 0);
            int screenHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState screenContext = composer.compositionContext();
            Modifier screenApplied = ComposeRememberHelper.applyModifier(composer, screenModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // Emits the outer screen column node. The header row, body column and bar column are
            // all its children, and the final endNode closes it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, screenPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, screenContext);
            Integer screenHashValue = screenHash;
            HashSetter setKeyHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setKeyHash, composer, screenHashValue);
            ComposeNodeSetter.reset(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, screenApplied);
            // Header row with a minimum height of 60 dp, children placed from the start and
            // centered vertically.
            Modifier headerModifier = HealthRecordMapper.paddingWithDefaults(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 60.0F, 0.0F, 2), 8.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy headerPolicy = DateFormatter2.rememberRowLayout(Arrangements.start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState headerContext = composer.compositionContext();
            Modifier headerApplied = ComposeRememberHelper.applyModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, headerContext);
            StringUtil.setCompositeHash(headerHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, headerApplied);
            // Back button with a minimum size of 64 by 48 dp. dirty >> 3 & 0xe moves onBack's slot
            // from bits 4–6 to 1–3 for the button.
            IconButtons.iconButton(onBack, SizeModifiers.sizeIn(emptyModifier, 64.0F, 48.0F, 0.0F, 12), false, null, null, null, ConstitutionLambdas.headerIconContent, composer, dirty >> 3 & 0xe | 0x180030,
                    60);
            // A null profile gives a fixed fallback title instead of profile.title.
            String title = profile != null ? profile.title : "\u4f53\u8d28\u81ea\u8bc4";
            // Weight 1 with fill gives the title all the row width left between the back button
            // and the 64 dp spacer. The spacer matches the button's minimum width on the other
            // side.
            LayoutWeightElement titleModifier = new LayoutWeightElement(1.0F, true);
            long titleSize = TypeFactory.sp(20);
            FontWeight fontWeight = FontWeights.NORMAL;
            TextLayout2 textLayout2 = new TextLayout2(3);
            long textColor = DefaultTextColor;
            Text.text(title, titleModifier, textColor, titleSize, fontWeight, null, 0L, textLayout2, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261032);
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 64.0F));
            // Closes the header row node.
            composer.end(true);
            // The progress bar appears only while locked; the empty group on the other path keeps
            // the slot layout the same shape either way.
            if (locked) {
                composer.startReplaceableGroup(-1877050092);
                ProgressIndicator.linear(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), AccentColor, 0L, 0, 0.0F, composer, 54, 28);
            } else {
                composer.startReplaceableGroup(1938535768);
            }
            composer.endReplaceableGroup();
            // Weight 1 makes the body take all the height between the header and the bar. It
            // scrolls with the remembered scroll object and has 22 and 16 dp of padding.
            Modifier bodyModifier = HealthRecordMapper.padding(ModifierBuilder.verticalScroll(SizeModifiers.fillWidth(new LayoutWeightElement(1.0F, true)), scrollState), 22.0F, 16.0F);
            // Body children are spaced 16 dp apart and start-aligned.
            MeasurePolicy bodyPolicy = Layout2.rememberLayout(new uy(16.0F, true, new cu(2)), horizontalStart, composer, 6);
            int bodyHash = Long.hashCode(RowSupport.keyHash(composer));
            ComposeScopeState bodyContext = composer.compositionContext();
            Modifier bodyApplied = ComposeRememberHelper.applyModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, bodyPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, bodyContext);
            StringUtil.setCompositeHash(bodyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, bodyApplied);
            // Every branch below sets fallbackEnabled to false. The bar expressions that fall back
            // to it therefore reduce to their first condition; for example, the start button is
            // enabled exactly when the screen is not locked and draft.canStart(template) holds.
            boolean fallbackEnabled;
            // First priority is a save awaiting confirmation: only a title, a fixed explanation
            // and an optional detail line are shown, and the bar offers onRefresh.
            if (state.awaitingSaveConfirmation()) {
                composer.startReplaceableGroup(1880046949);
                TitleText("\u6b63\u5728\u786e\u8ba4\u4e0a\u6b21\u4fdd\u5b58", composer, 6);
                BodyText(6, 2, composer,
                        "\u4fdd\u5b58\u72b6\u6001\u5f85\u786e\u8ba4\u3002\u67e5\u8be2\u53ea\u8bfb\u53d6\u539f\u64cd\u4f5c\u7684\u7ed3\u679c\uff0c\u4e0d\u4f1a\u518d\u6b21\u63d0\u4ea4\u3002",
                        false);
                if (detail == null) {
                    composer.startReplaceableGroup(1880182015);
                } else {
                    composer.startReplaceableGroup(1880182016);
                    BodyText(48, 0, composer, detail, true);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                fallbackEnabled = false;
            } else if (!state.visible) {
                composer.startReplaceableGroup(1880256974);
                if (locked) {
                    detail = "\u6b63\u5728\u8bfb\u53d6\u5df2\u6709\u8bb0\u5f55\u2026";
                } else if (detail == null) {
                    detail = "\u9700\u8981\u5148\u8bfb\u53d6\u6700\u65b0\u8bb0\u5f55\uff0c\u518d\u5f00\u59cb\u4f5c\u7b54\u3002";
                }
                BodyText(0, 2, composer, detail, false);
                composer.endReplaceableGroup();
                fallbackEnabled = false;
            } else if (template != null) {
                composer.startReplaceableGroup(1880895295);
                if (detail == null) {
                    composer.startReplaceableGroup(1880737535);
                } else {
                    composer.startReplaceableGroup(1880737536);
                    BodyText(48, 0, composer, detail, true);
                }
                composer.endReplaceableGroup();
                // Body content is picked by phase ordinal: 0 is the intro form, 1 a single
                // question, 2 the review summary and 3 the saved result. Any other ordinal reaches
                // Unreachable.unreachable.
                int ordinal = phase.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                composer.startReplaceableGroup(1446149891);
                                composer.endReplaceableGroup();
                                Unreachable.unreachable();
                                return;
                            }
                            composer.startReplaceableGroup(1886710275);
                            // In the result phase with no result yet, only an empty group is
                            // emitted and the body stays blank apart from the detail line.
                            if (result == null) {
                                composer.startReplaceableGroup(1886710274);
                            } else {
                                composer.startReplaceableGroup(1886710275);
                                ResultSection(result, composer, 0);
                            }
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            fallbackEnabled = false;
                        } else {
                            composer.startReplaceableGroup(1885815460);
                            // Counts only answers whose type is ANSWERED; missing answers and
                            // other types are not counted. For example, 12 questions with 10
                            // ANSWERED, 1 UNCERTAIN and 1 missing give 10. The negative check
                            // catches int overflow of the counter.
                            ArrayList questions = draft.questionsFor(template);
                            int answeredCount;
                            if (questions.isEmpty()) {
                                answeredCount = 0;
                            } else {
                                int size = questions.size();
                                int position = 0;
                                answeredCount = 0;
                                while (position < size) {
                                    Object element = questions.get(position);
                                    position++;
                                    QuestionItem question = (QuestionItem) element;
                                    ConstitutionAnswer answer = (ConstitutionAnswer) draft.answersByKey.get(question.questionId);
                                    if (Objects2.equalsNullable(answer != null ? answer.type : null, "ANSWERED") && ++answeredCount < 0) {
                                        CollectionErrors.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            TitleText("\u786e\u8ba4\u672c\u6b21\u4f5c\u7b54", composer, 6);
                            // Formats the answered count and the total question count with a fixed
                            // prefix, separator and suffix, drawn in the regular style.
                            BodyText(0, 2, composer,
                                    HashUtils.format(answeredCount, questions.size(), "\u5df2\u660e\u786e\u56de\u7b54 ", " / ", " \u9898\u3002"),
                                    false);
                            // The warning is skipped only when every question is ANSWERED and
                            // questionScope is neither NEITHER_OR_UNCERTAIN nor DECLINED; for
                            // example, 12 of 12 answered with scope DECLINED still shows it.
                            if (answeredCount == questions.size()
                                    && !SetUtils.setOf(new String[]{"NEITHER_OR_UNCERTAIN", "DECLINED"}).contains(draft.questionScope)) {
                                composer.startReplaceableGroup(1877313090);
                                composer.endReplaceableGroup();
                            } else {
                                composer.startReplaceableGroup(1446320747);
                                BodyText(54, 0, composer,
                                        "\u672a\u7b54\u3001\u4e0d\u786e\u5b9a\u548c\u62d2\u7b54\u90fd\u6ca1\u6709\u5206\u503c\u3002\u53ef\u4ee5\u4fdd\u5b58\u5df2\u7b54\u90e8\u5206\uff1b\u8d44\u6599\u4e0d\u8db3\u7684\u7c7b\u522b\u4f1a\u6807\u4e3a\u6682\u4e0d\u80fd\u5224\u5b9a\uff0c\u4e0d\u4f1a\u5f53\u6210\u6ca1\u6709\u95ee\u9898\u3002",
                                        true);
                                composer.endReplaceableGroup();
                            }
                            BodyText(54, 0, composer,
                                    "\u4fdd\u5b58\u540e\u4f1a\u6309\u672c\u6b21\u91cf\u8868\u7248\u672c\u9010\u9879\u8ba1\u7b97\u4e5d\u7c7b\u7ed3\u679c\u3002\u8fd9\u662f\u672c\u4eba\u81ea\u8ff0\u7684\u4f53\u8d28\u81ea\u8bc4\uff0c\u4e0d\u662f\u7167\u7247\u7ed3\u8bba\u6216\u75be\u75c5\u8bca\u65ad\u3002",
                                    true);
                            // Version details here come from the template in use, not from a saved
                            // result.
                            ScaleInfo(template.source, template.versions, composer, 0);
                            // Compares onNavigate's slot (bits 22–24) with its changed marker,
                            // 8388608. The review action is rebuilt when onNavigate changed, or
                            // when nothing is remembered yet.
                            int navigateChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                            Object reviewActionValue = composer.rememberedValue();
                            if (navigateChanged != 0 || reviewActionValue == empty) {
                                reviewActionValue = new ConstitutionLambda(6, onNavigate);
                                composer.updateRememberedValue(reviewActionValue);
                            }
                            IconButtonLayout.textButton((Function0) reviewActionValue, SizeModifiers.heightIn(emptyModifier, 48.0F, 0.0F, 2), false, null, null, null, null, ConstitutionLambdas.reviewButtonContent, composer,
                                    805306416, 508);
                            composer.endReplaceableGroup();
                            fallbackEnabled = false;
                        }
                    } else {
                        composer.startReplaceableGroup(1883879665);
                        // Takes the question at index from the draft's list for this template. An
                        // index outside the list yields null, and the question phase then shows
                        // nothing beyond the detail line.
                        ArrayList questions = draft.questionsFor(template);
                        Map answers = draft.answersByKey;
                        QuestionItem question = (QuestionItem) CollectionUtils.getOrNull(index, questions);
                        if (question != null) {
                            String questionId = question.questionId;
                            composer.startReplaceableGroup(1884064456);
                            // The progress line shows index + 1, so index 0 appears as question 1
                            // of the total.
                            BodyText(48, 0, composer, HashUtils.format(index + 1, questions.size(), "\u7b2c ", " / ", " \u9898"), true);
                            BodyText(48, 0, composer, template.recallText, true);
                            // Question title at 23 sp with a 34 sp line height, tagged
                            // constitution-question.
                            Text.text(question.title, ModifierCache.testTag(emptyModifier, "constitution-question"), textColor, TypeFactory.sp(23), fontWeight, null, 0L, null,
                                    TypeFactory.sp(34), 0, false, 0, 0, null, null, composer, 1597872, 48, 260008);
                            composer.startReplaceableGroup(1446262268);
                            // One ChoiceItem per option, tagged constitution-option- followed by
                            // its score. An option is selected when the stored answer's value
                            // equals option.score, so two options with the same score are selected
                            // together.
                            ArrayList options = question.options;
                            int optionCount = options.size();
                            int optionPosition = 0;
                            while (optionPosition < optionCount) {
                                Object element = options.get(optionPosition);
                                optionPosition++;
                                ConstitutionOption option = (ConstitutionOption) element;
                                String optionLabel = option.label;
                                ConstitutionAnswer answer = (ConstitutionAnswer) answers.get(questionId);
                                boolean selected;
                                if (answer != null) {
                                    Integer answerValue = answer.value;
                                    int optionScore = option.score;
                                    if (answerValue != null && answerValue.intValue() == optionScore) {
                                        selected = true;
                                    } else {
                                        selected = false;
                                    }
                                } else {
                                    selected = false;
                                }
                                // While locked, the options stay on screen but are disabled.
                                boolean optionEnabled = !locked;
                                Modifier optionModifier = ModifierCache.testTag(emptyModifier, "constitution-option-" + option.score);
                                // Each option's callback is rebuilt when onAnswer's slot reports
                                // changed or when the question or option instance differs from
                                // last time.
                                boolean optionChanged = (dirty & 0x70000) == 131072 | composer.changedInstance(question) | composer.changedInstance(option);
                                Object selectValue = composer.rememberedValue();
                                if (optionChanged || selectValue == empty) {
                                    selectValue = new CaseTask(onAnswer, question, option, 7);
                                    composer.updateRememberedValue(selectValue);
                                }
                                // Defaults 16 drops the description. changedFlags 0 lets
                                // ChoiceItem compare every argument itself, since the label comes
                                // from data.
                                ChoiceItem(0, 16, (Function0) selectValue, composer, optionModifier, optionLabel, null, selected, optionEnabled);
                            }
                            composer.endReplaceableGroup();
                            DividerLayout.divider(null, 0.0F, ColorUtils.longToHighBits(4292732903L), composer, 384, 3);
                            // After the divider come two fixed choices that reflect the answer
                            // types UNCERTAIN and REFUSED. Each one reads the map again for the
                            // current answer. Both callbacks wrap onAnswer and the question, with
                            // 0 and 1 as the last constructor argument.
                            ConstitutionAnswer currentAnswer = (ConstitutionAnswer) answers.get(questionId);
                            boolean uncertain = Objects2.equalsNullable(currentAnswer != null ? currentAnswer.type : null, "UNCERTAIN");
                            boolean enabled = !locked;
                            int answerFlags = dirty & 0x70000;
                            boolean uncertainChanged = answerFlags == 131072 | composer.changedInstance(question);
                            Object uncertainValue = composer.rememberedValue();
                            if (uncertainChanged || uncertainValue == empty) {
                                uncertainValue = new ConstitutionLambda2(onAnswer, question, 0);
                                composer.updateRememberedValue(uncertainValue);
                            }
                            // changedFlags 6 marks the literal label as static, and defaults 24
                            // drops both the modifier and the description.
                            ChoiceItem(6, 24, (Function0) uncertainValue, composer, null, "\u4e0d\u786e\u5b9a", null, uncertain, enabled);
                            ConstitutionAnswer refusedAnswer = (ConstitutionAnswer) answers.get(questionId);
                            boolean refused = Objects2.equalsNullable(refusedAnswer != null ? refusedAnswer.type : null, "REFUSED");
                            boolean refusedChanged = answerFlags == 131072 | composer.changedInstance(question);
                            Object refusedValue = composer.rememberedValue();
                            if (refusedChanged || refusedValue == empty) {
                                refusedValue = new ConstitutionLambda2(onAnswer, question, 1);
                                composer.updateRememberedValue(refusedValue);
                            }
                            ChoiceItem(6, 24, (Function0) refusedValue, composer, null, "\u6682\u4e0d\u56de\u7b54", null, refused, enabled);
                            Modifier actionModifier = SizeModifiers.heightIn(emptyModifier, 48.0F, 0.0F, 2);
                            // The first action button wraps onAnswer, the question and onNavigate
                            // together, so a change to any of the three rebuilds it.
                            boolean actionChanged = answerFlags == 131072 | composer.changedInstance(question) | (dirty & 0x1c00000) == 8388608;
                            Object actionValue = composer.rememberedValue();
                            if (actionChanged || actionValue == empty) {
                                actionValue = new CaseTask(onAnswer, question, onNavigate, 8);
                                composer.updateRememberedValue(actionValue);
                            }
                            IconButtonLayout.textButton((Function0) actionValue, actionModifier, enabled, null, null, null, null, ConstitutionLambdas.questionButtonContent, composer, 805306416, 504);
                            // dirty >> 24 & 0xe moves onQuestionAction's slot from bits 25–27 down
                            // to 1–3; the button uses the caller's callback directly, without a
                            // wrapper.
                            IconButtonLayout.textButton(onQuestionAction, SizeModifiers.heightIn(emptyModifier, 48.0F, 0.0F, 2), enabled, null, null, null, null, ConstitutionLambdas.questionSecondaryContent, composer,
                                    dirty >> 24 & 0xe | 0x30000030, 504);
                        } else {
                            composer.startReplaceableGroup(1877313090);
                        }
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        fallbackEnabled = false;
                    }
                } else {
                    // Intro form in this order: explanation, product disclaimer or age-scope
                    // notice, eligibility text, optional suitability confirmation, age band,
                    // recall confirmation, then branch options.
                    composer.startReplaceableGroup(1880943717);
                    TitleText("\u8fdb\u4e00\u6b65\u4e86\u89e3\u81ea\u5df1", composer, 6);
                    BodyText(6, 2, composer,
                            "\u8fd9\u662f\u53ef\u9009\u7684\u672c\u4eba\u4f5c\u7b54\u95ee\u5377\u3002\u7167\u7247\u4e0d\u4f1a\u66ff\u4f60\u56de\u7b54\uff0c\u9000\u51fa\u4e5f\u4e0d\u5f71\u54cd\u539f\u89c2\u5bdf\u62a5\u544a\u3002",
                            false);
                    ConstitutionProfile instrument = template.instrument;
                    // With an instrument, its disclaimer is shown in intro mode, so the third line
                    // is a fixed note rather than the profile's fallback text.
                    if (instrument == null) {
                        composer.startReplaceableGroup(1881030609);
                    } else {
                        composer.startReplaceableGroup(1881030610);
                        ProductDisclaimer(instrument, false, composer, 48);
                    }
                    composer.endReplaceableGroup();
                    // The fixed age-scope notice appears only when the template has no instrument,
                    // so exactly one of the disclaimer and this notice is drawn.
                    if (template.instrument == null) {
                        composer.startReplaceableGroup(1446155138);
                        BodyText(54, 0, composer,
                                "\u5f53\u524d\u4ea7\u54c1\u9762\u5411 18\u201364 \u5c81\u6210\u4eba\uff0c\u8fd9\u662f\u672c\u4ea7\u54c1\u7684\u670d\u52a1\u8303\u56f4\uff0c\u4e0d\u662f\u56fd\u5bb6\u6807\u51c6\u7684\u5e74\u9f84\u9650\u5236\u3002",
                                true);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(1877313090);
                        composer.endReplaceableGroup();
                    }
                    BodyText(48, 0, composer, template.eligibilityText, true);
                    // Only a template whose templateStatus equals UNREVIEWED_INITIAL_RELEASE asks
                    // for suitability confirmation; any other status emits an empty group.
                    if (Objects2.equalsNullable(template.templateStatus, "UNREVIEWED_INITIAL_RELEASE")) {
                        composer.startReplaceableGroup(1881388102);
                        TitleText("\u8bf7\u786e\u8ba4\u672c\u7248\u9002\u7528\u8303\u56f4", composer, 6);
                        BodyText(6, 2, composer,
                                "\u8bf7\u786e\u8ba4\u4f60\u5df2\u9605\u8bfb\u672c\u7248\u9002\u7528\u8303\u56f4\uff0c\u4e14\u76ee\u524d\u7b26\u5408\u4e0a\u8ff0\u5168\u90e8\u6761\u4ef6\u3002",
                                false);
                        String supportStatus = draft.supportStatus;
                        String currentSupport = draft.supportStatus;
                        boolean supported = Objects2.equalsNullable(supportStatus, "CONFIRMED_SUPPORTED");
                        boolean suitabilityEnabled = !locked;
                        Modifier supportedModifier = ModifierCache.testTag(emptyModifier, "constitution-suitability-supported");
                        // (dirtyExtra & 0x380) == 256 means onSuitabilitySelected reported
                        // changed. Only then, or on first composition, are the three suitability
                        // callbacks rebuilt.
                        int suitabilityFlags = dirtyExtra & 0x380;
                        int supportedChanged = suitabilityFlags == 256 ? 1 : 0;
                        Object supportedValue = composer.rememberedValue();
                        if (supportedChanged != 0 || supportedValue == empty) {
                            // The three callbacks wrap onSuitabilitySelected with the numbers 9,
                            // 10 and 11. The rows are marked selected for CONFIRMED_SUPPORTED,
                            // OUTSIDE_SCOPE and UNCONFIRMED respectively.
                            supportedValue = new ConstitutionLambda(9, onSuitabilitySelected);
                            composer.updateRememberedValue(supportedValue);
                        }
                        // 3078 is 0xC06: the literal label is static in bits 1–3, and the tagged
                        // modifier is static in bits 10–12.
                        ChoiceItem(3078, 16, (Function0) supportedValue, composer, supportedModifier,
                                "\u5df2\u9605\u8bfb\uff0c\u786e\u8ba4\u7b26\u5408\u9002\u7528\u8303\u56f4", null, supported,
                                suitabilityEnabled);
                        boolean outsideScope = Objects2.equalsNullable(currentSupport, "OUTSIDE_SCOPE");
                        int outsideChanged = suitabilityFlags == 256 ? 1 : 0;
                        Object outsideValue = composer.rememberedValue();
                        if (outsideChanged != 0 || outsideValue == empty) {
                            outsideValue = new ConstitutionLambda(10, onSuitabilitySelected);
                            composer.updateRememberedValue(outsideValue);
                        }
                        ChoiceItem(6, 24, (Function0) outsideValue, composer, null,
                                "\u76ee\u524d\u4e0d\u7b26\u5408\u672c\u7248\u9002\u7528\u8303\u56f4", null, outsideScope, suitabilityEnabled);
                        boolean unconfirmed = Objects2.equalsNullable(currentSupport, "UNCONFIRMED");
                        int unconfirmedChanged = suitabilityFlags == 256 ? 1 : 0;
                        Object unconfirmedValue = composer.rememberedValue();
                        if (unconfirmedChanged != 0 || unconfirmedValue == empty) {
                            unconfirmedValue = new ConstitutionLambda(11, onSuitabilitySelected);
                            composer.updateRememberedValue(unconfirmedValue);
                        }
                        ChoiceItem(6, 24, (Function0) unconfirmedValue, composer, null, "\u4e0d\u786e\u5b9a\u6216\u6682\u4e0d\u786e\u8ba4", null, unconfirmed, suitabilityEnabled);
                        // Choosing OUTSIDE_SCOPE adds a fixed note below the three rows; other
                        // values emit an empty group.
                        if (Objects2.equalsNullable(currentSupport, "OUTSIDE_SCOPE")) {
                            composer.startReplaceableGroup(1446187383);
                            BodyText(54, 0, composer,
                                    "\u672c\u6b21\u6682\u4e0d\u652f\u6301\u5f00\u59cb\u81ea\u8bc4\u6216\u8ba1\u7b97\u7ed3\u679c\uff0c\u4f60\u4ecd\u53ef\u8fd4\u56de\u67e5\u770b\u539f\u7167\u7247\u62a5\u544a\u3002",
                                    true);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(1877313090);
                            composer.endReplaceableGroup();
                        }
                    } else {
                        composer.startReplaceableGroup(1877313090);
                    }
                    composer.endReplaceableGroup();
                    TitleText("\u8bf7\u786e\u8ba4\u5f53\u524d\u5e74\u9f84\u8303\u56f4", composer, 6);
                    // Age band rows are selected for CONFIRMED_18_64, OUTSIDE_RANGE and
                    // UNCONFIRMED. Their callbacks wrap onAgeBandSelected with 3, 4 and 5, and are
                    // rebuilt when its slot (bits 7–9) holds the changed marker 256.
                    String ageBandStatus = draft.ageBandStatus;
                    String currentAgeBand = draft.ageBandStatus;
                    boolean inRange = Objects2.equalsNullable(ageBandStatus, "CONFIRMED_18_64");
                    boolean enabled = !locked;
                    int ageFlags = dirty & 0x380;
                    int inRangeChanged = ageFlags == 256 ? 1 : 0;
                    Object inRangeValue = composer.rememberedValue();
                    if (inRangeChanged != 0 || inRangeValue == empty) {
                        inRangeValue = new ConstitutionLambda(3, onAgeBandSelected);
                        composer.updateRememberedValue(inRangeValue);
                    }
                    ChoiceItem(6, 24, (Function0) inRangeValue, composer, null, "\u5df2\u6ee1 18 \u5c81\u3001\u672a\u6ee1 65 \u5c81", null, inRange, enabled);
                    boolean outsideRange = Objects2.equalsNullable(currentAgeBand, "OUTSIDE_RANGE");
                    int outsideRangeChanged = ageFlags == 256 ? 1 : 0;
                    Object outsideRangeValue = composer.rememberedValue();
                    if (outsideRangeChanged != 0 || outsideRangeValue == empty) {
                        outsideRangeValue = new ConstitutionLambda(4, onAgeBandSelected);
                        composer.updateRememberedValue(outsideRangeValue);
                    }
                    ChoiceItem(6, 24, (Function0) outsideRangeValue, composer, null, "\u4e0d\u5728\u8fd9\u4e2a\u5e74\u9f84\u8303\u56f4", null, outsideRange, enabled);
                    boolean ageUnconfirmed = Objects2.equalsNullable(currentAgeBand, "UNCONFIRMED");
                    int ageUnconfirmedChanged = ageFlags == 256 ? 1 : 0;
                    Object ageUnconfirmedValue = composer.rememberedValue();
                    if (ageUnconfirmedChanged != 0 || ageUnconfirmedValue == empty) {
                        ageUnconfirmedValue = new ConstitutionLambda(5, onAgeBandSelected);
                        composer.updateRememberedValue(ageUnconfirmedValue);
                    }
                    ChoiceItem(6, 24, (Function0) ageUnconfirmedValue, composer, null, "\u6682\u4e0d\u786e\u8ba4", null, ageUnconfirmed, enabled);
                    // OUTSIDE_RANGE adds a fixed note that no result can be calculated for this
                    // choice.
                    if (Objects2.equalsNullable(currentAgeBand, "OUTSIDE_RANGE")) {
                        composer.startReplaceableGroup(1446207124);
                        BodyText(54, 0, composer,
                                "\u5f53\u524d\u95ee\u5377\u6682\u4e0d\u652f\u6301\u8fd9\u4e2a\u5e74\u9f84\u8303\u56f4\uff0c\u4e0d\u80fd\u636e\u6b64\u8ba1\u7b97\u4f53\u8d28\u7ed3\u679c\u3002",
                                true);
                    } else {
                        composer.startReplaceableGroup(1877313090);
                    }
                    composer.endReplaceableGroup();
                    TitleText("\u4f5c\u7b54\u65f6\u8bf7\u56de\u987e", composer, 6);
                    BodyText(0, 2, composer, template.recallText, false);
                    // The recall row is selected from draft.eligible. Its callback is rebuilt when
                    // onRecallConfirmed's slot (bits 10–12) reads the changed marker 2048 or when
                    // the state instance differs.
                    boolean recallConfirmed = draft.eligible;
                    boolean recallChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(state);
                    Object recallValue = composer.rememberedValue();
                    if (recallChanged || recallValue == empty) {
                        recallValue = new PromoActions(21, onRecallConfirmed, state);
                        composer.updateRememberedValue(recallValue);
                    }
                    ChoiceItem(6, 24, (Function0) recallValue, composer, null, "\u6211\u4f1a\u6309\u4e0a\u8ff0\u56de\u987e\u8303\u56f4\u4f5c\u7b54",
                            null, recallConfirmed, enabled);
                    // The branch prompt comes from the template, so TitleText is passed 0 and
                    // compares the text itself.
                    TitleText(template.branchPrompt, composer, 0);
                    BodyText(54, 0, composer,
                            "\u8fd9\u91cc\u53ea\u9009\u62e9\u8eab\u4f53\u95ee\u9898\u662f\u5426\u9002\u7528\uff0c\u4e0d\u662f\u5728\u58f0\u660e\u6027\u522b\u3002\u6ca1\u6709\u67d0\u79cd\u611f\u53d7\u4e0e\u8eab\u4f53\u4e0d\u9002\u7528\u8be5\u95ee\u9898\u662f\u4e0d\u540c\u60c5\u51b5\u3002\u53ef\u4ee5\u4e0d\u56de\u7b54\u3002",
                            true);
                    composer.startReplaceableGroup(1446224053);
                    ArrayList branchOptions = template.branchOptions;
                    int branchCount = branchOptions.size();
                    int branchPosition = 0;
                    while (branchPosition < branchCount) {
                        Object element = branchOptions.get(branchPosition);
                        branchPosition++;
                        ConstitutionChoice choice = (ConstitutionChoice) element;
                        String choiceLabel = choice.label;
                        // A branch option is selected only once draft.checked is true and
                        // questionScope equals the option's type. An unchecked draft shows no
                        // option selected, even if questionScope holds a value.
                        boolean chosen = draft.checked && Objects2.equalsNullable(draft.questionScope, choice.type);
                        String choiceText = choice.text;
                        // The callback is rebuilt when onBranchSelected's slot (bits 13–15) reads
                        // the changed marker 16384 or when the choice instance differs.
                        boolean choiceChanged = (0xe000 & dirty) == 16384 | composer.changedInstance(choice);
                        Object choiceValue = composer.rememberedValue();
                        if (choiceChanged || choiceValue == empty) {
                            choiceValue = new PromoActions(22, onBranchSelected, choice);
                            composer.updateRememberedValue(choiceValue);
                        }
                        // Defaults 8 keeps the default modifier but shows choice.text as the
                        // description line.
                        ChoiceItem(0, 8, (Function0) choiceValue, composer, null, choiceLabel, choiceText, chosen, enabled);
                    }
                    composer.endReplaceableGroup();
                    // The note appears only for a checked draft whose scope is
                    // NEITHER_OR_UNCERTAIN or DECLINED, the same two values that trigger the
                    // warning in the review phase.
                    if (draft.checked && SetUtils.setOf(new String[]{"NEITHER_OR_UNCERTAIN", "DECLINED"}).contains(draft.questionScope)) {
                        composer.startReplaceableGroup(1446237594);
                        fallbackEnabled = false;
                        BodyText(54, 0, composer,
                                "\u53ef\u4ee5\u7ee7\u7eed\u56de\u7b54\u5176\u4ed6\u95ee\u9898\uff1b\u6e7f\u70ed\u8d28\u53ca\u4f9d\u8d56\u5b8c\u6574\u4f5c\u7b54\u7684\u5e73\u548c\u8d28\u5c06\u6682\u4e0d\u80fd\u5224\u5b9a\u3002",
                                true);
                    } else {
                        fallbackEnabled = false;
                        composer.startReplaceableGroup(1877313090);
                    }
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            } else {
                // Without a template, a saved result is still shown below a fixed lead-in line.
                // Otherwise detail, or a fixed message when detail is null, is shown.
                composer.startReplaceableGroup(1880405712);
                if (result != null) {
                    composer.startReplaceableGroup(1880491830);
                    BodyText(54, 0, composer,
                            "\u65b0\u4f5c\u7b54\u6682\u672a\u5f00\u653e\uff1b\u4ee5\u4e0b\u4e3a\u8fd9\u4efd\u8bb0\u5f55\u4fdd\u5b58\u65f6\u7684\u7ed3\u679c\u3002",
                            true);
                    ResultSection(result, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1446138934);
                    BodyText(0, 2, composer,
                            detail == null
                            ? "\u4f53\u8d28\u95ee\u5377\u6682\u672a\u5f00\u653e\uff0c\u539f\u89c2\u5bdf\u62a5\u544a\u4ecd\u53ef\u67e5\u770b\u3002"
                            : detail, false);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                fallbackEnabled = false;
            }
            // Closes the body column; the bar column built next is its sibling inside the screen
            // column.
            composer.endNode();
            Modifier barWidth = SizeModifiers.fillWidth(emptyModifier);
            // The bar fills the width on the default surface color, with 22 and 12 dp of padding
            // and 8 dp between its buttons.
            Modifier barModifier = HealthRecordMapper.padding(Objects2.withBackground(ColorConstants.DefaultSurface, barWidth), 22.0F, 12.0F);
            MeasurePolicy barPolicy = Layout2.rememberLayout(new uy(8.0F, true, new cu(2)), horizontalStart, composer, 6);
            int barHash = Long.hashCode(RowSupport.keyHash(composer));
            ComposeScopeState barContext = composer.currentCompositionLocals();
            Modifier barApplied = ComposeRememberHelper.applyModifier(composer, barModifier);
            if (TextUtils3.isInserting(DefaultsHolder4.DEFAULT_VALUE, composer)) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, barPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, barContext);
            Integer barHashValue = barHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, barHashValue);
            ComposeNodeSetter.reset(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, barApplied);
            // The bar follows the same priority as the body, so its action always matches what the
            // body shows. Each HeaderText call repacks the relevant callback's slot into
            // HeaderText's onClick slot at bits 7–9.
            if (state.awaitingSaveConfirmation()) {
                composer.startReplaceableGroup(-1938611800);
                // dirtyExtra << 6 moves onRefresh from bits 1–3 to 7–9. The text slot stays 0
                // because the label switches to a progress label while locked.
                HeaderText(dirtyExtra << 6 & 0x380, onRefresh, composer,
                        locked ? "\u6b63\u5728\u67e5\u8be2\u2026" : "\u67e5\u8be2\u672c\u6b21\u7ed3\u679c", !locked);
                composer.endReplaceableGroup();
            } else if (!state.visible) {
                composer.startReplaceableGroup(-1938608120);
                HeaderText(dirtyExtra << 6 & 0x380, onRefresh, composer,
                        locked ? "\u6b63\u5728\u8bfb\u53d6\u2026" : "\u5237\u65b0\u6700\u65b0\u8bb0\u5f55", !locked);
                composer.endReplaceableGroup();
            } else if (template == null) {
                composer.startReplaceableGroup(-1938604385);
                // onBack moves from bits 4–6 to 7–9 through << 3, and 0x36 marks the literal text
                // and the constant enabled value as static.
                HeaderText(dirty << 3 & 0x380 | 0x36, onBack, composer, "\u8fd4\u56de\u62a5\u544a", true);
                composer.endReplaceableGroup();
            } else if (phase == ResultStatus.INTRO) {
                composer.startReplaceableGroup(-1938601239);
                // onStart moves from bits 19–21 to 7–9 through >> 12, and 6 marks the literal text
                // as static.
                HeaderText(dirty >> 12 & 0x380 | 6, onStart, composer, "\u5f00\u59cb\u4f5c\u7b54", !locked && draft.canStart(template) ? true : fallbackEnabled);
                composer.endReplaceableGroup();
            } else if (phase == ResultStatus.QUESTION) {
                // The question phase offers two actions: a primary HeaderText and a secondary text
                // button. Both wrap onNavigate, with 7 and 8 respectively, and both are disabled
                // while locked.
                composer.startReplaceableGroup(33049065);
                boolean enabled = !locked;
                int navigateFlags = dirty & 0x1c00000;
                int nextChanged = navigateFlags == 8388608 ? 1 : 0;
                Object nextValue = composer.rememberedValue();
                if (nextChanged != 0 || nextValue == empty) {
                    nextValue = new ConstitutionLambda(7, onNavigate);
                    composer.updateRememberedValue(nextValue);
                }
                HeaderText(6, (Function0) nextValue, composer, "\u4e0b\u4e00\u6b65", enabled);
                // fallbackEnabled is false here, so this callback is rebuilt only when
                // onNavigate's slot reads changed, or when nothing is remembered yet.
                boolean previousChanged = navigateFlags == 8388608 ? true : fallbackEnabled;
                Object previousValue = composer.rememberedValue();
                if (previousChanged || previousValue == empty) {
                    previousValue = new ConstitutionLambda(8, onNavigate);
                    composer.updateRememberedValue(previousValue);
                }
                IconButtonLayout.textButton((Function0) previousValue, SizeModifiers.heightIn(SizeModifiers.fillWidth(emptyModifier), 48.0F, 0.0F, 2), enabled, null, null, null, null, ConstitutionLambdas.bottomBarButtonContent, composer, 805306416, 504);
                composer.endReplaceableGroup();
            } else if (phase == ResultStatus.REVIEW) {
                composer.startReplaceableGroup(-1938587572);
                // onSave moves from bits 28–30 to 7–9 through >> 21. The label switches to a
                // progress text while locked, and the button is enabled only when not locked and
                // draft.canSave(template) holds.
                HeaderText(dirty >> 21 & 0x380, onSave, composer,
                        locked ? "\u6b63\u5728\u4fdd\u5b58\u2026" : "\u786e\u8ba4\u4fdd\u5b58\u672c\u6b21\u4f5c\u7b54",
                        !locked && draft.canSave(template) ? true : fallbackEnabled);
                composer.endReplaceableGroup();
            } else {
                // The result phase offers onRestart, moved from bits 4–6 to 7–9 through << 3. Any
                // other phase leaves the bar empty.
                if (phase == resultPhase) {
                    composer.startReplaceableGroup(-1938582042);
                    HeaderText(dirtyExtra << 3 & 0x380 | 6, onRestart, composer, "\u91cd\u65b0\u586b\u5199", !locked);
                } else {
                    composer.startReplaceableGroup(22891915);
                }
                composer.endReplaceableGroup();
            }
            // The first endNode closes the bar column and the second closes the outer screen
            // column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope captures the state, all thirteen callbacks and the caller's
            // original changedFlags, so a restart repeats the same comparisons.
            endRestartGroup.updateScope(new ConstitutionScreenRestart(state, onBack, onAgeBandSelected, onRecallConfirmed, onBranchSelected, onAnswer, onStart, onNavigate, onQuestionAction, onSave, onRefresh, onRestart, onSuitabilitySelected, changedFlags));
        }
    }
}
