package com.obvato.timelandapp.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.obvato.timelandapp.data.repository.MessageRepository;
import com.obvato.timelandapp.util.MessageDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The in-app message centre: what the features dispatch is stored unread, then read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageRepositoryTest {

    @Test
    public void dispatchedMessagesAreUnreadUntilMarkedRead() {
        Application app = RuntimeEnvironment.getApplication();
        MessageRepository messages = MessageRepository.getInstance(app);
        int before = Backend.offMain(messages::getUnreadCountSync);

        MessageDispatcher.notifyReportReady(app, null);
        MessageDispatcher.notifyMedicineReminder(app, "阿莫西林");
        Backend.eventually("two new unread messages", () -> Backend.offMain(messages::getUnreadCountSync) == before + 2);

        messages.markAllAsRead();
        Backend.eventually("all read", () -> Backend.offMain(messages::getUnreadCountSync) == 0);
        assertEquals(0, (int) Backend.offMain(messages::getUnreadCountSync));
    }
}
