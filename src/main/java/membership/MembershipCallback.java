/*
 * Handles the membership status request. Success and error both end the loading state and reveal
 * the content container first. Success then binds the data through the activity, while an error
 * shows a toast.
 */
package membership;

import android.view.View;

import com.obvato.timelandapp.data.remote.response.membership.MembershipResponse;
import com.obvato.timelandapp.data.repository.MembershipRepository;
import com.obvato.timelandapp.ui.membership.MembershipActivity;

/**
 * The member's status: the skeleton gives way to the content, which shows it (on the first load
 * the content fades in).
 */
public final class MembershipCallback implements MembershipRepository.MembershipCallback<MembershipResponse> {

    private final MembershipActivity activity;

    public MembershipCallback(MembershipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MembershipResponse result) {
        showContent();
        MembershipActivity.bindMembershipData(activity, result);
    }

    @Override
    public void onError(int code, String message) {
        showContent();
        activity.showErrorToast(message);
    }

    private void showContent() {
        activity.setLoading(false);
        activity.binding.contentContainer.setVisibility(View.VISIBLE);
        // The flag is cleared before the animation starts, so only the first response fades the
        // content in over 300 ms. Later responses show it at once.
        if (activity.isInitialLoad) {
            activity.isInitialLoad = false;
            // Alpha is set to 0 before animating, so the fade starts from invisible even when the
            // container was already shown.
            activity.binding.contentContainer.setAlpha(0f);
            activity.binding.contentContainer.animate().alpha(1f).setDuration(300).start();
        }
    }
}
