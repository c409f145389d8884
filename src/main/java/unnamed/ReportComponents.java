/*
 * Builds the screen for one health observation report out of Compose-style composables that drive
 * a Composer by hand. renderReportDetail is the entry point. It remembers a ReportSummary derived
 * from the report JSON and lays out one vertical stack from it: header, summary, feelings or
 * evidence card, source counts, observation cards, retake hints, and the collapsible photo,
 * explanation and action sections. After those come the clarify question, follow-up buttons, the
 * sources card and the delete button. The smaller render methods are its building blocks. Every
 * method opens a restart group, compares its arguments against the caller's changed bits, and
 * either emits its nodes or skips. Each opened group or node must be closed in the same order, and
 * each closing scope gets a callback that captures the original arguments.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static composables and shared colours. Nothing here keeps instance state; all UI
 * state lives in values remembered by the Composer.
 */
public abstract class ReportComponents {

    /**
     * Main text colour for titles, region names and action text. It is also the base that copy()
     * tints for body text, dividers and the sources card border.
     */
    public static final long primaryColor = ColorFactory.longToHighBits(0xFF123D48L);

    /**
     * Accent colour for the brand line, evidence tag line, action number badges and the clarify
     * heading.
     */
    public static final long brandColor = ColorFactory.longToHighBits(0xFF087B80L);

    /**
     * Colour for secondary text: subtle body lines, collapsed observation descriptions and the
     * toggle labels.
     */
    public static final long subtleTextColor = ColorFactory.longToHighBits(0xFF617985L);

    public static final int noFlags = 0;

    /**
     * 可展开/折叠长文本组件，默认折叠时截断至指定行数，点击「展开完整解释」显示完整内容。
     */
    public static final void renderExpandableText(String str, int maxLinesCollapsed, boolean useSubtleColor, Composer composer, int changed, int defaults) {
        // The restart-group key must match its endRestartGroup below, and every group or node
        // opened in between must be closed before that call.
        composer.startRestartGroup(-627810986);
        // Each parameter has a 3-bit slot in dirty. 4 means the Composer saw a changed value and 2
        // means unchanged. The str slot is bits 1–3, so a changed string sets 0x4 and strFlags
        // below reads 4.
        int dirty = (composer.changed(str) ? 4 : 2) | changed;
        int defaultSubtle = defaults & 4;
        // Bit 4 of defaults means the caller omitted useSubtleColor. Presetting 0x180 in its slot
        // (bits 7–9) marks it as already decided, so no changed() lookup is spent on it.
        if (defaultSubtle != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(useSubtleColor) ? 256 : 128;
        }
        // Work is skipped only when the force bit 0 is clear and the masked slots equal 0x92. That
        // value reads every tracked parameter as unchanged; any other pattern re-runs the body.
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x93) != 146)) {
            if (defaultSubtle != 0) {
                useSubtleColor = false;
            }
            int subtleFontSize = 14;
            int strFlags = dirty & 0xe;
            boolean strChanged = strFlags == 4;
            Object value = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // isExpanded is recreated as false whenever str changes (strFlags == 4), not only on
            // first composition. A new text therefore always starts collapsed, even if the old one
            // was expanded.
            if (strChanged || value == empty) {
                value = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            MutableState isExpanded = (MutableState) value;
            boolean strChangedAgain = strFlags == 4;
            Object value1 = composer.rememberedValue();
            // needsToggle is keyed the same way and also resets to false for new text. Apart from
            // its reads below, it is only handed to the text-layout callback, so that callback
            // decides whether the toggle button appears while collapsed.
            if (strChangedAgain || value1 == empty) {
                value1 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value1);
            }
            MutableState needsToggle = (MutableState) value1;
            // Opens a box-style layout node that stacks the text and the optional button. The
            // measure policy, composition locals and key hash are captured before the node starts
            // because the setters below write them into it.
            MeasurePolicy measurePolicy = BoxLayout.boxMeasure(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, composer, 0);
            int composeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext locals = composer.compositionContext();
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifier = ComposeUtils.materialize(composer, modifierCompanion);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNodeCreation();
            // On first insertion a node is created from the factory. On later passes the existing
            // node is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Writes the measure policy, then the locals, then the key hash. finishSet runs before
            // the modifier is applied, and the later nodes in this class repeat the same order.
            ComposeNodeSetter.set(Updater.scoreFactory29, composer, measurePolicy);
            ComposeNodeSetter.set(Updater.scoreFactory28, composer, locals);
            Integer hashValue = composeKeyHash;
            ComposeNodeSetter.set(Updater.zeroCounter, composer, hashValue);
            ComposeNodeSetter.finishSet(composer);
            ComposeNodeSetter.set(Updater.scoreFactory27, composer, modifier);
            // Subtle text is subtleTextColor at 14 size with 22 line height. Normal text is a 0.8
            // copy of primaryColor at 17 size with 27 line height, the same pairs renderBodyText
            // uses.
            long color = useSubtleColor ? subtleTextColor : ColorConstants.copy(0.8F, primaryColor);
            long fontSize = ColorKt.packInt(!useSubtleColor ? 17 : subtleFontSize);
            long lineHeight = ColorKt.packInt(useSubtleColor ? 22 : 27);
            // Expanded text gets Integer.MAX_VALUE lines, so it is effectively unlimited.
            // Collapsed text is cut at maxLinesCollapsed; for example, renderReportDetail passes 4
            // for the report summary.
            int maxLines = ((Boolean) isExpanded.getValue()).booleanValue() ? Integer.MAX_VALUE : maxLinesCollapsed;
            boolean stateChanged = composer.changed(isExpanded) | composer.changed(needsToggle);
            Object onTextLayout = composer.rememberedValue();
            // The layout callback is rebuilt only when either state object changes identity.
            // Because both are remembered, that happens in practice only after str changes.
            if (stateChanged || onTextLayout == empty) {
                onTextLayout = new ToggleStateLambda(isExpanded, needsToggle, 7);
                composer.updateRememberedValue(onTextLayout);
            }
            // Passes strFlags as the text's own first-slot bits, so the text field reuses the
            // string comparison already made here instead of repeating it.
            Text.StyledTextField(str, null, color, fontSize, null, null, 0L, null, lineHeight, 2, false, maxLines, 0, (Action1) onTextLayout, null, composer, strFlags, 384, 174058);
            // The button appears when the layout callback has flagged needsToggle or when the text
            // is already expanded. Keeping it while expanded leaves a way back to the collapsed
            // view.
            if (!(Boolean) needsToggle.getValue() && !(Boolean) isExpanded.getValue()) {
                composer.startReplaceGroup(142798434);
            } else {
                composer.startReplaceGroup(-1103197066);
                // The button label is picked from isExpanded: one fixed label while expanded and
                // the other while collapsed.
                String label = ((Boolean) isExpanded.getValue()).booleanValue() ? "\u6536\u8d77"
                        : "\u5c55\u5f00\u5b8c\u6574\u89e3\u91ca";
                Modifier toggleModifier = Paddings.paddingEach(modifierCompanion, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                boolean expandedChanged = composer.changed(isExpanded);
                Object onClick = composer.rememberedValue();
                if (expandedChanged || onClick == empty) {
                    // The click handler captures only isExpanded and is rebuilt only if that state
                    // object changes. needsToggle is not touched on click.
                    onClick = new SetStateLambda(28, isExpanded);
                    composer.updateRememberedValue(onClick);
                }
                Buttons.primaryButton(384, 10, (Action0) onClick, composer, toggleModifier, label, false, false);
            }
            // endGroup(false) closes whichever replace group the branch above opened; both
            // branches open one so the group count stays balanced. endGroup(true) then closes the
            // layout node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // When nothing changed, the Composer jumps over this group's stored content and the
            // previous UI stays in place.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a callback that holds str, maxLinesCollapsed, useSubtleColor
        // and the caller's changed and defaults bits, so this scope can be composed again with the
        // same inputs.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ExpandableTextRestart(str, maxLinesCollapsed, useSubtleColor, changed, defaults, 0);
        }
    }

    /**
     * 证据标签渲染区。
     */
    public static final void renderEvidenceTags(JsonPayload json, Composer composer, int changed) {
        // Builds a single accent-coloured line naming the kinds of support behind one explanation
        // item, or nothing when no kind applies.
        composer.startRestartGroup(-1310727919);
        int dirty = changed | (composer.changedInstance(json) ? 4 : 2);
        if (composer.shouldRecompose(dirty & 1, (dirty & 3) != 2)) {
            // Every check below reads from the support object that ReportLabels.supportOf extracts
            // from the item, not from the item itself.
            JsonPayload support = ReportLabels.supportOf(json);
            ListBuilder evidenceRefs = ListUtils.newBuffer();
            // Image refs and observation ids both map to the same first tag, so a non-empty list
            // of either adds it once. The tag order is fixed: image, evidence, metric, knowledge.
            if (!ContentFormatter.getStringList(support, "imageRefs").isEmpty() || !ContentFormatter.getStringList(support, "observationIds").isEmpty()) {
                evidenceRefs.add("\u7167\u7247\u6240\u89c1");
            }
            if (!ContentFormatter.getStringList(support, "evidenceRefs").isEmpty()) {
                evidenceRefs.add("\u5065\u5eb7\u8d44\u6599");
            }
            if (!ContentFormatter.getStringList(support, "metricRefs").isEmpty()) {
                evidenceRefs.add("\u8bb0\u5f55\u7edf\u8ba1");
            }
            if (!ContentFormatter.getStringList(support, "knowledgeRefs").isEmpty()) {
                evidenceRefs.add("\u4e00\u822c\u77e5\u8bc6");
            }
            // Once the buffer is finalized, the tag list is not modified again; emptiness is
            // tested on the finished list.
            ListBuilder tags = ListUtils.finalizeBuffer(evidenceRefs);
            // For example, an item whose support has only metricRefs and knowledgeRefs produces
            // two tags joined by the separator at 13 size in brandColor.
            if (!tags.isEmpty()) {
                composer.startReplaceGroup(-1184096745);
                String text = CollectionUtils.joinToString(tags, " \u00b7 ", null, null, null, 62);
                long fontSize = ColorKt.packInt(13);
                Text.StyledTextField(text, null, brandColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            } else {
                // With no tags, an empty replace group with a different key is still opened so the
                // endGroup below always has a group to close.
                composer.startReplaceGroup(1933064465);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new Updater3(json, changed, 7);
        }
    }

    /**
     * Draws the feelings list as one full-width card with 12 rounded corners. The list content is
     * supplied by a remembered ListContentLambda, and items is its only tracked parameter (slot
     * 0x6); a changed list reference re-runs the card.
     */
    public static final void renderBulletList(List items, Composer composer, int changed) {
        composer.startRestartGroup(1225597653);
        // changedInstance compares the list by instance, so mutating the same list in place sets
        // the unchanged value 2 in this slot.
        int dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        if (composer.shouldRecompose(dirty & 1, (dirty & 3) != 2)) {
            long containerColor = ColorFactory.longToHighBits(4293325810L);
            Dp2 shape = DimensionsUtil.cornerRadius(12.0F);
            // The content lambda is remembered under a fixed key, so the surface keeps the same
            // lambda object across passes while the lambda still receives the current items.
            SurfaceFactory.surface(SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(1878545882, new ListContentLambda(8, items), composer), composer, 12583302, 120);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback reuses ListContentLambda with a different mode number than the
            // content lambda, carrying the caller's changed bits and the items.
            scope.callback = new ListContentLambda(changed, 9, items);
        }
    }

    /**
     * 渲染单条观察：有匹配照片时在左侧显示预览，点击标题行展开或收起详情。
     */
    public static final void renderObservationCard(String reportId, ObservationGroup group, PhotoItem photoItem, Action1 onOpenPhoto, Composer composer, int changed) {
        // Each of the four parameters is checked only when the caller left its slot empty. Callers
        // in this file preset the callback slot (3072) and sometimes the photo slot (3456), which
        // skips those comparisons.
        composer.startRestartGroup(1998567389);
        int dirty;
        // A caller that already knows reportId's status puts it in bits 1–2, and that value is
        // used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(reportId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(group) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(photoItem) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenPhoto) ? 2048 : 1024;
        }
        // Mask 0x493 covers the low bit of all four slots plus the force bit; 1170 (0x492) means
        // all four are unchanged, and only then may the card skip.
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x493) != 1170)) {
            String part = group.part;
            ArrayList items = group.observations;
            // The card collapses again when reportId changes or when the group's part string
            // changes. Moving between reports or between body parts therefore never keeps an old
            // expansion.
            boolean keyChanged = (dirty & 0xe) == 4 | composer.changed(part);
            Object value = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (keyChanged || value == empty) {
                value = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            MutableState expandedState = (MutableState) value;
            // The same top alignment is reused by the outer stack, the title-and-description
            // column and the details column further down.
            Alignment.Horizontal start = AlignmentCompanion.VERTICAL_TOP;
            MeasurePolicy measurePolicy = BoxLayout.boxMeasure(Alignments.SPACE_AROUND_ARRANGEMENT, start, composer, 0);
            int composeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext locals = composer.compositionContext();
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifier = ComposeUtils.materialize(composer, modifierCompanion);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNodeCreation();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Updater.scoreFactory29;
            ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = Updater.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer hashValue = composeKeyHash;
            NodeHashSetter setHash = Updater.zeroCounter;
            ComposeNodeSetter.set(setHash, composer, hashValue);
            ComposeNodeSetter.finishSet(composer);
            NodeSetter setModifier = Updater.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, modifier);
            Modifier fullWidth = SizeModifiers.fillFraction(modifierCompanion, 1.0F);
            boolean expandedChanged = composer.changed(expandedState);
            Object onToggle = composer.rememberedValue();
            if (expandedChanged || onToggle == empty) {
                onToggle = new SetStateLambda(29, expandedState);
                composer.updateRememberedValue(onToggle);
            }
            // The whole full-width header row carries the toggle click handler, not just the
            // label; the handler is remembered per state object.
            Modifier clickable = GraphicsLayer.graphicsLayer(fullWidth, false, null, null, (Action0) onToggle, 15);
            State expanded = expandedState;
            // The header row gets a size modifier with 72 and a symmetric padding with 12. Its
            // children are laid out by a row policy with spacing 14 and vertical centring.
            Modifier headerModifier = Paddings.paddingSymmetric(SizeModifiers.size(clickable, 72.0F, 0.0F, 2), 0.0F, 12.0F, 1);
            Alignment.Vertical centerVertically = AlignmentCompanion.HORIZONTAL_CENTER;
            MeasurePolicy rowPolicy = BoxLayout2.columnMeasure(new uy(14.0F, true, new cu(2)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext rowLocals = composer.compositionContext();
            Modifier rowModifier = ComposeUtils.materialize(composer, headerModifier);
            composer.startNodeCreation();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, rowLocals);
            ComposeInline.applyKeyHash(rowKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rowModifier);
            // A thumbnail is drawn only when a matching photo was passed. With null, an empty
            // replace group keeps the group structure identical to the photo branch.
            if (photoItem != null) {
                composer.startReplaceGroup(1919138947);
                Modifier thumbModifier = BackgroundModifiers.withBrushBackground(SizeModifiers.height(modifierCompanion, 58.0F), DimensionsUtil.cornerRadius(10.0F));
                // The open handler is rebuilt if the caller marked onOpenPhoto changed (its slot
                // reads 0x800) or the photo instance changed. With the preset 3072 from the
                // callers here, the slot reads 0xc00, so only the photo check decides.
                boolean openChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(photoItem);
                Object onOpen = composer.rememberedValue();
                if (openChanged || onOpen == empty) {
                    onOpen = new ClickLambda(onOpenPhoto, photoItem, 3);
                    composer.updateRememberedValue(onOpen);
                }
                // dirty >> 6 & 0xe moves the photoItem slot (bits 7–9) into the preview's
                // first-parameter slot, so the preview inherits this card's comparison of the
                // photo.
                ReviewComponents.photoPreview(photoItem, GraphicsLayer.graphicsLayer(thumbModifier, false, null, null, (Action0) onOpen, 15), composer, dirty >> 6 & 0xe);
            } else {
                composer.startReplaceGroup(-648286965);
            }
            composer.endGroup(false);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy textPolicy = BoxLayout.boxMeasure(new uy(5.0F, true, new cu(2)), start, composer, 6);
            int textKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext textLocals = composer.compositionContext();
            Modifier textModifier = ComposeUtils.materialize(composer, weight);
            composer.startNodeCreation();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, textPolicy);
            ComposeNodeSetter.set(setLocals, composer, textLocals);
            ComposeInline.applyKeyHash(textKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, textModifier);
            // The group prefix is the card title at size 19, and 48 presets the title's size slot
            // because 19 is a constant.
            renderSectionTitle(group.prefix(), 19, composer, 48, 0);
            // The description preview is shown only while collapsed; the expanded state shows full
            // per-observation text below instead.
            if (!(Boolean) expanded.getValue()) {
                composer.startReplaceGroup(-305652105);
                // The first observation's description is the preview. An empty observation list
                // yields null and then an empty string, so the text call still runs but shows
                // nothing.
                JsonPayload first = (JsonPayload) CollectionUtils.firstOrNull(items);
                String description;
                if (first != null) {
                    description = ContentFormatter.getStringOrEmpty(first, "description");
                } else {
                    description = null;
                }
                String text = description == null ? "" : description;
                long fontSize = ColorKt.packInt(16);
                long lineHeight = ColorKt.packInt(24);
                // The preview uses subtleTextColor at 16 size with 24 line height and is cut at
                // two lines.
                Text.StyledTextField(text, null, subtleTextColor, fontSize, null, null, 0L, null, lineHeight, 2, false, 2, 0, null, null, composer, 24960, 25008,
                        239594);
            } else {
                composer.startReplaceGroup(-317981611);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // The label reads expanded once more after the column closes, so the icon and text
            // always follow the same state value. The text is action word + group prefix + fixed
            // suffix.
            boolean isExpanded = (Boolean) expanded.getValue();
            String groupTitle;
            String action;
            if ((Boolean) expanded.getValue()) {
                groupTitle = group.prefix();
                action = "\u6536\u8d77";
            } else {
                groupTitle = group.prefix();
                action = "\u5c55\u5f00";
            }
            // renderToggleLabel gets changed 0, so it compares both the label text and the
            // expanded flag itself.
            renderToggleLabel(0, composer, InlineHelpers.concat3(action, groupTitle, "\u89c2\u5bdf"), isExpanded);
            composer.endGroup(true);
            // While expanded, a details column with spacing 10 and padding 16 is emitted below the
            // header. While collapsed, only an empty replace group is emitted.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(-2128722636);
                Modifier detailsModifier = Paddings.paddingEach(modifierCompanion, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                MeasurePolicy detailsPolicy = BoxLayout.boxMeasure(new uy(10.0F, true, new cu(2)), start, composer, 6);
                int detailsKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionContext detailsLocals = composer.compositionContext();
                Modifier detailsMaterialized = ComposeUtils.materialize(composer, detailsModifier);
                composer.startNodeCreation();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, detailsPolicy);
                ComposeNodeSetter.set(setLocals, composer, detailsLocals);
                ComposeInline.applyKeyHash(detailsKeyHash, composer, setHash, composer);
                // The helper applies the details modifier, opens the per-item group and returns
                // the loop bound that the loop below uses to walk the observations.
                int count = ComposeInline.setModifierAndGroupSize(composer, detailsMaterialized, setModifier, -159585627, items);
                int index = 0;
                while (index < count) {
                    Object element = items.get(index);
                    index++;
                    JsonPayload observation = (JsonPayload) element;
                    // The region line is shown only when the observation has a non-blank region,
                    // in primaryColor at 14 size with medium weight. The description follows in
                    // every case.
                    if (!TextUtil.isBlank(ContentFormatter.getStringOrEmpty(observation, "region"))) {
                        composer.startReplaceGroup(-943494264);
                        String region = ContentFormatter.getStringOrEmpty(observation, "region");
                        long fontSize = ColorKt.packInt(14);
                        FontWeight medium = FontWeights.MEDIUM;
                        Text.StyledTextField(region, null, primaryColor, fontSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0,
                                262058);
                    } else {
                        composer.startReplaceGroup(803664056);
                    }
                    composer.endGroup(false);
                    // Each description goes through renderBodyText, whose blank check drops empty
                    // descriptions without breaking the group structure.
                    renderBodyText(0, 2, composer, ContentFormatter.getStringOrEmpty(observation, "description"), false);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(-159576020);
                // Limitations from every observation are pooled first so a limitation repeated
                // across observations appears once for the whole card.
                ArrayList limitations = new ArrayList<>();
                int size = items.size();
                int limitationIndex = 0;
                while (limitationIndex < size) {
                    Object element = items.get(limitationIndex);
                    limitationIndex++;
                    CollectionsJVM.addAll(limitations, ContentFormatter.getStringList((JsonPayload) element, "limitations"));
                }
                // toSet removes duplicates before listing; for example, two observations both
                // listing the same limitation text yield one subtle line.
                Iterator iterator = CollectionUtils.toList(CollectionUtils.toSet(limitations)).iterator();
                while (iterator.hasNext()) {
                    renderBodyText(48, 0, composer, (String) iterator.next(), true);
                }
                // Closes the limitation group, the details node and the expanded branch's replace
                // group, in that order.
                ComposeInline.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(-1578501617);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback captures all four arguments plus the caller's changed bits.
            scope.callback = new ObservationCardRestart(changed, 12, reportId, group, photoItem, onOpenPhoto);
        }
    }

    /**
     * Draws the evidence card shown when a non-first report has no feelings but has related
     * evidence. All three arguments are compared (slots 0x6, 0x30, 0x180), and the card body comes
     * from a remembered TextLambda holding title, rationale and evidence.
     */
    public static final void renderFollowUpCard(String title, List relatedEvidence, String rationale, Composer composer, int changed) {
        composer.startRestartGroup(-1675901258);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(relatedEvidence) ? 32 : 16) | (composer.changed(rationale) ? 256 : 128);
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x93) != 146)) {
            long containerColor = ColorFactory.longToHighBits(4293325810L);
            Dp2 shape = DimensionsUtil.cornerRadius(12.0F);
            SurfaceFactory.surface(SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(247131793, new TextLambda(title, rationale, relatedEvidence), composer), composer, 12583302, 120);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new TextLambda(changed, title, rationale, relatedEvidence);
        }
    }

    /**
     * 根据 ReportType 动态渲染对应内容区域。
     */
    public static final void renderReportDetail(JsonRecord json, Action1 onAskAssistant, Action0 onDeleteReport, List photos, Action1 onPhotoPreview,
            Action0 onMediaCheck, Action1 onRecordFeeling, Action0 onRetake, String scrollTarget, Action0 onScrollHandled,
            ComposableContent photoContent, Composer composer, int changed) {
        // The four node setters and the top alignment are read once and shared by every layout
        // node this method opens.
        NodeSetter setModifier = Updater.scoreFactory27;
        NodeHashSetter setHash = Updater.zeroCounter;
        NodeSetter setLocals = Updater.scoreFactory28;
        NodeSetter setMeasurePolicy = Updater.scoreFactory29;
        Alignment.Horizontal start = AlignmentCompanion.VERTICAL_TOP;
        // getClass() on a null reference throws NullPointerException, so a null json or null
        // required callback fails before any group is opened.
        json.getClass();
        onAskAssistant.getClass();
        onDeleteReport.getClass();
        composer.startRestartGroup(221525195);
        // Slots are packed in parameter order: json 0x6, onAskAssistant 0x30, onDeleteReport
        // 0x180, photos 0xc00, onMediaCheck 0x30000, onRecordFeeling 0x180000, onRetake 0xc00000,
        // scrollTarget 0x6000000 and onScrollHandled 0x30000000.
        int dirty = changed | (composer.changedInstance(json) ? 4 : 2) | (composer.changedInstance(onAskAssistant) ? 32 : 16)
                | (composer.changedInstance(onDeleteReport) ? 256 : 128) | (composer.changedInstance(photos) ? 2048 : 1024)
                | (composer.changedInstance(onMediaCheck) ? 131072 : 65536) | (composer.changedInstance(onRecordFeeling) ? 1048576 : 524288)
                | (composer.changedInstance(onRetake) ? 8388608 : 4194304) | (composer.changed(scrollTarget) ? 67108864 : 33554432)
                | (composer.changedInstance(onScrollHandled) ? 536870912 : 268435456);
        // 0x12492493 masks the low bit of the tracked slots plus the force bit. 306783378
        // (0x12492492) is the all-unchanged pattern that permits skipping.
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            boolean jsonChanged = composer.changed(json);
            Object value = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // The ReportSummary is derived once per json value and reused on later passes. Every
            // section below reads the same remembered instance, so they stay consistent with each
            // other.
            if (jsonChanged || value == empty) {
                value = new ReportSummary(json);
                composer.updateRememberedValue(value);
            }
            ReportSummary summary = (ReportSummary) value;
            JsonPayload reportBody = summary.reportBody;
            List feelingItems = summary.feelingItems;
            ArrayList observationGroups = summary.observationGroups;
            Collection evidenceItems = summary.evidenceItems;
            ArrayList actions = summary.actions;
            ArrayList explanations = summary.explanations;
            ReportType reportType = summary.reportType;
            String reportId = ContentFormatter.getStringOrEmpty(json, "reportId");
            // The state key is the reportId, or the summary title when the id is blank. For
            // example, an unsaved report keys on its title, and once it is saved with an id the
            // key changes.
            String reportKey = TextUtil.isBlank(reportId) ? ContentFormatter.getStringOrEmpty(reportBody, "summaryTitle") : reportId;
            boolean keyChanged = composer.changed(reportKey);
            Object sourcesValue = composer.rememberedValue();
            // The sources, explanations, actions and photos sections each start collapsed and all
            // reset to collapsed whenever reportKey changes.
            if (keyChanged || sourcesValue == empty) {
                sourcesValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sourcesValue);
            }
            MutableState sourcesExpanded = (MutableState) sourcesValue;
            boolean keyChanged1 = composer.changed(reportKey);
            Object explanationsValue = composer.rememberedValue();
            if (keyChanged1 || explanationsValue == empty) {
                explanationsValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(explanationsValue);
            }
            MutableState explanationsExpanded = (MutableState) explanationsValue;
            boolean keyChanged2 = composer.changed(reportKey);
            Object actionsValue = composer.rememberedValue();
            if (keyChanged2 || actionsValue == empty) {
                actionsValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(actionsValue);
            }
            MutableState actionsExpanded = (MutableState) actionsValue;
            boolean keyChanged3 = composer.changed(reportKey);
            Object photosValue = composer.rememberedValue();
            if (keyChanged3 || photosValue == empty) {
                photosValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(photosValue);
            }
            MutableState photosExpanded = (MutableState) photosValue;
            // The two bring-into-view requesters are remembered with no key, so they survive
            // report changes. They are the same objects attached to the photo and sources sections
            // below.
            Object photosRequesterValue = composer.rememberedValue();
            if (photosRequesterValue == empty) {
                photosRequesterValue = new CallbackRunner3();
                composer.updateRememberedValue(photosRequesterValue);
            }
            CallbackRunner3 photosRequester = (CallbackRunner3) photosRequesterValue;
            Object sourcesRequesterValue = composer.rememberedValue();
            if (sourcesRequesterValue == empty) {
                sourcesRequesterValue = new CallbackRunner3();
                composer.updateRememberedValue(sourcesRequesterValue);
            }
            CallbackRunner3 sourcesRequester = (CallbackRunner3) sourcesRequesterValue;
            // The scroll effect is rebuilt when onScrollHandled or scrollTarget is marked changed,
            // or when any of the states or requesters it holds changes identity.
            boolean effectChanged = (dirty & 0x70000000) == 536870912
                    | ((dirty & 0xe000000) == 67108864 | composer.changed(photosExpanded) | composer.changedInstance(photosRequester)
                            | composer.changed(sourcesExpanded) | composer.changedInstance(sourcesRequester));
            Object scrollEffect = composer.rememberedValue();
            if (effectChanged || scrollEffect == empty) {
                scrollEffect = new ScrollToSectionEffect(scrollTarget, photosRequester, sourcesRequester, onScrollHandled, photosExpanded, sourcesExpanded, null);
                composer.updateRememberedValue(scrollEffect);
            }
            // The effect is attached keyed on scrollTarget, and it receives the requesters, both
            // section states and onScrollHandled.
            CallbackRunnerHelpers.attachRunner((Action2) scrollEffect, composer, scrollTarget);
            String mediaStatus = ContentFormatter.getStringOrEmpty(json, "mediaStatus");
            // The media-check effect is rebuilt when onMediaCheck is marked changed or the json or
            // photos instance changes.
            boolean mediaChanged = (dirty & 0x70000) == 131072 | (composer.changedInstance(json) | composer.changedInstance(photos));
            Object mediaEffect = composer.rememberedValue();
            if (mediaChanged || mediaEffect == empty) {
                mediaEffect = new MediaAvailabilityCheck(json, photos, onMediaCheck, null, 1);
                composer.updateRememberedValue(mediaEffect);
            }
            // The media check is attached keyed on both reportKey and mediaStatus, so a new report
            // or a new media status starts it afresh.
            CallbackRunnerHelpers.attachMedia(reportKey, mediaStatus, (Action2) mediaEffect, composer);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // The root column fills the screen with padding, carries the "observation_report" tag
            // and spaces its children by 20.
            Modifier rootModifier = TagModifiers.withLabel(Paddings.paddingSymmetric(SizeModifiers.fillMaxSize(modifierCompanion), 22.0F, 0.0F, 2), "observation_report");
            MeasurePolicy rootPolicy = BoxLayout.boxMeasure(new uy(20.0F, true, new cu(2)), start, composer, 6);
            int rootKeyHash = Long.hashCode(MultipartBuilder.hashOf(composer));
            CompositionContext rootLocals = composer.currentCompositionContext();
            Modifier rootMaterialized = ComposeUtils.materialize(composer, rootModifier);
            boolean rootInserting = InlineHelpers.startNode(DefaultsHolder4.DEFAULT_VALUE, composer);
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            if (rootInserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rootPolicy);
            ComposeNodeSetter.set(setLocals, composer, rootLocals);
            ComposeInline.applyKeyHash(rootKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rootMaterialized);
            MeasurePolicy headerPolicy = BoxLayout.boxMeasure(new uy(5.0F, true, new cu(2)), start, composer, 6);
            int headerKeyHash = Long.hashCode(MultipartBuilder.hashOf(composer));
            CompositionContext headerLocals = composer.currentCompositionContext();
            Modifier headerModifier = ComposeUtils.materialize(composer, modifierCompanion);
            composer.startNodeCreation();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodeSetter.set(setLocals, composer, headerLocals);
            ComposeInline.applyKeyHash(headerKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, headerModifier);
            long brandSize = ColorKt.packInt(14);
            Text.StyledTextField("\u65f6\u5149\u5c9b \u00b7 \u5065\u5eb7\u7ba1\u5bb6", null, brandColor, brandSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24966, 0, 262122);
            // The banner line comes from ContentFormatter.createBanner for this json and is shown
            // as subtle body text.
            renderBodyText(48, 0, composer, ContentFormatter.createBanner(3, json, null).displayText, true);
            String schemaVersion = ContentFormatter.getStringOrEmpty(json, "schemaVersion");
            // schemaVersion is taken from the outer json first and from the report body only when
            // the outer one is blank.
            if (TextUtil.isBlank(schemaVersion)) {
                schemaVersion = ContentFormatter.getStringOrEmpty(reportBody, "schemaVersion");
            }
            // Any version not starting with "photo-2", including a blank one, gets an extra subtle
            // note. 54 presets both the text and subtle slots because both arguments are
            // constants.
            if (!IntParser.startsWith(schemaVersion, "photo-2")) {
                composer.startReplaceGroup(-1976355866);
                renderBodyText(54, 0, composer, "\u8fd9\u4efd\u62a5\u544a\u6309\u65e7\u7248\u6807\u51c6\u8bc4\u4f30", true);
            } else {
                composer.startReplaceGroup(-1141164285);
            }
            composer.endReplaceGroup();
            // Closes the header column opened above with spacing 5.
            composer.endNode();
            // A blank reportId means the report has no saved identity, and a fixed subtle notice
            // is shown for it.
            if (TextUtil.isBlank(ContentFormatter.getStringOrEmpty(json, "reportId"))) {
                composer.startReplaceGroup(-576752546);
                renderBodyText(54, 0, composer, "\u62a5\u544a\u5df2\u751f\u6210\uff0c\u5c1a\u672a\u786e\u8ba4\u4fdd\u5b58\u3002", true);
            } else {
                composer.startReplaceGroup(-703232595);
            }
            composer.endReplaceGroup();
            MeasurePolicy summaryPolicy = BoxLayout.boxMeasure(new uy(14.0F, true, new cu(2)), start, composer, 6);
            int summaryKeyHash = Long.hashCode(MultipartBuilder.hashOf(composer));
            CompositionContext summaryLocals = composer.currentCompositionContext();
            Modifier summaryModifier = ComposeUtils.materialize(composer, modifierCompanion);
            composer.startNodeCreation();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, summaryPolicy);
            ComposeNodeSetter.set(setLocals, composer, summaryLocals);
            ComposeInline.applyKeyHash(summaryKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, summaryModifier);
            String summaryTitle = ContentFormatter.getStringOrEmpty(reportBody, "summaryTitle");
            // A blank summaryTitle falls back to a fixed title, shown bold at 32 size with 43 line
            // height.
            String title = TextUtil.isBlank(summaryTitle) ? "\u672c\u6b21\u5065\u5eb7\u89c2\u5bdf" : summaryTitle;
            long titleSize = ColorKt.packInt(32);
            long titleLineHeight = ColorKt.packInt(43);
            FontWeight bold = FontWeights.BOLD;
            TextStyle titleStyle = TextStyleFactory.copy((TextStyle) composer.consume(Text.localTextStyle), 0L, 0L, null, null, 0L, 0L, null, null, 131587, 14680063);
            Text.StyledTextField(title, null, primaryColor, titleSize, bold, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, titleStyle, composer, 1597824, 48, 128938);
            // defaults 4 marks useSubtleColor as omitted, so the summary is always in normal style
            // and collapsed to 4 lines; the false passed here is replaced by the default anyway.
            renderExpandableText(ContentFormatter.getStringOrEmpty(reportBody, "summary"), 4, false, composer, 48, 4);
            composer.endNode();
            JsonPayload feedback = summary.feedback;
            // The feedback card is drawn only when the summary found a feedback object. The two
            // branch keys differ by one so each branch keeps its own group.
            if (feedback == null) {
                composer.startReplaceGroup(-699015852);
            } else {
                composer.startReplaceGroup(-699015851);
                renderSectionCard(feedback, composer, 0);
            }
            composer.endReplaceGroup();
            boolean noFeelings = feelingItems.isEmpty();
            ReportType first = ReportType.FIRST;
            // Exactly one of three blocks fills this spot: the feelings list when there are
            // feelings, the evidence card for non-first reports with evidence, or otherwise the
            // first explanation alone.
            if (!noFeelings) {
                composer.startReplaceGroup(-698938971);
                renderBulletList(feelingItems, composer, 0);
                composer.endReplaceGroup();
            } else if (reportType != first && !evidenceItems.isEmpty()) {
                composer.startReplaceGroup(-698766115);
                String cardTitle = reportType == ReportType.FOLLOWUP ? "\u628a\u4e24\u6b21\u8bb0\u5f55\u653e\u5728\u4e00\u8d77"
                        : "\u76f8\u5173\u8bb0\u5f55\uff0c\u8fde\u5728\u4e00\u8d77\u770b";
                List shownEvidence = CollectionUtils.take(evidenceItems, 3);
                JsonPayload firstExplanation = (JsonPayload) CollectionUtils.firstOrNull(explanations);
                String explanation;
                // The first explanation becomes the card's rationale unless it is identical to the
                // report summary, in which case the card gets an empty rationale so the same text
                // is not shown twice.
                if (firstExplanation == null || Objects2.nullSafeEquals(explanation = ContentFormatter.getStringOrEmpty(firstExplanation, "explanation"), ContentFormatter.getStringOrEmpty(reportBody, "summary"))) {
                    explanation = null;
                }
                renderFollowUpCard(cardTitle, shownEvidence, explanation == null ? "" : explanation, composer, 0);
                composer.endReplaceGroup();
            } else {
                // This fallback draws the first explanation in its own card only when there is at
                // least one. With none, only empty groups are emitted.
                composer.startReplaceGroup(-698376259);
                JsonPayload firstExplanation = (JsonPayload) CollectionUtils.firstOrNull(explanations);
                if (firstExplanation == null) {
                    composer.startReplaceGroup(-698376260);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-698376259);
                    long cardColor = ColorFactory.longToHighBits(4293325810L);
                    Dp2 shape = DimensionsUtil.cornerRadius(12.0F);
                    SurfaceFactory.surface(SizeModifiers.fillMaxSize(modifierCompanion), shape, cardColor, 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.rememberLambda(2128000637, new Updater3(firstExplanation, 10), composer), composer, 12583302, 120);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            JsonPayload evidenceSnapshot = summary.evidenceSnapshot;
            ListBuilder sources = ListUtils.newBuffer();
            // The source line counts photos from the report body's imageAssessments; zero photos
            // adds no entry.
            int photoCount = ContentFormatter.getObjectList(summary.reportBody, "imageAssessments").size();
            if (photoCount > 0) {
                sources.add(photoCount + " \u5f20\u7167\u7247");
            }
            List evidence = ContentFormatter.getObjectList(evidenceSnapshot, "evidence");
            int supplementCount;
            if (evidence.isEmpty()) {
                supplementCount = 0;
            } else {
                Iterator iterator = evidence.iterator();
                supplementCount = 0;
                while (iterator.hasNext()) {
                    // Counts snapshot evidence whose origin is CURRENT_SUPPLEMENT. The
                    // pre-increment check throws if the count wraps below zero. For example,
                    // origins [CURRENT_SUPPLEMENT, X, CURRENT_SUPPLEMENT] give 2.
                    if (ContentFormatter.getStringOrEmpty((JsonPayload) iterator.next(), "origin").equals("CURRENT_SUPPLEMENT") && ++supplementCount < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            if (supplementCount > 0) {
                sources.add(supplementCount + " \u9879\u672c\u6b21\u8865\u5145");
            }
            List relatedEvidence = summary.evidenceItems;
            int relatedCount;
            if (relatedEvidence != null && relatedEvidence.isEmpty()) {
                relatedCount = 0;
            } else {
                Iterator iterator = relatedEvidence.iterator();
                relatedCount = 0;
                while (iterator.hasNext()) {
                    // The summary's evidence items are counted the opposite way, keeping only
                    // those whose origin is not CURRENT_SUPPLEMENT. An item is therefore never
                    // counted as both a supplement and a related record.
                    if (!ContentFormatter.getStringOrEmpty((JsonPayload) iterator.next(), "origin").equals("CURRENT_SUPPLEMENT") && ++relatedCount < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            if (relatedCount > 0) {
                sources.add(relatedCount + " \u6761\u76f8\u5173\u8bb0\u5f55");
            }
            if (!ContentFormatter.getObjectList(evidenceSnapshot, "metrics").isEmpty()) {
                sources.add("\u5065\u5eb7\u8bb0\u5f55\u7edf\u8ba1");
            }
            if (!ContentFormatter.getObjectList(evidenceSnapshot, "previousObservations").isEmpty()) {
                sources.add("\u65e2\u5f80\u8f85\u52a9\u89c2\u5bdf");
            }
            String sourceText = CollectionUtils.joinToString(ListUtils.finalizeBuffer(sources), " \u00b7 ", null, null, null, 62);
            // The entries are joined with the separator. When no source applies, the joined text
            // is blank and a fixed fallback phrase is used instead. Either way a fixed prefix is
            // added.
            renderBodyText(48, 0, composer, "\u7ed3\u5408 ".concat(TextUtil.isBlank(sourceText) ? "\u672c\u6b21\u53ef\u7528\u4fe1\u606f" : sourceText), true);
            renderSpacer(0, composer);
            boolean noGroups = observationGroups.isEmpty();
            ReportType related = ReportType.RELATED;
            if (!noGroups) {
                composer.startReplaceGroup(-697445081);
                // RELATED reports show their observations as a flow of photos with spacing 16 and
                // 12. Every other type lists one card per observation group, each with its
                // matching photo.
                if (reportType == related) {
                    composer.startReplaceGroup(-697392164);
                    renderSectionTitle("\u7167\u7247\u91cc\u7684\u8bb0\u5f55", 0, composer, 6, 2);
                    FlowLayouts.flowRow(null, new uy(16.0F, true, new cu(2)), new uy(12.0F, true, new cu(2)), null, 0, 0,
                            ComposableLambdas.rememberLambda(1384506786, new RelatedPhotosContent(summary, photos, json, onPhotoPreview, 9), composer), composer, 1573296, 57);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-696591062);
                    renderSectionTitle("\u7167\u7247\u91cc\u7684\u89c2\u5bdf", 0, composer, 6, 2);
                    int groupCount = observationGroups.size();
                    int groupIndex = 0;
                    while (groupIndex < groupCount) {
                        Object element = observationGroups.get(groupIndex);
                        groupIndex++;
                        ObservationGroup group = (ObservationGroup) element;
                        Iterator iterator = photos.iterator();
                        Object match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!group.matches(ContentFormatter.getStringOrEmpty(json, "reportId"), ((PhotoItem) match).id));
                        // reportKey, not the raw id, is passed as the card's reset key. 3072
                        // presets the callback slot, so the card does not compare onPhotoPreview
                        // itself.
                        renderObservationCard(reportKey, group, (PhotoItem) match, onPhotoPreview, composer, 3072);
                        renderSpacer(0, composer);
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-703232595);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-576643953);
            Iterable assessments = ContentFormatter.getObjectList(reportBody, "imageAssessments");
            ArrayList retakeRequired = new ArrayList<>();
            // Only assessments whose quality equals RETAKE_REQUIRED contribute; their retakeHint
            // strings are collected in order.
            for (Object assessment : assessments) {
                if (Objects2.nullSafeEquals(ContentFormatter.getStringOrEmpty((JsonPayload) assessment, "quality"), "RETAKE_REQUIRED")) {
                    retakeRequired.add(assessment);
                }
            }
            ArrayList hints = new ArrayList<>(ListUtils.sizeHint(retakeRequired));
            int retakeCount = retakeRequired.size();
            int retakeIndex = 0;
            while (retakeIndex < retakeCount) {
                Object element = retakeRequired.get(retakeIndex);
                retakeIndex++;
                hints.add(ContentFormatter.getStringOrEmpty((JsonPayload) element, "retakeHint"));
            }
            ArrayList nonBlankHints = new ArrayList<>();
            int hintCount = hints.size();
            int hintIndex = 0;
            while (hintIndex < hintCount) {
                Object element = hints.get(hintIndex);
                hintIndex++;
                if (!TextUtil.isBlank((String) element)) {
                    nonBlankHints.add(element);
                }
            }
            // Blank hints are dropped and repeats removed before rendering. For example, two
            // photos sharing one hint and one with no hint produce a single line.
            Iterator hintIterator = CollectionUtils.distinct(nonBlankHints).iterator();
            while (hintIterator.hasNext()) {
                renderBodyText(0, 2, composer, (String) hintIterator.next(), false);
            }
            composer.endReplaceGroup();
            // The photos section is bound to photosRequester, the same object the scroll effect
            // holds, so that effect has a handle on this block.
            Modifier photosModifier = BringIntoViewModifiers.attachHandler(modifierCompanion, photosRequester);
            MeasurePolicy photosPolicy = BoxLayout.boxMeasure(Alignments.SPACE_AROUND_ARRANGEMENT, start, composer, 0);
            int photosKeyHash = Long.hashCode(MultipartBuilder.hashOf(composer));
            CompositionContext photosLocals = composer.currentCompositionContext();
            Modifier photosMaterialized = ComposeUtils.materialize(composer, photosModifier);
            if (InlineHelpers.startNode(DefaultsHolder4.DEFAULT_VALUE, composer)) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, photosPolicy);
            ComposeNodeSetter.set(setLocals, composer, photosLocals);
            ComposeInline.applyKeyHash(photosKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, photosMaterialized);
            // The row's expanded flag and the content below both read photosExpanded, so the label
            // and the content always agree.
            boolean photosShown = (Boolean) photosExpanded.getValue();
            boolean photosStateChanged = composer.changed(photosExpanded);
            Object onTogglePhotos = composer.rememberedValue();
            if (photosStateChanged || onTogglePhotos == empty) {
                onTogglePhotos = new ToggleLambda(0, photosExpanded);
                composer.updateRememberedValue(onTogglePhotos);
            }
            renderToggleRow(6, (Action0) onTogglePhotos, composer, "\u67e5\u770b\u672c\u6b21\u7167\u7247\u4e0e\u89c2\u5bdf\u8be6\u60c5", photosShown);
            if ((Boolean) photosExpanded.getValue()) {
                composer.startReplaceGroup(498151504);
                // The caller-supplied photoContent is drawn first whenever the section is open.
                photoContent.invoke(composer, 6);
                if (reportType == related) {
                    composer.startReplaceGroup(498261585);
                    int groupCount = observationGroups.size();
                    for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                        // For RELATED reports, every observation group is listed after the photos,
                        // without thumbnails. 3456 presets both the callback and photo slots,
                        // since the photo is a constant null.
                        renderObservationCard(reportKey, (ObservationGroup) observationGroups.get(groupIndex), null, onPhotoPreview, composer, 3456);
                    }
                } else {
                    composer.startReplaceGroup(490802427);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(490802427);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The explanations section is hidden when there is at most one explanation and the
            // report is FIRST, has no evidence or has no explanations. For example, a FIRST report
            // with one explanation shows no section; any report with two or more shows it.
            if (explanations.size() <= 1 && (reportType == first || evidenceItems.isEmpty() || explanations.isEmpty())) {
                composer.startReplaceGroup(-703232595);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-695458105);
                boolean explanationsShown = (Boolean) explanationsExpanded.getValue();
                boolean explanationsStateChanged = composer.changed(explanationsExpanded);
                Object onToggleExplanations = composer.rememberedValue();
                if (explanationsStateChanged || onToggleExplanations == empty) {
                    onToggleExplanations = new ToggleLambda(1, explanationsExpanded);
                    composer.updateRememberedValue(onToggleExplanations);
                }
                renderToggleRow(6, (Action0) onToggleExplanations, composer, "\u5c55\u5f00\u76f8\u5173\u89e3\u91ca", explanationsShown);
                if ((Boolean) explanationsExpanded.getValue()) {
                    composer.startReplaceGroup(-695261410);
                    // FIRST reports skip their first explanation in this list, while other types
                    // list all of them. For example, three explanations on a FIRST report show the
                    // second and third.
                    for (JsonPayload item : (List<JsonPayload>) CollectionUtils.drop(explanations, reportType == first ? 1 : 0)) {
                        MeasurePolicy itemPolicy = BoxLayout.boxMeasure(new uy(9.0F, true, new cu(2)), start, composer, 6);
                        int itemKeyHash = Long.hashCode(MultipartBuilder.hashOf(composer));
                        CompositionContext itemLocals = composer.currentCompositionContext();
                        Modifier itemModifier = ComposeUtils.materialize(composer, modifierCompanion);
                        if (InlineHelpers.startNode(DefaultsHolder4.DEFAULT_VALUE, composer)) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, itemPolicy);
                        ComposeNodeSetter.set(setLocals, composer, itemLocals);
                        ComposeInline.applyKeyHash(itemKeyHash, composer, setHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, itemModifier);
                        renderSectionTitle(ContentFormatter.getStringOrEmpty(item, "title"), 19, composer, 48, 0);
                        renderBodyText(0, 2, composer, ContentFormatter.getStringOrEmpty(item, "explanation"), false);
                        // Each listed explanation shows its title, text, evidence tag line and
                        // then its own limitations with duplicates removed.
                        renderEvidenceTags(item, composer, 0);
                        composer.startReplaceGroup(136968958);
                        Iterator limitationIterator = CollectionUtils.distinct(ContentFormatter.getStringList(item, "limitations")).iterator();
                        while (limitationIterator.hasNext()) {
                            renderBodyText(48, 0, composer, (String) limitationIterator.next(), true);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-703232595);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The action heading text depends on whether there is exactly one action or more than
            // one.
            if (!actions.isEmpty()) {
                composer.startReplaceGroup(-694780135);
                renderSectionTitle(actions.size() == 1 ? "\u63a5\u4e0b\u6765\uff0c\u5148\u505a\u8fd9\u4ef6\u4e8b"
                        : "\u63a5\u4e0b\u6765\uff0c\u5148\u505a\u4e24\u4ef6\u4e8b", 0, composer, 0, 2);
                composer.startReplaceGroup(-576595676);
                // Collapsed shows at most two actions, and expanded shows all. take() with 2 on a
                // one-item list yields that single item.
                Iterator actionIterator = CollectionUtils.take(actions, ((Boolean) actionsExpanded.getValue()).booleanValue() ? actions.size() : 2).iterator();
                int actionIndex = 0;
                while (actionIterator.hasNext()) {
                    Object element = actionIterator.next();
                    int number = actionIndex + 1;
                    // Each action is numbered from 1 in a circular badge; the guard throws if the
                    // index ever wraps negative.
                    if (actionIndex < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    JsonPayload action = (JsonPayload) element;
                    MeasurePolicy rowPolicy = BoxLayout2.columnMeasure(new uy(14.0F, true, new cu(2)), AlignmentCompanion.TOP, composer, 6);
                    int rowKeyHash = Long.hashCode(MultipartBuilder.hashOf(composer));
                    CompositionContext rowLocals = composer.currentCompositionContext();
                    Modifier rowModifier = ComposeUtils.materialize(composer, modifierCompanion);
                    if (InlineHelpers.startNode(DefaultsHolder4.DEFAULT_VALUE, composer)) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeNodeSetter.set(setLocals, composer, rowLocals);
                    ComposeInline.applyKeyHash(rowKeyHash, composer, setHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, rowModifier);
                    Modifier badgeModifier = OnboardingUtils.background(SizeModifiers.height(modifierCompanion, 38.0F), ColorFactory.longToHighBits(4292998129L), DimensionsUtil.CIRCLE);
                    BoxMeasurePolicy badgePolicy = BoxMeasurePolicies.boxMeasurePolicy(AlignmentCompanion.CENTER, false);
                    int badgeKeyHash = Long.hashCode(MultipartBuilder.hashOf(composer));
                    CompositionContext badgeLocals = composer.currentCompositionContext();
                    Modifier badgeMaterialized = ComposeUtils.materialize(composer, badgeModifier);
                    composer.startNodeCreation();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, badgePolicy);
                    ComposeNodeSetter.set(setLocals, composer, badgeLocals);
                    ComposeInline.applyKeyHash(badgeKeyHash, composer, setHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, badgeMaterialized);
                    String numberText = String.valueOf(number);
                    long numberSize = ColorKt.packInt(22);
                    FontWeight semiBold = FontWeights.SEMI_BOLD;
                    Text.StyledTextField(numberText, null, brandColor, numberSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0,
                            262058);
                    composer.endNode();
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy textPolicy = BoxLayout.boxMeasure(new uy(8.0F, true, new cu(2)), start, composer, 6);
                    int textKeyHash = Long.hashCode(MultipartBuilder.hashOf(composer));
                    CompositionContext textLocals = composer.currentCompositionContext();
                    Modifier textModifier = ComposeUtils.materialize(composer, weight);
                    composer.startNodeCreation();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, textPolicy);
                    ComposeNodeSetter.set(setLocals, composer, textLocals);
                    ComposeInline.applyKeyHash(textKeyHash, composer, setHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, textModifier);
                    renderSectionTitle(ContentFormatter.getStringOrEmpty(action, "title"), 19, composer, 48, 0);
                    renderBodyText(0, 2, composer, ContentFormatter.getStringOrEmpty(action, "action"), false);
                    // The rationale is shown only when it differs from the action text, so
                    // identical wording is not repeated.
                    if (!Objects2.nullSafeEquals(ContentFormatter.getStringOrEmpty(action, "rationale"), ContentFormatter.getStringOrEmpty(action, "action"))) {
                        composer.startReplaceGroup(1394764654);
                        renderBodyText(48, 0, composer, ContentFormatter.getStringOrEmpty(action, "rationale"), true);
                    } else {
                        composer.startReplaceGroup(278720652);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endNode();
                    renderSpacer(0, composer);
                    actionIndex = number;
                }
                composer.endReplaceGroup();
                // The expand row is offered only when actions would otherwise be cut. With two
                // actions or fewer, an empty group stands in its place.
                if (actions.size() > 2) {
                    composer.startReplaceGroup(-576567687);
                    boolean actionsShown = (Boolean) actionsExpanded.getValue();
                    boolean actionsStateChanged = composer.changed(actionsExpanded);
                    Object onToggleActions = composer.rememberedValue();
                    if (actionsStateChanged || onToggleActions == empty) {
                        onToggleActions = new ToggleLambda(2, actionsExpanded);
                        composer.updateRememberedValue(onToggleActions);
                    }
                    renderToggleRow(6, (Action0) onToggleActions, composer, "\u5176\u4f59\u5efa\u8bae", actionsShown);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-703232595);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-703232595);
            }
            composer.endReplaceGroup();
            String clarifyQuestion = summary.clarifyQuestion;
            // The clarify block appears only when the summary supplies a question, which is shown
            // under a fixed heading.
            if (clarifyQuestion == null) {
                composer.startReplaceGroup(-693608646);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-693608645);
                MeasurePolicy clarifyPolicy = BoxLayout.boxMeasure(new uy(9.0F, true, new cu(2)), start, composer, 6);
                int clarifyKeyHash = Long.hashCode(MultipartBuilder.hashOf(composer));
                CompositionContext clarifyLocals = composer.currentCompositionContext();
                Modifier clarifyModifier = ComposeUtils.materialize(composer, modifierCompanion);
                if (InlineHelpers.startNode(DefaultsHolder4.DEFAULT_VALUE, composer)) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, clarifyPolicy);
                ComposeNodeSetter.set(setLocals, composer, clarifyLocals);
                ComposeInline.applyKeyHash(clarifyKeyHash, composer, setHash, composer);
                ComposeNodeSetter.set(setModifier, composer, clarifyModifier);
                long clarifySize = ColorKt.packInt(15);
                FontWeight medium = FontWeights.MEDIUM;
                Text.StyledTextField("\u518d\u786e\u8ba4\u4e00\u4e2a\u7ec6\u8282", null, brandColor, clarifySize, medium, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, composer, 1597830, 0, 262058);
                renderBodyText(0, 2, composer, clarifyQuestion, false);
                // Whether the report has a non-blank reportId is passed to the ask button as one
                // of its boolean flags.
                boolean saved = !TextUtil.isBlank(ContentFormatter.getStringOrEmpty(json, "reportId"));
                // The ask handler is rebuilt when onAskAssistant is marked changed (slot value
                // 0x20) or the question text changes. It captures the callback and the question.
                boolean askChanged = (dirty & 0x70) == 32 | composer.changed(clarifyQuestion);
                Object onAsk = composer.rememberedValue();
                if (askChanged || onAsk == empty) {
                    onAsk = new ClarifyClickLambda(onAskAssistant, clarifyQuestion, 7);
                    composer.updateRememberedValue(onAsk);
                }
                Buttons.primaryButton(6, 12, (Action0) onAsk, composer, null, "\u5e26\u7740\u62a5\u544a\u5411\u7ba1\u5bb6\u8865\u5145", saved, false);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The follow-up block with the feeling and retake buttons is shown only for reports
            // that have a non-blank reportId.
            if (!TextUtil.isBlank(ContentFormatter.getStringOrEmpty(json, "reportId"))) {
                composer.startReplaceGroup(-693114226);
                MeasurePolicy nextPolicy = BoxLayout.boxMeasure(new uy(10.0F, true, new cu(2)), start, composer, 6);
                int nextKeyHash = Long.hashCode(MultipartBuilder.hashOf(composer));
                CompositionContext nextLocals = composer.currentCompositionContext();
                Modifier nextModifier = ComposeUtils.materialize(composer, modifierCompanion);
                if (InlineHelpers.startNode(DefaultsHolder4.DEFAULT_VALUE, composer)) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, nextPolicy);
                ComposeNodeSetter.set(setLocals, composer, nextLocals);
                ComposeInline.applyKeyHash(nextKeyHash, composer, setHash, composer);
                ComposeNodeSetter.set(setModifier, composer, nextModifier);
                renderSectionTitle("\u4e4b\u540e\uff0c\u6211\u4eec\u770b\u4ec0\u4e48", 21, composer, 54, 0);
                renderBodyText(54, 0, composer,
                        "\u8bb0\u4e0b\u8fd9\u6b21\u5173\u6ce8\u7684\u53d8\u5316\uff0c\u4e0b\u6b21\u4e00\u8d77\u56de\u987e\u3002",
                        true);
                JsonPayload feelingCheck = summary.feelingCheck;
                // The recorded feeling, with its heading, question and answer, is shown only when
                // feelingCheck exists and its state equals RECORDED. A null feelingCheck compares
                // as null and fails this test.
                if (Objects2.nullSafeEquals(feelingCheck != null ? ContentFormatter.getStringOrEmpty(feelingCheck, "state") : null, "RECORDED")) {
                    composer.startReplaceGroup(523754379);
                    renderBodyText(54, 0, composer, "\u4f60\u7684\u611f\u53d7\u8bb0\u5f55", true);
                    renderBodyText(48, 0, composer, ContentFormatter.getStringOrEmpty(feelingCheck, "question"), true);
                    renderBodyText(0, 2, composer, ContentFormatter.getStringOrEmpty(feelingCheck, "answer"), false);
                } else {
                    composer.startReplaceGroup(513360761);
                }
                composer.endReplaceGroup();
                String feelingLabel = Objects2.nullSafeEquals(feelingCheck != null ? ContentFormatter.getStringOrEmpty(feelingCheck, "state") : null, "RECORDED")
                        ? "\u67e5\u770b\u4e0e\u66f4\u65b0\u611f\u53d7" : "\u8bb0\u4e0b\u6211\u7684\u611f\u53d7";
                // The feeling handler is rebuilt when onRecordFeeling is marked changed or the
                // summary instance changes.
                boolean feelingChanged = (dirty & 0x380000) == 1048576 | composer.changedInstance(summary);
                Object onFeeling = composer.rememberedValue();
                if (feelingChanged || onFeeling == empty) {
                    onFeeling = new FeelingClickLambda(26, onRecordFeeling, summary);
                    composer.updateRememberedValue(onFeeling);
                }
                Buttons.secondaryButton(0, 14, (Action0) onFeeling, composer, null, feelingLabel, false, false);
                // dirty >> 9 & 0xe000 moves onRetake's slot (bits 22–24) into the button's
                // callback slot: 0x1c00000 >> 9 is 0xe000.
                Buttons.primaryButton(dirty >> 9 & 0xe000 | 6, 14, onRetake, composer, null, "\u6709\u53d8\u5316\u65f6\uff0c\u518d\u62cd\u4e00\u6b21",
                        false, false);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-703232595);
            }
            composer.endReplaceGroup();
            // The sources card is bound to sourcesRequester for the scroll effect. Its remembered
            // content receives sourcesExpanded and the summary, and it has a thin border from a
            // 0.1 copy of primaryColor.
            Modifier sourcesModifier = BringIntoViewModifiers.attachHandler(modifierCompanion, sourcesRequester);
            long baseColor = ColorConstants.BASE;
            SurfaceFactory.surface(sourcesModifier, DimensionsUtil.cornerRadius(10.0F), baseColor, 0L, 0.0F, 0.0F, BorderStrokes.stroke(1.0F, ColorConstants.copy(0.1F, primaryColor)),
                    ComposableLambdas.rememberLambda(-1989241958, new SourceCardContent(28, sourcesExpanded, summary), composer), composer, 14156160, 56);
            renderBodyText(54, 0, composer,
                    "\u8f85\u52a9\u89c2\u5bdf\u4f9b\u53c2\u8003\uff0c\u4e0d\u66ff\u4ee3\u4e13\u4e1a\u5224\u65ad\u3002",
                    true);
            // Delete is offered only for reports with a non-blank reportId and is aligned to the
            // end edge.
            if (!TextUtil.isBlank(ContentFormatter.getStringOrEmpty(json, "reportId"))) {
                composer.startReplaceGroup(-691796137);
                Alignment.Horizontal end = AlignmentCompanion.END;
                // dirty << 6 & 0xe000 shifts the onDeleteReport slot (0x380) into the button's
                // callback slot (0xe000). 0xc06 presets the other slots, whose values are
                // constants.
                Buttons.primaryButton(dirty << 6 & 0xe000 | 0xc06, 2, onDeleteReport, composer, new HorizontalAlignElement(end), "\u5220\u9664\u62a5\u544a", false, true);
            } else {
                composer.startReplaceGroup(-703232595);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // This scope uses updateScope rather than setting a callback field. The restart object
            // carries all eleven arguments plus the caller's changed bits.
            scope.updateScope(new ReportDetailRestart(json, onAskAssistant, onDeleteReport, photos, onPhotoPreview, onMediaCheck, onRecordFeeling, onRetake,
                    scrollTarget, onScrollHandled, photoContent, changed));
        }
    }

    /**
     * Draws the small icon-and-text label at the end of toggle rows and observation headers, with
     * 22 height in subtleTextColor. expanded uses slot 0x6 and text uses slot 0x30.
     */
    public static final void renderToggleLabel(int changed, Composer composer, String text, boolean expanded) {
        composer.startRestartGroup(-1934662721);
        int dirty;
        // Callers can preset the expanded slot; renderToggleRow does this by forwarding its own
        // bits for that flag.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x13) != 18)) {
            // The icon is one of two fixed icons picked by expanded. dirty & 0x70 forwards the
            // text slot, and 0xd80 presets the remaining slots.
            BackButton.show(expanded ? ExpandedIcon.get() : CollapsedIcon.get(), text, SizeModifiers.height(ModifierCompanion.INSTANCE, 22.0F), subtleTextColor, composer, dirty & 0x70 | 0xd80, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new LabelLambda(expanded, text, changed);
        }
    }

    /**
     * 渲染说明文字，内容为空白时不显示。
     */
    public static final void renderBodyText(int changed, int defaults, Composer composer, String text, boolean subtle) {
        // Blank text renders nothing, so callers can pass any string, including an empty one.
        composer.startRestartGroup(858828805);
        int dirty;
        // Callers pass 48 (0x30) to preset the subtle slot or 54 (0x36) to also preset the text
        // slot for constant strings. With 0 and defaults 2, both are compared here.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks subtle as omitted, so it is forced to false; this is how calls
        // passing (0, 2, …, false) get normal style.
        int defaultSubtle = defaults & 2;
        if (defaultSubtle != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtle) ? 32 : 16;
        }
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x13) != 18)) {
            if (defaultSubtle != 0) {
                subtle = false;
            }
            // The non-blank branch draws subtle text at 14/22 in subtleTextColor, or normal text
            // at 17/27 in a 0.8 copy of primaryColor.
            if (!TextUtil.isBlank(text)) {
                composer.startReplaceGroup(700764194);
                Text.StyledTextField(text, null, subtle ? subtleTextColor : ColorConstants.copy(0.8F, primaryColor), subtle ? ColorKt.packInt(14) : ColorKt.packInt(17), null, null, 0L, null,
                        ColorKt.packInt(subtle ? 22 : 27), 0, false, 0, 0, null, null, composer, dirty & 0xe, 0, 260074);
            } else {
                composer.startReplaceGroup(230087965);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DelayedCallLambda(changed, subtle, text, defaults, 1);
        }
    }

    /**
     * Draws a full-width clickable row with a medium-weight title and a toggle label. expanded
     * (slot 0x30) and onClick (slot 0x180) are compared, and title uses only the caller's bits.
     */
    public static final void renderToggleRow(int changed, Action0 onClick, Composer composer, String title, boolean expanded) {
        composer.startRestartGroup(1074650993);
        // Callers pass 6, which presets the title slot because each title is a constant string.
        int dirty = changed | (composer.changed(expanded) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x93) != 146)) {
            // The click handler sits on the whole full-width row, and the row gets a size modifier
            // with 52 and a symmetric padding with 8.
            Modifier rowModifier = Paddings.paddingSymmetric(SizeModifiers.size(GraphicsLayer.graphicsLayer(SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0F), false, null, null, onClick, 15), 52.0F, 0.0F, 2), 0.0F, 8.0F, 1);
            Alignment.Vertical centerVertically = AlignmentCompanion.HORIZONTAL_CENTER;
            MeasurePolicy rowPolicy = BoxLayout2.columnMeasure(Alignments.COLUMN_ARRANGEMENT, centerVertically, composer, 48);
            int composeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext locals = composer.compositionContext();
            Modifier materialized = ComposeUtils.materialize(composer, rowModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNodeCreation();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(Updater.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.set(Updater.scoreFactory28, composer, locals);
            Integer hashValue = composeKeyHash;
            ComposeNodeSetter.set(Updater.zeroCounter, composer, hashValue);
            ComposeNodeSetter.finishSet(composer);
            // The title takes weight 1 so it fills the space left after the toggle label at the
            // row's end.
            LayoutWeightElement weight = ComposeInline.setModifierAndWeight(composer, materialized, Updater.scoreFactory27, 1.0F, true);
            long fontSize = ColorKt.packInt(16);
            long lineHeight = ColorKt.packInt(24);
            FontWeight medium = FontWeights.MEDIUM;
            Text.StyledTextField(title, weight, primaryColor, fontSize, medium, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597830, 48, 260008);
            // dirty >> 3 & 0xe moves the expanded slot (0x70) into the label's first slot (0xe),
            // which is its expanded flag.
            renderToggleLabel(dirty >> 3 & 0xe, composer, expanded ? "\u6536\u8d77" : "\u5c55\u5f00", expanded);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DragHandler(title, expanded, onClick, changed, 2);
        }
    }

    /**
     * 渲染分隔线。
     */
    public static final void renderSpacer(int changed, Composer composer) {
        // Draws one divider in a 0.1 copy of primaryColor. Having no tracked parameters, it may
        // skip whenever the caller passes 0, as every call here does.
        composer.startRestartGroup(-1425034734);
        if (composer.shouldRecompose(changed & 1, changed != 0)) {
            Divider2.divider(null, 0.0F, ColorConstants.copy(0.1F, primaryColor), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DividerRestart(changed, 10);
        }
    }

    /**
     * Fills the sources card with a scope note, then evidence items, metrics, per-photo
     * limitations, report limitations, knowledge links and an optional offline note. Only
     * reportSummary is compared, so any new summary instance re-runs the whole list.
     */
    public static final void renderSourceSection(ReportSummary reportSummary, Composer composer, int changed) {
        composer.startRestartGroup(-1409291488);
        int dirty = (composer.changedInstance(reportSummary) ? 4 : 2) | changed;
        if (composer.shouldRecompose(dirty & 1, (dirty & 3) != 2)) {
            // openLink is obtained once from the composition and later captured by every link
            // button's click handler.
            Action1 openLink = WatchConfigUtils.DeviceSettingsState(composer);
            Modifier paddingEach = Paddings.paddingEach(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasure(new uy(12.0F, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
            int composeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext locals = composer.compositionContext();
            Modifier materialized = ComposeUtils.materialize(composer, paddingEach);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNodeCreation();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(Updater.scoreFactory29, composer, measurePolicy);
            ComposeNodeSetter.set(Updater.scoreFactory28, composer, locals);
            Integer hashValue = composeKeyHash;
            ComposeNodeSetter.set(Updater.zeroCounter, composer, hashValue);
            ComposeNodeSetter.finishSet(composer);
            ComposeNodeSetter.set(Updater.scoreFactory27, composer, materialized);
            JsonPayload evidenceSnapshot = reportSummary.evidenceSnapshot;
            JsonPayload reportBody = reportSummary.reportBody;
            // Only the reason field of each omitted entry is collected, so the scope check below
            // is a plain string membership test.
            Iterable omittedReasons = ContentFormatter.getObjectList(evidenceSnapshot, "omittedReasons");
            ArrayList reasons = new ArrayList<>(ListUtils.sizeHint(omittedReasons));
            for (JsonPayload omitted : (Iterable<JsonPayload>) omittedReasons) {
                reasons.add(ContentFormatter.getStringOrEmpty(omitted, "reason"));
            }
            String scopeNote;
            scopeCheck: {
                // The scope note is chosen in priority order. An EXTERNAL_PURPOSE_UNAVAILABLE
                // reason wins. Next, when there is no evidence and no metrics, the coverage
                // decides. Otherwise a general note is used.
                if (reasons.contains("EXTERNAL_PURPOSE_UNAVAILABLE")) {
                    scopeNote = "\u672c\u6b21\u672a\u53d6\u5f97\u7ed3\u5408\u5065\u5eb7\u8d44\u6599\u7684\u6709\u6548\u6388\u6743\uff0c\u4ec5\u4f9d\u636e\u672c\u6b21\u53ef\u7528\u4fe1\u606f\u5206\u6790\u3002";
                } else if (ContentFormatter.getObjectList(evidenceSnapshot, "evidence").isEmpty() && ContentFormatter.getObjectList(evidenceSnapshot, "metrics").isEmpty()) {
                    List coverage = ContentFormatter.getObjectList(evidenceSnapshot, "coverage");
                    absentCheck: {
                        if (!coverage.isEmpty()) {
                            Iterator iterator = coverage.iterator();
                            JsonPayload entry;
                            do {
                                if (!iterator.hasNext()) {
                                    break absentCheck;
                                }
                                // The loop stops on the first entry matching both fields and then
                                // breaks out with the absent-record note. Running out of entries
                                // leaves via absentCheck to the generic note.
                                entry = (JsonPayload) iterator.next();
                            } while (!ContentFormatter.getStringOrEmpty(entry, "scope").equals("STRUCTURED_RECORD")
                                    || !ContentFormatter.getStringOrEmpty(entry, "status").equals("ABSENT"));
                            scopeNote = "\u672c\u6b21\u6240\u9009\u8303\u56f4\u5185\u6682\u65e0\u53ef\u7528\u7684\u7ed3\u6784\u5316\u8d44\u6599\uff0c\u4e0d\u4ee3\u8868\u8d26\u6237\u6ca1\u6709\u5176\u4ed6\u5065\u5eb7\u8bb0\u5f55\u3002";
                            break scopeCheck;
                        }
                    }
                    // Reached when coverage is empty or no entry matched both fields.
                    scopeNote = "\u672c\u6b21\u672a\u7ed3\u5408\u7ed3\u6784\u5316\u5065\u5eb7\u8d44\u6599\uff1b\u8fd9\u4e0d\u4ee3\u8868\u4f60\u6ca1\u6709\u5065\u5eb7\u8bb0\u5f55\u3002";
                } else {
                    scopeNote = "\u4ec5\u4f7f\u7528\u672c\u6b21\u7eb3\u5165\u7684\u8d44\u6599\uff0c\u672a\u7eb3\u5165\u7684\u8bb0\u5f55\u4e0d\u4ee3\u8868\u6b63\u5e38\u6216\u4e0d\u5b58\u5728\u3002";
                }
            }
            renderBodyText(48, 0, composer, scopeNote, true);
            composer.startReplaceGroup(919206959);
            for (JsonPayload item : (List<JsonPayload>) ContentFormatter.getObjectList(evidenceSnapshot, "evidence")) {
                // Items whose origin is REPORT_FEEDBACK first show the question they answered as a
                // subtle line.
                if (ContentFormatter.getStringOrEmpty(item, "origin").equals("REPORT_FEEDBACK")) {
                    composer.startReplaceGroup(-713426921);
                    renderBodyText(48, 0, composer, ContentFormatter.getStringOrEmpty(item, "question"), true);
                } else {
                    composer.startReplaceGroup(-656534594);
                }
                composer.endGroup(false);
                renderBodyText(0, 2, composer, ContentFormatter.getStringOrEmpty(item, "statement"), false);
                String kind = ContentFormatter.getStringOrEmpty(item, "kind");
                String kindLabel;
                // SELF_REPORT labels come from ReportLabels.originLabel for the item. Three other
                // kinds map to fixed labels, and any unknown or blank kind falls back to a generic
                // label.
                switch (kind) {
                    case "SELF_REPORT":
                        kindLabel = ReportLabels.originLabel(item);
                        break;
                    case "AI_OBSERVATION":
                        kindLabel = "\u65e2\u5f80\u8f85\u52a9\u89c2\u5bdf";
                        break;
                    case "CLINICAL_RECORD":
                        kindLabel = "\u68c0\u67e5\u8bb0\u8f7d";
                        break;
                    case "DEVICE_RECORD":
                        kindLabel = "\u8bbe\u5907\u8bb0\u5f55";
                        break;
                    default:
                        kindLabel = "\u5065\u5eb7\u8d44\u6599";
                        break;
                }
                // The date part prefers observedAt and falls back to receivedAt. Only the first 10
                // characters are kept.
                String observedAt = ContentFormatter.getStringOrEmpty(item, "observedAt");
                if (TextUtil.isBlank(observedAt)) {
                    observedAt = ContentFormatter.getStringOrEmpty(item, "receivedAt");
                }
                // Blank parts are dropped before joining, so an item with no date shows only its
                // kind label and no dangling separator.
                Iterable parts = ListUtils.listOf(new String[]{kindLabel, TextUtil.prefix(10, observedAt)});
                ArrayList nonBlankParts = new ArrayList<>();
                for (Object part : parts) {
                    if (!TextUtil.isBlank((String) part)) {
                        nonBlankParts.add(part);
                    }
                }
                renderBodyText(48, 0, composer, CollectionUtils.joinToString(nonBlankParts, " \u00b7 ", null, null, null, 62), true);
                composer.startReplaceGroup(919227378);
                // Evidence limitations are listed as given; unlike the photo and report
                // limitations below, they are not de-duplicated.
                Iterator limitationIterator = ContentFormatter.getStringList(item, "limitations").iterator();
                while (limitationIterator.hasNext()) {
                    renderBodyText(48, 0, composer, (String) limitationIterator.next(), true);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(919230877);
            for (JsonPayload metric : (List<JsonPayload>) ContentFormatter.getObjectList(evidenceSnapshot, "metrics")) {
                String metricLabel = ReportLabels.metricLabel(ContentFormatter.getStringOrEmpty(metric, "metricCode"));
                // A metric code with no known label falls back to a generic label. The line reads
                // label, a separator, value, a space and unit.
                if (metricLabel == null) {
                    metricLabel = "\u5065\u5eb7\u8bb0\u5f55";
                }
                renderBodyText(0, 2, composer, InlineHelpers.concat5(metricLabel, "\uff1a", ContentFormatter.getStringOrEmpty(metric, "value"), " ", ContentFormatter.getStringOrEmpty(metric, "unit")), false);
                // The window start and end are each cut to 10 characters and joined with a fixed
                // separator. A blank end leaves only the start.
                Iterable range = ListUtils.listOf(new String[]{TextUtil.prefix(10, ContentFormatter.getStringOrEmpty(metric, "windowStart")),
                        TextUtil.prefix(10, ContentFormatter.getStringOrEmpty(metric, "windowEnd"))});
                ArrayList nonBlankRange = new ArrayList<>();
                for (Object part : range) {
                    if (!TextUtil.isBlank((String) part)) {
                        nonBlankRange.add(part);
                    }
                }
                renderBodyText(48, 0, composer, CollectionUtils.joinToString(nonBlankRange, " \u81f3 ", null, null, null, 62), true);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(919243360);
            Iterator assessmentIterator = ContentFormatter.getObjectList(reportBody, "imageAssessments").iterator();
            int assessmentIndex = 0;
            while (assessmentIterator.hasNext()) {
                Object assessment = assessmentIterator.next();
                // Photo numbers start at 1 and count every assessment, including those with no
                // limitations. For example, if only the third of three photos has limitations, its
                // line is numbered 3.
                int photoNumber = assessmentIndex + 1;
                if (assessmentIndex < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                // Limitations within one photo are de-duplicated and joined with a separator into
                // a single line per photo.
                Collection limitations = CollectionUtils.toList(CollectionUtils.toSet(ContentFormatter.getStringList((JsonPayload) assessment, "limitations")));
                if (!limitations.isEmpty()) {
                    composer.startReplaceGroup(1173545089);
                    renderBodyText(48, 0, composer,
                            IdGenerator.concatWithInt("\u7167\u7247 ", photoNumber, "\uff1a", CollectionUtils.joinToString(limitations, "\uff1b", null, null, null, 62)),
                            true);
                } else {
                    composer.startReplaceGroup(2003827880);
                }
                composer.endGroup(false);
                assessmentIndex = photoNumber;
            }
            composer.endGroup(false);
            composer.startReplaceGroup(919251986);
            // Report-level limitations are de-duplicated and shown one per line.
            Iterator reportLimitationIterator = CollectionUtils.toList(CollectionUtils.toSet(ContentFormatter.getStringList(reportBody, "limitations"))).iterator();
            while (reportLimitationIterator.hasNext()) {
                renderBodyText(48, 0, composer, (String) reportLimitationIterator.next(), true);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(919255603);
            for (JsonPayload reference : (List<JsonPayload>) ContentFormatter.getObjectList(reportBody, "knowledgeReferences")) {
                String url = ContentFormatter.getStringOrEmpty(reference, "url");
                // The parsed link is remembered per url string, so parsing and the checks below
                // run again only when the url changes.
                boolean urlChanged = composer.changed(url);
                Object rememberedValue = composer.rememberedValue();
                Object empty = SharedCacheHolder.sharedCache;
                if (urlChanged || rememberedValue == empty) {
                    Object parsed;
                    // Any Throwable from parsing becomes a FailureResult and then null, so a bad
                    // url only turns the reference into plain text.
                    try {
                        parsed = Uri.parse(url);
                    } catch (Throwable e) {
                        parsed = new FailureResult(e);
                    }
                    if (parsed instanceof FailureResult) {
                        parsed = null;
                    }
                    Uri uri = (Uri) parsed;
                    String host;
                    // only https links with a host and without user info are offered as buttons
                    if (uri != null && Objects2.nullSafeEquals(uri.getScheme(), "https") && (host = uri.getHost()) != null && !TextUtil.isBlank(host)
                            && uri.getUserInfo() == null) {
                        rememberedValue = uri;
                    } else {
                        rememberedValue = null;
                    }
                    composer.updateRememberedValue(rememberedValue);
                }
                // An accepted link becomes a secondary button titled with the reference title or a
                // fixed fallback; its handler captures openLink, the reference and the url.
                if ((Uri) rememberedValue != null) {
                    composer.startReplaceGroup(9932837);
                    String title = ContentFormatter.getStringOrEmpty(reference, "title");
                    if (TextUtil.isBlank(title)) {
                        title = "\u67e5\u770b\u6765\u6e90";
                    }
                    // The handler is rebuilt when openLink, the reference instance or the url
                    // changes.
                    boolean clickChanged = composer.changed(openLink) | composer.changedInstance(reference) | composer.changed(url);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new OpenSourceLambda(2, openLink, reference, url);
                        composer.updateRememberedValue(onClick);
                    }
                    Buttons.secondaryButton(0, 14, (Action0) onClick, composer, null, title, false, false);
                    composer.endGroup(false);
                    // continue skips the plain-text branch below, after the link branch has closed
                    // its own replace group.
                    continue;
                }
                // A rejected or unparseable url leaves only the reference title as subtle text,
                // with no click handler.
                composer.startReplaceGroup(9939227);
                renderBodyText(48, 0, composer, ContentFormatter.getStringOrEmpty(reference, "title"), true);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // A knowledgeStatus of UNAVAILABLE adds a fixed closing note. Any other value adds
            // nothing.
            if (ContentFormatter.getStringOrEmpty(reportBody, "knowledgeStatus").equals("UNAVAILABLE")) {
                composer.startReplaceGroup(919274204);
                renderBodyText(54, 0, composer,
                        "\u672c\u6b21\u672a\u53d6\u5f97\u8054\u7f51\u8d44\u6599\uff0c\u89e3\u91ca\u4f9d\u636e\u4e3a\u672c\u6b21\u53ef\u7528\u4fe1\u606f\u3002",
                        true);
            } else {
                composer.startReplaceGroup(-1584430920);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new RenderCallback(reportSummary, changed, 23);
        }
    }

    /**
     * Draws a semi-bold primaryColor heading whose line height is always the font size plus 9. str
     * uses slot 0x6 and fontSize uses slot 0x30.
     */
    public static final void renderSectionTitle(String str, int fontSize, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(201725927);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(str) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means fontSize was omitted and is replaced by 23. Callers passing 19
        // or 21 also pass 48 or 54 to preset the size slot.
        int defaultSize = defaults & 2;
        if (defaultSize != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fontSize) ? 32 : 16;
        }
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x13) != 18)) {
            if (defaultSize != 0) {
                fontSize = 23;
            }
            long size = ColorKt.packInt(fontSize);
            // For example, the default 23 gets line height 32, and 19 gets 28.
            long lineHeight = ColorKt.packInt(fontSize + 9);
            FontWeight semiBold = FontWeights.SEMI_BOLD;
            Text.StyledTextField(str, null, primaryColor, size, semiBold, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x180180, 0, 260010);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new SectionTitleRestart(fontSize, changed, defaults, 0, str);
        }
    }

    /**
     * Wraps the feedback object in a full-width card with 12 rounded corners. The content comes
     * from a remembered Updater3 holding json, and json is the only parameter compared.
     */
    public static final void renderSectionCard(JsonPayload json, Composer composer, int changed) {
        composer.startRestartGroup(-184450650);
        int dirty = (composer.changedInstance(json) ? 4 : 2) | changed;
        if (composer.shouldRecompose(dirty & 1, (dirty & 3) != 2)) {
            long containerColor = ColorFactory.longToHighBits(4293325810L);
            Dp2 cornerRadius = DimensionsUtil.cornerRadius(12.0F);
            SurfaceFactory.surface(SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0F), cornerRadius, containerColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(446758699, new Updater3(json, 8), composer), composer, 12583302, 120);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new Updater3(json, changed, 9);
        }
    }

}
