/*
 * Renders one piece of dialog or screen text as a Compose content lambda that takes a Composer and
 * an int of flags. The fixed selector chooses the branch, and actionKey supplies either the text
 * itself or a key that picks a built-in label. Most branches first ask composer.shouldExecute
 * whether to emit anything and otherwise call skipToGroupEnd. The others hand the composer
 * straight to another composable. Text goes through ComposeStyles.StyledTextField with varying
 * colour, size and style, while case 10 builds a layout node holding a box and a text. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.Unit;

public final class DialogContentLambda implements BinaryOperation {
    /**
     * Selectors 5 to 9 and 11 match this key against fixed values to pick a built-in label, and 14
     * and 16 use only its length. All other selectors show it as-is or pass it on.
     */
    public final String actionKey;
    // Picks which piece of dialog content this instance renders.
    public final int selector;

    /**
     * Both constructors only store the key and selector without validating them, so a selector
     * outside 0 to 28 reaches the default branch of invoke.
     */
    public DialogContentLambda(String str, int i) {
        this.selector = i;
        this.actionKey = str;
    }

    /**
     * obj must be a Composer and obj2 a boxed Integer of flags, or the casts throw
     * ClassCastException; a null obj2 throws NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        String str = this.actionKey;
        // Empty starting modifier that cases 10, 17 and 26 extend with padding or background.
        Modifier composeModifier = EmptyModifier.INSTANCE;
        // Content is only emitted when the composer does not allow skipping this group.
        switch (this.selector) {
            case 0:
                // The low two bits of the flags decide the second argument. For example, flags 2
                // (binary 10) give false, while flags 0 or 3 give true; bit 0 is passed on
                // separately as the first argument.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Plain text with every style argument left at zero or null.
                    ComposeStyles.StyledTextField(str, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // This branch does no skip check itself: the helper gets the composer and
                // BitOps.spreadBits(1) as its flags instead of the incoming intValue.
                DateInputKt.SelfOperatedBadge(str, composer, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 2:
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 2 and 3 differ only in colour, Dimen.primaryColor here and
                    // Dimen.secondaryColor below, and both use packed sizes 14 and 20.
                    ComposeStyles.StyledTextField(str, null, Dimen.primaryColor, ReportComposables2.packInt(14), null, null, 0, null, ReportComposables2.packInt(20), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                }
                return Unit.INSTANCE;
            case 3:
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeStyles.StyledTextField(str, null, Dimen.secondaryColor, ReportComposables2.packInt(14), null, null, 0, null, ReportComposables2.packInt(20), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                }
                return Unit.INSTANCE;
            case 4:
                // Same hand-off as case 1, with no skip check, to MembershipUi.hintText.
                MembershipUi.hintText(str, composer, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 5:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // actionKey must be non-null here because hashCode() is called on it. The hash
                    // comparison only pre-filters, and each match is confirmed with equals, so a
                    // different string sharing a hash keeps the default label. FIELD, TOPIC and
                    // FILTER get their own labels, and every other key keeps str2's initial value.
                    int hashCode = str.hashCode();
                    String str2 = "更多操作";
                    if (hashCode != 66889946) {
                        if (hashCode != 80008463) {
                            if (hashCode == 2073804664 && str.equals("FILTER")) {
                                str2 = "查看哪类记忆";
                            }
                        } else if (str.equals("TOPIC")) {
                            str2 = "选择分类";
                        }
                    } else if (str.equals("FIELD")) {
                        str2 = "选择档案字段";
                    }
                    ComposeStyles.StyledTextField(str2, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The initial text survives only for REJECT, whose case just breaks. Any
                    // unlisted key, e.g. "OTHER", reaches default and gets the last label. A null
                    // key makes the String switch throw NullPointerException.
                    String str3 = "这条不符合你的情况？";
                    switch (str) {
                        case "DELETE":
                            str3 = "删除这条记忆？";
                            break;
                        case "PROFILE_RESUME":
                            str3 = "允许使用当前资料？";
                            break;
                        case "PROFILE_STOP":
                            str3 = "暂停使用这项资料？";
                            break;
                        case "REJECT":
                            break;
                        case "RESUME":
                            str3 = "恢复这条记忆？";
                            break;
                        default:
                            str3 = "暂停这条记忆？";
                            break;
                    }
                    ComposeStyles.StyledTextField(str3, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 7:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike case 6, this switch has no default, so every key outside the four
                    // listed keeps this initial text.
                    String str4 = "操作成功后更新使用状态。";
                    switch (str) {
                        case "DELETE":
                            str4 = "删除申请提交后会返回处理状态，不能恢复已删除内容。";
                            break;
                        case "PROFILE_RESUME":
                            str4 = "只恢复当前档案，不恢复旧记忆或已删除内容。原有授权仍需满足。";
                            break;
                        case "PROFILE_STOP":
                            str4 = "聊天、建议和拍照参考将暂停使用这项资料，原档案保留。";
                            break;
                        case "REJECT":
                            str4 = "这条候选不会成为已确认的事实。";
                            break;
                    }
                    ComposeStyles.StyledTextField(str4, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only the exact, case-sensitive key "refund" selects the first label; every
                    // other non-null key gets the second.
                    ComposeStyles.StyledTextField(str.equals("refund") ? "申请全额退款" : "取消这次购买", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same "refund"/other split as case 8, for the longer explanation text.
                    ComposeStyles.StyledTextField(str.equals("refund") ? "提交后券将暂停使用，退款结果以处理状态为准。" : "取消后这笔购买将关闭；已付款的未使用券会进入退款处理。", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds one layout node by hand with symmetric padding 14 by 8. The uy value
                    // made from 8.0f and true is passed with the centre alignment to
                    // DateFormatter2.create to get the node's measure policy.
                    Modifier elementDataForType = HealthRecordMapper.paddingSymmetric(composeModifier, 14.0f, 8.0f);
                    uy arrangementAsHorizontal = new uy(8.0f, true, new cu(2));
                    Alignment.Horizontal alignment = Alignments.HORIZONTAL_CENTER;
                    MeasurePolicy dateFormatStateCreate = DateFormatter2.create(arrangementAsHorizontal, alignment, composer, 54);
                    // The compound key hash and current scope are read before startNode and then
                    // stored on the node by the setters below.
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeScopeState composeScopeStateCurrentScope = composer.currentScope();
                    Modifier composedModifierRemember = ComposeRememberHelper.rememberModifier(composer, elementDataForType);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // startNode must come before createNode or useNode, and endNode(true) closes
                    // it at the end of the branch. The box and text emitted in between become this
                    // node's children.
                    composer.startNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing one is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeCompositionKey.NODE);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, dateFormatStateCreate);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, composeScopeStateCurrentScope);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, numValueOf);
                    ComposeNodeSetter.commit(composer);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, composedModifierRemember);
                    // First child is a box with only a modifier: padding 8 and the accent
                    // background in the default corner shape. The second child is the key in white
                    // at packed sizes 14 and 20.
                    BoxLayout.box(OnboardingUtils.withBackground(AnimationSpecs2.withPadding(composeModifier, 8.0f), ReportCameraScreens.ColorAccent, CornerShapes.defaultShape), composer, 0);
                    ComposeStyles.StyledTextField(str, null, Color2.White, ReportComposables2.packInt(14), null, null, 0, null, ReportComposables2.packInt(20), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                    composer.endNode(true);
                }
                return Unit.INSTANCE;
            case 11:
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Exactly "LEFT" gives the first label; any other value gives the second.
                    ComposeStyles.StyledTextField(Objects2.nullSafeEquals(str, "LEFT") ? "左掌示意" : "右掌示意", null, 0, ReportComposables2.packInt(16), null, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                }
                return Unit.INSTANCE;
            case 12:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 12, 13 and 15 are identical: the key at packed size 15.
                    long jPackInt = ReportComposables2.packInt(15);
                    ComposeStyles.StyledTextField(str, null, 0, jPackInt, null, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long jPackInt2 = ReportComposables2.packInt(15);
                    ComposeStyles.StyledTextField(str, null, 0, jPackInt2, null, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Shows a count built from the key's length in UTF-16 units, e.g. a five-char
                    // key passes 5 with the suffix "/200字". Case 16 does the same with "/200".
                    ComposeStyles.StyledTextField(HashUtils.formatCount(str.length(), "/200字"), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long jPackInt3 = ReportComposables2.packInt(15);
                    ComposeStyles.StyledTextField(str, null, 0, jPackInt3, null, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ComposeStyles.StyledTextField(HashUtils.formatCount(str.length(), "/200"), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The only branch combining padding 10 by 5 with packed sizes 12 and 20.
                    ComposeStyles.StyledTextField(str, HealthRecordMapper.paddingSymmetric(composeModifier, 10.0f, 5.0f), ColorUtils.longToHighBits(4283130230L), ReportComposables2.packInt(12), null, null, 0, null, ReportComposables2.packInt(20), 0, false, 0, 0, null, null, composer, 25008, 48, 260072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                // Same hand-off pattern as case 1, to HealthRecordComposables.SectionTitle.
                HealthRecordComposables.SectionTitle(str, composer, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 19:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 19 to 21 make the same drawStatusText call with the key.
                    SectionStyles.drawStatusText(48, 0, composer, str, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SectionStyles.drawStatusText(48, 0, composer, str, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SectionStyles.drawStatusText(48, 0, composer, str, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                // Cases 22 and 23 both hand off, without a skip check, to SavedDateNotice.
                DiaryComposablesKt.SavedDateNotice(str, composer, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 23:
                DiaryComposablesKt.SavedDateNotice(str, composer, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 24:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long j = ActionTextDefaults.actionColor;
                    TextStyle textStyle = TypographyTokens.labelStyle;
                    // Cases 24 and 27 use the action colour with the label style. Cases 25 and 28
                    // use the disabled colour with the body style, and the default branch uses the
                    // disabled colour with the label style.
                    ComposeStyles.StyledTextField(str, null, j, 0, null, null, 0, null, 0, 0, false, 0, 0, null, textStyle, composer, 384, 12582912, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long j2 = ActionTextDefaults.disabledColor;
                    TextStyle textStyle2 = TypographyTokens.bodyStyle;
                    ComposeStyles.StyledTextField(str, null, j2, 0, null, null, 0, null, 0, 0, false, 0, 0, null, textStyle2, composer, 384, 12582912, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier elementDataForType2 = HealthRecordMapper.paddingSymmetric(composeModifier, 16.0f, 9.0f);
                    // The title style is copied with FontWeights.SEMI_BOLD passed as its weight,
                    // then drawn with padding 16 by 9 in the content colour.
                    TextStyle textStyleCopy = TextStyles.copy(TypographyTokens.titleStyle, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, 0L, null, null, 0, 16777211);
                    long j3 = ActionTextDefaults.contentColor;
                    TextStyle textStyle3 = textStyleCopy;
                    ComposeStyles.StyledTextField(str, elementDataForType2, j3, 0, null, null, 0, null, 0, 0, false, 1, 0, null, textStyle3, composer, 432, 27648, 106488);
                }
                return Unit.INSTANCE;
            case 27:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long j4 = ActionTextDefaults.actionColor;
                    TextStyle textStyle4 = TypographyTokens.labelStyle;
                    ComposeStyles.StyledTextField(str, null, j4, 0, null, null, 0, null, 0, 0, false, 0, 0, null, textStyle4, composer, 384, 12582912, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long j5 = ActionTextDefaults.disabledColor;
                    TextStyle textStyle5 = TypographyTokens.bodyStyle;
                    ComposeStyles.StyledTextField(str, null, j5, 0, null, null, 0, null, 0, 0, false, 0, 0, null, textStyle5, composer, 384, 12582912, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached by selector 29 and above and by any negative selector.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long j6 = ActionTextDefaults.disabledColor;
                    TextStyle textStyle6 = TypographyTokens.labelStyle;
                    ComposeStyles.StyledTextField(str, null, j6, 0, null, null, 0, null, 0, 0, false, 0, 0, null, textStyle6, composer, 384, 12582912, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores i1 as the selector and str as the key, as the other constructor does with i.
     */
    public DialogContentLambda(String str, int i, int i1) {
        this.selector = i1;
        this.actionKey = str;
    }
}
