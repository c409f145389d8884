/*
 * Compose content for a list of report facts to verify, in two kinds. Kind 0 wraps a kind-1 copy
 * of itself in a remembered lambda and shows it through Format.show. Kind 1 emits one row per
 * ReportFact in facts. A divider comes before every row except the first. Each row holds the
 * resolved name, a status line, the value with its unit and, when onFactClick is set, a chevron
 * and a click action. Confirmation data comes from callDetails.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.ArrayList;

public final class VerificationListContent implements Function3 {
    public final int kind;
    public final ArrayList facts;
    public final CallDetails callDetails;
    public final SuspendFunction1 onFactClick;

    public VerificationListContent(ArrayList list, CallDetails callDetails, SuspendFunction1 suspendFunction1, int i) {
        this.kind = i;
        this.facts = list;
        this.callDetails = callDetails;
        this.onFactClick = suspendFunction1;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SuspendFunction1 suspendFunction1 = this.onFactClick;
        CallDetails callDetails = this.callDetails;
        ArrayList list = this.facts;
        switch (i) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composerImpl = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                columnScope.getClass();
                // Work is done when bit 0 forces it, or when the changed bits masked with 17 are
                // not exactly 16. For example, a flag value of 16 skips while 17 runs.
                if (composerImpl.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // The new instance shares the same list, details and callback. Kind 1 makes it
                    // render the rows.
                    Format.show(0.0f, 3456, 3, ComposeSupport2.rememberLambda(-294830514, new VerificationListContent(list, callDetails, suspendFunction1, 1), composerImpl), composerImpl, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                NodeSetter setModifier = NodeSetters.SetModifier;
                KeyHashSetter setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
                NodeSetter setResolvedCompositionLocals = NodeSetters.SetResolvedCompositionLocals;
                NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composerImpl = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                Alignment.Horizontal horizontalBiasAlignment2 = Alignments.VERTICAL_TOP;
                columnScope.getClass();
                if (composerImpl.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    int size = list.size();
                    int i3 = 0;
                    int index = 0;
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        int i4 = i3 + 1;
                        // The counter only goes negative after integer overflow, and that case is
                        // stopped here.
                        if (i3 < 0) {
                            MembershipOrderUiKt.throwIndexOverflow();
                            throw null;
                        }
                        ReportFact reportFact = (ReportFact) item;
                        // A fact with no entry in confirmedFacts gives null here. Both resolveFact
                        // and isConfirmed receive that possibly null value.
                        ConfirmedFact confirmedFact = (ConfirmedFact) callDetails.confirmedFacts.get(reportFact.factId);
                        ReportFact reportFactResolveFact = ReportDateResolver.resolveFact(reportFact, confirmedFact);
                        boolean zIsConfirmed = ReportDateResolver.isConfirmed(reportFact, confirmedFact);
                        Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
                        NodeConstructor constructor = NodeFactories.Constructor;
                        // Different replace-group keys for the first row and later rows keep the
                        // slot layout stable when rows move between the two cases.
                        if (i3 > 0) {
                            composerImpl.startReplaceGroup(-1412099244);
                            // The divider is padded by 20 horizontally and 0 vertically.
                            Modifier dividerModifier = HealthRecordMapper.paddingSymmetricDefault(companion, 20.0f, 0.0f, 2);
                            MeasurePolicy dividerPolicy = Layout2.columnMeasurePolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, horizontalBiasAlignment2, composerImpl, 0);
                            int dividerHash = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap dividerLocals = composerImpl.currentCompositionLocalMap();
                            Modifier dividerMaterialized = ComposeRememberHelper.materialize(composerImpl, dividerModifier);
                            ComposeUiNode.Companion.getClass();
                            // A new node is created only while composing for the first time. On
                            // recomposition the existing node is reused, and the setters below
                            // update it.
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeNodeSetter.set(setMeasurePolicy, composerImpl, dividerPolicy);
                            ComposeNodeSetter.set(setResolvedCompositionLocals, composerImpl, dividerLocals);
                            StringUtil.updateCompositeKeyHash(dividerHash, composerImpl, setCompositeKeyHash, composerImpl);
                            ComposeNodeSetter.set(setModifier, composerImpl, dividerMaterialized);
                            HealthContentRenderers.LoadingIndicator(0, composerImpl);
                            composerImpl.end(true);
                        } else {
                            composerImpl.startReplaceGroup(-862681877);
                        }
                        // This closes whichever of the two replace groups was started above.
                        composerImpl.end(false);
                        Modifier modifierFill = AnimationSpecs2.fillMaxWidth(companion, 1.0f);
                        Modifier modifierClick;
                        // Rows are clickable only when a callback exists. The click label is the
                        // name prefixed with the verify word.
                        if (suspendFunction1 != null) {
                            composerImpl.startReplaceGroup(-1412094783);
                            String str3 = "核对".concat(reportFactResolveFact.getDisplayName());
                            // The remembered click action is rebuilt when the callback or the fact
                            // changes, or when nothing has been remembered yet.
                            boolean zChanged = composerImpl.changed(suspendFunction1) | composerImpl.changedInstance(reportFact);
                            Object objRememberedValue = composerImpl.rememberedValue();
                            if (zChanged || objRememberedValue == SharedCacheHolder.sharedCache) {
                                objRememberedValue = new FactClickAction(suspendFunction1, reportFact, 2);
                                composerImpl.updateRememberedValue(objRememberedValue);
                            }
                            modifierClick = ClickableModifiers.clickableText(companion, false, str3, null, (NoArgFunction) objRememberedValue, 13);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1412092289);
                            composerImpl.end(false);
                            modifierClick = companion;
                        }
                        // The click area spans the full width, with 20 horizontal and 14 vertical
                        // padding.
                        Modifier modifierThen = HealthRecordMapper.paddingSymmetric(modifierFill.then(modifierClick), 20.0f, 14.0f);
                        Alignment.Vertical alignment = Alignments.HORIZONTAL_CENTER;
                        MeasurePolicy rowPolicy = DateFormatter2.measureRow(Arrangements.ROW_ARRANGEMENT, alignment, composerImpl, 48);
                        int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
                        Modifier rowMaterialized = ComposeRememberHelper.materialize(composerImpl, modifierThen);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composerImpl, rowPolicy);
                        ComposeNodeSetter.set(setResolvedCompositionLocals, composerImpl, rowLocals);
                        StringUtil.updateCompositeKeyHash(rowHash, composerImpl, setCompositeKeyHash, composerImpl);
                        // The row's modifier is set with weight 1.0, so the text column takes the
                        // width left after the value text, the spacer and the chevron.
                        Modifier weightedModifier = StringUtil.setModifierAndWeight(composerImpl, rowMaterialized, setModifier, 1.0f, true);
                        MeasurePolicy textPolicy = Layout2.columnMeasurePolicy(new uy(2.0f, true, new cu(2)), horizontalBiasAlignment2, composerImpl, 6);
                        int textHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap textLocals = composerImpl.currentCompositionLocalMap();
                        Modifier textMaterialized = ComposeRememberHelper.materialize(composerImpl, weightedModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composerImpl, textPolicy);
                        ComposeNodeSetter.set(setResolvedCompositionLocals, composerImpl, textLocals);
                        StringUtil.updateCompositeKeyHash(textHash, composerImpl, setCompositeKeyHash, composerImpl);
                        ComposeNodeSetter.set(setModifier, composerImpl, textMaterialized);
                        String displayName = reportFactResolveFact.getDisplayName();
                        AppTypography appTypography = ReportReadingUiKt.typography;
                        TextStyle textStyle2 = appTypography.displaySmall;
                        ReportReadingUiKt.colors.getClass();
                        long j = ActionTextDefaults.TEXT_PRIMARY;
                        ComposeStyles.StyledTextField(displayName, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 384, 12582912, 131066);
                        String str;
                        // Unconfirmed facts get a reason from the fact's status ordinal. Ordinal 0
                        // means a line with unreadable text, 1 means the value and its flag
                        // disagree, and 2 means the item name was not read. Any other ordinal
                        // reaches throwNoBranch.
                        if (!zIsConfirmed) {
                            DateMatchStatus dateMatchStatusStatusOf = ReportDateResolver.statusOf(reportFact);
                            dateMatchStatusStatusOf.getClass();
                            AppTypography checkStyles = ReportFactCheckUi.textStyles;
                            int ordinal = dateMatchStatusStatusOf.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        WhenFailures.throwNoBranch();
                                        return null;
                                    }
                                    str = "没读到项目名称";
                                } else {
                                    str = "报告上的数值和标记对不上";
                                }
                            } else {
                                str = "这一行有字没读清";
                            }
                        } else {
                            // Confirmed facts read as checked. If the fact id is not in
                            // savedFactIds, the text adds that the fact is not saved yet.
                            str = callDetails.savedFactIds.contains(reportFact.factId) ? "已核对" : "已核对，还没存入";
                        }
                        TextStyle textStyle = appTypography.subtitle;
                        // The confirmed colour is used only when isConfirmed holds. All other rows
                        // use the pending colour.
                        ComposeStyles.StyledTextField(str, null, zIsConfirmed ? ActionTextDefaults.CONFIRMED_COLOR : ActionTextDefaults.PENDING_COLOR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 12582912, 131066);
                        // This closes the text column node.
                        composerImpl.end(true);
                        // The value and unit are joined with a single space, for example "5.2
                        // mmol/L".
                        ComposeStyles.StyledTextField(CollectionUtils.joinToString(HealthGlCore.listOf(new String[]{reportFactResolveFact.value, reportFactResolveFact.unit}), " ", null, null, null, 62), null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.bodySmall, composerImpl, 384, 12582912, 131066);
                        Spacers.spacer(composerImpl, AnimationSpecs2.sized(companion, 8.0f));
                        // The chevron appears only on clickable rows, and the 8-unit spacer keeps
                        // it apart from the value.
                        if (suspendFunction1 != null) {
                            composerImpl.startReplaceGroup(-10575745);
                            Modifier modifierSized = AnimationSpecs2.sized(companion, 20.0f);
                            long accentColor = ActionTextDefaults.ACCENT_COLOR;
                            ComposeUtilsKt.ContentFooter(IconType.CHEVRON_RIGHT, modifierSized, null, accentColor, false, composerImpl, 3126, 20);
                        } else {
                            composerImpl.startReplaceGroup(-366183313);
                        }
                        composerImpl.end(false);
                        // This closes the row node. The counter is then advanced for the divider
                        // check on the next item.
                        composerImpl.end(true);
                        i3 = i4;
                    }
                } else {
                    // When nothing changed, the whole list is skipped and the earlier output is
                    // kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
