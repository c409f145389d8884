/*
 * Seeds two addresses for the signed-in user through the addresses API, opens the list and waits
 * until both rows are shown, then clicks a button on one row. Rows are found by receiver name
 * instead of position, and a fixed 1000x2000 layout makes their view holders exist. Server state
 * is read back with a fresh GET at each check, so the assertions see what the server keeps, not
 * only the screen. The edit test also runs the form the row starts and hands its result back to
 * the list.
 */
package com.obvato.timelandapp.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The address list's row actions: make default, delete once confirmed, edit in the form. */
@RunWith(RobolectricTestRunner.class)
public class AddressListActionsTest {

    private static void addAddress(String name) {
        // Every address is posted with isDefault false, so neither starts as the default.
        ScreenDriver.post("api/v1/addresses", "{\"receiverName\":\"" + name + "\",\"receiverPhone\":\"13912345678\","
                + "\"province\":\"Province 1\",\"city\":\"City 1\",\"district\":\"District 1\","
                + "\"detailAddress\":\"No. 8 Lake Road\",\"isDefault\":false}", ScreenDriver.token());
    }

    private static JsonArray addresses() {
        // Each call fetches the list anew; byName calls this twice per loop step, so it rereads
        // the server every time.
        return ScreenDriver.call("GET", "api/v1/addresses", null, ScreenDriver.token()).getAsJsonArray("data");
    }

    private static AddressListActivity listOfTwo() {
        addAddress("Li Hua");
        addAddress("Wang Fang");
        AddressListActivity page = ScreenDriver.open(AddressListActivity.class);
        ScreenDriver.until(() -> page.addressAdapter.getItemCount() == 2);
        return page;
    }

    private static View row(AddressListActivity page, int position) {
        // Exact measure specs and a layout give the RecyclerView a size to bind rows in; without
        // them findViewHolderForAdapterPosition has no holder to return.
        page.addressList.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        page.addressList.layout(0, 0, 1000, 2000);
        return page.addressList.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Scans the adapter's items by receiver name and throws an AssertionError carrying the name
     * when none matches, so a missing row fails the test directly.
     */
    private static int positionOf(AddressListActivity page, String name) {
        for (int i = 0; i < page.addressAdapter.items.size(); i++) {
            if (name.equals(page.addressAdapter.items.get(i).getReceiverName())) return i;
        }
        throw new AssertionError(name);
    }

    /**
     * Returns null when no address has the name; callers use the result right away, so such a case
     * fails at that use.
     */
    private static JsonObject byName(String name) {
        for (int i = 0; i < addresses().size(); i++) {
            JsonObject a = addresses().get(i).getAsJsonObject();
            if (name.equals(a.get("receiverName").getAsString())) return a;
        }
        return null;
    }

    @Test
    public void anotherAddressBecomesTheDefault() {
        ScreenDriver.signIn("13751000012");
        AddressListActivity page = listOfTwo();
        row(page, positionOf(page, "Wang Fang")).findViewById(R.id.btn_set_default).performClick();
        // Waits for the server's flag on the chosen address; the next line checks that the other
        // one does not also carry it.
        ScreenDriver.until(() -> byName("Wang Fang").get("isDefault").getAsBoolean());
        assertTrue(!byName("Li Hua").get("isDefault").getAsBoolean());
    }

    @Test
    public void addressIsDeletedOnceConfirmed() {
        ScreenDriver.signIn("13751000013");
        AddressListActivity page = listOfTwo();
        row(page, positionOf(page, "Li Hua")).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenDriver.until(() -> page.addressAdapter.getItemCount() == 1);
        assertEquals(1, addresses().size());
        assertEquals("Wang Fang", addresses().get(0).getAsJsonObject().get("receiverName").getAsString());
    }

    @Test
    public void editedAddressIsSavedOverTheOldOne() {
        ScreenDriver.signIn("13751000014");
        AddressListActivity page = listOfTwo();
        row(page, positionOf(page, "Wang Fang")).findViewById(R.id.btn_edit).performClick();
        Intent edit = shadowOf(page).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), edit.getComponent().getClassName());

        AddAddressActivity form = ScreenDriver.start(AddAddressActivity.class, edit).get();
        assertEquals("Wang Fang", form.nameInput.getText().toString());
        form.detailInput.setText("Room 5, No. 3 Hill Road");
        form.saveButton.performClick();
        // The form finishes after its save completes, so isFinishing is polled before the result
        // code and the server are read.
        ScreenDriver.until(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Still two addresses on the server, so the save changed the existing one rather than
        // adding a new one.
        assertEquals(2, addresses().size());
        assertEquals("Room 5, No. 3 Hill Road", byName("Wang Fang").get("detailAddress").getAsString());

        // Robolectric does not route the form's result back on its own, so receiveResult hands
        // RESULT_OK to the list; the wait then sees the edited detail in its adapter.
        shadowOf(page).receiveResult(edit, Activity.RESULT_OK, null);
        ScreenDriver.until(() -> "Room 5, No. 3 Hill Road".equals(
                page.addressAdapter.items.get(positionOf(page, "Wang Fang")).getDetailAddress()));
    }
}
