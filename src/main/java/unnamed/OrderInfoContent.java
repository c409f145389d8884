/*
 * Composable lambda bodies for the order detail screen, with one class reused for several sections
 * selected by caseIndex. Cases 0 and 1 draw a sectionCard whose content is a nested
 * OrderInfoContent for case 2 or case 3, using the same order. Case 2 shows the order-info rows.
 * Case 3 shows the status title, total price, payment deadline and notices. Any other index shows
 * the amount section. Every case casts the second argument to Composer and the third to an Integer
 * of flags.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class OrderInfoContent implements cy2 {
    /**
     * Selects the branch in d. Any value other than 0 to 3 falls to the default amount section.
     */
    public final int caseIndex;

    public final Account order;

    public OrderInfoContent(Account account, int i) {
        this.caseIndex = i;
        this.order = account;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Each case index renders a different part of the order details.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Bit 0 and the 0x11 test are passed to W. For example, flags 16 give 16 & 0x11 =
                // 16, so the second argument is false, while flags 17 give 17, so it is true. When
                // W returns false, the section body is skipped and Z is called instead.
                if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
                    // szb.d wraps a new case-2 instance under a fixed key, so the card shows the
                    // info rows for this same order. Case 1 does the same with case 3.
                    OrderDetailSections.sectionCard(null, szb.d(-986025652, new OrderInfoContent(this.order, 2), composer), composer, 48, 1);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.W(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    OrderDetailSections.sectionCard(null, szb.d(-2143362620, new OrderInfoContent(this.order, 3), composer2), composer2, 48, 1);
                } else {
                    composer2.Z();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.W(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    OrderDetailSections.sectionTitle("\u8ba2\u5355\u4fe1\u606f", composer3, 6);
                    // The order number is shown as is, while the creation time goes through
                    // formatTime.
                    OrderDetailSections.infoRow("\u8ba2\u5355\u7f16\u53f7", this.order.getOrderNo(), composer3, 6);
                    OrderDetailSections.infoRow("\u4e0b\u5355\u65f6\u95f4", OrderDetailSections.formatTime(this.order.getCreatedAt()), composer3, 6);
                } else {
                    composer3.Z();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.W(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    String statusText = OrderStatusText.statusTitle(this.order.getStatus(), this.order.getSubStatus(), this.order.hasAfterSale());
                    long textColor = AppColors.textPrimary;
                    long titleSize = tm5.d(20);
                    long titleLineHeight = tm5.d(28);
                    xd9.b(statusText, null, textColor, titleSize, FontWeights.SEMI_BOLD, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer4, 1597824, 48, 260010);
                    // The total uses the highlight colour only when the status equals
                    // PENDING_PAYMENT. Otherwise it uses the same primary colour as the title.
                    PriceText.price(this.order.getAmountInfo().getTotal().getValue(), tm5.d(26), null, ig4.d(this.order.getStatus(), "PENDING_PAYMENT") ? AppColors.highlight : textColor, composer4, 48, 4);
                    if (ig4.d(this.order.getStatus(), "PENDING_PAYMENT")) {
                        // Both branches open a group, each with a different key, so the q(false)
                        // below closes exactly one group. This keeps the composer's groups
                        // balanced whether or not the deadline row is shown.
                        composer4.f0(1812840689);
                        OrderDetailSections.infoRow("\u4ed8\u6b3e\u622a\u6b62", OrderDetailSections.formatTime(this.order.getPayDeadline()), composer4, 6);
                    } else {
                        composer4.f0(351818206);
                    }
                    composer4.q(false);
                    // Three candidate notices are built, one per flag: after-sale, under review or
                    // refunding, and platform handling. Each flag that is off contributes null
                    // before iz.z builds the list.
                    ArrayList notices = (ArrayList) iz.z(new String[]{
                            this.order.hasAfterSale() ? "\u90e8\u5206\u5546\u54c1\u6b63\u5728\u552e\u540e\u5904\u7406\u4e2d" : null,
                            !this.order.isUnderReview() && !this.order.isRefunding() ? null : "\u6709\u6b3e\u9879\u6b63\u5728\u6838\u67e5\u6216\u9000\u6b3e",
                            this.order.isPlatformHandling() ? "\u90e8\u5206\u5546\u54c1\u6b63\u5728\u7531\u5e73\u53f0\u534f\u8c03\u5904\u7406" : null});
                    int size = notices.size();
                    for (int i = 0; i < size; i++) {
                        // Each notice is drawn in the notice colour at size 13 with line height
                        // 19.
                        xd9.b((String) notices.get(i), null, StatusColors.notice, tm5.d(13), null, null, 0L, null, tm5.d(19), 0, false, 0, 0, null, null, composer4, 24960, 48, 260074);
                    }
                } else {
                    composer4.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (composer5.W(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    OrderDetailSections.amountSection(this.order.getAmountInfo(), composer5, 0);
                } else {
                    composer5.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
