/*
 * Composable four-argument callback whose kind field chooses one of three screens built from the
 * four stored objects. Kind 0 builds the steward share picker. It shows a caption and, if sending
 * is blocked, a warning. It then lists the selectable options and, when one option matches the
 * flow's current target, previews that option's content, followed by a share-days section. Kind 1
 * builds a stewarding detail: summary, follow-up and shares sections, then either a contact
 * section or a single action button. Any other kind draws one product image from a URL list, using
 * the item index passed as the second argument. Every path returns Unit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HealthStewardLambda implements QuadFunction {
    public final int kind;
    public final Object data;
    public final Object owner;
    public final Object context;
    public final Object extra;

    /**
     * Generic constructor: the first argument becomes owner and the second becomes data, so the
     * order differs from the field declarations. Each branch of invoke casts these slots to its
     * own types.
     */
    public HealthStewardLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.data = obj2;
        this.context = obj3;
        this.extra = obj4;
    }

    /**
     * Typed constructor, always kind 1. It stores the state in data, the setting in owner, the
     * actions in context and the zone in extra, which matches the casts in the kind 1 branch.
     */
    public HealthStewardLambda(HealthTabUiState healthTabUiState, Setting setting, BaselineActions baselineActions, ZoneId zoneId) {
        this.kind = 1;
        this.data = healthTabUiState;
        this.owner = setting;
        this.context = baselineActions;
        this.extra = zoneId;
    }

    @Override
    public final Object invoke(Object columnScope, Object linkDetail, Object composer, Object flags) {
        SharedContent sharedContent;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // These local names do not describe their contents. extra, context, data and owner hold
        // different types in each branch, and each case casts them itself.
        Object baselineActions = this.extra;
        Object zoneId = this.context;
        Object setting = this.data;
        Object scrollState = this.owner;
        switch (i) {
            case 0:
                StewardFlow stewardFlow = (StewardFlow) scrollState;
                HealthTabUiState healthTabUiState = (HealthTabUiState) setting;
                Instant instant = (Instant) zoneId;
                ApiClient2 apiClient2 = (ApiClient2) baselineActions;
                ColumnScope columnScope2 = (ColumnScope) columnScope;
                ShareOptions shareOptions = (ShareOptions) linkDetail;
                Composer composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                columnScope2.getClass();
                shareOptions.getClass();
                List list = shareOptions.options;
                // With no flow, nothing is drawn and the call returns Unit.
                if (stewardFlow != null) {
                    // A combined busy flag: true while either loading or refreshing. It is passed
                    // to the option and days sections.
                    boolean z = healthTabUiState.isBusy || healthTabUiState.isRefreshing;
                    HealthUiKt.showCaption("每次只分享你选的一项，到期后 TA 自动看不到，也可以提前停止。", null, composer2, 6);
                    // When sending is blocked at this instant, a warning is shown that contains
                    // shareOptions.activeCount. The same flag is passed on to both child sections.
                    boolean sendBlocked = StatusRules.isSendBlocked(stewardFlow, instant);
                    if (sendBlocked) {
                        // The two branches pass different keys to f0, and a single q(false)
                        // follows whichever one ran.
                        composer2.f0(535883849);
                        Map map2 = HealthSummaryTexts.labels;
                        ComposeStyles.StyledTextField(Strings.surround(shareOptions.activeCount, "同时分享的内容已经有 ", " 项，先停止一项再分享。"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, StewardTextStyles.warning, composer2, 0, 12582912, 131070);
                    } else {
                        composer2.f0(-582797751);
                    }
                    composer2.q(false);
                    // Keeps only options whose kind is not UNKNOWN, in their original order. For
                    // example, [A(kind X), B(UNKNOWN)] becomes [A]. The unfiltered list is still
                    // used for the target match below.
                    List arrayList = new ArrayList();
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Object itemAt = list.get(i2);
                        if (((ShareOption) itemAt).kind != ItemKind.UNKNOWN) {
                            arrayList.add(itemAt);
                        }
                    }
                    // The pick section is tagged health_steward_pick and renders the filtered list
                    // through ShareOptionsLambda.
                    HealthUiKt.section("选择内容", TagModifiers.withTag(emptyModifier, "health_steward_pick"), ComposeSupport2.composableLambda(643517348, new ShareOptionsLambda(arrayList, sendBlocked, z, stewardFlow, apiClient2), composer2), composer2, 438, 0);
                    // Find the option that matches the flow's current share target
                    Object match = null;
                    // The loop stops at the first option whose kind and id both equal the
                    // target's. Because it scans the unfiltered list, an UNKNOWN option can still
                    // match. match stays null when nothing matches.
                    int size2 = list.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        Object next = list.get(i3);
                        ShareOption shareOption = (ShareOption) next;
                        ShareTarget target = stewardFlow.target;
                        // equals is called on shareOption.id, so every option scanned before a
                        // match needs a non-null id.
                        if (shareOption.kind == target.kind && shareOption.id.equals(target.id)) {
                            match = next;
                            break;
                        }
                    }
                    ShareOption shareOption2 = (ShareOption) match;
                    if (shareOption2 != null) {
                        sharedContent = shareOption2.content;
                    } else {
                        sharedContent = null;
                    }
                    // The preview label and content appear only when a matching option exists and
                    // its content is non-null; both cases are followed by q(false).
                    if (sharedContent == null) {
                        composer2.f0(-565570990);
                    } else {
                        composer2.f0(-565570989);
                        TextStyle textStyle2 = StewardTextStyles.label;
                        ComposeStyles.StyledTextField("TA 将会看到", TagModifiers.withTag(emptyModifier, "health_steward_preview"), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 54, 12582912, 131068);
                        HealthStewardKt.showPreview(sharedContent, composer2, 0);
                    }
                    composer2.q(false);
                    // The days section gets the full shareOptions together with the flow, API
                    // client, busy flag and blocked flag.
                    HealthUiKt.section("分享几天", null, ComposeSupport2.composableLambda(-158635301, new ShareDaysLambda(shareOptions, stewardFlow, apiClient2, z, sendBlocked, 0), composer2), composer2, 390, 2);
                    return unit;
                }
                return unit;
            case 1:
                HealthTabUiState healthTabUiState2 = (HealthTabUiState) setting;
                Setting setting2 = (Setting) scrollState;
                BaselineActions baselineActions2 = (BaselineActions) zoneId;
                ZoneId zoneId2 = (ZoneId) baselineActions;
                ColumnScope columnScope3 = (ColumnScope) columnScope;
                LinkDetail linkDetail2 = (LinkDetail) linkDetail;
                Composer composer3 = (Composer) composer;
                ((Integer) flags).getClass();
                columnScope3.getClass();
                linkDetail2.getClass();
                // Same busy rule as kind 0. It is passed to the shares and contact sections and
                // negated for the fallback button.
                boolean z2 = healthTabUiState2.isBusy || healthTabUiState2.isRefreshing;
                Map map3 = HealthSummaryTexts.labels;
                // The section title comes from linkDetail2.summary; this section has no test tag.
                HealthUiKt.section(HealthSummaryTexts.title(linkDetail2.summary, null), null, ComposeSupport2.composableLambda(701691520, new ComposeSection(16, linkDetail2, zoneId2), composer3), composer3, 384, 2);
                HealthUiKt.section("需要跟进", TagModifiers.withTag(emptyModifier, "health_stewarding_follow_up"), ComposeSupport2.composableLambda(-396524055, new SectionRenderer(25, linkDetail2), composer3), composer3, 438, 0);
                HealthUiKt.section("TA 分享给你的", TagModifiers.withTag(emptyModifier, "health_stewarding_shares"), ComposeSupport2.composableLambda(656512712, new ComposeScreenLambda3(linkDetail2, zoneId2, baselineActions2, z2, 5), composer3), composer3, 438, 0);
                // The contact section is shown only when a setting exists and reports hasContact.
                // A null setting falls through to the button branch.
                if (setting2 != null && setting2.hasContact) {
                    composer3.f0(-500220614);
                    HealthUiKt.section(null, TagModifiers.withTag(emptyModifier, "health_stewarding_contact"), ComposeSupport2.composableLambda(638903621, new SegmentChartRecompose(healthTabUiState2, baselineActions2, z2, 5), composer3), composer3, 438, 0);
                    composer3.q(false);
                } else {
                    composer3.f0(-500203999);
                    // The fallback button is wired to primaryAction and receives !z2, so its state
                    // follows the busy flag.
                    HealthUiKt.showActionButton(6, 20, baselineActions2.primaryAction, composer3, null, "我已联系 TA", !z2, false);
                    composer3.q(false);
                }
                return unit;
            default:
                DiaryRepositoryHolder diaryRepositoryHolder = (DiaryRepositoryHolder) scrollState;
                List list2 = (List) setting;
                ProductDto productDto = (ProductDto) zoneId;
                ImageLabelFormatter imageLabelFormatter = (ImageLabelFormatter) baselineActions;
                // In this branch the first argument is a LazyItemScope and the second is the
                // Integer item index, not a link detail.
                LazyItemScope lazyItemScope = (LazyItemScope) columnScope;
                int intValue = ((Integer) linkDetail).intValue();
                Composer composer4 = (Composer) composer;
                ((Integer) flags).getClass();
                lazyItemScope.getClass();
                AppSettings appSettings = diaryRepositoryHolder.settings;
                // The index must be within list2's bounds, otherwise get throws. The same element
                // is read again as str2 for the label.
                String str = (String) list2.get(intValue);
                String subtitle = productDto.getSubtitle();
                String name = productDto.getName();
                StringBuilder sb = new StringBuilder(name);
                sb.append("，图片 ");
                // The description uses a 1-based position: index 0 on a product named P gives
                // "P，图片 1".
                sb.append(intValue + 1);
                String contentDescription = sb.toString();
                Modifier m = SizeModifiers.fillWidth(emptyModifier, 1.0f);
                String str2 = (String) list2.get(intValue);
                ImageSize imageSize = ImageSize.DETAIL;
                // Draws the image at DETAIL size and full width. Its label comes from formatting
                // the same URL for that size.
                MallComposeUiKt.ShowProductImage(appSettings, str, subtitle, imageSize, contentDescription, m, ContentScale.a, null, false, imageLabelFormatter.format(str2, imageSize), composer4, 1772544, 384);
                return unit;
        }
    }
}
