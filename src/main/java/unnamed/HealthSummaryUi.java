/*
 * Builds the home screen and its reusable parts as Compose layout nodes: a tappable navigation
 * row, a dismissible notice banner, a small link, a category card whose layout depends on the
 * measured title width, and the scaffolded screen with an optional dialog. Each composable folds
 * per-parameter bits into a dirty mask and passes a skip test to composer.W. It then emits row and
 * column nodes by setting measure policy, local map, key hash and modifier in that order. Finally
 * it stores an object holding all its arguments and the original changed mask as the callback of
 * the scope from composer.v. categoryLabel maps IssueCategory ordinals to display strings.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.util.WeakHashMap;

public abstract class HealthSummaryUi {
    /**
     * Colours are written as 0xAARRGGBB and converted by ColorUtils.longToHighBits into the long
     * colour values given to the text and icon calls; primaryColor colours titles and the banner
     * message.
     */
    public static final long primaryColor = ColorUtils.longToHighBits(0xFF123D48L);
    /**
     * Used for the link text and its chevron in viewAllLink.
     */
    public static final long warningColor = ColorUtils.longToHighBits(0xFF087B80L);
    /**
     * Used for subtitles and chevrons.
     */
    public static final long secondaryColor = ColorUtils.longToHighBits(0xFF7C9298L);
    /**
     * Passed as the background colour of the home scaffold.
     */
    public static final long backgroundColor = ColorUtils.longToHighBits(0xFFF5FAFAL);

    /**
     * A rounded shape with corner radius 22, built once.
     */
    public static final RoundedCornerShape headerTextSize = CornerShapes.cornerRadius(22.0f);

    /**
     * Lays out a full-width row labelled with tag. The row holds a 58-size icon, then a column of
     * weight 1 with the title (primaryColor, size 15, medium weight) above the subtitle
     * (secondaryColor, size 11), then an 18-size chevron. onClick and paddingSymmetric(12, 10) are
     * applied on the row modifier.
     */
    public static final void navigationRow(int icon, String title, String subtitle, String tag, lx2 onClick, Composer composer, int changed) {
        composer.g0(-1651622746);
        int titleDirty;
        // Each parameter owns a three-bit slot in changed, and title's is bits 4–6 (mask 48). A
        // nonzero slot from the caller is kept; otherwise it gets 32 or 16 depending on
        // composer.g(title). icon and tag have no such step, so their slots come only from
        // changed.
        if ((changed & 48) == 0) {
            titleDirty = changed | (composer.g(title) ? 32 : 16);
        } else {
            titleDirty = changed;
        }
        // onClick is always compared, the other flags only when the caller left them unset
        int dirty = ((changed & 384) == 0 ? titleDirty | (composer.g(subtitle) ? 256 : 128) : titleDirty) | (composer.i(onClick) ? 16384 : 8192);
        // Mask 9363 keeps bit 0 and the lowest bit of each of the five slots; the masked value
        // equals 9362 only when all five of those bits are set and bit 0 is clear. For example, a
        // title slot of 32 instead of 16 clears bit 4 and makes the test true. When W returns
        // false the else branch calls Z() and emits no nodes.
        if (composer.W(dirty & 1, (dirty & 9363) != 9362)) {
            // The modifier chain, inside out: full width, m56.d carrying onClick,
            // paddingSymmetric(12, 10), then the tag label.
            Modifier rowModifier = TimeFormatUtils.withLabel(HealthRecordMapper.paddingSymmetric(m56.d(AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0f), false, null, null, onClick, 15), 12.0f, 10.0f), tag);
            MeasurePolicy rowPolicy = DateFormatter2.rowMeasurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, Alignments.HORIZONTAL_CENTER, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            ComposeScopeState rowLocalMap = composer.m();
            Modifier rowMaterialized = ComposeRememberHelper.materialize(composer, rowModifier);
            NodeDefaults.COMPANION.getClass();
            // When composer.S is set the node is created through l(constructor), otherwise r0() is
            // called; the same constructor is reused for the nested column.
            composer.i0();
            boolean inserting = composer.S;
            final NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            // Every node in this file is set up in this order: measure policy, local map, key
            // hash, then the materialized modifier.
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, rowLocalMap);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(rowKeyHash));
            ComposeNodeSetter.updateKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, rowMaterialized);
            iq3.a(icon, 54, composer, AnimationSpecs2.size(EmptyModifier.INSTANCE, 58.0f));
            // Weight 1 with fill true makes the column take the width the icon and chevron leave.
            Modifier columnModifier = HealthRecordMapper.paddingEach(new LayoutWeightElement(1.0f, true), 9.0f, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(Arrangements.COLUMN_SPACING_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            ComposeScopeState columnLocalMap = composer.m();
            Modifier columnMaterialized = ComposeRememberHelper.materialize(composer, columnModifier);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, columnLocalMap);
            StringUtil.storeKeyHash(columnKeyHash, composer, NodeSetters.zeroCounter, composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, columnMaterialized);
            long titleSize = ReportComposables2.packInt(15);
            FontWeight fontWeight = FontWeights.MEDIUM;
            // dirty >> 3 & 14 moves the title slot from bits 4–6 to bits 1–3, the slot of
            // StyledTextField's first argument; e.g. 32 becomes 4.
            ComposeStyles.StyledTextField(title, null, primaryColor, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 3 & 14 | 1597824, 0, 262058);
            long subtitleSize = ReportComposables2.packInt(11);
            Modifier subtitleModifier = HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            long subtitleColor = secondaryColor;
            // The shift by 6 does the same for the subtitle slot (bits 7–9); subtitleColor is
            // reused for the chevron.
            ComposeStyles.StyledTextField(subtitle, subtitleModifier, subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 6 & 14 | 25008, 0, 262120);
            composer.q(true);
            iq3.b("chevron", AnimationSpecs2.size(EmptyModifier.INSTANCE, 18.0f), subtitleColor, composer, 438, 0);
            composer.q(true);
        } else {
            composer.Z();
        }
        // When v() returns a scope, its callback receives all five arguments and the caller's
        // changed, not dirty.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new CameraPreviewRestart(icon, title, subtitle, tag, onClick, changed);
        }
    }

    /**
     * Shows message as weighted text beside a dismiss icon button, inside a full-width row
     * labelled home_notice. Unlike navigationRow, both parameters are always tested. message gets
     * 4 or 2 in bits 1–3 and onDismiss gets 32 or 16 in bits 4–6, and these bits are OR-ed into
     * changed rather than replacing caller bits.
     */
    public static final void noticeBanner(String message, lx2 onDismiss, Composer composer, int changed) {
        composer.g0(1864277894);
        int dirty = changed | (composer.g(message) ? 4 : 2) | (composer.i(onDismiss) ? 32 : 16);
        // Mask 19 keeps bit 0 and bits 1 and 4; the value 18 means both slots carry their low bit
        // with bit 0 clear.
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            // The modifier chain, inside out: full width, paddingEach with 12, clip to a 16-radius
            // rounded shape, background 0xFFF3F8F8, paddingEach with 16 and 4, then the
            // home_notice label.
            Modifier bannerModifier = TimeFormatUtils.withLabel(HealthRecordMapper.paddingEach(OnboardingUtils.background(PaymentStatusKt.clip(HealthRecordMapper.paddingEach(AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13), CornerShapes.cornerRadius(16.0f)), ColorUtils.longToHighBits(0xFFF3F8F8L), EmptyStyle.DEFAULT), 16.0f, 0.0f, 4.0f, 0.0f, 10), "home_notice");
            MeasurePolicy rowPolicy = DateFormatter2.rowMeasurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, Alignments.HORIZONTAL_CENTER, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            ComposeScopeState rowLocalMap = composer.m();
            Modifier rowMaterialized = ComposeRememberHelper.materialize(composer, bannerModifier);
            NodeDefaults.COMPANION.getClass();
            composer.i0();
            if (composer.S) {
                final NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
                composer.l(constructor);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, rowLocalMap);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(rowKeyHash));
            ComposeNodeSetter.updateKeyHash(composer);
            Modifier textModifier = HealthRecordMapper.paddingSymmetricMasked(StringUtil.setModifierWeighted(composer, rowMaterialized, NodeSetters.scoreFactory27, 1.0f, true), 0.0f, 12.0f, 1);
            // dirty & 14 forwards the message slot unchanged, since message already sits in bits
            // 1–3.
            ComposeStyles.StyledTextField(message, textModifier, primaryColor, ReportComposables2.packInt(14), null, null, 0L, null, ReportComposables2.packInt(21), 0, false, 0, 0, null, null, composer, dirty & 14 | 24960, 48, 260072);
            // (dirty >> 3) & 14 moves the onDismiss slot into bits 1–3 for iconButton, whose first
            // argument is onDismiss; the button gets a minimum height of 48.
            IconButtonLayout.iconButton(onDismiss, AnimationSpecs2.minHeight(EmptyModifier.INSTANCE, 48.0f, 0.0f, 2), false, null, null, null, null, SurfaceLayout.CONTENT, composer, ((dirty >> 3) & 14) | 805306416, 508);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new SectionContent2(message, onDismiss, changed, 4);
        }
    }

    /**
     * Renders the fixed link text in warningColor (size 14, line height 20, medium weight) and a
     * 14-size chevron. Both sit inside a row at least 48 by 48 whose modifier passes onClick to
     * m56.d with SemanticRole(0). Only onClick is tested (bits 4–6, 32 or 16); the slot in bits
     * 1–3 comes from changed as given.
     */
    public static final void viewAllLink(int changed, lx2 onClick, Composer composer, Modifier modifier) {
        composer.g0(-1652351345);
        int dirty = changed | (composer.i(onClick) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            // The caller's modifier is the innermost link of the chain, so its settings precede
            // the minimum sizes, m56.d and the 12 padding.
            Modifier linkModifier = HealthRecordMapper.paddingEach(m56.d(AnimationSpecs2.minWidth(AnimationSpecs2.minHeight(modifier, 48.0f, 0.0f, 2), 48.0f, 0.0f, 2), false, null, new SemanticRole(0), onClick, 11), 12.0f, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy rowPolicy = DateFormatter2.rowMeasurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, Alignments.HORIZONTAL_CENTER, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            ComposeScopeState rowLocalMap = composer.m();
            Modifier rowMaterialized = ComposeRememberHelper.materialize(composer, linkModifier);
            NodeDefaults.COMPANION.getClass();
            composer.i0();
            if (composer.S) {
                final NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
                composer.l(constructor);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, rowLocalMap);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(rowKeyHash));
            ComposeNodeSetter.updateKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, rowMaterialized);
            long textSize = ReportComposables2.packInt(14);
            long lineHeight = ReportComposables2.packInt(20);
            FontWeight fontWeight = FontWeights.MEDIUM;
            long color = warningColor;
            ComposeStyles.StyledTextField("查看", null, color, textSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597830, 48, 260010);
            iq3.b("chevron", AnimationSpecs2.size(HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 2.0f, 0.0f, 0.0f, 0.0f, 14), 14.0f), color, composer, 438, 0);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ViewAllRestart(modifier, onClick, changed);
        }
    }

    /**
     * Places the home screen in ScreenScaffold.SleepTimelineChart, labelled home_screen. The
     * header lambda is built from onNavigate and the query callback. The content lambda receives
     * the snapshot, query, bottom inset, selected time, settings, the callbacks and the dialog
     * flag. A remembered boolean state decides whether DialogHost.show is emitted as well; its
     * lambda gets uiState, onDialogResult and that same state.
     */
    public static final void homeScreen(final HomeUiState uiState, final SuspendFunction1 onDialogResult, final lx2 onFirstAction, final lx2 onSecondAction, final SuspendFunction1 onCategorySelected, final QueryHolder query, final HomeSettings settings, final Long selectedTime, final SuspendFunction1 onNavigate, Composer composer, final int changed) {
        // getClass throws NullPointerException at once if any of these four callbacks is null;
        // query is checked the same way further down.
        onDialogResult.getClass();
        onFirstAction.getClass();
        onSecondAction.getClass();
        onNavigate.getClass();
        composer.g0(-1760228977);
        int dirty;
        // There are nine three-bit slots from bit 1: uiState 1–3, onDialogResult 4–6,
        // onFirstAction 7–9, onSecondAction 10–12, onCategorySelected 13–15, query 16–18, settings
        // 19–21, selectedTime 22–24, onNavigate 25–27. Each unset slot gets its higher bit when
        // the composer call returns true, otherwise its lower bit.
        if ((changed & 6) == 0) {
            dirty = (composer.i(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onDialogResult) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onFirstAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onSecondAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onCategorySelected) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.g(query) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.g(settings) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.g(selectedTime) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.i(onNavigate) ? 67108864 : 33554432;
        }
        // 38347922 is the sum of the nine slots' low bits (2 + 16 + 128 + … + 33554432); adding
        // bit 0 gives the mask, the same test as in the smaller composables.
        if (composer.W(dirty & 1, (38347923 & dirty) != 38347922)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
            }
            composer.r();
            // When T() returns the EMPTY marker, a new state holding false is created and given to
            // o0; otherwise the object from T() is reused as showDialog.
            Object value = composer.T();
            EmptyMarker empty = SopClasses3.EMPTY;
            if (value == empty) {
                value = StateFactory.create(Boolean.FALSE);
                composer.o0(value);
            }
            MutableState showDialog = (MutableState) value;
            int queryBits = dirty >> 15;
            query.getClass();
            // queryBits puts the query slot in bits 1–3. The task is rebuilt when the slot reads
            // 4, or when it reads 0 or has bit 3 set and composer.g(query) is true. For example,
            // slot 2 gives 2 ^ 6 = 4, which is not above 4, and 2 & 6 = 2, so queryChanged is
            // false.
            boolean queryChanged = (queryBits & 14 ^ 6) > 4 && composer.g(query) || (queryBits & 6) == 4;
            Object queryTask = composer.T();
            if (queryChanged || queryTask == empty) {
                // The new FlagToggleCoroutine for this query is stored with o0, then wrapped by
                // m56.h into the callback given to the header.
                queryTask = new FlagToggleCoroutine(query, null);
                composer.o0(queryTask);
            }
            lx2 queryCallback = m56.h((BinaryOperation) queryTask, composer);
            final HomeSnapshot homeSnapshot = uiState.content;
            WeakHashMap insetsRegistry = InsetsRegistry.INSTANCES;
            // The bottom of the insets resolved from OffsetModifier3.current, handed to the
            // content lambda.
            final float bottomPadding = ChangeListUtils.resolve(OffsetModifier3.current(composer).insets, composer).bottom();
            // True when uiState has no snapshot; passed with the snapshot task to
            // rememberComposableLambda1.
            Boolean isEmpty = homeSnapshot == null;
            boolean snapshotChanged = composer.i(homeSnapshot);
            Object snapshotTask = composer.T();
            // Rebuilt when composer.i(homeSnapshot) is true or nothing is stored; the task holds
            // homeSnapshot and showDialog.
            if (snapshotChanged || snapshotTask == empty) {
                snapshotTask = new SuspendTask(homeSnapshot, showDialog, null, 15);
                composer.o0(snapshotTask);
            }
            ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) snapshotTask, composer, isEmpty);
            ModifierWrapper modifierWrapper = OffsetModifier3.current(composer).insets;
            // The insets are read again from OffsetModifier3.current and wrapped with the value 15
            // for the scaffold.
            final ScaffoldInsets contentInsets = new ScaffoldInsets(modifierWrapper, 15);
            Modifier namedElement = TimeFormatUtils.withLabel(EmptyModifier.INSTANCE, "home_screen");
            ComposableLambda10 header = ComposeSupport2.rememberLambda(-2035152790, new NavigationContentLambda(onNavigate, queryCallback, 0), composer);
            ComposableLambda10 content = ComposeSupport2.rememberLambda(-836902176, new HomeScreenContent(homeSnapshot, query, bottomPadding, onNavigate, selectedTime, settings, onFirstAction, uiState, onSecondAction, onCategorySelected, showDialog), composer);
            ScreenScaffold.SleepTimelineChart(namedElement, null, header, null, null, 0, backgroundColor, 0L, contentInsets, content, composer, 806879622, 186);
            // The dialog branch and the empty branch call f0 with different integers, and both are
            // followed by q(false).
            if ((Boolean) showDialog.getValue()) {
                composer.f0(637325822);
                DialogHost.show(ComposeSupport2.rememberLambda(-2032304876, new ComposeContentLambda2(uiState, onDialogResult, showDialog, 4), composer), composer, 6);
            } else {
                composer.f0(-1728236781);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The callback object gets all nine arguments and the caller's changed.
            scope.callback = new HomeScreenRestart(uiState, onDialogResult, onFirstAction, onSecondAction, onCategorySelected, query, settings, selectedTime, onNavigate, changed);
        }
    }

    /**
     * Draws a clickable card: a column clipped to 18-radius corners on a 0xFFFAFDFD background
     * with a 1-wide 0xFFE3EFEF border, padded 10, 12, 10, 14. The title area is chosen after
     * measuring the title. With enough width beside it, icon, title and chevron share one row.
     * Otherwise a row with a 40-size icon, a weight-1 element and the chevron sits above the
     * title. The description follows in titleColor at 0.7 alpha, size 13, line height 19, capped
     * at maxLines.
     */
    public static final void categoryCard(final String title, final String description, final int icon, Modifier modifier, int maxLines, float cardWidth, final lx2 onClick, Composer composer, final int changed) {
        // Used as the alignment of both title rows.
        Alignment.Vertical verticalAlignment = Alignments.HORIZONTAL_CENTER;
        onClick.getClass();
        composer.g0(-1862156766);
        int dirty;
        // There are seven slots from bit 1: title, description, icon, modifier, maxLines,
        // cardWidth, onClick. The strings and modifier use g, the ints e, the float d and the
        // callback i.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.e(icon) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.e(maxLines) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.d(cardWidth) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.i(onClick) ? 1048576 : 524288;
        }
        // 599187 is bit 0 plus the low bit of each of the seven slots.
        if (composer.W(dirty & 1, (599187 & dirty) != 599186)) {
            Object remembered = composer.T();
            // The source comes from T() unless that returns EMPTY, in which case it comes from
            // StringUtil.rememberInteraction. The one instance goes to both cec.d and m56.c, the
            // latter together with onClick.
            SharedEventFlow interactionSource = (SharedEventFlow) (remembered == SopClasses3.EMPTY ? StringUtil.rememberInteraction(composer) : remembered);
            // dirty >> 9 & 14 moves the modifier slot from bits 10–12 to 1–3 for cec.d.
            Modifier cardModifier = HealthRecordMapper.paddingSides(m56.c(BorderModifiers.border(OnboardingUtils.background(PaymentStatusKt.clip(cec.d(modifier, interactionSource, composer, dirty >> 9 & 14 | 48), CornerShapes.cornerRadius(18.0f)), ColorUtils.longToHighBits(0xFFFAFDFDL), EmptyStyle.DEFAULT), 1.0f, ColorUtils.longToHighBits(0xFFE3EFEFL), CornerShapes.cornerRadius(18.0f)), interactionSource, null, false, null, null, onClick, 28), 10.0f, 12.0f, 10.0f, 14.0f);
            MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(Arrangements.COLUMN_SPACING_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            ComposeScopeState columnLocalMap = composer.m();
            Modifier columnMaterialized = ComposeRememberHelper.materialize(composer, cardModifier);
            NodeDefaults.COMPANION.getClass();
            composer.i0();
            boolean inserting = composer.S;
            final NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, columnLocalMap);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(columnKeyHash));
            ComposeNodeSetter.updateKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, columnMaterialized);
            Density2 density2 = (Density2) composer.k(LocalKeys.DENSITY);
            he9 measurer = ChannelDevicesScreensKt.rememberDeviceCallbacks(composer);
            long titleSize = ReportComposables2.packInt(15);
            long titleLineHeight = ReportComposables2.packInt(22);
            FontWeight fontWeight = FontWeights.SEMI_BOLD;
            TextStyle textStyle = TextStyles.create(0L, titleSize, fontWeight, null, 0L, null, 0, 0, titleLineHeight, null, 0, 16646137);
            // The title is measured with the same textStyle it is drawn with; the upper 32 bits of
            // the returned size are converted to dp through the local Density2.
            float titleWidth = density2.toDp((int) (he9.a(measurer, title, textStyle, 0L, 1012).size >> 32));
            // the icon takes the width left beside the title, but never less than 51dp
            float iconSize = ((c62) ComposeNodeSetter.maxOf(new c62(51.0f), new c62(cardWidth - 20.0f - titleWidth - 18.0f))).a;
            // The leftover width is cardWidth − 20 − titleWidth − 18, and c62.a of that and 32
            // selects the branch, with 0 or more giving the single row. For example, cardWidth 160
            // and titleWidth 60 leave 62, so icon, title and chevron share one row. cardWidth 120
            // and titleWidth 80 leave 2, giving the stacked layout, where the icon is fixed at 40
            // and iconSize goes unused.
            int iconComparison = c62.a(cardWidth - 20.0f - titleWidth - 18.0f, 32.0f);
            long titleColor;
            if (iconComparison >= 0) {
                composer.f0(1837957701);
                MeasurePolicy rowPolicy = DateFormatter2.rowMeasurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                ComposeScopeState rowLocalMap = composer.m();
                Modifier rowMaterialized = ComposeRememberHelper.materialize(composer, EmptyModifier.INSTANCE);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowPolicy);
                ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, rowLocalMap);
                StringUtil.storeKeyHash(rowKeyHash, composer, NodeSetters.zeroCounter, composer);
                ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, rowMaterialized);
                // dirty >> 6 & 14 moves the icon slot from bits 7–9 to the icon call's first slot.
                iq3.a(icon, dirty >> 6 & 14, composer, AnimationSpecs2.size(EmptyModifier.INSTANCE, iconSize));
                Modifier titleModifier = HealthRecordMapper.paddingEach(new LayoutWeightElement(1.0f, true), 4.0f, 0.0f, 0.0f, 0.0f, 14);
                // titleColor is assigned in both branches because the description below derives
                // its colour from it.
                titleColor = primaryColor;
                // dirty & 14 passes the title slot straight through; size and weight come from
                // textStyle, so the explicit size argument is 0.
                ComposeStyles.StyledTextField(title, titleModifier, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, (dirty & 14) | 384, 0, 131064);
                iq3.b("chevron", AnimationSpecs2.size(EmptyModifier.INSTANCE, 14.0f), secondaryColor, composer, 438, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.f0(1837967610);
                MeasurePolicy innerColumnPolicy = Layout2.columnMeasurePolicy(Arrangements.COLUMN_SPACING_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
                int innerColumnKeyHash = Long.hashCode(composer.T);
                ComposeScopeState innerColumnLocalMap = composer.m();
                Modifier innerColumnMaterialized = ComposeRememberHelper.materialize(composer, EmptyModifier.INSTANCE);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, innerColumnPolicy);
                ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, innerColumnLocalMap);
                StringUtil.storeKeyHash(innerColumnKeyHash, composer, NodeSetters.zeroCounter, composer);
                ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, innerColumnMaterialized);
                Modifier rowModifier = AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0f);
                MeasurePolicy rowPolicy = DateFormatter2.rowMeasurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                ComposeScopeState rowLocalMap = composer.m();
                Modifier rowMaterialized = ComposeRememberHelper.materialize(composer, rowModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowPolicy);
                ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, rowLocalMap);
                StringUtil.storeKeyHash(rowKeyHash, composer, NodeSetters.zeroCounter, composer);
                ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, rowMaterialized);
                iq3.a(icon, dirty >> 6 & 14 | 48, composer, AnimationSpecs2.size(EmptyModifier.INSTANCE, 40.0f));
                ComposableHelpersKt.updateNode(composer, new LayoutWeightElement(1.0f, true));
                iq3.b("chevron", AnimationSpecs2.size(EmptyModifier.INSTANCE, 14.0f), secondaryColor, composer, 438, 0);
                composer.q(true);
                Modifier titleModifier = HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                titleColor = primaryColor;
                ComposeStyles.StyledTextField(title, titleModifier, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, (dirty & 14) | 432, 0, 131064);
                composer.q(true);
                composer.q(false);
            }
            // The description slot moves from bits 4–6 to 1–3 (>> 3). The maxLines slot moves from
            // bits 13–15 to bits 16–18 of the second flag word (dirty << 3 & 458752).
            ComposeStyles.StyledTextField(description, HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 4.0f, 6.0f, 0.0f, 0.0f, 12), Color2.copy(0.7f, titleColor), ReportComposables2.packInt(13), null, null, 0L, null, ReportComposables2.packInt(19), 0, false, 0, maxLines, null, null, composer, ((dirty >> 3) & 14) | 25008, 458752 & dirty << 3 | 48, 227304);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new CategoryCardRestart(title, description, icon, modifier, maxLines, cardWidth, onClick, changed);
        }
    }

    /**
     * Returns a fixed label for each of the first six IssueCategory ordinals. Because the match is
     * by ordinal, reordering the enum's constants changes which label each one gets. Any other
     * ordinal reaches Unreachable.fail() and, if that returns, null. A null category throws
     * NullPointerException from getClass.
     */
    public static final String categoryLabel(IssueCategory category) {
        category.getClass();
        switch (category.ordinal()) {
            case 0:
                return "暂时没想好";
            case 1:
                return "睡眠";
            case 2:
                return "精力与状态";
            case 3:
                return "日常活动";
            case 4:
                return "饮食";
            case 5:
                return "其他关注";
            default:
                Unreachable.fail();
                return null;
        }
    }
}
