package com.obvato.timelandapp.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checkout's address card: the list opens to pick from, and the picked address is the one the order goes to. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutActionsTest {

    private static long addAddress(String name, boolean isDefault) {
        return ScreenDriver.post("api/v1/addresses", "{\"receiverName\":\"" + name + "\",\"receiverPhone\":\"13912345678\","
                + "\"province\":\"Province 1\",\"city\":\"City 1\",\"district\":\"District 1\","
                + "\"detailAddress\":\"No. 8 Lake Road\",\"isDefault\":" + isDefault + "}", ScreenDriver.token())
                .getAsJsonObject("data").get("id").getAsLong();
    }

    @Test
    public void pickedAddressReplacesTheDefault() {
        ScreenDriver.signIn("13751000018");
        ScreenDriver.post("api/v1/shop/cart", "{\"productId\":3,\"quantity\":1}", ScreenDriver.token());
        long home = addAddress("Li Hua", true);
        long office = addAddress("Wang Fang", false);
        CheckoutPreviewActivity page = ScreenDriver.open(CheckoutPreviewActivity.class);
        ScreenDriver.until(() -> page.selectedAddress != null && page.productAdapter.getItemCount() == 1);
        assertEquals(home, page.selectedAddress.getId());

        page.addressCard.performClick();
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("select_mode", false));
        assertEquals(home, picker.getLongExtra("selected_address_id", -1));

        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("address_id", office));
        ScreenDriver.until(() -> page.selectedAddress.getId() == office);
        assertEquals("Wang Fang", page.addressNameText.getText().toString());
    }
}
