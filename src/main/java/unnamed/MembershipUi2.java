/*
 * Draws the membership part of the profile with Compose-style calls: a button, a banner box, a
 * clickable membership card and a screen that routes on ProfilePage. Each composable opens a
 * restart group and packs into an int whether its arguments changed. It then runs or skips its
 * body, and stores a callback built from the same arguments on any scope that endRestartGroup
 * returns. Each layout node is opened as a reusable node and is created or reused. It then gets
 * its measure policy, composition locals, key hash and modifier before its children are emitted.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import com.obvato.timelandapp.R;

public abstract class MembershipUi2 {
    /**
     * Both colours are read once in the static initializer. textColor styles the screen's message
     * text.
     */
    public static final long accentColor;
    public static final long textColor;

    /**
     * Shows a button with a minimum height of 48 and padding of 4. Its content is the shared
     * ComposeSupport.buttonContent, and onClick is passed as its action.
     */
    public static final void Divider(final lx2 onClick, Composer composer, int i) {
        composer.startRestartGroup(1191864662);
        // Adds onClick's flag to the caller's bits: 32 if it changed, 16 if not. With i = 2 and
        // onClick unchanged, i2 = 18 and i2 & 19 equals 18, so shouldExecute gets false. With i =
        // 0, the result is 16 and it gets true.
        int i2 = (composer.changed(onClick) ? 32 : 16) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // (i2 >> 3) & 14 turns 32 into 4 and 16 into 2, moving onClick's flag into the
            // first-parameter position of the button's own flag argument.
            Buttons.button(onClick, AnimationSpecs2.heightIn(EmptyModifier.INSTANCE, 48.0f, 0.0f, 2), false, null, null, HealthRecordMapper.paddingValues(4.0f, 0.0f, 2), null, ComposeSupport.buttonContent, composer, ((i2 >> 3) & 14) | 817889280, 380);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, a callback built from i and onClick is stored on
        // it. When it returns null, nothing is stored.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new SupportScreenContent(i, 11, onClick);
        }
    }

    /**
     * Puts a remembered lambda built from state and onAction inside a box that fills the width,
     * with a minimum height of 200.
     */
    public static final void Banner(final ProfileState state, final SuspendFunction1 onAction, Composer composer, int i) {
        // getClass() throws NullPointerException for a null argument before any group is opened.
        state.getClass();
        onAction.getClass();
        composer.startRestartGroup(246233848);
        // Example: with i = 0 and both arguments unchanged, 2 | 16 = 18, so (i2 & 19) != 18 is
        // false. A changed argument adds 4 or 32, which makes the comparison true.
        int i2 = (composer.changed(state) ? 4 : 2) | i | (composer.changed(onAction) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            LayoutHelper.box(AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 200.0f, 0.0f, 2), null, ComposableLambdas.rememberLambda(-66651186, new ContentLambda(15, state, onAction), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposeLambdaWrapper3(state, onAction, i, 19);
        }
    }

    /**
     * Draws a clickable card row with three parts: a 46-size member icon, a weighted column
     * holding a fixed heading and a status line, and a pill label. The row sits over a gradient
     * background with a gradient border.
     */
    public static final void MembershipCard(final ProfileState state, final Supplier onClick, Composer composer, int i) {
        state.getClass();
        LaunchExperienceState experience = state.experience;
        onClick.getClass();
        composer.startRestartGroup(1440689732);
        int i3 = i | (composer.changed(state) ? 4 : 2) | (composer.changed(onClick) ? 32 : 16);
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            TextStyles textStyles = AppTextStyles.current;
            ActionTextDefaults actionTextDefaults = ActionTextDefaults.instance;
            RoundedCornerShape roundedCornerShape = RoundedShapes.rounded(22.0f);
            // memberActive is false whenever experience is null. It later chooses the pill label.
            boolean memberActive = experience != null && experience.memberActive;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier fullWidth = AnimationSpecs2.fillMaxWidth(modifier, 1.0f);
            Color2[] gradientColors = new Color2[3];
            long surface = ActionTextDefaults.surface;
            // Adds a shadow of 10 using surface at 18% alpha for both colours, then clips to the
            // same 22-rounded shape so later layers follow the corners.
            Modifier clipped = ClipModifiers.clip(CornerShapes.dropShadow(fullWidth, 10.0f, roundedCornerShape, Color2.copy(0.18f, surface), Color2.copy(0.18f, surface), 4), roundedCornerShape);
            long accentBase = ActionTextDefaults.accentBase;
            gradientColors[0] = new Color2(accentBase);
            long onSurface = ActionTextDefaults.onSurface;
            gradientColors[1] = new Color2(onSurface);
            gradientColors[2] = new Color2(surface);
            // The background brush runs through accentBase, onSurface and surface, in that order.
            Modifier background = OnboardingUtils.background(clipped, RecordHelper.fromListDefault(MembershipOrderUiKt.listOf(gradientColors)), null, 6);
            Color2[] borderColors = new Color2[3];
            long neutral = ActionTextDefaults.neutral;
            borderColors[0] = new Color2(neutral);
            long fadedNeutral = Color2.copy(0.2f, neutral);
            borderColors[1] = new Color2(fadedNeutral);
            borderColors[2] = new Color2(neutral);
            // Applies, in this order: a 1-wide border brush of neutral, 20% neutral, then neutral
            // again, on the rounded shape; click handling that calls onClick with semantic role 0;
            // a minimum height of 76; and padding of 14, 12, 14, 12.
            Modifier cardModifier = HealthRecordMapper.paddingEach(AnimationSpecs2.heightIn(ClickModifiers.clickable(TextUtils3.borderBrush(background, 1.0f, RecordHelper.fromListDefault(MembershipOrderUiKt.listOf(borderColors)), roundedCornerShape), false, null, new SemanticRole(0), onClick, 11), 76.0f, 0.0f, 2), 14.0f, 12.0f, 14.0f, 12.0f);
            Alignment alignment = RecordHelper.HORIZONTAL_CENTER;
            MeasurePolicy rW = DateFormatter2.rowMeasurePolicy(LayoutHelper.ROW_SPACING_ARRANGEMENT, alignment, composer, 48);
            // The key hash, current locals and materialized modifier are captured before the node
            // starts, because they are written into it right after.
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentCompositionLocals();
            Modifier rowModifier = ComposeSupport.materialize(composer, cardModifier);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeClassFactory composeClassFactory = ComposeCompositionKey.NODE_CONSTRUCTOR;
            // When the composer is inserting, a new node is built from NODE_CONSTRUCTOR. Otherwise
            // the node already at this position is reused.
            if (inserting) {
                composer.createNode(composeClassFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, rW);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updaters.set(setLocalMap, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            Updaters.set(setKeyHash, composer, keyHash);
            Updaters.updateKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(setModifier, composer, rowModifier);
            ImageBox.image(ShaderDrawHelper.getBitmapPainter(R.drawable.icon3d_member_v1, composer, 0), null, AnimationSpecs2.size(modifier, 46.0f), null, null, 0.0f, null, composer, 440, 120);
            // Weight 1 with fill gives the text column the row width that the icon and pill leave
            // over, with 12 of padding.
            Modifier columnWeight = RowWeights.weightWithPadding(1.0f, true, 12.0f, 0.0f, 2);
            MeasurePolicy rW2 = Layout2.boxMeasurePolicy(LayoutHelper.SPACE_AROUND_ARRANGEMENT, RecordHelper.HORIZONTAL_TOP, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentCompositionLocals();
            Modifier columnModifier = ComposeSupport.materialize(composer, columnWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeClassFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rW2);
            Updaters.set(setLocalMap, composer, columnLocals);
            // This inner node's key hash is written through one helper, not through the separate
            // set and updateKeyHash calls used for the row.
            StringUtil.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, columnModifier);
            // The fixed heading is neutral-coloured and uses labelLarge with its font weight
            // overridden to normal.
            ComposeStyles.StyledTextField("时光会员", null, neutral, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.withOverrides(textStyles.labelLarge, 0L, 0L, FontWeights.NORMAL, null, 0L, 0L, null, null, 0, 16777211), composer, 390, 0, 131066);
            // The checks run in order. A query error wins over any experience, then an active
            // membership, then a null experience or state "UNAVAILABLE", and anything else falls
            // to the last label. Example: no error, memberActive false and state "ACTIVE" give the
            // last label.
            String status = state.experienceError ? "会员状态查询失败" : experience != null && experience.memberActive ? "会员" : (experience == null || experience.state.equals("UNAVAILABLE")) ? "会员状态待查询" : "未开通会员";
            Modifier statusModifier = HealthRecordMapper.paddingEachOrDefault(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13);
            TextStyle labelSmall = textStyles.labelSmall;
            ComposeStyles.StyledTextField(status, statusModifier, ActionTextDefaults.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 432, 12582912, 131064);
            // Closes the text column node. The pill below belongs to the row.
            composer.endGroup(true);
            String str = memberActive ? "查看权益" : "了解会员";
            TextStyle overline = textStyles.overline;
            // Draws the pill label with a 1-wide border of neutral at 70% alpha on a 50-percent
            // rounded shape, which makes the ends round, padded 12 by 6.
            ComposeStyles.StyledTextField(str, HealthRecordMapper.paddingSymmetric(TextUtils3.borderColor(modifier, 1.0f, Color2.copy(0.7f, neutral), RoundedShapes.roundedPercent(50)), 12.0f, 6.0f), neutral, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, overline, composer, 384, 12610560, 106488);
            // Closes the card's row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposeLambdaWrapper3(state, onClick, i, 20);
        }
    }

    /**
     * Routes on state.page. The scan, invitation and edit pages each hand the whole screen to
     * their own composable and return early. Any other page gets a top bar and a scrolling content
     * column.
     */
    public static final void MembershipScreen(final ProfileState state, final ShareViewModel viewModel, final SuspendFunction1 onAction, final SuspendFunction1 onDismiss, Composer composer, int i) {
        state.getClass();
        ProfilePage profilePage = state.page;
        onAction.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1729053640);
        int i5;
        // A set bit in i & 6 means state's change status was already given by the caller, so
        // composer.changed(state) is asked only when both bits are clear. The same holds for
        // viewModel with 48 and onAction with 384. onDismiss is never compared.
        if ((i & 6) == 0) {
            i5 = (composer.changed(state) ? 4 : 2) | i;
        } else {
            i5 = i;
        }
        if ((i & 48) == 0) {
            i5 |= composer.changed(viewModel) ? 32 : 16;
        }
        int i6 = (i & 384) == 0 ? i5 | (composer.changed(onAction) ? 256 : 128) : i5;
        cn7 scope;
        MembershipScreenRestart restart;
        // 147 keeps bits 0, 1, 4 and 7. Example: with i = 0 and state, viewModel and onAction
        // unchanged, 2 | 16 | 128 = 146, so shouldExecute gets false.
        if (composer.shouldExecute(i6 & 1, (i6 & 147) != 146)) {
            if (profilePage == ProfilePage.SCAN) {
                composer.startGroup(694399894);
                // (i6 >> 3) & 14 moves viewModel's flag (32 or 16) into the first-parameter
                // position (4 or 2) for QrScanScreen.
                QrScanUtils.QrScanScreen(viewModel, composer, (i6 >> 3) & 14);
                composer.endGroup(false);
                // Each early return still ends the restart group and stores a callback whose last
                // argument differs per branch: 0, 1 or 2.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MembershipScreenRestart(state, viewModel, onAction, onDismiss, i, 0);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            // An empty group with this same key follows each page check that did not match.
            composer.startGroup(685928090);
            composer.endGroup(false);
            if (profilePage == ProfilePage.INVITATION) {
                composer.startGroup(694483377);
                // i6 & 126 passes the state and viewModel flags unchanged, because those two
                // arguments keep their positions.
                ScanColor.InvitationContent(state, viewModel, composer, i6 & 126);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MembershipScreenRestart(state, viewModel, onAction, onDismiss, i, 1);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            composer.startGroup(685928090);
            composer.endGroup(false);
            if (profilePage == ProfilePage.EDIT) {
                composer.startGroup(694565744);
                PhotoAtlasComposeKt.showReviewEditor(state, viewModel, null, composer, i6 & 126, 4);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MembershipScreenRestart(state, viewModel, onAction, onDismiss, i, 2);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            composer.startGroup(685928090);
            composer.endGroup(false);
            int ordinal = profilePage.ordinal();
            // Ordinal 1 and ordinal 2 each get their own title. Every other ordinal uses the
            // default title.
            String title = ordinal != 1 ? ordinal != 2 ? "会员中心" : "邀请与绑定" : "个人资料";
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // A full-size column with screen insets and status bar padding, laid out with centre
            // alignment.
            Modifier screenModifier = InsetModifiers.statusBarsPadding(ScreenModifiers.screenInsets(AnimationSpecs2.fillMaxSize(modifier, 1.0f)));
            CrossAxisBias centerAlignment = Alignments.COLUMN_CENTER;
            Arrangement arrangement = LayoutHelper.SPACE_AROUND_ARRANGEMENT;
            MeasurePolicy rW = Layout2.boxMeasurePolicy(arrangement, centerAlignment, composer, 48);
            int screenKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals screenLocals = composer.currentCompositionLocals();
            Modifier screenMaterialized = ComposeSupport.materialize(composer, screenModifier);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeClassFactory composeClassFactory = ComposeCompositionKey.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.createNode(composeClassFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, rW);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updaters.set(setLocalMap, composer, screenLocals);
            Integer keyHash = screenKeyHash;
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            Updaters.set(setKeyHash, composer, keyHash);
            Updaters.updateKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(setModifier, composer, screenMaterialized);
            // The back callback is rebuilt only when viewModel changed or nothing has been
            // remembered yet. Otherwise the top bar receives the same remembered instance.
            boolean viewModelChanged = composer.changed(viewModel);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            if (viewModelChanged || rememberedValue == empty) {
                // The callback object is bound to viewModel's back() method.
                ReportActionRunner backAction = new ReportActionRunner(0, viewModel, ShareViewModel.class, "back", "back()V", 0, 20);
                composer.updateRememberedValue(backAction);
                rememberedValue = backAction;
            }
            MarginKt.PageTopBar(title, (Supplier) rememberedValue, null, null, null, composer, 0, 60);
            // Caps the content width at 680 and then fills it. It is weighted 1 with fill, scrolls
            // vertically with a remembered scroll state, and has 16 of horizontal padding.
            Modifier contentModifier = HealthRecordMapper.paddingSymmetricOrDefault(ScrollModifiers.verticalScroll(AnimationSpecs2.fillMaxWidth(AnimationSpecs2.widthIn(modifier, 0.0f, 680.0f, 1), 1.0f).then(new LayoutWeightElement(1.0f, true)), ScrollModifiers.rememberScrollState(composer), true, true), 16.0f, 0.0f, 2);
            MeasurePolicy rW2 = Layout2.boxMeasurePolicy(arrangement, RecordHelper.HORIZONTAL_TOP, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals contentLocals = composer.currentCompositionLocals();
            Modifier contentMaterialized = ComposeSupport.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeClassFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rW2);
            Updaters.set(setLocalMap, composer, contentLocals);
            StringUtil.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, contentMaterialized);
            // While busy, a full-width loading indicator appears above the page content. The two
            // branches use different group keys.
            if (state.busy) {
                composer.startGroup(-98654428);
                LoadingIndicator.show(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30);
            } else {
                composer.startGroup(1227458894);
            }
            composer.endGroup(false);
            // The switch map turns the page ordinal into a case number, and only case 3 starts an
            // effect.
            switch (ProfilePageSwitchMap.$SwitchMap$unnamed$ProfilePage[profilePage.ordinal()]) {
                case 3:
                    {
                        composer.startGroup(-98650725);
                        // (i6 & 896) == 256 is true exactly when onAction was flagged as changed.
                        // So the effect object is rebuilt for a new viewModel or a new onAction.
                        boolean actionChanged = composer.changed(viewModel) | (i6 & 896) == 256;
                        Object rememberedEffect = composer.rememberedValue();
                        if (actionChanged || rememberedEffect == empty) {
                            rememberedEffect = new MultiTaskCoroutine(viewModel, onAction, null, 13);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        // The remembered effect is passed together with Unit.INSTANCE.
                        ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) rememberedEffect, composer, Unit.INSTANCE);
                        composer.endGroup(false);
                        break;
                    }
                default:
                    composer.startGroup(-98647848);
                    composer.endGroup(false);
                    break;
            }
            String str = state.message;
            // A null message emits an empty group. Otherwise the message is shown in textColor at
            // font size 16 with 16 of vertical padding.
            if (str == null) {
                composer.startGroup(1236924805);
                composer.endGroup(false);
            } else {
                composer.startGroup(1236924806);
                long fontSize = ReportComposables2.packInt(16);
                ComposeStyles.StyledTextField(str, HealthRecordMapper.paddingSymmetricOrDefault(modifier, 0.0f, 16.0f, 1), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
                composer.endGroup(false);
            }
            // Leaves a fixed gap of 24 at the end of the scrolling content.
            ComposableHelpersKt.Spacer(composer, AnimationSpecs2.height(modifier, 24.0f));
            // These two closes end the content node and then the screen node, in reverse order of
            // opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The normal path, including a skipped body, stores the callback with last argument 3.
        restart = new MembershipScreenRestart(state, viewModel, onAction, onDismiss, i, 3);
        scope.callback = restart;
    }

    static {
        // Copies two colours from ActionTextDefaults once, when the class is initialised.
        ActionTextDefaults actionTextDefaults = ActionTextDefaults.instance;
        accentColor = ActionTextDefaults.accentBase;
        textColor = ActionTextDefaults.textBase;
    }
}
