/*
 * Declares the health-profile calls. insert and the delete by user id return nothing. All three
 * reads take a user id and return LiveData to observe rather than a value.
 */
package com.obvato.timelandapp.data.local.dao;

import androidx.lifecycle.LiveData;
import com.obvato.timelandapp.data.model.HealthProfile;

import java.util.List;

/** Access to the table behind HealthProfile; implemented by HealthProfileDao_Impl. */
public interface HealthProfileDao {
    void insert(HealthProfile profile);

    void deleteByUserId(String userId);

    LiveData<List<HealthProfile>> getByUserId(String userId);

    LiveData<List<HealthProfile>> getRecent(String userId, int limit);

    LiveData<HealthProfile> getLatest(String userId);
}
