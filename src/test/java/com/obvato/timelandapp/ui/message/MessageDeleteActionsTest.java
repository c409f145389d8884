/*
 * Checks two ways to remove one message from the message center: a long press confirmed in a
 * dialog, and a swipe to the left. Two system messages are sent first. The long press removes one,
 * the swipe removes the other, and the empty state is left.
 */
package com.obvato.timelandapp.ui.message;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.util.MessageDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Deleting one message: by a long press (confirmed) and by a sideways swipe. */
@RunWith(RobolectricTestRunner.class)
public class MessageDeleteActionsTest {

    @Test
    public void longPressAndSwipeEachDeleteTheirMessage() {
        Application app = RuntimeEnvironment.getApplication();
        MessageDispatcher.notifySystem(app, "First", "One");
        MessageDispatcher.notifySystem(app, "Second", "Two");
        MessageCenterActivity page = ScreenDriver.start(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).get();
        ScreenDriver.until(() -> page.adapter.getItemCount() == 2);
        // The RecyclerView is measured and laid out at a fixed size so it binds view holders.
        // Without a layout, findViewHolderForAdapterPosition finds none.
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1080, 1920);

        // The second message's title is kept so that, after the first is deleted, the remaining
        // one can be checked by it.
        String kept = page.adapter.getItem(1).getTitle();
        // The long press opens an AlertDialog, and its positive button confirms the delete.
        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenDriver.until(() -> page.adapter.getItemCount() == 1);
        assertEquals(kept, page.adapter.getItem(0).getTitle());

        // The list is laid out again because it changed after the delete.
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1080, 1920);
        // ItemTouchHelper attaches itself as an item decoration, and index 0 is taken to be it
        // here.
        ItemTouchHelper swipe = (ItemTouchHelper) page.recyclerView.getItemDecorationAt(0);
        // The helper's callback is read from its private mCallback field, and onSwiped is called
        // directly instead of performing a drag gesture.
        ReflectionHelpers.<ItemTouchHelper.Callback>getField(swipe, "mCallback")
                .onSwiped(page.recyclerView.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // Once the last message is gone, the page shows its empty layout.
        ScreenDriver.until(() -> page.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, page.adapter.getItemCount());
    }
}
