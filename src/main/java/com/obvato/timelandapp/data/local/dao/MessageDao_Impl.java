/*
 * Maps MessageEntity to and from messages rows through DaoSupport. Most calls run directly, while
 * getMessages and getUnreadCount wrap their queries as LiveData on the messages table, so
 * observers rerun them when that table changes. insert never trims; the table is cut to
 * MAX_MESSAGES only when trimToLimit runs.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import com.obvato.timelandapp.data.model.MessageEntity;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the messages table (the in-app message center).
 */
public final class MessageDao_Impl implements MessageDao {
  private static final String COLUMNS = "`id`,`type`,`title`,`content`,`timestamp`,`isRead`,`targetAction`,`targetId`,`iconType`,`serverId`,`syncStatus`";
  /**
   * nullif binds NULL for an id of 0, so 0 is never stored as a key. Ten plain placeholders follow
   * for the other columns.
   */
  private static final String INSERT = "INSERT OR REPLACE INTO `messages` (" + COLUMNS + ") VALUES (nullif(?, 0),"
      + DaoSupport.placeholders(10) + ")";
  private static final String UPDATE = "UPDATE `messages` SET `id` = ?, `type` = ?, `title` = ?, `content` = ?, `timestamp` = ?, `isRead` = ?, `targetAction` = ?, `targetId` = ?, `iconType` = ?, `serverId` = ?, `syncStatus` = ? WHERE `id` = ?";

  /** Newest messages kept by trimToLimit, the same count the message list shows. */
  private static final int MAX_MESSAGES = 200;

  private final RoomDatabase __db;

  public MessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * isRead comes back true for any nonzero integer, and syncStatus is read as an int.
   */
  private static MessageEntity row(Cursor c) {
    MessageEntity e = new MessageEntity();
    e.setId(DaoSupport.lng(c, "id"));
    e.setType(DaoSupport.str(c, "type"));
    e.setTitle(DaoSupport.str(c, "title"));
    e.setContent(DaoSupport.str(c, "content"));
    e.setTimestamp(DaoSupport.lng(c, "timestamp"));
    e.setRead(DaoSupport.bool(c, "isRead"));
    e.setTargetAction(DaoSupport.str(c, "targetAction"));
    e.setTargetId(DaoSupport.str(c, "targetId"));
    e.setIconType(DaoSupport.str(c, "iconType"));
    e.setServerId(DaoSupport.str(c, "serverId"));
    e.setSyncStatus(DaoSupport.integer(c, "syncStatus"));
    return e;
  }

  private static Object[] values(MessageEntity e, Object... tail) {
    Object[] head = new Object[] {e.getId(), e.getType(), e.getTitle(), e.getContent(), e.getTimestamp(), e.isRead(), e.getTargetAction(), e.getTargetId(), e.getIconType(), e.getServerId(), e.getSyncStatus()};
    Object[] all = new Object[head.length + tail.length];
    System.arraycopy(head, 0, all, 0, head.length);
    System.arraycopy(tail, 0, all, head.length, tail.length);
    return all;
  }

  @Override
  public long insert(final MessageEntity message) {
    return DaoSupport.insert(__db, INSERT, values(message));
  }

  @Override
  public void trimToLimit() {
    // Keeps the MAX_MESSAGES rows with the latest timestamps and deletes the rest. With 205 rows
    // the 5 oldest go; with 200 or fewer nothing does. Among rows tied on timestamp at the cut,
    // the ORDER BY does not fix which ones stay.
    DaoSupport.update(__db, "DELETE FROM messages WHERE id NOT IN (SELECT id FROM messages ORDER BY timestamp DESC LIMIT ?)", MAX_MESSAGES);
  }

  @Override
  public void deleteOlderThan(final long cutoff) {
    DaoSupport.update(__db, "DELETE FROM messages WHERE timestamp < ?", cutoff);
  }

  @Override
  public void deleteById(final long id) {
    DaoSupport.update(__db, "DELETE FROM messages WHERE id = ?", id);
  }

  @Override
  public void deleteAll() {
    DaoSupport.update(__db, "DELETE FROM messages");
  }

  @Override
  public void markAsRead(final long id) {
    DaoSupport.update(__db, "UPDATE messages SET isRead = 1 WHERE id = ?", id);
  }

  @Override
  public void markAllAsRead() {
    // Only unread rows are rewritten, so rows already marked 1 are not touched.
    DaoSupport.update(__db, "UPDATE messages SET isRead = 1 WHERE isRead = 0");
  }

  @Override
  public LiveData<List<MessageEntity>> getMessages(final int limit) {
    // limit is captured and bound again on each rerun. A rerun happens whenever the messages table
    // is invalidated while the LiveData is observed.
    return DaoSupport.live(__db, "messages",
        () -> DaoSupport.list(__db, "SELECT * FROM messages ORDER BY timestamp DESC LIMIT ?", MessageDao_Impl::row, limit));
  }

  @Override
  public LiveData<Integer> getUnreadCount() {
    // Reuses getUnreadCountSync as the query, so the observed count and the direct count come from
    // the same SQL.
    return DaoSupport.live(__db, "messages", this::getUnreadCountSync);
  }

  @Override
  public int getUnreadCountSync() {
    return DaoSupport.count(__db, "SELECT COUNT(*) FROM messages WHERE isRead = 0");
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
