/*
 * Composable body of the privacy agreement screen, called by the composer with change flags. It
 * opens an outer padded column node. Inside that is a vertically scrolling column with the
 * optional icon row, a heading, a text on what data the app checks, a third-party service list
 * link, a full-width surface row and, when needed, a warning note. An accept button and a row
 * holding the decline button come after the scrolling column. Preview mode shrinks the padding,
 * leaves out the icon row and sets no heading or explanation text. Each of the three nodes is
 * opened by the same create-or-reuse steps.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PrivacyAgreementScreen implements Function2 {
    public final boolean isPreview;
    public final LegalDocuments agreementState;
    public final boolean isProcessing;
    public final Function0 onAcceptClick;
    public final float iconSize;
    public final Function1 onServiceListClick;
    public final String protocolText;
    public final Function0 onDeclineClick;

    /**
     * Holds every value the screen reads; the three callbacks are handed to the link, the surface
     * content and the two buttons built below.
     */
    public PrivacyAgreementScreen(boolean isPreview, LegalDocuments agreementState, boolean isProcessing, Function0 onAcceptClick, float iconSize, Function1 onServiceListClick, String protocolText, Function0 onDeclineClick) {
        this.isPreview = isPreview;
        this.agreementState = agreementState;
        this.isProcessing = isProcessing;
        this.onAcceptClick = onAcceptClick;
        this.iconSize = iconSize;
        this.onServiceListClick = onServiceListClick;
        this.protocolText = protocolText;
        this.onDeclineClick = onDeclineClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The low two flag bits decide the second argument: flags 2 gives false, and 0, 1 or 3
        // give true. When shouldExecute returns false nothing is emitted and the group is skipped
        // at the bottom.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            boolean isPreview = this.isPreview;
            // Preview uses 12 by 8 padding instead of 20 by 16.
            float horizontalPadding = isPreview ? 12.0F : 20.0F;
            float verticalPadding = isPreview ? 8.0F : 16.0F;
            Modifier$Companion modifier$Companion = Modifier$Companion.INSTANCE;
            Modifier box = HealthRecordMapper.paddingSymmetric(modifier$Companion, horizontalPadding, verticalPadding);
            AlignmentHorizontal alignment$Vertical = Alignment$Companion.VERTICAL_CENTER;
            VerticalArrangement arrangement$SpaceAround = LayoutHelper.SPACE_AROUND_ARRANGEMENT;
            MeasurePolicy measurePolicy = BoxLayout.measure(arrangement$SpaceAround, alignment$Vertical, composer, 48);
            // The key hash, current composition locals and materialized modifier are captured
            // before the node starts, then stored on it by the setters below.
            int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionReference = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize = ComposeUtils.materialize(composer, box);
            ComposeNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodeFactory.CONSTRUCTOR;
            // On first insertion a fresh layout node is made from the factory, and on
            // recomposition the existing node is reused.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setter = ComposeNodeFactory.SETTER;
            // Each node this method opens gets the same values written to it: measure policy,
            // locals and key hash, then the modifier.
            Updater.set(setter, composer, measurePolicy);
            NodeSetter titleSetter = ComposeNodeFactory.TITLE_SETTER;
            Updater.set(titleSetter, composer, compositionReference);
            Integer hashValue = currentCompositeKeyHash;
            NodeSetter keyHashSetter = ComposeNodeFactory.INT_CONSTRUCTOR;
            Updater.set(keyHashSetter, composer, hashValue);
            Updater.reconcile(composer);
            NodeSetter modifierSetter = ComposeNodeFactory.MODIFIER_SETTER;
            // The outer node gets its modifier here, with a weight of 1.0 passed along. The result
            // is wrapped in a vertical scroll over a remembered scroll state, so the inner
            // column's content scrolls while the controls placed after it, outside the scroll, do
            // not.
            Modifier scrollModifier = ModifierBuilder.verticalScroll(NodeHelpers.setModifierAndWeight(composer, modifierMaterialize, modifierSetter, 1.0F, false), ModifierBuilder.rememberScrollState(composer), true, true);
            MeasurePolicy measurePolicy2 = BoxLayout.measure(arrangement$SpaceAround, alignment$Vertical, composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionReference2 = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize2 = ComposeUtils.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setter, composer, measurePolicy2);
            Updater.set(titleSetter, composer, compositionReference2);
            NodeHelpers.setCompositeKeyHash(currentCompositeKeyHash2, composer, keyHashSetter, composer);
            Updater.set(modifierSetter, composer, modifierMaterialize2);
            // The preview group draws nothing, and otherwise an icon row at the configured icon
            // size and a 12 spacer are drawn.
            if (isPreview) {
                composer.startGroup(1206420603);
                composer.endGroup(false);
            } else {
                composer.startGroup(1213289118);
                PrivacyWidgets.iconRow(this.iconSize, 88.0F, composer, 48);
                HashCombiner.verticalSpacer(modifier$Companion, 12.0F, composer, false);
            }
            // The heading text is only set outside preview.
            String str = !isPreview ? "欢迎来到示例应用" : "";
            long spSize = TextUnits.sp(24);
            long spSize2 = TextUnits.sp(32);
            FontWeight fontWeight = FontWeight.HEADING;
            long textColor = Palette.textPrimary;
            // The handler is created once and then kept: the composer returns the shared sentinel
            // until a value is stored, and later recompositions get the same dispatcher back.
            Object eventHandler = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (eventHandler == empty) {
                eventHandler = new ScreenActionDispatcher(7);
                composer.updateRememberedValue(eventHandler);
            }
            TextAlignment alignCenter = new TextAlignment(3);
            TextField.StyledTextField(
                str,
                ActionModifier.toggleableWithKey(modifier$Companion, false, (Function1) eventHandler),
                textColor,
                spSize,
                fontWeight,
                null,
                0L,
                alignCenter,
                spSize2,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1597824,
                48,
                258984
            );
            ComposableHelpersKt.updateNode(composer, SizeModifiers.height(modifier$Companion, 12.0F));
            // The explanation of which checks the login, payment, sharing and watch features make
            // is likewise set only outside preview.
            String str2 = isPreview ? "" : "一键登录时，阿里云与运营商用网络和 SIM 信息核验本机号码。微信支付或分享时，会检查微信安装状态。\n连接手表时会识别设备，健康记录经你单独同意后同步。相机等权限在使用时申请。";
            long spSize3 = TextUnits.sp(15);
            long lineHeight = TextUnits.sp(22);
            TextField.StyledTextField(
                str2,
                SizeModifiers.fillMaxWidth(modifier$Companion, 1.0F),
                textColor,
                spSize3,
                null,
                null,
                0L,
                null,
                lineHeight,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                25008,
                48,
                260072
            );
            // Unlike the handlers above, this lambda is rebuilt whenever onServiceListClick
            // changes, so the link does not keep calling an earlier callback.
            Function1 onServiceListClick = this.onServiceListClick;
            boolean changed = composer.changed(onServiceListClick);
            Object value = composer.rememberedValue();
            if (changed || value == empty) {
                value = new ServiceListLambda(27, onServiceListClick);
                composer.updateRememberedValue(value);
            }
            PrivacyWidgets.serviceListItem("第三方服务清单", (Function0) value, composer, 6);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier$Companion, 1.0F);
            AlignmentVertical itemAlignment = Alignment$Companion.HORIZONTAL_CENTER;
            // The surface's content is a remembered composable lambda that also receives
            // onServiceListClick.
            ComposableLambda lambdaRememberLambda = ComposableLambdas.rememberLambda(1846263372, new ScreenSectionRenderer(4, onServiceListClick), composer);
            HorizontalArrangement rowArrangement = LayoutHelper.SIZE_SPEC_TRANSFORMER;
            SurfaceLayout.surface(
                fullWidth,
                rowArrangement,
                null,
                itemAlignment,
                0,
                0,
                lambdaRememberLambda,
                composer,
                1575990,
                52
            );
            LegalDocuments agreementState = this.agreementState;
            boolean boolValue = agreementState.isAccepted();
            String str3 = this.protocolText;
            // The note shows unless the documents are accepted and no protocol text is set. Not
            // accepted with null text shows the fixed fallback message, accepted with text shows
            // that text, and accepted with null shows nothing.
            if (!boolValue || str3 != null) {
                composer.startGroup(1214565543);
                String str4 = str3 == null ? "正式协议正在完善，暂不能继续。" : str3;
                long spSize5 = TextUnits.sp(14);
                long spSize6 = TextUnits.sp(22);
                // The note colour is the error colour of the theme, read from the composition
                // local.
                long warningColor = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.error;
                Modifier notePadding = HealthRecordMapper.paddingEach(modifier$Companion, 0.0F, 0.0F, 0.0F, 4.0F, 7);
                Object noteHandler = composer.rememberedValue();
                if (noteHandler == empty) {
                    noteHandler = new ScreenActionDispatcher(9);
                    composer.updateRememberedValue(noteHandler);
                }
                TextField.StyledTextField(
                    str4,
                    ActionModifier.toggleableWithKey(notePadding, false, (Function1) noteHandler),
                    warningColor,
                    spSize5,
                    null,
                    null,
                    0L,
                    new TextAlignment(3),
                    spSize6,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    24576,
                    48,
                    259048
                );
                composer.endGroup(false);
            } else {
                composer.startGroup(1206420603);
                composer.endGroup(false);
            }

            // Ends the scrolling column, so the accept button and the decline row follow it inside
            // the outer column.
            composer.endGroup(true);

            ComposableHelpersKt.updateNode(composer, SizeModifiers.height(modifier$Companion, 6.0F));
            // Accept is enabled only when the documents are accepted and nothing is processing;
            // for example, accepted while processing gives false.
            boolean z = agreementState.isAccepted() && !this.isProcessing;
            CornerShape buttonShape = DimensionsUtil.cornerRadius(27.0F);
            // A full-width button with a height range built from 54 and the test tag
            // privacy_accept.
            Modifier acceptModifier = TestTagModifier.withLabel(SizeModifiers.heightRange(SizeModifiers.fillMaxWidth(modifier$Companion, 1.0F), 54.0F, 0.0F, 2), "privacy_accept");
            ConfirmButton.render(this.onAcceptClick, acceptModifier, z, buttonShape, null, null, null, null, null, HealthRecordScreensKt.composeLambda23, composer, 805306416, 496);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier$Companion, 1.0F);
            // The decline row opens the third node in the same create-or-reuse way as the two
            // columns.
            MeasurePolicy measurePolicy3 = RowLayout.measure(rowArrangement, Alignment$Companion.HORIZONTAL_START, composer, 6);
            int currentCompositeKeyHash3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionReference3 = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize3 = ComposeUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setter, composer, measurePolicy3);
            Updater.set(titleSetter, composer, compositionReference3);
            NodeHelpers.setCompositeKeyHash(currentCompositeKeyHash3, composer, keyHashSetter, composer);
            Updater.set(modifierSetter, composer, modifierMaterialize3);
            // Decline stays enabled even before acceptance, and only processing disables it.
            boolean z2 = !this.isProcessing;
            float f3 = 1.0f;
            if (1.0f > 0.0d) {
                f3 = 1.0f;
            } else {
                Preconditions.check("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set to true lets the decline button take the row's free
            // width.
            Modifier weighted = new LayoutWeightElement(f3, true);
            // Tagged privacy_decline, with a height range built from 48.
            Modifier declineModifier = TestTagModifier.withLabel(SizeModifiers.heightRange(weighted, 48.0F, 0.0F, 2), "privacy_decline");
            ConfirmButton.renderSecondary(this.onDeclineClick, declineModifier, z2, null, null, null, null, HealthRecordScreensKt.composeLambda24, composer, 805306368, 504);
            // An empty group, then the row node and the outer column node are closed.
            composer.startGroup(1563738345);
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // A skipped composition keeps what was emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
