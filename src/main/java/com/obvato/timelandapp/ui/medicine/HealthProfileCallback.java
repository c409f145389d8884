package com.obvato.timelandapp.ui.medicine;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;

/**
 * The pre-scan screen's health profile answer: keeps the profile and shows whether it is filled
 * in (its questionnaire done); any failure reads as not set.
 */
public final class HealthProfileCallback
        implements HealthRepository.HealthApiCallback<DetailedHealthProfileResponse> {

    private final MedicinePreScanActivity activity;

    public HealthProfileCallback(MedicinePreScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DetailedHealthProfileResponse data) {
        activity.healthProfile = data;
        activity.healthProfileLoaded = true;
        boolean complete = data != null && Boolean.TRUE.equals(data.getQuestionnaireCompleted());
        activity.profileStatus.setText(complete ? R.string.medicine_profile_complete
                : R.string.medicine_profile_not_set);
    }

    @Override
    public void onError(int code, String message) {
        onFailure(message);
    }

    @Override
    public void onFailure(String message) {
        activity.healthProfileLoaded = true;
        activity.profileStatus.setText(R.string.medicine_profile_not_set);
    }
}
