/*
 * Checks feedback sending. A bug report sent from the form shows up in the user's feedback list.
 * Text the server refuses keeps the form open and shows the server's reason in a toast. The list
 * is reached through the form's my-feedback link, and the intent that link started is replayed
 * with ScreenDriver.start so the real list screen loads.
 */
package com.obvato.timelandapp.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obvato.timelandapp.R;

import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackScreensTest {

    @Test
    public void sentFeedbackIsListed() {
        ScreenDriver.signIn("13800000201");
        SubmitFeedbackActivity form = ScreenDriver.start(SubmitFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitFeedbackActivity.class)).get();
        form.binding.chipBug.performClick();
        form.binding.etContent.setText("The app stops when I open the report page");
        // The counter shows the text's length against 500; the sentence has 41 characters.
        assertEquals("41/500", form.binding.tvCharCount.getText().toString());
        form.binding.btnSubmit.performClick();
        // The form closes itself once the server accepts the report.
        ScreenDriver.until(form::isFinishing);

        // The form's "my feedback" link opens the list.
        SubmitFeedbackActivity again = ScreenDriver.open(SubmitFeedbackActivity.class);
        again.binding.tvMyFeedback.performClick();
        Intent mine = shadowOf(again).getNextStartedActivity();
        assertEquals(MyFeedbackActivity.class.getName(), mine.getComponent().getClassName());
        MyFeedbackActivity list = ScreenDriver.start(MyFeedbackActivity.class, mine).get();
        ScreenDriver.until(() -> list.adapter.getItemCount() == 1);
        // The bug chip is sent as type BUG.
        assertEquals("BUG", list.adapter.items.get(0).getType());
        assertEquals(View.GONE, list.binding.emptyContainer.getVisibility());
    }

    @Test
    public void refusedFeedbackKeepsTheFormWithTheServersReason() {
        ScreenDriver.signIn("13762000053");
        SubmitFeedbackActivity form = ScreenDriver.start(SubmitFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitFeedbackActivity.class)).get();
        // A two-character text is submitted, which the server refuses.
        form.binding.etContent.setText("卡顿");
        form.binding.btnSubmit.performClick();
        // Waits until submit is enabled again before checking the refused state.
        ScreenDriver.until(form.binding.btnSubmit::isEnabled);

        assertFalse(form.isFinishing());
        assertEquals("卡顿", form.binding.etContent.getText().toString());
        // The status toast is a view tagged status_toast_view in the activity's own hierarchy, so
        // it is looked up under the content view by that tag.
        View toast = form.findViewById(android.R.id.content).findViewWithTag("status_toast_view");
        assertEquals("反馈内容至少5个字", ((TextView) toast.findViewById(R.id.tv_toast_message)).getText().toString());
    }
}
