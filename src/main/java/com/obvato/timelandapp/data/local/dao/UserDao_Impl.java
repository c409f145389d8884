/*
 * Maps User objects to rows of the users table, and each overridden method runs one SQL statement.
 * Twelve columns are bound through values() in COLUMNS order and read back with row(). getById
 * wraps its lookup in LiveData through DaoSupport.live, passing the table name users along with a
 * supplier that runs the query.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import com.obvato.timelandapp.data.model.User;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the users table, keyed by userId.
 */
public final class UserDao_Impl implements UserDao {
  private static final String COLUMNS = "`userId`,`nickname`,`avatar`,`phone`,`age`,`gender`,`occupation`,`bioAge`,`healthScore`,`referrerId`,`createTime`,`updateTime`";
  /**
   * INSERT OR REPLACE overwrites every column of a clashing row, so inserting a partly filled User
   * also writes its unset fields over the stored ones.
   */
  private static final String INSERT = "INSERT OR REPLACE INTO `users` (" + COLUMNS + ") VALUES ("
      + DaoSupport.placeholders(12) + ")";
  /**
   * update() adds the user id as a 13th argument for the WHERE, after the twelve SET values.
   */
  private static final String UPDATE = "UPDATE `users` SET `userId` = ?, `nickname` = ?, `avatar` = ?, `phone` = ?, `age` = ?, `gender` = ?, `occupation` = ?, `bioAge` = ?, `healthScore` = ?, `referrerId` = ?, `createTime` = ?, `updateTime` = ? WHERE `userId` = ?";

  private final RoomDatabase __db;

  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  private static User row(Cursor c) {
    User e = new User();
    e.setUserId(DaoSupport.str(c, "userId"));
    e.setNickname(DaoSupport.str(c, "nickname"));
    e.setAvatar(DaoSupport.str(c, "avatar"));
    e.setPhone(DaoSupport.str(c, "phone"));
    e.setAge(DaoSupport.integer(c, "age"));
    e.setGender(DaoSupport.str(c, "gender"));
    e.setOccupation(DaoSupport.str(c, "occupation"));
    e.setBioAge(DaoSupport.integer(c, "bioAge"));
    e.setHealthScore(DaoSupport.integer(c, "healthScore"));
    e.setReferrerId(DaoSupport.str(c, "referrerId"));
    e.setCreateTime(DaoSupport.lng(c, "createTime"));
    e.setUpdateTime(DaoSupport.lng(c, "updateTime"));
    return e;
  }

  private static Object[] values(User e, Object... tail) {
    Object[] head = new Object[] {e.getUserId(), e.getNickname(), e.getAvatar(), e.getPhone(), e.getAge(), e.getGender(), e.getOccupation(), e.getBioAge(), e.getHealthScore(), e.getReferrerId(), e.getCreateTime(), e.getUpdateTime()};
    Object[] all = new Object[head.length + tail.length];
    System.arraycopy(head, 0, all, 0, head.length);
    System.arraycopy(tail, 0, all, head.length, tail.length);
    return all;
  }

  @Override
  public void insert(final User user) {
    DaoSupport.insert(__db, INSERT, values(user));
  }

  @Override
  public void update(final User user) {
    DaoSupport.update(__db, UPDATE, values(user, user.getUserId()));
  }

  @Override
  public void delete(final User user) {
    // Only userId is bound, and the rest of the User is ignored.
    DaoSupport.update(__db, "DELETE FROM users WHERE userId = ?", user.getUserId());
  }

  @Override
  public LiveData<User> getById(final String userId) {
    // The lambda captures userId and runs the LIMIT 1 query whenever DaoSupport.live invokes it.
    return DaoSupport.live(__db, "users",
        () -> DaoSupport.first(__db, "SELECT * FROM users WHERE userId = ? LIMIT 1", UserDao_Impl::row, userId));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
