/*
 * Jetpack Compose functions that draw a home guide screen and its parts: a header banner, section
 * titles, a numbered step list, video cards, a clickable entry card and the full guide screen.
 * guideScreen remembers three MutableState holders (the selected video, the video opened for
 * playback and the open sheet), a list state and a coroutine scope, and starts a keyed effect. It
 * then emits a box holding a column (top bar plus lazy list) and, when the matching state is
 * non-null, a modal sheet and a video player over it. guideItem builds one card around videoCard.
 * Every function keeps the Compose group protocol: each opened group or node must be closed in the
 * same order on every path.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.util.Iterator;
import java.util.List;

public abstract class HomeGuideScreenKt {
    /**
     * Shared secondary text color, used by the subtitles in guideHeader and guideEntry and by the
     * locked-video note in guideItem.
     */
    public static final long textColor = ColorFactory.longToHighBits(4283987325L);
    /**
     * Corner shape that clips the guide entry card in guideEntry.
     */
    public static final CornerShape cornerShape = DimensionsUtil.cornerRadius(20.0f);

    /**
     * Takes no arguments apart from the caller's change flags, so only those flags decide whether
     * the body runs or is skipped.
     */
    public static final void guideHeader(int changed, Composer composer) {
        composer.startRestartGroup(-1200927705);
        // Example: the force bit (changed & 1) set, or any nonzero flags, runs the body; otherwise
        // skipToGroupEnd reuses the previous output.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Large font scales get a full-width text panel on a translucent background.
            boolean largeFont = ((ScreenDensity) composer.consume(CompositionLocals.localDensity)).getFontScale() > 1.3f;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // Outer box spans the full width; the text column is placed in it after the image and
            // overlays the banner's top-start corner.
            Modifier boxModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentCompanion.TOP_START, false);
            // The compound key hash is read before the node opens so it identifies this position
            // in the composition; it is handed to the node later through the key-hash setter.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.getCompositionContext();
            Modifier materialized = ComposeUtils.materialize(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeSetters.constructor;
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only the setters below update it.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            // Setter order is measure policy, composition locals, key hash, then modifier, and
            // every node in this file repeats it.
            Updater.setImpl(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setCompositionLocals = ComposeLocals.setCompositionLocals;
            Updater.setImpl(setCompositionLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            KeyHashSetter setCompositeKeyHash = ComposeLocals.setCompositeKeyHash;
            Updater.setImpl(setCompositeKeyHash, composer, keyHashValue);
            // Commits the key hash just set on the outer box; nested nodes below use
            // CollectionsUtil.setKeyHash, which receives the same setter.
            Updater.commitKeyHash(composer);
            NodeSetter setModifier = ComposeLocals.setModifier;
            Updater.setImpl(setModifier, composer, materialized);
            // Full-width banner with aspect ratio 3: on a 360-wide screen it is 120 tall, cropped
            // to fill that area.
            ImageBox.Image(SizeInfo.getBitmapPainter(R.drawable.home_guide_header, composer, 0), null,
                    AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 3.0f), null,
                    ContentScale.Crop, 0.0f, null, composer, 25016, 104);
            // At normal font scale the panel covers 65% of the width and sits on the image; above
            // 1.3 (e.g. 1.5) it spans the full width on a 94% alpha copy of the screen background
            // so the larger text stays readable. A scale of exactly 1.3 counts as normal, because
            // the test is strict.
            Modifier textPanel = HealthRecordMapper.paddingEach(
                    SizeModifiers.fillMaxWidth(modifierCompanion, largeFont ? 1.0f : 0.65f), 22.0f, 18.0f, 8.0f, 24.0f)
                    .then(largeFont
                            ? OnboardingUtils.withBackground(modifierCompanion,
                                    ColorConstants.copy(0.94f, WatchEcgRecords.backgroundColor), EmptyStyle.NONE)
                            : modifierCompanion);
            // Column that stacks the title and the subtitle inside the text panel.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, AlignmentCompanion.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocalMap = composer.getCompositionContext();
            Modifier columnMaterialized = ComposeUtils.materialize(composer, textPanel);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(setMeasurePolicy, composer, columnPolicy);
            Updater.setImpl(setCompositionLocals, composer, columnLocalMap);
            CollectionsUtil.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            Updater.setImpl(setModifier, composer, columnMaterialized);
            long titleColor = WatchEcgRecords.primaryColor;
            long titleSize = TextUnits.sp(23);
            long titleLineHeight = TextUnits.sp(32);
            // Title uses the primary color at 23 sp with a 32 sp line height and the shared title
            // style.
            Text.StyledTextField("从一件小事开始", null, titleColor, titleSize, ColorDefault.titleStyle, null, 0L, null,
                    titleLineHeight, 0, false, 0, 0, null, null, composer, 1597830, 48, 260010);
            // The subtitle gets 6 of spacing above it through paddingDefault, whose last argument
            // selects which sides keep their defaults.
            Modifier subtitlePadding = HealthRecordMapper.paddingDefault(modifierCompanion, 0.0f, 6.0f, 0.0f, 0.0f, 13);
            long subtitleSize = TextUnits.sp(14);
            long subtitleLineHeight = TextUnits.sp(21);
            Text.StyledTextField("看一段短片，跟着试一试", subtitlePadding, textColor, subtitleSize, null, null, 0L, null,
                    subtitleLineHeight, 0, false, 0, 0, null, null, composer, 25014, 48, 260072);
            // The first endGroup(true) closes the text column and the second closes the outer box,
            // the reverse of their opening order.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // If a restart scope is returned, it gets a callback holding the same flags, so this
        // function can recompose on its own without its caller.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ResultCallback2(changed, 12);
        }
    }

    /**
     * Draws one section heading at 19 sp with fixed padding; the title string is the only input
     * that can change.
     */
    public static final void sectionTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(-775170897);
        // (changed & 3) != 2 means the caller did not report the title as unchanged; example: slot
        // bits 2 with no force bit allow skipping.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier base = HealthRecordMapper.paddingEach(ModifierCompanion.INSTANCE, 22.0f, 20.0f, 22.0f, 10.0f);
            long titleColor = WatchEcgRecords.primaryColor;
            long titleSize = TextUnits.sp(19);
            long lineHeight = TextUnits.sp(27);
            Text.StyledTextField(title, base, titleColor, titleSize, ColorDefault.bodyStyle, null, 0L, null, lineHeight, 0,
                    false, 0, 0, null, null, composer, 1597830, 48, 260008);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback captures title and flags so a lone recomposition redraws the
            // same heading.
            scope.callback = new TextContentLambda(title, changed, 20);
        }
    }

    /**
     * Draws each string in steps as a numbered row: a round badge with the 1-based number, the
     * step text, and a divider under every row except the last.
     */
    public static final void stepList(List steps, Composer composer, int changed) {
        composer.startRestartGroup(389715111);
        // changedInstance on the list adds 4 when the instance differs and 2 when it is the same;
        // a list mutated in place while keeping the same instance therefore reads as unchanged.
        int dirty = changed | (composer.changedInstance(steps) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Iterator iterator = steps.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Badge numbers are 1-based: the first element shows 1, the third shows 3.
                int number = index + 1;
                // index can only go negative by int overflow after more than Integer.MAX_VALUE
                // elements; the helper is called then, and the throw that follows ends the method
                // if the helper returns.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                // Each element is cast to String, so a list holding another type fails here with
                // ClassCastException.
                String step = (String) next;
                Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                // Each row is full width with a minimum height of 52 and symmetric padding of 4
                // and 12; rows and the badge center their content vertically.
                Modifier rowModifier = HealthRecordMapper.paddingSymmetric(
                        SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 52.0f, 0.0f, 2), 4.0f, 12.0f);
                Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap = composer.getCompositionContext();
                Modifier materialized = ComposeUtils.materialize(composer, rowModifier);
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                NodeConstructor constructor = NodeSetters.constructor;
                if (inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
                Updater.setImpl(setMeasurePolicy, composer, rowPolicy);
                NodeSetter setCompositionLocals = ComposeLocals.setCompositionLocals;
                Updater.setImpl(setCompositionLocals, composer, localMap);
                Integer keyHashValue = keyHash;
                KeyHashSetter setCompositeKeyHash = ComposeLocals.setCompositeKeyHash;
                Updater.setImpl(setCompositeKeyHash, composer, keyHashValue);
                Updater.commitKeyHash(composer);
                NodeSetter setModifier = ComposeLocals.setModifier;
                Updater.setImpl(setModifier, composer, materialized);
                // Badge is 28 by 28 on the secondary color in the default shape, with 5 padding
                // inside, and centers its number.
                Modifier badgeModifier = HealthRecordMapper.paddingAll(OnboardingUtils.withBackground(
                        SizeModifiers.sizeWithPadding(modifierCompanion, 28.0f, 28.0f, 0.0f, 12),
                        WatchEcgRecords.secondaryColor, DimensionsUtil.defaultShape), 5.0f);
                MeasurePolicy badgePolicy = BoxLayout.measurePolicy(AlignmentCompanion.CENTER, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap badgeLocalMap = composer.getCompositionContext();
                Modifier badgeMaterialized = ComposeUtils.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.setImpl(setMeasurePolicy, composer, badgePolicy);
                Updater.setImpl(setCompositionLocals, composer, badgeLocalMap);
                CollectionsUtil.setKeyHash(badgeKeyHash, composer, setCompositeKeyHash, composer);
                Updater.setImpl(setModifier, composer, badgeMaterialized);
                // Number text is white at 14 sp; String.valueOf turns the int counter into the
                // label.
                Text.StyledTextField(String.valueOf(number), null, ColorConstants.White, TextUnits.sp(14), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                // Closes the number badge and lets the step text fill the rest of the row.
                Text.StyledTextField(step,
                        HealthRecordMapper.paddingDefault(CollectionsUtil.endNodeAndWeight(composer, true, 1.0f, true),
                                14.0f, 0.0f, 0.0f, 0.0f, 14),
                        WatchEcgRecords.primaryColor, TextUnits.sp(15), null, null, 0L, null, TextUnits.sp(23), 0, false,
                        0, 0, null, null, composer, 24960, 48, 260072);
                // Closes the row node; the badge node was already closed inside the step text's
                // modifier call above.
                composer.endGroup(true);
                // Example with three steps: indices 0 and 1 get a divider and index 2 does not.
                // Each branch opens its own replaceable group key, so the divider can appear or
                // vanish without shifting the slots of later rows.
                if (index < steps.size() - 1) {
                    composer.startReplaceableGroup(678960238);
                    // Divider is inset 44 on one side so it starts past the badge column and uses
                    // a fixed light color.
                    Dividers.horizontalDivider(
                            HealthRecordMapper.paddingDefault(modifierCompanion, 44.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f,
                            ColorFactory.longToHighBits(4293258990L), composer, 390, 2);
                } else {
                    composer.startReplaceableGroup(-438708639);
                }
                // Closes whichever replaceable group the branch above opened; without it the
                // groups of the following rows would nest inside this one.
                composer.endGroup(false);
                index = number;
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback keeps the flags and the same list instance, so a lone
            // recomposition redraws the same steps.
            scope.callback = new StepListUpdater(changed, 3, steps);
        }
    }

    /**
     * Draws a 16:9 clickable thumbnail for one GuideVideo: the video image, a centered round play
     * button, and the video's description in a dark label at the bottom-start corner.
     */
    public static final void videoCard(GuideVideo item, Modifier modifier, boolean selected, Callback2 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-736805223);
        // item is compared by ordinal, so two uses of the same enum constant count as unchanged;
        // selected adds 256 when changed and 128 when not.
        int dirty = (composer.changed(item.ordinal()) ? 4 : 2) | changed | (composer.changed(selected) ? 256 : 128);
        // onClick is compared only when the caller left its flag bits (0xc00) at zero; otherwise
        // the caller's own verdict for that slot is used as is.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Mask 0x493 keeps the force bit and one bit from each of the four slots. 1170 is the sum
        // 2 + 16 + 128 + 1024, the value when every slot reports unchanged and there is no force;
        // any other value runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier clickable = Clickables.clickable(
                    BackgroundModifiers.clipToShape(AspectRatioModifiers.aspectRatio(modifier, 1.7777778f),
                            DimensionsUtil.cornerRadius(12.0f)),
                    selected, "播放".concat(item.label), new SemanticRole(0), onClick, 8);
            // Test tag is built from the fixed prefix and the enum constant's name, so each video
            // can be found by its own tag.
            Modifier tagged = CollectionsUtil.withPrefixedTag("home_guide_video_", item.name(), clickable);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentCompanion.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.getCompositionContext();
            Modifier materialized = ComposeUtils.materialize(composer, tagged);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeSetters.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            Updater.setImpl(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setCompositionLocals = ComposeLocals.setCompositionLocals;
            Updater.setImpl(setCompositionLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            KeyHashSetter setCompositeKeyHash = ComposeLocals.setCompositeKeyHash;
            Updater.setImpl(setCompositeKeyHash, composer, keyHashValue);
            Updater.commitKeyHash(composer);
            NodeSetter setModifier = ComposeLocals.setModifier;
            Updater.setImpl(setModifier, composer, materialized);
            // Thumbnail comes from item.iconRes, uses item.label as its content description and is
            // drawn with Fit, so it is never cropped.
            ImagePainter painter = SizeInfo.getBitmapPainter(item.iconRes, composer, 0);
            String label = item.label;
            DefaultGestureModifier boxScope = DefaultGestureModifier.INSTANCE;
            ImageBox.Image(painter, label, boxScope.createGestureModifier(), null, ContentScale.Fit, 0.0f, null, composer,
                    24584, 104);
            Alignment center = AlignmentCompanion.CENTER;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // Play button is a 48 circle centered in the card on 30% alpha black; its own box
            // centers the icon.
            Modifier playButton = SizeModifiers.size(boxScope.align(modifierCompanion, center), 48.0f);
            long black = ColorConstants.Black;
            Modifier playBackground = OnboardingUtils.withBackground(playButton, ColorConstants.copy(0.3f, black),
                    DimensionsUtil.defaultShape);
            MeasurePolicy playPolicy = BoxLayout.measurePolicy(center, false);
            int playKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap playLocalMap = composer.getCompositionContext();
            Modifier playMaterialized = ComposeUtils.materialize(composer, playBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(setMeasurePolicy, composer, playPolicy);
            Updater.setImpl(setCompositionLocals, composer, playLocalMap);
            CollectionsUtil.setKeyHash(playKeyHash, composer, setCompositeKeyHash, composer);
            Updater.setImpl(setModifier, composer, playMaterialized);
            IconVector playIcon = MediaIcons.playArrow();
            Modifier iconSize = SizeModifiers.size(modifierCompanion, 30.0f);
            long white = ColorConstants.White;
            // Play icon is 30 and white, at full alpha when selected and at half alpha otherwise,
            // which dims locked videos.
            BackButton.Icon(playIcon, null, iconSize, ColorConstants.copy(selected ? 1.0f : 0.5f, white), composer, 432, 0);
            // Closes the play button box; the description added next is a child of the outer card
            // box.
            composer.endGroup(true);
            // Description label is aligned bottom-start with 8 padding outside, clipped to radius
            // 6 on 65% alpha black, with 6 and 3 padding inside around 12 sp white text.
            Text.StyledTextField(item.description,
                    HealthRecordMapper.paddingSymmetric(OnboardingUtils.withBackground(
                            BackgroundModifiers.clipToShape(HealthRecordMapper.paddingAll(
                                    boxScope.align(modifierCompanion, AlignmentCompanion.BOTTOM_START), 8.0f),
                                    DimensionsUtil.cornerRadius(6.0f)),
                            ColorConstants.copy(0.65f, black), EmptyStyle.NONE), 6.0f, 3.0f),
                    white, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                    262120);
            // Closes the outer card box opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback captures all four arguments and the flags, so the card can
            // recompose by itself.
            scope.callback = new ComposeContentLambda4(item, modifier, selected, onClick, changed, 6);
        }
    }

    /**
     * Draws a full-width clickable card that opens the guide, with artwork, a title, a subtitle
     * and a link row with an arrow; onClick is the only input that can change.
     */
    public static final void guideEntry(lx2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-720832735);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Large font scales crop the artwork and put the text on a translucent panel.
            boolean largeFont = ((ScreenDensity) composer.consume(CompositionLocals.localDensity)).getFontScale() > 1.3f;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // Clipping to cornerShape comes before background and clickable, so both the fill and
            // the ripple follow the rounded corners.
            Modifier clipped = BackgroundModifiers.clipToShape(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f),
                    cornerShape);
            long entryColor = ColorFactory.longToHighBits(4293785588L);
            ShapeStyle rectangle = EmptyStyle.NONE;
            // Test tag is applied outermost, so tests can find the whole clickable card.
            Modifier entryModifier = TestTagModifier.withLabel(
                    Clickables.clickable(OnboardingUtils.withBackground(clipped, entryColor, rectangle), false, null,
                            new SemanticRole(0), onClick, 11),
                    "home_guide_entry");
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentCompanion.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.getCompositionContext();
            Modifier materialized = ComposeUtils.materialize(composer, entryModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeSetters.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            Updater.setImpl(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setCompositionLocals = ComposeLocals.setCompositionLocals;
            Updater.setImpl(setCompositionLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            KeyHashSetter setCompositeKeyHash = ComposeLocals.setCompositeKeyHash;
            Updater.setImpl(setCompositeKeyHash, composer, keyHashValue);
            Updater.commitKeyHash(composer);
            NodeSetter setModifier = ComposeLocals.setModifier;
            Updater.setImpl(setModifier, composer, materialized);
            ImagePainter painter = SizeInfo.getBitmapPainter(R.drawable.home_guide_entry, composer, 0);
            Modifier imageModifier = DefaultGestureModifier.INSTANCE.createGestureModifier();
            // Artwork is anchored bottom-start; Fit keeps all of it visible at normal font scale,
            // while Crop fills the card when text grows past the 1.3 threshold.
            ScaleMode scale = largeFont ? ContentScale.Crop : ContentScale.Fit;
            ImageBox.Image(painter, null, imageModifier, AlignmentCompanion.BOTTOM_START, scale, 0.0f, null, composer,
                    3128, 96);
            // Same 65% versus full-width rule as guideHeader. Here the background is an 88% alpha
            // copy of the card color, and padding is applied after width and background, so it
            // pads the text inside the panel.
            Modifier textPanel = HealthRecordMapper.paddingEach(
                    SizeModifiers.fillMaxWidth(modifierCompanion, largeFont ? 1.0f : 0.65f)
                            .then(largeFont
                                    ? OnboardingUtils.withBackground(modifierCompanion,
                                            ColorConstants.copy(0.88f, ColorFactory.longToHighBits(4293785588L)),
                                            rectangle)
                                    : modifierCompanion),
                    18.0f, 18.0f, 8.0f, 10.0f);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, AlignmentCompanion.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocalMap = composer.getCompositionContext();
            Modifier columnMaterialized = ComposeUtils.materialize(composer, textPanel);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(setMeasurePolicy, composer, columnPolicy);
            Updater.setImpl(setCompositionLocals, composer, columnLocalMap);
            CollectionsUtil.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            Updater.setImpl(setModifier, composer, columnMaterialized);
            // Title is 18 sp in the primary color with the body style.
            Text.StyledTextField("认识星河谷", null, WatchEcgRecords.primaryColor, TextUnits.sp(18), ColorDefault.bodyStyle,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            Modifier subtitlePadding = HealthRecordMapper.paddingDefault(modifierCompanion, 0.0f, 6.0f, 0.0f, 0.0f, 13);
            long subtitleSize = TextUnits.sp(14);
            long subtitleLineHeight = TextUnits.sp(21);
            Text.StyledTextField("看看怎么用，从一件小事开始", subtitlePadding, textColor, subtitleSize, null, null, 0L, null,
                    subtitleLineHeight, 0, false, 0, 0, null, null, composer, 25014, 48, 260072);
            // Link row has a minimum height of 48, so the text and arrow sit in a row of at least
            // that height.
            Modifier linkRow = SizeModifiers.sizeIn(modifierCompanion, 48.0f, 0.0f, 2);
            Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.getCompositionContext();
            Modifier rowMaterialized = ComposeUtils.materialize(composer, linkRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(setMeasurePolicy, composer, rowPolicy);
            Updater.setImpl(setCompositionLocals, composer, rowLocalMap);
            CollectionsUtil.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            Updater.setImpl(setModifier, composer, rowMaterialized);
            long linkColor = WatchEcgRecords.secondaryColor;
            // Link text and its 18 arrow icon share the secondary color, so they read as one link.
            Text.StyledTextField("看看教程", null, linkColor, TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24966, 0, 262122);
            BackButton.Icon(InstallPermissionUtils.createKeyboardArrowRightIcon(), null,
                    SizeModifiers.size(modifierCompanion, 18.0f), linkColor, composer, 3504, 0);
            // Ends the body with the row, the column and the box still open; no endGroup(true)
            // follows in this branch, so closing them rests on this call.
            CollectionsUtil.finishDivider(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback captures onClick and the flags, so a lone recomposition redraws
            // the card.
            scope.callback = new SupportScreenContent(changed, 4, onClick);
        }
    }

    /**
     * Builds the guide screen. It chooses the starting video from category and
     * sleepTrackingEnabled, remembers screen state, handles back, lays out the top bar and lazy
     * list, and shows a modal sheet or video player while the matching state is set. The content
     * block is stored in the list lambda and in the restart callback.
     */
    public static final void guideScreen(IssueCategory category, boolean sleepTrackingEnabled, boolean specRequestMode,
            Callback2 onBack, ValueCallback onAction, BlockCallback content, Composer composer, int changed) {
        composer.startRestartGroup(-647405535);
        // Each argument takes a three-bit slot: category at 2/4, sleep flag at 16/32,
        // specRequestMode at 128/256, onBack at 1024/2048, onAction at 8192/16384, where the
        // higher value means changed. The content slot comes only from the caller's flags.
        int dirty = changed | (composer.changed(category.ordinal()) ? 4 : 2)
                | (composer.changed(sleepTrackingEnabled) ? 32 : 16) | (composer.changed(specRequestMode) ? 256 : 128)
                | (composer.changedInstance(onBack) ? 2048 : 1024) | (composer.changedInstance(onAction) ? 16384 : 8192);
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the masked value when all six slots report
        // unchanged and there is no force bit; only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The guide opens on the video that matches the category it was launched from.
            int ordinal = category.ordinal();
            // Example: ordinal 1 with sleep tracking off gives GENERAL; ordinals 2, 3 and 4 give
            // PLAN; ordinal 0 or 5 and above give GENERAL.
            GuideVideo initialVideo;
            if (ordinal != 1) {
                if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                    initialVideo = GuideVideo.GENERAL;
                } else {
                    initialVideo = GuideVideo.PLAN;
                }
            } else if (sleepTrackingEnabled) {
                initialVideo = GuideVideo.SLEEP;
            } else {
                initialVideo = GuideVideo.GENERAL;
            }
            // Remembered slots are read by position. The order here (selected video, opened video,
            // opened sheet, list state, scope, sync job) must stay the same on every composition,
            // or each read would get another slot's value.
            Object selectedSlot = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // Comparing with the shared empty marker means each state is created once, on first
            // composition, and kept afterwards even if initialVideo changes later.
            if (selectedSlot == empty) {
                selectedSlot = ComposeStateHelpers.createState(initialVideo);
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selectedVideo = (MutableState) selectedSlot;
            Object openedVideoSlot = composer.rememberedValue();
            if (openedVideoSlot == empty) {
                openedVideoSlot = ComposeStateHelpers.createState(null);
                composer.updateRememberedValue(openedVideoSlot);
            }
            MutableState openedVideo = (MutableState) openedVideoSlot;
            Object openedSheetSlot = composer.rememberedValue();
            if (openedSheetSlot == empty) {
                openedSheetSlot = ComposeStateHelpers.createState(null);
                composer.updateRememberedValue(openedSheetSlot);
            }
            MutableState openedSheet = (MutableState) openedSheetSlot;
            // List state created through BadgeDefaults.rememberBadge with 0 and flag 3; it is
            // passed to the lazy list and into the list lambda.
            Toggler listState = BadgeDefaults.rememberBadge(0, composer, 3);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                // The coroutine scope is created once and reused; the list lambda captures it, and
                // guideItem uses it for its click lambda.
                scopeSlot = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            Boolean sleepKey = sleepTrackingEnabled;
            int sleepBits = dirty & 0x70;
            // The non-short-circuit | makes composer.changed run on every composition, which keeps
            // its slot read in place. The job is rebuilt when the sleep flag's slot reads 32
            // (changed) or the initial video's ordinal changes.
            boolean restartSync = sleepBits == 32 | composer.changed(initialVideo.ordinal());
            Object syncSlot = composer.rememberedValue();
            if (restartSync || syncSlot == empty) {
                syncSlot = new AnswerSyncJob(sleepTrackingEnabled, initialVideo, selectedVideo, openedVideo, null, 0);
                composer.updateRememberedValue(syncSlot);
            }
            // The effect is keyed only on sleepTrackingEnabled, so a new job replaces the running
            // one when that flag changes. The job holds selectedVideo and openedVideo.
            Effects.launchedEffect((BlockCallback) syncSlot, composer, sleepKey);
            // Back leaves the guide only while no video or sheet is open.
            AnimationHelper.animate(dirty >> 6 & 0x70, 0, onBack, composer,
                    openedVideo.getValue() == null && openedSheet.getValue() == null);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fullSize = SizeModifiers.fillMaxSize(modifierCompanion, 1.0f);
            long backgroundColor = WatchEcgRecords.backgroundColor;
            // The screen root fills the whole screen in the background color and carries the test
            // tag for the guide.
            Modifier screenModifier = TestTagModifier.withLabel(
                    OnboardingUtils.withBackground(fullSize, backgroundColor, EmptyStyle.NONE), "home_guide");
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentCompanion.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.getCompositionContext();
            Modifier materialized = ComposeUtils.materialize(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeSetters.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            Updater.setImpl(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setCompositionLocals = ComposeLocals.setCompositionLocals;
            Updater.setImpl(setCompositionLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            KeyHashSetter setCompositeKeyHash = ComposeLocals.setCompositeKeyHash;
            Updater.setImpl(setCompositeKeyHash, composer, keyHashValue);
            Updater.commitKeyHash(composer);
            NodeSetter setModifier = ComposeLocals.setModifier;
            Updater.setImpl(setModifier, composer, materialized);
            // Column fills the box and stacks the 52-tall top bar above the list, which takes the
            // rest through its weight.
            Modifier columnModifier = HeartRateHistoryKt.withSlotA(SizeModifiers.fillMaxSize(modifierCompanion, 1.0f));
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, AlignmentCompanion.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocalMap = composer.getCompositionContext();
            Modifier columnMaterialized = ComposeUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(setMeasurePolicy, composer, columnPolicy);
            Updater.setImpl(setCompositionLocals, composer, columnLocalMap);
            CollectionsUtil.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            Updater.setImpl(setModifier, composer, columnMaterialized);
            Modifier topBarModifier = SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 52.0f,
                    0.0f, 2);
            Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.getCompositionContext();
            Modifier rowMaterialized = ComposeUtils.materialize(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(setMeasurePolicy, composer, rowPolicy);
            Updater.setImpl(setCompositionLocals, composer, rowLocalMap);
            CollectionsUtil.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            Updater.setImpl(setModifier, composer, rowMaterialized);
            // Back button is tagged for tests. Shifting dirty right by 9 and masking with 0xe
            // moves onBack's change bits from 10 to 12 down to 1 to 3, the first-argument slot of
            // iconButton, so that call can skip when onBack is unchanged.
            ClickHelper.iconButton(onBack, TestTagModifier.withLabel(modifierCompanion, "home_guide_back"), false, null,
                    null, null, BackgroundStyle.NONE, composer, dirty >> 9 & 0xe | 0x180030, 60);
            // Title takes all space left in the top bar through weight 1 with fill enabled.
            Text.StyledTextField("认识星河谷", new LayoutWeightElement(1.0f, true), WatchEcgRecords.primaryColor,
                    TextUnits.sp(18), ColorDefault.bodyStyle, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    null, composer, 1597830, 0, 261032);
            // The 48-wide spacer after the title leaves room on its end side, opposite the back
            // button.
            LayoutHelpers.spacer(composer, SizeModifiers.width(modifierCompanion, 48.0f));
            composer.endGroup(true);
            // Weight 1 lets the list take all height under the top bar.
            Modifier listModifier = TestTagModifier.withLabel(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f).then(new LayoutWeightElement(1.0f, true)),
                    "home_guide_list");
            ContentPadding contentPadding = HealthRecordMapper.insetsOf(0.0f, 0.0f, 0.0f, 24.0f, 7);
            // The list lambda is rebuilt when the initial video, the sleep flag (32), onAction
            // (16384), specRequestMode (256), the scope or the list state changes; | keeps every
            // changed() call running so slot positions stay fixed.
            boolean listChanged = composer.changed(initialVideo.ordinal()) | sleepBits == 32
                    | (0xe000 & dirty) == 16384 | (dirty & 0x380) == 256 | composer.changedInstance(coroutineScope)
                    | composer.changed(listState);
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == empty) {
                // The lambda captures the content block, the starting video, the flags, every
                // state holder, onAction, the scope and the list state; what the list shows is
                // decided inside it.
                GuideListLambda guideList = new GuideListLambda(content, initialVideo, sleepTrackingEnabled,
                        selectedVideo, openedVideo, onAction, specRequestMode, coroutineScope, listState, openedSheet);
                composer.updateRememberedValue(guideList);
                listContent = guideList;
            }
            LayoutHelpers.lazyColumn(listModifier, listState, contentPadding, null, null, null, false, null,
                    (ValueCallback) listContent, composer, 384, 504);
            // Closes the column; the sheet and the player below become later children of the root
            // box, drawn over the list.
            composer.endGroup(true);
            GuideSheetState sheet = (GuideSheetState) openedSheet.getValue();
            // Both branches open a replaceable group with its own key, so the sheet can appear and
            // disappear without disturbing the player's slots that follow.
            if (sheet == null) {
                composer.startReplaceableGroup(405019945);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(405019946);
                Object dismissSheet = composer.rememberedValue();
                // The dismiss action holds only the openedSheet holder, which is the same object
                // across compositions, so creating it once is enough.
                if (dismissSheet == empty) {
                    dismissSheet = new StateResetAction(1, openedSheet);
                    composer.updateRememberedValue(dismissSheet);
                }
                // Modal sheet uses the screen background color; its content lambda is remembered
                // under a fixed key and gets the sheet value, onAction and the sheet holder.
                DefaultDefaults.ModalSheet((Callback2) dismissSheet, null, null, 0.0f, false, null, backgroundColor, 0L,
                        0L, null, null, null,
                        ComposableLambdas.rememberLambda(-1638414716,
                                new SheetContentLambda(sheet, onAction, openedSheet, false, 10), composer),
                        composer, 1572870, 3072, 8126);
                composer.endGroup(false);
            }
            GuideVideo playing = (GuideVideo) openedVideo.getValue();
            // Likewise, each branch opens its own replaceable group, so showing or hiding the
            // player keeps the group structure stable.
            if (playing == null) {
                composer.startReplaceableGroup(405695125);
            } else {
                composer.startReplaceableGroup(405695126);
                // The movable group is keyed by the playing video, so switching to another video
                // creates a new group instead of reusing the previous player's remembered state.
                composer.startMovableGroup(-1778632147, playing);
                int categoryOrdinal = category.ordinal();
                // Category ordinal 2 maps to ENERGY, 3 to ACTIVITY and 4 to NUTRITION, and any
                // other ordinal to null; these are the same ordinals that start the guide on PLAN.
                PlanSection section = categoryOrdinal != 2
                        ? categoryOrdinal != 3 ? categoryOrdinal != 4 ? null : PlanSection.NUTRITION : PlanSection.ACTIVITY
                        : PlanSection.ENERGY;
                // Only the plan video opens on a plan section.
                if (playing != GuideVideo.PLAN) {
                    section = null;
                }
                Film film = playing.film;
                Object closeVideo = composer.rememberedValue();
                // The close action holds only the openedVideo holder, so it is created once and
                // reused for any video.
                if (closeVideo == empty) {
                    closeVideo = new StateResetAction(2, openedVideo);
                    composer.updateRememberedValue(closeVideo);
                }
                // Receives the playing video's film, the optional section and the close action
                // that resets openedVideo.
                PermissionTest.PermissionCallbacks(film, section, (Callback2) closeVideo, composer, 384);
                // Closes the movable group; the next endGroup(false) closes the replaceable group
                // of either branch.
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // Closes the root box opened at the start of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback captures every argument and the flags, so the screen can
            // recompose on its own.
            scope.callback = new GuideScreenRestartLambda(category, sleepTrackingEnabled, specRequestMode, onBack, onAction,
                    content, changed);
        }
    }

    /**
     * Draws one video card: a white column clipped to radius 16 holding videoCard, the video
     * label, and a lock note when the video is unavailable. It opens no restart group of its own,
     * so it recomposes together with its caller.
     */
    public static final void guideItem(boolean sleepTrackingEnabled, kotlinx.coroutines.CoroutineScope coroutineScope, Toggler listState,
            MutableState currentResult, MutableState presentedResult, GuideVideo item, Modifier modifier,
            Composer composer, int changed) {
        // The sleep video stays locked until phone sleep tracking is enabled.
        boolean enabled = item != GuideVideo.SLEEP || sleepTrackingEnabled;
        // Clipping comes before the white background, so the fill follows the 16 radius corners.
        Modifier cardModifier = OnboardingUtils.withBackground(
                BackgroundModifiers.clipToShape(modifier, DimensionsUtil.cornerRadius(16.0f)), ColorConstants.White,
                EmptyStyle.NONE);
        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, AlignmentCompanion.START, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap localMap = composer.getCompositionContext();
        Modifier materialized = ComposeUtils.materialize(composer, cardModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        Updater.setImpl(ComposeLocals.setMeasurePolicy, composer, columnPolicy);
        Updater.setImpl(ComposeLocals.setCompositionLocals, composer, localMap);
        Integer keyHashValue = keyHash;
        Updater.setImpl(ComposeLocals.setCompositeKeyHash, composer, keyHashValue);
        Updater.commitKeyHash(composer);
        Updater.setImpl(ComposeLocals.setModifier, composer, materialized);
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
        // The click lambda is rebuilt when the item, the scope or the list state changes. The two
        // MutableState arguments are not keys, so a new holder passed in later would not reach an
        // existing lambda.
        boolean clickChanged = composer.changed(item.ordinal()) | composer.changedInstance(coroutineScope)
                | composer.changed(listState);
        Object onClick = composer.rememberedValue();
        if (clickChanged || onClick == SharedCacheHolder.sharedCache) {
            // The click lambda captures the item, the scope, both state holders and the list
            // state.
            VideoClickLambda videoClick = new VideoClickLambda(item, coroutineScope, currentResult, presentedResult,
                    listState, 3);
            composer.updateRememberedValue(videoClick);
            onClick = videoClick;
        }
        // Flag 48 puts 3 (static) into the modifier's slot. That sets bit 4, which videoCard's
        // skip test treats as unchanged, so the full-width modifier is never compared.
        videoCard(item, fullWidth, enabled, (Callback2) onClick, composer, 48);
        String label = item.label;
        Modifier labelPadding = HealthRecordMapper.paddingAll(modifierCompanion, 10.0f);
        long labelColor = WatchEcgRecords.primaryColor;
        long labelSize = TextUnits.sp(14);
        long lineHeight = TextUnits.sp(21);
        // Video label under the card uses 10 padding, 14 sp and the label style.
        Text.StyledTextField(label, labelPadding, labelColor, labelSize, ColorDefault.labelStyle, null, 0L, null,
                lineHeight, 0, false, 0, 0, null, null, composer, 1597872, 48, 260008);
        // Example: the SLEEP item with sleep tracking off gets the 12 sp note in textColor below
        // the label; every other item gets an empty group under a different key.
        if (!enabled) {
            composer.startReplaceableGroup(142478822);
            Modifier notePadding = HealthRecordMapper.paddingDefault(modifierCompanion, 10.0f, 0.0f, 10.0f, 10.0f, 2);
            long noteSize = TextUnits.sp(12);
            Text.StyledTextField("手机睡眠暂未开放", notePadding, textColor, noteSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 25014, 0, 262120);
        } else {
            composer.startReplaceableGroup(114875024);
        }
        // Closes the replaceable group from either branch; the final endGroup(true) closes the
        // card column.
        composer.endGroup(false);
        composer.endGroup(true);
    }
}
