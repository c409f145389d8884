package com.obvato.timelandapp.ui.companion;

import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;

/** Keeps the health profile that the palm analysis sends along; without it the analysis goes without one. */
public class PalmProfileCallback implements HealthRepository.HealthApiCallback<DetailedHealthProfileResponse> {

    public final PalmDiagnosisActivity activity;

    public PalmProfileCallback(PalmDiagnosisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DetailedHealthProfileResponse data) {
        activity.runOnUiThread(() -> activity.cachedProfile = data);
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onFailure(String message) {
    }
}
