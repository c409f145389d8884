/*
 * Declares the message-table calls. Every write returns nothing except insert, which returns a
 * long. getMessages and getUnreadCount return LiveData, while getUnreadCountSync returns the count
 * at once.
 */
package com.obvato.timelandapp.data.local.dao;

import androidx.lifecycle.LiveData;
import com.obvato.timelandapp.data.model.MessageEntity;

import java.util.List;

/** Access to the messages table; implemented by MessageDao_Impl. */
public interface MessageDao {
    long insert(MessageEntity message);

    void trimToLimit();

    void deleteOlderThan(long cutoff);

    void deleteById(long id);

    void deleteAll();

    void markAsRead(long id);

    void markAllAsRead();

    LiveData<List<MessageEntity>> getMessages(int limit);

    LiveData<Integer> getUnreadCount();

    int getUnreadCountSync();
}
