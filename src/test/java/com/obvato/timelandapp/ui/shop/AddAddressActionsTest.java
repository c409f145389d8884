/*
 * Puts a text on the system clipboard, taps the address form's paste button, and reads back the
 * name, phone and detail inputs the form filled. The first test pastes a plain copy with
 * full-width commas between the parts and also checks that the smart input keeps the whole pasted
 * text; the second puts a label before each part and checks the labels are left out.
 */
package com.obvato.timelandapp.ui.shop;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The address form's paste button: a copied address fills the name, the mobile number and the
 * detail, without the labels the copy may carry.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAddressActionsTest {

    @Test
    public void copiedAddressFillsTheForm() {
        ScreenDriver.signIn("13751000010");
        AddAddressActivity form = ScreenDriver.open(AddAddressActivity.class);
        ((ClipboardManager) form.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("address", "张伟，13612345678，幸福路8号 3单元"));
        // The paste reads the primary clip set just above, so the clip must be in place before
        // this click.
        form.pasteButton.performClick();
        assertEquals("张伟", form.nameInput.getText().toString());
        assertEquals("13612345678", form.phoneInput.getText().toString());
        assertEquals("幸福路8号 3单元", form.detailInput.getText().toString());
        assertEquals("张伟，13612345678，幸福路8号 3单元", form.smartInput.getText().toString());
    }

    @Test
    public void labelsStayOutOfTheForm() {
        ScreenDriver.signIn("13762000031");
        AddAddressActivity form = ScreenDriver.open(AddAddressActivity.class);
        ((ClipboardManager) form.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("address", "收货人：张伟，电话13612345678，地址：幸福路8号 3单元"));
        // Here each part carries a label with a full-width colon or none, and only the value after
        // it should reach the inputs.
        form.pasteButton.performClick();
        assertEquals("张伟", form.nameInput.getText().toString());
        assertEquals("13612345678", form.phoneInput.getText().toString());
        assertEquals("幸福路8号 3单元", form.detailInput.getText().toString());
    }
}
