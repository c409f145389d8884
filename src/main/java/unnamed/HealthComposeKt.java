/*
 * Builds the health screen's Compose pieces, each a restartable function that works against one
 * shared Composer. Most functions pack per-parameter change state into an int of three-bit slots
 * (4 when composer.changed reports a change, 2 when it does not). Each then either emits its
 * layout or calls skipToGroupEnd when the masked slots all read as unchanged. Nodes are built in
 * one fixed order: materialize the modifier, create or reuse the node, write measure policy,
 * locals, key hash and modifier, emit the children, then close with endGroup(true). On the normal
 * path, a non-null scope from endRestartGroup gets a callback built from the arguments.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

public abstract class HealthComposeKt {
    /**
     * Corner shape of radius 24, created once when the class loads.
     */
    public static final CornerShape DefaultIconSize = DimensionsUtil.cornerRadius(24.0F);

    /**
     * Draws a bordered white chip that shows text and calls onClick when tapped. Only text and
     * onClick are checked against composer state; the other slots are filled by a constant, so
     * they never count as changed.
     */
    public static final void StatusChip(int changed, Callback2 onClick, Composer composer, Modifier modifier, String text, boolean enabled) {
        composer.startRestartGroup(606796741);
        int dirty;
        // If bits 1–2 of changed are already set, the caller has decided text's state and
        // composer.changed is not asked.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x6d80 sets the two low bits of slots two to four, so under mask 0x2493 only text's
        // slot, onClick's slot and bit 0 can differ from 9362. With text at 2, onClick at 16 and
        // bit 0 clear, the masked value equals 9362 and the test is false.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x6d80;
        Modifier usedModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            CornerShape shape = ActionButton3.CHIP_DEFAULT_HEIGHT;
            long white = ColorConstants.White;
            ContentPadding border = AppLocalesStorage.createState(1.5F, DividerColor.secondaryColor);
            ComposableContent content = ComposableLambdas.rememberLambda(1772438746, new TextContentLambda(text, 16), composer);
            // Shifting right by three lines onClick's slot (bits 4–6) up with the callee's first
            // slot; the & 0x70 and & 0x380 parts carry this function's slots two and three into
            // the callee's slots one and two.
            int shifted = flags >> 3;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            ProgressIndicator.show(onClick, modifierCompanion, true, shape, white, 0L, 0.0F, border, null, content, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380, 736);
            // In the executing branch the chip always uses the companion modifier and enabled
            // true, and these values, not the arguments, go into the restart callback.
            usedModifier = modifierCompanion;
            enabled = true;
        } else {
            composer.skipToGroupEnd();
            // On a skip, the incoming modifier and enabled are handed to the callback as they are.
            usedModifier = modifier;
        }
        // Closes the group opened at the top. The callback is attached only when a scope comes
        // back, and it captures the incoming changed value, not the computed flags.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposableSwitch(text, onClick, usedModifier, enabled, changed);
        }
    }

    /**
     * Draws iconRes centred in a square of the given size, filled with a sweep gradient. Size is
     * never passed to composer.changed, so whether size counts as changed depends only on the
     * caller's bits in slot one.
     */
    public static final void IconBadge(int iconRes, float size, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1423803742);
        // 0xd80 fills slots two and three, so mask 0x493 compares iconRes's slot, size's
        // caller-set slot and bit 0 against 1170.
        int flags = (composer.changed(iconRes) ? 4 : 2) | changed | 0xd80;
        Modifier usedModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            usedModifier = ModifierCompanion.INSTANCE;
            Modifier sized = SizeModifiers.size(usedModifier, size);
            ColorConstants[] colors = new ColorConstants[3];
            colors[0] = new ColorConstants(Color2.PRIMARY_START);
            colors[1] = new ColorConstants(Color2.PRIMARY_END);
            colors[2] = new ColorConstants(ColorConstants.Transparent);
            // The gradient stops run primary start, primary end, then transparent, and the brush
            // paints the background in DimensionsUtil.defaultShape.
            List gradientColors = ListUtils.listOf(colors);
            Modifier background = OnboardingUtils.applyBackground(sized, new SweepGradientBrush(gradientColors, null, 9205357640488583168L, Float.POSITIVE_INFINITY), DimensionsUtil.defaultShape, 4);
            MeasurePolicy boxPolicy = ColumnScope2.resolveTransform(AlignmentCompanion.CENTER, false);
            // The key hash, the current locals and the materialized modifier are taken before the
            // node starts, because the setters below write them into it.
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.getCompositionContext();
            Modifier materialized = ComposeRememberHelper.materialize(composer, background);
            // On first composition (inserting) a new node is created from the factory; on later
            // passes the node already at this position is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // The setters write the measure policy, locals and key hash, commit, then write the
            // modifier. Other nodes here follow the same order, some using
            // ColumnScope2Helper.setCompoundHash for the hash step.
            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, boxPolicy);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, localMap);
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, Integer.valueOf(compoundKeyHash));
            ComposeNodeSetter.commit(composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized);
            // The icon is 90% of the badge, so a size of 40 gives a 36 icon with a band of
            // gradient left visible around it. flags & 0xe hands iconRes's slot to the loader.
            ImageBox.show(ImageResource.loadVectorDrawable(iconRes, composer, flags & 0xe), null, SizeModifiers.size(usedModifier, 0.9F * size), null, ImageScaling.FIT, 0.0F, null, composer, 24632, 104);
            // An empty replaceable group is opened and closed, then endGroup(true) closes the box
            // node started with startReusableNode.
            composer.startReplaceableGroup(1043475878);
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new IconBadgeLambda(iconRes, size, usedModifier, changed);
        }
    }

    /**
     * Lays out the full-width hero tagged health_home_hero. Its content receives the snapshot, the
     * device, fraction, the device-screen callback, the resolved date and a large-font flag.
     */
    public static final void HealthHomeHero(HealthSnapshot snapshot, ScreenEnvironment device, Callback2 openDeviceScreen, float fraction, LocalDate date, Composer composer, int changed) {
        composer.startRestartGroup(835406635);
        int dirty = changed | (composer.changed(snapshot) ? 4 : 2) | (composer.changed(device) ? 32 : 16);
        // Slot two comes from composer.changed(false), a constant, and slot five gets 0x10000, so
        // date never affects the skip test. Mask 0x12493 equals 74898 only when snapshot, device,
        // the constant, openDeviceScreen and fraction all read unchanged and bit 0 is clear.
        int flags = dirty | (composer.changed(false) ? 256 : 128) | (composer.changedInstance(openDeviceScreen) ? 2048 : 1024) | (composer.changed(fraction) ? 16384 : 8192) | 0x10000;
        LocalDate today;
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            // The date argument is kept only when bit 0 of changed is set and defaults are still
            // valid. In every other case LocalDate.now() replaces it, even if a date was passed.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                today = date;
            } else {
                today = LocalDate.now();
            }
            composer.endDefaults();
            // The flag comes from the DENSITY local and is passed into the content. A scale of 1.5
            // gives true; exactly 1.3 gives false.
            boolean largeFont = ((ScreenDensity) composer.consume(UiLocals.DENSITY)).getFontScale() > 1.3F;
            Alignments.SpacedContainer(TimeFormatUtils.withLabel(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), "health_home_hero"), null,
                    ComposableLambdas.rememberLambda(-1068958207, new HealthPlanScreen(largeFont, snapshot, fraction, device, openDeviceScreen, today), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
            today = date;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback gets today rather than the date argument, so a restart carries the date
            // resolved on this pass.
            scope.callback = new HealthHomeHeroLambda(snapshot, device, openDeviceScreen, fraction, today, changed);
        }
    }

    /**
     * Draws a full-width chart, 30 high, for values in the given colour and trend range, but only
     * when at least one value is non-null. trendRange must be non-null, because its ordinal() is
     * read before any check.
     */
    public static final void MetricChart(List values, TrendRange trendRange, long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(462274530);
        // 0xc00 fills the modifier slot, so mask 0x493 tests values, trendRange, colour and bit 0.
        int flags = (composer.changedInstance(values) ? 4 : 2) | changed | (composer.changed(trendRange.ordinal()) ? 32 : 16) | (composer.changed(color) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // Scans for the first non-null element and stops there. An empty list or [null, null]
            // leaves hasValue false, while [null, 3.2] sets it true.
            boolean hasValue = false;
            if (!values.isEmpty()) {
                Iterator iterator = values.iterator();
                while (iterator.hasNext()) {
                    if ((Float) iterator.next() != null) {
                        hasValue = true;
                        break;
                    }
                }
            }
            // Without a single value nothing is drawn
            if (!hasValue) {
                // This path returns early, so it closes the restart group itself; its callback
                // carries no modifier.
                cn7 emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.callback = new EmptyChartLambda(values, trendRange, color, changed);
                }
                return;
            }
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // The chart always fills the width of the companion modifier at height 30.
            Modifier chartModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 30.0F);
            // 32 in slot one and 256 in slot two are the "changed" values set above. The drawer is
            // therefore rebuilt when trendRange or colour changed, or when changedInstance reports
            // a different values object.
            boolean invalid = ((flags & 0x70) == 32) | composer.changedInstance(values) | ((flags & 0x380) == 256);
            // A new MetricChartDrawer is made when invalid, or when the slot still holds
            // SharedCacheHolder.sharedCache, and it is stored back so later passes reuse it.
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == SharedCacheHolder.sharedCache) {
                drawer = new MetricChartDrawer(values, trendRange, color);
                composer.updateRememberedValue(drawer);
            }
            // The remembered object is cast to DrawBlock and drawn into chartModifier.
            ChartCanvas.canvas(chartModifier, (DrawBlock) drawer, composer, 0);
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DividerLambda(values, trendRange, color, usedModifier, changed);
        }
    }

    /**
     * Shows a chip holding the art icon at 24 and the title in an emphasised label style. Neither
     * title nor art goes through composer.changed, so skipping rests only on the caller's bits:
     * mask 0x13 must equal 18, that is 2 and 16 in the first two slots with bit 0 clear.
     */
    public static final void SectionHeader(String title, HealthPlanArt art, Composer composer, int changed) {
        composer.startRestartGroup(26449443);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The modifier clips to the chip shape first, so the 0.86 copy of White fills only
            // that shape; padding of 8, 5, 12 and 5 is then applied inside it.
            Modifier chipModifier = PaddingModifiers.paddingEach(OnboardingUtils.withBackground(ClipModifiers.clip(ModifierCompanion.INSTANCE, ActionButton3.CHIP_DEFAULT_HEIGHT), ColorConstants.copy(0.86F, ColorConstants.White), EmptyStyle.INSTANCE), 8.0F, 5.0F, 12.0F, 5.0F);
            Alignment.Horizontal alignmentCenterVertically = AlignmentCompanion.HORIZONTAL_CENTER;
            MeasurePolicy rowPolicy = BoxLayout2.rememberState(new uy(6.0F, true, new cu(2)), alignmentCenterVertically, composer, 54);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.getCompositionContext();
            Modifier materialized = ComposeRememberHelper.materialize(composer, chipModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, localMap);
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, Integer.valueOf(compoundKeyHash));
            ComposeNodeSetter.commit(composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized);
            PlanArtIcon.show(art, 24.0F, null, composer, 54, 4);
            // LABEL is copied with only the font weight changed, to EMPHASIS; the other arguments
            // are zeros or nulls.
            TextStyle labelStyle = TextStyleFactory.copy(TextStyles.LABEL, 0L, 0L, FontWeights.EMPHASIS, null, 0L, 0L, null, null, 0, 16777211);
            TextLabel.render(title, null, DividerColor.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 390, 0, 131066);
            // Closes the single row node; the icon and the text are its only children.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new HealthScreenLambda(title, art, changed, 5);
        }
    }

    /**
     * Renders one action card for item. The status line and the action label are picked from
     * saving, the item's status and today's completion, and the card is enabled only when it is
     * neither disabled nor saving.
     */
    public static final void RecordActionCard(ItemEntry item, boolean saving, boolean disabled, PlanActions useAction, Composer composer, int changed) {
        // status is read before the restart group opens, so item must be non-null even on a pass
        // that skips.
        SyncState2 status = item.status;
        composer.startRestartGroup(885151158);
        // useAction is compared with composer.changed rather than changedInstance; mask 0x493
        // covers the item, saving, disabled and useAction slots.
        int flags = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(saving) ? 32 : 16) | (composer.changed(disabled) ? 256 : 128) | (composer.changed(useAction) ? 2048 : 1024);
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            TodayResult todayResult = item.completion;
            SyncState2 activeState = SyncState2.ACTIVE;
            // Status text is chosen in priority order: saving, then PAUSED_L3, then REPLACED, then
            // an existing completion described by HealthSummaryTexts.describeTaskOutcome, then
            // ACTIVE, then the last literal for any other state. A paused item that has a
            // completion still shows the paused text.
            String strDescribeTaskOutcome = saving ? "\u6b63\u5728\u8bb0\u4e0b\u2026\u2026" : status == SyncState2.PAUSED_L3 ? "\u8fd9\u4ef6\u4e8b\u5148\u6682\u505c" : status == SyncState2.REPLACED ? "\u8fd9\u4ef6\u4e8b\u5df2\u88ab\u66ff\u6362" : todayResult != null ? HealthSummaryTexts.describeTaskOutcome(todayResult) : status == activeState ? "\u5f85\u8bb0\u5f55" : "\u6682\u65f6\u65e0\u6cd5\u8bb0\u5f55";
            // The first literal appears only for an ACTIVE item with no completion, and the second
            // whenever a completion exists. The third covers the rest, such as a REPLACED item
            // with no completion.
            String actionText = (todayResult == null && status == activeState) ? "\u8bb0\u5f55\u4eca\u5929\u7684\u60c5\u51b5" : todayResult != null ? "\u67e5\u770b\u8bb0\u5f55" : "\u67e5\u770b\u8be6\u60c5";
            // The test tag is health_action_ followed by item.key, so key walk gives
            // health_action_walk. useAction.recordAction is the click handler, passed next to the
            // !disabled && !saving gate.
            HealthCards.HealthActionCard(item.title, item.howTo, item.subtitle, strDescribeTaskOutcome, TimeFormatUtils.withLabel(ModifierCompanion.INSTANCE, "health_action_".concat(item.key)), useAction.recordAction, !disabled && !saving, true, false,
                    ComposableLambdas.rememberLambda(-1009501219, new ActionCardLambda(disabled, saving, item, actionText, useAction), composer), composer, 817889280, 256);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ScreenContentLambda7(item, saving, disabled, useAction, changed, 1);
        }
    }

    /**
     * Shows a clickable chip describing device that calls openDeviceScreen when tapped. A
     * WatchSnapshot adds a model thumbnail, a connection dot, and its name with state; null and
     * DevicePlaceholder.INSTANCE show fixed labels.
     */
    public static final void DeviceEntry(ScreenEnvironment device, Callback2 openDeviceScreen, Composer composer, int changed) {
        composer.startRestartGroup(-902691050);
        // Mask 0x13 equals 18 only when device and openDeviceScreen both read unchanged and bit 0
        // is clear.
        int flags = (composer.changed(device) ? 4 : 2) | changed | (composer.changedInstance(openDeviceScreen) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // watch stays null for anything that is not a WatchSnapshot, and that also removes the
            // thumbnail and the dot further down.
            WatchSnapshot watch = device instanceof WatchSnapshot ? (WatchSnapshot) device : null;
            String label;
            // The label is chosen for a null device first, then the placeholder, then a watch,
            // shown as its formatted name, a separator and its state, where reading wins over
            // connected. Any other type is reported through ErrorReporter and the function returns
            // at once.
            if (device == null) {
                label = "\u6211\u7684\u8bbe\u5907";
            } else if (device.equals(DevicePlaceholder.INSTANCE)) {
                label = "\u8fde\u63a5\u624b\u8868";
            } else {
                if (!(device instanceof WatchSnapshot)) {
                    ErrorReporter.report();
                    return;
                }
                WatchSnapshot watchSnapshot = (WatchSnapshot) device;
                label = Strings.concat3(HealthRecordUiKt.formatWatchName(watchSnapshot.name), " \u00b7 ", watchSnapshot.reading ? "\u6b63\u5728\u8bfb\u53d6" : watchSnapshot.connected ? "\u5df2\u8fde\u63a5" : "\u672a\u8fde\u63a5");
            }
            // A watch whose formatted name starts with T1 gets the T1 thumbnail and every other
            // watch gets the D1 one; devices that are not watches get none.
            Integer thumbnail = watch != null ? Integer.valueOf(IntParser.startsWith(HealthRecordUiKt.formatWatchName(watch.name), "T1", false) ? R.drawable.device_t1_thumb_v1 : R.drawable.device_d1_thumb_v1) : null;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // Width is limited to 0 to 240 and height is at least 48; tapping calls
            // openDeviceScreen, and the node is tagged health_device_entry.
            Modifier entryModifier = TimeFormatUtils.withLabel(ClickModifiers.clickable(SizeModifiers.heightIn(SizeModifiers.widthIn(modifierCompanion, 0.0F, 240.0F, 1), 48.0F, 0.0F, 2), false, null, new ClickRole(0), openDeviceScreen, 11), "health_device_entry");
            // The outer box centres the inner chip row inside the clickable area.
            MeasurePolicy boxPolicy = ColumnScope2.resolveTransform(AlignmentCompanion.CENTER, false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.getCompositionContext();
            Modifier materialized = ComposeRememberHelper.materialize(composer, entryModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, boxPolicy);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, localMap);
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, Integer.valueOf(compoundKeyHash));
            ComposeNodeSetter.commit(composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized);
            // Start padding drops from 10 to 6 when a thumbnail leads the row.
            Modifier chipModifier = PaddingModifiers.paddingEach(OnboardingUtils.withBackground(ClipModifiers.clip(modifierCompanion, ActionButton3.CHIP_DEFAULT_HEIGHT), ColorConstants.copy(0.86F, ColorConstants.White), EmptyStyle.INSTANCE), thumbnail != null ? 6.0F : 10.0F, 4.0F, 10.0F, 4.0F);
            MeasurePolicy rowPolicy = BoxLayout2.rememberState(new uy(5.0F, true, new cu(2)), AlignmentCompanion.HORIZONTAL_CENTER, composer, 54);
            // The inner row node is built like the outer one, with setCompoundHash replacing the
            // separate hash set and commit.
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.getCompositionContext();
            Modifier rowMaterialized = ComposeRememberHelper.materialize(composer, chipModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, rowLocalMap);
            ColumnScope2Helper.setCompoundHash(rowKeyHash, composer, ComposeLocals.zeroCounter, composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, rowMaterialized);
            // Each optional child sits in its own replaceable group. The present and absent cases
            // use different keys, and both absent branches share -899066378.
            if (thumbnail != null) {
                composer.startReplaceableGroup(1356737253);
                ImageBox.show(ImageResource.loadVectorDrawable(thumbnail, composer, 0), null, SizeModifiers.size(modifierCompanion, 24.0F), null, null, 0.0F, null, composer, 440, 120);
            } else {
                composer.startReplaceableGroup(-899066378);
            }
            composer.endGroup(false);
            // A dot of size 7 in the secondary colour appears only for a connected watch.
            if (watch != null && watch.connected) {
                composer.startReplaceableGroup(1356741359);
                ColumnScope2.emptyBox(OnboardingUtils.withBackground(SizeModifiers.size(modifierCompanion, 7.0F), DividerColor.secondaryColor, DimensionsUtil.defaultShape), composer, 0);
            } else {
                composer.startReplaceableGroup(-899066378);
            }
            composer.endGroup(false);
            // The column takes weight 1 of the row's remaining width and renders label and watch
            // through ComposeSection.
            ColumnLayout.column(new LayoutWeightElement(1.0F, false), new uy(6.0F, true, new cu(2)), null, null, 0, 0,
                    ComposableLambdas.rememberLambda(-327964633, new ComposeSection(15, label, watch), composer), composer, 1572912, 60);
            DividerHelper.render(6, 0, DividerColor.secondaryColor, composer);
            // Closes the inner row first and the outer box second, the reverse of the order they
            // were opened.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new HealthScreenLambda(device, openDeviceScreen, changed, 6);
        }
    }

    /**
     * Wraps content in a full-width, card-styled column. Bit 0 of defaults means no modifier was
     * supplied; its slot is then set to 6 and the companion modifier is used.
     */
    public static final void ContentCard(Modifier modifier, ComposableContent content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-8498596);
        int modifierDefault = defaults & 1;
        int flags;
        // 6 sets bit 1, which mask 0x13 reads as unchanged, so composer.changed is consulted only
        // when a modifier was passed and the caller left its slot empty.
        if (modifierDefault != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // The order is full width, then card style, then symmetric padding of 0 and 4.
            Modifier cardModifier = PaddingModifiers.paddingSymmetric(ActionButton3.withCardStyle(SizeModifiers.fillMaxWidth(modifier, 1.0F)), 0.0F, 4.0F, 1);
            MeasurePolicy columnPolicy = MeasurePolicies.boxMeasurePolicy(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.getCompositionContext();
            Modifier materialized = ComposeRememberHelper.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, localMap);
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, Integer.valueOf(compoundKeyHash));
            ComposeNodeSetter.commit(composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized);
            ColumnScope2Helper.renderContent(54, content, ColumnContentScope.DEFAULT, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback receives the resolved modifier together with the incoming defaults
            // bits.
            scope.callback = new ComposeLambdaState(modifier, content, changed, defaults, 2);
        }
    }

    /**
     * Draws one divider in the warning colour inside padded space. With no parameters of its own,
     * the only input to the skip test is whether changed is non-zero.
     */
    public static final void LoadingIndicator(int changed, Composer composer) {
        composer.startRestartGroup(165712008);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            QuestionIndicator.divider(PaddingModifiers.paddingWithDefaults(ModifierCompanion.INSTANCE, 70.0F, 0.0F, 16.0F, 0.0F, 10), 0.6F, DividerColor.warningColor, composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new IntValueKey(changed, 15);
        }
    }

    /**
     * A clickable full-width row with a 46 icon, a title, an optional subtitle and a trailing
     * divider. Bits 8, 0x20 and 0x40 of defaults select defaults for subtitle, testTag and
     * enabled, which become null, null and true.
     */
    public static final void InfoRow(String title, int iconRes, Callback2 onClick, String subtitle, String testTag, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1619243668);
        int dirty;
        // Title (slot zero) and iconRes (slot one) keep any state the caller already set; onClick
        // is always checked.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int withClick = ((changed & 0x30) == 0 ? dirty | (composer.changed(iconRes) ? 32 : 16) : dirty) | (composer.changedInstance(onClick) ? 256 : 128);
        int subtitleDefault = defaults & 8;
        int withSubtitle;
        String usedSubtitle = subtitle;
        // A defaulted subtitle puts 0xc00 in slot three, which the mask reads as unchanged.
        if (subtitleDefault != 0) {
            withSubtitle = withClick | 0xc00;
        } else {
            withSubtitle = withClick | (composer.changed(subtitle) ? 2048 : 1024);
        }
        // Slot four (bits 13–14) is always filled.
        int withTag = withSubtitle | 0x6000;
        int tagDefault = defaults & 0x20;
        String usedTag = testTag;
        // testTag lives in slot five (65536 or 131072); a default fills it with 0x30000, and bits
        // the caller already set there are kept.
        if (tagDefault != 0) {
            withTag = 0x36000 | withSubtitle;
        } else if ((changed & 0x30000) == 0) {
            withTag |= composer.changed(testTag) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 0x40;
        int withEnabled;
        // enabled lives in slot six; a default fills it with 0x180000.
        if (enabledDefault != 0) {
            withEnabled = withTag | 0x180000;
        } else {
            withEnabled = withTag | (composer.changed(enabled) ? 1048576 : 524288);
        }
        // 0xc00000 fills slot seven. Take unchanged title, icon and onClick (2, 16, 128), the last
        // three defaulted and bit 0 clear: the masked value is 0x492492, which equals 4793490, so
        // the test is false.
        int flags = withEnabled | 0xc00000;
        if (composer.shouldExecute(flags & 1, (0x492493 & flags) != 4793490)) {
            // Defaults are applied only in the executing branch; on a skip the raw arguments go to
            // the callback.
            if (subtitleDefault != 0) {
                usedSubtitle = null;
            }
            if (tagDefault != 0) {
                usedTag = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // The tap target spans the full width, follows enabled, has a minimum height of 64 and
            // padding 12, 8, 16, 8. The test tag is added last, and only when one is present.
            Modifier rowModifier = PaddingModifiers.paddingEach(SizeModifiers.heightIn(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), enabled, null, new ClickRole(0), onClick, 10), 64.0F, 0.0F, 2), 12.0F, 8.0F, 16.0F, 8.0F)
                    .then(usedTag != null ? TimeFormatUtils.withLabel(modifierCompanion, usedTag) : modifierCompanion);
            Alignment.Horizontal alignmentCenterVertically = AlignmentCompanion.HORIZONTAL_CENTER;
            MeasurePolicy rowPolicy = BoxLayout2.rememberState(new uy(12.0F, true, new cu(2)), alignmentCenterVertically, composer, 54);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.getCompositionContext();
            Modifier materialized = ComposeRememberHelper.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, localMap);
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, Integer.valueOf(compoundKeyHash));
            ComposeNodeSetter.commit(composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized);
            // flags >> 3 & 0xe moves iconRes's slot into the loader's first slot; the icon is
            // drawn at 46.
            ImageBox.show(ImageResource.loadVectorDrawable(iconRes, composer, flags >> 3 & 0xe), null, SizeModifiers.size(modifierCompanion, 46.0F), null, ImageScaling.FIT, 0.0F, null, composer, 25016, 104);
            // Weight 1 with fill true gives the text column the width left after the icon.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = MeasurePolicies.boxMeasurePolicy(new uy(2.0F, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocalMap = composer.getCompositionContext();
            Modifier columnMaterialized = ComposeRememberHelper.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, columnLocalMap);
            ColumnScope2Helper.setCompoundHash(columnKeyHash, composer, ComposeLocals.zeroCounter, composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, columnMaterialized);
            TypeScaleSet typeScale = TypeScale.DEFAULT;
            TextStyle titleStyle = typeScale.titleStyle;
            // flags & 0xe passes title's own slot on to the text renderer.
            TextLabel.render(title, null, DividerColor.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, flags & 0xe | 0x180,
                    12582912, 131066);
            // Different keys (-329029502 and -329029501) keep the no-subtitle and subtitle groups
            // apart; the subtitle uses the hint colour and the subtitle style.
            if (usedSubtitle == null) {
                composer.startReplaceableGroup(-329029502);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-329029501);
                TextStyle subtitleStyle = typeScale.subtitleStyle;
                TextLabel.render(usedSubtitle, null, DividerColor.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 12582912, 131066);
                composer.endGroup(false);
            }
            // Closes the text column before the divider is added to the row.
            composer.endGroup(true);
            composer.startReplaceableGroup(-114439855);
            composer.endGroup(false);
            DividerHelper.render(6, 0, DividerColor.hintColor, composer);
            // Closes the row node opened after the row modifier was materialized.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback receives the resolved subtitle, tag and enabled together with the
            // incoming defaults.
            scope.callback = new InfoRowLambda(title, iconRes, onClick, usedSubtitle, usedTag, enabled, changed, defaults);
        }
    }
}
