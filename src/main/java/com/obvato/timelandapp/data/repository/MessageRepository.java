/*
 * Keeps in-app messages in the local database and prunes them by count and age each time one is
 * added. Writes (add, delete, mark read, clear) are wrapped in small Runnable classes whose
 * integer action code picks the DAO call. All of them go through one single-thread executor, so
 * they run one at a time in submission order. Reads return DAO LiveData, or a count fetched on the
 * caller's thread.
 */
package com.obvato.timelandapp.data.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.dao.MessageDao;
import com.obvato.timelandapp.data.model.MessageEntity;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// 消息仓库，管理消息的增删查改（30 天自动过期 + 条数上限），所有写操作在后台线程执行
public class MessageRepository {
    /**
     * The 30L makes the product long: 30·24·60·60·1000 = 2,592,000,000, which exceeds
     * Integer.MAX_VALUE (2,147,483,647) and would overflow in int arithmetic.
     */
    private static final long THIRTY_DAYS_MS = 30L * 24 * 60 * 60 * 1000;
    private static volatile MessageRepository instance;
    private final MessageDao messageDao;
    /**
     * One worker thread serialises writes, so for example addMessage followed by markAllAsRead
     * applies the insert first.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private MessageRepository(Context context) {
        // Using the application context keeps the singleton from holding on to whatever Activity
        // or Service was passed in.
        AppDatabase db = AppDatabase.getInstance(context.getApplicationContext());
        messageDao = db.messageDao();
    }

    /**
     * These static bridges call the DAO directly on the caller's thread, bypassing the executor
     * and its ordering.
     */
    public static void insertMessage(MessageRepository repository, MessageEntity message) {
        repository.doInsertMessage(message);
    }

    public static void removeMessageById(MessageRepository repository, long id) {
        repository.doRemoveMessageById(id);
    }

    public static void markMessageRead(MessageRepository repository, long id) {
        repository.doMarkMessageRead(id);
    }

    /**
     * Only the first caller's context is used; later calls return the same instance and ignore
     * their argument.
     */
    public static MessageRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (MessageRepository.class) {
                if (instance == null) {
                    instance = new MessageRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * Pruning happens only here, right after the insert: the count limit is applied first, then
     * entries older than now minus 2,592,000,000 ms are deleted.
     */
    private void doInsertMessage(MessageEntity message) {
        messageDao.insert(message);
        messageDao.trimToLimit();
        messageDao.deleteOlderThan(System.currentTimeMillis() - THIRTY_DAYS_MS);
    }

    private void doRemoveMessageById(long id) {
        messageDao.deleteById(id);
    }

    private void doMarkMessageRead(long id) {
        messageDao.markAsRead(id);
    }

    // 异步保存消息
    public void addMessage(MessageEntity message) {
        executor.execute(new DaoWriteRunnable(this, 3, message));
    }

    // 异步清空全部消息
    public void clearAll() {
        executor.execute(new MessageDaoActionTask(messageDao, 0));
    }

    // 异步按 id 删除单条消息
    public void deleteMessage(long id) {
        executor.execute(new MessageIdActionTask(this, id, 0));
    }

    // 获取消息列表
    public LiveData<List<MessageEntity>> getMessages() {
        // The fixed 200 is passed to the DAO query, and the LiveData comes straight from the DAO
        // rather than through the executor.
        return messageDao.getMessages(200);
    }

    // 获取未读消息数量
    public LiveData<Integer> getUnreadCount() {
        return messageDao.getUnreadCount();
    }

    // 同步获取未读消息数量
    public int getUnreadCountSync() {
        // Runs on the calling thread, unlike the writes, and returns the count at that moment.
        return messageDao.getUnreadCountSync();
    }

    // 全部标记已读
    public void markAllAsRead() {
        executor.execute(new MessageDaoActionTask(messageDao, 1));
    }

    // 标记消息为已读
    public void markAsRead(long id) {
        executor.execute(new MessageIdActionTask(this, id, 1));
    }

    /** Runs one of the repository's writes for a message on the executor (3: insert). */
    static final class DaoWriteRunnable implements Runnable {
        private final MessageRepository repository;
        private final int action;
        private final MessageEntity message;

        DaoWriteRunnable(MessageRepository repository, int action, MessageEntity message) {
            this.repository = repository;
            this.action = action;
            this.message = message;
        }

        @Override
        public void run() {
            // Any other action code does nothing.
            if (action == 3) {
                repository.doInsertMessage(message);
            }
        }
    }

    /** Runs a whole-table DAO action on the executor (0: clear all, 1: mark all read). */
    static final class MessageDaoActionTask implements Runnable {
        private final MessageDao dao;
        private final int action;

        MessageDaoActionTask(MessageDao dao, int action) {
            this.dao = dao;
            this.action = action;
        }

        @Override
        public void run() {
            // Any non-zero code marks everything read, not just 1.
            if (action == 0) {
                dao.deleteAll();
            } else {
                dao.markAllAsRead();
            }
        }
    }

    /** Runs a one-message action on the executor (0: delete, 1: mark read). */
    static final class MessageIdActionTask implements Runnable {
        private final MessageRepository repository;
        private final long id;
        private final int action;

        MessageIdActionTask(MessageRepository repository, long id, int action) {
            this.repository = repository;
            this.id = id;
            this.action = action;
        }

        @Override
        public void run() {
            // Any non-zero code marks the message read.
            if (action == 0) {
                repository.doRemoveMessageById(id);
            } else {
                repository.doMarkMessageRead(id);
            }
        }
    }
}
