package com.obvato.timelandapp.data.local.dao;

import androidx.lifecycle.LiveData;
import com.obvato.timelandapp.data.model.User;

import java.util.List;

/** Access to the users table; implemented by UserDao_Impl. */
public interface UserDao {
    void insert(User user);

    void update(User user);

    void delete(User user);

    LiveData<User> getById(String userId);
}
