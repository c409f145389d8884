/*
 * Checks that membership activation is refused for a new user and granted once that user has a
 * paid order. The test signs in and opens the page. It then builds a purchase through backend
 * calls: a cart item, a default address and an order from the cart. Finally it marks the order
 * paid on the test backend and opens the page again.
 */
package com.obvato.timelandapp.ui.membership;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MembershipScreenTest {

    /**
     * Starts the page and waits until its content is shown and the member level text is filled, so
     * the load has finished before any check.
     */
    private static MembershipActivity open() {
        MembershipActivity page = ScreenDriver.start(MembershipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MembershipActivity.class)).get();
        ScreenDriver.until(() -> page.binding.contentContainer.getVisibility() == View.VISIBLE
                && page.binding.tvMemberLevel.getText().length() > 0);
        return page;
    }

    @Test
    public void membershipOpensAfterEnoughIsSpent() {
        ScreenDriver.signIn("13762000013");
        MembershipActivity page = open();
        assertEquals(View.VISIBLE, page.binding.btnActivate.getVisibility());
        page.binding.btnActivate.performClick();
        // The wait ends when the button is enabled again. Because it is still shown afterwards,
        // activation was refused while nothing has been bought.
        ScreenDriver.until(() -> page.binding.btnActivate.isEnabled());
        assertEquals(View.VISIBLE, page.binding.btnActivate.getVisibility());

        ScreenDriver.post("api/v1/shop/cart", "{\"productId\":7,\"quantity\":2}", ScreenDriver.token());
        ScreenDriver.post("api/v1/addresses", "{\"receiverName\":\"Li Hua\",\"receiverPhone\":\"13912345678\",\"province\":\"Province 1\","
                + "\"city\":\"City 1\",\"district\":\"District 1\",\"detailAddress\":\"No. 8 Lake Road\",\"isDefault\":true}", ScreenDriver.token());
        // The order needs an address id, so it is read back from the default address just created.
        long addressId = ScreenDriver.call("GET", "api/v1/addresses/default", null, ScreenDriver.token())
                .getAsJsonObject("data").get("id").getAsLong();
        String orderNo = ScreenDriver.post("api/v1/orders/from-cart", "{\"items\":[{\"productId\":7,\"quantity\":2}],\"addressId\":"
                + addressId + "}", ScreenDriver.token()).getAsJsonObject("data").get("orderNo").getAsString();
        // The order is marked paid on the test backend itself, not through any payment screen.
        ScreenDriver.backend().markOrderPaid(orderNo);

        // A new page is opened so the membership state is loaded again after the purchase.
        MembershipActivity again = open();
        again.binding.btnActivate.performClick();
        // The button being hidden is the sign that activation succeeded.
        ScreenDriver.until(() -> again.binding.btnActivate.getVisibility() == View.GONE);
    }
}
