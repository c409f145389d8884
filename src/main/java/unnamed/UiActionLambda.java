/*
 * A single BinaryOperation class whose integer kind selects one of many small bodies. Kinds 0 to 6
 * apply a value to the View obtained from a UiNode through CameraPreviewEffect.viewHolder. Kinds 8
 * and 9 fold entries into comma-separated text. Most other kinds are composable bodies that emit
 * fixed text, an icon, or a small row or box node, and some emit nothing. Composable kinds read a
 * composer from the first argument and, where checked, integer flags from the second, and they
 * skip their group when the composer says not to run.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.view.View;

import com.obvato.timelandapp.R;

// Composable and helper lambdas, selected by kind.
public final class UiActionLambda implements BinaryOperation {
    /**
     * Chooses the branch in invoke; values above 28 and negative values all take the default
     * branch.
     */
    public final int kind;

    public UiActionLambda(int kind) { this.kind = kind; }

    @Override public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                UiNode node = (UiNode) a;
                // Setter-style body: the first argument is the node and the second is the new
                // value, which goes unchanged to the node's view.
                CameraPreviewEffect.viewHolder(node).setModifier((Modifier) b);
                return UnitResult.INSTANCE;
            }
            case 1: {
                UiNode node = (UiNode) a;
                // Kinds 1 to 3 pass density, lifecycle owner and saved-state owner to the view the
                // same way; each cast throws ClassCastException if the value has another type.
                CameraPreviewEffect.viewHolder(node).setDensity((Density2) b);
                return UnitResult.INSTANCE;
            }
            case 2: {
                UiNode node = (UiNode) a;
                CameraPreviewEffect.viewHolder(node).setLifecycleOwner((LifecycleOwner) b);
                return UnitResult.INSTANCE;
            }
            case 3: {
                UiNode node = (UiNode) a;
                CameraPreviewEffect.viewHolder(node).setSavedStateRegistryOwner((SavedStateHost) b);
                return UnitResult.INSTANCE;
            }
            case 4: {
                int i;
                UiNode node = (UiNode) a;
                UiDirection direction = (UiDirection) b;
                View view = CameraPreviewEffect.viewHolder(node);
                int order = direction.ordinal();
                // Ordinal 0 maps to 0 and 1 maps to 1, the values View uses for left-to-right and
                // right-to-left layout; any other ordinal hits noBranchMatched and returns null
                // without touching the view.
                if (order == 0) {
                    i = 0;
                } else {
                    if (order != 1) {
                        Unreachable.noBranchMatched();
                        return null;
                    }
                    i = 1;
                }
                view.setLayoutDirection(i);
                return UnitResult.INSTANCE;
            }
            case 5: {
                UiNode node = (UiNode) a;
                // Update and release blocks are stored on the view as given; this body does not
                // call them.
                CameraPreviewEffect.viewHolder(node).setUpdateBlock((UnaryCallback) b);
                return UnitResult.INSTANCE;
            }
            case 6: {
                UiNode node = (UiNode) a;
                CameraPreviewEffect.viewHolder(node).setReleaseBlock((UnaryCallback) b);
                return UnitResult.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) a;
                // Composes without reading the second argument at all, rendering
                // PostHeader.content with spread bits of 1.
                PostHeader.content(BitOps.spreadBits(1), composer);
                return UnitResult.INSTANCE;
            }
            case 8: {
                String acc = (String) a;
                KeyedEntry entry = (KeyedEntry) b;
                // Left-fold step: an empty accumulator yields the entry alone, and otherwise ", "
                // and the entry are appended, so "a" followed by entry b gives "a, b".
                return acc.length() == 0 ? entry.toString() : new StringBuilder(acc).append(", ").append(entry).toString();
            }
            case 9: {
                StringBuilder sb = (StringBuilder) a;
                ChainElement element = (ChainElement) b;
                // A separator is added only once the builder holds more than one character: a
                // builder holding just "[" gets no comma before its first element, while "[a" gets
                // ", " first. The same builder is returned.
                if (sb.length() > 1) sb.append(", ");
                return sb.append(element);
            }
            case 10: {
                Composer composer = (Composer) a;
                // Like kind 7, this composes without consulting any flags.
                PostComposer.SectionDivider(BitOps.spreadBits(1), composer);
                return UnitResult.INSTANCE;
            }
            case 11: {
                // Ignores both arguments and only returns Unit.
                return UnitResult.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) a;
                // The second argument must be an Integer here and in the kinds below; it is
                // unboxed, so null would throw NullPointerException.
                int flags = (Integer) b;
                // Bit 0 of flags, and whether the low two bits equal 2, decide whether the
                // composer runs the body; when it declines, skipToGroupEnd is called and nothing
                // is emitted.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Fixed label text with every styling argument null or zero; kinds 13, 16 to
                    // 19 and 28 and the default branch use the same call shape, with only the text
                    // changing.
                    ComposeStyles.StyledTextField("补充说明（选填）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ComposeStyles.StyledTextField("将提交的回答片段", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                // Kinds 14, 15 and 22 emit nothing when they run; they only skip the group when
                // the composer declines.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ComposeStyles.StyledTextField("使用当前网络下载？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ComposeStyles.StyledTextField("当前网络可能产生流量费用，也可以连接 Wi-Fi 后再更新。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ComposeStyles.StyledTextField("更新帮助", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ComposeStyles.StyledTextField("请确认网络连接和可用存储空间。安装授权返回后，请再次点击安装新版。更新遇到问题时，可重新检查版本或查看官网帮助。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Loads the vector resource through the composer and shows it inside a square
                    // modifier of size 22.
                    ImageBox.show(DailyReportUi.loadVectorDrawable(R.drawable.ic_auth_phone, composer, 0), null, SizeModifiers.size(EmptyModifier.INSTANCE, 22.0f), null, null, 0.0f, null, composer, 440, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The row's padding, row measure policy, compound key hash and current locals
                    // are gathered before the node is opened, because the setters below write them
                    // into that node.
                    Modifier rowModifier = HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 18.0f, 0.0f, 4.0f, 0.0f, 10);
                    MeasurePolicy rowPolicy = BoxLayout2.rowPolicy(Arrangements.ROW_SPACING_ARRANGEMENT, Alignments.HORIZONTAL_CENTER, composer, 48);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    var locals = composer.currentLocals();
                    Modifier countryRowModifier = ComposeRememberHelper.materialize(composer, rowModifier);
                    // Node emission follows a fixed order: startReusableNode, then createNode on
                    // first insertion or useNode when reusing, then the setters, the children, and
                    // finally endNode, which closes what startReusableNode opened.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        // UiNode.FACTORY creates the node only while inserting; on recomposition
                        // useNode keeps the existing one.
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeNodeSetter.set(ReportParser.SET_LOCALS, composer, locals);
                    ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(hash));
                    // updateHash runs after the key hash is set and before the modifier, in the
                    // same order in every node-building kind here.
                    ComposeNodeSetter.updateHash(composer);
                    ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, countryRowModifier);
                    // The row's children are the "+86" text, then a spacer 12 wide, then a divider
                    // box 1 wide and 18 high in the divider colour.
                    ComposeStyles.StyledTextField("+86", null, ButtonStyleDefaults.TEXT, TextUnits.sp(17), TextWeight.STRONG, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    // updateNode receives a modifier 12 wide and sits between the text and the
                    // divider, spacing them apart.
                    ComposableHelpersKt.updateNode(composer, SizeModifiers.width(EmptyModifier.INSTANCE, 12.0f));
                    BoxLayout.box(OnboardingUtils.withBackground(SizeModifiers.height(SizeModifiers.width(EmptyModifier.INSTANCE, 1.0f), 18.0f), ButtonStyleDefaults.DIVIDER, EmptyStyle.INSTANCE), composer, 6);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier partSpacerModifier = SizeModifiers.size(EmptyModifier.INSTANCE, 20.0f);
                    Object remembered = composer.rememberedValue();
                    // The callback is created once, when the slot holds the empty sentinel, and
                    // reused afterwards; nothing keys it, so it is never rebuilt.
                    if (remembered == SharedCacheHolder.sharedCache) {
                        remembered = new ActionSwitch(19);
                        composer.updateRememberedValue(remembered);
                    }
                    DividerKt.render(partSpacerModifier, (UnaryCallback) remembered, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A muted, caption-styled variant of the fixed text, taking its style from
                    // DefaultTimeouts.current.
                    ComposeStyles.StyledTextField("信息来源", null, ActionTextDefaults.MUTED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DefaultTimeouts.current.caption, composer, 390, 12582912, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The box is 24 in size, and its background is a copy of the muted colour made
                    // with 0.8f, in the default corner shape.
                    Modifier s = OnboardingUtils.withBackground(SizeModifiers.size(EmptyModifier.INSTANCE, 24.0f), Color2.copy(0.8f, ActionTextDefaults.MUTED), CornerShapes.defaultShape);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    var locals = composer.currentLocals();
                    Modifier boxModifier = ComposeRememberHelper.materialize(composer, s);
                    // Same node protocol as kind 21, with a centred box policy in place of a row
                    // policy.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                    ComposeNodeSetter.set(ReportParser.SET_LOCALS, composer, locals);
                    ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(hash));
                    ComposeNodeSetter.updateHash(composer);
                    ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, boxModifier);
                    Modifier partSpacerModifier2 = SizeModifiers.size(EmptyModifier.INSTANCE, 14.0f);
                    Object remembered = composer.rememberedValue();
                    if (remembered == SharedCacheHolder.sharedCache) {
                        // ActionSwitch 20 is remembered here, separate from the 19 remembered in
                        // kind 23, and becomes the click handler of the close label of size 14.
                        remembered = new ActionSwitch(20);
                        composer.updateRememberedValue(remembered);
                    }
                    HealthTheme.Label("close", ArrowIcons.clickable(partSpacerModifier2, false, (UnaryCallback) remembered), ActionTextDefaults.ICON_TINT, composer, 390, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // paddingSymmetric with 20 and 0 surrounds a centred box that holds the
                    // accent-coloured label text.
                    Modifier s = HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 20.0f, 0.0f, 2);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    var locals = composer.currentLocals();
                    Modifier boxModifier = ComposeRememberHelper.materialize(composer, s);
                    // Same node protocol again; this box holds a single text child.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                    ComposeNodeSetter.set(ReportParser.SET_LOCALS, composer, locals);
                    ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(hash));
                    ComposeNodeSetter.updateHash(composer);
                    ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, boxModifier);
                    ComposeStyles.StyledTextField("回到最新", null, ActionTextDefaults.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DefaultTimeouts.current.label, composer, 390, 12582912, 131066);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier s = SizeModifiers.minSize(EmptyModifier.INSTANCE, ShapeDefaults.ICON_SIZE, 0.0f, 2);
                    // The row measure policy is built from an arrangement with 8; the title below
                    // takes weight 1, so the badge keeps its own width after it.
                    MeasurePolicy rowPolicy = BoxLayout2.rowPolicy(new uy(8.0f, true, new cu(2)), Alignments.HORIZONTAL_CENTER, composer, 54);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    var locals = composer.currentLocals();
                    Modifier rowModifier = ComposeRememberHelper.materialize(composer, s);
                    // Same node protocol; the row holds the weighted title followed by the badge.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeNodeSetter.set(ReportParser.SET_LOCALS, composer, locals);
                    ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(hash));
                    ComposeNodeSetter.updateHash(composer);
                    ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
                    // The title text comes from the composition local NameScreenKt.defaultStore,
                    // so the row shows whatever value is provided above it.
                    String title = ((NameScreenKt_Holder) composer.consume(NameScreenKt.defaultStore)).value;
                    long titleColor = ActionTextDefaults.SECONDARY;
                    // The body style from DefaultTimeouts.current is copied with
                    // TextWeight.STRONG.
                    TextLook titleStyle = TextLook.copy(DefaultTimeouts.current.body, 0L, 0L, TextWeight.STRONG, null, 0L, 0L, null, null, 0, 16777211);
                    ComposeStyles.StyledTextField(title, new LayoutWeightElement(1.0f, false), titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 384, 24960, 110584);
                    AppComponents.brandBadge("AI 生成", null, null, composer, 6, 6);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ComposeStyles.StyledTextField("查看适合我的行动", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                // Any kind not matched above, including values over 28, renders this fixed
                // paragraph text.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ComposeStyles.StyledTextField("接下来会打开你的健康页，查看适合你自己的行动。不会复制作者的私人计划，也不会替换你正在进行的计划。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }

    /**
     * The first argument is discarded and only kind is stored, so this builds the same object as
     * the one-argument constructor.
     */
    public UiActionLambda(int ignored, int kind) { this.kind = kind; }
}
