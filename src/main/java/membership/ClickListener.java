/*
 * Handles the membership page's two clicks by the index given at construction. Index 0 goes back,
 * and any other value activates the membership through the activity's repository. During
 * activation the button is disabled and a loading indicator shows; both callbacks undo that before
 * showing the outcome.
 */
package membership;

import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.membership.MembershipResponse;
import com.obvato.timelandapp.data.repository.MembershipRepository;
import com.obvato.timelandapp.ui.membership.MembershipActivity;

/**
 * Clicks of the membership page, by the decompiler's index of the lambda. 0: back. 1: activate the
 * membership; the answer is shown as the page's new membership data.
 */
public final class ClickListener implements View.OnClickListener {

    private final MembershipActivity activity;
    private final int index;

    public ClickListener(MembershipActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Every index other than 0 takes the activation path.
        if (index == 0) {
            activity.onBackPressed();
            return;
        }
        // Disabling the button first stops a second tap from sending another request while one is
        // pending. Each callback turns it back on.
        activity.binding.btnActivate.setEnabled(false);
        activity.showLoading(activity.getString(R.string.loading));
        activity.repository.activateMembership(new MembershipRepository.MembershipCallback<MembershipResponse>() {
            @Override
            public void onSuccess(MembershipResponse result) {
                activity.hideLoading();
                activity.binding.btnActivate.setEnabled(true);
                // The result goes through the same binding routine as a normal membership load, so
                // the page shows the server's answer.
                MembershipActivity.bindMembershipData(activity, result);
                activity.showSuccessToast(activity.getString(R.string.membership_activate_success));
            }

            @Override
            public void onError(int code, String message) {
                activity.hideLoading();
                activity.binding.btnActivate.setEnabled(true);
                activity.showErrorToast(message);
            }
        });
    }
}
